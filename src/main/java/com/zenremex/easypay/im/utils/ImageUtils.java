/*
 * Static helpers for chat images. They rewrite remote image URLs with x-oss-process query
 * parameters for blur, resize or quality, compress local files, write bitmaps and GIF bytes to
 * disk, and load images into views with Glide. They also open the Transferee full-screen viewer
 * and launch ImagePicker for camera, gallery or mixed picks. No instance state is kept;
 * PhotoAlbumPath is the only shared value. Saves started from the viewer record the path through
 * MessageDbUtils, post an UPDATE_MESSAGE_DOWNLOAD_IMAGE event on RxBus, and can replace the
 * viewer's source entry so that page reloads from the local file.
 */
package com.zenremex.easypay.im.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zenremex.easypay.R;
import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.ImageVideoPicker.GlideLoader;
import com.zenremex.easypay.im.ImageVideoPicker.ImagePicker;
import com.zenremex.easypay.im.gallery.inter.IHandlerCallBack;
import com.zenremex.easypay.im.interfaces.OnNextListener;
import com.zenremex.easypay.im.model.chat.ImageMessage;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.listener.OnSelectMultiplePictureListener;
import com.zenremex.easypay.listener.StatusCallback;
import com.zenremex.easypay.utils.ImageDownloader;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.MessageTable;
import com.zenremex.transferState.TransfereeImageLoader;
import com.zenremex.transferState.progress.ProgressBarIndicator;
import com.zenremex.transferState.transfer.TransferConfig;
import com.zenremex.transferState.transfer.Transferee;
import com.zenremex.transferState.utils.FileUtils;
import com.google.gson.Gson;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class ImageUtils {
    private final static String TAG = "ImageUtils";
    /**
     * Built once when the class loads, from the storage root plus DCIM/Camera, and it ends with a
     * separator so a file name can be appended directly, as saveImageUrl does.
     */
    public static final String PhotoAlbumPath = PermissionUtils.getStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;

    /**
     * Adds a blur step to a remote URL. If a processing query is already present, the step is
     * chained with "/" instead of starting a new query. Example: "a.jpg" becomes
     * "a.jpg?x-oss-process=image/blur,r_50,s_50", while "a.jpg?x-oss-process=image/resize,h_120"
     * becomes "...resize,h_120/blur,r_50,s_50". Empty input returns "".
     */
    public static String getBlurryImage(String paramString) {
        if (CommonUtils.isEmpty(paramString)) {
            return "";
        } else if (paramString.contains("x-oss-process")) {
            return paramString + "/blur,r_50,s_50";
        } else {
            return paramString + "?x-oss-process=image/blur,r_50,s_50";
        }
    }

    /**
     * Only URLs containing "media-file.oss" with no query yet are rewritten; anything else comes
     * back unchanged. The requested size is scaled by screen width: under 750 px it is doubled,
     * otherwise tripled. Example: w=100, h=50 on a 720 px screen gives h_100,w_200; on a 1080 px
     * screen it gives h_150,w_300. limit_1 is passed on every rewrite.
     */
    public static String changeImageUrl(String oldUrl, int w, int h) {
        if (!CommonUtils.isEmpty(oldUrl) && oldUrl.contains("media-file.oss") && !oldUrl.contains("?")) {
            int width = Utils.getScreenWidth(MyApplication.getContext());
            if (width < 750)
                oldUrl += "?x-oss-process=image/resize,m_fixed,h_" + h * 2 + ",w_" + w * 2 + ",limit_1";
            else
                oldUrl += "?x-oss-process=image/resize,m_fixed,h_" + h * 3 + ",w_" + w * 3 + ",limit_1";
        }
        return oldUrl;
    }

    /**
     * Same rule as the sized changeImageUrl, but only height is constrained. Example: h=60 yields
     * h_120 below 750 px screen width and h_180 at or above it.
     */
    public static String changeHeightImageUrl(String oldUrl, int h) {
        if (!CommonUtils.isEmpty(oldUrl) && oldUrl.contains("media-file.oss") && !oldUrl.contains("?")) {
            int width = Utils.getScreenWidth(MyApplication.getContext());
            if (width < 750)
                oldUrl += "?x-oss-process=image/resize,m_fixed,h_" + h * 2 + ",limit_1";
            else
                oldUrl += "?x-oss-process=image/resize,m_fixed,h_" + h * 3 + ",limit_1";
        }
        return oldUrl;
    }

    /**
     * Accepts any of three host substrings and needs the URL to have no "?" yet. The height is 180
     * only when screen width is at least 1100 px, else 120. Example: a 1080 px screen gives
     * "?x-oss-process=image/resize,h_120", and a 1440 px screen gives h_180.
     */
    public static String changeImageUrl(String oldUrl) {
        if (!CommonUtils.isEmpty(oldUrl) && (oldUrl.contains("media-file.oss") || oldUrl.contains("oss.imagehost.example") || oldUrl.contains("media-circle.oss")) && !oldUrl.contains("?")) {
            int width = Utils.getScreenWidth(MyApplication.getContext());
            String size = "?x-oss-process=image/resize,h_";
            if (width >= 750) {
                if (width >= 1100) {
                    size += "180";
                } else {
                    size += "120";
                }
            } else {
                size += "120";
            }
            oldUrl += size;
        }
        return oldUrl;
    }

    /**
     * The code matches changeImageUrl(String) line for line, so both yield the same URL for the
     * same input and screen.
     */
    public static String changeCircleImageUrl(String oldUrl) {
        if (!CommonUtils.isEmpty(oldUrl) && (oldUrl.contains("media-file.oss") || oldUrl.contains("oss.imagehost.example") || oldUrl.contains("media-circle.oss")) && !oldUrl.contains("?")) {
            int width = Utils.getScreenWidth(MyApplication.getContext());
            String size = "?x-oss-process=image/resize,h_";
            if (width >= 750) {
                if (width >= 1100) {
                    size += "180";
                } else {
                    size += "120";
                }
            } else {
                size += "120";
            }
            oldUrl += size;
        }
        return oldUrl;
    }

    /**
     * Appends a quality-50 step for the same three hosts, and only when the URL has no query, so
     * calling it twice does not stack parameters.
     */
    public static String changeChatImageUrl(String oldUrl) {
        if (!CommonUtils.isEmpty(oldUrl) && (oldUrl.contains("media-file.oss") || oldUrl.contains("oss.imagehost.example") || oldUrl.contains("media-circle.oss")) && !oldUrl.contains("?")) {
            oldUrl += "?x-oss-process=image/quality,Q_50";
        }
        return oldUrl;
    }

    /**
     * Narrower than changeChatImageUrl: only "media-file.oss" URLs are changed, with quality 20.
     */
    public static String changeChatImageUrlQ20(String oldUrl) {
        if (!CommonUtils.isEmpty(oldUrl) && (oldUrl.contains("media-file.oss")) && !oldUrl.contains("?")) {
            oldUrl += "?x-oss-process=image/quality,Q_20";
        }
        return oldUrl;
    }

    /**
     * Produces the exact suffix that replaceUrlQ removes, so the two round-trip a URL back to its
     * plain form.
     */
    public static String changeChatImageUrlQ30(String oldUrl) {
        if (!CommonUtils.isEmpty(oldUrl) && (oldUrl.contains("media-file.oss")) && !oldUrl.contains("?")) {
            oldUrl += "?x-oss-process=image/quality,Q_30";
        }
        return oldUrl;
    }

    /**
     * Strips only the exact Q_30 suffix; other processing parameters stay. oldUrl must be non-null
     * or replace throws.
     */
    public static String replaceUrlQ(String oldUrl) {
        return oldUrl.replace("?x-oss-process=image/quality,Q_30", "");
    }

    /**
     * 压缩图片
     */
    public static File compressToFile(Context context, String imagePath) {
        // Uses quality 50 for JPEG output.
        return compressToFile(context, imagePath, 50);
    }

    /**
     * 压缩图片
     */
    public static File compressToWEBPFile(Context context, String imagePath) {
        // Uses quality 50 for WEBP output.
        return compressToWEBPFile(context, imagePath, 50);
    }

    /**
     * 压缩图片
     */
    public static File compressToFile(Context context, String imagePath, int quality) {
        // Decoding the file first is the check that the path holds a readable image. A null
        // bitmap, from a missing or non-image file, makes the method return null instead of
        // calling the compressor.
        final Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap != null) {
            try {
                // Output is bounded to 1080 px on each side. An IOException from the compressor is
                // rethrown unchecked, so callers see a RuntimeException, not null.
                return new Compressor(context)
                        .setMaxWidth(1080)
                        .setMaxHeight(1080)
                        .setQuality(quality)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .compressToFile(new File(imagePath));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } else {
            return null;
        }
    }

    /**
     * 压缩图片
     */
    public static File compressToWEBPFile(Context context, String imagePath, int quality) {
        // Same decode check as compressToFile; a non-decodable path returns null.
        final Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap != null) {
            try {
                // Same 1080 px bounds as the JPEG path, but the output format is WEBP.
                return new Compressor(context)
                        .setMaxWidth(1080)
                        .setMaxHeight(1080)
                        .setQuality(quality)
                        .setCompressFormat(Bitmap.CompressFormat.WEBP)
                        .compressToFile(new File(imagePath));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } else {
            return null;
        }
    }

    /**
     * There are three results. A path with no file behind it is returned unchanged, so a remote
     * URL passes through. A file that exists but doesn't decode gives "". Otherwise the compressed
     * file's absolute path is returned.
     */
    public static String getCompressFilePath(String imagePath) {
        if (!FileUtils.isFileExists(new File(imagePath))) {
            return imagePath;
        }
        File file = compressToFile(MyApplication.getContext(), imagePath);
        if (file != null) {
            return file.getAbsolutePath();
        } else {
            return "";
        }
    }

    /**
     * Same three outcomes as getCompressFilePath, with WEBP compression at quality 50.
     */
    public static String getCompressWEBPFilePath(String imagePath) {
        if (!FileUtils.isFileExists(new File(imagePath))) {
            return imagePath;
        }
        File file = compressToWEBPFile(MyApplication.getContext(), imagePath);
        if (file != null) {
            return file.getAbsolutePath();
        } else {
            return "";
        }
    }

    /**
     * Unlike the one-argument form, it compresses straight away with the given quality. A path
     * that doesn't decode yields "", and compressor I/O errors surface as RuntimeException.
     */
    public static String getCompressFilePath(String imagePath, int bmpQuality) {
        File file = compressToFile(MyApplication.getContext(), imagePath, bmpQuality);
        if (file != null) {
            return file.getAbsolutePath();
        } else {
            return "";
        }
    }

    /**
     * 将布局转化成bitmap
     *
     * @param view   要转换的布局
     * @param picNow 图片名字
     */
    public static void saveImage(ImageView view, String picNow) {
        // Renders the ImageView's current drawing into a bitmap, then writes it under the name
        // picNow through Utils.saveBitmap. The toast shows the directory from
        // FileUtil.createFileImage.
        Bitmap bitmap = loadBitmapFromView(view);
        File file = FileUtil.createFileImage();
        new File(file, picNow);
        Utils.saveBitmap(picNow, bitmap);
        MyToastUtils.show(String.format(ResUtils.getString(R.string.group_qr_btn_save_toast), file.getAbsolutePath()));
    }

    public static void saveImage(Bitmap bitmap, String picNow) {
        // The toast always names PhotoAlbumPath, whatever location Utils.saveBitmap uses for the
        // bare name.
        Utils.saveBitmap(picNow, bitmap);
        MyToastUtils.show(String.format(ResUtils.getString(R.string.group_qr_btn_save_toast), PhotoAlbumPath));
    }

    public static void saveImageUrl(Bitmap bitmap, String picNow) {
        // PhotoAlbumPath already ends with a separator, so picNow is only a file name here.
        File mediaFile = new File(PhotoAlbumPath + picNow);
        Utils.saveBitmap(mediaFile.getAbsolutePath(), bitmap);
    }

    /**
     * The directory path and picNow are concatenated with no separator in between. picNow must
     * therefore begin with a separator to land inside that directory. The full path is returned so
     * callers can upload or display it.
     */
    public static String saveImageAppAlbum(Bitmap bitmap, String picNow) {
        File file = FileUtil.createFileImage();
        File mediaFileName = new File(file.getAbsolutePath() + picNow);
        Utils.saveBitmapUpload(mediaFileName.getAbsolutePath(), bitmap);
        return mediaFileName.getAbsolutePath();
    }

    /**
     * Writes to exactly the given path and echoes it back, so the call can be used inline where a
     * path is expected.
     */
    public static String saveCacheImage(Bitmap bitmap, String filePath) {
        Utils.saveBitmapUpload(filePath, bitmap);
        return filePath;
    }

    /**
     * Same steps as saveImageAppAlbum: picNow is appended directly to the image directory path,
     * and the combined absolute path is returned.
     */
    public static String saveImageApp(Bitmap bitmap, String picNow) {
        File file = FileUtil.createFileImage();
        File mediaFileName = new File(file.getAbsolutePath() + picNow);
        Utils.saveBitmapUpload(mediaFileName.getAbsolutePath(), bitmap);
        return mediaFileName.getAbsolutePath();
    }

    /**
     * Like saveImageApp, but the base directory comes from FileUtil.getCacheFile(1). picNow again
     * needs its own leading separator.
     */
    public static String saveVideoFirstFrame(Bitmap bitmap, String picNow) {
        File file = FileUtil.getCacheFile(1);
        File mediaFileName = new File(file.getAbsolutePath() + picNow);
        Utils.saveBitmapUpload(mediaFileName.getAbsolutePath(), bitmap);
        return mediaFileName.getAbsolutePath();
    }

    /**
     * 将布局转化成bitmap
     *
     * @param view 要转换的布局
     */
    private static Bitmap loadBitmapFromView(View view) {
        // The view must already be laid out: a width or height of zero makes Bitmap.createBitmap
        // throw. ARGB_8888 keeps transparency in the snapshot.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        view.invalidate();
        return bitmap;
    }

    /**
     * Writes the buffer's remaining bytes to "<fileName>.gif" in the public Pictures directory, or
     * the app cache dir when external storage isn't mounted. The buffer's position is advanced, so
     * it is consumed for the caller. Any exception during the write turns the result into null
     * instead of a path.
     */
    public static String saveGif2Local(Context context, ByteBuffer gifByteBuffer, String fileName) throws FileNotFoundException {
        File file = null;
        FileOutputStream fileOutputStream = null;
        FileChannel channel = null;
        try {
            file = new File(getAlbumStorageDir(context, ""), fileName + ".gif");
            fileOutputStream = new FileOutputStream(file);
            channel = fileOutputStream.getChannel();
            // A single FileChannel.write may write only part of the buffer, so it loops until
            // nothing remains.
            while (gifByteBuffer.hasRemaining()) {
                channel.write(gifByteBuffer);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            file = null;
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (channel != null) {
                    channel.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        if (file != null) {
            return file.getPath();
        } else {
            return null;
        }
    }

    /**
     * When external storage is mounted, albumName is resolved under the public Pictures directory;
     * otherwise under the app cache dir. The directory is created if needed. mkdirs also returns
     * false when the directory already exists, so the log line does not by itself mean the
     * directory is missing.
     */
    public static File getAlbumStorageDir(Context context, String albumName) {
        File file;
        if (TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
        } else {
            file = new File(context.getCacheDir(), albumName);
        }
        if (!file.mkdirs()) {
            Log.e("ExtensionSignActivity", "Directory not created");
        }
        return file;
    }

    /**
     * Saves into the "11" subfolder of the album directory, as PNG or JPEG at quality 90 (PNG is
     * lossless, so the quality value doesn't change its output). A false return from compress, or
     * any exception, gives null. On success it returns the file path.
     */
    public static String saveBmp2Local(Context context, Bitmap bitmap, String fileName, boolean isPngStyle) {
        File file = null;
        FileOutputStream fileOutputStream = null;
        try {
            file = new File(getAlbumStorageDir(context, "11"), fileName + (isPngStyle ? ".png" : ".jpg"));
            fileOutputStream = new FileOutputStream(file);
            if (!bitmap.compress(isPngStyle ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, fileOutputStream)) {
                file = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            file = null;
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        if (file != null) {
            return file.getPath();
        } else {
            return null;
        }
    }


    /**
     * Checks whether the text after the last dot is "gif", ignoring case. For processed URLs the
     * query is cut off first. Example: "x/a.GIF?x-oss-process=image/quality,Q_30" gives fix
     * "gif?x-oss-process=image/quality,q_30", and splitting on "?" leaves "gif". path must be
     * non-null, and an empty path returns false. With no dot at all, the whole path is compared.
     */
    public static boolean isGif(String path) {
        if (path.length() > 0) {
            String fix = path.substring(path.lastIndexOf(".") + 1).toLowerCase();
            if (path.contains("?x-oss")) {
                return fix.split("\\?")[0].equals("gif");
            } else {
                return fix.equals("gif");
            }
        } else {
            return false;
        }
    }

    /**
     * Parses the message's extra JSON into an ImageMessage. It prefers the local file named by the
     * message's own extra field when FileUtil.checkLocalFile accepts it, and falls back to the
     * remote image URL. "" means parsing produced nothing.
     */
    public static String getMessageImage(MessageTable messageTable) {
        ImageMessage imageMessage = new Gson().fromJson(CommonUtils.formatNull(messageTable.getExtra()), ImageMessage.class);
        if (imageMessage != null) {
            if (FileUtil.checkLocalFile(imageMessage.getExtra())) {
                return imageMessage.getExtra();
            } else {
                return CommonUtils.formatNull(imageMessage.getImageUrl());
            }
        }
        return "";
    }

    /**
     * Always returns the remote URL from the message's JSON, never a local path; "" when parsing
     * yields null.
     */
    public static String getMessageImageUrl(MessageTable messageTable) {
        ImageMessage imageMessage = new Gson().fromJson(CommonUtils.formatNull(messageTable.getExtra()), ImageMessage.class);
        if (imageMessage != null) {
            return CommonUtils.formatNull(imageMessage.getImageUrl());
        }
        return "";
    }

    /**
     * Decides locality only by substring: a path containing "storage/" or "Camera/" counts as
     * local. No file-system check is made.
     */
    public static boolean isLocal(String path) {
        return !TextUtils.isEmpty(path) && (path.contains("storage/") || path.contains("Camera/"));
    }

    /**
     * Matches imageUrl against the message's local path, its remote image URL, and the extra field
     * of its JSON, in that order. Any match returns {stanzaId, remote image URL}, so the second
     * slot is the remote URL even when a local path matched. No match returns null, and imageUrl
     * must be non-null.
     */
    public static String[] checkImageWithMessageId(MessageTable messageTable, String imageUrl) {
        ImageMessage imageMessage = new Gson().fromJson(CommonUtils.formatNull(messageTable.getExtra()), ImageMessage.class);
        if (imageMessage != null) {
            String[] tag = new String[2];
            if (imageUrl.equals(CommonUtils.formatNull(messageTable.getLocalPath()))) {
                tag[0] = messageTable.getStanzaId();
                tag[1] = imageMessage.getImageUrl();
                return tag;
            } else if (imageUrl.equals(imageMessage.getImageUrl())) {
                tag[0] = messageTable.getStanzaId();
                tag[1] = imageMessage.getImageUrl();
                return tag;
            } else if (imageUrl.equals(imageMessage.getExtra())) {
                tag[0] = messageTable.getStanzaId();
                tag[1] = imageMessage.getImageUrl();
                return tag;
            }
        }
        return null;
    }

    public static void saveImage(Context context, String url, String messageId, final int position, TransferConfig config,
                                 Transferee transferee, boolean needRefresh, TextView view) {
        // Downloads the URL and shows the percentage in the given TextView while it runs. On
        // finish it hides and resets that view, records the downloaded path for messageId, and
        // posts UPDATE_MESSAGE_DOWNLOAD_IMAGE. It then updates the viewer if asked. Failures and
        // I/O errors are only shown as toasts.
        MyOSSUtils.downLoadFile(context, url, MessageTable.ViewType.IMAGE, new HttpDownloader.DownLoadCallback() {
            @Override
            public void onProgress(long progress) {
                view.setText(progress + "%");
            }

            @Override
            public void onFinish(String filePath) {
                MyToastUtils.show(String.format(ResUtils.getString(R.string.group_qr_btn_save_toast), filePath));
                view.setVisibility(View.GONE);
                view.setText("0.0%");
                if (!CommonUtils.isEmpty(messageId)) {
                    // The event is posted only when the database call returns a row. An empty
                    // messageId skips both the record and the event.
                    MessageTable messageTable = MessageDbUtils.saveDownLoadImageRecord(messageId, filePath);
                    if (messageTable != null) {
                        RxBus.getDefault().post(new MsgEvent("UPDATE_MESSAGE_DOWNLOAD_IMAGE", messageTable));
                    }
                }
                // The source list entry at position is replaced before loadSourceView runs, so the
                // reloaded page reads the new local file instead of the old URL.
                if (needRefresh) {
                    // 修改图片类型 view 的原图片路径
                    config.getSourceUrlList().set(position, filePath);
                    // 刷新查看视图
                    transferee.getTransLayout().loadSourceView(position);
                }
            }

            @Override
            public void onFailed(String error) {
                MyToastUtils.show(error);
            }

            @Override
            public void onError(IOException e) {
                MyToastUtils.show(e.getMessage());
            }
        });
    }

    public static void saveImage(TextView view, String messageId, String filePath, boolean needRefresh, TransferConfig config,
                                 Transferee transferee, int position, StatusCallback<String> statusCallback) {
        // Copies a file that is already on disk into the gallery instead of downloading it, then
        // asks the media scanner to index the copy so gallery apps can see it.
        File src = new File(filePath);
        File saveFile = ImageDownloader.saveMediaToGallery(src, MessageTable.ViewType.IMAGE);
        if (saveFile != null) {
            String path = saveFile.getAbsolutePath();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path));
            MyApplication.getContext().sendBroadcast(intent);
            if (!CommonUtils.isEmpty(messageId)) {
                MessageTable messageTable = MessageDbUtils.saveDownLoadImageRecord(messageId, path);
                if (messageTable != null) {
                    RxBus.getDefault().post(new MsgEvent("UPDATE_MESSAGE_DOWNLOAD_IMAGE", messageTable));
                }
            }

            // UI changes and the callback are posted to the main looper, so this method may be
            // called from a worker thread. On success the callback receives the gallery path. When
            // saveMediaToGallery returns null, only onError is posted and the view is left as it
            // is.
            Handler handler1 = new Handler(Looper.getMainLooper());
            handler1.post(() -> {
                view.setVisibility(View.GONE);
                if (needRefresh) {
                    // 修改图片类型 view 的原图片路径
                    config.getSourceUrlList().set(position, path);
                    // 刷新查看视图
                    transferee.getTransLayout().loadSourceView(position);
                }
                statusCallback.onSuccess(path);
            });
        } else {
            Handler handler1 = new Handler(Looper.getMainLooper());
            handler1.post(statusCallback::onError);
        }
    }

    public static void saveQuoteImage(Context context, String url, String messageId, final int position, TransferConfig config,
                                      Transferee transferee, boolean needRefresh, TextView view) {
        // Identical flow to the download form of saveImage, except the download is recorded
        // through saveDownLoadImageRecordQuote.
        MyOSSUtils.downLoadFile(context, url, MessageTable.ViewType.IMAGE, new HttpDownloader.DownLoadCallback() {
            @Override
            public void onProgress(long progress) {
                view.setText(progress + "%");
            }

            @Override
            public void onFinish(String filePath) {
                MyToastUtils.show(String.format(ResUtils.getString(R.string.group_qr_btn_save_toast), filePath));
                view.setVisibility(View.GONE);
                view.setText("0.0%");
                if (!CommonUtils.isEmpty(messageId)) {
                    MessageTable messageTable = MessageDbUtils.saveDownLoadImageRecordQuote(messageId, filePath);
                    if (messageTable != null) {
                        RxBus.getDefault().post(new MsgEvent("UPDATE_MESSAGE_DOWNLOAD_IMAGE", messageTable));
                    }
                }
                if (needRefresh) {
                    // 修改图片类型 view 的原图片路径
                    config.getSourceUrlList().set(position, filePath);
                    // 刷新查看视图
                    transferee.getTransLayout().loadSourceView(position);
                }
            }

            @Override
            public void onFailed(String error) {
                MyToastUtils.show(error);
            }

            @Override
            public void onError(IOException e) {
                MyToastUtils.show(e.getMessage());
            }
        });
    }

    public static void loadImage(Activity activity, String url, ImageView imageView) {
        // Returns early when the activity is null, finishing or destroyed, so no Glide request is
        // started for a screen that is going away.
        if (isDestroy(activity)) {
            return;
        }
        if (imageView == null || imageView.getContext() == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.vector_load_fail)//加载成功之前占位图
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Requests are tied to the view's context and cache the decoded resource on disk. The
        // vector_load_fail drawable shows until the image arrives.
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    public static void loadImage(String url, ImageView imageView) {
        if (imageView == null || imageView.getContext() == null) {
            return;
        }
        // override(Target.SIZE_ORIGINAL) keeps the source resolution instead of sizing to the
        // view, then center-crops for display.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(Target.SIZE_ORIGINAL)
                .placeholder(R.drawable.vector_load_fail)//加载成功之前占位图
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    public static void loadDefaultImage(Activity activity, String url, ImageView imageView) {
        if (isDestroy(activity)) {
            return;
        }
        if (imageView == null || imageView.getContext() == null) {
            return;
        }
        // No scale transform is set, so the ImageView's own scale type decides the fit.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.vector_load_fail)//加载成功之前占位图
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    /**
     * 黑底
     */
    public static void loadImageBlackBg(Activity activity, String url, ImageView imageView) {
        if (isDestroy(activity)) {
            return;
        }
        if (imageView == null || imageView.getContext() == null) {
            return;
        }

        // The black color serves as placeholder, so the frame stays dark while loading.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(ResUtils.getColor(R.color.black))//加载成功之前占位图
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    public static void loadImageBlackBg(String url, ImageView imageView) {
        if (imageView == null || imageView.getContext() == null) {
            return;
        }

        // Same as the activity-guarded loadImageBlackBg, but without the activity check.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(ResUtils.getColor(R.color.black))//加载成功之前占位图
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    public static void loadImageCenterInside(String url, ImageView imageView) {
        if (imageView == null || imageView.getContext() == null) {
            return;
        }

        // centerInside scales down only as needed to fit, and the transparent placeholder leaves
        // nothing visible before the load finishes.
        RequestOptions options = new RequestOptions()
                .centerInside()
                .placeholder(ResUtils.getColor(R.color.transparent))//加载成功之前占位图
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    public static void loadImage(Activity activity, String url, ImageView imageView, int placeId) {
        if (isDestroy(activity)) {
            return;
        }
        if (imageView == null || imageView.getContext() == null) {
            return;
        }
        // Same center-crop load as loadImage, with a caller-chosen placeholder resource.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeId)//加载成功之前占位图
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    public static Bitmap readBitMap(String pathName) {
        // RGB_565 stores 2 bytes per pixel with no alpha, versus 4 for ARGB_8888. A 1000×1000
        // image takes about 2 MB instead of 4 MB. Returns null when the file can't be decoded.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inDither = true;
        return BitmapFactory.decodeFile(pathName, opt);
    }

    public static void showImage(Activity activity, ImageView imageView, String url) {
        // Opens the full-screen viewer for one ImageView with its save button enabled. The save
        // handler renders the shown view to a PNG.
        Transferee.getDefault(activity).apply(TransferConfig.build()
                .setProgressIndicator(new ProgressBarIndicator())
                .setImageLoader(TransfereeImageLoader.with(activity))
                .enableJustLoadHitPage(true)
                .enableNeedSave(true)
                .setOnSaveImageClickListener((saveView, url1, savePath, position, dialog) -> {
                    MyToastUtils.show(R.string.start_download);
                    // The view is drawn on the main thread, and writing the file runs on a pool
                    // thread, off the click handler. The file name includes the current time, so
                    // repeated saves do not overwrite each other.
                    final String picNow = "image" + System.currentTimeMillis() + ".png";
                    final Bitmap bitmap = loadBitmapFromView(saveView);
                    ThreadPool.newTask(() -> {
                        // The directory from FileUtil.createFileImage is captured only for the
                        // success toast; the write itself goes through Utils.saveBitmap with the
                        // bare name.
                        File file = FileUtil.createFileImage();
                        Utils.saveBitmap(picNow, bitmap);
                        new Handler(Looper.getMainLooper()).post(() -> {
                            MyToastUtils.show(String.format(ResUtils.getString(R.string.group_qr_btn_save_toast), file.getAbsolutePath()));
                            MyToastUtils.show(R.string.download_success);
                        });
                    });
                })
                .bindImageView(imageView, url))
                .show();
    }

    /**
     * Opens the viewer over the whole list. When showUrl is in the list, the viewer starts at its
     * index. When it is absent, indexOf gives -1 and the start index is left at the config
     * default.
     */
    public static void showImageList(View view, Context context, List<String> sourceUrlList, String showUrl) {
        Transferee transferee = Transferee.getDefault(context);
        TransferConfig config = TransferConfig.build()
                .setProgressIndicator(new ProgressBarIndicator())
                .setImageLoader(TransfereeImageLoader.with(context))
                .setSourceUrlList(sourceUrlList)
                .enableJustLoadHitPage(true)
                .create();
        int position = sourceUrlList.indexOf(showUrl);
        if (position > -1) {
            config.setNowThumbnailIndex(position);
        }
        transferee.apply(config).show();
    }

    /**
     * Same behavior as the overload that takes a View, which doesn't use that argument.
     */
    public static void showImageList(Context context, List<String> sourceUrlList, String showUrl) {
        Transferee transferee = Transferee.getDefault(context);
        TransferConfig config = TransferConfig.build()
                .setProgressIndicator(new ProgressBarIndicator())
                .setImageLoader(TransfereeImageLoader.with(context))
                .setSourceUrlList(sourceUrlList)
                .enableJustLoadHitPage(true)
                .create();
        int position = sourceUrlList.indexOf(showUrl);
        if (position > -1) {
            config.setNowThumbnailIndex(position);
        }
        transferee.apply(config).show();
    }

    /**
     * Unlike the plain list viewers, the config is bound to the RecyclerView and child view id
     * R.id.iv_image. It also sets the start index from showUrl's position when present.
     */
    public static void showImageRecyclerViewList(Context context, RecyclerView recyclerView, List<String> sourceUrlList, String showUrl) {
        Transferee transferee = Transferee.getDefault(context);
        TransferConfig config = TransferConfig.build()
                .setProgressIndicator(new ProgressBarIndicator())
                .setImageLoader(TransfereeImageLoader.with(context))
                .setSourceUrlList(sourceUrlList)
                .enableJustLoadHitPage(true)
                .bindRecyclerView(recyclerView, R.id.iv_image);
        int position = sourceUrlList.indexOf(showUrl);
        if (position > -1) {
            config.setNowThumbnailIndex(position);
        }
        transferee.apply(config).show();
    }

    public static boolean isDestroy(Activity activity) {
        // A null activity counts as destroyed, so callers can pass it without their own null
        // check.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static void selectOnePicture(Activity activity, OnNextListener onNextListener) {
        // Defaults: no edit step, crop type 0, no forced screenshots.
        selectOnePicture(activity, false, 0, false, onNextListener);
    }

    public static void selectCameraPicture(Activity activity, OnNextListener onNextListener) {
        selectCameraPicture(activity, false, onNextListener);
    }


    /**
     * 拍照
     *
     * @param activity       {@link Activity}
     * @param cameraFont     是否使用前置相机
     * @param onNextListener 拍照之后的结果
     */
    public static void selectCameraPicture(Activity activity, boolean cameraFont, OnNextListener onNextListener) {
        // Only onSuccess does anything. The first returned path goes to onNextListener, and an
        // empty result list is ignored. An IOException thrown by the listener is printed and not
        // passed on.
        IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<String> images, boolean isOriginalImage) {
                if (!CommonUtils.isEmpty(images)) {
                    try {
                        onNextListener.onNext(images.get(0));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {

            }


        };
        // 设置标题
        // 展示相机
        // 展示视频
        // 展示或识别GIF
        ImagePicker.getInstance()
                .setTitle(ResUtils.getString(R.string.picture))
                .showCamera(true)
                .showImage(false)
                .showVideo(false)
                .filterGif(true)
                .setMaxCount(1)
                .setSingleType(true)
                .setImagePaths(new ArrayList<>())
                .setImageLoader(new GlideLoader())
                .setHandlerCallBack(iHandlerCallBack)
                .openCamera(true)
                .setCameraFont(cameraFont)
                .start(activity); // 启动
    }


    /**
     * 选取图库
     *
     * @param activity       {@link Activity}
     * @param edit           是否编辑: true | false
     * @param cropType       裁剪模式
     * @param onNextListener 选择之后的结果
     */
    public static void selectOnePicture(Activity activity, boolean edit, int cropType, boolean forciblyScreenshots, OnNextListener onNextListener) {
        // The picker is built inside the callback passed to checkCameraPermission, so it opens
        // only when that callback runs.
        PermissionUtils.checkCameraPermission(activity, () -> {
            IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(List<String> images, boolean isOriginalImage) {
                    // As with the camera picker, only the first path is delivered, and listener
                    // IOExceptions are printed and swallowed.
                    if (!CommonUtils.isEmpty(images)) {
                        try {
                            onNextListener.onNext(images.get(0));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onError() {

                }


            };
            // 设置标题
            // 展示相机
            // 展示视频
            // 展示或识别GIF
            ImagePicker.getInstance()
                    .setTitle(ResUtils.getString(R.string.picture))
                    .showCamera(true)
                    .showImage(true)
                    .showVideo(false)
                    .filterGif(true)
                    .setMaxCount(1)
                    .setSingleType(true)
                    .setImagePaths(new ArrayList<>())
                    .setImageLoader(new GlideLoader())
                    .setHandlerCallBack(iHandlerCallBack)
                    .openEdit(edit)
                    .setForciblyScreenshots(forciblyScreenshots)
                    .setCropType(cropType)
                    .start(activity); // 启动
        });
    }

    /**
     * 选取图库
     *
     * @param activity                       {@link Activity}
     * @param onSelectMultiplePictureListener 选择之后的结果
     */
    public static void selectPicture(Activity activity, List<String> selectedPaths, OnSelectMultiplePictureListener onSelectMultiplePictureListener) {
        // The whole result list, including an empty or null one, goes to the listener, and a null
        // listener is skipped.
        IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<String> images, boolean isOriginalImage) {
                if (onSelectMultiplePictureListener != null) {
                    onSelectMultiplePictureListener.onSuccess(images);
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {

            }


        };
        // 设置标题
        // 展示相机
        // 展示视频
        // 展示或识别GIF
        ImagePicker.getInstance()
                .setTitle(ResUtils.getString(R.string.picture))
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .filterGif(false)
                .setMaxCount(9)
                .setSingleType(true)
                .setImagePaths(new ArrayList<>(selectedPaths))
                .setImageLoader(new GlideLoader())
                .setHandlerCallBack(iHandlerCallBack)
                .start(activity); // 启动
    }

    /**
     * 选取图库
     *
     * @param activity                       {@link Activity}
     * @param onSelectMultiplePictureListener 选择之后的结果
     */
    public static void selectPictureAndVideo(Activity activity, List<String> selectedPaths, int maxCount, OnSelectMultiplePictureListener onSelectMultiplePictureListener) {
        // Same delivery rule as selectPicture: the full result list is forwarded when a listener
        // is present.
        IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<String> images, boolean isOriginalImage) {
                if (onSelectMultiplePictureListener != null) {
                    onSelectMultiplePictureListener.onSuccess(images);
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {

            }

        };
        // 设置标题
        // 展示相机
        // 展示视频
        // 展示或识别GIF
        ImagePicker.getInstance()
                .setTitle(ResUtils.getString(R.string.picture))
                .showCamera(true)
                .showImage(true)
                .showVideo(true)
                .filterGif(false)
                .setMaxCount(maxCount)
                .setSingleType(true)
                .setImagePaths(new ArrayList<>(selectedPaths))
                .setImageLoader(new GlideLoader())
                .setHandlerCallBack(iHandlerCallBack)
                .start(activity); // 启动
    }

}
