/*
 * Writes CircleContactTable objects into the ObjectBox store through the native cursor handle.
 * Property ids are read once from CircleContactTable_. put hands the entity's fields over in two
 * collect calls that must run in order. The Factory lets the store build one of these cursors per
 * transaction.
 */
package com.zenremex.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for CircleContactTable.
 */
public final class CircleContactTableCursor extends Cursor<CircleContactTable> {
    /**
     * Shared with CircleContactTable_, so both report the same id: boxId, or 0 when it is null.
     */
    private static final CircleContactTable_.CircleContactTableIdGetter ID_GETTER =
            CircleContactTable_.__ID_GETTER;

    /**
     * These are model property ids, not ordinals. For example, circleUserCode has ordinal 2 but id
     * 10, and the collect calls need the id.
     */
    private static final int __ID_contactJid = CircleContactTable_.contactJid.id;
    private static final int __ID_circleUserCode = CircleContactTable_.circleUserCode.id;
    private static final int __ID_numberId = CircleContactTable_.numberId.id;
    private static final int __ID_nickname = CircleContactTable_.nickname.id;
    private static final int __ID_avatar = CircleContactTable_.avatar.id;
    private static final int __ID_signature = CircleContactTable_.signature.id;
    private static final int __ID_gender = CircleContactTable_.gender.id;
    private static final int __ID_extra = CircleContactTable_.extra.id;
    private static final int __ID_yue = CircleContactTable_.yue.id;


    public CircleContactTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CircleContactTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CircleContactTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @see Cursor#collect313311
     */
    @Override
    public long put(CircleContactTable entity) {
        String contactJid = entity.contactJid;
        // A null string gets property id 0, so the collect call skips that slot and nothing is
        // written for that property.
        int __id1 = contactJid != null ? __ID_contactJid : 0;
        String circleUserCode = entity.circleUserCode;
        int __id2 = circleUserCode != null ? __ID_circleUserCode : 0;
        String numberId = entity.numberId;
        int __id3 = numberId != null ? __ID_numberId : 0;
        String nickname = entity.nickname;
        int __id4 = nickname != null ? __ID_nickname : 0;

        // This first call opens the put with key 0 and four strings. The call below with
        // PUT_FLAG_COMPLETE finishes the same object.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, contactJid, __id2, circleUserCode, __id3, numberId, __id4, nickname);

        String avatar = entity.avatar;
        int __id5 = avatar != null ? __ID_avatar : 0;
        String signature = entity.signature;
        int __id6 = signature != null ? __ID_signature : 0;
        String extra = entity.extra;
        int __id7 = extra != null ? __ID_extra : 0;

        Long boxId = entity.boxId;
        // A null boxId goes in as 0, which the store treats as a new object that needs a fresh id.
        // gender and yue (as 1 or 0) are always written, and unused slots pass id 0.
        long __assignedId = collect313311(cursor, boxId != null ? boxId : 0, PUT_FLAG_COMPLETE, __id5, avatar, __id6, signature, __id7, extra, 0, null, __ID_gender, entity.gender, __ID_yue, entity.yue ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The assigned id is written back, so a later put of this object updates it instead of
        // inserting a copy.
        entity.boxId = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<CircleContactTable> {
        @Override
        public Cursor<CircleContactTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CircleContactTableCursor(tx, cursor, boxStore);
        }
    }
}
