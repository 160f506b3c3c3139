/*
 * Builds QR and Code 128 images with ZXing, decodes QR content from files or bitmaps, downloads
 * images over HTTP, and snapshots a View into a bitmap. Encoding turns the writer's BitMatrix into
 * an ARGB pixel array, with one opaque black or white pixel per cell. Decoding takes two routes:
 * the RGB route feeds pixels straight to a QR reader, while the YUV route first converts pixels to
 * an NV21 byte array and lets a multi-format reader scan its luminance plane. The decode methods
 * recycle the bitmap they are given, so callers must not use it afterwards.
 */
package com.zenremex.easypay.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;

import com.zenremex.easypay.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.EncodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Hashtable;

public class QrUtils {
    private static final int WHITE = 0xFFFFFFFF;
    /**
     * Requested width and height in pixels; ZXing's QR writer returns a larger matrix if the code
     * needs more room than this.
     */
    private static final int CODE_WIDTH = 440;// 二维码尺寸
    private static final int LOGO_WIDTH_MAX = 88;
    private static final int LOGO_WIDTH_MIN = 44;

    /**
     * 制作二维码
     *
     * @param url 转二维码的内容
     * @param bm  中心Logo图片（未使用）
     * @return 制作好的图片
     * @throws Exception
     */
    public static Bitmap createCode(String url, Bitmap bm) throws Exception {

        Hashtable<EncodeHintType, Object> hashtable = new Hashtable<>();
        // UTF-8 keeps non-ASCII content intact, and level H lets a reader recover the code with
        // roughly 30% of it damaged.
        hashtable.put(EncodeHintType.CHARACTER_SET, "UTF-8"); // 字符编码
        hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); // 糾错等級

        hashtable.put(EncodeHintType.MAX_SIZE, LOGO_WIDTH_MAX);
        hashtable.put(EncodeHintType.MIN_SIZE, LOGO_WIDTH_MIN);
        // The quiet border is set to two modules wide instead of the writer's default.
        hashtable.put(EncodeHintType.MARGIN, 2);//设置边框的宽度

        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix m = writer.encode(url, BarcodeFormat.QR_CODE, CODE_WIDTH, CODE_WIDTH, hashtable);
        int w = m.getWidth();
        int h = m.getHeight();
        int halfW = w / 2;
        int halfH = h / 2;

        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Row-major layout puts cell (x, y) at y * w + x; in a 440-wide matrix, (3, 2)
                // lands at index 883.
                pixels[y * w + x] = m.get(x, y) ? 0xFF000000 : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    public static Bitmap createQrCodeAndLogo(
            Context context, String content, String logoUrl) throws Exception {
        // Delegates with only the content, so the result is the same plain code that createCode
        // draws.
        return createCode(content, null);
    }

    public static Bitmap getBitmap(String url) {
        try {
            // Any failure, whether a bad URL, a timeout or an I/O error, ends in the catch and
            // yields null.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // Only connecting is capped at 3000 ms; reads keep the connection's default
                // timeout.
                connection.setConnectTimeout(3000);
                InputStream inputStream = connection.getInputStream();
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] bytes = new byte[1024];
                    int b = 0;
                    // Copies the body in 1024-byte chunks until end of stream, so the whole body
                    // is buffered before decoding.
                    while ((b = inputStream.read(bytes)) != -1) {
                        byteArrayOutputStream.write(bytes, 0, b);
                    }
                    byte[] buffer = byteArrayOutputStream.toByteArray();
                    // decodeByteArray returns null when the bytes are not a decodable image, and
                    // that null is passed straight through.
                    return BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
                } finally {
                    // The nested finally blocks close the stream first and then disconnect, even
                    // when decoding throws.
                    inputStream.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * RGB识别二维码
     */
    public static com.google.zxing.Result decodeBarcodeRGB(String photo) {
        if (TextUtils.isEmpty(photo)) {
            return null;
        }

        Result result = null;

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Decodes at half width and half height, a quarter of the pixels: a 2000x1500 photo
        // becomes 1000x750, which is faster but can lose very small codes.
        opts.inSampleSize = 2;
        // 开始解析图片
        Bitmap bitmap = BitmapFactory.decodeFile(photo, opts);
        if (bitmap == null) {
            // Null is also returned for an empty path, so callers get one failure value for both
            // cases.
            return null;
        }
        result = decodeBarcodeRGB(bitmap);
        bitmap.recycle();

        return result;
    }


    /**
     * 解析RGB图片
     */
    public static com.google.zxing.Result decodeBarcodeRGB(android.graphics.Bitmap bitmap) {
        com.google.zxing.Result result = null;

        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // RGBLuminanceSource turns the ARGB ints into grey levels, and HybridBinarizer thresholds
        // them locally, which copes with uneven lighting.
        RGBLuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));

        QRCodeReader reader = new QRCodeReader();
        try {
            // result stays null when no code is found or when the found code fails its checksum or
            // format checks.
            result = reader.decode(binaryBitmap);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }

