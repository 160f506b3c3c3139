/*
 * Static file helpers used around image upload: deleting a path, taking its extension, turning a
 * content or file Uri into a readable local path, and writing a Bitmap to app storage.
 * getPathFromUri first asks the content provider for the MediaStore DATA column and otherwise
 * falls back to copyUriToInternalStorage, which copies the Uri's stream into the cache directory.
 * The helpers keep no state, and I/O failures are printed and signalled by false or null rather
 * than thrown.
 */
package com.pribeza.card.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /**
     * 根据文件路径删除文件
     *
     * @param path 文件路径
     * @return true：文件删除成功 false：文件删除失败
     */
    public static boolean deleteFile(String path) {
        // Returns false for a null or empty path, a missing file or a failed delete, so false
        // alone does not say which case occurred.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                return file.delete();
            }
        }
        return false;
    }

    /**
     * 根据文件路径获取文件路径中的后缀名
     *
     * @param path 文件路径
     * @return 文件路径中的后缀名
     */
    public static String getFileSuffixName(String path) {
        // Uses the last dot, so "a.b.png" yields ".png". The suffix keeps its dot, and a path with
        // no dot gives an empty string.
        int index = path.lastIndexOf(".");
        if (index < 0) {
            return "";
        }
        return path.substring(index);
    }

    /**
     * 获取文件路径
     */
    public static String getPathFromUri(Context context, Uri uri) {
        // 先尝试直接获取路径
        String path = null;
        // The scheme comparison ignores case. Any scheme other than content or file goes straight
        // to the copy fallback.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                // A null cursor, an empty cursor or an empty DATA value leaves no usable path, so
                // execution falls through to the copy.
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    path = cursor.getString(columnIndex);
                    cursor.close();
                    
                    // 检查获取到的路径是否有效
                    if (path != null && !path.isEmpty()) {
                        // Returning here still runs the finally block.
                        return path;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // For file Uris the path part is already the filesystem path, so no copy is made.
            return uri.getPath();
        }

        // 如果直接获取路径失败，尝试复制文件到应用的缓存目录
        return copyUriToInternalStorage(context, uri);
    }

    /**
     * 将 URI 对应的文件复制到应用内部存储，并返回该文件的路径
     *
     * @param context 上下文
     * @param uri     文件的 URI
     * @return 文件的路径，如果操作失败则返回 null
     */
    public static String copyUriToInternalStorage(Context context, Uri uri) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        String path = null;

        try {
            // 获取输入流
            inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream != null) {
                // 创建一个临时文件
                File tempFile = new File(context.getCacheDir(), "temp_image_" + System.currentTimeMillis() + ".jpg");
                outputStream = new FileOutputStream(tempFile);

                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1 KB chunks until read returns -1 at end of stream.
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }

                // 获取文件的路径
                path = tempFile.getAbsolutePath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // 关闭流
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Null when the resolver gave no stream or an IOException occurred.
        return path;
    }

    //保存图片到外部存储
    public static String saveImageToExternalStorage(Context context, Bitmap bitmap) {
        // Always writes the same photo.jpg in the app's external Pictures directory, so each call
        // replaces the image saved before.
        File directory = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo.jpg");
        try (FileOutputStream outputStream = new FileOutputStream(directory)) {
            // JPEG at quality 100, the highest setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            return directory.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            // Null tells the caller the write failed.
            return null;
        }
    }
}
