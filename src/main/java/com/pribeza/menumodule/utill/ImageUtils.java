/*
 * Builds image URLs, saves and compresses image files, and loads images into views. Most URL
 * methods append OSS image-processing query parameters (blur, resize or quality) only to URLs that
 * match one of the listed host substrings and have no query string yet, scaling sizes by the
 * screen width from Utils. The file methods compress with Compressor, write bitmaps and GIF bytes
 * into album, app or cache directories through Utils and FileUtil, and return the resulting path,
 * or null or "" when the step fails. loadImage wraps Glide behind the isDestroy lifecycle check.
 * The only shared state is the PhotoAlbumPath constant.
 */
package com.pribeza.menumodule.utill;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pribeza.menumodule.MyApplication;
import com.pribeza.menumodule.R;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * @类名称: ImageUtils
 * @类作用：图片工具类
 */
public class ImageUtils {

    /**
     * Computed once when the class loads, so the base from PermissionUtils.getStorageDirectory
     * stays fixed for the process. It ends with a separator, so saveImageUrl can append a bare
     * file name, e.g. base + "/DCIM/Camera/" + "a.jpg".
     */
    public static final String PhotoAlbumPath = PermissionUtils.getStorageDirectory() +
            File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
    private static final String TAG = ImageUtils.class.getSimpleName();

    /**
     * 获取图片Url加载一个美化效果图
     */
    public static String getBlurryImage(String url) {
        // An empty url yields "", not null.
        if (CommonUtils.isEmpty(url)) return "";
        String resultUrl = url;
        // A url that already carries a processing query gets the blur step chained with "/", e.g.
        // "a.jpg?x-oss-process=image/resize,h_120" becomes "...h_120/blur,r_50,s_50". Any other
        // url starts a new query.
        if (url.contains("x-oss-process")) {
            resultUrl = resultUrl + "/blur,r_50,s_50";
        } else {
            resultUrl = resultUrl + "?x-oss-process=image/blur,r_50,s_50";
        }
        return resultUrl;
    }

    /**
     * 改变显示的Url，缩小处理
     */
    public static String changeImageUrl(String url, int w, int h) {
        // Rewrites only urls with the first host substring and no "?", so an already processed url
        // comes back unchanged. The requested size is doubled below 750 px of screen width and
        // tripled otherwise: w=100, h=50 gives h_100,w_200 on a 720-wide screen and h_150,w_300 on
        // a 1080-wide one.
        if (!CommonUtils.isEmpty(url) && url.contains("ican-file.oss") && !url.contains("?")) {
            int h_, w_;
            int screenWidth = Utils.getScreenWidth(MyApplication.getContext());
            if (screenWidth < 750) {
                h_ = h * 2;
                w_ = w * 2;
            } else {
                h_ = h * 3;
                w_ = w * 3;
            }
            url += "?x-oss-process=image/resize,m_fixed,h_" + h_ + ",w_" + w_ + ",limit_1";
        }
        return url;
    }

    /**
     * 改变显示的Url:无限高
     */
    public static String changeHeightImageUrl(String url, int w) {
        // Uses the same host check and width factor, but constrains only the width: w=200 on a
        // 1080-wide screen gives w_600.
        if (!CommonUtils.isEmpty(url) && url.contains("ican-file.oss") && !url.contains("?")) {
            int w_, screenWidth = Utils.getScreenWidth(MyApplication.getContext());
            if (screenWidth < 750) {
                w_ = w * 2;
            } else {
                w_ = w * 3;
            }
            url += "?x-oss-process=image/resize,m_fixed,w_" + w_ + ",limit_1";
        }
        return url;
    }

    /**
     * 聊天 表情、头像、缩略图
     */
    public static String changeImageUrl(String url) {
        String resultUrl = url;
        // Accepts any of three host substrings. The height bound is 180 only when the screen width
        // is at least 1100, and 120 otherwise: 720 gives 120, 1080 gives 120 and 1440 gives 180.
        // Both sides of the 750 check give 120.
        if (!CommonUtils.isEmpty(url) && (url.contains("ican-file.oss") || url.contains("oss.icanlk.com") || url.contains("ican-circle.oss")) && !url.contains("?")) {
            int screenWidth = Utils.getScreenWidth(MyApplication.getContext());
            int size = 120;
            if (screenWidth < 750) {
                size = 120;
            } else {
                if (screenWidth >= 1100) {
                    size = 180;
                } else {
                    size = 120;
                }
            }
            resultUrl += "?x-oss-process=image/resize,h_" + size;
        }
        return resultUrl;
    }

