/*
 * Manages a single OSS client that uploads images to a bucket using short-lived STS credentials
 * kept in SpUtil. getOssToken fetches credentials from the app's API, stores them with a
 * one-minute expiry and rebuilds the client; isCanUsed compares that expiry with the current time.
 * The client is built on a ThreadPool worker and published to mOss on the UI thread. Because of
 * this, uploadImage may find mOss still null and then polls for it before handing off to
 * performUpload, which checks the file and starts an asynchronous put that reports through an
 * OssUpCallback. isLimitTime is a separate one-second throttle over a shared timestamp.
 */
package com.pribeza.card.util;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.pribeza.card.base.BaseApplication;
import com.pribeza.card.http.Api;
import com.pribeza.card.http.HttpCallback;
import com.pribeza.card.http.RetrofitProvider;
import com.pribeza.card.listener.NextListener;
import com.pribeza.card.model.OssTokenBean;

import java.io.File;
import java.io.FileInputStream;
import java.util.Date;

/**
 * 阿里云OSS文件传输工具类
 */
public class MyOSSUtils {
    /**
     * Written only by the UI-thread task in updateOSs and read by the polling worker. volatile
     * makes that write visible to the polling loop.
     */
    private volatile OSS mOss;

    /**
     * volatile is required for the double-checked locking in getInstance.
     */
    private static volatile MyOSSUtils instance;
    /**
     * Time of the last call to isLimitTime that was not throttled, 0 until the first one.
     */
    private static long lastUploadTime = 0;

    // 单例模式
    public static MyOSSUtils getInstance() {
        // The outer check avoids locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (MyOSSUtils.class) {
                if (instance == null) {
                    instance = new MyOSSUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Starts building a client at once, with whatever credentials SpUtil holds at that moment.
     */
    public MyOSSUtils() {
        // 使用BaseApplication的context
        Context appContext = BaseApplication.getContext();
        getOSs(appContext);
    }

    private void getOSs(Context context) {
        // Skips only when a client has already been published. Since the build is asynchronous,
        // each call made before publication starts another build.
        if (mOss != null) {
            return;
        }
        updateOSs(context);
    }

    /**
     * 更新OSS的配置
     */
    private void updateOSs(Context context) {
        // 如果context为空，尝试使用BaseApplication的context
        if (context == null) {
            context = BaseApplication.getContext();
            if (context == null) {
                Log.e("MyOSSUtils", "Cannot initialize OSS client: Context is null");
                return;
            }
        }
        
        Context finalContext = context;
        // Reads SpUtil inside the task, at run time, so it picks up credentials that getOssToken
        // stored just before calling this.
        ThreadPool.newTask(() -> {
            try {
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000); //连接超时，15秒
                conf.setSocketTimeout(15 * 1000); //socket超时，15秒
                conf.setMaxConcurrentRequest(5); //最大并发请求数，5个
                conf.setMaxErrorRetry(2); //失败后最大重试次数，2次

                String AccessKeyId = SpUtil.INSTANCE.getString("OSS_ACCESS_KEY", "");
                String AccessKeySecret = SpUtil.INSTANCE.getString("OSS_SECRET_KEY_ID", "");
                String securityToken = SpUtil.INSTANCE.getString("OSS_SECURITY_TOKEN", "");
                String endPoint = SpUtil.INSTANCE.getString("OSS_END_POINT", "");

                OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, securityToken);

                // 确保使用应用上下文初始化OSS客户端
                Context appContext = finalContext.getApplicationContext();
                OSS oss = new OSSClient(appContext, endPoint, credentialProvider, conf);
                
                // Publishes the finished client on the UI thread. Until this task runs, mOss still
                // holds the previous client or null.
                ThreadPool.newUITask(() -> {
                    mOss = oss;
                });
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("MyOSSUtils", "Failed to initialize OSS client: " + e.getMessage());
            }
        });
    }

