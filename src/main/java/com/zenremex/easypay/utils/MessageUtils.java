/*
 * Creates, stores, sends and deletes chat messages for the logged-in user. Outgoing messages are
 * built by createSendMessage, saved through MessageRecordUtils and then handed to sendMessage,
 * which picks the ImManager call from the table's msgType and authority type. Receipt,
 * destroy-time, screencast and pin notices are assembled and sent on ThreadPool tasks rather than
 * on the caller's thread. Every delete overload funnels into one removeMessage that posts a JSON
 * body to the Api delete endpoint, except removeGroupMessageAll, which uses its own endpoint.
 * Recalls rewrite the stored copy before notifying the other side, and call records fetch missing
 * contact data before they are created.
 */
package com.zenremex.easypay.utils;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.utils.CircleUserInfoUtils;
import com.zenremex.easypay.config.ChatConfig;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.model.chat.AtSingleMessage;
import com.zenremex.easypay.im.model.chat.CallTextMessage;
import com.zenremex.easypay.im.model.chat.ReceiptMessage;
import com.zenremex.easypay.im.model.chat.TextMessage;
import com.zenremex.easypay.im.model.notice.NoticeScreencastMessage;
import com.zenremex.easypay.im.model.notice.RemoveChatMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.FileUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.MessageRecordUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Holds no fields and has only static methods, so all shared state lives in ImManager, the
 * database helpers, BoxUtil and RxBus.
 */
public class MessageUtils {

    /**
     * The id is the formatNull form of System.nanoTime() followed by the login user's code, so ids
     * made on different accounts cannot collide even if their clock values match. For example,
     * clock value 123456789 and user code 42 give "12345678942".
     */
    public static String getMsgId() {
        return CommonUtils.formatNull(System.nanoTime()) + LoginUserUtils.getLoginUserCode();
    }

    /**
     * Translates a local view type into the wire type string. TEXT and any view type without a
     * case, such as QUOTE, fall through to the initial "Chat_Txt".
     */
    public static String getMsgTypeFromViewType(MessageTable.ViewType viewType) {
        String msgType = "Chat_Txt";
        switch (viewType) {
            case TEXT:
                break;
            case IMAGE:
                msgType = "Chat_Img";
                break;
            case VOICE:
                msgType = "Chat_Vc";
                break;
            case VIDEO:
                msgType = "Chat_Sight";
                break;
            case BUSINESS_CARD:
                msgType = "Chat_UserCard";
                break;
            case GOODS:
                msgType = "Chat_ShareGoodsUrl";
                break;
            case FILE:
                msgType = "Chat_File";
                break;
            case PIN:
                msgType = "Pin_Message";
                break;
            case URL:
                msgType = "Chat_Url";
                break;
            case POST_SHARE:
                msgType = "Chat_PostShare";
                break;
            case OTHER_SHARE:
                msgType = "Chat_OtherShare";
                break;
            case ADDRESS:
                msgType = "Chat_Location";
                break;
            case AT_ALL:
                msgType = "Chat_AtAll";
                break;
            case AT_SINGLE:
                msgType = "Chat_AtSingle";
                break;
            case RECALL:
                msgType = "Chat_withdraw";
                break;
            case AUDIO_AND_VIDEO:
                msgType = "Chat_Call";
                break;
            case GAMIFICATION:
                msgType = "GamificationPlay";
                break;
            case REACTION_MESSAGE:
                msgType = "Reaction_Message";
                break;
        }
        return msgType;
    }

    /** Minutes elapsed since the given timestamp. */
    public static int getTimeFromSendToNow(long time) {
        // Integer division truncates toward zero, so 179,999 ms gives 179 seconds and then 2
        // minutes. A time in the future gives a negative result.
        long cha = System.currentTimeMillis() - time;
        return (int) (cha / 1000 / 60);
    }

