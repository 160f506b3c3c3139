package com.zenremex.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CircleCommentTable". Ids and types match its block in MyObjectBox.
 */
public final class CircleCommentTable_ implements EntityInfo<CircleCommentTable> {

    public static final String __DB_NAME = "CircleCommentTable";

    public static final int __ENTITY_ID = 18;

    public static final String __ENTITY_NAME = "CircleCommentTable";

    public static final Class<CircleCommentTable> __ENTITY_CLASS = CircleCommentTable.class;

    public static final CursorFactory<CircleCommentTable> __CURSOR_FACTORY = new CircleCommentTableCursor.Factory();

    static final CircleCommentTableIdGetter __ID_GETTER = new CircleCommentTableIdGetter();

    public final static CircleCommentTable_ __INSTANCE = new CircleCommentTable_();

    public final static Property<CircleCommentTable> boxId = new Property<>(__INSTANCE, 0, 1, Long.class, "boxId", true, "boxId");

    public final static Property<CircleCommentTable> postId = new Property<>(__INSTANCE, 1, 2, long.class, "postId");

    public final static Property<CircleCommentTable> commentId = new Property<>(__INSTANCE, 2, 3, long.class, "commentId");

    public final static Property<CircleCommentTable> time = new Property<>(__INSTANCE, 3, 4, long.class, "time");

    public final static Property<CircleCommentTable> comment = new Property<>(__INSTANCE, 4, 5, String.class, "comment");

    public final static Property<CircleCommentTable> translateComment = new Property<>(__INSTANCE, 5, 6, String.class, "translateComment");

    @SuppressWarnings("unchecked")
    public final static Property<CircleCommentTable>[] __ALL_PROPERTIES = new Property[]{boxId, postId, commentId, time, comment, translateComment};

    public final static Property<CircleCommentTable> __ID_PROPERTY = boxId;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<CircleCommentTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<CircleCommentTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CircleCommentTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CircleCommentTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CircleCommentTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class CircleCommentTableIdGetter implements IdGetter<CircleCommentTable> {
        @Override
        public long getId(CircleCommentTable object) {
            Long boxId = object.boxId;
            return boxId != null ? boxId : 0;
        }
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }
}
