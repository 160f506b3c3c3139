/*
 * Builds and posts Android status-bar notifications for chat events, friend requests, red packets
 * and card 3DS authentication. createNotificationChannel registers three channels (ordinary chat,
 * red packet, 3DS) that the builders post to. The static entry points
 * newRequestDisplayNotification and newMessageDisplayNotification turn a friend request or a
 * stored message into a title, text, vibration flags and a PendingIntent for the matching screen.
 * They then hand off to sendDefaultNotification or sendRedNotification on a new instance that
 * wraps the application context. Every instance and static helper posts and cancels through one
 * cached NotificationManager, so a notification id posted by one path can be replaced or cancelled
 * by another.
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
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.c2c.chat.C2CChatActivity;
import com.zenremex.easypay.circle.ui.activity.CircleChatRecordActivity;
import com.zenremex.easypay.circle.utils.CircleUserInfoUtils;
import com.zenremex.easypay.im.model.chat.ReactionMessage;
import com.zenremex.easypay.im.model.notice.NoticeAddFriendMessage;
import com.zenremex.easypay.im.ui.activity.AssistantChatActivity;
import com.zenremex.easypay.im.ui.activity.C2CHelperChatActivity;
import com.zenremex.easypay.im.ui.activity.CardAssistantChatActivity;
import com.zenremex.easypay.im.ui.activity.GroupChatActivity;
import com.zenremex.easypay.im.ui.activity.MachineAssistantChatActivity;
import com.zenremex.easypay.im.ui.activity.OTPNoticeActivity;
import com.zenremex.easypay.im.ui.activity.SecretSingleChatActivity;
import com.zenremex.easypay.im.ui.activity.ShopHelperChatActivity;
import com.zenremex.easypay.im.ui.activity.SingleChatActivity;
import com.zenremex.easypay.im.ui.activity.SystemAnnouncementActivity;
import com.zenremex.easypay.im.ui.activity.SystemChatActivity;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.im.utils.db.NotificationIdDbUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.easypay.ui.activity.NewFriendActivity;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;

/**
 * Extends ContextWrapper so that getString and getApplicationContext resolve against the context
 * passed in; the static helpers always wrap MyApplication.getContext().
 */
public class NotificationUtils extends ContextWrapper {

    private NotificationManager notificationCallManager;



    public NotificationUtils(Context base) {
        super(base);
    }

    private Notification incomingCallNotification;

    /**
     * Channel id for ordinary chat and friend-request notifications; the name users see for this
     * channel comes from the system_notice string resource in createNotificationChannel.
     */
    public static final String DEFAULT_ID = "utwo_chat_new";
    public static final String DEFAULT_NAME = "聊天消息";

    /**
     * Channel id and display name for red-packet notifications; sendRedNotification posts to this
     * channel.
     */
    public static final String RED_PACK_ID = "chat_red_packet";
    public static final String RED_PACK_NAME = "Red Packet Notification";
    
    /**
     * Channel id and display name for the 3DS channel, which is the only channel registered with
     * IMPORTANCE_HIGH.
     */
    public static final String CARD_3DS_AUTH_ID = "card_3ds_auth";
    public static final String CARD_3DS_AUTH_NAME = "Card 3DS Authentication";
    
