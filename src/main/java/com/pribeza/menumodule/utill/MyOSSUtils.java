/*
 * Uploads local files to an OSS bucket using temporary credentials kept in SpUtil. getOssToken
 * fetches the credentials through Api, stores the keys, endpoint and bucket together with an
 * expiry of now plus 60 seconds, and then rebuilds the singleton's client. isCanUsed compares that
 * stored expiry with the clock. The lazily created singleton builds its OSSClient once from the
 * stored values, and afterwards only getOssToken rebuilds it with new credentials. uploadImage
 * reads the bucket at call time and delivers results on the UI thread, and isLimitTime throttles
 * calls through the shared lastUploadTime.
 */
package com.pribeza.menumodule.utill;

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
import com.pribeza.menumodule.MyApplication;
import com.pribeza.menumodule.R;
import com.pribeza.menumodule.model.data.OssTokenBean;
import com.pribeza.menumodule.model.http.Api;
import com.pribeza.menumodule.model.http.HttpCallback;
import com.pribeza.menumodule.model.http.RetrofitProvider;
import com.pribeza.menumodule.model.interfaces.NextListener;
import com.pribeza.menumodule.model.interfaces.OssUpCallback;

import java.util.Date;

/**
 * @类名称: MyOSSUtils
 * @类作用：上传图片到阿里云的工具类
 */

public class MyOSSUtils {

    private static final String TAG = MyOSSUtils.class.getSimpleName();
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private volatile static MyOSSUtils instance;
    private OSS mOss;
    /**
     * Static, so one timestamp is shared by every isLimitTime caller.
     */
    private static long lastUploadTime;

    public static MyOSSUtils getInstance() {
        if (instance == null) {
            synchronized (MyOSSUtils.class) {
                if (instance == null) instance = new MyOSSUtils();
            }
        }
        return instance;
    }

    public MyOSSUtils() {
        getOSs(MyApplication.getContext());
    }

    /**
     * 下面主要是用于连接阿里云服务器初始化
     */
    private void getOSs(Context context) {
        // Keeps an existing client, so credentials stored later are not picked up here.
        if (mOss != null) return;
        updateOSs(context);
    }

    private void updateOSs(Context context) {
        ClientConfiguration config = new ClientConfiguration();
        // Uses 15 s connection and socket timeouts, at most 5 concurrent requests and 2 retries
        // per failed request.
        config.setConnectionTimeout(15 * 1000);
        config.setSocketTimeout(15 * 1000);
        config.setMaxConcurrentRequest(5);
        config.setMaxErrorRetry(2);
        // If getOssToken has never succeeded, every value defaults to "".
        String accessKey = SpUtil.getString("OSS_ACCESS_KEY", "");
        String secretKey = SpUtil.getString("OSS_SECRET_KEY_ID", "");
        String securityToken = SpUtil.getString("OSS_SECURITY_TOKEN", "");
        String endPoint = SpUtil.getString("OSS_END_POINT", "");
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKey, secretKey, securityToken);
        mOss = new OSSClient(context, endPoint, credentialProvider, config);
    }


    /**
     * 用于上传文件
     *
     * @param user_sign 签名
     * @param pathName  文件路径
     */
    public void uploadImage(final Context context, final String user_sign, String pathName, final OssUpCallback ossUpCallback) {
        final String OSS_BUCKET_NAME = SpUtil.getString("OSS_BUCKET_NAME", "");


        getOSs(context);
        final Date today = new Date();
        today.setTime(System.currentTimeMillis());
        String name = user_sign;
        // The object key is built as "system/head_img/user/" + upload folder + "/" + user_sign:
        // for folder "f" and sign "a.jpg" it becomes "system/head_img/user/f/a.jpg".
        String objectPath = UploadUtils.getUploadFileFolder() + "/" + name;
        String objectKey = "system/head_img/user/" + objectPath;
        PutObjectRequest put = new PutObjectRequest(OSS_BUCKET_NAME, objectKey, pathName);
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult result) {
                // The caller is notified on the UI thread, like onFailure.
                String url = mOss.presignPublicObjectURL(OSS_BUCKET_NAME, objectKey);
                ThreadPool.newUITask(() -> ossUpCallback.onSuccess(url, objectKey));
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException clientExcepion, ServiceException serviceException) {
                ThreadPool.newUITask(() -> {
                    String error = null;
                    // A server-side error is reported in preference to the client exception
                    // message.
                    if (serviceException != null) {
                        error = serviceException.toString();
                        ossUpCallback.onFailure(error);
                    } else {
                        error = clientExcepion.getMessage();
                        ossUpCallback.onFailure(error);
                    }

                });
            }
        });
    }

    public static boolean isCanUsed() {
        long expiredTime = SpUtil.getLong("OSS_Expired_time", 0L);
        // The default of 0 means the credentials count as unusable until a token has been fetched.
        long oSS_Expired_time = CommonUtils.formatLong(expiredTime);
        if (oSS_Expired_time > System.currentTimeMillis()) {
            return true;
        }
        return false;
    }

    /**
     * 获取并更新OSS_token
     */
    public static void getOssToken(NextListener mNextListener) {
        Api api = RetrofitProvider.getInstance().create(Api.class);
        api.getOssToken().enqueue(new HttpCallback<OssTokenBean>() {
            @Override
            public void onResult(OssTokenBean bean) {
                // When the response has no credentials, nothing is stored and neither listener
                // callback runs.
                if (!CommonUtils.isNull(bean.getCredentials())) {
                    SpUtil.putString("OSS_ACCESS_KEY", bean.getCredentials().getAccessKeyId());
                    SpUtil.putString("OSS_SECRET_KEY_ID", bean.getCredentials().getAccessKeySecret());
                    SpUtil.putString("OSS_SECURITY_TOKEN", bean.getCredentials().getSecurityToken());
                    SpUtil.putString("OSS_urlBegin", bean.getUrlBegin());
                    SpUtil.putString("OSS_END_POINT", bean.getOssEndpoint());
                    SpUtil.putString("OSS_BUCKET_NAME", bean.getBucket());
                    // The expiry is always set 60 000 ms after the response arrives.
                    SpUtil.putLong("OSS_Expired_time", System.currentTimeMillis() + 60000);
                    //更新信息
                    MyOSSUtils.getInstance().updateOSs(MyApplication.getContext());
                    if (mNextListener != null) {
                        mNextListener.onNext();
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                Log.e(TAG, "onError: " + MyApplication.getContext().getString(R.string.upload_failed));
                if (mNextListener != null) {
                    // errorCode is resolved as a string resource id.
                    mNextListener.onFailed(MyApplication.getContext().getString(errorCode));
                }
            }
        });
    }

    /**
     * 上传文件时判断时间
     */
    public static boolean isLimitTime() {
        long current = System.currentTimeMillis();
        long times = current - lastUploadTime;
        // Example: with the last recorded time at 10 000, a call at 10 500 gives 500 and returns
        // true without updating the timestamp. A call at 11 200 returns false and records 11 200.
        // The first call sees a large gap from 0 and passes.
        if (times > 0 && times < 1000) {
            return true;
        } else {
            lastUploadTime = current;
            return false;
        }
    }








}
