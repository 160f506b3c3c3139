package com.peldevo.module.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.peldevo.module.http.Api;
import com.peldevo.module.http.HttpCallback;
import com.peldevo.module.http.RetrofitProvider;
import com.peldevo.module.model.OssTokenBean;

/**
 * Uploads images to the OSS bucket with the STS credentials from oss/securityToken, kept in SpUtil.
 */
public class MyOSSUtils {
    private static MyOSSUtils instance;

    public interface OssUpCallback {
        void onSuccess(String imgUrl, String objectKey);

        void onFailure(String msg);
    }

    public static synchronized MyOSSUtils getInstance() {
        if (instance == null) {
            instance = new MyOSSUtils();
        }
        return instance;
    }

    /**
     * True while the stored token has not expired; false until one has been fetched.
     */
    public static boolean isCanUsed() {
        String expired = SpUtil.getString(SpUtil.OSS_EXPIRED_TIME, "0");
        try {
            return Long.parseLong(expired) > System.currentTimeMillis();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Fetches and stores new credentials, then runs next; on failure next is not run.
     */
    public static void getOssToken(Runnable next) {
        RetrofitProvider.getInstance().create(Api.class).getOssToken().enqueue(new HttpCallback<OssTokenBean>() {
            @Override
            public void onResult(OssTokenBean bean) {
                if (bean == null || bean.getCredentials() == null) return;
                SpUtil.putString(SpUtil.OSS_ACCESS_KEY, bean.getCredentials().getAccessKeyId());
                SpUtil.putString(SpUtil.OSS_SECRET_KEY_ID, bean.getCredentials().getAccessKeySecret());
                SpUtil.putString(SpUtil.OSS_SECURITY_TOKEN, bean.getCredentials().getSecurityToken());
                SpUtil.putString(SpUtil.OSS_URL_BEGIN, bean.getUrlBegin());
                SpUtil.putString(SpUtil.OSS_END_POINT, bean.getOssEndpoint());
                SpUtil.putString(SpUtil.OSS_BUCKET_NAME, bean.getBucket());
                // Treat the token as usable for one minute from now
                SpUtil.putString(SpUtil.OSS_EXPIRED_TIME, String.valueOf(System.currentTimeMillis() + 60 * 1000));
                if (next != null) next.run();
            }

            @Override
            public void onError(String errorMessage) {
            }
        });
    }

    /**
     * Uploads path under "ticketing/<yyyy>/<MM>/<dd>/<imgName>"; onSuccess gets the object's URL and key.
     */
    public void uploadImage(Context context, String imgName, String path, OssUpCallback callback) {
        String endPoint = SpUtil.getString(SpUtil.OSS_END_POINT);
        String bucketName = SpUtil.getString(SpUtil.OSS_BUCKET_NAME);
        if (CommonUtils.isEmpty(endPoint) || CommonUtils.isEmpty(bucketName)) {
            callback.onFailure("OSS is not configured");
            return;
        }
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        OSS oss = new OSSClient(context.getApplicationContext(), endPoint,
                new OSSStsTokenCredentialProvider(SpUtil.getString(SpUtil.OSS_ACCESS_KEY),
                        SpUtil.getString(SpUtil.OSS_SECRET_KEY_ID), SpUtil.getString(SpUtil.OSS_SECURITY_TOKEN)), conf);
        String objectKey = "ticketing/" + UploadUtils.getUploadFileFolder() + "/" + imgName;
        oss.asyncPutObject(new PutObjectRequest(bucketName, objectKey, path),
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        callback.onSuccess(oss.presignPublicObjectURL(bucketName, objectKey), objectKey);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        callback.onFailure(serviceException != null ? serviceException.toString()
                                : clientException != null ? clientException.getMessage() : "Unknown error");
                    }
                });
    }
}
