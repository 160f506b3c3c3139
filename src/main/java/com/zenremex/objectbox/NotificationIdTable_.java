/*
 * Describes the NotificationIdTable entity to ObjectBox: its names, its entity id, three Property
 * descriptors, which property is the id, how to read the id and how to create cursors. The static
 * fields hold the data and every override only returns one of them, so the library, queries and
 * NotificationIdTableCursor all share the one __INSTANCE. Static fields initialise top to bottom
 * and each Property is built with __INSTANCE, so the instance must stay declared above the
 * properties.
 */
package com.zenremex.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "NotificationIdTable". Can be used for QueryBuilder and for referencing DB names.
 */
public final class NotificationIdTable_ implements EntityInfo<NotificationIdTable> {

    public static final String __DB_NAME = "NotificationIdTable";

    public static final int __ENTITY_ID = 11;

    public static final String __ENTITY_NAME = "NotificationIdTable";

    public static final Class<NotificationIdTable> __ENTITY_CLASS = NotificationIdTable.class;

    public static final CursorFactory<NotificationIdTable> __CURSOR_FACTORY = new NotificationIdTableCursor.Factory();
    
    static final NotificationIdTableIdGetter __ID_GETTER = new NotificationIdTableIdGetter();

    public final static NotificationIdTable_ __INSTANCE = new NotificationIdTable_();

    /**
     * Ordinal 0 and property id 1. The true flag marks this as the id property, the same one
     * __ID_PROPERTY names.
     */
    public final static Property<NotificationIdTable> boxId =
        new Property<>(__INSTANCE, 0, 1, Long.class, "boxId", true, "boxId");

    public final static Property<NotificationIdTable> contactJid =
        new Property<>(__INSTANCE, 1, 2, String.class, "contactJid");

    /**
     * Boolean.TYPE describes the primitive boolean field, which NotificationIdTableCursor stores
     * as 1 or 0.
     */
    public final static Property<NotificationIdTable> isGroup =
        new Property<>(__INSTANCE, 2, 3, Boolean.TYPE, "isGroup");

    /**
     * The element order must follow the ordinals given to each Property, 0 to 2, and the array
     * must stay below the properties so it does not capture nulls.
     */
    @SuppressWarnings("unchecked")
    public final static Property<NotificationIdTable>[] __ALL_PROPERTIES = new Property[]{
        boxId,
        contactJid,
        isGroup
    };

    public final static Property<NotificationIdTable> __ID_PROPERTY = boxId;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<NotificationIdTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<NotificationIdTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<NotificationIdTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<NotificationIdTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<NotificationIdTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class NotificationIdTableIdGetter implements IdGetter<NotificationIdTable> {
        @Override
        public long getId(NotificationIdTable object) {
            Long id = object.boxId;
            // A null boxId, as on an object that was never put, is reported as 0, the same value
            // put sends for a new object.
            return id != null ? id : 0;
        }
    }
}
