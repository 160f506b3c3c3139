/*
 * Keeps the app in the foreground with an ongoing notification that opens MainActivity when
 * tapped. Each start request runs onStartCommand, which creates the notification channel, builds
 * the notification and calls startForeground. START_NOT_STICKY means the system does not recreate
 * the service after killing it. onDestroy removes the notification and sends a broadcast with a
 * fixed destroy action.
 */
package com.zenremex.easypay.im;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.easypay.utils.ResUtils;

public class MyForegroundService extends Service {
    public static final String CHANNEL_ID="myForegroundService";
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Passing true removes the notification together with the foreground state.
        stopForeground(true);// 停止前台服务--参数：表示是否移除之前的通知
        stopSelf();// 停止服务
        Intent intent = new Intent("com.bridera.ican.destroy");
        // Any receiver registered for this action hears of the shutdown before super.onDestroy
        // runs.
        sendBroadcast(intent);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String channelName = ResUtils.getString(R.string.app_name);
        // Creating a channel whose id already exists does not reset its settings, so repeating
        // this on every start leaves the channel as it was.
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);
        notificationChannel.enableLights(true); // 设置提示灯
        notificationChannel.setLightColor(Color.RED); // 设置提示灯颜色
        notificationChannel.setShowBadge(true); // 显示logo
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC); // 设置锁屏显示通知

        // 通知管理器
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Intent intent1 = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent;
        // From Android 12 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is passed
        // there, while older versions get no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            pendingIntent = PendingIntent.getActivity(this, 0, intent1,PendingIntent.FLAG_IMMUTABLE);
        }else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent1,0);
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setChannelId(CHANNEL_ID)
                .setTicker("Nature")
                .setSmallIcon(R.mipmap.app_icon)
                //设置通知小ICON
                .setContentTitle(ResUtils.getString(R.string.app_name))
                .setContentText(ResUtils.getString(R.string.application_running))
                .setContentIntent(pendingIntent).build();
        // Id 1 identifies this notification, which uses the channel created above.
        startForeground(1, notification);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service can only be started.
        return null;
    }
}
