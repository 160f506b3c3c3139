/*
 * Names and uploads images through MyOSSUtils. uploadImagePrepare uploads at once when MyOSSUtils
 * reports it can be used, and otherwise fetches an OSS token first and uploads in that callback.
 * uploadImage optionally compresses, names the file from a timestamp and a random number, and
 * removes local files after a successful upload.
 */
package com.peldevo.module.utils;

import android.content.Context;

import com.peldevo.module.listener.MyUploadProgressListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UploadUtils {

    public static String getTimeMark(long timeMillis) {
        // Seventeen digits down to milliseconds in the default time zone; a new formatter per call
        // avoids sharing a SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return sdf.format(new Date(timeMillis));
    }


    public static String getUploadFileName(String path) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("image-");
        // The name joins "image-", the timestamp, "-a-", a number from 10000 to 99998 and the
        // suffix FileUtils takes from the upload path.
        buffer.append(getTimeMark(System.currentTimeMillis())).append("-a-").append(NumberUtils.getFiveRandom()).append(FileUtils.getFileSuffixName(path));
        return buffer.toString();
    }

    public static String getUploadFileFolder() {
        return DateFormatUtil.getCurrentYear() + "/" + DateFormatUtil.getCurrentMonth() + "/" + DateFormatUtil.getCurrentDay();
    }

    /**
     * @param isNeedCompress       是否需要压缩
     * @param isNeedDeleteCompress 如果压缩，是否需要删除压缩路径的图片
     * @param isNeedDeleteOriginal 是否需要删除原路径的图片
     * @param compressLevel        压缩等级
     * @param listener             上传监听
     */
    public static void uploadImagePrepare(Context mContext, String path, boolean isNeedCompress, boolean isNeedDeleteCompress, boolean isNeedDeleteOriginal, int compressLevel, MyUploadProgressListener listener) {
        if (MyOSSUtils.isCanUsed()) {
            uploadImage(mContext, path, isNeedCompress, isNeedDeleteCompress, isNeedDeleteOriginal, compressLevel, listener);
        } else {
            MyOSSUtils.getOssToken(()->uploadImage(mContext, path, isNeedCompress, isNeedDeleteCompress, isNeedDeleteOriginal, compressLevel, listener));
        }
    }

    /**
     * @param isNeedCompress       是否需要压缩
     * @param isNeedDeleteCompress 如果压缩，是否需要删除压缩路径的图片
     * @param isNeedDeleteOriginal 是否需要删除原路径的图片
     * @param compressLevel        压缩等级
     * @param listener             上传监听
     */
    public static void uploadImage(Context mContext, String path, boolean isNeedCompress, boolean isNeedDeleteCompress, boolean isNeedDeleteOriginal, int compressLevel, MyUploadProgressListener listener) {
        String uploadPath = isNeedCompress ? ImageUtils.getCompressFilePath(path, compressLevel) : path;
        String uploadFileName = UploadUtils.getUploadFileName(uploadPath);
        MyOSSUtils.getInstance().uploadImage(mContext, uploadFileName, uploadPath, new MyOSSUtils.OssUpCallback() {
            @Override
            public void onSuccess(String imgUrl, String objectKey) {
                // The listener hears of the uploaded path before any deletion, so it must not rely
                // on that file afterwards; a null listener is allowed.
                if (listener != null) {
                    listener.onSuccess(uploadPath, imgUrl);
                }

                // The compressed copy is deleted only when compression ran, since otherwise
                // uploadPath is the original path.
                if (isNeedDeleteCompress && isNeedCompress) {
                    FileUtils.deleteFile(uploadPath);
                }

                if (isNeedDeleteOriginal) {
                    FileUtils.deleteFile(path);
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure no file is deleted.
                if (listener != null) {
                    listener.onFailed(msg);
                }
            }
        });

    }

}
