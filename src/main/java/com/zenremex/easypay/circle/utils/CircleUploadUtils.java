package com.zenremex.easypay.circle.utils;

import android.content.Context;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.im.interfaces.MyUploadListener;
import com.zenremex.easypay.im.utils.FileUtil;
import com.zenremex.easypay.im.utils.UploadUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.hash.FileHashUtils;
import com.zenremex.mvvmbase.utils.NetworkUtil;
import com.zenremex.mvvmbase.utils.ProgressDialog;

import java.io.IOException;

public class CircleUploadUtils {

    /**
     * Uploads an image and reports to uploadListener. Without network it only shows a toast and
     * returns, and the listener is never called.
     */
    public static void uploadImage(Context context, String imagePath, String originalFileMd5, MyUploadListener uploadListener, MyCircleOSSUtils.UploadImageType circle) {
        if (!NetworkUtil.isNetworkAvailable(MyApplication.getContext())) {
            MyToastUtils.show(R.string.network_not_available);
            return;
        }
        if (MyCircleOSSUtils.isCanUsed()) {
            uploadImageEnd(context, imagePath, originalFileMd5, uploadListener, circle);
        } else {
            // Storage credentials are not ready, so they are fetched first and the upload starts
            // from the callback.
            MyCircleOSSUtils.getShopOss(() -> {
                uploadImageEnd(context, imagePath, originalFileMd5, uploadListener, circle);
            });
        }
    }

    private static ProgressDialog getProgressDialog(Context context) {
        final ProgressDialog progressDialog;
        progressDialog = new ProgressDialog.Builder(context).build();
        progressDialog.setCancelable(true);
        progressDialog.show();
        return progressDialog;
    }

    private static void uploadImageEnd(Context context, final String imagePath, String originalFileMd5, MyUploadListener uploadListener, MyCircleOSSUtils.UploadImageType imageType) {
        final String uploadFileName = UploadUtils.getUploadFileName(UploadUtils.UploadType.IMAGE, imagePath);
        MyCircleOSSUtils.getInstance().uploadImage(context, uploadFileName, imagePath, imageType, new MyCircleOSSUtils.OssUpCallback() {
            @Override
            public void onSuccess(String imageUrl, String path) {
                // The listener hears of success before the file info is recorded on the server.
                if (uploadListener != null) {
                    uploadListener.onSuccess(imagePath, imageUrl);
                }
                //文件上传成功之后，将信息上传到服务器
                UploadUtils.uploadFileInfo(originalFileMd5, imageUrl, path, uploadFileName, FileUtil.getFileSize(imagePath));
                try {
                    // If the file's current tag differs from the MD5 passed in, the same URL is
                    // recorded under both, so either can be matched later. A hashing error is only
                    // logged, and the first record already stands.
                    String s = FileHashUtils.getFileTag(imagePath);
                    if (!s.equals(originalFileMd5)) {
                        UploadUtils.uploadFileInfo(s, imageUrl, path, uploadFileName, FileUtil.getFileSize(imagePath));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String path) {
                //文件上传失败了
                if (uploadListener != null) {
                    uploadListener.onFailed(path);
                }
            }

            @Override
            public void inProgress(long currentSize, long totalSize) {

            }
        });
    }

    /**
     * Folder path built from the current year, month and day joined by "/".
     */
    public static String getUploadFileFolder() {
        return DateFormatUtil.getCurrentYear() + "/" + DateFormatUtil.getCurrentMonth() + "/" + DateFormatUtil.getCurrentDay();
    }
}
