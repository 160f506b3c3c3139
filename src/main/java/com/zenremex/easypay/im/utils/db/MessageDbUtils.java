/*
 * Stores, updates, queries and deletes chat messages as MessageTable rows in the local ObjectBox
 * message box. Incoming server payloads (DefaultMsgModel) become rows, and rows are also built for
 * messages the user sends. Each receive path checks for an existing row with the same message ID,
 * maps the content JSON to body, extra and viewType, puts the row and then usually sends a receive
 * receipt through sendMessageReceive. Receipt, recall, reaction, pin and remove payloads mostly
 * rewrite or delete rows already stored, then post an RxBus event. The history queries page
 * through one conversation by contactJid, msgType and authority type, newest first, and the resend
 * helpers upload failed media again and clear their failure records.
 */
package com.zenremex.easypay.im.utils.db;

import android.database.sqlite.SQLiteConstraintException;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.text.HtmlCompat;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.config.ChatConfig;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.interfaces.MyUploadProgressListener;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.interfaces.OnReSendListener;
import com.zenremex.easypay.im.model.DefaultExtraModel;
import com.zenremex.easypay.im.model.DefaultMsgModel;
import com.zenremex.easypay.im.model.DynamicMessageBean;
import com.zenremex.easypay.im.model.ReadMemberBean;
import com.zenremex.easypay.im.model.chat.AIMessage;
import com.zenremex.easypay.im.model.chat.AiQuestionMessage;
import com.zenremex.easypay.im.model.chat.AtAllMessage;
import com.zenremex.easypay.im.model.chat.AtSingleMessage;
import com.zenremex.easypay.im.model.chat.CallTextMessage;
import com.zenremex.easypay.im.model.chat.GroupReceiptMessage;
import com.zenremex.easypay.im.model.chat.ImageMessage;
import com.zenremex.easypay.im.model.chat.NoticeMessage;
import com.zenremex.easypay.im.model.chat.PinMessage;
import com.zenremex.easypay.im.model.chat.QuoteMessage;
import com.zenremex.easypay.im.model.chat.ReactionMessage;
import com.zenremex.easypay.im.model.chat.ReceiptMessage;
import com.zenremex.easypay.im.model.chat.SingleRedEnvelopeMessage;
import com.zenremex.easypay.im.model.chat.TextMessage;
import com.zenremex.easypay.im.model.chat.TransferMessage;
import com.zenremex.easypay.im.model.chat.WithdrawMessage;
import com.zenremex.easypay.im.model.notice.C2CNoticeBean;
import com.zenremex.easypay.im.model.notice.CardAssistantHelper;
import com.zenremex.easypay.im.model.notice.MachineTransferHelper;
import com.zenremex.easypay.im.model.notice.PayHelperMessage;
import com.zenremex.easypay.im.model.notice.RemoveChatMessage;
import com.zenremex.easypay.im.model.notice.ShopHelperMessage;
import com.zenremex.easypay.im.model.notice.SystemHelperMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.FileUtil;
import com.zenremex.easypay.im.utils.MediaPlayUtils;
import com.zenremex.easypay.im.utils.MyOSSUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.UploadUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.VideoUtils;
import com.zenremex.easypay.model.MessageSearchBean;
import com.zenremex.easypay.model.NoticeOTPBean;
import com.zenremex.easypay.ui.activity.recoder.NormalProgressDialog;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.PrivateParameterUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.FailureMessageTable;
import com.zenremex.objectbox.GroupTable;
import com.zenremex.objectbox.MessageRecordTable;
import com.zenremex.objectbox.MessageTable;
import com.zenremex.objectbox.MessageTable_;
import com.zenremex.objectbox.ReactionTable;
import com.zenremex.objectbox.ReactionTable_;
import com.zenremex.transferState.utils.FileUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;
import io.objectbox.query.QueryBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Has no instance state: every member is static, and every message row is read and written through
 * the boxes that BoxUtil hands out. Many writers are synchronized on the class, so no two of them
 * build and put rows at the same moment. Methods without the keyword are not covered by that lock.
 */
public class MessageDbUtils {

    /**
     * Fixed contactJid values. The assistant and helper save methods below store their rows under
     * one of these keys instead of a user or group ID, so each assistant's messages form one
     * conversation. The contactJid-based queries and deletes can then reach that conversation like
     * any other chat.
     */
    public static final String CUSTOMER_CHAT_CODE = "Customer_Chat";
    public static final String PAY_ASSISTANT_CODE = "Assistant";
    public static final String SYSTEM_ASSISTANT_CODE = "System";
    public static final String SYSTEM_ANNOUNCEMENT_CODE = "Announcement";
    public static final String SHOP_ASSISTANT_CODE = "Shop_Helper";
    public static final String C2C_HELPER_CODE = "C2C";
    public static final String NOTICE_OTP_CODE = "Notice_OTP";
    /**
     * Conversation key for AI chat. The Chat_Ai and Chat_Ai_Question branches overwrite contactJid
     * with it, and sendMessageReceive compares against it so that no receipt is sent for that
     * conversation.
     */
    public static final String AI_CHAT_CODE = "Chat_Ai";
    public static final String AI_CHAT_USER_CODE = "1126";
    public static final String DYNAMIC_MESSAGE_CODE = "Dynamic_Message";
    public static final String CARD_ASSISTANT = "CARD_ASSISTANT";
    public static final String MACHINE_ASSISTANT = "MACHINE_ASSISTANT";

    /**
     * 一次显示20个聊天记录
     */
    public static final int LIMIT_MESSAGE_COUNT = 20;

    /**
     * 一次显示30个未读数量
     */
    public static final int unReadCount = 30;

