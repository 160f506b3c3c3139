/*
 * Turns Firebase Cloud Messaging pushes into Android notifications and call actions.
 * onMessageReceived sends payloads that carry a plain "action" key to the 3DS response path.
 * Otherwise it decrypts the "message" field with AESUtil and parses it into a DefaultMsgModel.
 * Call pushes make CallKitManager ready and logged in to NIM, or clear the call notification.
 * CARD_3DS_AUTH pushes build a transaction-approval notification that expires. Every other type is
 * mapped to a MessageTable.MsgType, filtered by no-disturb settings, given a title, body and tap
 * intent, and posted through NotificationUtils under an id from NotificationIdDbUtils.
 */
package com.zenremex.easypay.fcm;

import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.c2c.chat.C2CChatActivity;
import com.zenremex.easypay.circle.ui.activity.CircleChatRecordActivity;
import com.zenremex.easypay.circle.utils.CircleUserInfoUtils;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.config.ChatConfig;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.model.CallPushMsgModel;
import com.zenremex.easypay.im.model.DefaultExtraModel;
import com.zenremex.easypay.im.model.DefaultMsgModel;
import com.zenremex.easypay.im.model.chat.AtAllMessage;
import com.zenremex.easypay.im.model.chat.AtSingleMessage;
import com.zenremex.easypay.im.model.chat.CallTextMessage;
import com.zenremex.easypay.im.model.chat.NoticeMessage;
import com.zenremex.easypay.im.model.chat.PinMessage;
import com.zenremex.easypay.im.model.chat.ReactionMessage;
import com.zenremex.easypay.im.model.chat.TextMessage;
import com.zenremex.easypay.im.model.notice.NoticeAddFriendMessage;
import com.zenremex.easypay.im.ui.activity.AssistantChatActivity;
import com.zenremex.easypay.im.ui.activity.C2CHelperChatActivity;
import com.zenremex.easypay.im.ui.activity.CardAssistantChatActivity;
import com.zenremex.easypay.im.ui.activity.MachineAssistantChatActivity;
import com.zenremex.easypay.im.ui.activity.OTPNoticeActivity;
import com.zenremex.easypay.im.ui.activity.SecretSingleChatActivity;
import com.zenremex.easypay.im.ui.activity.ShopHelperChatActivity;
import com.zenremex.easypay.im.ui.activity.SystemAnnouncementActivity;
import com.zenremex.easypay.im.ui.activity.SystemChatActivity;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.im.utils.db.NotificationIdDbUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.stompUtils.AESUtil;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.easypay.ui.activity.SplashActivity;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.NotificationCallUtils;
import com.zenremex.easypay.utils.NotificationUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.MessageTable;
import com.zenremex.objectbox.MessageTable_;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.pribeza.callkit.CallKitManager;
import com.pribeza.callkit.StatusCallback;

import io.objectbox.query.QueryBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The platform calls onNewToken and onMessageReceived on this service. Neither method keeps state
 * between pushes, so each push is handled on its own from the SpUtil settings and database
 * lookups.
 */