    /**
     * 上传图片的工具类
     *
     * @param context 上下文
     * @param name    相对文件名
     * @param imgPath 需要上传的图片地址
     */
    public void uploadImage(Context context, String name, final String imgPath, OssUpCallback ossUpCallback) {
        // 如果传入的context为空，则使用BaseApplication的context
        if (context == null) {
            context = BaseApplication.getContext();
            if (context == null) {
                // Reported synchronously, on the caller's thread.
                ossUpCallback.onFailure("Context is null and BaseApplication context is not available");
                return;
            }
        }
        
        // The bucket is read before any waiting, so a token refresh during the wait does not
        // change the bucket for this upload.
        String finalBukName = SpUtil.INSTANCE.getString("OSS_BUCKET_NAME", "");

        // 确保OSS已初始化
        getOSs(context);
        
        // 如果OSS客户端未初始化，等待一段时间
        if (mOss == null) {
            Context finalContext = context;
            ThreadPool.newTask(() -> {
                // 等待OSS初始化
                int retryCount = 0;
                // 100 tries of 100 ms each give roughly a 10-second wait.
                final int maxRetries = 100; // 最多等待10秒
                
                while (mOss == null && retryCount < maxRetries) {
                    try {
                        Thread.sleep(100);
                        retryCount++;
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag before reporting the failure.
                        Thread.currentThread().interrupt();
                        ThreadPool.newUITask(() -> ossUpCallback.onFailure("OSS initialization interrupted"));
                        return;
                    }
                }
                
                if (mOss == null) {
                    ThreadPool.newUITask(() -> ossUpCallback.onFailure("OSS client initialization timeout"));
                    return;
                }
                
                // OSS初始化完成，继续上传
                ThreadPool.newUITask(() -> performUpload(finalContext, name, imgPath, ossUpCallback, finalBukName));
            });
            return;
        }
        
        // OSS已初始化，直接上传
        performUpload(context, name, imgPath, ossUpCallback, finalBukName);
    }
    
