/*
 * Holds the ObjectBox metadata for OtherMessageTable: the database and entity names, the entity
 * id, seven Property descriptors used by queries and by OtherMessageTableCursor, the id property,
 * an id getter and the cursor factory. Every override only returns one of these static fields.
 * Static initialisers run in the order they are written and each Property is built with
 * __INSTANCE. So __INSTANCE must stay above the property fields, and __ALL_PROPERTIES and
 * __ID_PROPERTY must stay below them, or they would capture null.
 */
package com.zenremex.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "OtherMessageTable". Can be used for QueryBuilder and for referencing DB names.
 */
public final class OtherMessageTable_ implements EntityInfo<OtherMessageTable> {

    public static final String __DB_NAME = "OtherMessageTable";

    public static final int __ENTITY_ID = 16;

    public static final String __ENTITY_NAME = "OtherMessageTable";

    public static final Class<OtherMessageTable> __ENTITY_CLASS = OtherMessageTable.class;

    public static final CursorFactory<OtherMessageTable> __CURSOR_FACTORY = new OtherMessageTableCursor.Factory();
    
    static final OtherMessageTableIdGetter __ID_GETTER = new OtherMessageTableIdGetter();

    public final static OtherMessageTable_ __INSTANCE = new OtherMessageTable_();

    /**
     * Ordinal 0 and property id 1, flagged true as the id property. The matching object field is a
     * nullable Long.
     */
    public final static Property<OtherMessageTable> boxId =
        new Property<>(__INSTANCE, 0, 1, Long.class, "boxId", true, "boxId");

    public final static Property<OtherMessageTable> messageId =
        new Property<>(__INSTANCE, 1, 2, String.class, "messageId");

    public final static Property<OtherMessageTable> type =
        new Property<>(__INSTANCE, 2, 3, String.class, "type");

    /**
     * Long.TYPE matches the primitive long field, which the cursor always writes with its property
     * id.
     */
    public final static Property<OtherMessageTable> fromId =
        new Property<>(__INSTANCE, 3, 4, Long.TYPE, "fromId");

    public final static Property<OtherMessageTable> toId =
        new Property<>(__INSTANCE, 4, 5, Long.TYPE, "toId");

    public final static Property<OtherMessageTable> content =
        new Property<>(__INSTANCE, 5, 6, String.class, "content");

    public final static Property<OtherMessageTable> time =
        new Property<>(__INSTANCE, 6, 7, Long.TYPE, "time");

    /**
     * The array order follows the ordinals 0 to 6 given to each Property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<OtherMessageTable>[] __ALL_PROPERTIES = new Property[]{
        boxId,
        messageId,
        type,
        fromId,
        toId,
        content,
        time
    };

    /**
     * This is the same object as boxId, so the id property and OtherMessageTableIdGetter both
     * refer to the boxId field.
     */
    public final static Property<OtherMessageTable> __ID_PROPERTY = boxId;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<OtherMessageTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<OtherMessageTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<OtherMessageTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<OtherMessageTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<OtherMessageTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class OtherMessageTableIdGetter implements IdGetter<OtherMessageTable> {
        @Override
        public long getId(OtherMessageTable object) {
            // An object whose boxId is still null reports id 0, the same value put sends for a new
            // object.
            Long id = object.boxId;
            return id != null ? id : 0;
        }
    }
}
