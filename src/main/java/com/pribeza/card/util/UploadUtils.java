/*
 * Builds names and date folders for OSS uploads and drives an image upload from start to finish.
 * uploadImagePrepare refreshes the STS token through MyOSSUtils when the stored one has expired,
 * then calls uploadImage. uploadImage optionally compresses the file, names it and passes it to
 * the MyOSSUtils singleton; after a success it deletes whichever files the caller asked to remove.
 * The name and folder helpers depend only on the current time and a random number.
 */
package com.pribeza.card.util;

import android.content.Context;

import com.pribeza.card.listener.MyUploadProgressListener;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.Random;

// OSS文件传输辅助工具类
public class UploadUtils {

    /**
     * 将时间戳格式化为时间标记
     *
     * @param num 时间戳（毫秒）
     * @return 格式为yyyyMMddHHmmssSSS的时间标记
     */
    public static String getTimeMark(long num) {
        // A new formatter on each call means no SimpleDateFormat instance is shared between
        // threads. It uses the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return format.format(new Date(num));
    }

    /**
     * 获取指定的文件名称
     *
     * @param path 你需要上传的文件名
     */
    public static String getUploadFileName(String path) {
        StringBuffer sb = new StringBuffer("image-");
        // nextInt(99999) yields 0 to 99998. Adding 10000 to values below 10000 keeps the number at
        // five digits; for example, 42 becomes 10042.
        int randomInt = new Random().nextInt(99999);
        int random = randomInt < 10000 ? randomInt + 10000 : randomInt;
        sb.append(getTimeMark(System.currentTimeMillis()));
        sb.append("-a-");
        sb.append(random);
        // Appends the source extension with its dot. An empty path, as left by a failed
        // compression, adds none.
        sb.append(FileUtils.getFileSuffixName(path));
        return sb.toString();
    }

    /**
     * 获取上传文件的文件夹，会根据年月日定义到不同的文件夹内，避免直接存在一个文件下
     */
    public static String getUploadFileFolder() {
        // Uses the device's default time zone. Month and day are zero-padded, so month 3 becomes
        // "03".
        LocalDate now = LocalDate.now();
        return now.getYear() + "/" + String.format("%02d", now.getMonthValue()) + "/" + String.format("%02d", now.getDayOfMonth());
    }

    /**
     * 图片上传
     *
     * @param imagePath             图片路径
     * @param isNeedCompress        是否需要压缩后上传
     * @param isNeedDeleteCompress  是否需要删除压缩文件
     * @param isNeedDeleteOriginal  是否需要删除原始文件
     * @param quality               压缩质量（100为最好，其实就是原始图片）
     * @param uploadProgressListener 回调接口
     */
    public static void uploadImagePrepare(Context context, String imagePath, boolean isNeedCompress, boolean isNeedDeleteCompress, boolean isNeedDeleteOriginal, int quality, MyUploadProgressListener uploadProgressListener) {
        //OSS的Token不可用，先重新获取
        if (!MyOSSUtils.isCanUsed()) {
            // OSS的Token已经失效，先重新获取，再进行上传
            MyOSSUtils.getOssToken(() -> uploadImage(context, imagePath, isNeedCompress, isNeedDeleteCompress, isNeedDeleteOriginal, quality, uploadProgressListener));
        } else {
            // The token is still valid, so the upload starts at once on the caller's thread.
            uploadImage(context, imagePath, isNeedCompress, isNeedDeleteCompress, isNeedDeleteOriginal, quality, uploadProgressListener);
        }
    }

    /**
     * 图片上传
     *
     * @param imagePath             图片路径
     * @param isNeedCompress        是否需要压缩后上传
     * @param isNeedDeleteCompress  是否需要删除压缩文件
     * @param isNeedDeleteOriginal  是否需要删除原始文件
     * @param quality               压缩质量（100为最好，其实就是原始图片）
     * @param uploadProgressListener 回调接口
     */
    public static void uploadImage(Context context, String imagePath, boolean isNeedCompress, boolean isNeedDeleteCompress, boolean isNeedDeleteOriginal, int quality, MyUploadProgressListener uploadProgressListener) {
        final String uploadFilePath;
        // If compression fails, getCompressFilePath returns an empty string. That string reaches
        // MyOSSUtils and fails its file-exists check.
        if (isNeedCompress) {
            //需要压缩后上传
            uploadFilePath = ImageUtils.getCompressFilePath(imagePath, quality);
        } else {
            uploadFilePath = imagePath;
        }
        String uploadFileName = getUploadFileName(uploadFilePath);

        MyOSSUtils.getInstance().uploadImage(context, uploadFileName, uploadFilePath, new MyOSSUtils.OssUpCallback() {
            @Override
            public void onSuccess(String url, String objectKeyName) {
                if (uploadProgressListener != null) {
                    // The listener gets the local path first and the remote URL second. The
                    // compressed file may be deleted right after this call, so its path is only
                    // usable during the call.
                    uploadProgressListener.onSuccess(uploadFilePath, url);
                }
                // Deletes the uploaded file only when it is a compressed copy, so the original can
                // never be removed through this branch.
                if (isNeedDeleteCompress && isNeedCompress) {
                    //删除压缩生成的文件
                    FileUtils.deleteFile(uploadFilePath);
                }
                // The original is removed on success whether or not a compressed copy was
                // uploaded.
                if (isNeedDeleteOriginal) {
                    FileUtils.deleteFile(imagePath);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // A failure deletes nothing, so both files remain.
                if (uploadProgressListener != null) {
                    uploadProgressListener.onFailed(errorMsg);
                }
            }
        });
    }
}