    /**
     * Receipts go out only for single chats; for group tables the task does nothing. The
     * empty-or-null authority is turned into "friend" by getAuthority before sending.
     */
    public static void sendMessageReceipt(MessageTable table, ReceiptMessage.ReceiptMode mode) {
        ThreadPool.newTask(() -> {
            if (ChatUtils.isSingleChat(table.getMsgType())) {
                String extra = MessageTypeConfig.getReceiptMessageExtra(mode);
                ImManager.getInstance().sendReceiptMessage(table.getStanzaId(), table.getContactJid(),
                        extra, "Chat_receipt", true, getAuthority(table.getAuthorityType()));
            }
        });
    }

    public static void sendMessageDestroy(MessageTable table, int timeType) {
        ThreadPool.newTask(() -> {
            // The extra is built before the chat-type check, so for group tables it is computed
            // and then discarded.
            String extra = MessageTypeConfig.getDestroyTimeMessageExtra(CommonUtils.formatLong(LoginUserUtils.getLoginUserCode()), timeType);
            if (ChatUtils.isSingleChat(table.getMsgType())) {
                // The notice reuses the table's own stanza id as its message id instead of a fresh
                // getMsgId value.
                ImManager.getInstance().sendChatMessage(table.getStanzaId(), table.getContactJid(), extra, "Notice_DestroyTime");
            }
        });
    }

    /**
     * Defaults to the friend authority and empty circle and other user ids.
     */
    public static void sendScreencastNotice(String msgId, String jid, MessageTable.MsgType msgType, NoticeScreencastMessage.ScreencastMode type) {
        sendScreencastNotice(msgId, jid, msgType, type, ChatUtils.AuthorityType.friend.name(), "");
    }

    public static void sendScreencastNotice(String msgId, String jid, MessageTable.MsgType msgType, NoticeScreencastMessage.ScreencastMode type, String authorityType, String circleUserId) {
        // Passes an empty otherUserId to the full overload.
        sendScreencastNotice(msgId, jid, msgType, type, authorityType, circleUserId, "");
    }

    public static void sendScreencastNotice(String msgId, String jid, MessageTable.MsgType msgType, NoticeScreencastMessage.ScreencastMode type, String authorityType, String circleUserId, String otherUserId) {
        ThreadPool.newTask(() -> {
            String extra = MessageTypeConfig.getNoticeScreencastMessageExtra(CommonUtils.formatLong(LoginUserUtils.getLoginUserCode()), type);
            // Only the single-chat path forwards the authority, circle user id and other user id.
            // The group path sends just id, jid, extra and type, so those values are dropped for
            // groups.
            if (ChatUtils.isSingleChat(msgType)) {
                ImManager.getInstance().sendChatMessage(msgId, jid, extra, "Notice_Screencast", null, authorityType, circleUserId, otherUserId);
            } else {
                ImManager.getInstance().sendGroupMessage(msgId, jid, extra, "Notice_Screencast");
            }
        });
    }

