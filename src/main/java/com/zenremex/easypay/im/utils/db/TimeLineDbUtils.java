/*
 * Stores moments notices in the TimeLineTable box and merges repeats. An unread notice from the
 * same user and message type absorbs newer ones by taking their time. Marking read folds a notice
 * into an already read one for the same post. saveTimeLine is fed incoming messages, list queries
 * return rows newest first, and setTimeLineReadStatus moves rows from unread to read.
 */
package com.zenremex.easypay.im.utils.db;

import com.zenremex.easypay.im.model.DefaultMsgModel;
import com.zenremex.easypay.im.model.TimeLineNoticeMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.TimeLineTable;
import com.zenremex.objectbox.TimeLineTable_;
import com.google.gson.Gson;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class TimeLineDbUtils {

    /**
     * The box is fetched from the shared store on every call rather than kept in a field.
     */
    public static Box<TimeLineTable> getTimeLineBox() {
        return BoxUtil.getBoxStore().boxFor(TimeLineTable.class);
    }

    public static List<TimeLineTable> getTimeLineNoticeList() {
        return getTimeLineBox().query().orderDesc(TimeLineTable_.time).build().find();
    }

    public static List<TimeLineTable> getReadTimeLineNoticeList() {
        return getTimeLineBox().query()
                .equal(TimeLineTable_.read, true)
                .orderDesc(TimeLineTable_.time).build().find();
    }

    public static List<TimeLineTable> getUnReadTimeLineNoticeList() {
        return getTimeLineBox().query()
                .equal(TimeLineTable_.read, false)
                .orderDesc(TimeLineTable_.time).build().find();
    }

    public static long getUnReadTimeNoticeCount() {
        return getTimeLineBox().query().equal(TimeLineTable_.read, false).build().count();
    }

    public static TimeLineTable getTimeLineNotice(String stanzaId) {
        return getTimeLineBox().query().equal(TimeLineTable_.stanzaId, stanzaId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
    }

    /**
     * Returns the first unread row for the user code and message type; saveTimeLine uses it to
     * merge new notices.
     */
    public static TimeLineTable getTimeLineNoticeUnRead(String userId, String messageType) {
        return getTimeLineBox().query().equal(TimeLineTable_.userCode, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(TimeLineTable_.messageType, messageType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(TimeLineTable_.read, false)
                .build().findFirst();
    }

    /**
     * Matches a read row with the same user code, message type and post id; setTimeLineReadStatus
     * uses it as the merge target.
     */
    public static TimeLineTable getTimeLineNoticeRead(String userId, String messageType, long postId) {
        return getTimeLineBox().query().equal(TimeLineTable_.userCode, userId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(TimeLineTable_.messageType, messageType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(TimeLineTable_.read, true)
                .equal(TimeLineTable_.postId, postId)
                .build().findFirst();
    }

    public static TimeLineTable saveTimeLine(DefaultMsgModel defaultMsgModel) {
        Gson gson = new Gson();
        TimeLineNoticeMessage timeLineNoticeMessage = gson.fromJson(defaultMsgModel.getMsgContent(), TimeLineNoticeMessage.class);
        // The message id becomes stanzaId and is the duplicate key: the same message delivered
        // twice is stored once, and the second call returns null.
        String stanzaId = CommonUtils.formatNull(defaultMsgModel.getMessageId());
        //消息不重复插入
        if (getTimeLineNotice(stanzaId) == null) {
            //是否存在此用户动态，合并或新增
            TimeLineTable timeLineTable = getTimeLineNoticeUnRead(timeLineNoticeMessage.getUserId() + "", timeLineNoticeMessage.getMessageType());
            // On a merge only the time moves forward. The row keeps its first stanzaId, post,
            // comment, nickname and avatar.
            if (timeLineTable != null) {
                timeLineTable.setTime(defaultMsgModel.getSendTime());
            } else {

                timeLineTable = new TimeLineTable();
                timeLineTable.setStanzaId(stanzaId);
                // contactJid is filled with the post id as text, the same value stored in postId.
                timeLineTable.setContactJid(timeLineNoticeMessage.getId() + "");
                timeLineTable.setPostId(timeLineNoticeMessage.getId());
                timeLineTable.setCommentId(CommonUtils.formatLong(timeLineNoticeMessage.getCommentId()));
                timeLineTable.setUserCode(timeLineNoticeMessage.getUserId() + "");
                timeLineTable.setNickName(timeLineNoticeMessage.getNickName());
                timeLineTable.setAvatar(timeLineNoticeMessage.getAvatar());
                timeLineTable.setTime(defaultMsgModel.getSendTime());
                timeLineTable.setMessageType(timeLineNoticeMessage.getMessageType());
            }
            getTimeLineBox().put(timeLineTable);
            return timeLineTable;
        }
        return null;
    }

    public static void deleteAll(){
        getTimeLineBox().removeAll();
    }

    public static void deleteTimeLine(String stanzaId) {
        TimeLineTable timeLineTable = getTimeLineNotice(stanzaId);
        if (timeLineTable != null) {
            getTimeLineBox().remove(timeLineTable);
        }
    }

    /**
     * Example: unread row A and read row B are both for user 5, type "like", post 9. Marking A
     * read deletes A and gives B the time of A, leaving one read row. Without a read match, the
     * row with stanzaId is just flagged read; with neither, nothing changes.
     */
    public static void setTimeLineReadStatus(String stanzaId, String userId, String messageType, long postId, long time) {
        TimeLineTable timeLine = getTimeLineNoticeRead(userId, messageType, postId);
        if (timeLine != null) {
            deleteTimeLine(stanzaId);
            timeLine.setTime(time);
            getTimeLineBox().put(timeLine);
        } else {
            timeLine = getTimeLineNotice(stanzaId);
            if (timeLine != null) {
                timeLine.setRead(true);
                getTimeLineBox().put(timeLine);
            }
        }
    }

    /**
     * Runs the single-notice version for each entry using that entry's own fields. Passing
     * getUnReadTimeLineNoticeList marks every unread notice read, newest first.
     */
    public static void setTimeLineReadStatus(List<TimeLineTable> timeLineList) {
        for (TimeLineTable timeLine : timeLineList) {
            setTimeLineReadStatus(timeLine.getStanzaId(), timeLine.getUserCode(), timeLine.getMessageType(), timeLine.getPostId(), timeLine.getTime());
        }
    }


}
