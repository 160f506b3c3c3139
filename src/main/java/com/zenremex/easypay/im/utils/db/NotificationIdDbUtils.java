/*
 * Hands out a stable int notification id for each contact or group, backed by ObjectBox rows keyed
 * by JID and a group flag.
 */
package com.zenremex.easypay.im.utils.db;

import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.NotificationIdTable;
import com.zenremex.objectbox.NotificationIdTable_;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

public class NotificationIdDbUtils {

    public static Box<NotificationIdTable> getNotificationIdBox() {
        return BoxUtil.getBoxStore().boxFor(NotificationIdTable.class);
    }

    public static int getNotificationId(String contactJid, boolean isGroup) {
        Box<NotificationIdTable> box = getNotificationIdBox();
        NotificationIdTable isFind = box.query()
                .equal(NotificationIdTable_.contactJid, contactJid, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(NotificationIdTable_.isGroup, isGroup)
                .build()
                .findFirst();
        // The row's box id, passed through CommonUtils.formatInt, serves as the id. A missing pair
        // is inserted and the recursive call then finds it, so the same JID used as a friend and
        // as a group gets two different ids.
        if (isFind != null) {
            return CommonUtils.formatInt(isFind.getBoxId());
        } else {
            NotificationIdTable notificationIdTable = new NotificationIdTable();
            notificationIdTable.setGroup(isGroup);
            notificationIdTable.setContactJid(contactJid);
            box.put(notificationIdTable);
            return getNotificationId(contactJid, isGroup);
        }
    }
}