    public static final String CHANNEL_ID_BACKGROUND = "后台服务";
    /**
     * Builds the three channels and registers them; NotificationChannel and these builder
     * constructors exist only from API 26, so callers assume a device at that level. Once the
     * system holds a channel id, registering it again only updates its name, and sound, lights,
     * vibration and importance stay as first created. Because of that, calling this before every
     * send is harmless, and changing a channel's sound or vibration here needs a new channel id to
     * reach existing installs.
     */
    public void createNotificationChannel() {
        // Custom sound URI
        Uri soundUri = Uri.parse("android.resource://" + MyApplication.getContext().getApplicationContext().getPackageName() + "/2131886101");
        // The red-packet channel points at a different raw resource id in the app package than the
        // default channel does.
        Uri soundRedUri = Uri.parse("android.resource://" + MyApplication.getContext().getApplicationContext().getPackageName() + "/2131886102");
        // The 3DS channel uses the same resource URI as the default chat channel.
        Uri sound3DSUri = Uri.parse("android.resource://" + MyApplication.getContext().getApplicationContext().getPackageName() + "/2131886101");

        // AudioAttributes for the notification
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        // Each channel gets its own AudioAttributes object, but all three carry the same
        // sonification/notification usage.
        AudioAttributes audioAtriiRedbutes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        AudioAttributes audio3DSAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        // IMPORTANCE_DEFAULT lets the channel play its sound but does not show heads-up popups.
        NotificationChannel notificationChannel = new NotificationChannel(
                DEFAULT_ID,
                getString(R.string.system_notice),
                NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.setShowBadge(true);
        // On API 26 and later the channel's sound overrides anything set on a builder, which is
        // why the builders below pass setSound(null).
        notificationChannel.setSound(soundUri, audioAttributes);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);


        NotificationChannel redPackNotificationChannel = new NotificationChannel(
                RED_PACK_ID,
                RED_PACK_NAME,
                NotificationManager.IMPORTANCE_DEFAULT);
        redPackNotificationChannel.enableLights(true);
        redPackNotificationChannel.setLightColor(Color.RED);
        redPackNotificationChannel.setShowBadge(true);
        redPackNotificationChannel.setSound(soundRedUri, audioAtriiRedbutes);
        redPackNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        // The values are off/on durations in milliseconds: wait 0, vibrate 250, pause 250, vibrate
        // 250. The pattern must be set before the createNotificationChannel calls at the end,
        // because later changes to a registered channel are ignored.
        long[] vibrationPattern = { 0, 250, 250, 250 };
        notificationChannel.setVibrationPattern(vibrationPattern);
        redPackNotificationChannel.setVibrationPattern(vibrationPattern);

        // IMPORTANCE_HIGH allows heads-up display, so 3DS prompts can appear over the current
        // screen.
        NotificationChannel threeDSChannel = new NotificationChannel(
                CARD_3DS_AUTH_ID,
                CARD_3DS_AUTH_NAME,
                NotificationManager.IMPORTANCE_HIGH);
        threeDSChannel.enableLights(true);
        threeDSChannel.setLightColor(Color.RED);
        threeDSChannel.setShowBadge(true);
        threeDSChannel.setSound(sound3DSUri, audio3DSAttributes);
        threeDSChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        threeDSChannel.setVibrationPattern(vibrationPattern);

        // 创建完成之后需要加在manager中
        getManager().createNotificationChannel(notificationChannel);
        // Registration order has no effect; each channel is keyed by its own id.
        getManager().createNotificationChannel(redPackNotificationChannel);
        getManager().createNotificationChannel(threeDSChannel);
    }

    /**
     * Process-wide NotificationManager shared by all instances and static methods; it is null
     * until getManager is first called.
     */
    private static NotificationManager manager;

    /**
     * The lock is taken only while the field is still null, so after the first call the cached
     * manager is returned without synchronizing. The manager is obtained from the application
     * context and not from the wrapped context.
     */
    public static NotificationManager getManager() {
        if (null == manager) {
            synchronized (NotificationUtils.class) {
                if (null == manager) {
                    manager = (NotificationManager) MyApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                }
            }
        }
        return manager;
    }