    public static void sendPinMessageNotice(String msgId, String jid, MessageTable.MsgType msgType, String authorityType,
                                            String action, String audience, boolean isUnpinAll, String pinnedMsgId) {
        ThreadPool.newTask(() -> {
            JSONObject json = new JSONObject();
            try {
                json.put("pinnedMsgId", pinnedMsgId);
                json.put("action", action);
                json.put("audience", audience);
                // isUnpinAll is stored as a JSON boolean, not as a string.
                json.put("isUnpinAll", isUnpinAll);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String extra = json.toString();
            if (ChatUtils.isSingleChat(msgType)) {
                ImManager.getInstance().sendChatMessage(msgId, jid, extra, "Pin_Message", null, authorityType);
            } else {
                ImManager.getInstance().sendGroupMessage(msgId, jid, extra, "Pin_Message");
            }
        });
    }

    /**
     * The content and extra are wrapped in a TextMessage serialised with Gson. The result is
     * always sent as a group message, whatever the table's msgType, using the table's view type
     * and time.
     */
    public static void sendTextMessage(MessageTable table, String content, String extra) {
        TextMessage textMsg = new TextMessage();
        textMsg.setContent(content);
        textMsg.setExtra(extra);
        String extraStr = new Gson().toJson(textMsg);
        ImManager.getInstance().sendGroupMessage(table.getStanzaId(), table.getContactJid(),
                extraStr, table.getViewType(), table.getTime());
    }

    public static void sendMessage(MessageTable table) {
        // getMsgType must not be null, since equals is called on it. GROUP tables are sent with
        // their stored extra and no authority data.
        if (table.getMsgType().equals(MessageTable.MsgType.GROUP)) {
            ImManager.getInstance().sendGroupMessage(table.getStanzaId(), table.getContactJid(),
                    table.getExtra(), table.getViewType(), table.getTime());
        } else {
            // An empty or null stored authority is treated as "friend" here.
            String authorityType = getAuthority(table.getAuthorityType());
            if (ChatUtils.isCircleChat(authorityType)) {
                // Circle chats also carry the circle user id, turned to a non-null value by
                // formatNull.
                ImManager.getInstance().sendChatMessage(table.getStanzaId(), table.getContactJid(),
                        table.getExtra(), table.getViewType(), table.getTime(), authorityType, CommonUtils.formatNull(table.getCircleUserId()));
            } else if (ChatUtils.isC2CChat(authorityType)) {
                // C2C chats carry the other user's id and the other extra, each passed through
                // formatNull.
                ImManager.getInstance().sendChatMessage(table.getStanzaId(), table.getContactJid(),
                        table.getExtra(), table.getViewType(), table.getTime(), authorityType,
                        CommonUtils.formatNull(table.getOtherUserId()), CommonUtils.formatNull(table.getOtherExtra()));
            } else {
                ImManager.getInstance().sendChatMessage(table.getStanzaId(), table.getContactJid(),
                        table.getExtra(), table.getViewType(), table.getTime(), authorityType);
            }
        }
    }

    /**
     * The mention list is serialised with the content and extra into one JSON string. The view
     * type is forced to AT_SINGLE whatever the table holds, and the message always goes out on the
     * group path.
     */
    public static void sendAtSingleMessage(MessageTable table, String content, List<String> atUids, String extra) {
        AtSingleMessage atSingleMessage = new AtSingleMessage();
        atSingleMessage.setContent(content);
        atSingleMessage.setAtIds(atUids);
        atSingleMessage.setExtra(extra);
        String extraStr = new Gson().toJson(atSingleMessage);
        ImManager.getInstance().sendGroupMessage(table.getStanzaId(), table.getContactJid(),
                extraStr, MessageTable.ViewType.AT_SINGLE, table.getTime());
    }

    public static void sendFileMessage(String contactCode, String filePath, MessageTable table) {
        // Takes the part after the last '/', so "/sdcard/docs/b.pdf" gives "b.pdf". With no '/',
        // lastIndexOf returns -1 and the whole string is kept.
        String fileUrl = filePath.substring(filePath.lastIndexOf("/") + 1);
        // The size is read from the full local path, while the suffix comes from the bare file
        // name.
        String extra = MessageTypeConfig.getFileMessageExtra(contactCode, fileUrl, FileUtil.getFileSize(filePath), FileUtil.getFileSuffixName(fileUrl));
        table.setExtra(extra);
        // The table is marked SENT_SUCCESS before sendMessage runs, and the "upload_success" event
        // is posted regardless of how the send goes.
        table.setStatus(MessageTable.Status.SENT_SUCCESS);
        sendMessage(table);
        RxBus.getDefault().post(new MsgEvent("upload_success", table));
    }

    /**
     * Builds a FILE message for a local file with an empty contact code in its extra. The msgId
     * argument is passed as createSendMessage's sendCode and jid as its receiveCode, while the
     * stored message id is a fresh getMsgId value. createSendMessage saves the record, and the
     * "receive_new_msg" event lets listeners show it at once.
     */
    public static MessageTable createFileMessage(String fileUrl, String msgId, String jid, ChatUtils.AuthorityType authorityType) {
        String fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        String extra = MessageTypeConfig.getFileMessageExtra("", fileName, FileUtil.getFileSize(fileUrl), FileUtil.getFileSuffixName(fileName));
        MessageTable table = MessageUtils.createSendMessage(MessageUtils.getMsgId(), msgId, jid, "", fileUrl, extra, MessageTable.ViewType.FILE, authorityType.name());
        RxBus.getDefault().post(new MsgEvent("receive_new_msg", table));
        return table;
    }

    /**
     * Defaults the circle user id to an empty string.
     */
    public static MessageTable createSendMessage(String messageId, String sendCode, String receiveCode,
                                                 String content, String body, String extra, MessageTable.ViewType viewType, String authorityType) {
        return createSendMessage(messageId, sendCode, receiveCode, content, body, extra, viewType, authorityType, "");
    }

    /**
     * Defaults the other extra to an empty string.
     */
    public static MessageTable createSendMessage(String messageId, String sendCode, String receiveCode,
                                                 String content, String body, String extra, MessageTable.ViewType viewType, String authorityType, String circleUserId) {
        return createSendMessage(messageId, sendCode, receiveCode, content, body, extra, viewType, authorityType, circleUserId, "");
    }

    public static MessageTable createSendMessage(String messageId, String sendCode, String receiveCode,
                                                 String content, String body, String extra, MessageTable.ViewType viewType, String authorityType, String circleUserId, String otherExtra) {
        MessageTable messageTable;
        // Picks the code stored on the message. If receiveCode is non-empty and not "chat", both
        // codes become receiveCode; otherwise the send code is kept and the receive code is empty.
        // For example, send "100" with receive "chat" gives ("100", ""), and send "100" with
        // receive "200" gives ("200", "200").
        String newCode = sendCode;
        String newReceiveCode = "";
        if (!CommonUtils.isEmpty(receiveCode)) {
            if (!receiveCode.equals("chat")) {
                newCode = receiveCode;
                newReceiveCode = receiveCode;
            }
        }
        // Media, card, location, URL, file, goods, gamification and share types store a ChatConfig
        // placeholder as their text. PIN, TEXT, QUOTE and REACTION_MESSAGE store the given
        // content.
        switch (viewType) {
            case IMAGE:
                messageTable = MessageDbUtils.createMessage(messageId, newCode, ChatConfig.ImageDefaultShow, MessageTable.ViewType.IMAGE, newReceiveCode, body, extra, authorityType, circleUserId, otherExtra);
                break;
            case VIDEO:
                messageTable = MessageDbUtils.createMessage(messageId, newCode, ChatConfig.VideoDefaultShow, MessageTable.ViewType.VIDEO, newReceiveCode, body, extra, authorityType, circleUserId, otherExtra);
                break;
            case VOICE:
                messageTable = MessageDbUtils.createMessage(messageId, newCode, ChatConfig.VoiceDefaultShow, MessageTable.ViewType.VOICE, newReceiveCode, body, extra, authorityType, circleUserId, otherExtra);
                break;
            case PIN:
                messageTable = MessageDbUtils.createMessage(messageId, newCode, content, MessageTable.ViewType.PIN, newReceiveCode, body, extra, authorityType, circleUserId, otherExtra);
                break;
            case TEXT:
                messageTable = MessageDbUtils.createMessage(messageId, newCode, content, MessageTable.ViewType.TEXT, newReceiveCode, body, extra, authorityType, circleUserId, otherExtra);
                break;
            case QUOTE:
                messageTable = MessageDbUtils.createMessage(messageId, newCode, content, MessageTable.ViewType.QUOTE, newReceiveCode, body, extra, authorityType, circleUserId, otherExtra);
                break;
            case BUSINESS_CARD:
                messageTable = MessageDbUtils.createMessage(messageId, newCode, ChatConfig.UserCardDefaultShow, MessageTable.ViewType.BUSINESS_CARD, newReceiveCode, body, extra, authorityType, circleUserId, otherExtra);
                break;
            case ADDRESS:
                messageTable = MessageDbUtils.createMessage(messageId, newCode, ChatConfig.UserLocationDefaultShow, MessageTable.ViewType.ADDRESS, newReceiveCode, body, extra, authorityType, circleUserId, otherExtra);
                break;
            case URL:
                messageTable = MessageDbUtils.createMessage(messageId, newCode, ChatConfig.UrlDefaultShow, MessageTable.ViewType.URL, newReceiveCode, body, extra, authorityType, circleUserId, otherExtra);
                break;
            case FILE:
                messageTable = MessageDbUtils.createMessage(messageId, newCode, ChatConfig.FileDefaultShow, MessageTable.ViewType.FILE, newReceiveCode, body, extra, authorityType, circleUserId, otherExtra);
                break;
            case GOODS:
                messageTable = MessageDbUtils.createMessage(messageId, newCode, ChatConfig.GoodShareDefaultShow, MessageTable.ViewType.GOODS, newReceiveCode, body, extra, authorityType, circleUserId, otherExtra);
                break;
            case GAMIFICATION:
                messageTable = MessageDbUtils.createMessage(messageId, newCode, ChatConfig.GamificationDefaultShow, MessageTable.ViewType.GAMIFICATION, newReceiveCode, body, extra, authorityType, circleUserId, otherExtra);
                break;
            case POST_SHARE:
                messageTable = MessageDbUtils.createMessage(messageId, newCode, ChatConfig.PostShareDefaultShow, MessageTable.ViewType.POST_SHARE, newReceiveCode, body, extra, authorityType, circleUserId, otherExtra);
                break;
            case OTHER_SHARE:
                messageTable = MessageDbUtils.createMessage(messageId, newCode, ChatConfig.OtherShareDefaultShow, MessageTable.ViewType.OTHER_SHARE, newReceiveCode, body, extra, authorityType, circleUserId, otherExtra);
                break;
            case REACTION_MESSAGE:
                messageTable = MessageDbUtils.createMessage(messageId, newCode, content, MessageTable.ViewType.REACTION_MESSAGE, newReceiveCode, body, extra, authorityType, circleUserId, otherExtra);
                break;
            // Any other view type, such as AT_ALL, AT_SINGLE or RECALL, is stored as a TEXT
            // message with the given content.
            default:
                messageTable = MessageDbUtils.createMessage(messageId, newCode, content, MessageTable.ViewType.TEXT, newReceiveCode, body, extra, authorityType, circleUserId, otherExtra);
        }
        // Every path saves the record before returning it, so callers get a message that is
        // already stored.
        MessageRecordUtils.saveData(messageTable);
        return messageTable;
    }

    /**
     * Uses the friend authority when the caller gives none.
     */
    public static MessageTable createSendMessage(String messageId, String sendCode, String receiveCode,
                                                 String content, String body, String extra, MessageTable.ViewType viewType) {
        return createSendMessage(messageId, sendCode, receiveCode, content, body, extra, viewType, ChatUtils.AuthorityType.friend.name());
    }

    public static MessageTable createVoiceVideoMessage(String messageId, String sendCode, String receiveCode,
                                                       String content, MessageTable.Status status, boolean isRead, String authorityType) {
        // Defaults the circle user id to an empty string.
        return createVoiceVideoMessage(messageId, sendCode, receiveCode, content, status, isRead, authorityType, "");
    }

    public static MessageTable createVoiceVideoMessage(String messageId, String sendCode, String receiveCode,
                                                       String content, MessageTable.Status status, boolean isRead, String authorityType, String circleUserId) {
        // Unlike createSendMessage, the codes are passed through unchanged, with no "chat" check.
        // The content goes after two empty strings, and the caller sets the status and read flag.
        MessageTable messageTable = MessageDbUtils.createMessage(messageId, sendCode, receiveCode, MessageTable.ViewType.AUDIO_AND_VIDEO, "",
                "", content, status, isRead, authorityType, circleUserId);
        MessageRecordUtils.saveData(messageTable);
        return messageTable;
    }

    public static Call<Void> removeFriendMessage(String userId, boolean deleteAll) {
        // Friend removal deletes the whole conversation with the UserAll type. No group id,
        // message ids or user ids are sent.
        return removeMessage(userId, deleteAll, ChatUtils.AuthorityType.friend.name(), "", null, RemoveChatMessage.RemoveChatMessageType.UserAll, null);
    }

    public static Call<Void> removeFriendMessage(String userId, boolean deleteAll, String authorityType) {
        // Same as the overload above, but with a caller-chosen authority instead of "friend".
        return removeMessage(userId, deleteAll, authorityType, "", null, RemoveChatMessage.RemoveChatMessageType.UserAll, null);
    }

    public static Call<Void> removeFriendMessage(String userId) {
        // Defaults deleteAll to false.
        return removeFriendMessage(userId, false);
    }

    public static Call<Void> removeGroupMessageAll(String groupId) {
        // Uses a separate endpoint that takes only the group id, not the JSON body built by
        // removeMessage.
        return RetrofitProvider.getInstance()
                .create(Api.class).removeGroupMessage(groupId);
    }

    public static Call<Void> removeMessage(String groupId, List<String> messageIds, RemoveChatMessage.RemoveChatMessageType type, List<String> userIds) {
        // No user id, deleteAll true and the friend authority. The group id, message ids, type and
        // user ids come from the caller.
        return removeMessage("", true, ChatUtils.AuthorityType.friend.name(), groupId, messageIds, type, userIds);
    }

    public static Call<Void> removeMessage(String userId, boolean deleteAll, String groupId, List<String> messageIds, RemoveChatMessage.RemoveChatMessageType type, List<String> userIds) {
        // Fills in the friend authority for callers that don't give one.
        return removeMessage(userId, deleteAll, ChatUtils.AuthorityType.friend.name(), groupId, messageIds, type, userIds);
    }

    /**
     * Builds the JSON body for the delete endpoint. Empty userId, groupId, messageIds, type and
     * userIds are left out. deleteAll and authorityType are always included. The ids go through
     * formatInt (groupId through formatLong), so "7" is sent as the number 7 rather than a string.
     */
    public static Call<Void> removeMessage(String userId, boolean deleteAll, String authorityType, String groupId, List<String> messageIds, RemoveChatMessage.RemoveChatMessageType type, List<String> userIds) {
        Map<String, Object> map = new HashMap<>();
        if (!CommonUtils.isEmpty(userId)) {
            // formatInt turns the text id into a number for the JSON, while groupId below goes
            // through formatLong.
            map.put("userId", CommonUtils.formatInt(userId));
        }
        if (!CommonUtils.isEmpty(groupId)) {
            map.put("groupId", CommonUtils.formatLong(groupId));
        }
        if (!CommonUtils.isEmpty(messageIds)) {
            map.put("messageIds", messageIds);
        }
        // Leaves the type out when it is null, so the server gets no type field.
        if (!CommonUtils.isEmpty(type)) {
            map.put("type", type);
        }
        if (!CommonUtils.isEmpty(userIds)) {
            map.put("userIds", userIds);
        }
        // deleteAll is always written, so false is sent explicitly rather than left out.
        map.put("deleteAll", deleteAll);
        map.put("authorityType", authorityType);
        // Gson writes the enum type by its name by default, and the id lists as JSON arrays.
        String requestStr = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),requestStr);
        // The Call is returned without being run; the caller must execute or enqueue it, or no
        // request is made.
        return RetrofitProvider.getInstance()
                .create(Api.class).removeMessage(body);
    }

    public static Call<Void> removeGroupMessage(String groupId, boolean deleteAll) {
        // Whole-group delete: empty user id, GroupAll type and the friend authority from the
        // six-argument overload.
        return removeMessage("", deleteAll, groupId, null, RemoveChatMessage.RemoveChatMessageType.GroupAll, null);
    }

    public static Call<Void> removeGroupPartMessage(String groupId, List<String> messageIds) {
        // Partial group delete with deleteAll false.
        return removeMessage("", false, groupId, messageIds, RemoveChatMessage.RemoveChatMessageType.GroupPart, null);
    }

    public static Call<Void> removeGroupSingleMessage(String groupId, List<String> messageIds) {
        // Also GroupPart, but through the four-argument overload, so deleteAll is sent as true,
        // unlike removeGroupPartMessage.
        return removeMessage(groupId, messageIds, RemoveChatMessage.RemoveChatMessageType.GroupPart, null);
    }

    public static Call<Void> removeChatPartMessage(String userId, boolean deleteAll, String authorityType, List<String> messageIds) {
        // UserPart delete with caller-chosen deleteAll and authority, and no group id.
        return removeMessage(userId, deleteAll, authorityType, "", messageIds, RemoveChatMessage.RemoveChatMessageType.UserPart, null);
    }

    public static Call<Void> removeChatPartMessage(String userId, List<String> messageIds) {
        // UserPart delete with deleteAll false and the friend authority.
        return removeMessage(userId, false, "", messageIds, RemoveChatMessage.RemoveChatMessageType.UserPart, null);
    }

    public static Call<Void> removeAllMessage(List<String> userIds) {
        // Type All, limited to the given user ids. A null or empty list leaves the userIds field
        // out.
        return removeMessage("", false, "", null, RemoveChatMessage.RemoveChatMessageType.All, userIds);
    }

    public static Call<Void> removeAllMessage() {
        // Type All with no user ids, deleteAll false and the friend authority.
        return removeMessage("", false, "", null, RemoveChatMessage.RemoveChatMessageType.All, null);
    }

    public static Call<Void> removeSingleChatMessage(String userId, String messageId, String authorityType) {
        // Wraps the one id in a list and deletes it with deleteAll true.
        List<String> messageIds = new ArrayList<>();
        messageIds.add(messageId);
        return removeChatPartMessage(userId, true, authorityType, messageIds);
    }

    public static Call<Void> removeSingleGroupMessage(String groupId, String messageId) {
        // Wraps the one id in a list; the path it goes through sends deleteAll as true.
        List<String> messageIds = new ArrayList<>();
        messageIds.add(messageId);
        return removeGroupSingleMessage(groupId, messageIds);
    }

    public static void messageReCall(MessageTable table) {
        // The limit is 120 minutes. An interval of 121 shows the hint and changes nothing, while
        // exactly 120 is still allowed because the test is strictly greater.
        int interval = getTimeFromSendToNow(table.getTime());
        if (interval > 2 * 60) {
            MyToastUtils.show(String.format(ResUtils.getString(R.string.withdraw_hint), "120"));
        } else {
            String contentStr = ResUtils.getString(R.string.you_withdraw_message);
            String messageId = table.getStanzaId();
            // The stored copy is looked up by stanza id. If none exists, nothing is changed or
            // sent, and no hint is shown.
            MessageTable messageTable = BoxUtil.getBoxMessageTable(messageId);
            if (messageTable != null) {
                messageTable.setViewType(MessageTable.ViewType.RECALL);
                messageTable.setAtIsRead(true);
                // Checks the caller's table, not the stored copy. Only text recalls keep the
                // original body in extra; every other type gets an empty extra.
                if (table.getViewType().equals(MessageTable.ViewType.TEXT)) {
                    messageTable.setExtra(table.getBody());
                } else {
                    messageTable.setExtra("");
                }
                messageTable.setBody(contentStr);
                // The recalled copy is written to the box and to the message record, and then the
                // event carries it along with the original id.
                BoxUtil.getMessageBox().put(messageTable);
                MessageRecordUtils.saveData(messageTable);
                RxBus.getDefault().post(new MsgEvent("WITHDRAW_MESSAGE", messageTable, messageId));
                // The notice gets a fresh getMsgId id, and its extra points at the recalled
                // message's id.
                String extra = MessageTypeConfig.getWithDrawMessageExtra(messageId);
                if (ChatUtils.isSingleChat(table.getMsgType())) {
                    // The single-chat path passes the raw stored authority type, not the
                    // getAuthority form, and the group path drops the authority and circle data.
                    ImManager.getInstance().sendChatMessage(MessageUtils.getMsgId(), table.getContactJid(),
                            extra, MessageTable.ViewType.RECALL, table.getAuthorityType(), table.getCircleUserId());
                } else {
                    ImManager.getInstance().sendGroupMessage(MessageUtils.getMsgId(), table.getContactJid(),
                            extra, MessageTable.ViewType.RECALL);
                }
            }
        }
    }

    public static void createAudioVideoMessage(String contactCode, String duration, CallTextMessage.CallType callType,
                                               CallTextMessage.CallStatus callStatus, long durationTime, boolean isStrangerChat, boolean isSend, String authorityType) {
        // Defaults the circle user id to an empty string.
        createAudioVideoMessage(contactCode, duration, callType, callStatus, durationTime, isStrangerChat, isSend, authorityType, "");
    }

    public static void createAudioVideoMessage(String contactCode, String duration, CallTextMessage.CallType callType,
                                               CallTextMessage.CallStatus callStatus, long durationTime, boolean isStrangerChat, boolean isSend, String authorityType, String circleUserId) {
        // If the contact is already cached for the given authority, the record is created at once.
        // Note that duration is passed as createCloudMessage's receiveCode.
        if (ChatUtils.isFriendChat(authorityType) && UserInfoUtils.getUser(contactCode) != null) {
            createCloudMessage(contactCode, duration, callType, callStatus, durationTime, isStrangerChat, isSend, authorityType);
        } else if (ChatUtils.isCircleChat(authorityType) && CircleUserInfoUtils.getUser(contactCode, circleUserId) != null) {
            createCloudMessage(contactCode, duration, callType, callStatus, durationTime, isStrangerChat, isSend, authorityType, circleUserId);
        } else {
            if (ChatUtils.isFriendChat(authorityType)) {
                // Friend contacts not cached are fetched first. The first returned entry is saved,
                // and the record is created even if the list is empty. onError does nothing, so a
                // failed fetch creates no record.
                UserInfoUtils.getUserInfo(contactCode).enqueue(new HttpCallback<List<UserInfoBean>>() {
                    @Override
                    public void onResult(List<UserInfoBean> data) {
                        if (!CommonUtils.isEmpty(data)) {
                            UserInfoUtils.saveUserInfo(data.get(0));
                        }
                        createCloudMessage(contactCode, duration, callType, callStatus, durationTime, isStrangerChat, isSend, authorityType);
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            } else if (ChatUtils.isCircleChat(authorityType)) {
                // Circle contacts are fetched by the circle user id, as a long. Authority types
                // that are neither friend nor circle create no record at all.
                CircleUtils.getUserInfo(CommonUtils.formatLong(circleUserId), data -> {
                    if (!CommonUtils.isEmpty(data)) {
                        CircleUserInfoUtils.saveCircleUserInfo(data);
                    }
                    createCloudMessage(contactCode, duration, callType, callStatus, durationTime, isStrangerChat, isSend, authorityType, circleUserId);
                });
            }
        }
    }

    private static void createCloudMessage(String sendCode, String receiveCode, CallTextMessage.CallType callType,
                                           CallTextMessage.CallStatus callStatus, long durationTime, boolean isStrangerChat, boolean isSend, String authorityType) {
        // Defaults the circle user id to an empty string.
        createCloudMessage(sendCode, receiveCode, callType, callStatus, durationTime, isStrangerChat, isSend, authorityType, "");
    }

    private static void createCloudMessage(String sendCode, String receiveCode, CallTextMessage.CallType callType,
                                           CallTextMessage.CallStatus callStatus, long durationTime, boolean isStrangerChat, boolean isSend, String authorityType, String circleUserId) {
        // Durations below 1 become 1, so 0 and -5 both give 1 and 30 stays 30.
        String extra = MessageTypeConfig.getCallTextMessageExtra(callStatus, callType, durationTime < 1 ? 1 : durationTime);
        // isStrangerChat is passed as the record's read flag, and the record is stored as
        // SENT_SUCCESS.
        MessageTable messageTable = MessageUtils.createVoiceVideoMessage(getMsgId(), sendCode, receiveCode,
                extra, MessageTable.Status.SENT_SUCCESS, isStrangerChat, authorityType, circleUserId);
        RxBus.getDefault().post(new MsgEvent("receive_new_msg", messageTable));
        // The record is always stored and announced, but it goes to the peer only when isSend is
        // true, routed by sendMessage.
        if (isSend) {
            sendMessage(messageTable);
        }
    }

    public static String getAuthority(String authorityType) {
        // Null or empty becomes "friend"; any other value is returned through formatNull.
        return CommonUtils.isEmpty(authorityType) ? ChatUtils.AuthorityType.friend.name() : CommonUtils.formatNull(authorityType);
    }

    public static void sendMessageGroupReceipt(MessageTable table) {
    }
}
