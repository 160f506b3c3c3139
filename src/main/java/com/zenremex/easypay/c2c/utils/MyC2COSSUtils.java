/*
 * Uploads images and videos for the C2C flows to Alibaba Cloud OSS using temporary STS
 * credentials, and downloads files into a C2C folder. getC2COss fetches a token from the C2C API,
 * stores the keys, endpoint, bucket and expiry in SpUtil, then rebuilds the singleton's client, so
 * that request should run before any upload. Each upload calls getOSs, which reuses the current
 * client only while the stored expiry is still in the future and otherwise builds a new one from
 * the stored values. Upload results and progress are delivered through the caller's callback, and
 * download results are posted back through ThreadPool.newUITask.
 */
package com.zenremex.easypay.c2c.utils;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.interfaces.MyDownloadListener;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.FileUtil;
import com.zenremex.easypay.im.utils.MyOSSUtils;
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
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.TimeZone;

public class MyC2COSSUtils {
    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully built
     * instance to other threads.
     */
    private volatile  static MyC2COSSUtils instance;
    /**
     * Replaced whenever updateOss or getOSs builds a new client; the upload success callbacks read
     * it when they run, so they presign with whichever client is current at that moment.
     */
    private OSS mOss;

    public static MyC2COSSUtils getInstance() {
        if (null == instance) {
            synchronized (MyC2COSSUtils.class) {
                if (null == instance) {
                    instance = new MyC2COSSUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the first client from whatever credentials SpUtil holds at construction, using the
     * application context.
     */
    public MyC2COSSUtils() {
        getOSs(MyApplication.getContext());
    }

    /**
     * Always builds a new client from the values in SpUtil, unlike getOSs. getC2COss calls it
     * right after storing fresh credentials.
     */
    public void updateOss(Context context) {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        String OSS_ACCESS_KEY = SpUtil.getString("C2C_OSS_ACCESS_KEY", ""); //用户临时签名的accessKeyId，当使用STS时，读取该值
        String OSS_SECRET_KEY_ID = SpUtil.getString("C2C_OSS_SECRET_KEY_ID", ""); //用户临时签名的accessKeySecret
        String OSS_SECURITY_TOKEN = SpUtil.getString("C2C_OSS_SECURITY_TOKEN", ""); //STS安全令牌
        String OSS_END_POINT = SpUtil.getString("C2C_OSS_END_POINT", ""); //OSS访问域名
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(OSS_ACCESS_KEY, OSS_SECRET_KEY_ID, OSS_SECURITY_TOKEN);
        mOss = new OSSClient(context, OSS_END_POINT, credentialProvider, conf);
    }

    /**
     * Keeps the existing client only if one exists and isCanUsed reports an unexpired token;
     * otherwise it builds a client with the same settings as updateOss.
     */
    private void getOSs(Context context) {
        if (null != mOss && isCanUsed()) {
            return;
        }
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        String OSS_ACCESS_KEY = SpUtil.getString("C2C_OSS_ACCESS_KEY", ""); //用户临时签名的accessKeyId，当使用STS时，读取该值
        String OSS_SECRET_KEY_ID = SpUtil.getString("C2C_OSS_SECRET_KEY_ID", ""); //用户临时签名的accessKeySecret
        String OSS_SECURITY_TOKEN = SpUtil.getString("C2C_OSS_SECURITY_TOKEN", ""); //STS安全令牌
        String OSS_END_POINT = SpUtil.getString("C2C_OSS_END_POINT", ""); //OSS访问域名
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(OSS_ACCESS_KEY, OSS_SECRET_KEY_ID, OSS_SECURITY_TOKEN);
        mOss = new OSSClient(context, OSS_END_POINT, credentialProvider, conf);
    }
    /**
     * 上传C2C用类型
     */
    public enum C2CUploadType {
        QR_CODE,
        APPEAL
    }
    /**
     * 异步上传图片
     */
    public void uploadImage(Context context, String picNumber, String imgPath, C2CUploadType type, OssUpCallback ossUpCallback) {
        // The bucket is read from SpUtil on each call, so a bucket stored by getC2COss is used by
        // the next upload without rebuilding anything.
        String OSS_BUCKET_NAME = SpUtil.getString("C2C_OSS_BUCKET_NAME", "");
        getOSs(context);
        Date date = new Date();
        date.setTime(System.currentTimeMillis());
        // Object key is the upload folder, a slash and picNumber, with a prefix set by type. If
        // the folder is "f" and picNumber is "a.png", QR_CODE gives "c2c/f/a.png" and APPEAL gives
        // "appeal/f/a.png".
        String objectKeyName = UploadUtils.getUploadFileFolder() + "/" + picNumber;
        switch (type) {
            case QR_CODE:
                objectKeyName = "c2c/" + objectKeyName;
                break;
            case APPEAL:
                objectKeyName = "appeal/" + objectKeyName;
                break;
        }
       PutObjectRequest put = new PutObjectRequest(OSS_BUCKET_NAME, objectKeyName, imgPath);
        // Progress is passed to the caller only when MyOSSUtils.isLimitTime() returns false;
        // otherwise the update is dropped.
        put.setProgressCallback((request, currentSize, totalSize) -> {
            if (MyOSSUtils.isLimitTime()) {

            } else {
                ossUpCallback.inProgress(currentSize, totalSize);
            }
        });
        // The anonymous callback needs an effectively final copy, because objectKeyName is
        // reassigned in the switch.
        String finalObjectKeyName = objectKeyName;
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("MyOSSUtils", "------getRequestId:" + result.getRequestId());
                // The first callback argument is a presigned public URL for the object, and the
                // second is the raw object key.
                ossUpCallback.onSuccess( mOss.presignPublicObjectURL(OSS_BUCKET_NAME, finalObjectKeyName),finalObjectKeyName);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException,
                                  ServiceException serviceException) {
                // 请求异常，客户端异常时serviceException为空
                ossUpCallback.onFailure(String.valueOf(serviceException != null ? serviceException : clientException));
            }
        });
    }

    /**
     * 异步上传视频
     */
    public void uploadVideo(Context context, String picNumber, String imgPath, C2CUploadType type, MyOSSUtils.OssUpCallback ossUpCallback) {
        String OSS_BUCKET_NAME = SpUtil.getString("C2C_OSS_BUCKET_NAME", "");
        getOSs(context);
        Date date = new Date();
        date.setTime(System.currentTimeMillis());
        String objectKeyName = UploadUtils.getUploadFileFolder() + "/" + picNumber;
        switch (type) {
            case QR_CODE:
                objectKeyName = "c2c/" + objectKeyName;
                break;
            case APPEAL:
                objectKeyName = "appeal/" + objectKeyName;
                break;
        }
        PutObjectRequest put = new PutObjectRequest(OSS_BUCKET_NAME, objectKeyName, imgPath);
        put.setProgressCallback((request, currentSize, totalSize) -> {
            if (MyOSSUtils.isLimitTime()) {

            } else {
                ossUpCallback.inProgress(currentSize, totalSize);
            }
        });
        String finalObjectKeyName = objectKeyName;
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                ossUpCallback.onSuccess(mOss.presignPublicObjectURL(OSS_BUCKET_NAME, finalObjectKeyName), finalObjectKeyName);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException,
                                  ServiceException serviceException) {
                // 请求异常，客户端异常时serviceException为空
                ossUpCallback.onFailure(String.valueOf(serviceException != null ? serviceException : clientException));
            }
        });
    }

    /**
     * onSuccess gets the presigned URL first and the object key second, onFailure gets the error
     * text, and inProgress gets the bytes sent so far and the total.
     */
    public interface OssUpCallback {
        void onSuccess(String objectKey, String objectKeyName);

        void onFailure(String objectKey);

        void inProgress(long progress, long zong);
    }

    /**
     * 判断是否可用
     */
    public static boolean isCanUsed() {
        // The token counts as usable only while the stored expiry time is later than the current
        // time in milliseconds.
        long time = CommonUtils.formatLong(SpUtil.getLong("C2C_OSS_Expired_time", 0L));
        return time > System.currentTimeMillis();
    }

    /**
     * 获取OSS
     */
    public static void getC2COss(NextListener nextListener) {
        // On a response that carries credentials, this stores the keys, endpoint, bucket and
        // expiry, then rebuilds the client. Storing comes first because updateOss reads those
        // values back from SpUtil.
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .getC2COssToken().enqueue(new HttpCallback<OssTokenBean>() {
                    @Override
                    public void onResult(OssTokenBean result) {
                        // When the credentials are null, nothing is stored and nextListener is not
                        // called.
                        if (!CommonUtils.isNull(result.getCredentials())) {
                            SpUtil.putString("C2C_OSS_ACCESS_KEY", result.getCredentials().getAccessKeyId());
                            SpUtil.putString("C2C_OSS_SECRET_KEY_ID", result.getCredentials().getAccessKeySecret());
                            SpUtil.putString("C2C_OSS_SECURITY_TOKEN", result.getCredentials().getSecurityToken());
                            SpUtil.putString("C2C_OSS_END_POINT", result.getOssEndpoint());
                            SpUtil.putString("C2C_OSS_BUCKET_NAME", result.getBucket());
                            // The expiry string is converted to a long using the default time
                            // zone; isCanUsed later compares that value with
                            // System.currentTimeMillis().
                            SpUtil.putLong("C2C_OSS_Expired_time", DateFormatUtil.converLongTime(result.getCredentials().getExpiration(), TimeZone.getDefault()));
                            MyC2COSSUtils.getInstance().updateOss(MyApplication.getContext());
                            // nextListener is optional and is only called after the client has
                            // been rebuilt.
                            if (nextListener != null) {
                                nextListener.onNext();
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // A failed request is only logged, so nextListener is never called in that
                        // case.
                        Log.e("MyC2COSSUtils", "onError: " + error);
                    }
                });
    }


    /***
     * 文件下载
     */
    public static void downloadFile(String url, MyDownloadListener listener) {
        // All network and file work runs on a pool thread, and every listener callback is posted
        // back as a UI task.
        ThreadPool.newTask(() -> {
            String[] splits = url.split("/");
            // The file name is everything after the last slash, including any query string. For
            // example, a URL ending in "/img/b.png" saves as "b.png".
            String fileName = splits[splits.length - 1];
            File natFile = FileUtil.createFileC2C();
            File file = new File(natFile, fileName);
            // An older file with the same name is deleted first so the download replaces it.
            if (file.exists()) {
                file.delete();
            }
            byte[] buff = new byte[1024];
            try {
                URL realUrl = new URL(url);
                // Try-with-resources closes both streams before success is posted, so the listener
                // sees a fully written file.
                try (InputStream inputStream = realUrl.openStream();
                     FileOutputStream outputStream = new FileOutputStream(file)) {
                    while (true) {
                        // read returns the number of bytes filled, up to 1024, or -1 at end of
                        // stream; only that many bytes are written.
                        int flag = inputStream.read(buff);
                        if (flag == -1) {
                            break;
                        }
                        outputStream.write(buff, 0, flag);
                    }
                }
                ThreadPool.newUITask(() -> {
                    listener.onSuccess(file.getAbsolutePath());
                });
            } catch (MalformedURLException e) {
                System.out.println("创建URL对象失败");
                ThreadPool.newUITask(() -> {
                    listener.onFailed(e.toString());
                });
            } catch (FileNotFoundException e) {
                System.out.println("无法加载文件");
                ThreadPool.newUITask(() -> {
                    listener.onFailed(e.toString());
                });
            } catch (IOException e) {
                System.out.println("获取连接失败");
                ThreadPool.newUITask(() -> {
                    listener.onFailed(e.toString());
                });
            }
        });
    }
}
