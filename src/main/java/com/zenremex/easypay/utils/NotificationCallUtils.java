/*
 * Builds Android incoming-call notifications: each builder first registers a high-importance
 * NotificationChannel, then returns a NotificationCompat.Builder tied to that channel. Every
 * builder shares one static NotificationManager, which getManager() creates lazily from the
 * application context. The builders only configure the notification, so the caller must post the
 * result. Accept and reject buttons in the custom layout fire activity PendingIntents that the
 * intent helpers create. The static cancel methods clear the call notification by its fixed id.
 */
package com.zenremex.easypay.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.im.model.CallPushMsgModel;
import com.zenremex.easypay.im.model.DefaultMsgModel;

/**
 * Extends ContextWrapper so that getApplicationContext() and getPackageName() in the builders
 * resolve through the Context passed to the constructor.
 */
public class NotificationCallUtils extends ContextWrapper {

    /**
     * Set only by getManager(). The builders register their channel through getManager(), so the
     * manager is created on first use.
     */
    private static NotificationManager notificationCallManager;
    /**
     * Distinct request codes keep the full-screen, answer and end PendingIntents apart, because
     * Android would otherwise treat requests with equal intents and the same code as one
     * PendingIntent. notificationCallId is also the id used for cancelling.
     */
    private static final int notificationCallId = 1025, answerButtonId = 1035, endButtonId = 1045;
    private static final String NOTIF_INCOMING_CALL_ID = "incoming_call_notification_channel_id_04", NOTIF_INCOMING_CALL_NAME = "incall_call_channel";
    private static final String NOTIF_INCOMING_CALL_ID_DEVICE_LOCK = "incoming_call_notification_channel_id_05";

    /**
     * Holds the same string as NOTIF_INCOMING_CALL_ID, so both unlocked builders register and post
     * to one channel.
     */
    private static final String NOTIF_INCOMING_CALL_ID_DEVICE_UNLOCKED = "incoming_call_notification_channel_id_04";


    public NotificationCallUtils(Context base) {
        super(base);
    }

    public void cancelCallNofification() {
        Log.d("FCMService", "cancelCallNofification");
        
        // The incoming call's notification is posted under notificationCallId by the call kit, not
        // stored here, so it is cancelled by that id.
        if (getManager() != null) {
            Log.d("FCMService", "cancelCallNofification " + notificationCallId);
            getManager().cancel(notificationCallId);
        }
    }

    /**
     * Read only by getActiveNotifications(); while it is null, that method posts nothing.
     */
    private static Notification incomingCallNotification = null;
    public void buildIncomingCallingNotification( DefaultMsgModel defaultEntity, Boolean hasDisplayName, CallPushMsgModel data ) {
    }

    private Intent getIntentWhenDeviceLocked( CallPushMsgModel data, DefaultMsgModel defaultEntity ) {
        return new Intent();
    }

    private Intent getEndIntent( CallPushMsgModel data, DefaultMsgModel defaultEntity ) {
        Log.d("Intent", "click event :end clicked");

        return new Intent();
    }

    private Intent getAnswerIntent( CallPushMsgModel data, DefaultMsgModel defaultEntity ) {
        Log.d("Intent", "click event :answer clicked");

        return new Intent();
    }

