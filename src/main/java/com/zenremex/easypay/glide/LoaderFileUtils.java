/*
 * Derives the cache file names used by the image loaders from image URLs and builds the
 * "TransGlide" directory under the app cache. Query parameters that carry x-oss-process resize
 * options are folded into the name, so differently sized variants of one image get separate files.
 */
package com.zenremex.easypay.glide;

import android.content.Context;

import com.zenremex.easypay.im.utils.CommonUtils;

import java.io.File;

public class LoaderFileUtils {
    public final static String CACHE_DIR ="TransGlide";

    public static File getCacheDir(Context context) {
        File cacheDir = new File(context.getCacheDir(), CACHE_DIR);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    private static String getHW(String process) {
        String ext = "";
        // A "w_" option wins: with "x-oss-process=image/resize,m_fill,w_200,h_200" the split gives
        // four fields, and ext becomes "_w_200_h_200". With fewer fields every field after the
        // first is appended.
        if (process.contains("x-oss-process") && process.contains("w_")) {
            String tmp[] = process.split(",");
            if (tmp.length >= 4) {
                ext = "_" + tmp[2] + "_" + tmp[3];
            } else {
                for (int i = 1; i < tmp.length; i++) {
                    ext += "_" + tmp[i];
                }
            }
        } else if (process.contains("x-oss-process") && process.contains("m_fixed") && process.contains("h_")) {
            String tmp[] = process.split(",");
            // Prefixes "h_" to the third comma-separated field.
            ext = "h_" + tmp[2];

        } else if (process.contains("x-oss-process") && process.contains("h_")) {
            String tmp[] = process.split(",");
            // The second field is used as it stands, with no leading underscore.
            ext = tmp[1];

        } else {
            ext = "";
        }
        return ext;
    }

    private static String merge(String name, String ext) {
        if (CommonUtils.isEmpty(ext)) {
            return name;
        }
        String tmp[] = name.split("\\.");
        // The suffix goes before the first dot; "a.jpg" with "_w_200_h_200" becomes
        // "a_w_200_h_200.jpg", and any text after a second dot is dropped.
        return tmp[0] + ext + "." + tmp[1];
    }

    public static String getFileName(String url) {
        url = CommonUtils.formatNull(url);
        String fileName = "";
        if (url.contains("?")) {
            String tmp[] = url.split("\\?");
            // The last path segment before the query is the base name.
            String name = tmp[0].split("/")[tmp[0].split("/").length - 1];
            fileName = merge(name, getHW(tmp[1]));
        } else {
            String[] split = url.split("/");
            fileName = split[split.length - 1];
            if (url.contains("thirdwx.qlogo.cn/mmopen")) {
                // For URLs on the avatar host matched here the second-to-last path segment is the
                // name, since the last segment is not used.
                fileName = split[split.length - 2];
            }
        }
        return fileName;
    }
}
