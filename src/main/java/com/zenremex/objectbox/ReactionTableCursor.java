/*
 * Writes ReactionTable objects to an ObjectBox store inside one transaction. ReactionTable_
 * supplies the Factory that builds this cursor and the id getter used by getId. put sends the
 * three string fields in one native collect call and writes the returned id to the object's id
 * field.
 */
package com.zenremex.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for ReactionTable
 */
public final class ReactionTableCursor extends Cursor<ReactionTable> {
    private static final ReactionTable_.ReactionTableIdGetter ID_GETTER = ReactionTable_.__ID_GETTER;

    private static final int __ID_reaction = ReactionTable_.reaction.id;
    private static final int __ID_userId = ReactionTable_.userId.id;
    private static final int __ID_stanzaId = ReactionTable_.stanzaId.id;

    public ReactionTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ReactionTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ReactionTable entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ReactionTable entity) {
        Long pId = entity.id;
        String reaction = entity.reaction;
        // A null string is passed with property id 0 and a null value, which marks that slot as
        // unused. The same check applies to userId and stanzaId.
        int id2 = reaction != null ? __ID_reaction : 0;

        String userId = entity.userId;
        int id3 = userId != null ? __ID_userId : 0;

        String stanzaId = entity.stanzaId;
        int id4 = stanzaId != null ? __ID_stanzaId : 0;

        // The entity has no numeric fields, so every slot after the three strings carries id 0. A
        // null id is sent as 0 so the store assigns one, and flag 3 makes this single call the
        // whole write.
        long __assignedId = collect313311(cursor, pId != null ? pId : 0, 3, id2, id2 != 0 ? reaction : null, id3, id3 != 0 ? userId : null, id4,
                id4 != 0 ? stanzaId : null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<ReactionTable> {
        @Override
        public Cursor<ReactionTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ReactionTableCursor(tx, cursor, boxStore);
        }
    }
}
