/*
 * Uploads a local image to object storage through MyOSSUtils and reports the result to a
 * MyUploadProgressListener. Before uploading it can compress the image, and afterwards it can
 * delete local files. uploadImagePrepare first asks MyOSSUtils whether it can be used; if not, it
 * requests a token and calls uploadImage only from the token callback, and a token failure goes
 * straight to the listener. uploadImage builds a stamped object name, hands the file to MyOSSUtils
 * and runs the deletions on success. uploadFileInfo separately posts one object key to the server
 * through Retrofit.
 */
package com.pribeza.menumodule.utill;

import android.content.Context;

import com.pribeza.menumodule.model.http.Api;
import com.pribeza.menumodule.model.http.HttpCallback;
import com.pribeza.menumodule.model.http.RetrofitProvider;
import com.pribeza.menumodule.model.interfaces.MyUploadProgressListener;
import com.pribeza.menumodule.model.interfaces.NextListener;
import com.pribeza.menumodule.model.interfaces.OssUpCallback;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UploadUtils {

    // 获取时间标记
    public static String getTimeMark(long timeNum) {
        // Produces a 17-digit stamp: four-digit year, then two digits each for month, day, hour,
        // minute and second, then three for milliseconds, in the default time zone. A new
        // formatter is built on each call, so no instance is shared between threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return format.format(new Date(timeNum));
    }


    // 获取唯一文件名称
    public static String getUploadFileName(String filePath) {
        StringBuffer sb = new StringBuffer();
        // The name is "image-", the 17-digit stamp, "-a-", the random part from NumberUtils, then
        // the suffix taken from the path. Two calls in the same millisecond differ only by the
        // random part. In uploadImage the path passed here is the compressed one when compression
        // is on.
        sb.append("image-").append(getTimeMark(System.currentTimeMillis())).append("-a-").append(NumberUtils.getFiveRandom()).append(FileUtil.getFileSuffixName(filePath));
        return sb.toString();
    }

    // 获取文件目录
    public static String getUploadFileFolder() {
        // Yields year/month/day from DateFormatUtil with no leading or trailing slash.
        return DateFormatUtil.getCurrentYear() + "/" + DateFormatUtil.getCurrentMonth() + "/" + DateFormatUtil.getCurrentDay();
    }
    public static void uploadImagePrepare(Context context, String filePath, boolean needCompress, boolean deleteCompress, boolean deleteOriginal, int maxSize, MyUploadProgressListener uploadListener) {
        // When a usable state already exists, the upload starts at once; otherwise the token
        // request must succeed first.
        if (MyOSSUtils.isCanUsed()) {
            uploadImage(context, filePath, needCompress, deleteCompress, deleteOriginal, maxSize, uploadListener);
        }else {
            MyOSSUtils.getOssToken(new NextListener() {
                @Override
                public void onNext() {
                    uploadImage(context, filePath, needCompress, deleteCompress, deleteOriginal, maxSize, uploadListener);
                }

                @Override
                public void onFailed(String error) {
                    if (uploadListener != null) {
                        uploadListener.onFailed(error);
                    }
                }
            });
        }
    }
    // 上传本地图片
    public static void uploadImage(Context context, String filePath, boolean needCompress, boolean deleteCompress, boolean deleteOriginal, int maxSize, MyUploadProgressListener uploadListener) {
        // 第一步：判断是否需要压缩
        String finalUploadPath;
        // An IOException from compression is rethrown unchecked, so it reaches the caller of
        // uploadImage rather than uploadListener.onFailed.
        if (needCompress) {
            try {
                finalUploadPath = ImageUtils.getCompressFilePath(filePath, maxSize);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }else {
            finalUploadPath = filePath;
        }
        // 第二步：生成上传文件名称
        String ossFileName = getUploadFileName(finalUploadPath);
        // 第三步：开始上传文件
        MyOSSUtils.getInstance().uploadImage(context, ossFileName, finalUploadPath, new OssUpCallback() {
            @Override
            public void onSuccess(String localPath, String url) {
                if (uploadListener != null) {
                    // The listener receives finalUploadPath, which is the compressed copy when
                    // needCompress is set, not the original filePath. It is notified before any
                    // deletion runs.
                    uploadListener.onSuccess(finalUploadPath, url);
                }
                // Deletes the path reported by the upload callback, and only when a compressed
                // copy was actually made and deletion was requested.
                if (deleteCompress && needCompress) {
                    FileUtils.deleteFile(localPath);
                }
                // When no compression happened, the original is the very file that was uploaded.
                if (deleteOriginal) {
                    FileUtils.deleteFile(filePath);
                }
            }

            @Override
            public void onFailure(String error) {
                if (uploadListener != null) {
                    uploadListener.onFailed(error);
                }
            }
        });

    }

    public static void uploadFileInfo(String originalPath, String objectKey, String eTag, String uploadId, long fileSize) {
        // Nothing is sent for an empty originalPath. Only objectKey goes into the request, wrapped
        // in a one-element list.
        if (CommonUtils.isEmpty(originalPath)) return;
        List<String> list = new ArrayList<>();
        list.add(objectKey);
        RetrofitProvider.getInstance().create(Api.class).uploadFileInfo(list).enqueue(new HttpCallback<Void>() {
            @Override
            public void onError(int code) {
                // Error codes surface only as a toast; a successful call has no effect here.
                MyToastUtils.show(code);
            }

            @Override
            public void onResult(Void result) {
            }
        });
    }

}
