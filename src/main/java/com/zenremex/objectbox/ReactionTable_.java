/*
 * Supplies ObjectBox with the ReactionTable entity's metadata: its names, entity id, four Property
 * descriptors, the id property and id getter, and the cursor factory. The overrides return these
 * static fields unchanged, so ReactionTableCursor, queries and the library all see the one
 * __INSTANCE. Static fields initialise in the order they are written. Each Property needs
 * __INSTANCE, and __ALL_PROPERTIES and __ID_PROPERTY need the properties, so that order must be
 * kept.
 */
package com.zenremex.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ReactionTable". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ReactionTable_ implements EntityInfo<ReactionTable> {

    public static final String __DB_NAME = "ReactionTable";

    public static final int __ENTITY_ID = 23;

    public static final String __ENTITY_NAME = "ReactionTable";

    public static final Class<ReactionTable> __ENTITY_CLASS = ReactionTable.class;

    public static final CursorFactory<ReactionTable> __CURSOR_FACTORY = new ReactionTableCursor.Factory();
    
    static final ReactionTableIdGetter __ID_GETTER = new ReactionTableIdGetter();

    public final static ReactionTable_ __INSTANCE = new ReactionTable_();

    /**
     * Here the id field is named id rather than boxId. It has ordinal 0 and property id 1, and is
     * flagged true as the id property.
     */
    public final static Property<ReactionTable> id =
        new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    public final static Property<ReactionTable> reaction =
        new Property<>(__INSTANCE, 1, 2, String.class, "reaction");

    public final static Property<ReactionTable> userId =
        new Property<>(__INSTANCE, 2, 3, String.class, "userId");

    public final static Property<ReactionTable> stanzaId =
        new Property<>(__INSTANCE, 3, 4, String.class, "stanzaId");

    /**
     * The elements follow the ordinals 0 to 3 given to each Property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ReactionTable>[] __ALL_PROPERTIES = new Property[]{
        id,
        reaction,
        userId,
        stanzaId
    };

    /**
     * ReactionTableIdGetter reads the same id field that this property names.
     */
    public final static Property<ReactionTable> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<ReactionTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<ReactionTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ReactionTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ReactionTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ReactionTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class ReactionTableIdGetter implements IdGetter<ReactionTable> {
        @Override
        public long getId(ReactionTable object) {
            Long id = object.id;
            // A null id, as on an object that was never put, is reported as 0, which put also
            // sends to get a new id assigned.
            return id != null ? id : 0;
        }
    }
}