    /**
     * 圈子 表情、头像、缩略图
     */
    public static String changeCircleImageUrl(String url) {
        String resultUrl = url;
        // Applies the same host check and 120/180 height rule as changeImageUrl(String), so both
        // produce identical urls for the same input.
        if (!CommonUtils.isEmpty(url) && (url.contains("ican-file.oss") || url.contains("oss.icanlk.com") || url.contains("ican-circle.oss")) && !url.contains("?")) {
            int screenWidth = Utils.getScreenWidth(MyApplication.getContext());
            int size = 120;
            if (screenWidth < 750) {
                size = 120;
            } else {
                if (screenWidth >= 1100) {
                    size = 180;
                } else {
                    size = 120;
                }
            }
            resultUrl += "?x-oss-process=image/resize,h_" + size;
        }
        return resultUrl;
    }


    /**
     * 改变显示的Url (chat)，输出压缩图
     */
    public static String changeChatImageUrl(String url) {
        String resultUrl = url;
        // Any of the three host substrings qualifies here, unlike the Q20 and Q30 variants below,
        // which accept only the first.
        if (!CommonUtils.isEmpty(url) && (url.contains("ican-file.oss") || url.contains("oss.icanlk.com") || url.contains("ican-circle.oss")) && !url.contains("?")) {
            //处理图片质量 Q_50
            resultUrl += "?x-oss-process=image/quality,Q_50";
        }
        return resultUrl;
    }

    /**
     * q_20
     */
    public static String changeChatImageUrlQ20(String url) {
        String resultUrl = url;
        if (!CommonUtils.isEmpty(url) && url.contains("ican-file.oss") && !url.contains("?")) {
            //处理图片质量 Q_20
            resultUrl += "?x-oss-process=image/quality,Q_20";
        }
        return resultUrl;
    }

    /**
     * q_30
     */
    public static String changeChatImageUrlQ30(String url) {
        String resultUrl = url;
        if (!CommonUtils.isEmpty(url) && url.contains("ican-file.oss") && !url.contains("?")) {
            //处理图片质量 Q_30
            resultUrl += "?x-oss-process=image/quality,Q_30";
        }
        return resultUrl;
    }

    public static String replaceUrlQ(String url) {
        // Removes only the exact Q_30 query that changeChatImageUrlQ30 appends; any other
        // processing query is left in place.
        return url.replace("?x-oss-process=image/quality,Q_30", "");
    }

    public static File compressToFile(Context context, String imagePath) throws IOException {
        // Uses a default quality of 50.
        return compressToFile(context, imagePath, 50);
    }

