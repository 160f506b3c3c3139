/*
 * Stores friend requests in the ObjectBox RequestTable box, looked up by contactJid with
 * case-sensitive matching. Incoming add-friend notices are parsed by saveRequest and
 * saveLatestRequest. Several updates only consider the first row for a contact whose stored status
 * equals 0, leaving handled rows alone. updateFriendApply also posts an RxBus event so listeners
 * can refresh.
 */
package com.zenremex.easypay.im.utils.db;

import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.model.DefaultMsgModel;
import com.zenremex.easypay.im.model.notice.NoticeAddFriendMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.RequestTable;
import com.zenremex.objectbox.RequestTable_;
import com.google.gson.Gson;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.List;

/**
 * 好友请求数据库工具类
 */
public class RequestDbUtils {

    /**
     * Counts rows whose read flag is false.
     */
    public static long queryUnReadCount() {
        return BoxUtil.getRequestBox()
                .query()
                .equal(RequestTable_.read, false)
                .build()
                .count();
    }

    /**
     * 将所有未读消息置为已读
     */
    public static List<RequestTable> queryHandle() {
        // Loads every request newest first, flags each read and writes them back in one put, so
        // the returned list matches what is stored.
        Box<RequestTable> requestBox = BoxUtil.getRequestBox();
        List<RequestTable> requestTables = requestBox.query().orderDesc(RequestTable_.time).build().find();
        for (RequestTable requestTable : requestTables) {
            requestTable.setRead(true);
        }
        requestBox.put(requestTables);
        return requestTables;
    }

    /**
     * 设置好友请求状态
     *
     * @param contactJid 用户Id
     * @param statusType 状态
     */
    public static void updateRequestType(String contactJid, RequestTable.StatusType statusType) {
        Box<RequestTable> requestBox = BoxUtil.getRequestBox();
        // Only the first row for this contact with stored status 0 is changed; if there is none,
        // the call does nothing.
        RequestTable requestTable = requestBox.query().equal(RequestTable_.contactJid, contactJid, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(RequestTable_.status, 0)
                .build().findFirst();
        if (!CommonUtils.isNull(requestTable)) {
            requestTable.setStatus(statusType);
            requestBox.put(requestTable);
        }
    }


    /**
     * The argument is matched against contactJid, and only the first matching row is removed.
     */
    public static void deleteRequest(String boxId) {
        Box<RequestTable> requestBox = BoxUtil.getRequestBox();
        RequestTable requestTable = getRequestTable(boxId);
        if (requestTable != null) {
            requestBox.remove(requestTable);
        }
    }


    /**
     * Returns the first row for the contact whatever its status, or null.
     */
    public static RequestTable getRequestTable(String boxId) {
        return BoxUtil.getRequestBox()
                .query()
                .equal(RequestTable_.contactJid, boxId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .findFirst();
    }

    /**
     * 存在相同请求并更新状态
     */
    public static boolean querySameRequest(String userJid, long timestamp) {
        // When a status-0 request from the same contact exists, it is moved to the new timestamp
        // and marked unread instead of adding a row. true means that row was refreshed.
        Box<RequestTable> requestBox = BoxUtil.getRequestBox();
        RequestTable requestTable = requestBox.query().equal(RequestTable_.contactJid, userJid, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(RequestTable_.status, 0)
                .build().findFirst();
        if (requestTable != null) {
            requestTable.setTime(timestamp);
            requestTable.setRead(false);
            requestBox.put(requestTable);
            return true;
        }
        return false;
    }


    public static RequestTable saveRequest(DefaultMsgModel defaultMsgModel) {
        // The operator field of the notice content is taken as the requester's jid.
        NoticeAddFriendMessage fromJson = new Gson().fromJson(defaultMsgModel.getMsgContent(), NoticeAddFriendMessage.class);
        String jid = CommonUtils.formatNull(fromJson.getOperator());

        // An existing row of any status is reused, so a repeat request resets an earlier handled
        // row to DEFAULT and unread.
        RequestTable requestTable = getRequestTable(jid);
        if (requestTable == null) {
            requestTable = new RequestTable();
            requestTable.setContactJid(jid);
        }

        //判断是否好友
        ContactTable friend = UserInfoUtils.getUser(jid);
        // A contact with NORMAL familiarity gets no row and null is returned. Other known contacts
        // supply nickname and avatar. For unknown senders those fields stay empty on a new row or
        // keep old values on a reused one.
        if (friend != null) {
            if (friend.getFamiliarity().equals(ContactTable.Familiarity.NORMAL)) {
                //普通好友不能添加好友，设置没有数据即可
                return null;
            }
            requestTable.setNickname(friend.getNickname());
            requestTable.setAvatar(friend.getAvatar());
        }
        requestTable.setStanzaId(defaultMsgModel.getMessageId());
        requestTable.setTime(defaultMsgModel.getSendTime());
        requestTable.setBody(fromJson.getContent());
        requestTable.setContactJid(jid);
        requestTable.setRead(false);
        requestTable.setStatus(RequestTable.StatusType.DEFAULT);
        BoxUtil.getRequestBox().put(requestTable);
        return requestTable;
    }

    /**
     * 刷新最新的请求消息
     */
    public static void saveLatestRequest(DefaultMsgModel defaultMsgModel) {
        // Only time and body change, while read flag and status are kept. Nothing happens when no
        // row exists.
        NoticeAddFriendMessage fromJson = new Gson().fromJson(defaultMsgModel.getMsgContent(), NoticeAddFriendMessage.class);
        String jid = CommonUtils.formatNull(fromJson.getOperator());
        RequestTable requestTable = getRequestTable(jid);
        if (requestTable != null) {
            requestTable.setTime(defaultMsgModel.getSendTime());
            requestTable.setBody(fromJson.getContent());
            BoxUtil.getRequestBox().put(requestTable);
        }
    }

    /**
     * 添加好友已经申请到达，更新状态
     */
    public static void updateFriendApply(String userJid) {
        Box<RequestTable> requestBox = BoxUtil.getRequestBox();
        // The status-0 row becomes AGREE, and the event is posted only when such a row exists.
        RequestTable requestTable = requestBox.query().equal(RequestTable_.contactJid, userJid, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(RequestTable_.status, 0)
                .build().findFirst();
        if (requestTable != null) {
            requestTable.setStatus(RequestTable.StatusType.AGREE);
            requestBox.put(requestTable);
            //更新好友验证UI
            RxBus.getDefault().post(new MsgEvent("receive_friend_apply", ""));
        }
    }


}