    /**
     * Unlocked-device variant that builds its answer and end PendingIntents itself from the two
     * models. bodyNotif fills the layout text and callerMessage becomes the content text.
     */
    private NotificationCompat.Builder makeIncomingCallNotificationBuilder(
            PendingIntent fullScreenPendingIntent,
            String callerMessage, String title, boolean isVibrate, boolean isLight, Uri soundUri, CallPushMsgModel callPushMsgModel, DefaultMsgModel defaultMsgModel, String bodyNotif
    ) {
        // Despite its name, this holds DEFAULT_LIGHTS, so lights are always among the defaults.
        int DEFAULT_RINGTONE = Notification.DEFAULT_LIGHTS;

        NotificationChannel incomingCallChannel = new NotificationChannel(
                NOTIF_INCOMING_CALL_ID_DEVICE_UNLOCKED,
                NOTIF_INCOMING_CALL_NAME,
                NotificationManager.IMPORTANCE_HIGH
        );
        incomingCallChannel.setDescription("Channel description");
        incomingCallChannel.setSound( soundUri, new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build() );
        // Android reads the pattern as off/on pairs in milliseconds: start at once, vibrate 250,
        // pause 250, vibrate 250.
        incomingCallChannel.setVibrationPattern(new long[]{0, 250, 250, 250});
        incomingCallChannel.enableLights(true);
        incomingCallChannel.setLightColor(Color.RED);
        incomingCallChannel.setShowBadge(true);
        incomingCallChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        // getManager() initializes the static field as a side effect, which is why the next line
        // can use the field directly.
        if (getManager() != null) {
            notificationCallManager.createNotificationChannel(incomingCallChannel);
        }

        NotificationCompat.Builder builder;

        // The layout is inflated in the app's own package; its body text and two buttons are
        // filled in below.
        RemoteViews remoteViews = new RemoteViews(
                getApplicationContext().getPackageName(),
                R.layout.call_notification
        );
        remoteViews.setTextViewText( R.id.notification_body, bodyNotif );
        // Each button gets its own request code (answerButtonId, endButtonId) so the two clicks do
        // not collapse into one PendingIntent.
        remoteViews.setOnClickPendingIntent(R.id.tv_accept, getAnswerPendingIntent(defaultMsgModel, callPushMsgModel));
        remoteViews.setOnClickPendingIntent(R.id.tv_reject, getEndPendingIntent(defaultMsgModel, callPushMsgModel));

        // Worked example for setDefaults: with isVibrate true and isLight false the value is
        // DEFAULT_LIGHTS | DEFAULT_VIBRATE. Because DEFAULT_LIGHTS is already in the base value,
        // isLight does not change the result.
        builder = new NotificationCompat.Builder(
                getApplicationContext(), NOTIF_INCOMING_CALL_ID_DEVICE_UNLOCKED
        )
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setContentText(callerMessage)
                .setFullScreenIntent(fullScreenPendingIntent, true)
                .setTicker(title)
                .setCustomContentView(remoteViews)
                .setSound(soundUri)
                .setDefaults(DEFAULT_RINGTONE | (isVibrate ? Notification.DEFAULT_VIBRATE : 0)
                        | (isLight ? Notification.DEFAULT_LIGHTS : 0));

        return builder;
    }

    /**
     * Picks the locked-screen intent when isDeviceLock is true, and the end intent otherwise.
     */
    private PendingIntent getPendingIntent(DefaultMsgModel defaultEntity, CallPushMsgModel data, boolean isDeviceLock) {
        Intent intent = (isDeviceLock) ? getIntentWhenDeviceLocked(data, defaultEntity): getEndIntent(data, defaultEntity);
        // FLAG_ONE_SHOT lets the intent fire once, and FLAG_IMMUTABLE stops the receiver from
        // altering it. The request code is notificationCallId, shared with the notification's
        // cancel id.
        return PendingIntent.getActivity(getApplicationContext(), notificationCallId, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
        );
    }

    private PendingIntent getAnswerPendingIntent( DefaultMsgModel defaultEntity, CallPushMsgModel data ) {
        Intent intent = getAnswerIntent(data, defaultEntity);
        return PendingIntent.getActivity(getApplicationContext(), answerButtonId, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
        );
    }

    private PendingIntent getEndPendingIntent( DefaultMsgModel defaultEntity, CallPushMsgModel data ) {
        Intent intent = getEndIntent(data, defaultEntity);
        return PendingIntent.getActivity(getApplicationContext(), endButtonId, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
        );
    }

    /**
     * Locked-device variant. It uses a separate channel id, with no custom view and no channel
     * sound, and relies on the full-screen intent to show the call UI. Its only defaults are
     * lights plus optional vibration.
     */
    private NotificationCompat.Builder inComingNotificationBuilderOnDeviceLocked(
            PendingIntent fullScreenPendingIntent, int i, boolean isVibrate
    ) {
        int DEFAULT_RINGTONE = Notification.DEFAULT_LIGHTS;

        NotificationChannel incomingCallChannel = new NotificationChannel(
                NOTIF_INCOMING_CALL_ID_DEVICE_LOCK,
                NOTIF_INCOMING_CALL_NAME,
                NotificationManager.IMPORTANCE_HIGH
        );
        incomingCallChannel.setDescription("Channel description");
        incomingCallChannel.setVibrationPattern(new long[]{0, 250, 250, 250});
        incomingCallChannel.enableLights(true);
        incomingCallChannel.setLightColor(Color.RED);
        incomingCallChannel.setShowBadge(true);
        incomingCallChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        if (getManager() != null) {
            notificationCallManager.createNotificationChannel(incomingCallChannel);
        }

        NotificationCompat.Builder builder;

        builder = new NotificationCompat.Builder(
                getApplicationContext(), NOTIF_INCOMING_CALL_ID_DEVICE_LOCK
        )
                .setStyle(new NotificationCompat.BigTextStyle())
                .setFullScreenIntent(fullScreenPendingIntent, true)
                .setDefaults(DEFAULT_RINGTONE | (isVibrate ? Notification.DEFAULT_VIBRATE : 0));

        return builder;
    }

