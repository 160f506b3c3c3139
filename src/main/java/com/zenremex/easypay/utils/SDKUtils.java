/*
 * Returns control to another app after an action, choosing the target from the type string. The
 * type is matched by package-name substrings in a fixed order. One known package gets a fixed
 * activity, another restarts this app's home screen, and any other non-empty value is treated as a
 * package name whose TemporaryActivity is launched. The external routes first post a PAY_SUCCESS
 * event on RxBus, then pass the code along with a success message.
 */
package com.zenremex.easypay.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.zenremex.easypay.R;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.peldevo.module.views.home.HomeActivity;

public class SDKUtils {

    public static final String TYPE_AUTHORIZATION = "authorization";//授权登录
    public static final String TYPE_FCM_SERVICE = "fcmService";//FCM服务
    public static final String TYPE_FCM_PUSH_CALL = "fcmPushCall";//FCM推送呼叫
    public static final String TYPE_SHARE_FRIEND = "shareFriend";//分享好友
    public static final String TYPE_CUSTOMER_SERVICE = "service";//客服
    public static final String TYPE_ADD_FRIEND = "user";//添加好友
    public static final String TYPE_ADD_GROUP = "group";//加入群
    public static final String TYPE_DEFRAY = "defray";//支付URL
    public static final String TYPE_PAY = "pay";//支付URL
    public static final String TYPE_OTHER_SHARE = "otherShare";//其他分享
    public static final String TYPE_DEFRAY_TT = "defray_tt";//TT支付URL

    /**
     * 跳转到第三方应用
     */
    public static void jumpToApp(Activity context, String type, String jumpSDKCode) {
        try {
            // Checked first, so a type containing this package never reaches the generic branch.
            if (!CommonUtils.isEmpty(type) && type.contains("com.peldevo.ican")) {//跳转ICAN
                RxBus.getDefault().post(new MsgEvent("PAY_SUCCESS",type));

                //组件名
                ComponentName componentName = new ComponentName("com.peldevo.ican", "com.peldevo.ican.views.splash.TemporaryActivity");
                //使用指定组件打开Activity
                Intent intent = new Intent();
                // The extra "code" carries jumpSDKCode, and "message" carries a localized success
                // text for the receiving activity to read.
                intent.putExtra("code", jumpSDKCode);//code
                intent.putExtra("message", ResUtils.getString(R.string.success));//回调信息
                // The target opens in its own task rather than on this app's back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(componentName);
                context.startActivity(intent);
            }else if(!CommonUtils.isEmpty(type) && type.contains("com.peldevo.module")){

                // No event is posted on this route; the home screen is restarted on a cleared
                // task, and JUMP_TAG tells it to open MY_TRIPS.
                context.startActivity(new Intent(context, HomeActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra("JUMP_TAG", "MY_TRIPS"));
            }
            else if (!CommonUtils.isEmpty(type)) {
                RxBus.getDefault().post(new MsgEvent("PAY_SUCCESS",type));

                //组件名
                ComponentName componentName = new ComponentName(type, type + ".TemporaryActivity");
                //使用指定组件打开Activity
                Intent intent = new Intent();
                intent.putExtra("code", jumpSDKCode);//code
                intent.putExtra("message", ResUtils.getString(R.string.success));//回调信息
                intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(componentName);
                context.startActivity(intent);
            }


        } catch (Exception e) {
            // Failures such as no matching activity are only logged, and the caller gets no
            // signal; an empty type does nothing at all.
            e.printStackTrace();
        }
    }
}