        // The caller's bitmap is recycled here whatever the outcome.
        bitmap.recycle();
        return result;
    }

    /**
     * YUV识别二维码
     */
    public static Result decodeBarcodeYUV(Bitmap oldBitmap) {
        if (oldBitmap == null) {
            return null;
        }
        Result result = null;

        int iW = oldBitmap.getWidth();
        int iH = oldBitmap.getHeight();
        int[] data = new int[iW * iH];
        oldBitmap.getPixels(data, 0, iW, 0, 0, iW, iH);
        // NV21 size is the full Y plane plus one V/U byte pair per 2x2 block, rounding odd sizes
        // up; a 5x3 image needs 15 + 3*2*2 = 27 bytes.
        byte[] yuv = new byte[iW * iH + ((iW + 1) / 2) * ((iH + 1) / 2) * 2];
        encodeYUV420SP(yuv, data, iW, iH);

        result = decodeBarcodeYUV(yuv, iW, iH);

        oldBitmap.recycle();

        return result;
    }

    private static Result decodeBarcodeYUV(byte[] data, int width, int height) {
        long start = System.currentTimeMillis();
        MultiFormatReader multiFormatReader = new MultiFormatReader();
        // Null hints let the reader try every format it supports, not only QR.
        multiFormatReader.setHints(null);

        Result rawResult = null;
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data,
                width, height, 0, 0, width, height, false);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

        try {
            rawResult = multiFormatReader.decodeWithState(bitmap);
        } catch (ReaderException re) {
            // continue
            re.printStackTrace();
        } finally {
            // Clears the state that decodeWithState kept, on success and on failure alike.
            multiFormatReader.reset();
        }

        return rawResult;
    }

    private static void encodeYUV420SP(byte[] yuv420sp, int[] argb, int width,
                                       int height) {
        final int frameSize = width * height;

        int R, G, B, Y, U, V;
        int index = 0;
        int yIndex = 0;
        // Chroma bytes start right after the width*height Y plane.
        int uvIndex = frameSize;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                R = (argb[index] & 0xff0000) >> 16;
                G = (argb[index] & 0xff00) >> 8;
                B = (argb[index] & 0xff) >> 0;

                // well known RGB to YUV algorithm
                Y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
                // The luminance formula above gives white (255,255,255) Y = ((220*255+128)>>8)+16
                // = 235 and gives black 16, so Y stays in the 16 to 235 range before clamping.
                U = ((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128;
                V = ((112 * R - 94 * G - 18 * B + 128) >> 8) + 128;

                // NV21 has a plane of Y and interleaved planes of VU each
                // sampled by a factor of 2
                // meaning for every 4 Y pixels there are 1 V and 1 U. Note the
                // sampling is every other
                // pixel AND every other scanline.
                yuv420sp[yIndex++] = (byte) ((Y < 0) ? 0 : ((Y > 255) ? 255 : Y));
                // Only even rows and even columns emit chroma, V before U as NV21 orders them; a
                // 5x3 image emits rows 0 and 2 times columns 0, 2 and 4, which is 6 pairs filling
                // the 12 bytes after the Y plane.
                if (j % 2 == 0 && i % 2 == 0) {
                    yuv420sp[uvIndex++] = (byte) ((V < 0) ? 0 : ((V > 255) ? 255
                            : V));
                    yuv420sp[uvIndex++] = (byte) ((U < 0) ? 0 : ((U > 255) ? 255
                            : U));
                }

                index++;
            }
        }
    }

    /**
     * Encodes the content as Code 128 at a requested 3000x700 and paints it the same way as
     * createCode; returns null if encoding throws a WriterException.
     */
    public static Bitmap createBarcode(String content) {
        Bitmap bitmap = null;
        try {
            BitMatrix bitMatrix = new MultiFormatWriter().encode(
                    content, BarcodeFormat.CODE_128, 3000, 700);
            int w = bitMatrix.getWidth();
            int h = bitMatrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                int offset = y * w;
                for (int x = 0; x < w; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap getMagicDrawingCache(Context mContext, View snapView) {
        // 由view对象获取其对应的Bitmap对象
        Bitmap bitmap;
        // Each View keeps its last snapshot and a dirty flag in its own tags, so repeated calls
        // reuse the same slots.
        Bitmap bitmapTmp = (Bitmap) snapView.getTag(R.id.cacheBitmapKey);
        Boolean cacheBitmapDirty = (Boolean) snapView.getTag(R.id.cacheBitmapDirtyKey);

        boolean mNotReusingBitmap = false;
        int snapViewWidth = snapView.getWidth();
        int snapViewHeight = snapView.getHeight();

        if (null != bitmapTmp && !bitmapTmp.isRecycled()) {
            // The previous snapshot is recycled before a new one is made, so any bitmap returned
            // by an earlier call becomes unusable.
            bitmapTmp.recycle();
        }


        // The View must already be laid out, since createBitmap throws for a zero width or height.
        bitmap = Bitmap.createBitmap(snapViewWidth, snapViewHeight, Bitmap.Config.ARGB_8888);
        snapView.setTag(R.id.cacheBitmapKey, bitmap);
        mNotReusingBitmap = true;
        cacheBitmapDirty = true;  //首次需要深绘制

        // Both flags were just set, so the view is redrawn into the fresh bitmap on every call.
        if (mNotReusingBitmap || cacheBitmapDirty.booleanValue()) {
            try {
                // Clears the bitmap to transparent so that areas the view does not paint stay
                // see-through; a failure here is only logged.
                bitmap.eraseColor(mContext.getResources().getColor(android.R.color.transparent));	//清空画布
            } catch (Exception e) {
                e.printStackTrace();
            }
            Canvas canvas = new Canvas(bitmap);
            snapView.draw(canvas);
            cacheBitmapDirty = false;
            // Stores the clean flag back on the view for the next call to read.
            snapView.setTag(R.id.cacheBitmapDirtyKey, cacheBitmapDirty);
        }

        return bitmap;
    }
}
