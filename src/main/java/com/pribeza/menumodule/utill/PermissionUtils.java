package com.pribeza.menumodule.utill;

import android.os.Environment;

public class PermissionUtils {

    /**
     * Root of the shared external storage.
     */
    public static String getStorageDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
