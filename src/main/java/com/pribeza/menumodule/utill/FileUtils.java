package com.pribeza.menumodule.utill;

import java.io.File;

public class FileUtils {

    /**
     * Deletes the file at the path if there is one; true when it is gone.
     */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
