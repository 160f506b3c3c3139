package com.zenremex.easypay.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for the image loaders' cache: decode, copy, delete.
 */
public class GlideFileUtils {

    public static void loadGif(ImageView imageView, File file) {
        Glide.with(imageView).asGif().load(file).into(imageView);
    }

    public static Bitmap readBitMap(String path) {
        return readBitMap(path, 1);
    }

    /**
     * Decodes the file, keeping every sampleSize-th pixel.
     */
    public static Bitmap readBitMap(String path, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Decodes the file at about width x height rather than full resolution.
     */
    public static Bitmap getSmallBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        if (width > 0 && height > 0) {
            while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Deletes the file, or the folder with everything in it.
     */
    public static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    public static void copy(File source, File target) {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            target.delete();
        }
    }
}
