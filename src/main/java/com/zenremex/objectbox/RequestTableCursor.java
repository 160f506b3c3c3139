/*
 * Writes RequestTable objects to an ObjectBox store inside one transaction. RequestTable_ supplies
 * the Factory that builds this cursor and the id getter behind getId. put spreads the object over
 * two native calls. The first sends four of the six string fields; the second sends the id, the
 * other two strings and three numeric values, and returns the id, which is then written back to
 * the object. status passes through statusConverter on the way.
 */
package com.zenremex.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for RequestTable
 */
public final class RequestTableCursor extends Cursor<RequestTable> {
    private static final RequestTable_.RequestTableIdGetter ID_GETTER = RequestTable_.__ID_GETTER;

    private static final int __ID_stanzaId = RequestTable_.stanzaId.id;
    private static final int __ID_contactJid = RequestTable_.contactJid.id;
    private static final int __ID_body = RequestTable_.body.id;
    private static final int __ID_nickname = RequestTable_.nickname.id;
    private static final int __ID_avatar = RequestTable_.avatar.id;
    private static final int __ID_read = RequestTable_.read.id;
    private static final int __ID_time = RequestTable_.time.id;
    private static final int __ID_extra = RequestTable_.extra.id;
    private static final int __ID_status = RequestTable_.status.id;


    /**
     * Each cursor holds its own converter, used only to turn status into its Integer code.
     */
    private final RequestTable.StatusTypeConverter statusConverter = new RequestTable.StatusTypeConverter();

    public RequestTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RequestTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(RequestTable entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(RequestTable entity) {
        String stanzaId = entity.stanzaId;
        int id2 = stanzaId != null ? __ID_stanzaId : 0;

        String contactJid = entity.contactJid;
        int id3 = contactJid != null ? __ID_contactJid : 0;

        String body = entity.body;
        int id4 = body != null ? __ID_body : 0;

        String nickname = entity.nickname;
        int id5 = nickname != null ? __ID_nickname : 0;

        // This call passes id 0 and flag 1, so it carries no id. The collect313311 call below
        // finishes the write with flag 2.
        collect400000(cursor, 0, 1, id2, id2 != 0 ? stanzaId : null, id3, id3 != 0 ? contactJid : null, id4, id4 != 0 ? body : null, id5,
                id5 != 0 ? nickname : null);

        Long pBoxId = entity.boxId;
        String avatar = entity.avatar;
        int id6 = avatar != null ? __ID_avatar : 0;

        String extra = entity.extra;
        int id7 = extra != null ? __ID_extra : 0;

        RequestTable.StatusType status = entity.status;
        int id8 = status != null ? __ID_status : 0;

        long pRead = entity.read ? 1 : 0;

        long pTime = entity.time;

        // This runs only for a non-null status, so the converter returns a non-null Integer that
        // is unboxed to long; AGREE is sent as 1. A null status sends id 0, which leaves the slot
        // unused.
        long pStatus = id8 != 0 ? statusConverter.convertToDatabaseValue(status) : 0;

        // The property ids come from RequestTable_, so read travels under id 10 although its
        // ordinal is 6. A null boxId is sent as 0 so the store assigns a new id.
        long __assignedId = collect313311(cursor, pBoxId != null ? pBoxId : 0, 2, id6, id6 != 0 ? avatar : null, id7, id7 != 0 ? extra : null, 0,
                null, 0, null, __ID_time, pTime, id8, pStatus, __ID_read, pRead, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.boxId = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<RequestTable> {
        @Override
        public Cursor<RequestTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RequestTableCursor(tx, cursor, boxStore);
        }
    }

}
