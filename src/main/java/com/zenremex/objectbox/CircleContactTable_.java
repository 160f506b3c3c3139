/*
 * Describes the CircleContactTable entity to ObjectBox: its names, its entity id, each stored
 * property with its model id and type, how to read an object's id and how to build its cursor.
 * Store and query code reach all of this through the __INSTANCE singleton.
 * CircleContactTableCursor reads its property ids and ID getter from here, so changing a
 * property's id here changes what the cursor writes.
 */
package com.zenremex.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CircleContactTable". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CircleContactTable_ implements EntityInfo<CircleContactTable> {

    public static final String __DB_NAME = "CircleContactTable";

    public static final int __ENTITY_ID = 17;

    public static final String __ENTITY_NAME = "CircleContactTable";

    public static final Class<CircleContactTable> __ENTITY_CLASS = CircleContactTable.class;

    /**
     * Supplies the cursor's Factory, so every cursor for this entity is a
     * CircleContactTableCursor.
     */
    public static final CursorFactory<CircleContactTable> __CURSOR_FACTORY = new CircleContactTableCursor.Factory();

    static final CircleContactTableIdGetter __ID_GETTER = new CircleContactTableIdGetter();

    /**
     * Must stay above the properties below. Static fields initialise in declaration order, so a
     * property declared before it would capture null as its entity info.
     */
    public final static CircleContactTable_ __INSTANCE = new CircleContactTable_();

    /**
     * The arguments are entity info, ordinal, model property id, Java type, name, an id flag set
     * only here, and the stored name.
     */
    public final static io.objectbox.Property<CircleContactTable> boxId = new io.objectbox.Property<>(__INSTANCE, 0, 1, Long.class, "boxId", true, "boxId");

    public final static io.objectbox.Property<CircleContactTable> contactJid = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "contactJid");

    /**
     * Ordinal and model id differ here (2 and 10), as they do for yue (9 and 11). The ordinal is
     * the property's place in __ALL_PROPERTIES; the id is what the cursor sends.
     */
    public final static io.objectbox.Property<CircleContactTable> circleUserCode = new io.objectbox.Property<>(__INSTANCE, 2, 10, String.class, "circleUserCode");

    public final static io.objectbox.Property<CircleContactTable> numberId = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "numberId");

    public final static io.objectbox.Property<CircleContactTable> nickname = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "nickname");

    public final static io.objectbox.Property<CircleContactTable> avatar = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "avatar");

    public final static io.objectbox.Property<CircleContactTable> signature = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "signature");

    public final static io.objectbox.Property<CircleContactTable> gender = new io.objectbox.Property<>(__INSTANCE, 7, 8, int.class, "gender");

    public final static io.objectbox.Property<CircleContactTable> extra = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "extra");

    public final static io.objectbox.Property<CircleContactTable> yue = new io.objectbox.Property<>(__INSTANCE, 9, 11, boolean.class, "yue");

    /**
     * Listed in the same order as the ordinals, 0 through 9.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<CircleContactTable>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            boxId,
            contactJid,
            circleUserCode,
            numberId,
            nickname,
            avatar,
            signature,
            gender,
            extra,
            yue
    };

    /**
     * Points at boxId, the only property built with the id flag set.
     */
    public final static io.objectbox.Property<CircleContactTable> __ID_PROPERTY = boxId;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<CircleContactTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.Property<CircleContactTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<CircleContactTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CircleContactTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CircleContactTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * A null boxId maps to 0, so an object without an id reports 0 instead of failing on unboxing.
     */
    static final class CircleContactTableIdGetter implements IdGetter<CircleContactTable> {
        @Override
        public long getId(CircleContactTable object) {
            Long __boxId = object.boxId;
            return __boxId != null ? __boxId : 0;
        }
    }

}
