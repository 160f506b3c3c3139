/*
 * Writes NotificationIdTable objects into an ObjectBox store through a cursor bound to one
 * transaction. The Factory, which NotificationIdTable_ hands out, builds the cursor. put flattens
 * the object's fields into a single native collect call and then writes the id that the store
 * returns back onto the object.
 */
package com.zenremex.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for NotificationIdTable
 */
public final class NotificationIdTableCursor extends Cursor<NotificationIdTable> {
    private static final NotificationIdTable_.NotificationIdTableIdGetter ID_GETTER = NotificationIdTable_.__ID_GETTER;

    /**
     * Property ids are read once from NotificationIdTable_. Reading them sets up that class's
     * statics first, so its Property objects already exist.
     */
    private static final int __ID_contactJid = NotificationIdTable_.contactJid.id;
    private static final int __ID_isGroup = NotificationIdTable_.isGroup.id;

    public NotificationIdTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NotificationIdTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(NotificationIdTable entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(NotificationIdTable entity) {
        Long pBoxId = entity.boxId;
        String contactJid = entity.contactJid;
        // A null contactJid is passed with property id 0 and a null value, which marks the string
        // slot as unused instead of writing a value.
        int id2 = contactJid != null ? __ID_contactJid : 0;

        // Booleans are passed as longs: true becomes 1 and false becomes 0.
        long pIsGroup = entity.isGroup ? 1 : 0;

        // A null boxId is sent as 0 so the store assigns a new id. Flag 3 is used because this one
        // call carries the whole object, whereas RequestTableCursor splits its write over flags 1
        // and 2.
        long __assignedId = collect313311(cursor, pBoxId != null ? pBoxId : 0, 3, id2, id2 != 0 ? contactJid : null, 0, null, 0, null, 0, null, __ID_isGroup, pIsGroup, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.boxId = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<NotificationIdTable> {
        @Override
        public Cursor<NotificationIdTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NotificationIdTableCursor(tx, cursor, boxStore);
        }
    }
}
