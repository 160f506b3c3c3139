/*
 * Starts an Alipay account-authorization flow through OpenAuthTask and passes the returned auth
 * code to a listener. authSimple stores the listener and runs the task with a fixed auth URL. The
 * shared callback reads whichever listener is stored when the result arrives, so a later
 * setAliLoginInterface call redirects it.
 */
package com.zenremex.easypay.utils.alipay;

import android.app.Activity;
import android.os.Bundle;

import com.alipay.sdk.app.OpenAuthTask;

import java.util.HashMap;
import java.util.Map;

public class ALiLoginUtils {
    public Activity activity;

    public ALiLoginUtils(Activity activity) {
        this.activity = activity;
    }

    AliLoginInterface aliLoginInterface;

    public interface AliLoginInterface {
        public void onSuccess(String authCode);
    }

    /**
     * 简单的授权方法
     *
     * @param activity 当前的activity
     * @param listener 授权完成的监听
     */
    public void authSimple(final Activity activity, AliLoginInterface listener) {
        this.aliLoginInterface = listener;
        final Map<String, String> authInfoMap = new HashMap<>();

        // 正式 url
        authInfoMap.put(
                "url",
                "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_APP_ID&scope=auth_user&state=init");

        OpenAuthTask openAuthTask = new OpenAuthTask(activity);
        openAuthTask.execute(
                "__alipaysdk__", OpenAuthTask.BizType.AccountAuth,
                authInfoMap, callback, false);
    }

    public void setAliLoginInterface(AliLoginInterface aliLoginInterface) {
        this.aliLoginInterface = aliLoginInterface;
    }

    /**
     * Initialized with the object, so it is already set when authSimple passes it to execute; any
     * other resultCode ends the flow without calling the listener.
     */
    private OpenAuthTask.Callback callback = new OpenAuthTask.Callback() {
        @Override
        public void onResult(int resultCode, String memo, Bundle result) {

            // 解析 resultCode，9000 表示授权成功
            if (resultCode == 9000) {
                // Bundle.getString gives null when no auth_code entry exists, and that null is
                // passed on as is.
                String auth_code = result.getString("auth_code");
                if (aliLoginInterface != null) {
                    aliLoginInterface.onSuccess(auth_code);
                }
            }
        }
    };
}
