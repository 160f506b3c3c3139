/*
 * Static push helpers where only setting the alias does anything, by having FCMUtils bind the
 * token; init and clearing do nothing.
 */
package com.zenremex.easypay.push;

import android.app.Activity;
import android.content.Context;

import com.zenremex.easypay.fcm.FCMUtils;

public class PushUtils {
    public static void initPush(Context context){

    }

    /**
     * 设置别名 绑定FCM token
     */
    public static void setAlias(Activity activity) {
        FCMUtils.bindFCMToken();
    }


    public static void clearAlias() {
    }
}
