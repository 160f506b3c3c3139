/*
 * Writes TimeLineTable objects into an ObjectBox store. put splits the fourteen properties across
 * three native collect calls on the same cursor. The first two calls carry four strings each. The
 * last carries the numbers and the boolean, passes boxId and returns the assigned id. The nested
 * Factory, held by TimeLineTable_, builds the cursor.
 */
package com.zenremex.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor using native code to bind ObjectBox objects to Cursor data
 */
public final class TimeLineTableCursor extends Cursor<TimeLineTable> {
    private static final TimeLineTable_.TimeLineTableIdGetter ID_GETTER = TimeLineTable_.__ID_GETTER;

    private final static int __ID_stanzaId = TimeLineTable_.stanzaId.id;
    private final static int __ID_contactJid = TimeLineTable_.contactJid.id;
    private final static int __ID_body = TimeLineTable_.body.id;
    private final static int __ID_postId = TimeLineTable_.postId.id;
    private final static int __ID_commentId = TimeLineTable_.commentId.id;
    private final static int __ID_userCode = TimeLineTable_.userCode.id;
    private final static int __ID_nickName = TimeLineTable_.nickName.id;
    private final static int __ID_avatar = TimeLineTable_.avatar.id;
    private final static int __ID_gender = TimeLineTable_.gender.id;
    private final static int __ID_read = TimeLineTable_.read.id;
    private final static int __ID_time = TimeLineTable_.time.id;
    private final static int __ID_extra = TimeLineTable_.extra.id;
    private final static int __ID_messageType = TimeLineTable_.messageType.id;
    

    public TimeLineTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TimeLineTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(TimeLineTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an entity into the box.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public long put(TimeLineTable entity) {
        String stanzaId = entity.stanzaId;
        // A null string travels with id 0 instead of its property id, so nothing is written for
        // it; every string below follows this rule.
        int __id1 = stanzaId != null ? __ID_stanzaId : 0;
        String contactJid = entity.contactJid;
        int __id2 = contactJid != null ? __ID_contactJid : 0;
        String body = entity.body;
        int __id3 = body != null ? __ID_body : 0;
        String userCode = entity.userCode;
        int __id4 = userCode != null ? __ID_userCode : 0;

        // Opens the write with PUT_FLAG_FIRST and id 0. The next call adds four more strings, and
        // only the last one passes boxId and yields the id, so the three calls must keep this
        // order.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, stanzaId, __id2, contactJid, __id3, body, __id4, userCode);

        String nickName = entity.nickName;
        int __id6 = nickName != null ? __ID_nickName : 0;
        String avatar = entity.avatar;
        int __id7 = avatar != null ? __ID_avatar : 0;
        String extra = entity.extra;
        int __id10 = extra != null ? __ID_extra : 0;
        String messageType = entity.messageType;
        int __id11 = messageType != null ? __ID_messageType : 0;

        collect400000(cursor, 0, 0, __id6, nickName, __id7, avatar, __id10, extra, __id11, messageType);

        Long boxId = entity.boxId;
        // A null boxId is sent as 0 for a new id, and read becomes 1 or 0. The four string slots
        // are left empty because the strings went in the two calls above.
        long __assignedId = collect313311(cursor, boxId != null ? boxId : 0, 2, 0, null, 0, null, 0, null, 0, null, __ID_postId, entity.postId, __ID_commentId, entity.commentId, __ID_time, entity.time, __ID_gender, entity.gender, __ID_read, entity.read ? 1 : 0, 0, 0, 0, 0, 0, 0);
        // Writing the id back lets the next put of this object update the same record.
        entity.boxId = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<TimeLineTable> {
        @Override
        public Cursor<TimeLineTable> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new TimeLineTableCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
