/*
 * Gives ObjectBox the metadata for RequestTable: its names, entity id, ten Property descriptors,
 * the id property and id getter, and the cursor factory. The overrides only return these static
 * fields, and RequestTableCursor reads each property's id from here when it writes. Static fields
 * initialise top to bottom. So __INSTANCE must come before the properties that take it, and
 * __ALL_PROPERTIES and __ID_PROPERTY must come after them.
 */
package com.zenremex.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "RequestTable". Can be used for QueryBuilder and for referencing DB names.
 */
public final class RequestTable_ implements EntityInfo<RequestTable> {

    public static final String __DB_NAME = "RequestTable";

    public static final int __ENTITY_ID = 7;

    public static final String __ENTITY_NAME = "RequestTable";

    public static final Class<RequestTable> __ENTITY_CLASS = RequestTable.class;

    public static final CursorFactory<RequestTable> __CURSOR_FACTORY = new RequestTableCursor.Factory();
    
    static final RequestTableIdGetter __ID_GETTER = new RequestTableIdGetter();

    public final static RequestTable_ __INSTANCE = new RequestTable_();

    public final static Property<RequestTable> boxId =
        new Property<>(__INSTANCE, 0, 1, Long.class, "boxId", true, "boxId");

    public final static Property<RequestTable> stanzaId =
        new Property<>(__INSTANCE, 1, 2, String.class, "stanzaId");

    public final static Property<RequestTable> contactJid =
        new Property<>(__INSTANCE, 2, 3, String.class, "contactJid");

    public final static Property<RequestTable> body =
        new Property<>(__INSTANCE, 3, 4, String.class, "body");

    public final static Property<RequestTable> nickname =
        new Property<>(__INSTANCE, 4, 5, String.class, "nickname");

    public final static Property<RequestTable> avatar =
        new Property<>(__INSTANCE, 5, 6, String.class, "avatar");

    /**
     * From this property on, the ordinal and the property id differ: read is ordinal 6 but id 10,
     * time is 7 and 7, extra is 8 and 9, and status is 9 and 8. The ordinal is the property's
     * place in __ALL_PROPERTIES, while the id is what the cursor writes under, so the two must not
     * be assumed equal.
     */
    public final static Property<RequestTable> read =
        new Property<>(__INSTANCE, 6, 10, Boolean.TYPE, "read");

    public final static Property<RequestTable> time =
        new Property<>(__INSTANCE, 7, 7, Long.TYPE, "time");

    public final static Property<RequestTable> extra =
        new Property<>(__INSTANCE, 8, 9, String.class, "extra");

    /**
     * Stored as a primitive int under the name status. Passing the converter class and StatusType
     * lets reads and queries map the stored code back to the enum.
     */
    public final static Property<RequestTable> status =
        new Property<>(__INSTANCE, 9, 8, Integer.TYPE, "status", false, "status", RequestTable.StatusTypeConverter.class, RequestTable.StatusType.class);

    /**
     * The order must match the ordinals 0 to 9, not the property ids.
     */
    @SuppressWarnings("unchecked")
    public final static Property<RequestTable>[] __ALL_PROPERTIES = new Property[]{
        boxId,
        stanzaId,
        contactJid,
        body,
        nickname,
        avatar,
        read,
        time,
        extra,
        status
    };

    public final static Property<RequestTable> __ID_PROPERTY = boxId;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<RequestTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<RequestTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RequestTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RequestTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RequestTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class RequestTableIdGetter implements IdGetter<RequestTable> {
        @Override
        public long getId(RequestTable object) {
            Long id = object.boxId;
            // A null boxId, as before the first put, reads as 0, which put also sends so the store
            // assigns a fresh id.
            return id != null ? id : 0;
        }
    }
}