    /**
     * 压缩一张图片
     *
     * @param quality 压缩质量
     * @return 压缩后的文件，图片无法解码时返回null
     */
    public static File compressToFile(Context context, String imagePath, int quality) throws IOException {
        File resultFile = null;
        // The full decode only tests whether the file is a readable image. If it is not, null is
        // returned and Compressor is never invoked.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap != null) {
            Compressor compressor = new Compressor(context);
            // Compressor limits both sides to 1080 px and re-encodes the image as JPEG at the
            // given quality into the file it returns.
            compressor.setMaxWidth(1080);
            compressor.setMaxHeight(1080);
            compressor.setQuality(quality);
            compressor.setCompressFormat(Bitmap.CompressFormat.JPEG);
            resultFile = compressor.compressToFile(new File(imagePath));
        }
        return resultFile;
    }

    public static String getCompressFilePath(String imagePath, int quality) throws IOException {
        String compressFilePath = "";
        // Uses the application context. An undecodable image yields "" rather than null, while
        // IOExceptions from compression propagate to the caller.
        File resultFile = ImageUtils.compressToFile(MyApplication.getContext(), imagePath, quality);
        if (resultFile != null) {
            compressFilePath = resultFile.getAbsolutePath();
        }
        return compressFilePath;
    }


    /**
     * 保存图片
     *
     * @param imageView
     * @param absPath   本地保存路径
     */
    public static void saveImage(ImageView imageView, String absPath) {
        // The view must already be laid out, because Bitmap.createBitmap throws
        // IllegalArgumentException for a zero width or height.
        final Bitmap loadedImage = loadBitmapFromView(imageView);
        File file = FileUtil.createFileImage();
        File dir = new File(file, absPath);
        // The bitmap is written to absPath as given, while the toast text is formatted with the
        // FileUtil image directory path.
        Utils.saveBitmap(absPath, loadedImage);
        MyToastUtils.show(String.format(ResUtils.getString(R.string.cart), file.getAbsolutePath()));
    }

    /**
     * 保存图片url:
     *
     * @param loadedImage bitmap
     * @param absPath     absPath 图片名
     */
    public static void saveImageUrl(final Bitmap loadedImage, String absPath) {
        // absPath is appended directly to PhotoAlbumPath, so it should be a bare file name such as
        // "x.jpg".
        String imPath = PhotoAlbumPath + absPath;
        File path = new File(imPath);
        Utils.saveBitmap(path.getAbsolutePath(), loadedImage);
    }

    /**
     * 保存图片到应用相册目录
     *
     * @param loadedImage bitmap
     * @param absPath     图片名
     * @return 图片保存路径
     */
    public static String saveImageAppAlbum(final Bitmap loadedImage, String absPath) {
        String path = FileUtil.createFileImage().getAbsolutePath();
        // The path is built by string concatenation without a separator, so absPath must begin
        // with one, e.g. "/img.jpg". Otherwise the name merges into the directory name.
        File dir = new File(path + absPath);
        Utils.saveBitmapUpload(dir.getAbsolutePath(), loadedImage);
        return dir.getAbsolutePath();
    }

    public static String saveCacheImage(Bitmap loadedImage, String fileNamePath) {
        // Writes to fileNamePath as given and returns that same string.
        Utils.saveBitmapUpload(fileNamePath, loadedImage);
        return fileNamePath;
    }

    public static String saveImageApp(final Bitmap loadedImage, String absPath) {
        String path = FileUtil.createFileImage().getAbsolutePath();
        // Same steps as saveImageAppAlbum, including the leading-separator rule for absPath.
        File dir = new File(path + absPath);
        Utils.saveBitmapUpload(dir.getAbsolutePath(), loadedImage);
        return dir.getAbsolutePath();
    }

    /**
     * 保存视频第一帧
     *
     * @param loadedImage bitmap
     * @param absPath     图片名
     * @return 图片保存路径
     */
    public static String saveVideoFirstFrame(final Bitmap loadedImage, String absPath) {
        // Follows the same concatenation rule, but places the file under the directory from
        // FileUtil.getCacheFile(1).
        String path = FileUtil.getCacheFile(1).getAbsolutePath();
        File dir = new File(path + absPath);
        Utils.saveBitmapUpload(dir.getAbsolutePath(), loadedImage);
        return dir.getAbsolutePath();
    }

    /**
     * Load a desired bitmap from a view hierarchy
     *
     * @param view {@link View}
     * @return The bitmap which has been loaded
     */
    private static Bitmap loadBitmapFromView(final View view) {
        // ARGB_8888 keeps alpha at 4 bytes per pixel, so a 1080×1920 view takes 8,294,400 bytes.
        final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // draw renders the view's current state into the bitmap. invalidate then asks for the
        // on-screen view to be redrawn.
        view.draw(canvas);
        view.invalidate();
        return bitmap;
    }


    /**
     * 保存Gif动画到本地
     *
     * @param byteBuffer gif  byteBuffer
     * @param fileName   gif名称
     * @return gif文件路径
     */
    public static String saveGif2Local(Context context, ByteBuffer byteBuffer, String fileName) throws FileNotFoundException {
        File gifFile = null;
        FileOutputStream out = null;
        FileChannel outChannel = null;
        try {
            // Passing "" makes getAlbumStorageDir return the Pictures directory or cache directory
            // itself, so the file lands there as fileName.gif.
            gifFile = new File(getAlbumStorageDir(context, ""), fileName + ".gif");
            out = new FileOutputStream(gifFile);
            outChannel = out.getChannel();
            // FileChannel.write may write fewer bytes than remain, so the loop repeats until the
            // buffer is drained. The buffer's position advances, so afterwards it has no bytes
            // remaining, and a caller reusing it must rewind it first.
            while (byteBuffer.hasRemaining())
                outChannel.write(byteBuffer);
        } catch (Exception e) {
            Log.e(TAG, "saveGif2Local failed", e);
            // Any failure, including failure to open the file, makes the method return null.
            gifFile = null;
        } finally {
            try {
                // Closing the stream also closes its channel.
                if (out != null)
                    out.close();
                if (null != outChannel) {
                    outChannel.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The path is returned only when writing completed without an exception.
        return gifFile == null ? null : gifFile.getPath();

    }


    /**
     * 获取图片根目录，若不存在则自动创建
     */
    public static File getAlbumStorageDir(Context context, String albumName) {
        File file;
        // When external storage is mounted, the public Pictures directory is used; otherwise the
        // app's cache directory is used, so the location depends on storage state at call time.
        if (TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
        } else {
            file = new File(context.getCacheDir(), albumName);
        }
        // mkdirs returns false both when creation fails and when the directory already exists. The
        // File is returned in every case.
        if (!file.mkdirs()) Log.e("ExtensionSignActivity", "Directory not created");
        return file;
    }

    /**
     * 保存bmp图片到sd
     *
     * @param fileName 图片名称
     * @return 图片存储的绝对路径
     */
    public static String saveBmp2Local(Context context, Bitmap bitmap, String fileName, boolean isSaveAsPNG) {
        FileOutputStream out = null;
        File myCaptureFile = null;
        try {
            // Files go into the "11" subfolder, with the extension chosen by isSaveAsPNG.
            myCaptureFile = new File(getAlbumStorageDir(context, "11"), fileName + (isSaveAsPNG ? ".png" : ".jpg"));
            out = new FileOutputStream(myCaptureFile);
            // The quality of 90 affects only JPEG, because PNG encoding is lossless and ignores
            // it.
            bitmap.compress(isSaveAsPNG ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            Log.e(TAG, "saveBmp2Local failed", e);
            myCaptureFile = null;
        } finally {
            try {
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return myCaptureFile == null ? null : myCaptureFile.getPath();

    }


    /**
     * 根据url判断是否是gif*
     */
    public static boolean isGif(String url) {
        // Example: "p.gif?x-oss-process=image/blur,r_50,s_50" gives the suffix
        // "gif?x-oss-process=image/blur,r_50,s_50", and splitting on "?" leaves "gif". A url with
        // no dot makes lastIndexOf return -1, so the whole lowercased url becomes the suffix.
        if (url.length() > 0) {
            String suffix = url.substring(url.lastIndexOf(".") + 1).toLowerCase();
            if (url.contains("?x-oss")) {
                //传进来的url包含“？x-oss”+xx   需要去掉后面的参数
                String[] split = suffix.split("\\?");
                return split[0].equals("gif");
            } else {
                return suffix.equals("gif");

            }


        } else {
            return false;
        }
    }

    public static void loadImage(Activity activity, String url, ImageView imageView, int placeholder) {
        // Does not start a request for a null, finishing or destroyed activity.
        if(isDestroy(activity))return;
        if (imageView == null || imageView.getContext() == null) return;
        // centerCrop fills the view. The RESOURCE disk strategy caches the transformed result
        // rather than the source data, and the memory cache stays enabled.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholder)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    public static Bitmap readBitMap(String path) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel instead of 4 and drops alpha; inDither asks the decoder
        // to dither. decodeFile returns null when the file cannot be decoded.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inDither = true;
        return BitmapFactory.decodeFile(path, opt);
    }


    public static boolean isDestroy(Activity activity){
        // A null activity counts as destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed())return true;
        else return false;
    }




}
