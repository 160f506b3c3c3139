/*
 * Writes OtherMessageTable objects to an ObjectBox store within one transaction. The Factory held
 * by OtherMessageTable_ builds the cursor, and getId reads the id through that class's shared id
 * getter. put packs the three string fields and three long fields into one native collect call,
 * then stores the returned id on the object.
 */
package com.zenremex.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for OtherMessageTable
 */
public final class OtherMessageTableCursor extends Cursor<OtherMessageTable> {
    private static final OtherMessageTable_.OtherMessageTableIdGetter ID_GETTER = OtherMessageTable_.__ID_GETTER;

    private static final int __ID_messageId = OtherMessageTable_.messageId.id;
    private static final int __ID_type = OtherMessageTable_.type.id;
    private static final int __ID_fromId = OtherMessageTable_.fromId.id;
    private static final int __ID_toId = OtherMessageTable_.toId.id;
    private static final int __ID_content = OtherMessageTable_.content.id;
    private static final int __ID_time = OtherMessageTable_.time.id;

    public OtherMessageTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OtherMessageTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(OtherMessageTable entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(OtherMessageTable entity) {
        Long pBoxId = entity.boxId;
        String messageId = entity.messageId;
        // Each string is given its property id only when it is non-null. Otherwise id 0 and a null
        // value fill the slot, so the null field supplies no value.
        int id2 = messageId != null ? __ID_messageId : 0;

        String type = entity.type;
        int id3 = type != null ? __ID_type : 0;

        String content = entity.content;
        int id4 = content != null ? __ID_content : 0;

        // fromId, toId and time are primitive longs, so they are always passed with their property
        // ids, even when the value is 0.
        long pFromId = entity.fromId;

        long pToId = entity.toId;

        long pTime = entity.time;

        // Slots are filled as pairs of property id then value, and the remaining zero ids mark
        // unused slots. A null boxId is sent as 0 so the store assigns a new id. Flag 3 means this
        // single call covers the whole write, and the id the call returns is then copied into
        // boxId.
        long __assignedId = collect313311(cursor, pBoxId != null ? pBoxId : 0, 3, id2, id2 != 0 ? messageId : null, id3, id3 != 0 ? type : null, id4,
                id4 != 0 ? content : null, 0, null, __ID_fromId, pFromId, __ID_toId, pToId, __ID_time, pTime, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.boxId = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<OtherMessageTable> {
        @Override
        public Cursor<OtherMessageTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new OtherMessageTableCursor(tx, cursor, boxStore);
        }
    }
}
