/*
 * Uploads C2C images and videos to object storage through MyC2COSSUtils and reports the results to
 * progress listeners. Each upload first asks UploadUtils.existServiceFile whether a file with the
 * same MD5 is already stored, and reuses that URL if so. Otherwise it makes sure the OSS client
 * can be used, fetching it through MyC2COSSUtils.getC2COss when needed, and then uploads. After a
 * successful upload, the file is recorded under its MD5 and, if different, under its FileHashUtils
 * tag too. Videos can be compressed on a background thread. Their first frame is uploaded after
 * the video, and both results are delivered in one callback.
 */
package com.zenremex.easypay.c2c.utils;

import android.app.Activity;
import android.content.Context;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.utils.MyC2COSSUtils.C2CUploadType;
import com.zenremex.easypay.im.interfaces.MyUploadProgressListener;
import com.zenremex.easypay.im.interfaces.MyUploadVideoProgressListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.FileUtil;
import com.zenremex.easypay.im.utils.MyOSSUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.UploadUtils;
import com.zenremex.easypay.im.utils.VideoUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.hash.FileHashUtils;
import com.zenremex.mvvmbase.utils.NetworkUtil;
import com.zenremex.mvvmbase.utils.ProgressDialog;
import com.iceteck.silicompressorr.videocompression.OnCompressProgressListener;

import java.io.IOException;

public class C2CUploadUtils {

    public static void uploadImage(Context context, String path, C2CUploadType type, MyUploadProgressListener uploadListener) {
        // With no network the method shows a toast and returns without calling the listener, so
        // callers get no failure callback.
        if (!NetworkUtil.isNetworkAvailable(MyApplication.getContext())) {
            MyToastUtils.show(R.string.network_not_available);
            return;
        }
        final String originalFileMd5 = FileUtil.getFileMd5(path);
        UploadUtils.existServiceFile(originalFileMd5, url -> {
            // A stored copy is reported with its URL as the second argument, posted to the UI
            // thread. A fresh upload reports the storage key instead.
            if (!CommonUtils.isEmpty(url)) {
                ThreadPool.newUITask(() -> uploadListener.onSuccess(path, url));
            } else {
                // Uploads at once if the OSS client is ready. Otherwise the upload is handed to
                // getC2COss as a callback to run afterwards.
                if (MyC2COSSUtils.isCanUsed()) {
                    uploadImageEnd(context, path, originalFileMd5,type, uploadListener);

                } else {
                    MyC2COSSUtils.getC2COss(() -> uploadImageEnd(context, path, originalFileMd5,type, uploadListener));
                }
            }
        });
    }

    /**
     * Skips the network and stored-copy checks. The md5 is only passed on, to be recorded after
     * the upload.
     */
    public static void uploadVideoFirst(Context context, String path, String md5, C2CUploadType type,MyUploadProgressListener uploadListener) {
        if (MyC2COSSUtils.isCanUsed()) {
            uploadVideoEnd(context, path, md5, type,uploadListener);
        } else {
            MyC2COSSUtils.getC2COss(() -> uploadVideoEnd(context, path, md5,type, uploadListener));
        }
    }

