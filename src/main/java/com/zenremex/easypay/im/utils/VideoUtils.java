/*
 * Static helpers for the chat module's local video handling: compressing a file before it is sent,
 * and reading its dimensions, first frame, duration and byte size. They also save a downloaded
 * file to the album and open a single-video picker. compressVideo passes small files straight
 * through, runs SiliCompressor on the others and reports either result to the same listener. Size
 * can come from container metadata (getVideoHeight) or from the saved first frame
 * (getVideoPHWithFirstFrame), and each gives width first, height second in display orientation. No
 * state is shared: the only fields are constants.
 */
package com.zenremex.easypay.im.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.util.Log;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.ImageVideoPicker.GlideLoader;
import com.zenremex.easypay.im.ImageVideoPicker.ImagePicker;
import com.zenremex.easypay.im.gallery.inter.IHandlerCallBack;
import com.zenremex.easypay.im.interfaces.MyDownloadListener;
import com.zenremex.easypay.im.interfaces.OnNextListener;
import com.zenremex.easypay.ui.activity.recoder.ExtractVideoInfoUtil;
import com.zenremex.easypay.ui.activity.recoder.NormalProgressDialog;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.objectbox.MessageTable;
import com.iceteck.silicompressorr.SiliCompressor;
import com.iceteck.silicompressorr.videocompression.OnCompressProgressListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VideoUtils {


    /**
     * Bitrate handed to SiliCompressor for every compression this class runs.
     */
    public static final int compressBitrate = 3500000;
    /**
     * Threshold in bytes, 5 * 1024 * 1024 = 5,242,880; files strictly smaller skip compression
     * unless it is forced.
     */
    public static final int ignoreCompress = 5 * 1024 * 1024;


    /**
     * 压缩视频
     */
    public static void compressVideo(Context context, String url, Integer[] size, OnCompressProgressListener onCompressProgressListener){
        // Passes isCompress false, so files under the threshold are returned unchanged.
        compressVideo(context, url, size, false, onCompressProgressListener);
    }

    /**
     * 压缩视频
     */
    public static void compressVideo(Context context, String url, Integer[] size, boolean isCompress,
                                     OnCompressProgressListener onCompressProgressListener){
        File file = new File(url);
        long fileSize = file.length();
        System.out.println("原视频大小：" +fileSize+"  :  "+ FileUtil.FormatFileSize(fileSize));
        // Example: a 4,194,304-byte file with isCompress false goes to onSuccess with its original
        // path, while a file of exactly 5,242,880 bytes is compressed. A missing file has length 0
        // and so is also passed through.
        if(ignoreCompress > fileSize && !isCompress) {
            onCompressProgressListener.onSuccess(url);
            System.out.println("原视频大小："+ FileUtil.FormatFileSize(fileSize)+",小于5M，不用压缩 ");
        } else {
            String compressDir = FileUtil.createCompressionFileVideoPath().getAbsolutePath();
            try {
                int width = 0;
                int height = 0;
                // Without a size array both dimensions stay 0 and are passed as such. Otherwise
                // index 0 is width and index 1 is height, the layout produced by getVideoHeight
                // and getPictureWH.
                if (size != null) {
                    width = size[0];
                    height = size[1];
                }
                // The call returns the output path only after compression ends, so onSuccess below
                // receives a finished file while progress goes to the same listener meanwhile.
                String compressFile = SiliCompressor.with(context).compressVideo(url,compressDir,width,height,compressBitrate,onCompressProgressListener);
                onCompressProgressListener.onSuccess(compressFile);
                System.out.println("压缩后视频大小：" + new File(compressFile).length()+"  :  "+ FileUtil.FormatFileSize(new File(compressFile).length()));
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the loading dialog is closed on the UI thread before the listener
                // gets onError, since this method may be running on another thread.
                ThreadPool.newUITask(NormalProgressDialog::stopLoading);
                onCompressProgressListener.onError();
            }
        }
    }

    /**
     * 获取视频高度
     * @param videoUrl 视频的网络地址或本地地址
     * @throws IOException
     */
    public static Integer[] getVideoHeight(String videoUrl) throws IOException {
        // This first pass decodes a frame only to learn the displayed aspect ratio; the real
        // dimensions are read from metadata further down.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(videoUrl);
        Bitmap bitmap = mmr.getFrameAtTime();
        mmr.release();

        Matrix matrix = new Matrix();
        // Scaling by 0.1 keeps the ratio while making the copy small, e.g. a 1920x1080 frame
        // becomes 192x108.
        matrix.postScale(0.1f, 0.1f);// 长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);
        int bitmapHeight = resizeBmp.getHeight();
        int bitmapWidth = resizeBmp.getWidth();
        bitmap.recycle();

        // scale above 1 means the frame is wider than tall; 192/108 gives about 1.78.
        float scale = (float)bitmapWidth/(float)bitmapHeight;
        Integer[] size = new Integer[2];
        //还原视频宽高
        MediaMetadataRetriever mmrRetriever = new MediaMetadataRetriever();
        try {
            mmrRetriever.setDataSource(videoUrl);
            // Metadata width and height are the encoded dimensions, which can be swapped relative
            // to the shown frame. The branches put the larger value first for a wide frame and the
            // smaller first for a tall one. Example: a 108x192 frame (scale 0.5625) with metadata
            // 1920x1080 yields {1080, 1920}.
            int width = CommonUtils.formatInt(mmrRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = CommonUtils.formatInt(mmrRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            //横屏
            if(scale > 1){
                if(width > height){
                    size[0] = width;
                    size[1] = height;
                }else{
                    size[0] = height;
                    size[1] = width;
                }
            }else{
                if(width > height){
                    size[0] = height;
                    size[1] = width;
                }else{
                    size[0] = width;
                    size[1] = height;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            mmrRetriever.release();
        }
        return size;
    }

    public static Integer[] getVideoPHWithFirstFrame(String url) {
        // Sizes the video by saving its first frame as an image and measuring that file, so the
        // result follows the decoded frame rather than container metadata.
        return getPictureWH(getFirstFrame(url));
    }

    /**
     * 创建视频第一帧的截图，并返回本地地址
     * @param videoPath
     */
    public static String getFirstFrame(String videoPath) {
        ExtractVideoInfoUtil extractVideoInfoUtil = new ExtractVideoInfoUtil(videoPath);
        Bitmap bitmap = extractVideoInfoUtil.extractFrame();
        // The image is written before the bitmap is recycled, because recycling first would leave
        // no pixels to save; the null check only guards the recycle.
        String path = ImageUtils.saveCacheImage(bitmap, FileUtil.getCacheFilePath(1));
        if(bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return path;
    }

    public static Integer[] getPictureWH(String picturePath) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // inJustDecodeBounds fills outWidth and outHeight without allocating pixels; if the file
        // cannot be decoded, both are -1.
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picturePath, opt);
        Integer[] size = new Integer[2];
        int orientation = getImageOrientation(picturePath);
        // A 90 or 270 degree EXIF rotation means the stored pixels are sideways, so the values
        // swap: stored 1920x1080 with ROTATE_90 returns {1080, 1920}.
        if(orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270){
            size[0] = opt.outHeight;
            size[1] = opt.outWidth;
        } else {
            size[0] = opt.outWidth;
            size[1] = opt.outHeight;
        }
        return size;
    }

    public static int getImageOrientation(String imagePath) {
        // Falls back to ORIENTATION_NORMAL when the tag is absent or the file cannot be read, so
        // getPictureWH then keeps the stored order.
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        try {
            ExifInterface exifInterface = new ExifInterface(imagePath);
            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        }catch (IOException e){
            e.printStackTrace();
        }
        return orientation;
    }

    public static int getDuration(String filePath) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        File file = new File(filePath);
        try {
            mediaPlayer.setDataSource(file.getPath());
            // prepare() is synchronous, so the duration is ready on the next line. It is in
            // milliseconds and truncated to whole seconds: 59,900 ms gives 59.
            mediaPlayer.prepare();
            int duration = mediaPlayer.getDuration();
            return duration / 1000;
        } catch (IOException e) {
            // An IOException ends with 0; finally releases the player on every path out of the
            // try.
            e.printStackTrace();
        } finally {
            mediaPlayer.release();
        }
        return 0;
    }

    public static long getFileSize(String path) {
        long fileSize = 0;
        try {
            File f = new File(path);
            if (f.exists()) {
                try (FileInputStream fis = new FileInputStream(f)) {
                    // For a regular local file read from the start, available() gives its length
                    // in bytes.
                    fileSize = fis.available();
                }
            } else {
                // A missing path gets an empty file created at it, and 0 is returned; any
                // exception also leaves 0.
                f.createNewFile();
                Log.e("获取文件大小","文件不存在!");
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return fileSize;
    }

    /**
     * 下载并保存文件到指定目录
     */
    public static void saveFile(Context context, MessageTable.ViewType type, String url){
        //开始下载文件
        MyToastUtils.show(R.string.start_down_file_hint);
        // The download runs through UploadUtils with the message view type. On success the local
        // path is handed to saveFileToAlbum; on failure only a toast is shown.
        UploadUtils.downLoadVoiceFileFirst(context, url, type, new MyDownloadListener() {
            @Override
            public void onSuccess(String path) {
                FileUtil.saveFileToAlbum(new File(path));
            }

            @Override
            public void onFailed(String error) {
                MyToastUtils.show(R.string.download_failed);
            }
        });
    }

    /**
     * 选择视频
     */
    public static void selectOneVideo(Activity context, OnNextListener onNextListener){
        // The picker is built and opened inside the callback given to the camera permission check.
        PermissionUtils. checkCameraPermission(context, ()->{
            IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(List<String> videoPaths, boolean finish) {
                    // Null or empty results are ignored and only the first path is forwarded; max
                    // count is 1, so there is at most one. An IOException thrown by the listener
                    // is caught here.
                    if(!CommonUtils.isEmpty(videoPaths)){
                        try {
                            onNextListener.onNext(videoPaths.get(0));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onError() {
                }

                @Override
                public void onFinish() {
                }
            };

            // Videos only: no camera button, no images, GIFs filtered, one selection, no cropping,
            // and an empty preselected list so every opening starts with nothing chosen.
            ImagePicker.getInstance()
                    .setTitle(ResUtils.getString(R.string.picture))//设置标题
                    .showCamera(false)//设置是否显示拍照按钮
                    .showImage(false)//设置是否显示图片
                    .showVideo(true)//显示视频
                    .filterGif(true)
                    .setMaxCount(1)//设置最大选择数目
                    .setSingleType(true)//设置图片视频不能同时选择
                    .setImagePaths(new ArrayList<>())
                    .setImageLoader(new GlideLoader())//设置图片加载器
                    .setHandlerCallBack(iHandlerCallBack)
                    .openEdit(false)//设置是否开启裁剪功能
                    .setForciblyScreenshots(false)
                    .start(context);
        });
    }

}
