package com.zenremex.easypay.im.ImageVideoPicker.utils;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * 按文件扩展名判断媒体类型
 */
public class MediaFileUtil {

    private static String getMimeType(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        if (dot < 0) {
            return "";
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase(Locale.ROOT));
        return mimeType == null ? "" : mimeType;
    }

    public static boolean isVideoFileType(String path) {
        return getMimeType(path).startsWith("video/");
    }
}
