/*
 * Uploads images to an OSS bucket with short-lived credentials kept in shared preferences, and
 * downloads files from URLs into a local folder. getShopOss fetches a token from the circle API,
 * stores the keys, endpoint, bucket and expiry, then rebuilds the shared client through updateOss.
 * uploadImage reuses that client unless it is missing or isCanUsed reports the stored expiry as
 * past, builds an object key from the image type, and reports progress, URL or error through
 * OssUpCallback. downloadFile runs on a ThreadPool task and posts its result to the UI thread.
 */
package com.zenremex.easypay.circle.utils;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.circle.http.CircleApi;
import com.zenremex.easypay.circle.http.CircleRetrofitProvider;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.interfaces.MyDownloadListener;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.FileUtil;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.UploadUtils;
import com.zenremex.easypay.model.OssTokenBean;
import com.zenremex.easypay.utils.DateFormatUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.TimeZone;

public class MyCircleOSSUtils {

    /**
     * Volatile so that the double-checked lock in getInstance never hands another thread a partly
     * constructed object.
     */
    private static volatile MyCircleOSSUtils instance;

    public static MyCircleOSSUtils getInstance() {
        if (instance == null) {
            synchronized (MyCircleOSSUtils.class) {
                if (instance == null) {
                    instance = new MyCircleOSSUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the client at once from whatever is stored; before any token has been saved, every
     * preference read returns its "" default and the client gets empty credentials and endpoint.
     */
    public MyCircleOSSUtils() {
        getOSs(MyApplication.getContext());
    }

    /**
     * The one client shared by all uploads; updateOss and getOSs replace it, and the upload
     * callbacks read this field when they run.
     */
    private OSS mOss;

    /**
     * Rebuilds the client every time, with no expiry check. getShopOss calls it only after writing
     * the new token values, because this method reads them back from preferences.
     */
    public void updateOss(Context context) {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // connection time out default 15s
        conf.setSocketTimeout(15 * 1000); // socket timeout，default 15s
        conf.setMaxConcurrentRequest(5); // concurrent request number，default 5
        conf.setMaxErrorRetry(2);

        String OSS_ACCESS_KEY = SpUtil.getString("CIRCLE_OSS_ACCESS_KEY", "");
        String OSS_SECRET_KEY_ID = SpUtil.getString("CIRCLE_OSS_SECRET_KEY_ID", "");
        String OSS_SECURITY_TOKEN = SpUtil.getString("CIRCLE_OSS_SECURITY_TOKEN", "");
        String OSS_END_POINT = SpUtil.getString("CIRCLE_OSS_END_POINT", "");

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(OSS_ACCESS_KEY, OSS_SECRET_KEY_ID, OSS_SECURITY_TOKEN);
        mOss = new OSSClient(context, OSS_END_POINT, credentialProvider, conf);
    }

    /**
     * Keeps the current client while it exists and the stored expiry is still ahead of now.
     * Otherwise it rebuilds from the same stored values, so it does not obtain new credentials;
     * that is left to getShopOss.
     */
    private void getOSs(Context context) {
        if (mOss != null && isCanUsed()) {
            return;
        }
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // connection time out default 15s
        conf.setSocketTimeout(15 * 1000); // socket timeout，default 15s
        conf.setMaxConcurrentRequest(5); // concurrent request number，default 5
        conf.setMaxErrorRetry(2);

        String OSS_ACCESS_KEY = SpUtil.getString("CIRCLE_OSS_ACCESS_KEY", "");
        String OSS_SECRET_KEY_ID = SpUtil.getString("CIRCLE_OSS_SECRET_KEY_ID", "");
        String OSS_SECURITY_TOKEN = SpUtil.getString("CIRCLE_OSS_SECURITY_TOKEN", "");
        String OSS_END_POINT = SpUtil.getString("CIRCLE_OSS_END_POINT", "");

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(OSS_ACCESS_KEY, OSS_SECRET_KEY_ID, OSS_SECURITY_TOKEN);
        mOss = new OSSClient(context, OSS_END_POINT, credentialProvider, conf);
    }

    public void uploadImage(Context context, String fileName, String path, UploadImageType uploadImageType, OssUpCallback ossUpCallback) {
        // The bucket is read on every call, so a bucket saved by a later getShopOss takes effect
        // on the next upload.
        String OSS_BUCKET_NAME = SpUtil.getString("CIRCLE_OSS_BUCKET_NAME", "");
        getOSs(context);

        Date date = new Date();
        date.setTime(System.currentTimeMillis());
        // The key is the prefix for the type, then the folder from UploadUtils, then the file
        // name; with folder "F" and file "a.jpg", a profile picture becomes
        // "circle/user/head_img/F/a.jpg".
        String objectKeyName = UploadUtils.getUploadFileFolder() + "/" + fileName;
        switch (uploadImageType) {
            case Profile_Picture:
                objectKeyName = "circle/user/head_img/" + objectKeyName;
                break;
            case COMPLAINT:
                objectKeyName = "circle/complaints/" + objectKeyName;
                break;
            case USER_PICTURE:
                objectKeyName = "circle/user/photos/" + objectKeyName;
                break;
            case User_Background_Image:
                objectKeyName = "circle/user/bg_img/" + objectKeyName;
                break;
        }
        // A second variable is needed because objectKeyName is reassigned and so cannot be
        // captured by the anonymous callbacks.
        String finalObjectKeyName = objectKeyName;
        PutObjectRequest put = new PutObjectRequest(OSS_BUCKET_NAME, objectKeyName, path);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
                ossUpCallback.inProgress(currentSize, totalSize);
            }
        });

        // The put runs asynchronously. On success the caller gets a public URL built from the
        // bucket and final key, together with the key itself.
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("MyOSSUtils", "------getRequestId:" + result.getRequestId());
                ossUpCallback.onSuccess(mOss.presignPublicObjectURL(OSS_BUCKET_NAME, finalObjectKeyName), finalObjectKeyName);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 本地异常时服务端异常为空
                ossUpCallback.onFailure(serviceException != null ? serviceException.toString() : String.valueOf(clientExcepion));
            }
        });
    }


    /**
     * The stored expiry is in epoch milliseconds; the default of 0 makes this false until a token
     * has been saved, and an expiry equal to the current time also counts as expired.
     */
    public static boolean isCanUsed() {
        long circle_expiredTime = CommonUtils.formatLong(SpUtil.getLong("CIRCLE_OSS_Expired_time", 0L));
        long cur_time = System.currentTimeMillis();
        return circle_expiredTime > cur_time;
    }

    /**
     * Fetches a new token and refreshes the client; nextListener runs only after all values are
     * stored and the client is rebuilt, so code chained on it uploads with the new credentials.
     */
    public static void getShopOss(NextListener nextListener) {
        CircleRetrofitProvider.getInstance().create(CircleApi.class)
                .getCircleOssToken()
                .enqueue(
                        new HttpCallback<OssTokenBean>() {
                            @Override
                            public void onResult(OssTokenBean ossTokenBean) {
                                // When the credentials object is missing nothing is stored and
                                // nextListener is not called; onError only logs, so the listener
                                // is not called there either.
                                if (!CommonUtils.isNull(ossTokenBean.getCredentials())) {
                                    SpUtil.putString("CIRCLE_OSS_ACCESS_KEY", ossTokenBean.getCredentials().getAccessKeyId());
                                    SpUtil.putString("CIRCLE_OSS_SECRET_KEY_ID", ossTokenBean.getCredentials().getAccessKeySecret());
                                    SpUtil.putString("CIRCLE_OSS_SECURITY_TOKEN", ossTokenBean.getCredentials().getSecurityToken());
                                    SpUtil.putString("CIRCLE_OSS_END_POINT", ossTokenBean.getOssEndpoint());
                                    SpUtil.putString("CIRCLE_OSS_BUCKET_NAME", ossTokenBean.getBucket());
                                    // The expiration value is turned into a long with the device's
                                    // default time zone, and isCanUsed compares that long with
                                    // System.currentTimeMillis().
                                    SpUtil.putLong("CIRCLE_OSS_Expired_time", DateFormatUtil.converLongTime(ossTokenBean.getCredentials().getExpiration(), TimeZone.getDefault()));
                                    MyCircleOSSUtils.getInstance().updateOss(MyApplication.getContext());

                                    if (null != nextListener) {
                                        nextListener.onNext();
                                    }
                                }
                            }

                            @Override
                            public void onError(String message) {
                                Log.e("MyCircleOSSUtils", "onError: " + message);
                            }
                        });
    }

    //定义回调接口
    public interface OssUpCallback {
        /**
         * Gets the URL built for the uploaded object and its bucket key, so the caller can keep
         * either one.
         */
        void onSuccess(String url, String objectKey);

        void onFailure(String fail);

        /**
         * Receives byte counts straight from the OSS progress callback; totalSize is the file size
         * the SDK reports.
         */
        void inProgress(long currentSize, long totalSize);
    }

    public enum UploadImageType {
        COMPLAINT,//举报图片
        USER_PICTURE, //相册
        Profile_Picture,//头像
        User_Background_Image;// 朋友圈背景图片
    }

    /**
     * 获取网络链接文件
     */
    public static void downloadFile(String url, MyDownloadListener myDownloadListener) {
        // The network and file work run on a pool task; each outcome reaches the listener through
        // newUITask, so onSuccess and onFailed run on the UI thread.
        ThreadPool.newTask(() -> {

            File file;
            // 截取文件名
            String[] s1 = url.split("/");
            String fileName = s1[s1.length - 1];
            // 创建存储该文件的文件夹和文件对象
            File dirFile = FileUtil.createFileCircle();
            file = new File(dirFile, fileName);
            // An earlier file with the same name is removed first, so the copy below writes only
            // the new content.
            if (file.exists()) {
                file.delete();
            }

            byte[] bytes = new byte[1024];
            try {
                URL urls = new URL(url);
                try (InputStream is = urls.openStream();
                     OutputStream os = new FileOutputStream(file)) {
                    int len;
                    // Copies in blocks of at most 1024 bytes until read returns -1 at end of
                    // stream; os.write uses len so a short last block is not padded.
                    while ((len = is.read(bytes)) != -1) {
                        os.write(bytes, 0, len);
                    }
                }
                // Success is reported only after try-with-resources has closed both streams, so
                // the listener sees a complete, flushed file.
                File finalFile = file;
                ThreadPool.newUITask(() -> myDownloadListener.onSuccess(finalFile.getAbsolutePath()));
            } catch (MalformedURLException e) {
                System.out.println("创建URL对象失败");
                ThreadPool.newUITask(() -> myDownloadListener.onFailed(e.toString()));
            } catch (FileNotFoundException e) {
                System.out.println("无法加载文件");
                ThreadPool.newUITask(() -> myDownloadListener.onFailed(e.toString()));
            } catch (IOException e) {
                System.out.println("获取连接失败");
                ThreadPool.newUITask(() -> myDownloadListener.onFailed(e.toString()));
            }
        });
    }

}