public class FCMService extends FirebaseMessagingService {
    private static final String TAG =  "FCMService";
    @Override
    public void onNewToken(String s) {
        // Each token Firebase issues is passed straight to FCMUtils.sendFCMToken, with no check on
        // the value.
        Log.d(TAG, "Token Generated: " + s);
        FCMUtils.sendFCMToken(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.d(TAG, "message Received : " + message);
        // Both values come from the push's plain data map and are null when their key is absent.
        // notificationData is read only by the Notice_AddFriend case further down.
        String encryptedMessage = message.getData().get("message");
        String notificationData = message.getData().get("notificationData");
        Log.d(TAG, "message response : " + encryptedMessage);

        // The "action" check comes before any decryption. 3DS approve or deny responses carry
        // their fields as plain data keys, so they return here and never touch AESUtil or the
        // settings below.
        if (message.getData().containsKey("action")) {
            handle3DSAuthAction(message.getData());
            return;
        }

        // Only an empty string ends processing here. A null message still falls through to the
        // decrypt attempt, whose failure is caught below.
        if (encryptedMessage != null) {
            if (encryptedMessage.equals(""))
                return;
        }
        // data stays null when decrypt throws. The null check after the catch then drops the push,
        // leaving only the logged error.
        String data = null;
        try {
            data = AESUtil.decrypt(encryptedMessage);
            Log.d(TAG, "Message decrypted");
        } catch (Exception e) {
            Log.e(TAG, Objects.toString(e.getMessage()));
        }
        if (data == null)
            return;
        // Holds the extras for the tap intent. Only the CHAT and group branches of the intent
        // selection put anything into it.
        Bundle bundle = new Bundle();

        // The decrypted JSON gives the wire type that drives both switches below. Its msgContent
        // is a nested JSON string that each case parses again into its own model.
        DefaultMsgModel msgModel = new Gson().fromJson(data, DefaultMsgModel.class);
        Log.d(TAG, "msg type = " + msgModel.getMsgType());
        // Call pushes are handled entirely inside this block and always return at its end. They
        // are never subject to the notification-enabled setting or the no-disturb checks.
        if (msgModel.getMsgType().equals("Chat_Call_Push")){
            CallPushMsgModel callPushMsgModel = new Gson().fromJson(msgModel.getMsgContent(), CallPushMsgModel.class);
            Log.d(TAG, "call push msg content = "+callPushMsgModel);
            Log.d(TAG, "call push received = "+callPushMsgModel.getRequestId());

            if (callPushMsgModel.getActionType().equals("START")){
                Log.d(TAG, "📞 Incoming call START event");
                
                // Ensure CallKit is initialized
                MyApplication.initCallkit();
                Log.d(TAG, "CallKit initialization ensured");
                
                // Get user account
                String uid = LoginUserUtils.getLoginUserCode();
                // Without a logged-in user code there is no account to log in with, so the call
                // push is dropped.
                if (uid == null || uid.isEmpty()) {
                    Log.w(TAG, "⚠️ User not logged in, cannot process call push");
                    return;
                }
                // The account is the AppConfig.NIM_FIELD prefix joined directly to the user code
                // with no separator. For user code 1001 it is the prefix followed by 1001.
                String account = AppConfig.NIM_FIELD + uid;
                Log.d(TAG, "User account: " + account);
                
                // Check if NIM is already logged in
                boolean nimLoggedIn = CallKitManager.INSTANCE.isNIMLoggedIn();
                Log.d(TAG, "NIM login status: " + nimLoggedIn);
                
                if (nimLoggedIn) {
                    // NIM already logged in - the call invitation arrives through signaling
                    Log.d(TAG, "✅ NIM already logged in - waiting for signaling to receive call invitation");
                    
                    // Log once signaling has had a moment to deliver the call
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG, "📞 Signaling should have triggered onIncomingCall by now");
                        }
                    }, 500);
                } else {
                    // NIM not logged in yet - try to login immediately
                    Log.d(TAG, "⚠️ NIM not logged in yet, attempting immediate login");
                    
                    // Try to get token from cache first
                    String cachedToken = SpUtil.getString("nim_token");
                    
                    // A non-empty cached token is used first, which avoids a network round trip
                    // before the login.
                    if (!cachedToken.isEmpty()) {
                        // Use cached token for immediate login
                        Log.d(TAG, "Using cached NIM token for immediate login");
                        loginToNIM(account, cachedToken);
                    } else {
                        // Get token from server
                        Log.d(TAG, "Fetching fresh NIM token from API");
                        if (CallKitManager.INSTANCE.getApiProvider() != null) {
                            // getCloudToken is asynchronous. On success the token is saved under
                            // "nim_token" before the login, so the next START push takes the
                            // cached branch instead.
                            CallKitManager.INSTANCE.getApiProvider().getCloudToken(new StatusCallback<String>() {
                                @Override
                                public void onSuccess(String token) {
                                    if (token != null && !token.isEmpty()) {
                                        Log.d(TAG, "✅ NIM token received successfully");
                                        SpUtil.putString("nim_token", token);
                                        loginToNIM(account, token);
                                    } else {
                                        Log.e(TAG, "❌ Received empty NIM token");
                                    }
                                }

                                // The no-argument error only logs. The overload with a message
                                // also shows it as a toast.
                                @Override
                                public void onError() {
                                    Log.e(TAG, "❌ Failed to get NIM token - no error message");
                                }

                                @Override
                                public void onError(String message) {
                                    Log.e(TAG, "❌ Failed to get NIM token: " + message);
                                    MyToastUtils.show(message);
                                }
                            });
                        } else {
                            Log.e(TAG, "❌ CallKit API provider is null");
                        }
                    }
                }
            } else if (callPushMsgModel.getActionType().equals("END")){
                Log.d(TAG, "📞 Incoming call END event");
                NotificationCallUtils notificationCallUtils = new NotificationCallUtils(getApplicationContext());
                notificationCallUtils.cancelCallNofification();
            }
            return;
        }
        // This switch defaults to true when never set. When it is off, every remaining push is
        // dropped, including CARD_3DS_AUTH, which is only classified after this check.
        boolean isOpen = SpUtil.getBoolean("NEW_MESSAGE_IS_SHOW_NOTIFICATION", true);
        if (!isOpen) {
            return;
        }

        String fromId = String.valueOf(msgModel.getFromId());
        String groupId = "";
        // If getGroupId throws, the exception is swallowed and groupId stays the empty string.
        try {
            groupId = String.valueOf(msgModel.getGroupId());
        } catch (Exception e) {
        }
        MessageTable.MsgType msgType;
        // Maps the wire type to a MsgType. For example, "C2COrder" becomes C2C_HELPER. An unlisted
        // type such as "Chat_Txt" becomes CHAT when CommonUtils.isNull reports no group id, and
        // GROUP otherwise.
        switch (msgModel.getMsgType()) {
            case "SystemHelper":
                msgType = MessageTable.MsgType.SYSTEM_ASSISTANT;
                break;
            case "PayHelper":
                msgType = MessageTable.MsgType.ASSISTANT;
                break;
            case "ShopHelper":
                msgType = MessageTable.MsgType.SHOP_ASSISTANT;
                break;
            case "CARD_STATUS_CHANGE":
            case "CARD_TRANSACTION":
                msgType = MessageTable.MsgType.CARD_ASSISTANT;
                break;
            // The 3DS request leaves here. It skips the assistant no-disturb checks, the content
            // switch and the intent building used by the other types.
            case "CARD_3DS_AUTH":
                handle3DSAuthNotification(msgModel);
                return;

            case "C2CNotify":
            case "C2CExtTransferWithdraw":
            case "C2CExtRechargeWithdraw":
            case "C2CWalletTransaction":
            case "C2COrder":
            case "C2CTransfer":
                msgType = MessageTable.MsgType.C2C_HELPER;
                break;
            case "AnnouncementHelper":
                msgType = MessageTable.MsgType.SYSTEM_ANNOUNCEMENT;
                break;
            case "Notice_OTP":
                msgType = MessageTable.MsgType.OTP_ASSISTANT;
                break;
            case "Machine_Transfer":
                msgType = MessageTable.MsgType.MACHINE_ASSISTANT;
                break;
            default:
                if (CommonUtils.isNull(msgModel.getGroupId())) {
                    msgType = MessageTable.MsgType.CHAT;
                } else {
                    msgType = MessageTable.MsgType.GROUP;
                }
                break;
        }
        // The authority is resolved once. It then drives four things: the single-chat no-disturb
        // rule, where the title comes from, secret-chat masking and which chat screen the tap
        // opens.
        String authority = MessageUtils.getAuthority(msgModel.getAuthorityType());
        // Every branch of the chain below assigns this, and the PendingIntent needs it as its
        // request code.
        int notificationId;
        String title = "";
        // Each assistant type checks its own no-disturb key. The keys are not the wire type names:
        // PayHelper checks "Assistant", the C2C types check "C2C", and the card types check
        // "CARD_ASSISTANT".
        if (msgType.equals(MessageTable.MsgType.ASSISTANT)) {
            if (LoginUserUtils.getAssistantNoDisturb("Assistant")) {
                return;
            }
            title = ResUtils.getString(R.string.payment_assistant);
            notificationId = NotificationIdDbUtils.getNotificationId(fromId, false);
        } else if (msgType.equals(MessageTable.MsgType.SHOP_ASSISTANT)) {
            if (LoginUserUtils.getAssistantNoDisturb("Shop_Helper")) {
                return;
            }
            title = ResUtils.getString(R.string.mall_assistant);
            notificationId = NotificationIdDbUtils.getNotificationId(fromId, false);
        } else if (msgType.equals(MessageTable.MsgType.SYSTEM_ASSISTANT)) {
            if (LoginUserUtils.getAssistantNoDisturb("System")) {
                return;
            }
            title = ResUtils.getString(R.string.system_notice);
            notificationId = NotificationIdDbUtils.getNotificationId(fromId, false);
        } else if (msgType.equals(MessageTable.MsgType.SYSTEM_ANNOUNCEMENT)) {
            if (LoginUserUtils.getAssistantNoDisturb("Announcement")) {
                return;
            }
            title = ResUtils.getString(R.string.system_announcement);
            notificationId = NotificationIdDbUtils.getNotificationId(fromId, false);
        }else if (msgType.equals(MessageTable.MsgType.CARD_ASSISTANT)) {
            if (LoginUserUtils.getAssistantNoDisturb("CARD_ASSISTANT")) {
                return;
            }
            title = ResUtils.getString(R.string.card_assistant);
            notificationId = NotificationIdDbUtils.getNotificationId(fromId, false);
        }else if (msgType.equals(MessageTable.MsgType.MACHINE_ASSISTANT)) {
            if (LoginUserUtils.getAssistantNoDisturb("MACHINE_ASSISTANT")) {
                return;
            }
            title = ResUtils.getString(R.string.machine_assistant);
            notificationId = NotificationIdDbUtils.getNotificationId(fromId, false);
        } else if (msgType.equals(MessageTable.MsgType.OTP_ASSISTANT)) {
            if (LoginUserUtils.getAssistantNoDisturb("Notice_OTP")) {
                return;
            }
            title = ResUtils.getString(R.string.otp_title);
            notificationId = NotificationIdDbUtils.getNotificationId(fromId, false);
        } else if (msgType.equals(MessageTable.MsgType.C2C_HELPER)) {
            if (LoginUserUtils.getAssistantNoDisturb("C2C")) {
                return;
            }
            title = ResUtils.getString(R.string.wallet_assistant);
            notificationId = NotificationIdDbUtils.getNotificationId(fromId, false);
        } else if (ChatUtils.isSingleChat(msgType)) {
            if (UserInfoUtils.getNoDisturb(fromId)) {
                if (ChatUtils.isFriendChat(authority) || ChatUtils.isSecretChat(authority)) {
                    return;
                }
            }
            // Circle chats take the sender's name from the circle profile, found through the
            // push's fromCircleUserId, instead of the contact list.
            if (ChatUtils.isCircleChat(authority)) {
                title = CircleUserInfoUtils.getUserShowName(fromId, msgModel.getFromCircleUserId());
            } else {
                title = UserInfoUtils.getUserShowName(fromId);
            }
            notificationId = NotificationIdDbUtils.getNotificationId(fromId, false);
        } else {
            if (GroupUtils.getNoDisturb(groupId)) {
                return;
            }
            title = GroupUtils.getGroupName(groupId);
            notificationId = NotificationIdDbUtils.getNotificationId(groupId, true);
        }

        // content stays null for wire types that have no case below, such as the assistant types.
        // It can still be replaced by the masking further down.
        String content = null;
        String data1 = msgModel.getMsgContent();
        // This switch tests the raw wire type, not msgType, so a Chat_Txt in a single chat and a
        // Chat_Txt in a group both show their text.
        switch (msgModel.getMsgType()) {
            case "Chat_Txt":
                content = new Gson().fromJson(data1, TextMessage.class).getContent();
                break;
            case "Chat_Img":
                // Media and share types show a fixed placeholder from ChatConfig instead of any
                // payload data.
                content = ChatConfig.ImageDefaultShow;
                break;
            case "Chat_Vc":
                content = ChatConfig.VoiceDefaultShow;
                break;
            case "Chat_Sight":
                content = ChatConfig.VideoDefaultShow;
                break;
            case "Chat_Location":
                content = ChatConfig.UserLocationDefaultShow;
                break;
            case "Chat_File":
                content = ChatConfig.FileDefaultShow;
                break;
            case "Chat_Url":
                content = ChatConfig.UrlDefaultShow;
                break;
            case "Chat_OtherShare":
                content = ChatConfig.ShareDefaultShow;
                break;
            case "SendRoomRedPacket":
            case "SendSingleRedPacket":
                content = ChatConfig.RedDefaultShow;
                break;
            case "Chat_ShareGoodsUrl":
                content = ChatConfig.GoodShareDefaultShow;
                break;
            case "Transfer":
                content = ChatConfig.TransferDefaultShow;
                break;
            case "Chat_UserCard":
                content = ChatConfig.UserCardDefaultShow;
                break;
            case "Chat_PostShare":
                content = ChatConfig.PostShareDefaultShow;
                break;
            case "Chat_Call":
                CallTextMessage callTextMessage = new Gson().fromJson(data1, CallTextMessage.class);
                // A Chat_Call push is shown as a missed call. The voice or video wording is chosen
                // by the callType field of the nested payload.
                content = callTextMessage.getCallType().equals(CallTextMessage.CallType.VOICE) ? ChatConfig.voiceMissedCall : ChatConfig.videoMissedCall;
                break;
            case "Pin_Message":
                PinMessage pinMessage = new Gson().fromJson(data1, PinMessage.class);
                // Looks up the locally stored message whose stanzaId matches the pinned id
                // exactly, letter case included. If it is found, the pin fields and the raw pin
                // JSON are saved to it, and a "pin_received" MsgEvent is posted on RxBus so that
                // listeners can refresh.
                MessageTable messageTable = BoxUtil.getMessageBox().query().equal(MessageTable_.stanzaId, pinMessage.getPinnedMsgId(), QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
                if (messageTable != null) {
                    messageTable.setPinnedMsgId(pinMessage.getPinnedMsgId());
                    messageTable.setAction(pinMessage.getAction());
                    messageTable.setAudience(pinMessage.getAudience());
                    messageTable.setIsUnpinAll(pinMessage.getIsUnpinAll());
                    messageTable.setExtra(data1);
                    messageTable.setViewType(messageTable.getViewType());
                    BoxUtil.getMessageBox().put(messageTable);

                    RxBus.getDefault().post(
                            new MsgEvent("pin_received", messageTable));

                    // The text is built as the title, then the pin string, then the stored body.
                    // For a group titled "Team", it reads "Team", then the pin_message_push text,
                    // then the pinned message's body.
                    content = title + " " + ResUtils.getString(R.string.pin_message_push) + " " + messageTable.getBody();
                } else {
                    content = title + " " + ResUtils.getString(R.string.pin_message_push);
                }
                break;
            case "Notice_AddFriend":
                NoticeAddFriendMessage noticeAddFriendMessage = new Gson().fromJson(data1, NoticeAddFriendMessage.class);
                noticeAddFriendMessage.getProcess().name();
                try {
                    // Title and content are both replaced from the plain notificationData JSON. If
                    // parsing fails, content becomes null and the title keeps the name worked out
                    // earlier.
                    JSONObject root = new JSONObject(notificationData);
                    title = root.getString("title");
                    content = root.getString("content");
                } catch (JSONException e) {
                    e.printStackTrace();
                    content = null;
                }
                break;
            case "Notice_AddFriendSuccess":
                // The sender's display name is looked up by numeric id and followed by the
                // make-friend success hint.
                content = UserInfoUtils.getUserShowName(msgModel.getFromId().longValue()) + " " + ResUtils.getString(R.string.make_friend_success_hint);
                break;
            case "Chat_Notice":
                NoticeMessage noticeMessage = new Gson().fromJson(data1, NoticeMessage.class);
                content = noticeMessage.getContent();
                break;
            case "Chat_AtAll":
                AtAllMessage atAllMessage = new Gson().fromJson(data1, AtAllMessage.class);
                content = atAllMessage.getContent();
                break;
            case "Chat_AtSingle":
                AtSingleMessage atSingleMessage = new Gson().fromJson(data1, AtSingleMessage.class);
                content = atSingleMessage.getContent();
                break;
            case "Reaction_Message":
                ReactionMessage reactionMessage = new Gson().fromJson(data1, ReactionMessage.class);
                // findUnique expects at most one stored message with the reacted stanzaId. When
                // none is found, the text omits the target, giving only the reacted string and the
                // reaction.
                MessageTable messageTable1 = BoxUtil.getMessageBox().query().equal(MessageTable_.stanzaId, reactionMessage.getReactedMsgId(), QueryBuilder.StringOrder.CASE_SENSITIVE).build().findUnique();
                if (messageTable1 != null) {
                    String reacted = ResUtils.getString(R.string.reacted);
                    String to = ResUtils.getString(R.string.to_notifiction);
                    // For example, a thumbs-up reaction to a stored message "hello" reads: the
                    // reacted string, the emoji, the to_notifiction string, then "hello".
                    content = reacted + " " + reactionMessage.getReaction() + " " + to + " " + messageTable1.getBody();
                } else {
                    String reacted = ResUtils.getString(R.string.reacted);
                    content = reacted + " " + reactionMessage.getReaction();
                }
                break;
            default:
                break;
        }

        // The detail and vibration settings both default to true when they were never saved.
        boolean isShown = SpUtil.getBoolean("NEW_MESSAGE_IS_SHOW_DETAIL", true);
        int openOperationMode;
        // The flags are OR'ed, so vibration is added on top of lights and is never used alone.
        if (SpUtil.getBoolean("NEW_MESSAGE_IS_SHOCK", true)) {
            openOperationMode = NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS;
        } else {
            openOperationMode = NotificationCompat.DEFAULT_LIGHTS;
        }
        // Masking runs after the content is built and overrides every case above. A secret chat
        // always gets the private-chat text even when details are enabled. Otherwise, turning
        // details off replaces any content with the generic new-message text.
        if (ChatUtils.isSecretChat(authority)) {
            content = ResUtils.getString(R.string.received_a_private_chat_message);
        } else if (!isShown) {
            content = ResUtils.getString(R.string.new_message);
        }

        // The target screen follows msgType. Only CHAT is split further by authority, and only the
        // CHAT and group branches put extras in the bundle.
        Intent intent;
        if (msgType.equals(MessageTable.MsgType.ASSISTANT)) {
            intent = new Intent(MyApplication.getContext(), AssistantChatActivity.class);
        } else if (msgType.equals(MessageTable.MsgType.SYSTEM_ASSISTANT)) {
            intent = new Intent(MyApplication.getContext(), SystemChatActivity.class);
        } else if (msgType.equals(MessageTable.MsgType.SHOP_ASSISTANT)) {
            intent = new Intent(MyApplication.getContext(), ShopHelperChatActivity.class);
        }else if (msgType.equals(MessageTable.MsgType.CARD_ASSISTANT)) {
            intent = new Intent(MyApplication.getContext(), CardAssistantChatActivity.class);
        } else if (msgType.equals(MessageTable.MsgType.MACHINE_ASSISTANT)) {
            intent = new Intent(MyApplication.getContext(), MachineAssistantChatActivity.class);
        }else if (msgType.equals(MessageTable.MsgType.C2C_HELPER)) {
            intent = new Intent(MyApplication.getContext(), C2CHelperChatActivity.class);
        } else if (msgType.equals(MessageTable.MsgType.SYSTEM_ANNOUNCEMENT)) {
            intent = new Intent(MyApplication.getContext(), SystemAnnouncementActivity.class);
        } else if (msgType.equals(MessageTable.MsgType.OTP_ASSISTANT)) {
            intent = new Intent(MyApplication.getContext(), OTPNoticeActivity.class);
        } else if (msgType.equals(MessageTable.MsgType.CHAT)) {
            bundle.putBoolean("from_fcm", true);
            ContactTable userInfo = null;
            if (ChatUtils.isSecretChat(authority)) {
                intent = new Intent(MyApplication.getContext(), SecretSingleChatActivity.class);
                bundle.putString("contactJid", fromId);
                bundle.putString("userId", fromId);
                userInfo = UserInfoUtils.getUser(fromId);
                if (userInfo != null) {
                    bundle.putString("nickname", userInfo.getNickname());
                    bundle.putString("avatarUrl", userInfo.getAvatar());
                }
            } else if (ChatUtils.isCircleChat(authority)) {
                // A circle chat opens its screen with only the from_fcm flag; no contact or user
                // extras are added.
                intent = new Intent(MyApplication.getContext(), CircleChatRecordActivity.class);
            } else if (ChatUtils.isC2CChat(authority)) {
                intent = new Intent(MyApplication.getContext(), C2CChatActivity.class);
                bundle.putString("contactJid", fromId);

                // The C2C order and user ids come from the push's separate extra JSON, not from
                // msgContent.
                DefaultExtraModel extraModel = new Gson().fromJson(msgModel.getExtra(), DefaultExtraModel.class);
                bundle.putString("orderId", extraModel.getOrderId());
                bundle.putString("c2cUserId", extraModel.getC2cUserId());
                userInfo = UserInfoUtils.getUser(fromId);
                if (userInfo != null) {
                    bundle.putString("nickname", userInfo.getNickname());
                    bundle.putString("avatarUrl", userInfo.getAvatar());
                }
            } else {
                intent = new Intent(MyApplication.getContext(), MainActivity.class);
                bundle.putString("contactJid", fromId);
                bundle.putString("userId", fromId);
                userInfo = UserInfoUtils.getUser(fromId);
                if (userInfo != null) {
                    bundle.putString("nickname", userInfo.getNickname());
                    bundle.putString("avatarUrl", userInfo.getAvatar());
                }
            }
        } else {
            // A group tap opens MainActivity with the group id as both contactJid and groupId.
            intent = new Intent(MyApplication.getContext(), MainActivity.class);
            bundle.putString("contactJid", String.valueOf(msgModel.getGroupId()));
            bundle.putString("groupId", String.valueOf(msgModel.getGroupId()));
            bundle.putBoolean("from_fcm", true);
        }
        // setFlags replaces all flags and addFlags adds to them, so this order keeps NEW_TASK
        // together with SINGLE_TOP and CLEAR_TOP. Swapping the two calls would drop the latter
        // two. NEW_TASK is needed because the activity is started from a service context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The request code is the notification id, so each conversation gets its own
        // PendingIntent. FLAG_UPDATE_CURRENT makes a later push with the same id replace the
        // extras of the earlier one, and Android requires a mutability flag on newer releases.
        PendingIntent contentIntent = PendingIntent.getActivity(MyApplication.getContext(),
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCallUtils notificationCallUtils = new NotificationCallUtils(getApplicationContext());
        //Cancel Notice if new message
        notificationCallUtils.cancelCallNofification();

        // Red packets of either kind are posted through sendRedNotification. Every other type uses
        // the default notification with the same id, text, flags and intent.
        if (msgModel.getMsgType().equals("SendSingleRedPacket") || msgModel.getMsgType().equals("SendRoomRedPacket")) {

            NotificationUtils notificationUtils = new NotificationUtils(MyApplication.getContext());
            notificationUtils.sendRedNotification(notificationId, title, content, openOperationMode, contentIntent);
            
        }else {
            NotificationUtils notificationUtils = new NotificationUtils(MyApplication.getContext());
            notificationUtils.sendDefaultNotification(notificationId, title, content, openOperationMode, contentIntent);
        }

    }


    /**
     * Asks KeyguardManager whether the device is currently locked and needs its PIN, pattern or
     * password to unlock.
     */
    private boolean isDeviceLocked(Context context) {
        KeyguardManager myKM = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return myKM.isDeviceLocked();
    }

    /**
     * Login to NIM service
     */
    private void loginToNIM(String account, String token) {
        // The result is only reported. Success and the no-message error are logged, and an error
        // with a message is shown as a toast. Nothing is retried here.
        CallKitManager.INSTANCE.loginToNIM(account, token, new StatusCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                Log.d(TAG, "loginToNIM success");
            }

            @Override
            public void onError(String message) {
                MyToastUtils.show(message);
            }

            @Override
            public void onError() {
                Log.d(TAG, "loginToNIM error");
            }
        });
    }

    /**
     * handling notification of 3DS authentication request
     */
    private void handle3DSAuthNotification(DefaultMsgModel msgModel) {
        // Every field is read with a strict JSONObject getter. A missing or mistyped key throws
        // JSONException, which the catch logs, and no notification is shown.
        try {
            String content = msgModel.getMsgContent();
            JSONObject jsonObject = new JSONObject(content);
            
            // expireTime is compared with System.currentTimeMillis, so it is epoch milliseconds. A
            // value equal to the current time already counts as expired.
            long expireTime = jsonObject.getLong("expireTime");
            if (expireTime <= System.currentTimeMillis()) {
                Log.d(TAG, "3DS authentication notification has expired");
                return;
            }
            
            String transactionId = jsonObject.getString("transactionId");
            String currencyCode = jsonObject.getString("currencyCode");
            double amount = jsonObject.getDouble("amount");
            String cardNumber = jsonObject.getString("cardNumber");
            String merchantName = jsonObject.getString("merchantName");
            long transactionTime = jsonObject.getLong("transactionTime");
            
            // Formats with the device's default locale and time zone. For example, a
            // transactionTime in epoch milliseconds becomes text like "2024-01-31 14:05".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String formattedTime = sdf.format(new Date(transactionTime));
            
            String notificationTitle = "Allow Transaction?";
            // %.2f gives two decimals, so an amount of 9.5 appears as "9.50". The decimal
            // separator follows the device's default locale. The card number is inserted as the
            // payload gives it.
            String notificationContent = String.format("Purchase at %s for %s %.2f on %s on your card ending %s", 
                merchantName, currencyCode, amount, formattedTime, cardNumber);
            
            // The id is keyed by transactionId with the group flag false. handle3DSAuthResponse
            // uses the same key so it can cancel this notification later.
            int notificationId = NotificationIdDbUtils.getNotificationId(transactionId, false);
            create3DSAuthNotification(notificationId, notificationTitle, notificationContent, transactionId);
            
        } catch (JSONException e) {
            Log.e(TAG, "Error parsing 3DS auth notification: " + e.getMessage());
        }
    }

    /**
     * create and send 3DS authentication notification
     */
    private void create3DSAuthNotification(int notificationId, String title, String content, String transactionId) {
        // A tap opens SplashActivity with the ACTION_3DS_VIEW action and carries the transaction
        // id, type, title and content as extras.
        Intent intent = new Intent(MyApplication.getContext(), SplashActivity.class);
        intent.setAction("ACTION_3DS_VIEW");
        intent.putExtra("transactionId", transactionId);
        intent.putExtra("msgType", "CARD_3DS_AUTH");
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        
        // The request code is the per-transaction notification id, so approval requests for
        // different transactions keep separate intents.
        PendingIntent clickIntent = PendingIntent.getActivity(MyApplication.getContext(),
                notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            // ACQUIRE_CAUSES_WAKEUP turns the screen on so the approval request is seen at once.
            // acquire(3000) releases the lock by itself after three seconds, which is why no
            // release call follows.
            PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "iCanX-card:3DSAuthWakeLock");
            wakeLock.acquire(3000);
        }
        
        NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
        notificationUtils.create3DSAuthNotification(notificationId, title, content, clickIntent);
    }

    /**
     * processing 3DS authentication response
     */
    private void handle3DSAuthAction(Map<String, String> data) {
        // Both values come from the plain data map. If either key is missing, the push does
        // nothing further.
        String action = data.get("action");
        String transactionId = data.get("transactionId");
        
        if (action != null && transactionId != null) {
            handle3DSAuthResponse(transactionId, action);
        }
    }

    /**
     * handle 3DS authentication response
     */
    private void handle3DSAuthResponse(String transactionId, String action) {
        Log.d(TAG, "3DS Authentication " + action + " for transaction: " + transactionId);
        
        // Recomputes the same id from transactionId so that the matching approval notification is
        // cancelled.
        int notificationId = NotificationIdDbUtils.getNotificationId(transactionId, false);
        NotificationUtils.cancelNotification(notificationId);
        
        // Only "ALLOW" and "DENY" show a toast. Any other action just cancels the notification.
        if ("ALLOW".equals(action)) {
            MyToastUtils.show("Transaction allowed successfully");

        } else if ("DENY".equals(action)) {
            MyToastUtils.show("Transaction denied");

        }
    }

}
