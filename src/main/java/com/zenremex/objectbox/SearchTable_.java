/*
 * Describes the SearchTable entity to ObjectBox: its names, class, numeric entity id and four
 * properties, which property is the id, how to read the id and which factory builds its cursor.
 * Each getter returns one of the static fields unchanged. SearchTableCursor reads the property ids
 * and the id getter from here when it writes.
 */
package com.zenremex.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SearchTable_ implements EntityInfo<SearchTable> {

    public static final String __DB_NAME = "SearchTable";

    public static final int __ENTITY_ID = 13;

    public static final String __ENTITY_NAME = "SearchTable";

    public static final Class<SearchTable> __ENTITY_CLASS = SearchTable.class;

    public static final CursorFactory<SearchTable> __CURSOR_FACTORY = new SearchTableCursor.Factory();

    static final SearchTableIdGetter __ID_GETTER = new SearchTableIdGetter();

    /**
     * Static fields initialise in textual order, so __INSTANCE must come before the Property
     * fields that take it; moved below them, those properties would receive null.
     */
    public final static SearchTable_ __INSTANCE = new SearchTable_();

    /**
     * After the entity come the ordinal, the property id that cursors read through .id, the Java
     * type and the name; true marks boxId as the id property.
     */
    public final static Property<SearchTable> boxId = new Property<>(__INSTANCE, 0, 1, Long.class, "boxId", true, "boxId");

    public final static Property<SearchTable> search = new Property<>(__INSTANCE, 1, 2, String.class, "search");

    public final static Property<SearchTable> type = new Property<>(__INSTANCE, 2, 3, String.class, "type");

    public final static Property<SearchTable> time = new Property<>(__INSTANCE, 3, 4, long.class, "time");

    @SuppressWarnings("unchecked")
    public final static Property<SearchTable>[] __ALL_PROPERTIES = new Property[]{boxId, search, type, time};

    public final static Property<SearchTable> __ID_PROPERTY = boxId;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<SearchTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<SearchTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SearchTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SearchTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SearchTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class SearchTableIdGetter implements IdGetter<SearchTable> {
        @Override
        public long getId(SearchTable object) {
            Long boxId = object.boxId;
            // An object without a boxId reports 0, the same value the cursor sends for a new
            // object.
            return boxId != null ? boxId : 0;
        }
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }
}
