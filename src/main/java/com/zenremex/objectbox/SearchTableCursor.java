/*
 * Writes SearchTable objects into an ObjectBox store. The nested Factory, held by SearchTable_,
 * builds this cursor for a transaction and native handle. put hands the entity's fields to one
 * native collect call, keyed by property ids cached from SearchTable_, and then stores the
 * returned id in the entity.
 */
package com.zenremex.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor using native code to bind ObjectBox objects to Cursor data
 */
public final class SearchTableCursor extends Cursor<SearchTable> {
    private static final SearchTable_.SearchTableIdGetter ID_GETTER = SearchTable_.__ID_GETTER;

    private final static int __ID_search = SearchTable_.search.id;
    private final static int __ID_type = SearchTable_.type.id;
    private final static int __ID_time = SearchTable_.time.id;
    

    public SearchTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SearchTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SearchTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an entity into the box.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public long put(SearchTable entity) {
        Long boxId = entity.boxId;
        String search = entity.search;
        // A null string is sent with id 0 instead of its property id, so nothing is written for
        // it; type below follows the same rule.
        int __id1 = search != null ? __ID_search : 0;
        String type = entity.type;
        int __id2 = type != null ? __ID_type : 0;

        // A null boxId goes as 0, asking the store for a new id; writing that id back lets the
        // next put update this record.
        long __assignedId = collect313311(cursor, boxId != null ? boxId : 0, 3, __id1, search, __id2, type, 0, null, 0, null, __ID_time, entity.time, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.boxId = __assignedId;

        return __assignedId;
    }

    static final class Factory implements CursorFactory<SearchTable> {
        @Override
        public Cursor<SearchTable> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SearchTableCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
