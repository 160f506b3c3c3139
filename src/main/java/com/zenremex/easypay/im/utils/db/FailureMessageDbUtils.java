package com.zenremex.easypay.im.utils.db;

import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.FailureMessageTable;
import com.zenremex.objectbox.FailureMessageTable_;

import java.util.List;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

/**
 * Ids of messages whose send failed, kept until they are sent again.
 */
public class FailureMessageDbUtils {

    private static Box<FailureMessageTable> getBox() {
        return BoxUtil.getBoxStore().boxFor(FailureMessageTable.class);
    }

    /**
     * Stores the id once; a second failure of the same message only updates its time.
     */
    public static void addFailureMessage(String messageId, long time) {
        Box<FailureMessageTable> box = getBox();
        FailureMessageTable table = box.query()
                .equal(FailureMessageTable_.messageId, messageId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build().findFirst();
        if (table == null) {
            table = new FailureMessageTable();
            table.setMessageId(messageId);
        }
        table.setTime(time);
        box.put(table);
    }

    public static void deleteFailureMessage(String messageId) {
        getBox().query()
                .equal(FailureMessageTable_.messageId, messageId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build().remove();
    }

    /** All failed messages, oldest first. */
    public static List<FailureMessageTable> queryFailureMessageList() {
        return getBox().query().order(FailureMessageTable_.time).build().find();
    }
}