    /**
     * 执行实际的上传操作
     */
    private void performUpload(Context context, String name, final String imgPath, OssUpCallback ossUpCallback, String bucketName) {
        // 检查文件是否存在
        File imgFile = new File(imgPath);
        // These checks report failure synchronously, on the current thread. Failures from the
        // server are instead posted to the UI thread.
        if (!imgFile.exists()) {
            ossUpCallback.onFailure("File does not exist: " + imgPath);
            return;
        }
        
        // 检查文件是否可读
        if (!imgFile.canRead()) {
            ossUpCallback.onFailure("Cannot read file: " + imgPath);
            return;
        }
        
        // 检查文件大小
        if (imgFile.length() == 0) {
            ossUpCallback.onFailure("File is empty: " + imgPath);
            return;
        }
        
        // 尝试打开文件流以确保可读性
        try {
            // Reading one byte confirms the file can actually be opened and read before the SDK
            // streams it; the stream is closed again either way.
            FileInputStream fis = new FileInputStream(imgFile);
            try {
                fis.read(); // 尝试读取一个字节
            } finally {
                fis.close();
            }
        } catch (Exception e) {
            ossUpCallback.onFailure("File stream test failed: " + e.getMessage());
            return;
        }
        
        Date now = new Date();
        now.setTime(System.currentTimeMillis());
        String path = UploadUtils.getUploadFileFolder() + "/" + name;
        // The object key becomes chat/card/user/yyyy/MM/dd/name; for example, month 3 and day 7
        // give .../03/07/name.
        path = "chat/card/user/" + path;

        // 最终用来存放上传文件的名称
        String finalObjectKeyName = path;

        // The SDK reads the file from imgPath itself.
        PutObjectRequest put = new PutObjectRequest(bucketName, finalObjectKeyName, imgPath);
        // 异步上传时可以设置进度回调
        put.setProgressCallback((request, currentSize, totalSize) -> {
        });
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("MyOSSUtils", "Upload successful for: " + imgPath);
                // Passes the public URL built from the bucket and key, plus the key itself. This
                // callback is called directly, not posted to the UI thread.
                ossUpCallback.onSuccess(mOss.presignPublicObjectURL(bucketName, finalObjectKeyName), finalObjectKeyName);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                String errorMessage = "";

                // A service error is used when both are present. When neither is present the
                // message stays empty.
                if (serviceException != null) {
                    // 服务异常
                    errorMessage = serviceException.toString();
                    Log.e("MyOSSUtils", "Service exception during upload: " + errorMessage);
                } else if (clientException != null) {
                    // 客户端异常（如网络异常）
                    errorMessage = clientException.getMessage();
                    Log.e("MyOSSUtils", "Client exception during upload: " + errorMessage);
                }

                // 检查是否是流关闭相关的错误
                if (errorMessage.contains("Stream Closed") || errorMessage.contains("IOException")) {
                    errorMessage = "Upload failed due to network issue. Please try again. (" + errorMessage + ")";
                }

                final String finalErrorMessage = errorMessage;

                ThreadPool.newUITask(() -> ossUpCallback.onFailure(finalErrorMessage));
            }
        });
    }

    public static boolean isCanUsed() {
        // True only while the stored expiry lies in the future.
        return CommonUtils.INSTANCE.formatLong(SpUtil.INSTANCE.getLong("OSS_Expired_time", 0)) > System.currentTimeMillis();
    }

    public static void getOssToken(NextListener nextListener) {
        // 请求OSS的token
        Api api = RetrofitProvider.INSTANCE.create(Api.class);

        // Asynchronous. nextListener runs only after the credentials are stored and a client
        // rebuild has been queued.
        api.getOssToken().enqueue(new HttpCallback<OssTokenBean>() {

            @Override
            public void onResult(OssTokenBean bean) {
                // Without credentials nothing is stored and nextListener is not called.
                if (bean.getCredentials() != null) {
                    // 存储OSS配置
                    SpUtil.INSTANCE.putString("OSS_ACCESS_KEY", bean.getCredentials().getAccessKeyId());
                    SpUtil.INSTANCE.putString("OSS_SECRET_KEY_ID", bean.getCredentials().getAccessKeySecret());
                    SpUtil.INSTANCE.putString("OSS_SECURITY_TOKEN", bean.getCredentials().getSecurityToken());
                    SpUtil.INSTANCE.putString("OSS_urlBegin", bean.getUrlBegin());
                    SpUtil.INSTANCE.putString("OSS_END_POINT", bean.getOssEndpoint());
                    SpUtil.INSTANCE.putString("OSS_BUCKET_NAME", bean.getBucket()); // 取OSS的bucket值

                    // 多少时间后过期
                    SpUtil.INSTANCE.putLong("OSS_Expired_time", System.currentTimeMillis() + 60000);

                    // 主动调用更新OSS
                    MyOSSUtils.getInstance().updateOSs(BaseApplication.getContext());

                    if (nextListener != null) {
                        nextListener.onNext();
                    }
                }
            }

            // Errors are ignored, so a pending nextListener never runs.
            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * Outcome of one upload; failures arrive as message strings, not exceptions.
     */
    public interface OssUpCallback {
        void onSuccess(String url, String objectKeyName);

        void onFailure(String errorMsg);
    }

    public static boolean isLimitTime() {
        // A call less than 1000 ms after the last accepted one returns true and leaves the
        // timestamp unchanged. For example, after a call accepted at t, a call at t+400 is
        // throttled, and one at t+1200 is accepted and recorded. A negative difference, from a
        // clock set back, is also accepted.
        long now = System.currentTimeMillis();
        // 判断当前点击的时间距离上次点击的时间是否小于1s，小于1s进行拦截
        if ((now - lastUploadTime) > 0 && (now - lastUploadTime) < 1000) {
            return true;
        }
        lastUploadTime = now;
        return false;
    }
}
