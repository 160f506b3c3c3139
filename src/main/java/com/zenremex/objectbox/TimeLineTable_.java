/*
 * Describes the TimeLineTable entity to ObjectBox: its names, class and numeric entity id,
 * fourteen properties, the id property, the id getter and the cursor factory. TimeLineTableCursor
 * reads the property ids and the id getter from these static fields while writing, and each getter
 * returns one of them unchanged.
 */
package com.zenremex.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TimeLineTable_ implements EntityInfo<TimeLineTable> {

    public static final String __DB_NAME = "TimeLineTable";

    public static final int __ENTITY_ID = 14;

    public static final String __ENTITY_NAME = "TimeLineTable";

    public static final Class<TimeLineTable> __ENTITY_CLASS = TimeLineTable.class;

    public static final CursorFactory<TimeLineTable> __CURSOR_FACTORY = new TimeLineTableCursor.Factory();

    static final TimeLineTableIdGetter __ID_GETTER = new TimeLineTableIdGetter();

    /**
     * Must precede the Property fields below, which pass __INSTANCE to their constructors. Static
     * fields initialise top to bottom, so a later position would give them null.
     */
    public final static TimeLineTable_ __INSTANCE = new TimeLineTable_();

    /**
     * After the entity come the ordinal, the property id that cursors read through .id, the Java
     * type and the name; true marks this as the id property.
     */
    public final static Property<TimeLineTable> boxId = new Property<>(__INSTANCE, 0, 1, Long.class, "boxId", true, "boxId");

    public final static Property<TimeLineTable> stanzaId = new Property<>(__INSTANCE, 1, 2, String.class, "stanzaId");

    public final static Property<TimeLineTable> contactJid = new Property<>(__INSTANCE, 2, 3, String.class, "contactJid");

    public final static Property<TimeLineTable> body = new Property<>(__INSTANCE, 3, 4, String.class, "body");

    public final static Property<TimeLineTable> postId = new Property<>(__INSTANCE, 4, 5, long.class, "postId");

    public final static Property<TimeLineTable> commentId = new Property<>(__INSTANCE, 5, 6, long.class, "commentId");

    /**
     * Ordinal and property id are not the same number for every property. userCode has ordinal 6
     * and id 13, gender ordinal 9 and id 14, and read ordinal 10 and id 9. The cursor addresses
     * properties by .id, not by position.
     */
    public final static Property<TimeLineTable> userCode = new Property<>(__INSTANCE, 6, 13, String.class, "userCode");

    public final static Property<TimeLineTable> nickName = new Property<>(__INSTANCE, 7, 7, String.class, "nickName");

    public final static Property<TimeLineTable> avatar = new Property<>(__INSTANCE, 8, 8, String.class, "avatar");

    public final static Property<TimeLineTable> gender = new Property<>(__INSTANCE, 9, 14, int.class, "gender");

    public final static Property<TimeLineTable> read = new Property<>(__INSTANCE, 10, 9, boolean.class, "read");

    public final static Property<TimeLineTable> time = new Property<>(__INSTANCE, 11, 10, long.class, "time");

    public final static Property<TimeLineTable> extra = new Property<>(__INSTANCE, 12, 11, String.class, "extra");

    public final static Property<TimeLineTable> messageType = new Property<>(__INSTANCE, 13, 12, String.class, "messageType");

    @SuppressWarnings("unchecked")
    public final static Property<TimeLineTable>[] __ALL_PROPERTIES = new Property[]{boxId, stanzaId, contactJid, body, postId, commentId, userCode, nickName, avatar, gender, read, time, extra, messageType};

    public final static Property<TimeLineTable> __ID_PROPERTY = boxId;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<TimeLineTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<TimeLineTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TimeLineTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TimeLineTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TimeLineTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class TimeLineTableIdGetter implements IdGetter<TimeLineTable> {
        @Override
        public long getId(TimeLineTable object) {
            Long boxId = object.boxId;
            // Returns 0 when boxId is null, the same value put sends to request a new id.
            return boxId != null ? boxId : 0;
        }
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }
}
