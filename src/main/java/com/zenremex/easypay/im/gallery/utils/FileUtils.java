package com.zenremex.easypay.im.gallery.utils;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * Deletes the file at path if there is one; true when it is gone afterwards.
     */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
