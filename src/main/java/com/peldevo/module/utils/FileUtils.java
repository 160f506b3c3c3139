package com.peldevo.module.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Copies the picked content into the cache folder and returns that file's path (null on
     * failure); file: URIs give their own path.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String name = "picked_" + System.currentTimeMillis();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = System.currentTimeMillis() + "_" + cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean deleteFile(String path) {
        if (CommonUtils.isEmpty(path)) return false;
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /**
     * The suffix with its dot, e.g. ".jpg"; "" when the name has none.
     */
    public static String getFileSuffixName(String path) {
        if (path == null) return "";
        int dot = path.lastIndexOf('.');
        return dot > path.lastIndexOf('/') ? path.substring(dot) : "";
    }
}