    // create common channel notification
    public NotificationCompat.Builder getDefaultChannelNotification(String title, String content, int defaults, PendingIntent pendingIntent) {
        // Builds on the DEFAULT_ID channel. Category and priority only influence ranking on
        // devices below API 26. With setOngoing(false) the user can swipe the notification away,
        // but setAutoCancel(false) keeps it after a tap until it is swiped or cancelled by id.
        return new NotificationCompat.Builder(getApplicationContext(), DEFAULT_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setTicker(content)
                .setSmallIcon(R.mipmap.app_icon)
                .setDefaults(defaults)
                .setSound(null)
                .setContentIntent(pendingIntent)
                .setOngoing(false)
                .setAutoCancel(false);
    }

    // create red packet channel notification
    public android.app.Notification.Builder getRedChannelNotification(String title, String content, int defaults, PendingIntent pendingIntent) {
        // Uses the framework Notification.Builder with a channel id, not NotificationCompat, and
        // sets no category or priority. The content text it receives may already hold earlier
        // red-packet lines joined by sendRedNotification.
        return new Notification.Builder(getApplicationContext(), RED_PACK_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(content)
                .setSmallIcon(R.mipmap.app_icon)
                .setDefaults(defaults)
                .setSound(null)
                .setContentIntent(pendingIntent)
                .setAutoCancel(false);
    }

    // send channel notification
    public void sendDefaultNotification(int notificationId, String title, String content, int defaults, PendingIntent pendingIntent) {
        String manufacturer = Build.MANUFACTURER;
        // create channels
        createNotificationChannel();
        // The channels are registered first, so the DEFAULT_ID channel exists before this
        // notification is built and posted to it.
        Notification notification = getDefaultChannelNotification(title, content, defaults, pendingIntent).build();
        // Posting with an id that is already showing replaces that notification instead of adding
        // a second one.
        getManager().notify(notificationId, notification);
        Log.d("NotificationUtils", "sendDefaultNotification");
        NotificationCallUtils.cancelCallNotification();
    }

    // send red packet channel notification, appending to the text of an active one with the same id
    public void sendRedNotification(int notificationId, String title, String content, int defaults, PendingIntent pendingIntent) {
        // Reads the text of an active notification with the same id, so that successive red
        // packets in one conversation pile up in one notification.
        NotificationManager notificationManager = getManager();
        // getActiveNotifications returns only this app's notifications that are still showing; a
        // notification the user dismissed is not in the array.
        StatusBarNotification[] statusBarNotifications = notificationManager.getActiveNotifications();

        String tt = null;
        // If several active entries share the id (for example with different tags), the text of
        // the last one in the array wins.
        for (StatusBarNotification statusBarNotification : statusBarNotifications) {
            if (statusBarNotification.getId() == notificationId) {
                Notification notification = statusBarNotification.getNotification();
                Bundle extras = notification.extras;
                CharSequence text = (extras != null) ? extras.getCharSequence(Notification.EXTRA_TEXT) : null;

                // A match whose extras or text is null counts as no previous text, so the new
                // content is used alone.
                tt = (text != null) ? text.toString() : null;
            }
        }
        String message;
        // Example: if the active notification reads "A" and content is "B", the new text is "A", a
        // line separator, then "B". A third packet gives three lines, and after the user dismisses
        // the notification the next one starts fresh.
        if (tt != null) {
            message = tt + System.getProperty("line.separator") + content;
        } else {
            message = content;
        }
        
        String manufacturer = Build.MANUFACTURER;
        // create channels
        createNotificationChannel();

        // The merged message goes in as both content text and ticker, and notify with the same id
        // replaces the old notification.
        Notification notification = getRedChannelNotification(title, message, defaults, pendingIntent).build();
        getManager().notify(notificationId, notification);
    }

    /**
     * cancel notification
     *
     */
    public static void cancelNotification(int notificationId) {
        // Removes the notification posted under this id; callers must pass the same id that was
        // used to post, such as one from NotificationIdDbUtils.
        getManager().cancel(notificationId);
    }

    /**
     * cancel all  notification
     */
    public static void cancelAll() {
        // Removes every notification this app has posted, including ongoing 3DS prompts.
        getManager().cancelAll();
    }
    // ================================ show notification from different chat ================================
    
    /**
     * send default notification message after "get new friend request"
     *
     * @param message request friend message
     * @param contact contact info
     */
    public static void newRequestDisplayNotification(NoticeAddFriendMessage message,
                                                     ContactTable contact) {
        // Stays empty for request notifications, so NewFriendActivity is started with no extras.
        Bundle bundle = new Bundle();

        String title = ResUtils.getString(R.string.friend_request_title);
        String body;
        // The body depends on whether the process equals Type.apply, but the target screen below
        // depends on whether its name is "agree". A process that is neither gets the accept text
        // and still opens NewFriendActivity.
        if (message.getProcess().equals(NoticeAddFriendMessage.Type.apply)) {
            body = contact.getNickname() + " " + ResUtils.getString(R.string.friend_request_arrived);
        } else {
            body = contact.getNickname() + " " + ResUtils.getString(R.string.accept_friend_request);
        }
        String contactJid = contact.getContactJid();
        // The id is keyed by the contact jid with the same false flag used for single chats and
        // assistants.
        int notificationId = NotificationIdDbUtils.getNotificationId(contactJid, false);
        // Example: with NEW_MESSAGE_IS_SHOCK unset (default true), defaults are DEFAULT_VIBRATE |
        // DEFAULT_LIGHTS; with it false, lights only.
        int defaults = SpUtil.getBoolean("NEW_MESSAGE_IS_SHOCK", true) ? android.app.Notification.DEFAULT_VIBRATE | android.app.Notification.DEFAULT_LIGHTS : Notification.DEFAULT_LIGHTS;
        Intent intent;
        // Only an agreed request opens the chat screen, and it passes the contact's jid as both
        // contactJid and userId, plus the nickname and avatar.
        if (message.getProcess().name().equalsIgnoreCase("agree")) {
            intent = new Intent(MyApplication.getContext(), SingleChatActivity.class);
            bundle.putString("contactJid", contactJid);
            bundle.putString("userId", contactJid);
            bundle.putString("nickname", contact.getNickname());
            bundle.putString("avatarUrl", contact.getAvatar());
        } else {
            intent = new Intent(MyApplication.getContext(), NewFriendActivity.class);
        }

        intent.putExtras(bundle);

        // The notification id is also the PendingIntent request code, so each notification keeps
        // its own tap target. FLAG_UPDATE_CURRENT overwrites the extras of an existing matching
        // PendingIntent. Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE to be given.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                MyApplication.getContext(), 
                notificationId, 
                intent, 
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        // A new instance is created for each send, but it posts through the shared static manager.
        new NotificationUtils(MyApplication.getContext())
                .sendDefaultNotification(notificationId, title, body, defaults, pendingIntent);
    }

    /**
     * send notification after get a new message
     *
     * @param messageInfo message
     */
    public static void newMessageDisplayNotification(final MessageTable messageInfo) {
        String notificationText;
        // Reaction messages carry JSON in their reaction content. A removeReaction action returns
        // before any notification is built. Any other action produces text like: reacted string,
        // reaction, to-string, then the original body.
        if (messageInfo.isAReaction()) {
            ReactionMessage reactionMessage = new Gson().fromJson(messageInfo.getReactionContent(), ReactionMessage.class);
            if (reactionMessage.getAction().equals("removeReaction")) {
                return;
            }
            notificationText = ResUtils.getString(R.string.reacted)
                    + " " + reactionMessage.getReaction() + " "
                    + ResUtils.getString(R.string.to_notifiction) + " " + messageInfo.getBody();
        } else {
            notificationText = messageInfo.getBody();
        }
        // notifications turned off or not
        if (!SpUtil.getBoolean("NEW_MESSAGE_IS_SHOW_NOTIFICATION", true))
            return;
        // contact jid
        String jid = messageInfo.getContactJid();
        // use jid to set unique notification id
        int notificationId;
        // The chain below picks the title, the mute check and the id for each message type. It
        // must stay in step with the intent chain further down: a new MsgType added to only one
        // chain falls through to the single-chat or group branch in the other.
        MessageTable.MsgType msgType = messageInfo.getMsgType();
        
        String title;
        // The authority decides the single-chat sub-kind (friend, secret, circle, C2C) for the
        // mute rule, the title, the masked text and the target screen.
        String authority = MessageUtils.getAuthority(messageInfo.getAuthorityType());
        // group message or not
        if (msgType.equals(MessageTable.MsgType.ASSISTANT)) {
            // Each assistant type reads its own do-not-disturb key; when that key is set, the
            // message is dropped without a notification.
            if(LoginUserUtils.getAssistantNoDisturb("Assistant")){
                return;
            }
            title = ResUtils.getString(R.string.payment_assistant);
            // Assistant and single-chat ids are keyed by the contact jid with flag false; group
            // ids use the group id with flag true.
            notificationId = NotificationIdDbUtils.getNotificationId(jid, false);
        } else if (msgType.equals(MessageTable.MsgType.CARD_ASSISTANT)) {
            if(LoginUserUtils.getAssistantNoDisturb("CARD_ASSISTANT")){
                return;
            }
            title = ResUtils.getString(R.string.card_assistant);
            notificationId = NotificationIdDbUtils.getNotificationId(jid, false);
        } else if (msgType.equals(MessageTable.MsgType.MACHINE_ASSISTANT)) {
            if(LoginUserUtils.getAssistantNoDisturb("MACHINE_ASSISTANT")){
                return;
            }
            title = ResUtils.getString(R.string.machine_assistant);
            notificationId = NotificationIdDbUtils.getNotificationId(jid, false);
        } else if (msgType.equals(MessageTable.MsgType.SHOP_ASSISTANT)) {
            if(LoginUserUtils.getAssistantNoDisturb("Shop_Helper")){
                return;
            }
            title = ResUtils.getString(R.string.mall_assistant);
            notificationId = NotificationIdDbUtils.getNotificationId(jid, false);
        } else if (msgType.equals(MessageTable.MsgType.SYSTEM_ASSISTANT)) {
            if(LoginUserUtils.getAssistantNoDisturb("System")){
                return;
            }
            title = ResUtils.getString(R.string.system_notice);
            notificationId = NotificationIdDbUtils.getNotificationId(jid, false);
        } else if (msgType.equals(MessageTable.MsgType.C2C_HELPER)) {
            if(LoginUserUtils.getAssistantNoDisturb("C2C")){
                return;
            }
            title = ResUtils.getString(R.string.wallet_assistant);
            notificationId = NotificationIdDbUtils.getNotificationId(jid, false);
        } else if (msgType.equals(MessageTable.MsgType.SYSTEM_ANNOUNCEMENT)) {
            if(LoginUserUtils.getAssistantNoDisturb("Announcement")){
                return;
            }
            title = ResUtils.getString(R.string.system_announcement);
            notificationId = NotificationIdDbUtils.getNotificationId(jid, false);
        } else if (msgType.equals(MessageTable.MsgType.OTP_ASSISTANT)) {
            if(LoginUserUtils.getAssistantNoDisturb("Notice_OTP")){
                return;
            }
            title = ResUtils.getString(R.string.otp_title);
            notificationId = NotificationIdDbUtils.getNotificationId(jid, false);
        } else if (ChatUtils.isSingleChat(msgType)) {
            // 单聊
            boolean isNoDisturb = UserInfoUtils.getNoDisturb(jid); // is muted or not
            // Muting a single chat suppresses notifications only for friend or secret authority;
            // circle, C2C and other single chats still notify while muted.
            if (isNoDisturb
                    && (ChatUtils.isFriendChat(authority)
                    || ChatUtils.isSecretChat(authority)))
                return;
            // Circle chats name the sender through the circle user id carried on the message, not
            // through the ordinary contact record.
            if (ChatUtils.isCircleChat(authority)) {
                title = CircleUserInfoUtils.getUserShowName(jid, messageInfo.getCircleUserId());
            } else {
                title  = UserInfoUtils.getUserShowName(jid);
            }
            notificationId = NotificationIdDbUtils.getNotificationId(jid, false);
        } else {
            // Group mute is read by group id, and the group's name becomes the title.
            if (GroupUtils.getNoDisturb(messageInfo.getGroupId()))
                return;
            // group name
            title = GroupUtils.getGroupName(messageInfo.getGroupId());
            notificationId = NotificationIdDbUtils.getNotificationId(messageInfo.getGroupId(), true);
        }

        // need to show message content or nor
        boolean isShowDetail = SpUtil.getBoolean("NEW_MESSAGE_IS_SHOW_DETAIL", true);
        // need to vibrate or not
        int defaults = SpUtil.getBoolean("NEW_MESSAGE_IS_SHOCK", true) ?
                android.app.Notification.DEFAULT_VIBRATE | android.app.Notification.DEFAULT_LIGHTS :
                Notification.DEFAULT_LIGHTS;

        // Secret chats always show the fixed private-message text, even when the show-detail
        // setting is on.
        String text;
        // is secret chat or not
        if (ChatUtils.isSecretChat(authority)) {
            // use secret chat text
            text = ResUtils.getString(R.string.received_a_private_chat_message);
        } else {
            // Example: with NEW_MESSAGE_IS_SHOW_DETAIL false, a message "hi" shows the generic
            // new_message string; with it true or unset, "hi" appears.
            text = isShowDetail ? notificationText : ResUtils.getString(R.string.new_message);
        }

        // ready to open this message activity
        Intent intent = new Intent();
        // Assistant types and circle chats leave this bundle empty, so their screens open with no
        // extras.
        Bundle bundle = new Bundle();
        if (msgType.equals(MessageTable.MsgType.ASSISTANT)) {
            // assistant chat message
            intent = new Intent(MyApplication.getContext(), AssistantChatActivity.class);
        } else if(msgType.equals(MessageTable.MsgType.CARD_ASSISTANT)){
            // card assistant chat message
            intent = new Intent(MyApplication.getContext(), CardAssistantChatActivity.class);
        } else if (msgType.equals(MessageTable.MsgType.MACHINE_ASSISTANT)) {
            // machine assistant chat message
            intent = new Intent(MyApplication.getContext(), MachineAssistantChatActivity.class);
        } else if (msgType.equals(MessageTable.MsgType.SYSTEM_ASSISTANT)) {
            // system chat message
            intent = new Intent(MyApplication.getContext(), SystemChatActivity.class);
        } else if (msgType.equals(MessageTable.MsgType.SHOP_ASSISTANT)) {
            // shop assistant chat message
            intent = new Intent(MyApplication.getContext(), ShopHelperChatActivity.class);
        } else if (msgType.equals(MessageTable.MsgType.C2C_HELPER)) {
            // c2c helper chat message
            intent = new Intent(MyApplication.getContext(), C2CHelperChatActivity.class);
        } else if(msgType.equals(MessageTable.MsgType.SYSTEM_ANNOUNCEMENT)){
            // system announcement message
            intent = new Intent(MyApplication.getContext(), SystemAnnouncementActivity.class);
        } else if(msgType.equals(MessageTable.MsgType.OTP_ASSISTANT)){
            // otp chat message
            intent = new Intent(MyApplication.getContext(), OTPNoticeActivity.class);
        } else if (ChatUtils.isSingleChat(msgType)) {
            // single chat message

            // is secret chat or not
            if (ChatUtils.isSecretChat(authority)) {
                // open secret chat activity
                intent = new Intent(MyApplication.getContext(), SecretSingleChatActivity.class);
                // Secret chats pass the jid as both contactJid and userId.
                bundle.putString("contactJid", jid);
                bundle.putString("userId", jid);

                // set nickname and avatar
                ContactTable contact = UserInfoUtils.getUser(jid);
                // A jid with no stored contact still opens the chat, just without nickname and
                // avatar extras.
                if (contact != null) {
                    bundle.putString("nickname", contact.getNickname());
                    bundle.putString("avatarUrl", contact.getAvatar());
                }
            } else if (ChatUtils.isCircleChat(authority)) {
                // open circle chat activity
                intent = new Intent(MyApplication.getContext(), CircleChatRecordActivity.class);
            } else if (ChatUtils.isC2CChat(authority)) {
                // open c2c chat activity
                intent = new Intent(MyApplication.getContext(), C2CChatActivity.class);
                bundle.putString("contactJid", jid);
                // The C2C screen also gets the order id, taken from the message's other-extra
                // field, and the counterpart user id.
                bundle.putString("orderId", messageInfo.getOtherExtra());
                bundle.putString("c2cUserId", messageInfo.getOtherUserId());

                // set nickname and avatar
                ContactTable contact = UserInfoUtils.getUser(jid);
                if (contact != null) {
                    bundle.putString("nickname", contact.getNickname());
                    bundle.putString("avatarUrl", contact.getAvatar());
                }
            } else {
                // Plain single chats open MainActivity with from_fcm set to true and the contact
                // extras, rather than opening a chat screen directly.
                intent = new Intent(MyApplication.getContext(), MainActivity.class);
                bundle.putBoolean("from_fcm", true);
                bundle.putString("contactJid", jid);
                bundle.putString("userId", jid);

                // set nickname and avatar
                ContactTable contact = UserInfoUtils.getUser(jid);
                if (contact != null) {
                    bundle.putString("nickname", contact.getNickname());
                    bundle.putString("avatarUrl", contact.getAvatar());
                }
            }
        } else {
            // group chat message
            // open group chat activity
            bundle.putString("contactJid", messageInfo.getGroupId());
            // Group notifications put the group id under both contactJid and groupId.
            bundle.putString("groupId", messageInfo.getGroupId());
            intent = new Intent(MyApplication.getContext(), GroupChatActivity.class);
        }
        // reuse an existing activity on top so it receives the new extras
        intent.putExtras(bundle);
        // Without SINGLE_TOP, CLEAR_TOP would destroy and recreate the existing instance instead
        // of delivering the new intent to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Because the request code is the notification id, a newer message from the same
        // conversation refreshes the extras, while other conversations keep their own targets.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                MyApplication.getContext(), 
                notificationId, 
                intent, 
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        // send notification
        if (messageInfo.getViewType().equals(MessageTable.ViewType.RED_ENVELOPE)) {
            // Red-envelope messages go to the red channel, where their text is appended to any red
            // notification already showing with this id.
            new NotificationUtils(MyApplication.getContext()).sendRedNotification(notificationId, title, text, defaults, pendingIntent);
        } else {
            // All other message kinds replace the conversation's current notification with only
            // the latest text.
            new NotificationUtils(MyApplication.getContext()).sendDefaultNotification(notificationId, title, text, defaults, pendingIntent);
        }
    }

    /**
     * 创建3DS认证通知
     * @param notificationId 通知ID
     * @param title 通知标题
     * @param content 通知内容
     * @param pendingIntent 点击通知时的PendingIntent
     */
    public void create3DSAuthNotification(int notificationId, String title, String content, PendingIntent pendingIntent) {
        // 确保通知渠道已创建
        createNotificationChannel();
        
        // 创建一个大文本样式，以便可以显示完整的通知内容
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle()
                .bigText(content)
                .setBigContentTitle(title);
        
        // 创建通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CARD_3DS_AUTH_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(bigTextStyle)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setPriority(NotificationCompat.PRIORITY_MAX) // 设置为高优先级通知
                .setTicker(content)
                .setDefaults(Notification.DEFAULT_ALL) // 响铃、震动、闪灯
                .setSmallIcon(R.mipmap.app_icon)
                .setSound(null) // 使用渠道中设置的声音
                .setOngoing(true) // 无法滑动消除
                .setAutoCancel(false) // 点击后不自动取消
                .setContentIntent(pendingIntent) // 点击通知后的操作
                .setDeleteIntent(null) // 滑动删除的Intent
                .addAction(R.mipmap.app_icon, "View", pendingIntent); // 添加操作按钮
        
        // 显示通知
        getManager().notify(notificationId, builder.build());
        // The notification just posted is ongoing and not auto-cancelled, so it stays until
        // cancelNotification is called with the same id or cancelAll runs. Its View action reuses
        // the content PendingIntent, and DEFAULT_ALL asks for sound, vibration and lights on
        // devices without channels.
        Log.d("NotificationUtils", "3DS Authentication notification sent");
    }
}
