/*
 * Applies incoming notice messages to local state. Each public handler parses the JSON in a
 * DefaultMsgModel's content with Gson into one notice type, changes contact, request, message or
 * preference storage through the helper utilities, and then posts an RxBus MsgEvent under a string
 * key so listeners can refresh. The class keeps no state of its own; what it shares lives in
 * SpUtil keys ("token", "login_time", "is_top") and in the database helpers. Two paths call the
 * network: a friend deletion asks the server to remove messages, and a friend request from an
 * unknown user fetches that user first. System notifications appear only while the app is in the
 * background, toasts only in the foreground.
 */
package com.zenremex.easypay.im.utils.db;

import com.zenremex.easypay.R;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.model.DefaultMsgModel;
import com.zenremex.easypay.im.model.notice.FreezeMessage;
import com.zenremex.easypay.im.model.notice.NoticeAddFriendMessage;
import com.zenremex.easypay.im.model.notice.NoticeBlockUserMessage;
import com.zenremex.easypay.im.model.notice.NoticeDeleteFriendMessage;
import com.zenremex.easypay.im.model.notice.NoticeDestroyTimeMessage;
import com.zenremex.easypay.im.model.notice.NoticeDestroyUserMessage;
import com.zenremex.easypay.im.model.notice.NoticeLoginMessage;
import com.zenremex.easypay.im.model.notice.NoticeOnlineChangeMessage;
import com.zenremex.easypay.im.model.notice.NoticeReadReceiptMessage;
import com.zenremex.easypay.im.model.notice.NoticeScreencastMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.NotificationUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseApplication;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.MessageRecordTable;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;

import java.util.List;

public class UserNoticeUtils {

    /**
     * Handles a friend deletion in one of three ways, chosen by who sent the notice and who is
     * named as operator.
     */
    public static void handleDeleteFriend(DefaultMsgModel msgModel) {
        Gson gson = new Gson();
        NoticeDeleteFriendMessage deleteFriendMessage = gson.fromJson(msgModel.getMsgContent(), NoticeDeleteFriendMessage.class);
        String operator = CommonUtils.formatNull(deleteFriendMessage.getOperator());
        String fromId = CommonUtils.formatNull(msgModel.getFromId());
        // Both sender and operator are this account, so the deletion was made by this user and the
        // friend is the recipient in toId; only that friend is removed and nothing is posted.
        if (!CommonUtils.isEmpty(fromId) && LoginUserUtils.isLoginUser(fromId) && LoginUserUtils.isLoginUser(operator)) {
            String id = CommonUtils.formatNull(msgModel.getToId());
            UserInfoUtils.deleteFriend(id);
            return;
        }
        //若不是当前账户
        //      删除好友关系
        //      删除消息
        if (LoginUserUtils.isLoginUser(operator)) {
            // The operator is this account but the sender was not, or the sender is empty; this
            // case is ignored.
            return;
        }
        // From here the operator is the other party, who removed this user: they become a stranger
        // and all chat messages and records with them are cleared.
        UserInfoUtils.changeFamiliarity("", "", operator, ContactTable.Familiarity.STRANGER);
        //删除消息
        MessageDbUtils.deleteFriendOrGroupMessage(operator, MessageTable.MsgType.CHAT);
        MessageRecordUtils.deleteFriendOrGroupMessageRecord(operator, MessageRecordTable.MsgType.CHAT);

        RxBus.getDefault().post(new MsgEvent("receive_delete_friend", operator));

        //通知服务器删除消息
        MessageUtils.removeFriendMessage(operator).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void data) {
                //接口调通过再删除
                MessageDbUtils.deleteFriendOrGroupMessage(operator, MessageTable.MsgType.CHAT);
                MessageRecordUtils.deleteFriendOrGroupMessageRecord(operator, MessageRecordTable.MsgType.CHAT);
            }