    /**
     * Reads the field instead of calling getManager(), so it does nothing until a manager has been
     * created.
     */
    public static void cancelCallNotification() {
        if (notificationCallManager != null)
            notificationCallManager.cancel(notificationCallId);
    }

    /**
     * Overload that takes ready-made PendingIntents and a small icon. Unlike the first builder, it
     * also marks the notification as a high-priority, publicly visible call.
     */
    private NotificationCompat.Builder makeIncomingCallNotificationBuilder(
            PendingIntent answerIntent, PendingIntent endIntent,
            String title, String body, String callerMessage, int icon, boolean isVibrate, boolean isLight, Uri soundUri
    ) {
        int DEFAULT_RINGTONE = Notification.DEFAULT_LIGHTS;

        NotificationChannel incomingCallChannel = new NotificationChannel(
                NOTIF_INCOMING_CALL_ID,
                NOTIF_INCOMING_CALL_NAME,
                NotificationManager.IMPORTANCE_HIGH
        );
        incomingCallChannel.setDescription("Channel description");
        incomingCallChannel.setSound( soundUri, new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build() );
        incomingCallChannel.setVibrationPattern(new long[]{0, 250, 250, 250});
        incomingCallChannel.enableLights(true);
        incomingCallChannel.setLightColor(Color.RED);
        incomingCallChannel.setShowBadge(true);
        incomingCallChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        // Like the other builders, this goes through getManager(), so the channel is always
        // registered.
        getManager().createNotificationChannel(incomingCallChannel);

        NotificationCompat.Builder builder;

        // Uses this wrapper's package name, which matches getApplicationContext().getPackageName()
        // in the first builder.
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.call_notification);
        remoteViews.setTextViewText( R.id.notification_body, body );
        remoteViews.setOnClickPendingIntent(R.id.tv_accept, answerIntent);
        remoteViews.setOnClickPendingIntent(R.id.tv_reject, endIntent);

        // With setOngoing(true) and setAutoCancel(false), tapping or swiping does not remove the
        // notification; it stays until cancelled by id.
        builder = new NotificationCompat.Builder(
                getApplicationContext(), NOTIF_INCOMING_CALL_ID
        )
                .setStyle( new NotificationCompat.DecoratedCustomViewStyle() )
                .setCustomContentView( remoteViews )
                .setSmallIcon( icon )
                .setCategory( Notification.CATEGORY_CALL )
                .setPriority( NotificationCompat.PRIORITY_HIGH )
                .setVisibility( NotificationCompat.VISIBILITY_PUBLIC )
                .setOngoing( true )
                .setAutoCancel( false )
                .setDefaults(DEFAULT_RINGTONE | (isVibrate ? Notification.DEFAULT_VIBRATE : 0)
                        | (isLight ? Notification.DEFAULT_LIGHTS : 0))
                .setSound( soundUri );

        return builder;
    }

    /**
     * Reposts the stored notification only when both the manager and incomingCallNotification
     * already exist, and it never creates the manager.
     */
    public static void getActiveNotifications() {
        Log.d("NotificationCallUtils", "getActiveNotifications");
        
        if (notificationCallManager != null && incomingCallNotification != null) {
            // The id 1001 differs from notificationCallId, so neither cancel method removes a
            // notification posted here.
            getManager().notify(1001, incomingCallNotification);
            Log.d("NotificationCallUtils", "notify");
        }
    }



    /**
     * Forwards all six arguments to the private overload of buildIncomingCallingNotification,
     * which is chosen by its String and PendingIntent parameter list.
     */
    public void sendCallNotification(
            String title, String text, PendingIntent yesIntent, PendingIntent noIntent, String channelId, String channelName
    ) {
        buildIncomingCallingNotification( title, text, yesIntent, noIntent, channelId, channelName );
    }

    /**
     * Double-checked lazy creation, using MyApplication's context so that static callers need no
     * instance. Later calls return the same cached manager.
     */
    public static NotificationManager getManager() {
        // The second null check inside the lock stops two threads that both saw null from each
        // fetching the service.
        if ( notificationCallManager==null ) synchronized (NotificationUtils.class) {
            if ( notificationCallManager==null )
                notificationCallManager = (NotificationManager) MyApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationCallManager;
    }

    private void buildIncomingCallingNotification( String title, String text, PendingIntent yesIntent, PendingIntent noIntent, String channelId, String channelName) {
    }

}