    /**
     * Writes or overwrites one row. A put rejected by a SQLite constraint or an ObjectBox
     * uniqueness rule is printed and swallowed, so the caller gets no signal that nothing was
     * stored. Any other runtime exception still reaches the caller. Because the method is
     * synchronized on the class, it shares one lock with the other synchronized writers in this
     * class.
     */
    public synchronized static void saveData(MessageTable messageTable) {
        try {
            BoxUtil.getMessageBox().put(messageTable);
        } catch (SQLiteConstraintException | UniqueViolationException throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * 修改单条数据
     *
     * @param messageTable 需要修改的对象实体
     */
    public synchronized static void updateMessageTable(MessageTable messageTable) {
        // Adds a catch-all around saveData, so no exception of any kind escapes from this method.
        // The nested call enters the same class lock again, which Java allows because the thread
        // already holds it.
        try {
            saveData(messageTable);
        } catch (Exception throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Maps an authority type string onto a MsgType. Null or empty input counts as friend. The
     * values secret, circle and c2c each get their own type, and every other value, friend
     * included, becomes CHAT. For example, "circle" gives CIRCLE_CHAT, while "" and "friend" both
     * give CHAT. GROUP is never set here; the callers set it themselves when a group ID is
     * present.
     */
    public static void setMessageTableMsgType(MessageTable messageTable, String authorityType) {
        String authorityTypeValue;
        if (CommonUtils.isEmpty(authorityType)) {
            authorityTypeValue = ChatUtils.AuthorityType.friend.name();
        } else {
            authorityTypeValue = CommonUtils.formatNull(authorityType);
        }

        // The switch needs a non-null value; the empty-check above replaces a missing type with
        // friend before this point.
        switch (authorityTypeValue) {
            case "secret":
                messageTable.setMsgType(MessageTable.MsgType.SECRET_CHAT);
                break;
            case "circle":
                messageTable.setMsgType(MessageTable.MsgType.CIRCLE_CHAT);
                break;
            case "c2c":
                messageTable.setMsgType(MessageTable.MsgType.C2C_CHAT);
                break;
            default:
                messageTable.setMsgType(MessageTable.MsgType.CHAT);
                break;
        }
    }

    /**
     * Applies a pin or unpin to the message being pinned instead of storing the pin event as a row
     * of its own. The target is the row whose stanzaId equals pinnedMsgId. Its pin fields are
     * overwritten, it is put back, and it is posted as pin_received.
     */
    public static void updatePinMessageUpdateSuccess(String pinnedMsgId, String action,
                                                     String audience, boolean isUnpinAll, String extra) {
        Box<MessageTable> messageBox = BoxUtil.getMessageBox();

        // The stanzaId match is case-sensitive and findFirst returns null when the pinned message
        // is not stored here. In that case nothing changes and no event is posted.
        MessageTable pinnedMessageTable = messageBox
                .query()
                .equal(MessageTable_.stanzaId, pinnedMsgId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .findFirst();

        if (pinnedMessageTable != null) {
            pinnedMessageTable.setPinnedMsgId(pinnedMsgId);
            pinnedMessageTable.setAction(action);
            pinnedMessageTable.setAudience(audience);
            pinnedMessageTable.setIsUnpinAll(isUnpinAll);
            pinnedMessageTable.setViewType(pinnedMessageTable.getViewType());

            messageBox.put(pinnedMessageTable);
            // The event carries the updated target row, so subscribers receive its new pin state
            // directly.
            RxBus.getDefault().post(new MsgEvent("pin_received", pinnedMessageTable));
        }
    }

    /**
     * Applies a reaction payload to the reacted message and returns that message, or null when it
     * is not stored locally. extra is the raw reaction JSON, rectionId is the reacted message's
     * stanzaId and reactorId is the user who is reacting. Each user is treated as having one entry
     * per message, looked up by userId. That entry is removed, replaced or created, and then the
     * aReaction flag and reactionContent are refreshed before the row is saved.
     */
    public static MessageTable updateReactionMessageSuccess(String extra, String rectionId, String reactorId) {
        MessageTable messageTable = getMessage(rectionId);

        if (messageTable != null) {
            ReactionMessage reactionMessage = new Gson().fromJson(extra, ReactionMessage.class);
            // Finds this reactor's current entry in the message's reaction list. orElse(null)
            // sends a user's first reaction to the else branch below. getUserId must not be null
            // on any stored entry, because equals is called on it.
            ReactionTable exsistingReactionMessage = messageTable.reactionList.stream().filter(reaction -> reaction.getUserId().equals(reactorId)).findFirst().orElse(null);

            // Check if there's an existing reaction
            if (exsistingReactionMessage != null) {
                // An entry is removed only when the action is removeReaction and the payload names
                // the emoji already stored. It is taken out of both the in-memory list and the
                // reaction box. Example: with emoji A stored, {removeReaction, A} deletes the
                // entry, while {removeReaction, B} falls to the else branch and the stored emoji
                // becomes B.
                if (exsistingReactionMessage.getReaction().equals(reactionMessage.getReaction()) && reactionMessage.getAction().equals("removeReaction")) {
                    messageTable.getReactionList().remove(exsistingReactionMessage);
                    MessageDbUtils.removeReactionTable(exsistingReactionMessage);
                } else {
                    // Every other payload for an existing entry overwrites its emoji. The
                    // looked-up object and the list element fetched by id both get the new value.
                    // updateReactionTable then reloads the stored ReactionTable by id and writes
                    // the emoji there.
                    exsistingReactionMessage.setReaction(reactionMessage.getReaction());

                    ReactionTable reactionTable = messageTable.getReactionList().getById(exsistingReactionMessage.getId());
                    reactionTable.setReaction(reactionMessage.getReaction());

                    MessageDbUtils.updateReactionTable(exsistingReactionMessage);
                }
            } else {
                // Without an existing entry, only addReaction creates one, carrying the reactor's
                // userId and the message's stanzaId. A removeReaction for a user with no entry
                // adds nothing, but it still reaches the flag and save steps below.
                if (reactionMessage.getAction().equals("addReaction")) {
                    ReactionTable newReactionTable = new ReactionTable();
                    newReactionTable.setReaction(reactionMessage.getReaction());
                    newReactionTable.setUserId(reactorId);
                    newReactionTable.setStanzaId(messageTable.getStanzaId());

                    messageTable.reactionList.add(newReactionTable);
                }
            }

            // aReaction follows whether any entry is left, so removing the last reaction turns the
            // flag off.
            if (messageTable.getReactionList().size() == 0) {
                messageTable.setAReaction(false);
            } else {
                messageTable.setAReaction(true);
            }

            // reactionContent keeps the latest raw payload, whichever user sent it.
            // updateMessageTable then puts the row and swallows any error.
            messageTable.setReactionContent(extra);
            MessageDbUtils.updateMessageTable(messageTable);

            return messageTable;
        }

        return null;
    }

    /** 保存收到的聊天消息
     */
    public synchronized static MessageTable saveMessage(DefaultMsgModel defaultMsgModel) {
        // Saves one received chat payload and returns the new row. It returns null when
        // getBoxMessageTable already finds a row for this message ID, when the payload is a pin,
        // or when the put fails. Reactions return the updated reacted message instead. The switch
        // on msgType fills in body, extra and viewType. A type that is not listed is still stored,
        // with those fields left unset. msgType must not be null, because a switch on a null
        // String throws NullPointerException.
        MessageTable messageTable = BoxUtil.getBoxMessageTable(defaultMsgModel.getMessageId());
        if (messageTable != null) return null;

        MessageTable receiveMessageTable = new MessageTable();
        String authorityStr = MessageUtils.getAuthority(defaultMsgModel.getAuthorityType());
        String msgType = defaultMsgModel.getMsgType();
        String fromId = CommonUtils.formatNull(defaultMsgModel.getFromId());
        String groupId = CommonUtils.formatNull(defaultMsgModel.getGroupId());
        // An empty group ID means a one-to-one message, keyed by the sender with its MsgType taken
        // from the authority type. Otherwise the group ID is both the contact key and the group
        // ID, and the sender is kept in whoInGroup.
        if (CommonUtils.isNull(groupId)) {
            receiveMessageTable.setContactJid(fromId);
            receiveMessageTable.setGroupId("");
            setMessageTableMsgType(receiveMessageTable, authorityStr);
        } else {
            receiveMessageTable.setContactJid(groupId);
            receiveMessageTable.setGroupId(groupId);
            receiveMessageTable.setWhoInGroup(fromId);
            receiveMessageTable.setMsgType(MessageTable.MsgType.GROUP);
        }

        receiveMessageTable.setStanzaId(defaultMsgModel.getMessageId());
        receiveMessageTable.setDestroyTime(defaultMsgModel.getDestroy());
        // A destroy value of 0 means the message never expires. Any other value sets needDestroy,
        // which is the flag clearBurnMessage queries on.
        receiveMessageTable.setNeedDestroy(defaultMsgModel.getDestroy() != 0);
        receiveMessageTable.setTime(defaultMsgModel.getSendTime());
        receiveMessageTable.setAuthorityType(authorityStr);

        // Circle chats record the sender's circle user ID. Other chats read the optional c2cUserId
        // and orderId from the payload's extra JSON. The order ID goes into otherExtra, which the
        // c2c branches of the query methods match on, so c2c history is split by order.
        if (ChatUtils.isCircleChat(authorityStr)) {
            receiveMessageTable.setCircleUserId(CommonUtils.formatNull(defaultMsgModel.getFromCircleUserId()));
        } else {
            DefaultExtraModel defaultExtraModel = new Gson().fromJson(defaultMsgModel.getExtra(), DefaultExtraModel.class);
            // Gson returns null for a null or empty extra string, and in that case both fields are
            // skipped.
            if (defaultExtraModel != null) {
                receiveMessageTable.setOtherUserId(CommonUtils.formatNull(defaultExtraModel.getC2cUserId()));
                receiveMessageTable.setOtherExtra(CommonUtils.formatNull(defaultExtraModel.getOrderId()));
            }
        }

        // Received rows start as not sent by the current user. Only the Chat_AtAll branch can set
        // this back to true, and only when the login user is the sender.
        receiveMessageTable.setSender(false);
        String messageContent = defaultMsgModel.getMsgContent();
        // 置顶消息只更新被置顶的消息，不保存新消息
        String rectionId = "";

        // Each case sets body, which is the text that keyword search matches; extra, which is
        // usually the raw content JSON; and viewType. Some cases also set flags that control
        // unread counting or lookups.
        switch (msgType) {
            case "Chat_Txt":
                // Text keeps the parsed content as body, so searchKeywordMessage can find it, and
                // keeps the raw JSON as extra.
                receiveMessageTable.setBody(new Gson().fromJson(messageContent, TextMessage.class).getContent());
                receiveMessageTable.setViewType(MessageTable.ViewType.TEXT);
                receiveMessageTable.setExtra(messageContent);
                break;
            case "Chat_Url":
                receiveMessageTable.setBody(ChatConfig.UrlDefaultShow);
                receiveMessageTable.setExtra(messageContent);
                receiveMessageTable.setViewType(MessageTable.ViewType.URL);
                break;
            case "Chat_AtAll":
                receiveMessageTable.setBody(new Gson().fromJson(messageContent, AtAllMessage.class).getContent());
                // When the @all message comes from the login user, it is marked read and
                // sent-by-self, so the unread queries, which require atIsRead false, never count
                // it.
                if (LoginUserUtils.isLoginUser(CommonUtils.formatNull(defaultMsgModel.getFromId()))) {
                    receiveMessageTable.setAtIsRead(true);
                    receiveMessageTable.setSender(true);
                }
                receiveMessageTable.setRemindALL(true);
                receiveMessageTable.setViewType(MessageTable.ViewType.TEXT);
                break;
            case "Chat_AtSingle":
                // The remind flag is set only when the login user's code is in atIds. The stored
                // extra is rebuilt as a TextMessage from the content and extra of the @ payload,
                // so the row is stored like a plain TEXT message. The atIds themselves are not
                // kept.
                AtSingleMessage atSingleMessage = new Gson().fromJson(messageContent, AtSingleMessage.class);
                List<String> atIds = atSingleMessage.getAtIds();
                receiveMessageTable.setBody(atSingleMessage.getContent());
                if (!CommonUtils.isEmpty(atIds) && atIds.contains(LoginUserUtils.getLoginUserCode())) {
                    receiveMessageTable.setRemind(true);
                }
                receiveMessageTable.setViewType(MessageTable.ViewType.TEXT);

                TextMessage textMessage = new TextMessage();
                textMessage.setContent(atSingleMessage.getContent());
                textMessage.setExtra(atSingleMessage.getExtra());
                receiveMessageTable.setExtra(new Gson().toJson(textMessage));
                break;
            case "Chat_Img":
                receiveMessageTable.setBody(ChatConfig.ImageDefaultShow);
                receiveMessageTable.setExtra(messageContent);
                receiveMessageTable.setViewType(MessageTable.ViewType.IMAGE);
                break;
            case "Chat_Vc":
                receiveMessageTable.setBody(ChatConfig.VoiceDefaultShow);
                receiveMessageTable.setExtra(messageContent);
                receiveMessageTable.setViewType(MessageTable.ViewType.VOICE);
                break;
            case "Chat_UserCard":
                receiveMessageTable.setBody(ChatConfig.UserCardDefaultShow);
                receiveMessageTable.setExtra(messageContent);
                receiveMessageTable.setViewType(MessageTable.ViewType.BUSINESS_CARD);
                break;
            case "Chat_Location":
                receiveMessageTable.setBody(ChatConfig.UserLocationDefaultShow);
                receiveMessageTable.setExtra(messageContent);
                receiveMessageTable.setViewType(MessageTable.ViewType.ADDRESS);
                break;
            case "Chat_Sight":
                receiveMessageTable.setBody(ChatConfig.VideoDefaultShow);
                receiveMessageTable.setExtra(messageContent);
                receiveMessageTable.setViewType(MessageTable.ViewType.VIDEO);
                break;
            case "Chat_File":
                receiveMessageTable.setBody(ChatConfig.FileDefaultShow);
                receiveMessageTable.setExtra(messageContent);
                receiveMessageTable.setViewType(MessageTable.ViewType.FILE);
                break;
            case "Transfer":
                receiveMessageTable.setBody(ChatConfig.TransferDefaultShow);
                // The currency symbol is looked up from currencyCode when the message is received
                // and written into the stored JSON, so the saved extra already carries it.
                TransferMessage transferMessage = new Gson().fromJson(messageContent, TransferMessage.class);
                transferMessage.setSymbol(C2CCurrencyUtils.getCurrencySymbol(transferMessage.getCurrencyCode()));

                receiveMessageTable.setExtra(new Gson().toJson(transferMessage));
                receiveMessageTable.setViewType(MessageTable.ViewType.TRANSFER);
                break;
            case "SendSingleRedPacket":
                // The packet ID is copied onto the row so that updateRedPacketStatus and
                // getRedPacketMessageTable can find this RED_ENVELOPE message by packet ID later.
                SingleRedEnvelopeMessage oneRedEnvelopeMessage = new Gson().fromJson(messageContent, SingleRedEnvelopeMessage.class);
                receiveMessageTable.setRedPacketId(oneRedEnvelopeMessage.getId());
                receiveMessageTable.setBody(ChatConfig.RedDefaultShow);
                receiveMessageTable.setExtra(messageContent);
                receiveMessageTable.setViewType(MessageTable.ViewType.RED_ENVELOPE);
                break;
            case "SendRoomRedPacket":
                // Group packets use the same payload class and the same storage fields as single
                // packets; only the msgType set earlier tells them apart.
                SingleRedEnvelopeMessage groupRedEnvelopeMessage = new Gson().fromJson(messageContent, SingleRedEnvelopeMessage.class);
                receiveMessageTable.setRedPacketId(groupRedEnvelopeMessage.getId());
                receiveMessageTable.setBody(ChatConfig.RedDefaultShow);
                receiveMessageTable.setExtra(messageContent);
                receiveMessageTable.setViewType(MessageTable.ViewType.RED_ENVELOPE);
                break;
            case "Chat_Notice":
                NoticeMessage noticeMessage = new Gson().fromJson(messageContent, NoticeMessage.class);
                receiveMessageTable.setBody(noticeMessage.getContent());
                receiveMessageTable.setExtra(messageContent);
                // Group notices are marked read immediately, so they never count toward unread.
                receiveMessageTable.setAtIsRead(true);
                receiveMessageTable.setViewType(MessageTable.ViewType.NOTIFICATION);
                break;
            case "Notice_AddFriendSuccess":
                // The body is built locally from the sender's display name followed by a resource
                // string; the payload only goes into extra.
                receiveMessageTable.setBody(UserInfoUtils.getUserShowName(fromId) + " " + ResUtils.getString(R.string.make_friend_success_hint));
                receiveMessageTable.setExtra(messageContent);
                receiveMessageTable.setAtIsRead(true);
                receiveMessageTable.setViewType(MessageTable.ViewType.NOTIFICATION);
                break;
            case "Chat_Call":
                CallTextMessage callTextMessage = new Gson().fromJson(messageContent, CallTextMessage.class);
                // handleCallMessage chooses the body from the call type alone. The call status and
                // duration stay available only in extra.
                handleCallMessage(receiveMessageTable, callTextMessage.getCallType(), callTextMessage.getCallStatus(), callTextMessage.getCallTime());
                receiveMessageTable.setExtra(messageContent);
                receiveMessageTable.setViewType(MessageTable.ViewType.AUDIO_AND_VIDEO);
                break;
            case "Chat_ShareGoodsUrl":
                receiveMessageTable.setBody(ChatConfig.GoodShareDefaultShow);
                receiveMessageTable.setExtra(messageContent);
                receiveMessageTable.setViewType(MessageTable.ViewType.GOODS);
                break;
            case "Chat_OtherShare":
                receiveMessageTable.setBody(ChatConfig.ShareDefaultShow);
                receiveMessageTable.setExtra(messageContent);
                receiveMessageTable.setViewType(MessageTable.ViewType.OTHER_SHARE);
                break;
            case "Chat_PostShare":
                if (receiveMessageTable.isSender()) {
                    receiveMessageTable.setBody(ChatConfig.PostShareDefaultShow);
                } else {
                    // The body is the PostShareSomeoneShow format, filled in with the sender's
                    // display name.
                    receiveMessageTable.setBody(String.format(ChatConfig.PostShareSomeoneShow, UserInfoUtils.getUserShowName(fromId)));
                }
                receiveMessageTable.setExtra(messageContent);
                receiveMessageTable.setViewType(MessageTable.ViewType.POST_SHARE);
                break;
            case "GamificationPlay":
                receiveMessageTable.setBody(ChatConfig.GamificationDefaultShow);
                receiveMessageTable.setExtra(messageContent);
                receiveMessageTable.setViewType(MessageTable.ViewType.GAMIFICATION);
                // New game messages start with gamificationStatus true. updateGamificationStatus
                // changes it later by stanzaId.
                receiveMessageTable.setGamificationStatus(true);
                break;
            case "Chat_Ai":
                AIMessage aiMessage = new Gson().fromJson(messageContent, AIMessage.class);
                receiveMessageTable.setBody(aiMessage.getContent());
                receiveMessageTable.setExtra(messageContent);
                receiveMessageTable.setViewType(MessageTable.ViewType.TEXT);
                // AI replies are always filed under AI_CHAT_CODE, whoever sent them. The
                // ai_chat_msg_sending value, which savePcMineMessage sets to the current time for
                // a Chat_Ai_Question, is reset to 0 here, and then AI_MESSAGE_REC_SUCCESS is
                // posted.
                receiveMessageTable.setContactJid(AI_CHAT_CODE);
                SpUtil.putLong("ai_chat_msg_sending", 0);
                RxBus.getDefault().post(new MsgEvent("AI_MESSAGE_REC_SUCCESS"));
                break;
            case "Reaction_Message":
                ReactionMessage reactionMessage = new Gson().fromJson(messageContent, ReactionMessage.class);
                // A reaction does not become a row of its own. receiveMessageTable is replaced by
                // the reacted message, as updated by updateReactionMessageSuccess, and that row is
                // the one put and returned below. getFromId must not be null here, because
                // toString is called on it.
                receiveMessageTable = MessageDbUtils.updateReactionMessageSuccess(messageContent, reactionMessage.getReactedMsgId(), defaultMsgModel.getFromId().toString());
                break;
            case "Pin_Message":
                PinMessage pinMessage = new Gson().fromJson(messageContent, PinMessage.class);
                // A pin updates only its target message. A non-empty pinned ID stored in rectionId
                // makes the save step below skip the put and return null.
                updatePinMessageUpdateSuccess(pinMessage.getPinnedMsgId(), pinMessage.getAction(), pinMessage.getAudience(), pinMessage.getIsUnpinAll(), messageContent);
                rectionId = pinMessage.getPinnedMsgId();
                break;
        }

        try {
            // An empty rectionId means there is a row to store. Reactions skip sendMessageReceive
            // because the row being saved is the reacted message, not a new incoming one.
            if(rectionId.isEmpty()) {
                BoxUtil.getMessageBox().put(receiveMessageTable);
                if (!msgType.equals("Reaction_Message")) {
                    sendMessageReceive(receiveMessageTable);
                }
                return receiveMessageTable;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Sends a RECEIVE receipt for a stored incoming row. CHAT_AI rows and rows keyed by
     * AI_CHAT_CODE never send one. Rows that are not single chats, such as group and assistant
     * rows, always send one. Single chats send one only when PrivateParameterUtils.showReadReceipt
     * returns true for that contact. Example: a GROUP row always triggers the receipt, while a
     * CHAT row for a contact where showReadReceipt is false sends nothing.
     */
    public static void sendMessageReceive(MessageTable receiveMessageTable) {
        if (receiveMessageTable.getMsgType() == MessageTable.MsgType.CHAT_AI) {
            return;
        }
        if (!ChatUtils.isSingleChat(receiveMessageTable.getMsgType())) {
            if(!AI_CHAT_CODE.equals(receiveMessageTable.getContactJid())) {
                MessageUtils.sendMessageReceipt(receiveMessageTable, ReceiptMessage.ReceiptMode.RECEIVE);
            }
        } else if (PrivateParameterUtils.showReadReceipt(receiveMessageTable.getContactJid())) {
            if(!AI_CHAT_CODE.equals(receiveMessageTable.getContactJid())) {
                MessageUtils.sendMessageReceipt(receiveMessageTable, ReceiptMessage.ReceiptMode.RECEIVE);
            }
        }
    }

    /**
     * 聊天PC自己发的消息
     */
    public synchronized static MessageTable savePcMineMessage(DefaultMsgModel defaultMsgModel) {
        // Stores a message that the login user sent from another client and returns it. It returns
        // null when the message ID is already stored or the put fails. Unlike saveMessage, a
        // one-to-one message is keyed by the recipient (toId). Every row is marked sent by self,
        // read and SENT_SUCCESS with friend authority, and no receipt is sent. A pin becomes a PIN
        // row of its own here instead of updating its target.
        MessageTable messageTable = BoxUtil.getBoxMessageTable(defaultMsgModel.getMessageId());
        if (messageTable != null) return null;

        MessageTable pcMineMessageTable = new MessageTable();
        String msgType = defaultMsgModel.getMsgType();
        String fromId = CommonUtils.formatNull(defaultMsgModel.getFromId());
        String groupId = CommonUtils.formatNull(defaultMsgModel.getGroupId());
        // Without a group ID the conversation belongs to the recipient, because the login user is
        // the sender. MsgType is always CHAT on this path.
        if (CommonUtils.isNull(groupId)) {
            pcMineMessageTable.setContactJid(CommonUtils.formatNull(defaultMsgModel.getToId()));
            pcMineMessageTable.setGroupId("");
            pcMineMessageTable.setMsgType(MessageTable.MsgType.CHAT);
        } else {
            pcMineMessageTable.setContactJid(groupId);
            pcMineMessageTable.setGroupId(groupId);
            pcMineMessageTable.setWhoInGroup(fromId);
            pcMineMessageTable.setMsgType(MessageTable.MsgType.GROUP);
        }

        pcMineMessageTable.setStanzaId(defaultMsgModel.getMessageId());
        pcMineMessageTable.setDestroyTime(defaultMsgModel.getDestroy());
        pcMineMessageTable.setNeedDestroy(defaultMsgModel.getDestroy() != 0);
        pcMineMessageTable.setTime(defaultMsgModel.getSendTime());
        pcMineMessageTable.setSender(true);
        pcMineMessageTable.setAtIsRead(true);
        pcMineMessageTable.setStatus(MessageTable.Status.SENT_SUCCESS);
        pcMineMessageTable.setAuthorityType(ChatUtils.AuthorityType.friend.name());
        String messageContent = defaultMsgModel.getMsgContent();

        switch (msgType) {
            case "Pin_Message":
                PinMessage pinMessage = new Gson().fromJson(messageContent, PinMessage.class);
                pcMineMessageTable.setPinnedMsgId(pinMessage.getPinnedMsgId());
                pcMineMessageTable.setAction(pinMessage.getAction());
                pcMineMessageTable.setAudience(pinMessage.getAudience());
                pcMineMessageTable.setIsUnpinAll(pinMessage.getIsUnpinAll());
                pcMineMessageTable.setViewType(MessageTable.ViewType.PIN);
                pcMineMessageTable.setExtra(messageContent);
                System.out.println(MessageTable.ViewType.PIN);
                break;
            case "Chat_Txt":
                // The text goes through HtmlCompat in legacy mode and is stored as plain text, so
                // markup and entities do not appear in body. Example: "a &amp; b" is stored as "a
                // & b". The raw JSON stays in extra.
                pcMineMessageTable.setBody(HtmlCompat.fromHtml(new Gson().fromJson(messageContent, TextMessage.class).getContent(),
                        HtmlCompat.FROM_HTML_MODE_LEGACY).toString());
                pcMineMessageTable.setViewType(MessageTable.ViewType.TEXT);
                pcMineMessageTable.setExtra(messageContent);
                break;
            case "Chat_Url":
                pcMineMessageTable.setBody(ChatConfig.UrlDefaultShow);
                pcMineMessageTable.setExtra(messageContent);
                pcMineMessageTable.setViewType(MessageTable.ViewType.URL);
                break;
            case "Chat_AtAll":
                pcMineMessageTable.setBody(new Gson().fromJson(messageContent, AtAllMessage.class).getContent());
                // Rows on this path are already marked sent and read above; this check sets the
                // same two flags again.
                if (LoginUserUtils.isLoginUser(CommonUtils.formatNull(defaultMsgModel.getFromId()))) {
                    pcMineMessageTable.setAtIsRead(true);
                    pcMineMessageTable.setSender(true);
                }
                pcMineMessageTable.setRemindALL(true);
                pcMineMessageTable.setViewType(MessageTable.ViewType.TEXT);
                break;
            case "Chat_AtSingle":
                AtSingleMessage atSingleMessage = new Gson().fromJson(messageContent, AtSingleMessage.class);
                List<String> atIds = atSingleMessage.getAtIds();
                pcMineMessageTable.setBody(atSingleMessage.getContent());
                if (!CommonUtils.isEmpty(atIds) && atIds.contains(LoginUserUtils.getLoginUserCode())) {
                    pcMineMessageTable.setRemind(true);
                }
                pcMineMessageTable.setViewType(MessageTable.ViewType.TEXT);
                TextMessage textMessage = new TextMessage();
                textMessage.setContent(atSingleMessage.getContent());
                textMessage.setExtra(atSingleMessage.getExtra());
                pcMineMessageTable.setExtra(new Gson().toJson(textMessage));
                break;
            case "Chat_Img":
                pcMineMessageTable.setBody(ChatConfig.ImageDefaultShow);
                pcMineMessageTable.setExtra(messageContent);
                pcMineMessageTable.setViewType(MessageTable.ViewType.IMAGE);
                break;
            case "Chat_Vc":
                pcMineMessageTable.setBody(ChatConfig.VoiceDefaultShow);
                pcMineMessageTable.setExtra(messageContent);
                pcMineMessageTable.setViewType(MessageTable.ViewType.VOICE);
                break;
            case "Chat_UserCard":
                pcMineMessageTable.setBody(ChatConfig.UserCardDefaultShow);
                pcMineMessageTable.setExtra(messageContent);
                pcMineMessageTable.setViewType(MessageTable.ViewType.BUSINESS_CARD);
                break;
            case "Chat_Location":
                pcMineMessageTable.setBody(ChatConfig.UserLocationDefaultShow);
                pcMineMessageTable.setExtra(messageContent);
                pcMineMessageTable.setViewType(MessageTable.ViewType.ADDRESS);
                break;
            case "Chat_Sight":
                pcMineMessageTable.setBody(ChatConfig.VideoDefaultShow);
                pcMineMessageTable.setExtra(messageContent);
                pcMineMessageTable.setViewType(MessageTable.ViewType.VIDEO);
                break;
            case "Chat_File":
                pcMineMessageTable.setBody(ChatConfig.FileDefaultShow);
                pcMineMessageTable.setExtra(messageContent);
                pcMineMessageTable.setViewType(MessageTable.ViewType.FILE);
                break;
            case "Transfer":
                // Unlike the receive path, the transfer JSON is stored unchanged, without a
                // resolved currency symbol.
                pcMineMessageTable.setBody(ChatConfig.TransferDefaultShow);
                pcMineMessageTable.setExtra(messageContent);
                pcMineMessageTable.setViewType(MessageTable.ViewType.TRANSFER);
                break;
            case "SendSingleRedPacket":
                SingleRedEnvelopeMessage oneRedEnvelopeMessage = new Gson().fromJson(messageContent, SingleRedEnvelopeMessage.class);
                pcMineMessageTable.setRedPacketId(oneRedEnvelopeMessage.getId());
                pcMineMessageTable.setBody(ChatConfig.RedDefaultShow);
                pcMineMessageTable.setExtra(messageContent);
                pcMineMessageTable.setViewType(MessageTable.ViewType.RED_ENVELOPE);
                break;
            case "SendRoomRedPacket":
                SingleRedEnvelopeMessage groupRedEnvelopeMessage = new Gson().fromJson(messageContent, SingleRedEnvelopeMessage.class);
                pcMineMessageTable.setRedPacketId(groupRedEnvelopeMessage.getId());
                pcMineMessageTable.setBody(ChatConfig.RedDefaultShow);
                pcMineMessageTable.setExtra(messageContent);
                pcMineMessageTable.setViewType(MessageTable.ViewType.RED_ENVELOPE);
                break;
            case "Chat_Notice":
                NoticeMessage noticeMessage = new Gson().fromJson(messageContent, NoticeMessage.class);
                pcMineMessageTable.setBody(noticeMessage.getContent());
                pcMineMessageTable.setExtra(messageContent);
                pcMineMessageTable.setAtIsRead(true);
                pcMineMessageTable.setViewType(MessageTable.ViewType.NOTIFICATION);
                break;
            case "Chat_Call":
                CallTextMessage callTextMessage = new Gson().fromJson(messageContent, CallTextMessage.class);
                handleCallMessage(pcMineMessageTable, callTextMessage.getCallType(), callTextMessage.getCallStatus(), callTextMessage.getCallTime());
                pcMineMessageTable.setExtra(messageContent);
                pcMineMessageTable.setViewType(MessageTable.ViewType.AUDIO_AND_VIDEO);
                break;
            case "Chat_ShareGoodsUrl":
                pcMineMessageTable.setBody(ChatConfig.GoodShareDefaultShow);
                pcMineMessageTable.setExtra(messageContent);
                pcMineMessageTable.setViewType(MessageTable.ViewType.GOODS);
                break;
            case "Chat_PostShare":
                pcMineMessageTable.setBody(ChatConfig.PostShareDefaultShow);
                pcMineMessageTable.setExtra(messageContent);
                pcMineMessageTable.setViewType(MessageTable.ViewType.POST_SHARE);
                break;
            case "GamificationPlay":
                pcMineMessageTable.setBody(ChatConfig.GamificationDefaultShow);
                pcMineMessageTable.setExtra(messageContent);
                pcMineMessageTable.setViewType(MessageTable.ViewType.GAMIFICATION);
                break;
            case "Chat_Ai_Question":
                AiQuestionMessage aiQuestionMessage = new Gson().fromJson(messageContent, AiQuestionMessage.class);
                pcMineMessageTable.setBody(aiQuestionMessage.getContent());
                pcMineMessageTable.setExtra(messageContent);
                pcMineMessageTable.setViewType(MessageTable.ViewType.TEXT);
                // A question to the AI sent from another client is filed under AI_CHAT_CODE and
                // stores the current time in ai_chat_msg_sending. saveMessage resets that value to
                // 0 when the Chat_Ai reply arrives. The posted event carries the question's send
                // time.
                pcMineMessageTable.setContactJid(AI_CHAT_CODE);
                SpUtil.putLong("ai_chat_msg_sending", System.currentTimeMillis());
                RxBus.getDefault().post(new MsgEvent("AI_QUESTION_RECEIVED", pcMineMessageTable.getTime()));
                break;
        }

        try {
            BoxUtil.getMessageBox().put(pcMineMessageTable);
            return pcMineMessageTable;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * 小助手消息
     */
    public synchronized static MessageTable saveAssistantMessage(DefaultMsgModel defaultMsgModel) {
        // Stores a pay assistant notice under PAY_ASSISTANT_CODE with MsgType ASSISTANT and
        // returns it. It returns null for a duplicate message ID or a failed put. The content is
        // parsed as PayHelperMessage, given a currency symbol looked up from its unit, and
        // serialized again as extra. Because of this round trip, extra holds only the fields that
        // class maps, plus the symbol. The remark becomes the body.
        MessageTable messageTable = BoxUtil.getBoxMessageTable(defaultMsgModel.getMessageId());
        if (messageTable != null) {
            return null;
        }

        MessageTable assistantMessageTable = new MessageTable();
        assistantMessageTable.setContactJid(PAY_ASSISTANT_CODE);
        assistantMessageTable.setGroupId("");
        assistantMessageTable.setMsgType(MessageTable.MsgType.ASSISTANT);
        assistantMessageTable.setStanzaId(defaultMsgModel.getMessageId());
        assistantMessageTable.setDestroyTime(defaultMsgModel.getDestroy());
        assistantMessageTable.setNeedDestroy(defaultMsgModel.getDestroy() != 0);
        assistantMessageTable.setTime(defaultMsgModel.getSendTime());
        assistantMessageTable.setSender(false);
        assistantMessageTable.setAuthorityType(ChatUtils.AuthorityType.friend.name());
        String messageContent = defaultMsgModel.getMsgContent();
        PayHelperMessage assistantMessage = new Gson().fromJson(messageContent, PayHelperMessage.class);
        assistantMessage.setSymbol(C2CCurrencyUtils.getCurrencySymbol(assistantMessage.getUnit()));
        assistantMessageTable.setExtra(new Gson().toJson(assistantMessage));
        assistantMessageTable.setBody(assistantMessage.getRemark());
        assistantMessageTable.setViewType(MessageTable.ViewType.ASSISTANT);

        // The receipt is sent only after the put succeeds. If the put throws, the receipt is
        // skipped and null is returned. Every assistant save below follows the same order.
        try {
            BoxUtil.getMessageBox().put(assistantMessageTable);
            sendMessageReceive(assistantMessageTable);
            return assistantMessageTable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stores a card transaction notice in the CARD_ASSISTANT conversation with view type
     * CARD_TRANSACTION and the payload's remark as its body. It returns null for a duplicate
     * message ID or a failed put.
     */
    public static MessageTable saveCardTransactionMessage(DefaultMsgModel defaultMsgModel) {
        MessageTable messageTable = BoxUtil.getBoxMessageTable(defaultMsgModel.getMessageId());
        if (messageTable != null) {
            return null;
        }

        MessageTable cardTransactionTable = new MessageTable();
        cardTransactionTable.setContactJid(CARD_ASSISTANT);
        cardTransactionTable.setGroupId("");
        cardTransactionTable.setMsgType(MessageTable.MsgType.CARD_ASSISTANT);
        cardTransactionTable.setStanzaId(defaultMsgModel.getMessageId());
        cardTransactionTable.setDestroyTime(defaultMsgModel.getDestroy());
        cardTransactionTable.setNeedDestroy(defaultMsgModel.getDestroy() != 0);
        cardTransactionTable.setTime(defaultMsgModel.getSendTime());
        cardTransactionTable.setSender(false);
        cardTransactionTable.setAuthorityType(ChatUtils.AuthorityType.friend.name());
        String messageContent = defaultMsgModel.getMsgContent();
        CardAssistantHelper assistantMessage = new Gson().fromJson(messageContent, CardAssistantHelper.class);
        // The Transaction tag is written into the stored JSON so that extra records which kind of
        // card notice this is. saveCardStatusChangeMessage writes Status_change into the same
        // conversation.
        assistantMessage.setAssistantType(CardAssistantHelper.AssistantType.Transaction);
        cardTransactionTable.setExtra(new Gson().toJson(assistantMessage));
        cardTransactionTable.setBody(assistantMessage.getRemark());
        cardTransactionTable.setViewType(MessageTable.ViewType.CARD_TRANSACTION);

        try {
            BoxUtil.getMessageBox().put(cardTransactionTable);
            sendMessageReceive(cardTransactionTable);
            return cardTransactionTable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stores a card status change in the same CARD_ASSISTANT conversation as transaction notices,
     * tagged Status_change. The card status text from the payload becomes the body, and the view
     * type is CARD_STATUS_CHANGE.
     */
    public static MessageTable saveCardStatusChangeMessage(DefaultMsgModel defaultMsgModel) {
        MessageTable messageTable = BoxUtil.getBoxMessageTable(defaultMsgModel.getMessageId());
        if (messageTable != null) {
            return null;
        }

        MessageTable cardStatusTable = new MessageTable();
        cardStatusTable.setContactJid(CARD_ASSISTANT);
        cardStatusTable.setGroupId("");
        cardStatusTable.setMsgType(MessageTable.MsgType.CARD_ASSISTANT);
        cardStatusTable.setStanzaId(defaultMsgModel.getMessageId());
        cardStatusTable.setDestroyTime(defaultMsgModel.getDestroy());
        cardStatusTable.setNeedDestroy(defaultMsgModel.getDestroy() != 0);
        cardStatusTable.setTime(defaultMsgModel.getSendTime());
        cardStatusTable.setSender(false);
        cardStatusTable.setAuthorityType(ChatUtils.AuthorityType.friend.name());
        String messageContent = defaultMsgModel.getMsgContent();
        CardAssistantHelper assistantMessage = new Gson().fromJson(messageContent, CardAssistantHelper.class);
        assistantMessage.setAssistantType(CardAssistantHelper.AssistantType.Status_change);
        cardStatusTable.setExtra(new Gson().toJson(assistantMessage));
        cardStatusTable.setBody(assistantMessage.getCardStatus());
        cardStatusTable.setViewType(MessageTable.ViewType.CARD_STATUS_CHANGE);

        try {
            BoxUtil.getMessageBox().put(cardStatusTable);
            sendMessageReceive(cardStatusTable);
            return cardStatusTable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stores a card OTP notice in the NOTICE_OTP_CODE conversation with view type OTP, which it
     * shares with saveNotifyOTPMessage. The extra here is a PayHelperMessage with a resolved
     * currency symbol rather than the raw payload, and the body is the remark.
     */
    public static MessageTable saveWhaleCardOTPMessage(DefaultMsgModel defaultMsgModel) {
        MessageTable messageTable = BoxUtil.getBoxMessageTable(defaultMsgModel.getMessageId());
        if (messageTable != null) {
            return null;
        }

        MessageTable cardOTPTable = new MessageTable();
        cardOTPTable.setContactJid(NOTICE_OTP_CODE);
        cardOTPTable.setGroupId("");
        cardOTPTable.setMsgType(MessageTable.MsgType.OTP_ASSISTANT);
        cardOTPTable.setStanzaId(defaultMsgModel.getMessageId());
        cardOTPTable.setDestroyTime(defaultMsgModel.getDestroy());
        cardOTPTable.setNeedDestroy(defaultMsgModel.getDestroy() != 0);
        cardOTPTable.setTime(defaultMsgModel.getSendTime());
        cardOTPTable.setSender(false);
        cardOTPTable.setAuthorityType(ChatUtils.AuthorityType.friend.name());
        String messageContent = defaultMsgModel.getMsgContent();
        PayHelperMessage assistantMessage = new Gson().fromJson(messageContent, PayHelperMessage.class);
        assistantMessage.setSymbol(C2CCurrencyUtils.getCurrencySymbol(assistantMessage.getUnit()));
        cardOTPTable.setExtra(new Gson().toJson(assistantMessage));
        cardOTPTable.setBody(assistantMessage.getRemark());
        cardOTPTable.setViewType(MessageTable.ViewType.OTP);

        try {
            BoxUtil.getMessageBox().put(cardOTPTable);
            sendMessageReceive(cardOTPTable);
            return cardOTPTable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** 系统小助手消息  */
    public synchronized static MessageTable saveSystemAssistantMessage(DefaultMsgModel defaultMsgModel) {
        // Stores a system assistant notice under SYSTEM_ASSISTANT_CODE. Its type can also change
        // the login user's real-name authentication state. It returns null for a duplicate message
        // ID or a failed put. The raw content is kept as extra.
        MessageTable messageTable = BoxUtil.getBoxMessageTable(defaultMsgModel.getMessageId());
        if (messageTable != null) return null;

        MessageTable systemAssistantTable = new MessageTable();
        systemAssistantTable.setContactJid(SYSTEM_ASSISTANT_CODE);
        systemAssistantTable.setGroupId("");
        systemAssistantTable.setMsgType(MessageTable.MsgType.SYSTEM_ASSISTANT);
        systemAssistantTable.setStanzaId(defaultMsgModel.getMessageId());
        systemAssistantTable.setDestroyTime(defaultMsgModel.getDestroy());
        systemAssistantTable.setNeedDestroy(defaultMsgModel.getDestroy() != 0);
        systemAssistantTable.setTime(defaultMsgModel.getSendTime());
        systemAssistantTable.setSender(false);
        systemAssistantTable.setAuthorityType(ChatUtils.AuthorityType.friend.name());
        String messageContent = defaultMsgModel.getMsgContent();
        SystemHelperMessage systemHelperMessage = new Gson().fromJson(messageContent, SystemHelperMessage.class);
        systemAssistantTable.setExtra(messageContent);

        String body;
        // formatNull is applied to the type before the switch, because a switch on a null String
        // would throw.
        switch (CommonUtils.formatNull(systemHelperMessage.getType())) {
            case "UserAuthPass":
                // A pass sets the stored auth status to Authed and refreshes the C2C token. A fail
                // sets it to NotAuth. Both cases use the same body text, and any other type gets
                // the unsupported-message text.
                LoginUserUtils.updateUserAuthStatus("Authed");
                body = ResUtils.getString(R.string.user_real_name_authentication);

                C2CUtils.refreshC2CToken(null, null);
                break;
            case "UserAuthFail":
                LoginUserUtils.updateUserAuthStatus("NotAuth");
                body = ResUtils.getString(R.string.user_real_name_authentication);
                break;
            default:
                body = ResUtils.getString(R.string.unsupported_message);
                break;
        }
        // REAL_NAME_AUTH_CHANGED is posted for every system assistant type, not only for the two
        // auth cases.
        RxBus.getDefault().post(new MsgEvent("REAL_NAME_AUTH_CHANGED", ""));
        systemAssistantTable.setBody(body);
        systemAssistantTable.setViewType(MessageTable.ViewType.SYSTEM_ASSISTANT);

        try {
            BoxUtil.getMessageBox().put(systemAssistantTable);
            sendMessageReceive(systemAssistantTable);
            return systemAssistantTable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** 系统公告消息  */
    public synchronized static MessageTable saveSystemAnnouncementMessage(DefaultMsgModel defaultMsgModel) {
        // Stores a system announcement under SYSTEM_ANNOUNCEMENT_CODE with the raw content as
        // extra. It returns null for a duplicate message ID or a failed put.
        MessageTable messageTable = BoxUtil.getBoxMessageTable(defaultMsgModel.getMessageId());
        if (messageTable != null) return null;

        MessageTable announcementTable = new MessageTable();
        announcementTable.setContactJid(SYSTEM_ANNOUNCEMENT_CODE);
        announcementTable.setGroupId("");
        announcementTable.setMsgType(MessageTable.MsgType.SYSTEM_ANNOUNCEMENT);
        announcementTable.setStanzaId(defaultMsgModel.getMessageId());
        announcementTable.setDestroyTime(defaultMsgModel.getDestroy());
        announcementTable.setNeedDestroy(defaultMsgModel.getDestroy() != 0);
        announcementTable.setTime(defaultMsgModel.getSendTime());
        announcementTable.setSender(false);
        announcementTable.setAuthorityType(ChatUtils.AuthorityType.friend.name());
        String messageContent = defaultMsgModel.getMsgContent();
        SystemHelperMessage systemHelperMessage = new Gson().fromJson(messageContent, SystemHelperMessage.class);
        announcementTable.setExtra(messageContent);

        String body = ResUtils.getString(R.string.unsupported_message);
        // Only General announcements use their title as body. Any other type, including a null
        // one, keeps the unsupported-message text.
        if ("General".equals(systemHelperMessage.getType())) {
            body = systemHelperMessage.getTitle();
        }
        announcementTable.setBody(body);
        announcementTable.setViewType(MessageTable.ViewType.SYSTEM_ANNOUNCEMENT);

        try {
            BoxUtil.getMessageBox().put(announcementTable);
            sendMessageReceive(announcementTable);
            return announcementTable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** 通知OTP消息  */
    public synchronized static MessageTable saveNotifyOTPMessage(DefaultMsgModel defaultMsgModel) {
        // Stores an OTP notice under NOTICE_OTP_CODE. The body is the app name from the
        // NoticeOTPBean, and extra is the raw payload, unchanged.
        MessageTable messageTable = BoxUtil.getBoxMessageTable(defaultMsgModel.getMessageId());
        if (messageTable != null) return null;

        MessageTable assistantMessageTable = new MessageTable();
        assistantMessageTable.setContactJid(NOTICE_OTP_CODE);
        assistantMessageTable.setGroupId("");
        assistantMessageTable.setMsgType(MessageTable.MsgType.OTP_ASSISTANT);
        assistantMessageTable.setStanzaId(defaultMsgModel.getMessageId());
        assistantMessageTable.setDestroyTime(defaultMsgModel.getDestroy());
        assistantMessageTable.setNeedDestroy(defaultMsgModel.getDestroy() != 0);
        assistantMessageTable.setTime(defaultMsgModel.getSendTime());
        assistantMessageTable.setSender(false);
        assistantMessageTable.setAuthorityType(ChatUtils.AuthorityType.friend.name());
        String messageContent = defaultMsgModel.getMsgContent();
        NoticeOTPBean noticeOTPBean = new Gson().fromJson(messageContent, NoticeOTPBean.class);
        assistantMessageTable.setBody(noticeOTPBean.getAppName());
        assistantMessageTable.setExtra(defaultMsgModel.getMsgContent());
        assistantMessageTable.setViewType(MessageTable.ViewType.OTP);

        try {
            BoxUtil.getMessageBox().put(assistantMessageTable);
            sendMessageReceive(assistantMessageTable);
            return assistantMessageTable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /** 动态消息通知消息  */
    public synchronized static MessageTable saveDynamicMessage(DefaultMsgModel defaultMsgModel) {
        // Stores a dynamic notice keyed by merchant. The merchant ID goes into both contactJid and
        // merchantId, and merchantId is the field the DYNAMIC_MESSAGE branches of queryChatTable
        // match on. The payload's title becomes the body. The authority type is copied from the
        // payload as is, without passing through MessageUtils.getAuthority.
        MessageTable messageTable = BoxUtil.getBoxMessageTable(defaultMsgModel.getMessageId());
        DynamicMessageBean dynamicMessageBean = new Gson().fromJson(defaultMsgModel.getMsgContent(), DynamicMessageBean.class);
        if (messageTable != null) return null;

        MessageTable receiveMessageTable = new MessageTable();
        receiveMessageTable.setContactJid(dynamicMessageBean.getMerchantId() + "");
        receiveMessageTable.setMerchantId(dynamicMessageBean.getMerchantId() + "");
        receiveMessageTable.setBody(dynamicMessageBean.getTitle());
        receiveMessageTable.setGroupId("");
        receiveMessageTable.setMsgType(MessageTable.MsgType.DYNAMIC_MESSAGE);
        receiveMessageTable.setStanzaId(defaultMsgModel.getMessageId());
        receiveMessageTable.setDestroyTime(defaultMsgModel.getDestroy());
        receiveMessageTable.setNeedDestroy(defaultMsgModel.getDestroy() != 0);
        receiveMessageTable.setTime(defaultMsgModel.getSendTime());

        receiveMessageTable.setSender(false);
        receiveMessageTable.setAuthorityType(defaultMsgModel.getAuthorityType());
        String messageContent = defaultMsgModel.getMsgContent();
        receiveMessageTable.setExtra(messageContent);
        receiveMessageTable.setViewType(MessageTable.ViewType.DYNAMIC_MESSAGE);

        try {
            BoxUtil.getMessageBox().put(receiveMessageTable);
            sendMessageReceive(receiveMessageTable);
            return receiveMessageTable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stores a C2C recharge notice in the C2C_HELPER_CODE conversation. The raw content is wrapped
     * in a C2CNoticeBean tagged "recharge" and serialized as extra, so one conversation can hold
     * several notice kinds that are told apart by the tag. It returns null for a duplicate message
     * ID or a failed put.
     */
    public synchronized static MessageTable saveC2CHelperRechargeMessage(DefaultMsgModel defaultMsgModel) {
        MessageTable messageTable = BoxUtil.getBoxMessageTable(defaultMsgModel.getMessageId());
        if (messageTable != null) return null;

        MessageTable assistantMessageTable = new MessageTable();
        assistantMessageTable.setContactJid(C2C_HELPER_CODE);
        assistantMessageTable.setGroupId("");
        assistantMessageTable.setMsgType(MessageTable.MsgType.C2C_HELPER);
        assistantMessageTable.setStanzaId(defaultMsgModel.getMessageId());
        assistantMessageTable.setDestroyTime(defaultMsgModel.getDestroy());
        assistantMessageTable.setNeedDestroy(defaultMsgModel.getDestroy() != 0);
        assistantMessageTable.setTime(defaultMsgModel.getSendTime());
        assistantMessageTable.setSender(false);
        assistantMessageTable.setAuthorityType(ChatUtils.AuthorityType.friend.name());
        assistantMessageTable.setExtra(new Gson().toJson(new C2CNoticeBean("recharge", defaultMsgModel.getMsgContent())));
        assistantMessageTable.setBody(ResUtils.getString(R.string.deposit_withdrawal));
        assistantMessageTable.setViewType(MessageTable.ViewType.C2C_HELPER);

        try {
            BoxUtil.getMessageBox().put(assistantMessageTable);
            sendMessageReceive(assistantMessageTable);
            return assistantMessageTable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same as the recharge notice, but tagged "withdraw". It shares the deposit/withdrawal body
     * text and the C2C_HELPER view type.
     */
    public synchronized static MessageTable saveC2CHelperWithdrawMessage(DefaultMsgModel defaultMsgModel) {
        MessageTable messageTable = BoxUtil.getBoxMessageTable(defaultMsgModel.getMessageId());
        if (messageTable != null) return null;

        MessageTable assistantMessageTable = new MessageTable();
        assistantMessageTable.setContactJid(C2C_HELPER_CODE);
        assistantMessageTable.setGroupId("");
        assistantMessageTable.setMsgType(MessageTable.MsgType.C2C_HELPER);
        assistantMessageTable.setStanzaId(defaultMsgModel.getMessageId());
        assistantMessageTable.setDestroyTime(defaultMsgModel.getDestroy());
        assistantMessageTable.setNeedDestroy(defaultMsgModel.getDestroy() != 0);
        assistantMessageTable.setTime(defaultMsgModel.getSendTime());
        assistantMessageTable.setSender(false);
        assistantMessageTable.setAuthorityType(ChatUtils.AuthorityType.friend.name());
        assistantMessageTable.setExtra(new Gson().toJson(new C2CNoticeBean("withdraw", defaultMsgModel.getMsgContent())));
        assistantMessageTable.setBody(ResUtils.getString(R.string.deposit_withdrawal));
        assistantMessageTable.setViewType(MessageTable.ViewType.C2C_HELPER);

        try {
            BoxUtil.getMessageBox().put(assistantMessageTable);
            sendMessageReceive(assistantMessageTable);
            return assistantMessageTable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stores a wallet transfer notice in the C2C helper conversation, tagged "transfer", with the
     * wallet_transfer body text.
     */
    public synchronized static MessageTable saveC2CHelperTransferMessage(DefaultMsgModel defaultMsgModel) {
        MessageTable messageTable = BoxUtil.getBoxMessageTable(defaultMsgModel.getMessageId());
        if (messageTable != null) return null;

        MessageTable assistantMessageTable = new MessageTable();
        assistantMessageTable.setContactJid(C2C_HELPER_CODE);
        assistantMessageTable.setGroupId("");
        assistantMessageTable.setMsgType(MessageTable.MsgType.C2C_HELPER);
        assistantMessageTable.setStanzaId(defaultMsgModel.getMessageId());
        assistantMessageTable.setDestroyTime(defaultMsgModel.getDestroy());
        assistantMessageTable.setNeedDestroy(defaultMsgModel.getDestroy() != 0);
        assistantMessageTable.setTime(defaultMsgModel.getSendTime());
        assistantMessageTable.setSender(false);
        assistantMessageTable.setAuthorityType(ChatUtils.AuthorityType.friend.name());
        assistantMessageTable.setExtra(new Gson().toJson(new C2CNoticeBean("transfer", defaultMsgModel.getMsgContent())));
        assistantMessageTable.setBody(ResUtils.getString(R.string.wallet_transfer));
        assistantMessageTable.setViewType(MessageTable.ViewType.C2C_HELPER);

        try {
            BoxUtil.getMessageBox().put(assistantMessageTable);
            sendMessageReceive(assistantMessageTable);
            return assistantMessageTable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stores a C2C order notice in the C2C helper conversation, tagged "order", with the
     * order-notification body text.
     */
    public synchronized static MessageTable saveC2CHelperMessage(DefaultMsgModel defaultMsgModel) {
        MessageTable messageTable = BoxUtil.getBoxMessageTable(defaultMsgModel.getMessageId());
        if (messageTable != null) return null;

        MessageTable assistantMessageTable = new MessageTable();
        assistantMessageTable.setContactJid(C2C_HELPER_CODE);
        assistantMessageTable.setGroupId("");
        assistantMessageTable.setMsgType(MessageTable.MsgType.C2C_HELPER);
        assistantMessageTable.setStanzaId(defaultMsgModel.getMessageId());
        assistantMessageTable.setDestroyTime(defaultMsgModel.getDestroy());
        assistantMessageTable.setNeedDestroy(defaultMsgModel.getDestroy() != 0);
        assistantMessageTable.setTime(defaultMsgModel.getSendTime());
        assistantMessageTable.setSender(false);
        assistantMessageTable.setAuthorityType(ChatUtils.AuthorityType.friend.name());
        assistantMessageTable.setExtra(new Gson().toJson(new C2CNoticeBean("order", defaultMsgModel.getMsgContent())));
        assistantMessageTable.setBody(ResUtils.getString(R.string.order_notification));
        assistantMessageTable.setViewType(MessageTable.ViewType.C2C_HELPER);

        try {
            BoxUtil.getMessageBox().put(assistantMessageTable);
            sendMessageReceive(assistantMessageTable);
            return assistantMessageTable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Stores an exchange order notice tagged "exchange". It sits in the C2C helper conversation
     * but uses its own EXCHANGE_ORDER view type.
     */
    public synchronized static MessageTable saveExchangeMessage(DefaultMsgModel defaultMsgModel) {
        MessageTable messageTable = BoxUtil.getBoxMessageTable(defaultMsgModel.getMessageId());
        if (messageTable != null) return null;

        MessageTable assistantMessageTable = new MessageTable();
        assistantMessageTable.setContactJid(C2C_HELPER_CODE);
        assistantMessageTable.setGroupId("");
        assistantMessageTable.setMsgType(MessageTable.MsgType.C2C_HELPER);
        assistantMessageTable.setStanzaId(defaultMsgModel.getMessageId());
        assistantMessageTable.setDestroyTime(defaultMsgModel.getDestroy());
        assistantMessageTable.setNeedDestroy(defaultMsgModel.getDestroy() != 0);
        assistantMessageTable.setTime(defaultMsgModel.getSendTime());
        assistantMessageTable.setSender(false);
        assistantMessageTable.setAuthorityType(ChatUtils.AuthorityType.friend.name());
        assistantMessageTable.setExtra(new Gson().toJson(new C2CNoticeBean("exchange", defaultMsgModel.getMsgContent())));
        assistantMessageTable.setBody(ResUtils.getString(R.string.order_notification));
        assistantMessageTable.setViewType(MessageTable.ViewType.EXCHANGE_ORDER);

        try {
            BoxUtil.getMessageBox().put(assistantMessageTable);
            sendMessageReceive(assistantMessageTable);
            return assistantMessageTable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Stores a C2C wallet transaction tagged "c2cWalletTransfer", with view type
     * C2C_WALLET_TRANSFER, in the C2C helper conversation.
     */
    public synchronized static MessageTable saveC2cWalletTransactionMessage(DefaultMsgModel defaultMsgModel) {
        MessageTable messageTable = BoxUtil.getBoxMessageTable(defaultMsgModel.getMessageId());
        if (messageTable != null) return null;

        MessageTable assistantMessageTable = new MessageTable();
        assistantMessageTable.setContactJid(C2C_HELPER_CODE);
        assistantMessageTable.setGroupId("");
        assistantMessageTable.setMsgType(MessageTable.MsgType.C2C_HELPER);
        assistantMessageTable.setStanzaId(defaultMsgModel.getMessageId());
        assistantMessageTable.setDestroyTime(defaultMsgModel.getDestroy());
        assistantMessageTable.setNeedDestroy(defaultMsgModel.getDestroy() != 0);
        assistantMessageTable.setTime(defaultMsgModel.getSendTime());
        assistantMessageTable.setSender(false);
        assistantMessageTable.setAuthorityType(ChatUtils.AuthorityType.friend.name());
        assistantMessageTable.setExtra(new Gson().toJson(new C2CNoticeBean("c2cWalletTransfer", defaultMsgModel.getMsgContent())));
        assistantMessageTable.setBody(ResUtils.getString(R.string.order_notification));
        assistantMessageTable.setViewType(MessageTable.ViewType.C2C_WALLET_TRANSFER);

        try {
            BoxUtil.getMessageBox().put(assistantMessageTable);
            sendMessageReceive(assistantMessageTable);
            return assistantMessageTable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Stores a general C2C notification tagged "notify", with view type NOTIFY, in the C2C helper
     * conversation.
     */
    public synchronized static MessageTable saveC2CNotifyMessage(DefaultMsgModel defaultMsgModel) {
        MessageTable messageTable = BoxUtil.getBoxMessageTable(defaultMsgModel.getMessageId());
        if (messageTable != null) return null;

        MessageTable assistantMessageTable = new MessageTable();
        assistantMessageTable.setContactJid(C2C_HELPER_CODE);
        assistantMessageTable.setGroupId("");
        assistantMessageTable.setMsgType(MessageTable.MsgType.C2C_HELPER);
        assistantMessageTable.setStanzaId(defaultMsgModel.getMessageId());
        assistantMessageTable.setDestroyTime(defaultMsgModel.getDestroy());
        assistantMessageTable.setNeedDestroy(defaultMsgModel.getDestroy() != 0);
        assistantMessageTable.setTime(defaultMsgModel.getSendTime());
        assistantMessageTable.setSender(false);
        assistantMessageTable.setAuthorityType(ChatUtils.AuthorityType.friend.name());
        assistantMessageTable.setExtra(new Gson().toJson(new C2CNoticeBean("notify", defaultMsgModel.getMsgContent())));
        assistantMessageTable.setBody(ResUtils.getString(R.string.order_notification));
        assistantMessageTable.setViewType(MessageTable.ViewType.NOTIFY);

        try {
            BoxUtil.getMessageBox().put(assistantMessageTable);
            sendMessageReceive(assistantMessageTable);
            return assistantMessageTable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 商家助手消息  */
    public synchronized static MessageTable saveShopHelperMessage(DefaultMsgModel defaultMsgModel) {
        // Stores a shop helper notice under SHOP_ASSISTANT_CODE. The payload's title becomes the
        // body and the raw content is kept as extra. It returns null for a duplicate message ID or
        // a failed put.
        MessageTable messageTable = BoxUtil.getBoxMessageTable(defaultMsgModel.getMessageId());
        if (messageTable != null) return null;

        MessageTable assistantMessageTable = new MessageTable();
        assistantMessageTable.setContactJid(SHOP_ASSISTANT_CODE);
        assistantMessageTable.setGroupId("");
        assistantMessageTable.setMsgType(MessageTable.MsgType.SHOP_ASSISTANT);
        assistantMessageTable.setStanzaId(defaultMsgModel.getMessageId());
        assistantMessageTable.setDestroyTime(defaultMsgModel.getDestroy());
        assistantMessageTable.setNeedDestroy(defaultMsgModel.getDestroy() != 0);
        assistantMessageTable.setTime(defaultMsgModel.getSendTime());
        assistantMessageTable.setSender(false);
        assistantMessageTable.setAuthorityType(ChatUtils.AuthorityType.friend.name());
        String messageContent = defaultMsgModel.getMsgContent();
        ShopHelperMessage shopHelperMessage = new Gson().fromJson(messageContent, ShopHelperMessage.class);
        assistantMessageTable.setBody(shopHelperMessage.getTitle());
        assistantMessageTable.setViewType(MessageTable.ViewType.SHOP_HELPER);
        assistantMessageTable.setExtra(messageContent);

        try {
            BoxUtil.getMessageBox().put(assistantMessageTable);
            sendMessageReceive(assistantMessageTable);
            return assistantMessageTable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sets a call row's body to the video-call hint when callType has the same ordinal as VIDEO,
     * and to the voice-call hint otherwise. callStatus and callTime do not change the text.
     * callType must not be null, because ordinal is called on it.
     */
    private static void handleCallMessage(MessageTable messageTable, CallTextMessage.CallType callType, CallTextMessage.CallStatus callStatus, long callTime) {
        String callText = callType.ordinal() == CallTextMessage.CallType.VIDEO.ordinal() ? ResUtils.getString(R.string.video_call_hint) : ResUtils.getString(R.string.voice_call_hint);

        messageTable.setBody(callText);
    }

    /**
     * 消息撤回的处理流程  修改扩展字段(撤回文案)
     */
    public static void handleWithdrawMessage(DefaultMsgModel defaultMsgModel) {
        // Applies a recall to a stored message. The row keeps its stanzaId and time but loses its
        // content.
        String extra = defaultMsgModel.getMsgContent();
        WithdrawMessage withdrawMessage = new Gson().fromJson(extra, WithdrawMessage.class);
        // The recall payload's content is the stanzaId of the message being recalled. Nothing
        // happens when that message is not stored here.
        MessageTable withdrawMessageTable = BoxUtil.getBoxMessageTable(withdrawMessage.getContent());
        if (withdrawMessageTable == null) return;

        String fromId = CommonUtils.formatNull(defaultMsgModel.getFromId());
        // For a recall by the login user, only recalls made on WEB or PC are applied locally,
        // through MessageUtils.messageReCall. In every case the method returns here without
        // rewriting the row. getPlatform must not be null.
        if (LoginUserUtils.isLoginUser(fromId)) {
            if (defaultMsgModel.getPlatform().equals("WEB") || defaultMsgModel.getPlatform().equals("PC")) {
                MessageUtils.messageReCall(withdrawMessageTable);
            }
            return;
        }

        // For a recall by someone else, the row becomes a RECALL placeholder. Its extra is
        // cleared, its body is replaced with a resource string, and it is marked read so it no
        // longer counts as unread.
        withdrawMessageTable.setDestroyTime(defaultMsgModel.getDestroy());
        withdrawMessageTable.setNeedDestroy(defaultMsgModel.getDestroy() != 0);
        withdrawMessageTable.setSender(false);
        withdrawMessageTable.setAtIsRead(true);
        withdrawMessageTable.setExtra("");  // Clear extra
        withdrawMessageTable.setViewType(MessageTable.ViewType.RECALL);
        withdrawMessageTable.setBody(ResUtils.getString(R.string.new_message_received));

        try {
            BoxUtil.getMessageBox().put(withdrawMessageTable);
            // The rewritten row is also handed to MessageRecordUtils.saveData. The event carries
            // both the row and the recalled message ID.
            MessageRecordUtils.saveData(withdrawMessageTable);
            RxBus.getDefault().post(new MsgEvent("WITHDRAW_MESSAGE", withdrawMessageTable, withdrawMessage.getContent()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 消息回执处理流程  修改消息状态
     */
    public static void handleReceiptMessage(DefaultMsgModel defaultMsgModel) {
        // Applies a RECEIVE or READ receipt to a message the login user sent. The receipt carries
        // the original message's ID as its message ID. Receipts addressed to another user, and
        // receipts for messages not stored here, are ignored. getToId must not be null.
        if (!LoginUserUtils.isLoginUser(defaultMsgModel.getToId().longValue())) return;

        MessageTable receiptMessageTable = BoxUtil.getBoxMessageTable(defaultMsgModel.getMessageId());
        if (receiptMessageTable == null) return;

        ReceiptMessage receiptMessage = new Gson().fromJson(defaultMsgModel.getMsgContent(), ReceiptMessage.class);
        ReceiptMessage.ReceiptMode receiptMode = receiptMessage.getReceiptStatus();
        MessageTable.Status status = receiptMessageTable.getStatus();
        // HAVE_READ is final, so a late RECEIVE cannot move a read message back. Example:
        // SENT_SUCCESS plus RECEIVE gives RECEIVED, and RECEIVED plus READ gives HAVE_READ, with
        // receiptTime set to the receipt's send time.
        if (status.equals(MessageTable.Status.HAVE_READ)) {
            return;
        }

        switch (receiptMode) {
            case RECEIVE:
                status = MessageTable.Status.RECEIVED;
                break;
            case READ:
                status = MessageTable.Status.HAVE_READ;
                receiptMessageTable.setReceiptTime(defaultMsgModel.getSendTime());
                break;
        }

        receiptMessageTable.setStatus(status);
        BoxUtil.getMessageBox().put(receiptMessageTable);
        // Only single chats get the receipt_message event. Group read state is tracked per member
        // by handleGroupReceiptMessage instead.
        if (ChatUtils.isSingleChat(receiptMessageTable.getMsgType())) {
            RxBus.getDefault().post(new MsgEvent("receipt_message", receiptMessageTable));
        }
    }

    /**
     * 群消息已读回执处理流程  修改扩展字段
     */
    public static void handleGroupReceiptMessage(DefaultMsgModel defaultMsgModel) {
        // Adds one member to the JSON list of readers stored on a group message. The list is
        // stored in readUserIds, and each entry holds the member code and the time of the read
        // receipt. Receipts for unknown messages and receipts from the login user are ignored, and
        // a member already in the list is not added twice.
        MessageTable groupReceiptMessageTable = BoxUtil.getBoxMessageTable(defaultMsgModel.getMessageId());
        if (groupReceiptMessageTable == null) return;

        String readUserIds = groupReceiptMessageTable.getReadUserIds();
        try{
            List<ReadMemberBean> newReadUsers = new ArrayList<>();
            // An empty readUserIds starts a new list. Otherwise the stored JSON is parsed as
            // ReadMemberBean objects, and the catch below handles rows still stored in the older
            // format.
            if (!CommonUtils.isEmpty(readUserIds)) {
                newReadUsers = new Gson().fromJson(readUserIds, new TypeToken<List<ReadMemberBean>>() {
                }.getType());
            }
            GroupReceiptMessage groupReceiptMessage = new Gson().fromJson(defaultMsgModel.getMsgContent(), GroupReceiptMessage.class);

            String userId = groupReceiptMessage.getUserId();
            if (LoginUserUtils.isLoginUser(userId)) {
                return;
            }

            // A matching userCode means the member is already recorded, so the method returns
            // without writing. An empty entry or an empty userId ends the scan early, and the
            // member is then appended without checking the remaining entries.
            for (ReadMemberBean readMemberBean : newReadUsers) {
                if (CommonUtils.isEmpty(readMemberBean) || CommonUtils.isEmpty(userId))
                    break;

                if (readMemberBean.getUserCode().equals(userId))
                    return;
            }
            // The receipt's send time is stored as that member's read time; getSendTime must not
            // be null. The whole list is serialized again and written back.
            ReadMemberBean readMemberBean = new ReadMemberBean(userId, defaultMsgModel.getSendTime().longValue());
            newReadUsers.add(readMemberBean);
            readUserIds = new Gson().toJson(newReadUsers);

            groupReceiptMessageTable.setReadUserIds(readUserIds);
            BoxUtil.getMessageBox().put(groupReceiptMessageTable);
            RxBus.getDefault().post(new MsgEvent("group_receipt_message", groupReceiptMessageTable));

        } catch (JsonSyntaxException e) {
            // 旧数据格式为用户id列表
            List<String> newReadUsers = new ArrayList<>();
            // In this format the list is a plain JSON array of user ID strings, which does not
            // parse as ReadMemberBean objects. The user ID is appended as a string without a read
            // time, and only if it is non-empty and not already present. Example: ["11","12"] with
            // user 13 becomes ["11","12","13"].
            if (!CommonUtils.isEmpty(readUserIds)) {
                newReadUsers = new Gson().fromJson(readUserIds, new TypeToken<List<String>>() {}.getType());
            }
            GroupReceiptMessage groupReceiptMessage = new Gson().fromJson(defaultMsgModel.getMsgContent(), GroupReceiptMessage.class);

            String userId = groupReceiptMessage.getUserId();
            if (LoginUserUtils.isLoginUser(userId)) {
                return;
            }
            if (!newReadUsers.contains(userId) && !TextUtils.isEmpty(userId)) {
                newReadUsers.add(userId);
                groupReceiptMessageTable.setReadUserIds(new Gson().toJson(newReadUsers));

                BoxUtil.getMessageBox().put(groupReceiptMessageTable);

                RxBus.getDefault().post(new MsgEvent("group_receipt_message", groupReceiptMessageTable));
            }
        }catch (UniqueViolationException e){
            // A failed put is logged here rather than thrown, so the receipt is lost but the
            // caller keeps running.
            Log.e("ContentValues", "handleGroupReceiptMessage UniqueViolationException : " + e);
        }catch (IllegalArgumentException e){
            Log.e("ContentValues", "handleGroupReceiptMessage IllegalArgumentException : " + e);
        }
    }

    /**
     * Defaults the authority type to friend.
     */
    public static List<MessageTable> queryChatTable(String userId, int count, MessageTable.MsgType msgType) {
        return queryChatTable(userId, count, msgType, ChatUtils.AuthorityType.friend.name());
    }

    /**
     * Defaults circleUserId to empty.
     */
    public static List<MessageTable> queryChatTable(String userId, int count, MessageTable.MsgType msgType, String authorityType) {
        return queryChatTable(userId, count, msgType, authorityType, "");
    }
    /**
     * Defaults otherExtra to empty.
     */
    public static List<MessageTable> queryChatTable(String userId, int count, MessageTable.MsgType msgType, String authorityType, String circleUserId) {
       return queryChatTable(userId, count, msgType, authorityType, circleUserId, "");
    }

    /**
     * Returns one page of a conversation, newest first. find(count, LIMIT_MESSAGE_COUNT) treats
     * count as the number of rows to skip and returns at most 20 rows. Example: count 0 gives the
     * 20 newest rows, and count 40 gives the 41st to 60th newest. The authority type decides which
     * extra field must match, and DYNAMIC_MESSAGE rows are matched by merchantId instead of
     * contactJid.
     */
    public static List<MessageTable> queryChatTable(String userId, int count, MessageTable.MsgType msgType, String authorityType, String circleUserId, String otherExtra) {

        if (ChatUtils.isFriendChat(authorityType)) {
            if(!msgType.equals(MessageTable.MsgType.DYNAMIC_MESSAGE)){
                // Friend chats also match rows that have no authorityType; or() joins that
                // condition to the authorityType match.
                return BoxUtil.getMessageBox().query()
                        .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .or().isNull(MessageTable_.authorityType)
                        .equal(MessageTable_.msgType, msgType.ordinal())
                        .orderDesc(MessageTable_.time)
                        .build().find(count, LIMIT_MESSAGE_COUNT);
            }else{
                return BoxUtil.getMessageBox().query()
                        .equal(MessageTable_.merchantId, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .equal(MessageTable_.msgType, msgType.ordinal())
                        .orderDesc(MessageTable_.time)
                        .build().find(count, LIMIT_MESSAGE_COUNT);
            }

        } else if (ChatUtils.isCircleChat(authorityType)) {
            // Circle chats must also match circleUserId, so the same contact seen under different
            // circle identities gives separate histories.
            return BoxUtil.getMessageBox().query()
                    .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.circleUserId, circleUserId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.msgType, msgType.ordinal())
                    .orderDesc(MessageTable_.time)
                    .build().find(count, LIMIT_MESSAGE_COUNT);
        }else if (ChatUtils.isC2CChat(authorityType)) {
            // C2C chats must also match otherExtra, the order ID that saveMessage and
            // createMessage store, so each order has its own history.
            return BoxUtil.getMessageBox().query()
                    .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.otherExtra, otherExtra, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.msgType, msgType.ordinal())
                    .orderDesc(MessageTable_.time)
                    .build().find(count, LIMIT_MESSAGE_COUNT);
        } else if (msgType.equals(MessageTable.MsgType.DYNAMIC_MESSAGE)) {
            return BoxUtil.getMessageBox().query()
                    .equal(MessageTable_.merchantId, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.msgType, msgType.ordinal())
                    .orderDesc(MessageTable_.time)
                    .build().find(count, LIMIT_MESSAGE_COUNT);
        } else {
            // Every other authority type needs an exact authorityType match, without the null
            // fallback used for friends.
            return BoxUtil.getMessageBox().query()
                    .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.msgType, msgType.ordinal())
                    .orderDesc(MessageTable_.time)
                    .build().find(count, LIMIT_MESSAGE_COUNT);
        }
    }



    /**
     * Defaults otherExtra to empty.
     */
    public static List<MessageTable> queryUnReadChatTable(String userId, MessageTable.MsgType msgType, String authorityType, String circleUserId) {
        return queryUnReadChatTable(userId, msgType, authorityType, circleUserId, "");
    }

    /**
     * Returns the rows shown when a conversation opens. If at least 20 rows are unread (atIsRead
     * false), it returns all of them, newest first and with no upper limit. Otherwise it returns
     * the 20 newest rows whatever their read state. Example: 35 unread rows give all 35, while 4
     * unread rows give the newest 20, which include those 4 only if they are among the newest.
     */
    public static List<MessageTable> queryUnReadChatTable(String userId, MessageTable.MsgType msgType, String authorityType, String circleUserId, String otherExtra) {
        List<MessageTable> messageTableList;
        if(ChatUtils.isFriendChat(authorityType)){
            messageTableList = BoxUtil.getMessageBox().query()
                    .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .or().isNull(MessageTable_.authorityType)
                    .equal(MessageTable_.msgType, msgType.ordinal())
                    .equal(MessageTable_.atIsRead, false)
                    .orderDesc(MessageTable_.time)
                    .build().find();
        }else if(ChatUtils.isCircleChat(authorityType)){
            messageTableList = BoxUtil.getMessageBox().query()
                    .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.circleUserId, circleUserId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.msgType, msgType.ordinal())
                    .equal(MessageTable_.atIsRead, false)
                    .orderDesc(MessageTable_.time)
                    .build().find();
        }else if(ChatUtils.isC2CChat(authorityType)){
            messageTableList = BoxUtil.getMessageBox().query()
                    .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.otherExtra, otherExtra, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.msgType, msgType.ordinal())
                    .equal(MessageTable_.atIsRead, false)
                    .orderDesc(MessageTable_.time)
                    .build().find();
        }else{
            messageTableList = BoxUtil.getMessageBox().query()
                    .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.msgType, msgType.ordinal())
                    .equal(MessageTable_.atIsRead, false)
                    .orderDesc(MessageTable_.time)
                    .build().find();
        }


        // When there is less than a page of unread rows, the list is replaced by the newest page,
        // filtered the same way as queryChatTable.
        if(CommonUtils.isEmpty(messageTableList) || messageTableList.size() < LIMIT_MESSAGE_COUNT){
            if(ChatUtils.isFriendChat(authorityType)){
                messageTableList = BoxUtil.getMessageBox().query()
                        .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .or().isNull(MessageTable_.authorityType)
                        .equal(MessageTable_.msgType, msgType.ordinal())
                        .orderDesc(MessageTable_.time)
                        .build().find(0, LIMIT_MESSAGE_COUNT);
            }else if(ChatUtils.isCircleChat(authorityType)){
                messageTableList = BoxUtil.getMessageBox().query()
                        .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .equal(MessageTable_.circleUserId, circleUserId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .equal(MessageTable_.msgType, msgType.ordinal())
                        .orderDesc(MessageTable_.time)
                        .build().find(0, LIMIT_MESSAGE_COUNT);
            }else if(ChatUtils.isC2CChat(authorityType)){
                messageTableList = BoxUtil.getMessageBox().query()
                        .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .equal(MessageTable_.otherExtra, otherExtra, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .equal(MessageTable_.msgType, msgType.ordinal())
                        .orderDesc(MessageTable_.time)
                        .build().find(0, LIMIT_MESSAGE_COUNT);
            }else {
                messageTableList = BoxUtil.getMessageBox().query()
                        .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .equal(MessageTable_.msgType, msgType.ordinal())
                        .orderDesc(MessageTable_.time)
                        .build().find(0, LIMIT_MESSAGE_COUNT);
            }
        }
        return messageTableList;

    }

    /**
     * 创建一条消息发送
     *
     * @param stanzaId     消息id
     * @param userId       用户id
     * @param body         消息体
     * @param viewType     消息类型
     * @param groupId      群id or chat
     */
    public synchronized static MessageTable createMessage(String stanzaId, String userId,
                                                          String body, MessageTable.ViewType viewType,
                                                          String groupId) {
        // Shortest form: no local path or extra, friend authority, status SENDING, sent by the
        // user and red packet ID 0. Every overload ends in the 13-argument version, which builds,
        // stores and returns the row.
        return createMessage(stanzaId, userId, body, viewType, groupId, "", "", ChatUtils.AuthorityType.friend.name(), "");
    }

    /**
     * Adds a local path, extra, authority and otherUserId, and keeps status SENDING with the user
     * as sender.
     */
    public synchronized static MessageTable createMessage(String stanzaId, String userId,
                                                          String body, MessageTable.ViewType viewType,
                                                          String groupId, String localPath,
                                                          String extra, String authorityType, String otherUserId) {
        return createMessage(stanzaId, userId, body, viewType, groupId, localPath, extra, MessageTable.Status.SENDING, true, authorityType, otherUserId);
    }

    /**
     * Same as the form above, with otherExtra for c2c order threads.
     */
    public synchronized static MessageTable createMessage(String stanzaId, String userId,
                                                          String body, MessageTable.ViewType viewType,
                                                          String groupId, String localPath,
                                                          String extra, String authorityType, String otherUserId, String otherExtra) {
        return createMessage(stanzaId, userId, body, viewType, groupId, localPath, extra, MessageTable.Status.SENDING, true, authorityType, otherUserId, otherExtra);
    }

    /**
     * Authority only; otherUserId is left empty.
     */
    public synchronized static MessageTable createMessage(String stanzaId, String userId, String body, MessageTable.ViewType viewType,
                                                          String groupId, String localPath,
                                                          String extra, String authorityType) {
        return createMessage(stanzaId, userId, body, viewType, groupId, localPath,
                extra, MessageTable.Status.SENDING, true, authorityType, "");
    }

    /**
     * Takes status and sender explicitly and uses friend authority.
     */
    public synchronized static MessageTable createMessage(String stanzaId, String userId, String body,
                                                          MessageTable.ViewType viewType,
                                                          String groupId, String localPath,
                                                          String extra, MessageTable.Status status, boolean sender) {
        return createMessage(stanzaId, userId, body, viewType, groupId, localPath, extra, status, sender, ChatUtils.AuthorityType.friend.name(), "");
    }

    /**
     * 创建一条消息发送
     *
     * @param stanzaId     消息id
     * @param userId       用户id
     * @param body         消息体
     * @param viewType     消息类型
     * @param groupId      群id or chat
     * @param localPath    本地地址
     * @param status       发送状态
     * @return 消息实体
     */
    public synchronized static MessageTable createMessage(String stanzaId, String userId, String body,
                                                          MessageTable.ViewType viewType,
                                                          String groupId, String localPath,
                                                          String extra, MessageTable.Status status,
                                                          boolean sender, String authorityTypeStr, String otherUserId) {
        // Red packet ID 0 and no otherExtra.
        return createMessage(stanzaId, userId, body, viewType, groupId, localPath, extra, status, sender, 0L, authorityTypeStr, otherUserId);
    }

    /**
     * Red packet ID 0 with an explicit otherExtra.
     */
    public synchronized static MessageTable createMessage(String stanzaId, String userId, String body,
                                                          MessageTable.ViewType viewType,
                                                          String groupId, String localPath,
                                                          String extra, MessageTable.Status status,
                                                          boolean sender, String authorityTypeStr, String otherUserId, String otherExtra) {
        return createMessage(stanzaId, userId, body, viewType, groupId, localPath, extra, status, sender, 0L, authorityTypeStr, otherUserId, otherExtra);
    }

    /**
     * 创建一条消息发送
     *
     * @param stanzaId     消息id
     * @param userId       用户id
     * @param body         消息体
     * @param viewType     消息类型
     * @param groupId      群id or chat
     * @param redPacketId  红包id
     * @return 消息实体
     */

    public synchronized static MessageTable createMessage(String stanzaId, String userId, String body, MessageTable.ViewType viewType, String groupId,
                                                          String localPath, String extra, MessageTable.Status status, boolean sender, long redPacketId, String authorityTypeStr) {
        // No otherUserId and no otherExtra.
        return createMessage(stanzaId, userId, body, viewType, groupId, localPath, extra, status, sender, redPacketId, authorityTypeStr, "");
    }

    /**
     * No otherExtra.
     */
    public synchronized static MessageTable createMessage(String stanzaId, String userId, String body, MessageTable.ViewType viewType, String groupId,
                                                          String localPath, String extra, MessageTable.Status status, boolean sender, long redPacketId, String authorityTypeStr, String otherUserId) {
        return createMessage(stanzaId, userId, body, viewType, groupId, localPath, extra, status, sender, redPacketId, authorityTypeStr, otherUserId, "");
    }

    /**
     * Builds a row for a message created on this device and stores it immediately, before any
     * network send. contactJid is userId, or groupId when userId is empty, and the time comes from
     * the device clock. authorityTypeStr chooses the MsgType and destroy time and must not be
     * null. A value other than secret, friend, circle or c2c leaves MsgType unset and the destroy
     * time at 0.
     */
    public synchronized static MessageTable createMessage(String stanzaId, String userId, String body, MessageTable.ViewType viewType, String groupId,
                                                          String localPath, String extra, MessageTable.Status status, boolean sender, long redPacketId, String authorityTypeStr, String otherUserId, String otherExtra) {
        MessageTable messageTable = new MessageTable();
        messageTable.setStanzaId(stanzaId);
        messageTable.setContactJid(userId);
        if (CommonUtils.isEmpty(userId)) {
            messageTable.setContactJid(groupId);
        }
        messageTable.setUserId(userId);
        messageTable.setGroupId(groupId);
        messageTable.setTime(System.currentTimeMillis());
        messageTable.setBody(body);
        messageTable.setSender(sender);
        // Rows created here start read, so they never count as unread.
        messageTable.setAtIsRead(true);
        if (sender) {
            messageTable.setListenerVoice(true);
        }
        messageTable.setExtra(extra);
        messageTable.setLocalPath(localPath);
        messageTable.setStatus(status);
        messageTable.setViewType(viewType);
        int destroyTime = 0;

        switch (authorityTypeStr) {
            case "secret":
                messageTable.setGroupId("");
                messageTable.setMsgType(MessageTable.MsgType.SECRET_CHAT);
                // Secret chats always use a destroy time of 7200 seconds. clearBurnMessage adds
                // 7200 × 1000 ms to the send time, so a secret message expires two hours after it
                // was sent, once it has been read.
                destroyTime = 7200;
                break;
            case "friend":
                // A groupId of "chat" is treated the same as no group. It gives a one-to-one CHAT
                // row with the contact's destroy time. Any other group ID gives a GROUP row with
                // the group's destroy time, and whoInGroup is set to the login user when sending.
                if (CommonUtils.isEmpty(groupId) || groupId.equals("chat")) {
                    destroyTime = UserInfoUtils.getDestroyTime(userId);
                    messageTable.setGroupId("");
                    messageTable.setMsgType(MessageTable.MsgType.CHAT);
                } else {
                    messageTable.setGroupId(groupId);
                    messageTable.setMsgType(MessageTable.MsgType.GROUP);
                    destroyTime = GroupUtils.getDestroyTime(groupId);
                    if (sender) {
                        messageTable.setWhoInGroup(LoginUserUtils.getLoginUserCode());
                    }
                }
                break;
            case "circle":
                // Circle and c2c rows get no destroy time, so the 0 set above leaves needDestroy
                // false.
                messageTable.setGroupId("");
                messageTable.setMsgType(MessageTable.MsgType.CIRCLE_CHAT);
                break;
            case "c2c":
                messageTable.setGroupId("");
                messageTable.setMsgType(MessageTable.MsgType.C2C_CHAT);
                break;
        }
        messageTable.setRedPacketId(redPacketId);
        messageTable.setDestroyTime(destroyTime);
        messageTable.setNeedDestroy(destroyTime != 0);
        messageTable.setAuthorityType(authorityTypeStr);
        // The otherUserId argument is the c2c counterpart for c2c chats and the circle user ID for
        // every other type. These are the fields that the c2c and circle queries filter on.
        if (ChatUtils.isC2CChat(authorityTypeStr)) {
            messageTable.setOtherExtra(otherExtra);
            messageTable.setOtherUserId(otherUserId);
        } else {
            messageTable.setCircleUserId(otherUserId);
        }

        // The put happens without a try, so storage errors reach the caller.
        BoxUtil.getMessageBox().put(messageTable);
        return messageTable;
    }

    /**
     * 删除所有
     */
    public static void deleteAll() {
        // Removes every message row in every conversation; no event is posted.
        Box<MessageTable> messageBox = BoxUtil.getMessageBox();
        messageBox.removeAll();
    }

    /**
     * 删除 聊天 + 群的所有信息
     */
    public static void deleteFriendOrGroupMessage(String contactJid, MessageTable.MsgType msgType) {
        // Defaults the authority type to friend.
        deleteFriendOrGroupMessage(contactJid, msgType.ordinal(), ChatUtils.AuthorityType.friend.name());
    }

    /**
     * Same as above, for callers that hold the MsgType ordinal.
     */
    public static void deleteFriendOrGroupMessage(String contactJid, int msgTypeInt) {
        deleteFriendOrGroupMessage(contactJid, msgTypeInt, ChatUtils.AuthorityType.friend.name());
    }

    /**
     * Converts the MsgType to its ordinal.
     */
    public static void deleteFriendOrGroupMessage(String contactJid, MessageTable.MsgType msgType, String authorityType) {
        deleteFriendOrGroupMessage(contactJid, msgType.ordinal(), authorityType);
    }

    /**
     * Defaults circleUserId to empty.
     */
    public static void deleteFriendOrGroupMessage(String contactJid, int msgTypeInt, String authorityType) {
        deleteFriendOrGroupMessage(contactJid, msgTypeInt, authorityType, "");
    }

    /**
     * Deletes a whole conversation by contact, MsgType ordinal and authority type, then posts
     * CLEAR_RECORD_REFRESH_CHAT_LIST. Friend deletes also take rows with no authorityType. Circle
     * deletes also require circleUserId to match, so circle rows under another circle identity
     * remain. The conversation record is not updated here.
     */
    public static void deleteFriendOrGroupMessage(String contactJid, int msgTypeInt, String authorityType, String circleUserId) {
        Box<MessageTable> messageBox = BoxUtil.getMessageBox();

        if (ChatUtils.isFriendChat(authorityType)) {
            messageBox.remove(messageBox.query()
                    .equal(MessageTable_.contactJid, contactJid, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .or().isNull(MessageTable_.authorityType)
                    .equal(MessageTable_.msgType, msgTypeInt)
                    .build().find());
        } else if (ChatUtils.isCircleChat(authorityType)) {
            messageBox.remove(messageBox.query()
                    .equal(MessageTable_.contactJid, contactJid, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.circleUserId, circleUserId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.msgType, msgTypeInt)
                    .build().find());
        } else {
            messageBox.remove(messageBox.query()
                    .equal(MessageTable_.contactJid, contactJid, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.msgType, msgTypeInt)
                    .build().find());
        }
        RxBus.getDefault().post(new MsgEvent("CLEAR_RECORD_REFRESH_CHAT_LIST"));
    }

    /**
     * Deletes every row of one MsgType and authority type across all contacts. Friend also covers
     * rows with no authorityType. Unlike deleteFriendOrGroupMessage, no event is posted.
     */
    public static void deleteAuthorityMessage(MessageTable.MsgType msgType, String authorityType) {
        Box<MessageTable> messageBox = BoxUtil.getMessageBox();

        if (ChatUtils.isFriendChat(authorityType)) {
            messageBox.remove(messageBox.query()
                    .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .or().isNull(MessageTable_.authorityType)
                    .equal(MessageTable_.msgType, msgType.ordinal())
                    .build().find());
        } else {
            messageBox.remove(messageBox.query()
                    .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.msgType, msgType.ordinal())
                    .build().find());
        }
    }

    /**
     * 群内通知
     *
     * @param messageId   消息ID
     * @param sendTime    发送时间
     * @param content     文本消息
     * @param groupId     群id
     * @param destroyTime 销毁时间
     */
    public synchronized static void insertGroupNoticeMessage(String messageId, long sendTime, String content, String groupId, int destroyTime) {
        // Posts receive_new_msg by default.
        insertGroupNoticeMessage(messageId, sendTime, content, groupId, destroyTime, true);
    }

    /**
     * Uses the NOTIFICATION view type by default.
     */
    public synchronized static void insertGroupNoticeMessage(String messageId, long sendTime, String content, String groupId, int destroyTime, boolean refresh) {
        insertGroupNoticeMessage(messageId, sendTime, content, groupId, destroyTime, refresh, MessageTable.ViewType.NOTIFICATION);
    }
    /**
     * 群内通知
     *
     * @param messageId   消息ID
     * @param sendTime    发送时间
     * @param content     文本消息
     * @param groupId     群id
     * @param destroyTime 销毁时间
     */
    public synchronized static void insertGroupNoticeMessage(String messageId, long sendTime, String content, String groupId, int destroyTime, boolean refresh, MessageTable.ViewType viewType) {
        // Inserts a local notice line into a group, at most once per messageId; a second call with
        // the same ID does nothing. The row is sent by self and read. It is stored with destroy
        // time 0 and needDestroy false whatever destroyTime is passed, so clearBurnMessage never
        // removes it. It is also written as the group's latest record, and refresh decides whether
        // receive_new_msg is posted.
        if (BoxUtil.getBoxMessageTable(messageId) != null) return;

        MessageTable messageTable = new MessageTable();
        messageTable.setStanzaId(messageId);
        messageTable.setTime(sendTime);
        messageTable.setBody(content);
        messageTable.setSender(true);
        messageTable.setAtIsRead(true);
        messageTable.setViewType(viewType);
        messageTable.setGroupId(groupId);
        messageTable.setMsgType(MessageTable.MsgType.GROUP);
        messageTable.setContactJid(groupId);
        messageTable.setDestroyTime(0);
        messageTable.setNeedDestroy(false);
        MessageDbUtils.saveData(messageTable);
        MessageRecordUtils.saveData(messageTable);
        if (refresh) {
            RxBus.getDefault().post(new MsgEvent("receive_new_msg", messageTable, groupId));
        }
    }

    /**
     * Inserts a RED_NOTIFICATION line for a red packet, at most once per messageId. With a group
     * ID it goes into that group; otherwise it goes into the one-to-one conversation with userId,
     * with the MsgType taken from authorityType. It carries the packet ID, but
     * updateRedPacketStatus and getRedPacketMessageTable also require RED_ENVELOPE, so they never
     * pick it. receive_new_msg is always posted, and destroyTime is not applied.
     */
    public synchronized static void insertRedPacketNoticeMessage(String messageId, long redPacketId, String userId, String groupId, long sendTime, String content, int destroyTime, String authorityType) {
        if (BoxUtil.getBoxMessageTable(messageId) != null) return;

        MessageTable messageTable = new MessageTable();
        messageTable.setStanzaId(messageId);
        messageTable.setTime(sendTime);
        messageTable.setBody(content);
        messageTable.setSender(true);
        messageTable.setAtIsRead(true);
        messageTable.setViewType(MessageTable.ViewType.RED_NOTIFICATION);
        messageTable.setDestroyTime(0);
        messageTable.setNeedDestroy(false);
        if(!CommonUtils.isEmpty(groupId)){
            messageTable.setMsgType(MessageTable.MsgType.GROUP);
            messageTable.setGroupId(groupId);
            messageTable.setContactJid(groupId);
        }else{
            setMessageTableMsgType(messageTable, authorityType);
            messageTable.setContactJid(userId);
        }
        messageTable.setRedPacketId(redPacketId);
        messageTable.setAuthorityType(authorityType);

        MessageDbUtils.saveData(messageTable);
        MessageRecordUtils.saveData(messageTable);
        RxBus.getDefault().post(new MsgEvent("receive_new_msg", messageTable, groupId));
    }

    /**
     * 聊天内通知
     *
     * @param messageId 消息ID
     * @param sendTime  发送时间
     * @param content   文本消息
     * @param userId    用户id
     * @param destroyTime  销毁时间
     */
    public synchronized static void insertChatNoticeMessage(String messageId, long sendTime, String content, String userId, int destroyTime, boolean refresh, String authorityType) {
        // Shortcut that stores "friend" as the row's authorityType, while the authorityType
        // argument still chooses the MsgType.
        insertChatNoticeMessage(messageId, sendTime, content, userId, destroyTime, ChatUtils.AuthorityType.friend.name(), refresh, authorityType);
    }

    /**
     * 聊天内通知 支持authorityType
     */
    public synchronized static void insertChatNoticeMessage(String messageId, long sendTime, String content, String userId,
                                                            int destroyTime, String msgType, boolean refresh, String authorityType) {
        // Inserts a local NOTIFICATION line into a one-to-one conversation, at most once per
        // messageId. The String msgType argument is what is written to the authorityType field.
        // The authorityType argument only chooses the MsgType, through setMessageTableMsgType. The
        // row is HAVE_READ, sent by self and never expires, and refresh decides whether
        // receive_new_msg is posted.
        if (BoxUtil.getBoxMessageTable(messageId) != null) return;

        MessageTable messageTable = new MessageTable();
        messageTable.setStanzaId(messageId);
        messageTable.setTime(sendTime);
        messageTable.setBody(content);
        messageTable.setSender(true);
        messageTable.setAtIsRead(true);
        messageTable.setViewType(MessageTable.ViewType.NOTIFICATION);
        messageTable.setGroupId("");
        setMessageTableMsgType(messageTable, authorityType);
        messageTable.setStatus(MessageTable.Status.HAVE_READ);
        messageTable.setContactJid(userId);
        messageTable.setAuthorityType(msgType);

        messageTable.setDestroyTime(0);
        messageTable.setNeedDestroy(false);
        MessageDbUtils.saveData(messageTable);
        MessageRecordUtils.saveData(messageTable);
        if (refresh) {
            RxBus.getDefault().post(new MsgEvent("receive_new_msg", messageTable, userId));
        }
    }

    /**
     * 判断消息是否存在
     *
     * @param messageId 消息主键
     * @return 是否存在
     */
    public static boolean queryMessageExist(String messageId) {
        // Checks by case-sensitive stanzaId. The removal handlers use this check to skip payloads
        // whose own ID is already stored.
        Box<MessageTable> messageBox = BoxUtil.getMessageBox();
        MessageTable messageTable = messageBox.query().equal(MessageTable_.stanzaId, messageId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
        return messageTable != null;
    }

    /**
     * 更新消息发送成功
     *
     * @param messageId 消息id
     */
    public static void updateMessageSendSuccess(String messageId, String msgType) {
        // Marks the stored message SENT_SUCCESS if one is found, then plays the send sound for the
        // listed message types. The sound plays even when no row matched, and any msgType outside
        // the list stays silent. msgType must not be null.
        Box<MessageTable> messageBox = BoxUtil.getMessageBox();
        MessageTable messageTable = messageBox.query().equal(MessageTable_.stanzaId, messageId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
        if (messageTable != null) {
            messageTable.setStatus(MessageTable.Status.SENT_SUCCESS);
            messageBox.put(messageTable);
        }

        switch (msgType) {
            case "Chat_Vc":
            case "Chat_Img":
            case "Chat_Url":
            case "Chat_Txt":
            case "Chat_Sight":
            case "Chat_File":
            case "Chat_Location":
            case "Transfer":
            case "Chat_AtAll":
            case "Chat_AtSingle":
            case "Chat_ShareGoodsUrl":
            case "Chat_UserCard":
            case "GamificationPlay":
            case "Chat_PostShare":
            case "Pin_Message":
                MediaPlayUtils.playSendSuccessVoice();
                break;
            default:
                break;
        }
    }

    /**
     * 更新消息发送失败
     *
     * @param messageId 消息id
     */
    public static void updateMessageSendFailed(String messageId) {
        // Marks the message SEND_FAIL if it is stored; unknown IDs are ignored.
        Box<MessageTable> messageBox = BoxUtil.getMessageBox();
        MessageTable messageTable = messageBox.query().equal(MessageTable_.stanzaId, messageId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
        if (messageTable != null) {
            messageTable.setStatus(MessageTable.Status.SEND_FAIL);
            messageBox.put(messageTable);
        }
    }

    /**
     * Replaces the row's localPath if the message is stored; extra is left unchanged.
     */
    public static void updateMessageLocalPath(String messageId, String localPath) {
        Box<MessageTable> messageBox = BoxUtil.getMessageBox();
        MessageTable messageTable = messageBox.query().equal(MessageTable_.stanzaId, messageId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
        if (messageTable != null) {
            messageTable.setLocalPath(localPath);
            messageBox.put(messageTable);
        }
    }

    /**
     * 消息已读标志
     *
     * @param userId 用户 or 群id
     */
    public static void setAllMessagesRead(String userId, MessageTable.MsgType msgType) {
        // Marks every unread incoming row of one conversation read and sends a receipt for each: a
        // group receipt for GROUP rows and a READ receipt otherwise. Receipts and the read flag
        // are applied only while ImManager reports a connection. When offline, the rows are put
        // back unchanged and stay unread, so a later call sends their receipts.
        Box<MessageTable> messageBox = BoxUtil.getMessageBox();
        List<MessageTable> messageTableList = messageBox.query()
                .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(MessageTable_.atIsRead, false)
                .equal(MessageTable_.isSender, false)
                .equal(MessageTable_.msgType, msgType.ordinal())
                .build().find();
        if (!CommonUtils.isEmpty(messageTableList)) {
            if(ImManager.getInstance().isConnected()){
                for (MessageTable messageTable : messageTableList) {
                    if (messageTable.getMsgType().equals(MessageTable.MsgType.GROUP)) {
                        MessageUtils.sendMessageGroupReceipt(messageTable);
                    } else {
                        MessageUtils.sendMessageReceipt(messageTable, ReceiptMessage.ReceiptMode.READ);
                    }
                    messageTable.setAtIsRead(true);
                }
            }
            messageBox.put(messageTableList);
        }

    }

    /**
     * 人工清除聊天记录
     */
    public static void clearMessagesOnLocally(String userId, MessageTable.MsgType msgType) {
        // Deletes every row of the conversation for this MsgType, whatever its authority type or
        // circle, then posts CLEAR_RECORD_REFRESH_CHAT_LIST. The conversation record is not
        // updated here.
        Box<MessageTable> messageBox = BoxUtil.getMessageBox();
        List<MessageTable> messageTableList = messageBox.query()
                .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(MessageTable_.msgType, msgType.ordinal())
                .build().find();
        messageBox.remove(messageTableList);
        RxBus.getDefault().post(new MsgEvent("CLEAR_RECORD_REFRESH_CHAT_LIST"));
    }

    /**
     * 清除已读阅后即焚消息
     */
    public static void clearBurnMessage(String userId, MessageTable.MsgType msgType) {
        // Passes isFriend as false.
        clearBurnMessage(userId, msgType, false);
    }

    /**
     * Removes expired self-destructing messages from a conversation. Nothing happens while
     * LoginUserUtils.preventDeleteMessage() is true. Only rows that are read and have needDestroy
     * set are checked, so an unread message never expires, however old it is.
     */
    public static void clearBurnMessage(String userId, MessageTable.MsgType msgType, boolean isFriend) {
        if (LoginUserUtils.preventDeleteMessage()) {
            return;
        }

        Box<MessageTable> messageBox = BoxUtil.getMessageBox();
        List<MessageTable> messageTableList = messageBox.query()
                .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(MessageTable_.atIsRead, true)
                .equal(MessageTable_.msgType, msgType.ordinal())
                .equal(MessageTable_.needDestroy, true)
                .build().find();
        if (!CommonUtils.isEmpty(messageTableList)) {
            long currentTime = System.currentTimeMillis();
            List<MessageTable> removeMessage = new ArrayList<>();
            List<String> removeStatIds = new ArrayList<>();
            for (MessageTable messageTable : messageTableList) {
                long destroyTime = CommonUtils.formatLong(messageTable.getDestroyTime());
                // A destroyTime of 0 or 1 never expires a row. Otherwise a row expires when its
                // send time plus destroyTime seconds is earlier than now. Example: a message sent
                // at 1,000,000 ms with destroyTime 10 expires at 1,010,000 ms and is removed on
                // the first call after that.
                if (destroyTime > 1) {
                    long time = messageTable.getTime();
                    // 销毁时间为35时不加延时，直接按发送时间判断
                    if (destroyTime != 35L) {
                        time += destroyTime * 1000L;
                    }
                    if (time < currentTime) {
                        removeMessage.add(messageTable);
                        // Only the IDs of incoming messages are reported to the server; the user's
                        // own expired messages are only removed locally.
                        if (!messageTable.isSender()) {
                            removeStatIds.add(messageTable.getStanzaId());
                        }
                    }
                }
            }
            messageBox.remove(removeMessage);

            // The conversation record is reset from the newest remaining row, using friend
            // authority. For chats other than groups, the server is then told which incoming
            // messages were removed, and the result of that call is ignored.
            saveLastMessage(userId, msgType);
            if (msgType.ordinal() != MessageTable.MsgType.GROUP.ordinal()) {
                MessageUtils.removeChatPartMessage(userId, removeStatIds).enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onError(String error) {
                    }

                    @Override
                    public void onResult(Void model) {
                    }
                });
            }
        }

    }

    /**
     * 保存最后一条信息到聊天记录
     */
    public static void saveLastMessage(String userId, MessageTable.MsgType type) {
        // Uses friend authority.
        saveLastMessage(userId, type, ChatUtils.AuthorityType.friend.name());
    }

    /**
     * Maps an authority type to its MsgType before refreshing the record. Only friend, secret and
     * circle are handled; any other value, c2c included, updates nothing.
     */
    public static void saveLastMessage(String id, String authorityType) {
        switch (authorityType) {
            case "friend":
                saveLastMessage(id, MessageTable.MsgType.CHAT, authorityType);
                break;
            case "secret":
                saveLastMessage(id, MessageTable.MsgType.SECRET_CHAT, authorityType);
                break;
            case "circle":
                saveLastMessage(id, MessageTable.MsgType.CIRCLE_CHAT, authorityType);
                break;
        }
    }

    /**
     * 保存最后一条信息到聊天记录
     */
    public static void saveLastMessage(String userId, MessageTable.MsgType type, String authorityType) {
        // Copies the newest remaining row of a conversation into its record through
        // MessageRecordUtils.saveData. When the conversation has no rows left, the existing record
        // keeps its place but its body is blanked. That record is looked up as GROUP for GROUP
        // rows and as CHAT for every other type. Example: after a chat is emptied, its record
        // stays with an empty body.
        List<MessageTable> messageTableList;
        Box<MessageTable> messageBox = BoxUtil.getMessageBox();
        if (ChatUtils.isFriendChat(authorityType)) {
            messageTableList = messageBox.query()
                    .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .or().isNull(MessageTable_.authorityType)
                    .equal(MessageTable_.msgType, type.ordinal())
                    .orderDesc(MessageTable_.time)
                    .build().find(0, 1);
        } else {
            messageTableList = messageBox.query()
                    .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.msgType, type.ordinal())
                    .orderDesc(MessageTable_.time)
                    .build().find(0, 1);
        }

        if (!CommonUtils.isEmpty(messageTableList)) {
            MessageTable messageTable = messageTableList.get(0);
            MessageRecordUtils.saveData(messageTable);
        } else {
            MessageRecordTable.MsgType msgType = MessageRecordTable.MsgType.CHAT;
            if (type.equals(MessageTable.MsgType.GROUP)) {
                msgType = MessageRecordTable.MsgType.GROUP;
            }
            MessageRecordTable messageRecordTable = MessageRecordUtils.getMessageRecordTable(userId, msgType, authorityType);
            if (messageRecordTable != null) {
                messageRecordTable.setBody("");
                MessageRecordUtils.saveData(messageRecordTable);
            }
        }
    }

    /**
     * 下载图片保存本地地址
     */
    public static MessageTable saveDownLoadImageRecord(String messageId, String filepath) {
        // Records where a downloaded image was saved. The path goes into both localPath and the
        // extra field of the row's ImageMessage JSON, which is then serialized again. Returns the
        // updated row, or null when the message is not stored.
        Box<MessageTable> messageBox = BoxUtil.getMessageBox();
        MessageTable messageTable = messageBox.query().equal(MessageTable_.stanzaId, messageId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
        if (messageTable != null) {
            String extra = messageTable.getExtra();
            ImageMessage imageMessage = new Gson().fromJson(extra, ImageMessage.class);
            imageMessage.setExtra(filepath);
            messageTable.setExtra(new Gson().toJson(imageMessage));
            messageTable.setLocalPath(filepath);
            messageBox.put(messageTable);

            return messageTable;
        } else {
            return null;
        }
    }

    /**
     * 下载图片保存本地地址  引用图片
     */
    public static MessageTable saveDownLoadImageRecordQuote(String messageId, String filepath) {
        // Same as saveDownLoadImageRecord, for an image inside a quote. QUOTE rows keep the quoted
        // message as a JSON string inside QuoteMessage. The inner ImageMessage is parsed, updated
        // and serialized first, then the outer JSON. The row's localPath is not changed, and
        // missing or non-QUOTE rows return null.
        Box<MessageTable> messageBox = BoxUtil.getMessageBox();
        MessageTable messageTable = messageBox.query().equal(MessageTable_.stanzaId, messageId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
        if (messageTable != null && messageTable.getViewType() == MessageTable.ViewType.QUOTE) {
            String extra = messageTable.getExtra();
            QuoteMessage quoteMessage = new Gson().fromJson(extra, QuoteMessage.class);
            String jsonMessage = quoteMessage.getJsonMessage();
            ImageMessage imageMessage = new Gson().fromJson(jsonMessage, ImageMessage.class);
            imageMessage.setExtra(filepath);
            quoteMessage.setJsonMessage(new Gson().toJson(imageMessage));
            messageTable.setExtra(new Gson().toJson(quoteMessage));

            messageBox.put(messageTable);

            return messageTable;
        } else {
            return null;
        }
    }


    /**
     * 保存视频发送消息
     */
    public static void createVideoMessage(String stanzaId, String userId, String file_path, String localPath, String videoUrl, int width, int height, String authorityType) {
        // Passes no otherUserId.
        createVideoMessage(stanzaId, userId, file_path, localPath, videoUrl, width, height, authorityType, "");
    }
    /**
     * Passes no otherExtra.
     */
    public static void createVideoMessage(String stanzaId, String userId, String file_path, String localPath, String videoUrl, int width, int height, String authorityType, String otherUserId) {
        createVideoMessage(stanzaId, userId, file_path, localPath, videoUrl, width, height, authorityType, otherUserId, "");
    }

    /**
     * Creates and sends a video message for a file already on disk. MediaPlayer is prepared on the
     * file only to read its duration, which is turned into whole seconds by integer division; for
     * example, 12,500 ms gives 12. The row is created through MessageUtils.createSendMessage,
     * announced with receive_new_msg, and sent as a group or chat message according to its
     * MsgType, with the same extra. If the file cannot be opened or prepared, the IOException is
     * printed and no message is created.
     */
    public static void createVideoMessage(String stanzaId, String userId, String file_path, String localPath, String videoUrl, int width, int height, String authorityType, String otherUserId, String otherExtra) {
        File file = new File(file_path);
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(file.getPath());
            mp.prepare();
            String extra = MessageTypeConfig.getSightMessageExtra(localPath, "", videoUrl, mp.getDuration() / 1000, FileUtil.getFileSize(file_path), width, height);
            MessageTable messageTable = MessageUtils.createSendMessage(MessageUtils.getMsgId(), stanzaId, userId, "",
                    file_path, extra, MessageTable.ViewType.VIDEO, authorityType, otherUserId, otherExtra);

            RxBus.getDefault().post(new MsgEvent("receive_new_msg", messageTable));
            if (messageTable.getMsgType() == MessageTable.MsgType.GROUP) {
                ImManager.getInstance().sendGroupMessage(messageTable.getStanzaId(),
                        messageTable.getContactJid(), extra, MessageTable.ViewType.VIDEO);
            } else {
                ImManager.getInstance().sendChatMessage(messageTable.getStanzaId(),
                        messageTable.getContactJid(), extra, MessageTable.ViewType.VIDEO, authorityType, otherUserId, otherExtra);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The player is released on every path, including after an exception, so its native
            // resources are freed.
            mp.release();
        }
    }

    /**
     * 收到红包 拆开红包
     *
     * @param pocketId 红包ID
     */
    public static void updateRedPacketStatus(long pocketId, int status) {
        // Sets the status of a red packet message and posts update_red_packet with the packet ID
        // and the row. The message is found by packet ID among RED_ENVELOPE rows only, so notice
        // lines that carry the same packet ID are skipped. Unknown packets change nothing.
        Box<MessageTable> messageBox = BoxUtil.getMessageBox();
        MessageTable messageTable = messageBox.query().equal(MessageTable_.redPacketId, pocketId)
                .equal(MessageTable_.viewType, MessageTable.ViewType.RED_ENVELOPE.ordinal())
                .build()
                .findFirst();
        if (messageTable != null) {
            messageTable.setRedPacketStatus(status);
            messageBox.put(messageTable);
            RxBus.getDefault().post(new MsgEvent("update_red_packet", pocketId, messageTable));
        }

    }

    /**
     * 获取红包消息实体类
     *
     * @param pocketId 红包ID
     */
    public static MessageTable getRedPacketMessageTable(long pocketId) {
        // Looks up the RED_ENVELOPE row for a packet ID, or null. Notice rows that carry the same
        // packet ID are excluded by the view-type filter.
        Box<MessageTable> messageBox = BoxUtil.getMessageBox();
        return messageBox.query().equal(MessageTable_.redPacketId, pocketId)
                .equal(MessageTable_.viewType, MessageTable.ViewType.RED_ENVELOPE.ordinal())
                .build()
                .findFirst();
    }

    /**
     * 获取游戏消息实体类
     *
     * @param boxId 游戏ID
     */
    public static MessageTable getGamificationMessageTable(long boxId) {
        // Looks up the GAMIFICATION row whose boxId matches, or null.
        Box<MessageTable> messageBox = BoxUtil.getMessageBox();
        return messageBox.query().equal(MessageTable_.boxId, boxId)
                .equal(MessageTable_.viewType, MessageTable.ViewType.GAMIFICATION.ordinal())
                .build()
                .findFirst();
    }

    /**
     * 删除好友或者群的消息
     *
     * @param defaultMsgModel 消息体
     */
    public static void handleRemoveMessage(DefaultMsgModel defaultMsgModel) {
        // Routes a remove-chat payload. A whole-group removal (GroupAll with deleteAll set) goes
        // to removeGroupMessage, and a partial group removal goes to removeGroupSingleMessage.
        // Anything else is handled as a one-to-one removal. If the login user sent it,
        // removeChatMyMessage runs; if someone else sent it, only a delete-all is applied, through
        // removeChatMessage. preventDeleteMessage blocks every branch except the login user's own
        // removals.
        String messageContent = defaultMsgModel.getMsgContent();
        RemoveChatMessage removeChatMessage = new Gson().fromJson(messageContent, RemoveChatMessage.class);
        FileUtil.writeLog(defaultMsgModel.getMsgContent() + "----");
        // Gson returns null for empty content, and in that case nothing is removed. The content
        // has already been logged at this point.
        if (removeChatMessage == null) return;

        if (RemoveChatMessage.RemoveChatMessageType.GroupAll.equals(removeChatMessage.getRemoveChatType()) && removeChatMessage.isDeleteAll()) {
            if (LoginUserUtils.preventDeleteMessage()) return;
            removeGroupMessage(defaultMsgModel);
        } else if (RemoveChatMessage.RemoveChatMessageType.GroupPart.equals(removeChatMessage.getRemoveChatType())) {
            if (LoginUserUtils.preventDeleteMessage()) return;
            removeGroupSingleMessage(defaultMsgModel);
            FileUtil.writeLog(defaultMsgModel.getMsgContent() + "----" + "removeGroupSingleMessage");
        } else {
            if (LoginUserUtils.isLoginUser(defaultMsgModel.getFromId().longValue())) {
                removeChatMyMessage(defaultMsgModel);
            } else {
                if (LoginUserUtils.preventDeleteMessage()) return;
                if (removeChatMessage.isDeleteAll()) {
                    removeChatMessage(defaultMsgModel);
                    FileUtil.writeLog(defaultMsgModel.getMsgContent() + "----" + "removeChatMessage");
                }
            }
        }
    }

    /**
     * 游戏打开关闭状态的更新
     *
     * @param stanzaId 消息id
     * @param gamificationStatus 游戏状态
     */
    public static void updateGamificationStatus(String stanzaId, boolean gamificationStatus) {
        // Sets gamificationStatus on the row with this stanzaId, if one is stored.
        Box<MessageTable> messageBox = BoxUtil.getMessageBox();
        MessageTable messageTable = messageBox.query().equal(MessageTable_.stanzaId, stanzaId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
        if (messageTable != null) {
            messageTable.setGamificationStatus(gamificationStatus);
            messageBox.put(messageTable);
        }
    }

    /**
     * 更新Reaction
     *
     * @param beingReactedMessgeTable 被回应的消息
     */
    public static void updateReactionMessage(MessageTable beingReactedMessgeTable) {
        // Copies the reacted flag and the reaction list from the caller's copy of a message onto
        // the stored row with the same stanzaId, then saves it. Nothing happens when the message
        // is not stored.
        Box<MessageTable> messageBox = BoxUtil.getMessageBox();
        MessageTable messageTable = messageBox.query()
                .equal(MessageTable_.stanzaId, beingReactedMessgeTable.getStanzaId(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .findFirst();

        if (messageTable != null) {
            messageTable.setReacted(beingReactedMessgeTable.isReacted());
            messageTable.setReactionList(beingReactedMessgeTable.getReactionList());
            messageBox.put(messageTable);
        }
    }

    /**
     * 更新Reaction
     *
     * @param exsistingReactionTable 已有的Reaction
     */
    public static void updateReactionTable(ReactionTable exsistingReactionTable) {
        // Reloads the stored ReactionTable by id and copies only the emoji onto it. getId must not
        // be null. A missing row is skipped.
        Box<ReactionTable> reactionTableBox = BoxUtil.getReactionMessageBox();
        ReactionTable reactionTable = reactionTableBox.query()
                .equal(ReactionTable_.id, exsistingReactionTable.getId().longValue())
                .build()
                .findFirst();

        if (reactionTable != null) {
            reactionTable.setReaction(exsistingReactionTable.getReaction());
            reactionTableBox.put(reactionTable);
        }
    }

    /**
     * 删除Reaction
     *
     * @param exsistingReactionMessage 已有的Reaction
     */
    public static void removeReactionTable(ReactionTable exsistingReactionMessage) {
        // Deletes one reaction entry from the reaction box only. The message's list has to be
        // updated separately, as updateReactionMessageSuccess does before calling this.
        Box<ReactionTable> reactionTableBox = BoxUtil.getReactionMessageBox();
        reactionTableBox.remove(exsistingReactionMessage);
    }

    /**
     * 删除自己发送的单聊消息
     *
     * @param defaultMsgModel 消息体
     */
    public static void removeChatMyMessage(DefaultMsgModel defaultMsgModel) {
        // Applies a removal the login user made elsewhere to their own one-to-one chat. The
        // conversation key is the payload's toId, which is the other party. Only rows older than
        // the removal's sendTime are touched, so messages that arrived after the removal survive.
        // Any exception is logged, not thrown.
        try {
            long sendTime = defaultMsgModel.getSendTime();
            RemoveChatMessage removeChatMessage = new Gson().fromJson(defaultMsgModel.getMsgContent(), RemoveChatMessage.class);
            List<String> messageIds = removeChatMessage.getMessageIds();
            String fromId = CommonUtils.formatNull(defaultMsgModel.getToId());

            Box<MessageTable> messageBox = BoxUtil.getMessageBox();
            List<MessageTable> messageList;
            // With message IDs, only the user's own CHAT messages with those IDs are removed, and
            // each one is announced as DELETE_MESSAGE_MYSELF before the delete.
            if (!CommonUtils.isEmpty(messageIds)) {
                String[] messageIdArray = messageIds.toArray(new String[0]);
                messageList = messageBox.query().equal(MessageTable_.contactJid, fromId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .equal(MessageTable_.msgType, MessageTable.MsgType.CHAT.ordinal())
                        .equal(MessageTable_.isSender, true)
                        .less(MessageTable_.time, sendTime)
                        .in(MessageTable_.stanzaId, messageIdArray, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .build().find();
                for (MessageTable table : messageList) {
                    RxBus.getDefault().post(new MsgEvent("DELETE_MESSAGE_MYSELF", table.getStanzaId()));
                }
                messageBox.remove(messageList);
            } else {
                // With no IDs, the whole conversation goes, but only when deleteAll is set. The
                // MsgType comes from the authority mapped by MessageUtils.getAuthority, while the
                // query filter uses the raw authorityType from the payload.
                if(removeChatMessage.isDeleteAll()) {
                    String authorityType = MessageUtils.getAuthority(defaultMsgModel.getAuthorityType());
                    MessageTable.MsgType msgType = MessageTable.MsgType.CHAT;
                    if (ChatUtils.isSecretChat(authorityType)) {
                        msgType = MessageTable.MsgType.SECRET_CHAT;
                    }

                    messageList = messageBox.query().equal(MessageTable_.contactJid, fromId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                            .equal(MessageTable_.msgType, msgType.ordinal())
                            .equal(MessageTable_.authorityType, defaultMsgModel.getAuthorityType(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                            .less(MessageTable_.time, sendTime)
                            .build().find();
                    messageBox.remove(messageList);
                    RxBus.getDefault().post(new MsgEvent("CLEAR_RECORD_REFRESH_CHAT_LIST"));
                }
            }
            // 有聊天记录时更新最后一条消息
            if (MessageRecordUtils.getMessageRecordTable(fromId, MessageRecordTable.MsgType.CHAT)!=null){
                // The CHAT record is refreshed only when it exists, so a removal never creates a
                // record for a chat that had none.
                MessageDbUtils.saveLastMessage(fromId, MessageTable.MsgType.CHAT);
                RxBus.getDefault().post(new MsgEvent("refresh_char_record"));
            }
        } catch (Exception e) {
            Log.e("ContentValues", "removeChatMyMessage: " + e);
        }

    }

    /**
     * 删除自己发送的圈子聊天消息
     *
     * @param defaultMsgModel 消息体
     */
    public static void removeCircleChatMyMessage(DefaultMsgModel defaultMsgModel) {

        // Circle version of removeChatMyMessage, limited to removals that list message IDs. Only
        // the user's own CIRCLE_CHAT rows with those IDs that are older than sendTime are removed.
        // There is no delete-all branch, and exceptions reach the caller.
        long sendTime = defaultMsgModel.getSendTime();
        RemoveChatMessage removeChatMessage = new Gson().fromJson(defaultMsgModel.getMsgContent(), RemoveChatMessage.class);
        List<String> messageIds = removeChatMessage.getMessageIds();
        String fromId = CommonUtils.formatNull(defaultMsgModel.getToId());

        Box<MessageTable> messageBox = BoxUtil.getMessageBox();
        List<MessageTable> messageList;
        if (!CommonUtils.isEmpty(messageIds)) {
            String[] messageIdArray = messageIds.toArray(new String[0]);
            messageList = messageBox.query().equal(MessageTable_.contactJid, fromId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.msgType, MessageTable.MsgType.CIRCLE_CHAT.ordinal())
                    .equal(MessageTable_.isSender, true)
                    .less(MessageTable_.time, sendTime)
                    .in(MessageTable_.stanzaId, messageIdArray, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build().find();
            for (MessageTable table : messageList) {
                RxBus.getDefault().post(new MsgEvent("DELETE_MESSAGE_MYSELF", table.getStanzaId()));
            }
            messageBox.remove(messageList);
        }

        // 有聊天记录时更新最后一条消息
        if (MessageRecordUtils.getMessageRecordTable(fromId, MessageRecordTable.MsgType.CIRCLE_CHAT)!=null){
            // The CIRCLE_CHAT record is refreshed through the three-argument saveLastMessage,
            // using the mapped authority.
            MessageDbUtils.saveLastMessage(fromId, MessageTable.MsgType.CIRCLE_CHAT, MessageUtils.getAuthority(defaultMsgModel.getAuthorityType()));
            RxBus.getDefault().post(new MsgEvent("refresh_char_record"));
        }
    }

    /**
     * 删除对方单聊消息
     *
     * @param defaultMsgModel 消息体
     */
    public static void removeChatMessage(DefaultMsgModel defaultMsgModel) {
        // Applies a removal made by the other party in a one-to-one or secret chat. The payload's
        // own message ID guards against repeats: the delete-all path inserts a notice row under
        // that ID, so a second delivery finds it and returns early. The chat is keyed by the
        // payload's userId, and only rows older than sendTime with the raw authority type are
        // affected.
        String messageId = defaultMsgModel.getMessageId();
        if (queryMessageExist(messageId)) return;

        long sendTime = defaultMsgModel.getSendTime();
        RemoveChatMessage removeChatMessage = new Gson().fromJson(defaultMsgModel.getMsgContent(), RemoveChatMessage.class);
        List<String> messageIds = removeChatMessage.getMessageIds();
        String fromId = CommonUtils.formatNull(removeChatMessage.getUserId());

        Box<MessageTable> messageBox = BoxUtil.getMessageBox();
        String authorityType = MessageUtils.getAuthority(defaultMsgModel.getAuthorityType());
        MessageTable.MsgType msgType = MessageTable.MsgType.CHAT;
        MessageRecordTable.MsgType messageRecordType = MessageRecordTable.MsgType.CHAT;
        if (ChatUtils.isSecretChat(authorityType)) {
            msgType = MessageTable.MsgType.SECRET_CHAT;
            messageRecordType = MessageRecordTable.MsgType.SECRET_CHAT;
        }

        List<MessageTable> messageList;
        if (!CommonUtils.isEmpty(messageIds)) {
            String[] messageIdArray = messageIds.toArray(new String[0]);
            messageList = messageBox.query().equal(MessageTable_.contactJid, fromId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.msgType, msgType.ordinal())
                    .equal(MessageTable_.authorityType, defaultMsgModel.getAuthorityType(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .less(MessageTable_.time, sendTime)
                    .in(MessageTable_.stanzaId, messageIdArray, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build().find();
            // Listed messages are not deleted. Each one becomes a read NOTIFICATION placeholder
            // with the other_delete_message_hint_2 text and is announced as
            // UPDATE_message_after_other_delete.
            for (MessageTable table : messageList) {
                table.setBody(ResUtils.getString(R.string.other_delete_message_hint_2));
                table.setViewType(MessageTable.ViewType.NOTIFICATION);
                table.setStatus(MessageTable.Status.HAVE_READ);
                RxBus.getDefault().post(new MsgEvent("UPDATE_message_after_other_delete", table));
            }

            messageBox.put(messageList);
        } else {
            messageList = messageBox.query().equal(MessageTable_.contactJid, fromId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.msgType, msgType.ordinal())
                    .equal(MessageTable_.authorityType, defaultMsgModel.getAuthorityType(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .less(MessageTable_.time, sendTime)
                    .build().find();

            // For a delete-all, every matching row is removed outright instead of being turned
            // into a placeholder.
            messageBox.remove(messageList);

            // The notice is added only when the conversation has a record. It is written with the
            // current time, so the saveLastMessage call below picks it as the newest row.
            MessageRecordTable messageRecordTable = MessageRecordUtils.getMessageRecordTable(fromId, messageRecordType, authorityType);
            if (messageRecordTable != null) {
                createDeleteMessageNotice(messageId, fromId, authorityType);
            }
            RxBus.getDefault().post(new MsgEvent("CLEAR_RECORD_REFRESH_CHAT_LIST"));
        }

        // 有聊天记录时更新最后一条消息
        if (MessageRecordUtils.getMessageRecordTable(fromId, messageRecordType, authorityType) != null) {
            MessageDbUtils.saveLastMessage(fromId, msgType, authorityType);
            RxBus.getDefault().post(new MsgEvent("refresh_char_record"));
        }
    }

    /**
     * 删除群消息
     *
     * @param defaultMsgModel 消息体
     */
    public static void removeGroupMessage(DefaultMsgModel defaultMsgModel) {
        // Removes every group message older than sendTime and adds the manager-deleted notice
        // under the removal's message ID, without its own refresh event. It then posts
        // CLEAR_RECORD_REFRESH_CHAT_LIST, refreshes the group record from the newest row and posts
        // refresh_char_record. The notice's time is sendTime, so it is the newest row unless later
        // messages exist. Because insertGroupNoticeMessage skips existing IDs, a repeated payload
        // adds no second notice.
        long sendTime = defaultMsgModel.getSendTime();

        String groupId = CommonUtils.formatNull(defaultMsgModel.getGroupId());


        Box<MessageTable> messageBox = BoxUtil.getMessageBox();
        List<MessageTable> messageList = messageBox.query()
                .equal(MessageTable_.contactJid, groupId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(MessageTable_.msgType, MessageTable.MsgType.GROUP.ordinal())
                .less(MessageTable_.time, sendTime)
                .build().find();
        messageBox.remove(messageList);

        MessageDbUtils.createGroupManagerDeleteMessageNotice(defaultMsgModel.getMessageId(), sendTime, groupId, false);

        RxBus.getDefault().post(new MsgEvent("CLEAR_RECORD_REFRESH_CHAT_LIST"));

        MessageDbUtils.saveLastMessage(groupId, MessageTable.MsgType.GROUP);
        RxBus.getDefault().post(new MsgEvent("refresh_char_record"));
    }

    /**
     * 删除群中部分消息
     *
     * @param defaultMsgModel 消息体
     */
    public static void removeGroupSingleMessage(DefaultMsgModel defaultMsgModel) {
        // Applies a partial removal in a group. The listed messages older than sendTime are turned
        // into read NOTIFICATION placeholders rather than deleted. The method returns early if a
        // row is already stored under the removal's own message ID. Without message IDs nothing is
        // rewritten, but the group record is still refreshed if it exists. Exceptions are logged,
        // not thrown.
        try {
            String messageId = defaultMsgModel.getMessageId();
            String groupId = CommonUtils.formatNull(defaultMsgModel.getGroupId());

            if (queryMessageExist(messageId)) return;

            long sendTime = defaultMsgModel.getSendTime();
            RemoveChatMessage removeChatMessage = new Gson().fromJson(defaultMsgModel.getMsgContent(), RemoveChatMessage.class);
            List<String> messageIds = removeChatMessage.getMessageIds();
            String fromId = CommonUtils.formatNull(removeChatMessage.getUserId());

            Box<MessageTable> messageBox = BoxUtil.getMessageBox();
            String authorityType = MessageUtils.getAuthority(defaultMsgModel.getAuthorityType());
            MessageTable.MsgType msgType = MessageTable.MsgType.GROUP;
            MessageRecordTable.MsgType messageRecordType = MessageRecordTable.MsgType.GROUP;

            List<MessageTable> messageList;
            if (!CommonUtils.isEmpty(messageIds)) {
                String[] messageIdArray = messageIds.toArray(new String[0]);
                messageList = messageBox.query().equal(MessageTable_.contactJid, groupId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .equal(MessageTable_.msgType, msgType.ordinal())
                        .equal(MessageTable_.authorityType, defaultMsgModel.getAuthorityType(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .less(MessageTable_.time, sendTime)
                        .in(MessageTable_.stanzaId, messageIdArray, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .build().find();
                for (MessageTable table : messageList) {
                    table.setBody(ResUtils.getString(R.string.other_delete_message_hint_2));
                    table.setViewType(MessageTable.ViewType.NOTIFICATION);
                    table.setStatus(MessageTable.Status.HAVE_READ);

                    // Each placeholder is posted twice, under two event names, both carrying the
                    // row.
                    RxBus.getDefault().post(new MsgEvent("CLEAR_RECORD_REFRESH_CHAT_LIST", table));
                    RxBus.getDefault().post(new MsgEvent("REFRESH_MESSAGE_RECORD_LIST", table));
                }

                messageBox.put(messageList);
            }

            // 有聊天记录时更新最后一条消息
            if (MessageRecordUtils.getMessageRecordTable(groupId, messageRecordType, authorityType) != null) {
                MessageDbUtils.saveLastMessage(groupId, MessageTable.MsgType.GROUP);
                RxBus.getDefault().post(new MsgEvent("refresh_char_record"));
            }
        } catch (Exception e) {
            Log.e("ContentValues", "removeGroupSingleMessage: ." + e);
        }
    }

    /**
     * Lists each distinct contact that has one-to-one CHAT rows. Every CHAT row is loaded, and
     * duplicates are collapsed in the order of the query result.
     */
    public static List<String> getChatMessageUserCodes() {
        Box<MessageTable> messageBox = BoxUtil.getMessageBox();

        List<MessageTable> messageTableList = messageBox.query()
                .equal(MessageTable_.msgType, MessageTable.MsgType.CHAT.ordinal())
                .build().find();
        return messageTableList.stream().map(MessageTable::getContactJid).distinct().collect(Collectors.toList());
    }

    /**
     * Adds the other_delete_message_hint_3 notice to a one-to-one chat under the removal's message
     * ID, with the current time and no refresh event. authorityType is used both as the stored
     * authority and to choose the MsgType. The destroy time looked up here is not applied, because
     * insertChatNoticeMessage stores 0.
     */
    private static void createDeleteMessageNotice(String messageId, String userId, String authorityType) {
        String hint = ResUtils.getString(R.string.other_delete_message_hint_3);
        MessageDbUtils.insertChatNoticeMessage(messageId, System.currentTimeMillis(), hint,
                userId, UserInfoUtils.getDestroyTime(userId), authorityType, false, authorityType);
    }

    /**
     * Posts receive_new_msg by default.
     */
    private static void createGroupManagerDeleteMessageNotice(String messageId, long sendTime, String groupId) {
        createGroupManagerDeleteMessageNotice(messageId, sendTime, groupId, true);
    }

    /**
     * Adds the master_manager_delete_message notice to the group under the given ID and time.
     * Group notices never expire, whatever destroy time is passed.
     */
    private static void createGroupManagerDeleteMessageNotice(String messageId, long sendTime, String groupId, boolean refresh) {
        String hint = ResUtils.getString(R.string.master_manager_delete_message);
        MessageDbUtils.insertGroupNoticeMessage(messageId, sendTime, hint,
                groupId, GroupUtils.getDestroyTime(groupId), refresh);
    }

    /**
     * 保存并发送图片消息
     *
     * @param messageTable 消息实体
     * @param requestImagePath 图片路径
     * @param checkBox 是否选中
     * @param extra 扩展字段
     */
    public static void saveAndSendImageMessage(MessageTable messageTable, String requestImagePath, boolean checkBox, String extra) {
        // Writes the image details into extra through ChatUtils.updateImageMessageInfo, then
        // sends. The new extra is set on the object only; this method does not put the row itself.
        String messageImageExtra = ChatUtils.updateImageMessageInfo(messageTable, requestImagePath, checkBox, extra);
        messageTable.setExtra(messageImageExtra);
        sendUploadSuccessMessage(messageTable, messageImageExtra);
    }

    /**
     * 发送上传成功的消息文本
     *
     * @param messageTable 消息实体
     * @param imageExtra 扩展字段
     */
    public static void sendUploadSuccessMessage(MessageTable messageTable, String imageExtra) {
        // Sends the row and then posts upload_success with it. The imageExtra argument is not read
        // here, because extra is already on the row.
        MessageUtils.sendMessage(messageTable);
        RxBus.getDefault().post(new MsgEvent("upload_success", messageTable));
    }

    /**
     * Retries messages recorded as failed. Records whose message is no longer stored are skipped
     * and left in place. TEXT messages are resent directly after their record is deleted. FILE,
     * IMAGE and VIDEO are uploaded again first, and their record is deleted when the upload ends,
     * whether it succeeded or failed, so each failure record gets one retry. VOICE records are
     * deleted when upVoice calls onNext. Records for other view types are left untouched.
     */
    public static void sendFailureMessage(List<FailureMessageTable> failureList) {
        for (FailureMessageTable failureMessageTable : failureList) {
            String messageId = failureMessageTable.getMessageId();

            MessageTable messageTable = BoxUtil.getBoxMessageTable(messageId);
            if (messageTable == null)
                continue;

            MessageTable.ViewType viewType = messageTable.getViewType();
            switch (viewType) {
                case TEXT:
                    FailureMessageDbUtils.deleteFailureMessage(messageId);
                    MessageUtils.sendMessage(messageTable);

                    break;
                case FILE:
                    sendFileMessage(messageTable, new OnReSendListener() {
                        @Override
                        public void onSuccess() {
                            FailureMessageDbUtils.deleteFailureMessage(messageId);
                        }

                        @Override
                        public void onFailed() {
                            FailureMessageDbUtils.deleteFailureMessage(messageId);
                        }
                    });
                    break;
                case IMAGE:
                    sendImageMessage(messageTable, new OnReSendListener() {
                        @Override
                        public void onSuccess() {
                            FailureMessageDbUtils.deleteFailureMessage(messageId);
                        }

                        @Override
                        public void onFailed() {
                            FailureMessageDbUtils.deleteFailureMessage(messageId);
                        }
                    });
                    break;
                case VIDEO:
                    sendVideoMessage(messageTable, new OnReSendListener() {
                        @Override
                        public void onSuccess() {
                            FailureMessageDbUtils.deleteFailureMessage(messageId);
                        }

                        @Override
                        public void onFailed() {
                            FailureMessageDbUtils.deleteFailureMessage(messageId);
                        }
                    });
                    break;
                case VOICE:
                    UploadUtils.upVoice(MyApplication.getContext(), messageTable, new NextListener() {
                        @Override
                        public void onNext() {
                            FailureMessageDbUtils.deleteFailureMessage(messageId);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Uploads a stored video again, then its cover image, then sends the message. The cover is the
     * first frame taken from the local file, and its width and height are read from that frame.
     * Progress on the video upload is stored in the row's voiceStatus field and posted as
     * update_image_upload_progress. A file that cannot be uploaded fails at once.
     */
    private static void sendVideoMessage(MessageTable messageTable, OnReSendListener onReSendListener) {
        String filePath = messageTable.getLocalPath();
        if (Utils.isFileCanUpload(filePath)) {
            String coverPath = VideoUtils.getFirstFrame(filePath);
            Integer[] width_height = VideoUtils.getPictureWH(coverPath);
            ChatUtils.uploadVideo(MyApplication.getContext(), messageTable.getLocalPath(), width_height, 1, new MyUploadProgressListener() {
                @Override
                public void onSuccess(String requestFilePath, String ossFileUrl) {
                    ChatUtils.uploadImage(MyApplication.getContext(), coverPath, false, false, true, MyOSSUtils.UploadImageType.CHAT_IMAGE, new MyUploadProgressListener() {
                        @Override
                        public void onSuccess(String requestCoverPath, String ossImageUrl) {
                            // Once both uploads succeed, the local cover file is deleted, the
                            // message info is updated with the video and cover URLs, and the
                            // message is sent. The dialog is then closed before the listener is
                            // told.
                            FileUtils.deleteFile(coverPath);
                            MessageTable messageTable1 = ChatUtils.updateVideoMessageInfo(messageTable, requestFilePath, ossImageUrl, ossFileUrl);
                            MessageDbUtils.sendUploadSuccessMessage(messageTable1, messageTable1.getExtra());
                            ThreadPool.newUITask(() -> NormalProgressDialog.stopLoading());
                            onReSendListener.onSuccess();
                        }

                        @Override
                        public void inProgress(long progress) {
                            // Cover progress only updates the dialog text; for example, 42 shows
                            // "(42%)".
                            ThreadPool.newUITask(() -> NormalProgressDialog.setsDialogMessage("(" + progress + "%)"));

                        }

                        @Override
                        public void onFailed(String error) {
                            ThreadPool.newUITask(() -> NormalProgressDialog.stopLoading());
                            onReSendListener.onFailed();
                        }
                    });
                }

                @Override
                public void inProgress(long progress) {
                    messageTable.setVoiceStatus((int) progress);
                    RxBus.getDefault().post(new MsgEvent("update_image_upload_progress", messageTable.getStanzaId(), (int) progress));


                }

                @Override
                public void onFailed(String error) {
                    ThreadPool.newUITask(() -> NormalProgressDialog.stopLoading());
                    onReSendListener.onFailed();
                }
            });

        } else {
            onReSendListener.onFailed();
        }
    }

    /**
     * Uploads the image again and, on success, puts the returned URL into imageUrl in the row's
     * ImageMessage extra. The message is then sent and announced with upload_success before the
     * listener is told. Upload errors go through ChatUtils.uploadError before onFailed. A file
     * that cannot be uploaded fails without an upload attempt.
     */
    public static void sendImageMessage(MessageTable messageTable, OnReSendListener onReSendListener) {
        String filePath = messageTable.getLocalPath();

        if (Utils.isFileCanUpload(filePath)) {
            ChatUtils.uploadChatImage(MyApplication.getContext(), messageTable.getLocalPath(), messageTable.getLocalPath(), false, new MyUploadProgressListener() {
                @Override
                public void onSuccess(String requestFilePath, String ossFileUrl) {
                    ImageMessage imageMessage = new Gson().fromJson(messageTable.getExtra(), ImageMessage.class);
                    imageMessage.setImageUrl(ossFileUrl);
                    String extra = new Gson().toJson(imageMessage);
                    messageTable.setExtra(extra);

                    MessageUtils.sendMessage(messageTable);
                    RxBus.getDefault().post(new MsgEvent("upload_success", messageTable));
                    onReSendListener.onSuccess();
                }

                @Override
                public void inProgress(long progress) {
                    messageTable.setVoiceStatus((int) progress);
                    RxBus.getDefault().post(new MsgEvent("update_image_upload_progress", messageTable.getStanzaId(), (int) progress));
                }

                @Override
                public void onFailed(String error) {
                    ChatUtils.uploadError(error, messageTable);
                    onReSendListener.onFailed();
                }
            });
        } else {
            onReSendListener.onFailed();
        }
    }

    /**
     * Uploads the file again and hands the URL and path to MessageUtils.sendFileMessage, which
     * does the send. Progress is ignored. A file that cannot be uploaded fails at once.
     */
    private static void sendFileMessage(MessageTable messageTable, OnReSendListener onReSendListener) {
        String filePath = messageTable.getLocalPath();

        if (Utils.isFileCanUpload(filePath)) {
            ChatUtils.uploadChatFile(MyApplication.getContext(), messageTable.getLocalPath(),
                    new MyUploadProgressListener() {
                        @Override
                        public void onSuccess(String requestFilePath, String ossFileUrl) {
                            MessageUtils.sendFileMessage(ossFileUrl, requestFilePath, messageTable);
                            onReSendListener.onSuccess();
                        }

                        @Override
                        public void onFailed(String error) {
                            ChatUtils.uploadError(error, messageTable);
                            onReSendListener.onFailed();
                        }

                        @Override
                        public void inProgress(long progress) {
                        }
                    });
        } else {
            onReSendListener.onFailed();
        }
    }

    /**
     * 按关键字搜索聊天消息
     *
     * @param keyword 关键字
     *
     */
    public static List<MessageSearchBean> searchKeywordMessage(String keyword){
        // Finds TEXT messages with friend authority whose body contains keyword, matched
        // case-sensitively, and returns one result per conversation. Rows with an empty group ID
        // or "chat" are one-to-one hits, grouped by contact and filled in with the contact's
        // profile. Every other row is treated as a group hit. Collectors.groupingBy gives no
        // ordering guarantee, so the results are not sorted by time.
        Box<MessageTable> messageBox = BoxUtil.getMessageBox();

        List<MessageTable> messageTableList = messageBox.query().contains(MessageTable_.body, keyword, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(MessageTable_.authorityType, ChatUtils.AuthorityType.friend.name(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(MessageTable_.viewType, MessageTable.ViewType.TEXT.ordinal())
                .orderDesc(MessageTable_.time)
                .build().find();

        List<MessageSearchBean> messageSearchBeans = new ArrayList<>();
        if(!CommonUtils.isEmpty(messageTableList)){
            List<MessageTable> messageList = messageTableList.stream()
                    .filter(messageTable -> CommonUtils.isEmpty(messageTable.getGroupId()) || messageTable.getGroupId().equals("chat"))
                    .collect(Collectors.toList());

            Map<String, List<MessageTable>> messagers = messageList.stream().collect(Collectors.groupingBy(MessageTable::getContactJid));
            messagers.forEach((userId, messages) -> {
                MessageSearchBean messageBean = new MessageSearchBean();

                ContactTable userTable = UserInfoUtils.getUser(userId);

                String messageBody;
                // A conversation with a single hit carries that message's ID and time and sets
                // only to true. With several hits, body holds the hit count as text, for example
                // "3".
                if(messages.size() == 1){
                    MessageTable messageTable = messages.get(0);
                    messageBody = messageTable.getBody();
                    messageBean.setMessageId(messageTable.getStanzaId());
                    messageBean.setTime(messageTable.getTime());
                    messageBean.setOnly(true);
                }else{
                    messageBody = messages.size() + "";
                }

                messageBean.setKeyword(keyword);
                messageBean.setBody(messageBody);
                messageBean.setContactJid(userId);
                messageBean.setCount(0L);
                messageBean.setMsgType(MessageTable.MsgType.CHAT);
                if (userTable != null) {
                    messageBean.setAvatar(userTable.getAvatar());
                    messageBean.setGender(userTable.getGender());
                    messageBean.setNickName(UserInfoUtils.getUserShowName(userTable));
                }

                messageSearchBeans.add(messageBean);
            });

            // What remains after removing the one-to-one hits are the group hits, which are
            // grouped by group ID the same way.
            messageTableList.removeAll(messageList);

            messagers = messageTableList.stream().collect(Collectors.groupingBy(MessageTable::getContactJid));
            messagers.forEach((groupId, messages) -> {
                MessageSearchBean messageBean = new MessageSearchBean();

                GroupTable groupTable = GroupUtils.getGroupTable(groupId);

                String messageBody;
                if(messages.size() == 1){
                    MessageTable messageTable = messages.get(0);
                    messageBody = messageTable.getBody();
                    messageBean.setMessageId(messageTable.getStanzaId());
                    messageBean.setTime(messageTable.getTime());
                    messageBean.setOnly(true);
                }else{
                    messageBody = messages.size() + "";
                }

                messageBean.setKeyword(keyword);
                messageBean.setAvatar(groupTable.getGroupImage());
                messageBean.setBody(messageBody);
                messageBean.setContactJid(groupId);
                // For groups, count holds the group's member count; user results use 0.
                messageBean.setCount(groupTable.getUserCount());
                messageBean.setMsgType(MessageTable.MsgType.GROUP);
                messageBean.setNickName(groupTable.getGroupName());
                messageSearchBeans.add(messageBean);
            });
        }

        return messageSearchBeans;
    }

    /**
     * 在指定会话内按关键字搜索聊天消息
     *
     * @param keyword 关键字
     * @param targetContactJid 群/用户id
     * @param msgType 群/用户
     * @param page 页码
     *
     */
    public static List<MessageSearchBean> searchKeywordMessageWithTargetContactJid(String keyword, String targetContactJid, MessageTable.MsgType msgType, int page){
        // Pages through keyword hits inside one conversation, 10 per call, newest first. page is
        // used directly as the number of rows to skip, so the second block of 10 needs page 10.
        // Each hit becomes its own result with only set to true. Results are filled in with the
        // contact's profile for CHAT, and with the group's details for any other msgType.
        Box<MessageTable> messageBox = BoxUtil.getMessageBox();

        List<MessageTable> messageTableList = messageBox.query().contains(MessageTable_.body, keyword, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(MessageTable_.viewType, MessageTable.ViewType.TEXT.ordinal())
                .equal(MessageTable_.authorityType, ChatUtils.AuthorityType.friend.name(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(MessageTable_.contactJid, targetContactJid, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(MessageTable_.msgType, msgType.ordinal())
                .orderDesc(MessageTable_.time)
                .build().find(page, 10);

        List<MessageSearchBean> messageSearchBeans = new ArrayList<>();

        for(MessageTable messageTable : messageTableList){
            MessageSearchBean messageBean = new MessageSearchBean();

            messageBean.setContactJid(targetContactJid);
            messageBean.setOnly(true);
            messageBean.setKeyword(keyword);

            if(msgType.equals(MessageTable.MsgType.CHAT)){
                ContactTable userTable = UserInfoUtils.getUser(targetContactJid);

                messageBean.setBody(messageTable.getBody());
                messageBean.setMessageId(messageTable.getStanzaId());
                messageBean.setTime(messageTable.getTime());
                messageBean.setMsgType(MessageTable.MsgType.CHAT);

                if (!CommonUtils.isNull(userTable)) {
                    messageBean.setAvatar(CommonUtils.formatNull(userTable.getAvatar()));
                    messageBean.setNickName(UserInfoUtils.getUserShowName(userTable));
                    messageBean.setGender(userTable.getGender());
                }
            }else{
                GroupTable groupTable = GroupUtils.getGroupTable(targetContactJid);
                messageBean.setBody(messageTable.getBody());
                messageBean.setMessageId(messageTable.getStanzaId());
                messageBean.setTime(messageTable.getTime());
                messageBean.setAvatar(groupTable.getGroupImage());
                messageBean.setMsgType(MessageTable.MsgType.GROUP);
                messageBean.setNickName(groupTable.getGroupName());
                messageBean.setCount(groupTable.getUserCount());
            }

            messageSearchBeans.add(messageBean);
        }

        return messageSearchBeans;
    }

    /**
     * 分页查询用户联系人消息
     *
     * @param userId 用户 or 群id
     * @param msgType 群消息 or 聊天
     * @return 消息实体MessageTable
     */
    public static List<MessageTable> queryChatTableWithTargetMessage(String userId, MessageTable.MsgType msgType, long messageTime) {
        // Uses friend authority.
        return queryChatTableWithTargetMessage(userId, msgType, messageTime, ChatUtils.AuthorityType.friend.name());
    }

    /**
     * Defaults otherUserId to empty.
     */
    public static List<MessageTable> queryChatTableWithTargetMessage(String userId, MessageTable.MsgType msgType, long messageTime, String authorityType) {
        return queryChatTableWithTargetMessage(userId, msgType, messageTime, authorityType, "");
    }

    /**
     * Defaults otherExtra to empty.
     */
    public static List<MessageTable> queryChatTableWithTargetMessage(String userId, MessageTable.MsgType msgType, long messageTime, String authorityType, String otherUserId) {
        return queryChatTableWithTargetMessage(userId, msgType, messageTime, authorityType, otherUserId, "");
    }
    /**
     * Loads a window of a conversation that starts at a target time. It first takes every row
     * newer than messageTime, then the next 20 rows after those, so the older part begins at the
     * target. The two lists are joined newest first and then reversed to oldest first. Example: 5
     * newer rows give offset 5, followed by 20 rows from the target back, for 25 rows in all, with
     * the target sixth from the end.
     */
    public static List<MessageTable> queryChatTableWithTargetMessage(String userId, MessageTable.MsgType msgType, long messageTime, String authorityType, String otherUserId, String otherExtra) {

        List<MessageTable> messageTableList1;
        if(ChatUtils.isFriendChat(authorityType)){
            // greater() is strict, so a row with exactly messageTime is left out of this list and
            // opens the second one instead. The same authority rules as queryChatTable apply, with
            // otherUserId standing in for the circle user ID.
            messageTableList1 = BoxUtil.getMessageBox().query()
                    .greater(MessageTable_.time, messageTime)
                    .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .or().isNull(MessageTable_.authorityType)
                    .equal(MessageTable_.msgType, msgType.ordinal())
                    .orderDesc(MessageTable_.time)
                    .build().find();
        }else if (ChatUtils.isCircleChat(authorityType)){
            messageTableList1 = BoxUtil.getMessageBox().query()
                    .greater(MessageTable_.time, messageTime)
                    .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.circleUserId, otherUserId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.msgType, msgType.ordinal())
                    .orderDesc(MessageTable_.time)
                    .build().find();
        } else if (ChatUtils.isC2CChat(authorityType)){
            messageTableList1 = BoxUtil.getMessageBox().query()
                    .greater(MessageTable_.time, messageTime)
                    .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.otherExtra, otherExtra, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.msgType, msgType.ordinal())
                    .orderDesc(MessageTable_.time)
                    .build().find();
        }else{
            messageTableList1 = BoxUtil.getMessageBox().query()
                    .greater(MessageTable_.time, messageTime)
                    .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.msgType, msgType.ordinal())
                    .orderDesc(MessageTable_.time)
                    .build().find();
        }


        List<MessageTable> messageTableList;
        if(ChatUtils.isFriendChat(authorityType)){
            // The offset is the number of newer rows, so this query skips exactly those and
            // continues from the target backwards.
            messageTableList = BoxUtil.getMessageBox().query()
                    .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .or().isNull(MessageTable_.authorityType)
                    .equal(MessageTable_.msgType, msgType.ordinal())
                    .orderDesc(MessageTable_.time)
                    .build().find(messageTableList1.size(), LIMIT_MESSAGE_COUNT);
        }else if (ChatUtils.isCircleChat(authorityType)){
            messageTableList = BoxUtil.getMessageBox().query()
                    .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.circleUserId, otherUserId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.msgType, msgType.ordinal())
                    .orderDesc(MessageTable_.time)
                    .build().find(messageTableList1.size(), LIMIT_MESSAGE_COUNT);
        } else if (ChatUtils.isC2CChat(authorityType)){
            messageTableList = BoxUtil.getMessageBox().query()
                    .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.otherExtra, otherExtra, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.msgType, msgType.ordinal())
                    .orderDesc(MessageTable_.time)
                    .build().find(messageTableList1.size(), LIMIT_MESSAGE_COUNT);
        } else{
            messageTableList = BoxUtil.getMessageBox().query()
                    .equal(MessageTable_.contactJid, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(MessageTable_.msgType, msgType.ordinal())
                    .orderDesc(MessageTable_.time)
                    .build().find(messageTableList1.size(), LIMIT_MESSAGE_COUNT);
        }

        List<MessageTable> messageTableList2 = new ArrayList<>();
        messageTableList2.addAll(messageTableList1);
        messageTableList2.addAll(messageTableList);

        // Reversing puts the rows in display order, oldest first.
        if (messageTableList2.size() > 0) {
            Collections.reverse(messageTableList2);
        }
        return messageTableList2;
    }

    /**
     * 判断自己发送的消息是否显示对方未读
     *
     * @param messageId 消息id
     * @return 是否对方未读
     */
    public static boolean showMessageOtherSideRead(String messageId) {
        // Returns true only for the user's own messages whose status is not yet HAVE_READ.
        // Incoming and unknown messages return false.
        MessageTable messageTable = BoxUtil.getBoxMessageTable(messageId);
        if (messageTable == null) return false;

        if (messageTable.isSender()) {
            return !messageTable.getStatus().equals(MessageTable.Status.HAVE_READ);
        }

        return false;
    }

    /**
     * 根据messageId查询消息实体类
     *
     * @param messageId messageId
     * @return 消息实体MessageTable
     */
    public static MessageTable getMessage(String messageId) {
        // Returns the row with this stanzaId, matched case-sensitively, or null.
        MessageTable messageTable = BoxUtil.getMessageBox().query()
                .equal(MessageTable_.stanzaId, messageId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build().findFirst();

        return messageTable;
    }



    /**
     * 机器转账助手消息  */
    public static MessageTable saveMachineTransferMessage(DefaultMsgModel defaultMsgModel) {
        // Stores a machine transfer notice under MACHINE_ASSISTANT with view type
        // MACHINE_TRANSFER. The content goes through a MachineTransferHelper round trip, so extra
        // keeps only the fields that class maps. No body is set. Returns null for a duplicate
        // message ID or a failed put.
        MessageTable messageTable = BoxUtil.getBoxMessageTable(defaultMsgModel.getMessageId());
        if (messageTable != null) return null;

        MessageTable assistantMessageTable = new MessageTable();
        assistantMessageTable.setContactJid(MACHINE_ASSISTANT);
        assistantMessageTable.setGroupId("");
        assistantMessageTable.setMsgType(MessageTable.MsgType.MACHINE_ASSISTANT);
        assistantMessageTable.setStanzaId(defaultMsgModel.getMessageId());
        assistantMessageTable.setDestroyTime(defaultMsgModel.getDestroy());
        assistantMessageTable.setNeedDestroy(defaultMsgModel.getDestroy() != 0);
        assistantMessageTable.setTime(defaultMsgModel.getSendTime());
        assistantMessageTable.setSender(false);
        assistantMessageTable.setAuthorityType(ChatUtils.AuthorityType.friend.name());
        String messageContent = defaultMsgModel.getMsgContent();
        MachineTransferHelper transferHelper = new Gson().fromJson(messageContent, MachineTransferHelper.class);
        assistantMessageTable.setExtra(new Gson().toJson(transferHelper));
        assistantMessageTable.setViewType(MessageTable.ViewType.MACHINE_TRANSFER);

        try {
            BoxUtil.getMessageBox().put(assistantMessageTable);
            sendMessageReceive(assistantMessageTable);
            return assistantMessageTable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