            @Override
            public void onError(String errMsg) {

            }
        });
    }

    /**
     * Treats a destroyed account like a deletion by that user: it becomes a stranger and
     * "receive_delete_friend" is posted. Messages are kept and no server call is made.
     */
    public static void handleDestroyUser(DefaultMsgModel msgModel) {
        Gson gson = new Gson();
        NoticeDestroyUserMessage deleteFriendMessage = gson.fromJson(msgModel.getMsgContent(), NoticeDestroyUserMessage.class);
        String id = deleteFriendMessage.getId();
        id = CommonUtils.formatNull(id);
        UserInfoUtils.changeFamiliarity("", "", id, ContactTable.Familiarity.STRANGER);
        RxBus.getDefault().post(new MsgEvent("receive_delete_friend", id));
    }


    /**
     * Only the process values agree and apply are handled; any other value leaves everything
     * unchanged.
     */
    public static void handleAddFriend(DefaultMsgModel msgModel) {
        Gson gson = new Gson();
        NoticeAddFriendMessage deleteFriendMessage = gson.fromJson(msgModel.getMsgContent(), NoticeAddFriendMessage.class);
        String operator = CommonUtils.formatNull(deleteFriendMessage.getOperator());
        NoticeAddFriendMessage.Type process = deleteFriendMessage.getProcess();
        String fromId = CommonUtils.formatNull(msgModel.getFromId());
        if (process.equals(NoticeAddFriendMessage.Type.agree)) {
            // An agreement sent from this account means this user accepted, so the new friend is
            // the recipient in toId and no notification is shown.
            if (!CommonUtils.isEmpty(fromId) && LoginUserUtils.isLoginUser(fromId)) {
                String id = CommonUtils.formatNull(msgModel.getToId());
                agreeFriend(id);

                RxBus.getDefault().post(new MsgEvent("receive_agree_friend", id));
                return;
            } else {
                // Otherwise the operator accepted this user's request; a notification is shown
                // only if the app is in the background.
                agreeFriend(operator);
                RxBus.getDefault().post(new MsgEvent("receive_agree_friend", operator));
                receiveFriendRequestLocalPush(deleteFriendMessage, UserInfoUtils.getUser(operator));
            }
        } else if (process.equals(NoticeAddFriendMessage.Type.apply)) {
            // Requests from an existing friend or from this account itself are dropped.
            if (UserInfoUtils.isFriend(operator) || LoginUserUtils.isLoginUser(operator)) {
                return;
            }
            // When RequestDbUtils reports a matching request for this operator and send time, the
            // stored one is refreshed instead of a new one being added, and neither a toast nor a
            // notification is shown.
            if (RequestDbUtils.querySameRequest(operator, msgModel.getSendTime())) {
                RequestDbUtils.saveLatestRequest(msgModel);
                RxBus.getDefault().post(new MsgEvent("receive_friend_apply", ""));
                return;
            }
            ContactTable user = UserInfoUtils.getUser(operator);
            // For an unknown user the profile is fetched first so the notification can show it. If
            // the result is empty or the call fails, the request is still saved, but no
            // notification is shown.
            if (user == null) {
                UserInfoUtils.getUserInfo(operator).enqueue(new HttpCallback<List<UserInfoBean>>() {
                    @Override
                    public void onResult(List<UserInfoBean> data) {
                        if (data.isEmpty()) {
                            saveFriendApply(msgModel);
                            return;
                        }
                        UserInfoUtils.saveUserInfo(data.get(0));
                        saveFriendApply(msgModel);
                        receiveFriendRequestLocalPush(deleteFriendMessage, UserInfoUtils.getUser(operator));
                    }

                    @Override
                    public void onError(String errMsg) {
                        saveFriendApply(msgModel);
                    }
                });
            } else {
                saveFriendApply(msgModel);
                receiveFriendRequestLocalPush(deleteFriendMessage, user);
            }
        }
    }

    /**
     * Shows the friend request notification only while the app is in the background.
     */
    public static void receiveFriendRequestLocalPush(NoticeAddFriendMessage deleteFriendMessage, ContactTable user) {
        if (BaseApplication.getInstance().isBackstage()) {
            NotificationUtils.newRequestDisplayNotification(deleteFriendMessage, user);
        }
    }

    /**
     * The event and the toast depend on saveRequest returning a non-null result; the toast appears
     * only while the app is in the foreground.
     */
    public static void saveFriendApply(DefaultMsgModel msgModel) {
        if (RequestDbUtils.saveRequest(msgModel) != null) {
            RxBus.getDefault().post(new MsgEvent("receive_friend_apply", ""));
            if (!BaseApplication.getInstance().isBackstage()) {
                MyToastUtils.show(R.string.your_receive_friend_apply);
            }
        }
    }

    /**
     * Marks the user as a normal contact and updates the stored friend request for them.
     */
    public static void agreeFriend(String operator) {
        UserInfoUtils.changeFamiliarity("", "", operator, ContactTable.Familiarity.NORMAL);
        RequestDbUtils.updateFriendApply(operator);
    }

    /**
     * Ignores notices sent by this account. fromId is unboxed here, so it must not be null.
     */
    public static void handleDestroyTime(DefaultMsgModel msgModel) {
        if (LoginUserUtils.isLoginUser(msgModel.getFromId().longValue())) {
            return;
        }

        Gson gson = new Gson();
        NoticeDestroyTimeMessage destroyTimeMessage = gson.fromJson(msgModel.getMsgContent(), NoticeDestroyTimeMessage.class);
        String operator = CommonUtils.formatNull(destroyTimeMessage.getOperator());
        operator = CommonUtils.formatNull(operator);
        int destroyTime = destroyTimeMessage.getDestroyTime();

        UserInfoUtils.setDestroyTime(operator, destroyTime);
        // burnItem is the label in AppConfig.BurnItems at the position CommonUtils.getIndex
        // returns for destroyTime in AppConfig.BurnTime; the two arrays must therefore stay
        // aligned.
        int index = CommonUtils.getIndex(AppConfig.BurnTime, destroyTime);
        String burnItem = CommonUtils.formatNull(AppConfig.BurnItems[index]);
        String chatNotice;
        // The wording depends on who changed the setting. When it was this account, the plain
        // strings are used; otherwise the counterpart string is prefixed. Values 0 and 35 get
        // fixed texts, and any other value formats burnItem into the text.
        if (LoginUserUtils.isLoginUser(operator)) {
            if (destroyTime == 0) {
                chatNotice = ResUtils.getString(R.string.close_read_after_burn);
            } else if (destroyTime == 35) {
                chatNotice = ResUtils.getString(R.string.close_read_after_burn_immediately);
            } else {
                chatNotice = String.format(ResUtils.getString(R.string.close_read_after_burn_colon), burnItem);
            }
        } else {
            if (destroyTime == 0) {
                chatNotice = String.format("%s %s", ResUtils.getString(R.string.counterpart), ResUtils.getString(R.string.close_read_after_burn_hint));
            } else if (destroyTime == 35) {
                chatNotice = String.format("%s %s", ResUtils.getString(R.string.counterpart), ResUtils.getString(R.string.close_read_after_burn_immediately_hint));
            } else {
                chatNotice = String.format("%s %s", ResUtils.getString(R.string.counterpart), String.format(ResUtils.getString(R.string.close_read_after_burn_colon_hint), burnItem));
            }
        }
        // The chat notice keeps the new destroyTime and the authority type carried by the incoming
        // message.
        MessageDbUtils.insertChatNoticeMessage(msgModel.getMessageId(), msgModel.getSendTime(), chatNotice, operator, destroyTime, true, msgModel.getAuthorityType());
        RxBus.getDefault().post(new MsgEvent("set_destroy_time", operator));
    }

    public static void handleScreencastNotice(DefaultMsgModel msgModel) {
        NoticeScreencastMessage screenNoticeMessage = new Gson().fromJson(msgModel.getMsgContent(), NoticeScreencastMessage.class);
        String operator = CommonUtils.formatNull(screenNoticeMessage.getOperator());
        NoticeScreencastMessage.ScreencastMode screencastMode = screenNoticeMessage.getScreencastMode();
        // OPEN and CLOSE store the other party's screenshot-notice setting and add a chat notice.
        // NOTICE only records a screenshot warning and posts no event.
        switch (screencastMode) {
            case OPEN:
                processScreencastNoticeStatus(msgModel, operator, true);
                break;
            case CLOSE:
                processScreencastNoticeStatus(msgModel, operator, false);
                break;
            case NOTICE:
                createScreenNoticeMessage(msgModel.getMessageId(), operator, msgModel.getSendTime(), msgModel.getDestroy());
                break;
        }
    }

    /**
     * 创建截屏警告信息
     *
     * @param operator
     * @param destroy
     */
    private static void createScreenNoticeMessage(String msgId, String operator, long time, int destroy) {
        // Builds the warning text as the counterpart string followed directly by the screenshot
        // text, with no separator.
        String message = ResUtils.getString(R.string.counterpart) + ResUtils.getString(R.string.screenshots_int_chat);
        // The authority type is always friend here, whatever the incoming message carried.
        MessageDbUtils.insertChatNoticeMessage(msgId, time, message, operator, destroy, true, ChatUtils.AuthorityType.friend.name());
    }

    /**
     * Stores the flag for the operator, inserts the matching open or close notice and posts
     * "screencast_notice". The event is keyed by fromId, not by operator.
     */
    private static void processScreencastNoticeStatus(DefaultMsgModel msgModel, String operator, boolean status) {
        UserInfoUtils.setScreencastNoticeOpposite(operator, status);
        String chatNotice = status ? ResUtils.getString(R.string.open_screenshot_other_party) : ResUtils.getString(R.string.close_screenshot_other_party);
        MessageDbUtils.insertChatNoticeMessage(msgModel.getMessageId(), msgModel.getSendTime(), chatNotice, operator, msgModel.getDestroy(), true, ChatUtils.AuthorityType.friend.name());
        RxBus.getDefault().post(new MsgEvent("screencast_notice", msgModel.getFromId() + "", status));
    }

    /**
     * Forces this session out when another login happens.
     */
    public static void handleLogin(DefaultMsgModel msgModel) {
        Gson gson = new Gson();
        NoticeLoginMessage loginMessage = gson.fromJson(msgModel.getMsgContent(), NoticeLoginMessage.class);
        String token = loginMessage.getToken();
        //找出当前账户的token  不同就是有人登录
        String currentToken = SpUtil.getString("token", "");
        // Equal tokens mean the notice reports this device's own login, so it is ignored.
        if (currentToken.equals(token)) {
            return;
        }
        long loginDate = SpUtil.getLong("login_time", 0L);
        // Notices older than this session's login time are stale. For example, with login_time
        // 1000 a sendTime of 900 is dropped. With no stored time, the default of 0 lets every
        // non-negative sendTime through.
        if (msgModel.getSendTime() < loginDate) {
            return;
        }
        // Sets "is_top" and clears the cached login user before posting, so listeners see the
        // logged-out state.
        SpUtil.putBoolean("is_top", true);
        LoginUserUtils.clearCache();
        RxBus.getDefault().post(new MsgEvent("LOGIN_TOP", loginMessage.getTime()));
    }

    /**
     * Follows the same stale check and logout steps as handleLogin but without a token comparison,
     * and passes the freeze text to "FREEZE_USER".
     */
    public static void handleFreezeUser(DefaultMsgModel msgModel) {
        long loginDate = SpUtil.getLong("login_time", 0L);
        if (msgModel.getSendTime() < loginDate) {
            return;
        }
        SpUtil.putBoolean("is_top", true);
        LoginUserUtils.clearCache();
        Gson gson = new Gson();
        FreezeMessage freezeMessage = gson.fromJson(msgModel.getMsgContent(), FreezeMessage.class);
        RxBus.getDefault().post(new MsgEvent("FREEZE_USER", CommonUtils.formatNull(freezeMessage.getContent())));
    }

    /**
     * Same pattern as the freeze handler, but the event carries the notice's send time instead of
     * content.
     */
    public static void handleBanUser(DefaultMsgModel msgModel) {
        long loginDate = SpUtil.getLong("login_time", 0L);
        if (msgModel.getSendTime() < loginDate) {
            return;
        }
        SpUtil.putBoolean("is_top", true);
        LoginUserUtils.clearCache();
        RxBus.getDefault().post(new MsgEvent("BAN_USER", msgModel.getSendTime().longValue()));
    }

    /**
     * Only relays the user's online state to listeners; nothing is stored.
     */
    public static void handleLoginOnLineChange(DefaultMsgModel msgModel) {
        Gson gson = new Gson();
        NoticeOnlineChangeMessage noticeBanUserMessage = gson.fromJson(msgModel.getMsgContent(), NoticeOnlineChangeMessage.class);
        String userId = noticeBanUserMessage.getUserId();
        userId = CommonUtils.formatNull(userId);
        RxBus.getDefault().post(new MsgEvent("online_change", userId, noticeBanUserMessage.getOnline()));
    }

    /**
     * Applies the block flag both to the contact relation and to the mute state of that user's
     * chat record before notifying listeners.
     */
    public static void handleBlockUser(DefaultMsgModel msgModel) {
        Gson gson = new Gson();
        NoticeBlockUserMessage blockUserMessage = gson.fromJson(msgModel.getMsgContent(), NoticeBlockUserMessage.class);
        String who = CommonUtils.formatNull(blockUserMessage.getWho());
        who = CommonUtils.formatNull(who);
        UserInfoUtils.changeBlackRelation(who, blockUserMessage.getBlock(), false);
        MessageRecordUtils.updateChatRecordMute(who, blockUserMessage.getBlock());
        RxBus.getDefault().post(new MsgEvent("receive_block_change", who));
    }

    /**
     * Notices sent by this account are skipped. Otherwise the sender's read-receipt setting is
     * stored and the chat list is asked to refresh.
     */
    public static void handleUserReadReceipt(DefaultMsgModel msgModel) {
        if (LoginUserUtils.isLoginUser(msgModel.getFromId().longValue())) {
            return;
        }
        Gson gson = new Gson();
        NoticeReadReceiptMessage noticeReadReceiptMessage = gson.fromJson(msgModel.getMsgContent(), NoticeReadReceiptMessage.class);
        UserInfoUtils.setReadReceipt(CommonUtils.formatNull(msgModel.getFromId()), noticeReadReceiptMessage.getReadReceipt());
        RxBus.getDefault().post(new MsgEvent("REFRESH_CHAT_LIST"));
    }
}
