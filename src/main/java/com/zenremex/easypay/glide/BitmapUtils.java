/*
 * Holds two bitmap helpers. One downloads and decodes an image from a URL and reports any
 * exception to a listener. The other shrinks a bitmap until its JPEG encoding fits in 32 KB and
 * returns those bytes.
 */
package com.zenremex.easypay.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.zenremex.easypay.im.interfaces.OnIfErrorListener;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class BitmapUtils {

    /**
     * Returns null either after the listener's onNext runs on a caught exception, or when the
     * stream cannot be decoded, in which case the listener is not called. A URL that does not open
     * an HttpURLConnection fails the cast and takes the exception path.
     */
    public static Bitmap getBitmap(String path, OnIfErrorListener onIfErrorListener) {
        URL url;
        Bitmap bm = null;
        try {
            url = new URL(path);
            URLConnection conn = url.openConnection();
            int length = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            InputStream is = conn.getInputStream();
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            bm = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
            onIfErrorListener.onNext();
        }
        return bm;
    }

    /**
     * 经微信api，缩略大小为32k
     * @param needRecycle 是否释放内存
     */
    public static byte[] WeChatBitmapToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
//最后一个参数与图片的质量有关（0-100）


        int length = output.toByteArray().length;
        // Byte size roughly tracks pixel count, so the square root of the size ratio is applied to
        // each side: a 128 KB first encoding gives sqrt(32768/131072) = 0.5, leaving a quarter of
        // the pixels.
        float zoom = (float)Math.sqrt(32 * 1024 / (float)length);
        Matrix matrix = new Matrix();
        matrix.setScale(zoom, zoom);
//设置缩放比例
        Bitmap bmp1 = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
//新生成图片


        output.reset();
        bmp1.compress(Bitmap.CompressFormat.JPEG, 100, output);
        while (output.toByteArray().length > 32 * 1024) {  //循环判断如果压缩后图片是否大于32k,大于继续压缩

            // Each pass shrinks the latest result by a further 0.9 per side, about 81 percent of
            // its pixels, and re-encodes at quality 100 until the bytes are at most 32768.
            matrix.setScale(0.9f, 0.9f);

            bmp1 = Bitmap.createBitmap(bmp1, 0, 0, bmp1.getWidth(), bmp1.getHeight(), matrix, true);

            output.reset();
            bmp1.compress(Bitmap.CompressFormat.JPEG, 100, output);//把压缩后的数据存放到output中
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The 32 KB checks were made on JPEG encodings; the returned bytes use the same JPEG encoding.
        bmp1.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        // The bytes were already written into stream above, so recycling both bitmaps does not
        // change the result.
        if (needRecycle) {
            bmp.recycle();
            bmp1.recycle();
        }

        byte[] result = stream.toByteArray();
        // Closing a ByteArrayOutputStream has no effect, so these calls cannot change the returned
        // array.
        try {
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

}
