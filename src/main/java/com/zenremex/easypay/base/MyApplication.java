/*
 * Starts the app process: builds the notification channel, initializes storage, Firebase, the call
 * kit and each feature module, then resets shared-preference flags, sets up image tagging and
 * logging, and finally adjusts the WebView data directory and starts push. Everything runs from
 * onCreate() in a fixed order, and several modules receive sContext, the context inherited from
 * BaseApplication. initCallkit() passes the call kit a provider whose callbacks later reach back
 * into messaging, the user database and the HTTP API. The process-name helpers read the
 * running-process list and match it against the current pid.
 */
package com.zenremex.easypay.base;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.webkit.WebView;

import androidx.multidex.MultiDex;
import androidx.work.Configuration;

import com.bumptech.glide.request.target.ViewTarget;
import com.zenremex.easypay.R;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.OnUserInfoListener;
import com.zenremex.easypay.im.model.chat.CallTextMessage;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.CloudLetterTokenBean;
import com.zenremex.easypay.push.PushUtils;
import com.zenremex.easypay.utils.AudioVideoUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseApplication;
import com.zenremex.objectbox.ContactTable;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.obtenia.easyandroid.EasyAndroid;
import com.pribeza.callkit.CallKitApiProvider;
import com.pribeza.callkit.CallKitManager;
import com.pribeza.callkit.StatusCallback;
import com.pribeza.menumodule.model.enums.AppType;
import com.orhanobut.logger.AndroidLogAdapter;
import com.zenremex.objectbox.BoxUtil;
import com.orhanobut.logger.Logger;

public class MyApplication extends BaseApplication implements Configuration.Provider {
    /**
     * Public ID of the single high-importance channel that createNotificationChannel() registers.
     */
    public static final String Notification_CHANNEL_ID = "iCanChat";
    private static final String TAG = "MyApplication_Init";


    @Override
    public void onCreate() {
        // super.onCreate() must run first, because every later step passes sContext from
        // BaseApplication.
        super.onCreate();
        // Storage is initialized before any module init that may read from the box store.
        BoxUtil.init(this);
        // The channel exists before push setup at the end of onCreate(), so notifications posted
        // from then on have a channel to use.
        createNotificationChannel();
        FirebaseApp.initializeApp(sContext);
        initCallkit();
        com.pribeza.menumodule.MyApplication.init(sContext);
        com.peldevo.module.base.MyApplication.init(sContext);
        com.peldevo.parent.MyApplication.init(sContext);
        com.solrebex.base.MyApplication.init(sContext);
        // Set after menumodule init so that init cannot overwrite the type.
        com.pribeza.menumodule.MyApplication.appType = AppType.CHAT;
        com.pribeza.exchange.base.BaseApplication.init(sContext);
        com.pribeza.card.base.BaseApplication.init(sContext);
        com.pay.password.base.BaseApplication.init(sContext);
        com.pribeza.earn.base.MyApplication.init(sContext);
        com.pribeza.mine.base.MyApplication.init(sContext);

        // Reset on every process start, so a token refresh cut short by a killed process does not
        // leave this flag stuck at true.
        SpUtil.putBoolean("token_refreshing", false);
        com.peldevo.module.utils.SpUtil.putString("PACKAGE_NAME", getPackageName());
        SpUtil.putBoolean(SpUtil.IS_ICAN, com.zenremex.easypay.utils.FlavorUtils.isICan());
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        ViewTarget.setTagId(R.id.tag_glide);
        EasyAndroid.init(this);
        //初始化日志框架
        Logger.addLogAdapter(new AndroidLogAdapter());

        // Must come before any WebView is created in this process, because the data directory
        // suffix cannot be set afterwards.
        initYunXi();
        PushUtils.initPush(this);
    }

    /**
     * Static so it can be called again outside onCreate(); it registers the app icon, the key from
     * AppConfig and the provider below with CallKitManager.
     */
    public static void initCallkit() {
        CallKitManager.INSTANCE.initialize(sContext, R.mipmap.app_icon, AppConfig.getNimKey(), new CallKitApiProvider() {
            @Override
            public void sendCallMessage(String sendAccount, String receiveAccount, int type, int status, long duration, boolean isSendMessage, boolean isOnlineCall) {
                // Type equal to VIDEO's index plus one maps to VIDEO and any other value maps to
                // VOICE; for example, if VIDEO's index is 1, type 2 means video. The status int is
                // mapped through CallStatus.valueOf().
                MessageUtils.createAudioVideoMessage(sendAccount, receiveAccount, type == CallTextMessage.CallType.VIDEO.getIndex() + 1 ? CallTextMessage.CallType.VIDEO : CallTextMessage.CallType.VOICE, CallTextMessage.CallStatus.valueOf(status), duration, isSendMessage, isOnlineCall, ChatUtils.AuthorityType.friend.name(), "");
            }

            @Override
            public String getUserNickName(String id) {
                // A one-element array lets the anonymous listener write the result. If getUser()
                // does not call back before it returns, the nickname of the empty ContactTable
                // created here is returned.
                final ContactTable[] userInfo = {new ContactTable()};
                UserInfoUtils.getUser(id, new OnUserInfoListener() {
                    @Override
                    public void OnGetUserInfo(ContactTable accountBean) {
                        userInfo[0] = accountBean;
                    }
                });
                return userInfo[0].getNickname();
            }

            @Override
            public String getUserAvatar(String account) {
                // The account is passed through cutAccount() before the avatar lookup.
                return UserInfoUtils.getUserAvatarUrl(AudioVideoUtils.cutAccount(account));
            }

            @Override
            public void getCloudToken(StatusCallback<String> callback) {
                // The token arrives asynchronously. An error shows a toast here and then tells the
                // kit's callback through onError(), so whoever waits on the token can go on.
                RetrofitProvider.getInstance().create(Api.class)
                        .getCloudLetterToken(LoginUserUtils.getLoginUserCode())
                        .enqueue(new HttpCallback<CloudLetterTokenBean>() {
                            @Override
                            public void onResult(CloudLetterTokenBean bean) {
                                callback.onSuccess(bean.getToken());
                            }

                            @Override
                            public void onError(String error) {
                                MyToastUtils.show(error);
                                callback.onError();
                            }
                        });
            }
        });
    }

    private void createNotificationChannel() {
        // IMPORTANCE_HIGH lets notifications in this channel appear as heads-up alerts.
        // Registering an existing ID again does not reset the user's settings.
        NotificationChannel channel = new NotificationChannel(Notification_CHANNEL_ID, ResUtils.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
        NotificationManager manager = getSystemService(NotificationManager.class);
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.enableVibration(true);
        manager.createNotificationChannel(channel);
    }


    private void initYunXi() {
        // Every process whose name differs from the fixed string gets a suffix from its pid, so
        // processes do not share one WebView data directory. A null name also takes this branch.
        if (!"com.bridera.ican".equals(getProcessName(this))) {
            WebView.setDataDirectorySuffix(android.os.Process.myPid() + "");
        }
    }


    /**
     * Returns the name of the running process whose pid matches this one, or null for a null
     * context or no match.
     */
    public String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }


    /**
     * Same lookup as getProcessName(), but with no null check on the context.
     */
    private String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install needs the base context, so it must follow super.attachBaseContext.
        MultiDex.install(this);
    }

    /**
     * The main process is the one named exactly after the package. The result is false when the
     * current pid is not in the running list.
     */
    public boolean isMainProcess() {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // Builds WorkManager's default configuration, with no custom executor or worker factory.
        return new Configuration.Builder()
                .build();
    }

}
