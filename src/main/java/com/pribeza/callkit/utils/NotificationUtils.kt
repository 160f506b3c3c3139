/*
 * Builds and posts the incoming-call notification. It uses a silent high-importance channel and a
 * custom layout showing the caller name with accept and reject buttons. A full-screen intent opens
 * the call screen. Both buttons launch InvisibleActivity with the invite as JSON plus an action
 * extra, while the full-screen path uses the call intent derived from the invite.
 */
package com.pribeza.callkit.utils

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.gson.Gson
import com.pribeza.callkit.InvisibleActivity
import com.pribeza.callkit.R
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo
import com.netease.yunxin.nertc.ui.base.toCallIntent

object NotificationUtils {

    /**
     * FLAG_IMMUTABLE is mandatory for PendingIntents from Android 12 (S). UPDATE_CURRENT makes a
     * re-created intent with the same request code refresh its extras with the newest invite.
     */
    val pendingIntentFlags =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        else PendingIntent.FLAG_UPDATE_CURRENT


    fun generateNotification(
        context: Context,
        inviteInfo: NEInviteInfo,
        notificationId: Int,
        nickname: String?
    ) {

        // Re-creating an existing channel id does not reset settings the user changed, so this
        // runs on every invite before the builder references call_channel.
        createCallNotificationChannel(context)

        val contentView = RemoteViews(context.packageName, R.layout.notification_custom_layout)
        contentView.setTextViewText(
            R.id.notification_caller_name,
            if (nickname.isNullOrEmpty()) inviteInfo.callerAccId else nickname
        )
        contentView.setOnClickPendingIntent(
            R.id.btn_accept,
            getAcceptPendingIntent(context, inviteInfo)
        )

        contentView.setOnClickPendingIntent(
            R.id.btn_reject,
            getRejectPendingIntent(context, inviteInfo)
        )

        // The notificationId argument is used as the small icon resource, not as the posting id.
        // setTimeoutAfter(90000) removes the notification after 90 seconds.
        val notification = NotificationCompat.Builder(context, "call_channel")
            .setSmallIcon(notificationId)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setAutoCancel(true)
            .setOngoing(true)
            .setSound(null)
            .setFullScreenIntent(
                getPendingIntent(
                    context,
                    inviteInfo
                ), true
            )
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setTimeoutAfter(90000)
            .setCustomContentView(contentView)
            .setCustomBigContentView(contentView)
            .build()

        val notificationManagerCompat = NotificationManagerCompat.from(context)

        // Without POST_NOTIFICATIONS granted, the method returns silently and nothing is shown.
        if (ActivityCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The fixed id 1025 means each new invite replaces the previous incoming-call notification
        // instead of stacking.
        notificationManagerCompat.notify(1025, notification)

    }

    private fun getPendingIntent(context: Context, inviteInfo: NEInviteInfo): PendingIntent {
        val intent = inviteInfo.toCallIntent(context).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Request code 1025 is distinct from the reject (1045) and accept (1055) codes. CLEAR_TOP
        // in a new task reuses an existing call screen.
        return PendingIntent.getActivity(context, 1025, intent, pendingIntentFlags)
    }


    private fun getRejectPendingIntent(context: Context, inviteInfo: NEInviteInfo): PendingIntent {
        val intent = Intent(context, InvisibleActivity::class.java).apply {
            putExtra(InvisibleActivity.INVITE_INFO, inviteInfo.toJson())
            putExtra(InvisibleActivity.ACTION, InvisibleActivity.REJECT)
            addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Accept and reject target the same activity and differ only in extras, which
        // PendingIntent matching ignores. The distinct request codes 1045 and 1055 are what keep
        // them from sharing one PendingIntent.
        return PendingIntent.getActivity(context, 1045, intent, pendingIntentFlags)
    }

    private fun getAcceptPendingIntent(context: Context, inviteInfo: NEInviteInfo): PendingIntent {
        val intent = Intent(context, InvisibleActivity::class.java).apply {
            putExtra(InvisibleActivity.INVITE_INFO, inviteInfo.toJson())
            putExtra(InvisibleActivity.ACTION, InvisibleActivity.ACCEPT)
            addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        return PendingIntent.getActivity(context, 1055, intent, pendingIntentFlags)

    }


    /**
     * The channel sound is cleared so the channel plays nothing, while lights, vibration, badge,
     * lock-screen visibility and DND bypass are requested. Once the channel is created, edits to
     * these values do not reach it.
     */
    private fun createCallNotificationChannel(context: Context) {
        // 创建用于来电通知的 NotificationChannel
        val name = "Incoming Calls"
        val descriptionText = "Channel for incoming call notifications"
        val importance = NotificationManager.IMPORTANCE_HIGH // 高优先级
        val channel = NotificationChannel("call_channel", name, importance).apply {
            description = descriptionText
            // 设置颜色、音效等
            enableLights(true)
            enableVibration(true)
            setShowBadge(true)  // 显示角标
            setSound(null, null)
            lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC  // 显示在锁屏上
            setBypassDnd(true)  // 绕过请勿打扰模式
            // 设置振动模式
            enableLights(true)
            enableVibration(true)
        }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }


    /**
     * Serializes the invite by reflection with a fresh Gson instance. The string fills the
     * INVITE_INFO extra of the accept and reject intents.
     */
    fun NEInviteInfo.toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }
}
