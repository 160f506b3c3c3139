package com.zenremex.easypay.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.zenremex.objectbox.MessageTable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads chat images into an app folder hidden from the gallery, and copies media out to the
 * public gallery folders.
 */
public class ImageDownloader {

    public interface ImageDownloadCallback {
        void onSuccess(File imageFile);

        void onError(String errorMessage);
    }

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The app's "images" folder with a .nomedia file in it; null if it cannot be made.
     */
    public static File createDirectoryWithNoMedia(Context context) {
        File dir = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir(), "images");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File noMedia = new File(dir, ".nomedia");
        try {
            if (!noMedia.exists()) {
                noMedia.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return dir;
    }

    /**
     * Downloads url into directory/fileName on a background thread; the callback runs on the main
     * thread.
     */
    public static void downloadImageFromUrl(Context context, String url, File directory, String fileName, ImageDownloadCallback callback) {
        new Thread(() -> {
            File file = new File(directory, fileName);
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code());
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    copy(in, out);
                }
                mainHandler.post(() -> callback.onSuccess(file));
            } catch (Exception e) {
                file.delete();
                mainHandler.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }
        }).start();
    }

    /**
     * Copies src into the public Pictures (images) or Movies (videos) folder; null on failure.
     */
    public static File saveMediaToGallery(File src, MessageTable.ViewType type) {
        String folder = type == MessageTable.ViewType.VIDEO ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
        File dir = Environment.getExternalStoragePublicDirectory(folder);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + src.getName());
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
            return target;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
