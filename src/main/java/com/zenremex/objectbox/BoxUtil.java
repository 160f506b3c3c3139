package com.zenremex.objectbox;

import android.content.Context;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

/**
 * Holds the app's one BoxStore and hands out its boxes. init must run once, at application start,
 * before any other method here.
 */
public class BoxUtil {
    private static BoxStore boxStore;

    public static void init(Context context) {
        if (boxStore == null) {
            boxStore = MyObjectBox.builder().androidContext(context.getApplicationContext()).build();
        }
    }

    public static BoxStore getBoxStore() {
        return boxStore;
    }

    public static Box<MessageTable> getMessageBox() {
        return boxStore.boxFor(MessageTable.class);
    }

    public static Box<ContactTable> getContactBox() {
        return boxStore.boxFor(ContactTable.class);
    }

    public static Box<GroupTable> getGroupBox() {
        return boxStore.boxFor(GroupTable.class);
    }

    public static Box<GroupMemberTable> getGroupMemberBox() {
        return boxStore.boxFor(GroupMemberTable.class);
    }

    public static Box<GroupRequestTable> getGroupRequestBox() {
        return boxStore.boxFor(GroupRequestTable.class);
    }

    public static Box<RequestTable> getRequestBox() {
        return boxStore.boxFor(RequestTable.class);
    }

    public static Box<CircleContactTable> getCircleContactBox() {
        return boxStore.boxFor(CircleContactTable.class);
    }

    public static Box<CircleCommentTable> getCircleCommentBox() {
        return boxStore.boxFor(CircleCommentTable.class);
    }

    public static Box<TaskTable> getTaskBox() {
        return boxStore.boxFor(TaskTable.class);
    }

    public static Box<SearchTable> getSearchBox() {
        return boxStore.boxFor(SearchTable.class);
    }

    public static Box<ReactionTable> getReactionMessageBox() {
        return boxStore.boxFor(ReactionTable.class);
    }

    /**
     * The stored message with this stanza id, or null.
     */
    public static MessageTable getBoxMessageTable(String messageId) {
        return getMessageBox().query()
                .equal(MessageTable_.stanzaId, messageId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build().findFirst();
    }

    /**
     * The stored contact with this user code (contactJid), or null.
     */
    public static ContactTable getBoxContactTable(String userCode) {
        return getContactBox().query()
                .equal(ContactTable_.contactJid, userCode, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build().findFirst();
    }

    /**
     * The stored group with this group id, or null.
     */
    public static GroupTable getBoxGroupTable(String groupId) {
        return getGroupBox().query()
                .equal(GroupTable_.groupId, groupId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build().findFirst();
    }

    /**
     * The stored circle profile of this user in this circle, or null.
     */
    public static CircleContactTable getBoxCircleContactTable(String userCode, String circleUserCode) {
        return getCircleContactBox().query()
                .equal(CircleContactTable_.contactJid, userCode, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(CircleContactTable_.circleUserCode, circleUserCode, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build().findFirst();
    }
}
