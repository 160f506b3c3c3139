/*
 * Downloads a URL to a local file in one blocking call. It streams the response into destFilename
 * and reports progress, completion or an IOException through DownLoadCallback. All network and
 * file I/O runs on the calling thread, so on Android it must not be called from the main thread.
 */
package com.zenremex.easypay.im.utils;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class HttpDownloader {

    /**
     * 请求地址
     */
    private final String url;
    /**
     * 下载文件
     */
    private final String destFilename;

    public HttpDownloader(String url, String destFilename) {
        this.url = url;
        this.destFilename = destFilename;
    }

    public void download(final DownLoadCallback callback) {
        FileOutputStream out = null;
        InputStream in = null;
        try {
            out = new FileOutputStream(destFilename);
            URL url = new URL(this.url);
            URLConnection conn = url.openConnection();
            long contentLength = conn.getContentLengthLong();
            in = conn.getInputStream();
            // Each read fills up to 10 MiB of this buffer, so one download holds that much memory.
            byte[] buffer = new byte[10 * 1024 * 1024];
            long count = 0;
            int n;
            while (-1 != (n = in.read(buffer))) {
                out.write(buffer, 0, n);
                count += n;
                // Progress is a percentage of the Content-Length header. Example: 524288 bytes
                // read out of 2097152 gives 524288 × 100 / 2097152 = 25.
                callback.onProgress(count * 100 / contentLength);
            }
            out.close();
            in.close();
            callback.onFinish(destFilename);
        } catch (IOException e) {
            callback.onError(e);
        } finally {
            // These repeat the closes above; they matter when an exception skips them, and closing
            // an already closed stream has no effect.
            closeQuietly(out);
            closeQuietly(in);
        }
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * download calls onProgress, then onFinish, or calls onError; it never calls onFailed.
     */
    public interface DownLoadCallback {

        /**
         * 下载成功之后的文件
         *
         * @param filePath
         */
        void onFinish(String filePath);

        void onError(IOException e);

        void onProgress(long progress);

        void onFailed(String message);
    }
}