    private static void uploadImageEnd(Context context, String path, String originalFileMd5, C2CUploadType type, final MyUploadProgressListener uploadListener) {
        final String fileName = UploadUtils.getUploadFileName(UploadUtils.UploadType.IMAGE, path);
        MyC2COSSUtils.getInstance().uploadImage(context, fileName, path, type, new MyC2COSSUtils.OssUpCallback() {
            @Override
            public void onSuccess(String key, String url) {
                if (uploadListener != null) {
                    // The listener receives the storage key. The following uploadFileInfo call
                    // stores the key and URL under the MD5, so a later existServiceFile lookup can
                    // reuse them.
                    uploadListener.onSuccess(path, key);
                }
                UploadUtils.uploadFileInfo(originalFileMd5, key, url, fileName, FileUtil.getFileSize(path));
                try {
                    // The FileHashUtils tag of the file is recorded as a second entry when it
                    // differs from the MD5, so a lookup by either hash finds the upload. An
                    // IOException is only logged, because the listener has already been told the
                    // upload succeeded.
                    String md5 = FileHashUtils.getFileTag(path);
                    if (!md5.equals(originalFileMd5)) {
                        UploadUtils.uploadFileInfo(md5, key, url, fileName, FileUtil.getFileSize(path));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void inProgress(long currentSize, long totalSize) {
                if (uploadListener != null) {
                    // Integer percentage: 512 of 2048 bytes gives 25. A totalSize of 0 would make
                    // this long division throw ArithmeticException.
                    uploadListener.inProgress(currentSize * 100 / totalSize);
                }
            }

            @Override
            public void onFailure(String message) {
                if (uploadListener != null) {
                    uploadListener.onFailed(message);
                }
            }
        });
    }

    private static void uploadVideoEnd(Context context, String mPath, String originalFileMd5,C2CUploadType type, final MyUploadProgressListener uploadListener) {
        final String fileName = UploadUtils.getUploadFileName(UploadUtils.UploadType.VIDEO, mPath);
        MyC2COSSUtils.getInstance().uploadVideo(context, fileName, mPath, type, new MyOSSUtils.OssUpCallback() {
            @Override
            public void onSuccess(String key, String url) {
                if (uploadListener != null) {
                    uploadListener.onSuccess(mPath, key);
                }

                // In the compressed-video chain, originalFileMd5 belongs to the source file while
                // mPath is the compressed output. This record therefore links the source's MD5 to
                // the compressed upload, and the tag check below records the output's own tag.
                UploadUtils.uploadFileInfo(originalFileMd5, key, url, fileName, FileUtil.getFileSize(mPath));

                try {
                    String md5 = FileHashUtils.getFileTag(mPath);
                    if (!md5.equals(originalFileMd5)) {
                        UploadUtils.uploadFileInfo(md5, key, url, fileName, FileUtil.getFileSize(mPath));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void inProgress(long currentSize, long totalSize) {
                if (uploadListener != null) {
                    // Same integer percentage as the image callback.
                    uploadListener.inProgress(currentSize * 100 / totalSize);
                }
            }

            @Override
            public void onFailure(String message) {
                if (uploadListener != null) {
                    uploadListener.onFailed(message);
                }
            }
        });
    }

    private static ProgressDialog getProgressDialog(Context context) {
        // The dialog is shown before being returned and can be cancelled by the user. The caller
        // is responsible for dismissing it.
        ProgressDialog pd = new ProgressDialog.Builder(context).build();
        pd.setCancelable(true);
        pd.show();
        return pd;
    }

    /**
     * 获取当前日期的年月日
     */
    public static String getUploadFileFolder() {
        // Joins the current year, month and day with "/" and adds no trailing slash. Any padding
        // of the parts depends on DateFormatUtil.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(DateFormatUtil.getCurrentYear()).append("/");
        stringBuffer.append(DateFormatUtil.getCurrentMonth()).append("/");
        stringBuffer.append(DateFormatUtil.getCurrentDay());
        return stringBuffer.toString();
    }

    /**
     * 上传视频，完成后再上传第一帧图片
     * @param mActivity       界面
     * @param outputmPath     压缩后的文件地址
     * @param originalFileMd5 Md5码
     * @param isNeedCompress  是否压缩
     * @param firstFrame      第一帧
     * @param uploadListener  监听
     */
    public static void uploadC2CVideo(final Activity mActivity, final String outputmPath,
                                      final String originalFileMd5, final boolean isNeedCompress,
                                      String firstFrame, C2CUploadType type, MyUploadVideoProgressListener uploadListener) {
        // Runs in two steps: the video is uploaded with the given type, and on success its path
        // and key are passed to the first-frame upload. The frame itself always uses APPEAL.
        uploadVideoFirst(mActivity, outputmPath, originalFileMd5,type, new MyUploadProgressListener() {
            @Override
            public void onSuccess(String path, String value) {
                uploadVideoImage(mActivity, firstFrame, isNeedCompress, C2CUploadType.APPEAL, path, value,uploadListener);
            }

            @Override
            public void inProgress(long progress) {
                // Converting long to Float and back keeps ordinary percentages. Any exception
                // thrown by the listener is swallowed.
                try {
                    uploadListener.inProgress(Float.valueOf(progress).longValue());
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailed(String e) {
                // A failed video upload is forwarded, and the first frame is never uploaded.
                uploadListener.onFailed(e);
            }
        });
    }

    /**
     * 上传视频的第一帧图片
     *
     * @param value          图片
     * @param videoPath      视频路径
     * @param videoUrl       视频Url
     */
    public static void uploadVideoImage(final Activity activity,final String value, final boolean isNeedCompress,final C2CUploadType type, final String videoPath, final String videoUrl,MyUploadVideoProgressListener uploadListener) {
        // The type parameter is not used. C2CUtils.uploadImage always gets APPEAL, along with the
        // caller's compression flag.
        C2CUtils.uploadImage(activity, value, isNeedCompress, C2CUploadType.APPEAL, new MyUploadProgressListener() {
            @Override
            public void onSuccess(String path, String url) {
                // The listener succeeds only here, after both uploads, with the frame's path and
                // URL plus the video's path and URL.
                uploadListener.onSuccess(path, url, videoPath, videoUrl);
            }

            @Override
            public void inProgress(long progress) {
                try {
                    uploadListener.inProgress(Float.valueOf(progress).longValue());
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailed(String e) {
                uploadListener.onFailed(e);
            }
        });
    }

    public static void uploadVideo(final Activity mActivity,
                                   final String path, boolean isNeedCompress,
                                   MyUploadVideoProgressListener uploadListener) throws IOException {
        // As in uploadImage, no network means a toast and an early return, with no listener
        // callback.
        if (!NetworkUtil.isNetworkAvailable(MyApplication.getContext())) {
            MyToastUtils.show(R.string.network_not_available);
            return;
        }

        // The first frame, the dimensions and the MD5 are computed on the calling thread, before
        // any lookup or background work.
        final String firstFrame = VideoUtils.getFirstFrame(path);
        final Integer[] videoWidthAndHeight = VideoUtils.getVideoHeight(path);
        final String originalFileMd5 = FileUtil.getFileMd5(path);
        UploadUtils.existServiceFile(originalFileMd5, url -> {
            if (!CommonUtils.isEmpty(url)) {
                // A video already stored is not uploaded again. Only its first frame is uploaded,
                // with the existing URL passed as the video URL.
                uploadVideoImage(mActivity, firstFrame, isNeedCompress, C2CUploadType.APPEAL, path, url,uploadListener);
            } else {
                // Compression and upload start from a ThreadPool background task.
                ThreadPool.newTask(() -> {
                    if (isNeedCompress) {
                        VideoUtils.compressVideo(mActivity, path, videoWidthAndHeight, new OnCompressProgressListener() {
                            @Override
                            public void onError() {
                                // A compression error is posted to the UI thread as a failure with
                                // an empty message.
                                ThreadPool.newUITask(() -> {
                                    uploadListener.onFailed("");
                                });
                            }

                            @Override
                            public void onProgress(float v) {

                            }

                            @Override
                            public void onSuccess(String outputPath) {
                                // The compressed output is uploaded, but the source file's MD5 is
                                // passed on for recording.
                                uploadC2CVideo(mActivity, outputPath, originalFileMd5, isNeedCompress, firstFrame, C2CUploadType.APPEAL,uploadListener);
                            }
                        });
                    } else {
                        // Without compression, the original file is uploaded under its own MD5.
                        uploadC2CVideo(mActivity, path, originalFileMd5, isNeedCompress, firstFrame, C2CUploadType.APPEAL,uploadListener);
                    }
                });
            }
        });
    }

}
