package com.zenremex.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor using native code to bind CircleCommentTable objects to Cursor data
 */
public final class CircleCommentTableCursor extends Cursor<CircleCommentTable> {
    private static final CircleCommentTable_.CircleCommentTableIdGetter ID_GETTER = CircleCommentTable_.__ID_GETTER;

    private final static int __ID_postId = CircleCommentTable_.postId.id;
    private final static int __ID_commentId = CircleCommentTable_.commentId.id;
    private final static int __ID_time = CircleCommentTable_.time.id;
    private final static int __ID_comment = CircleCommentTable_.comment.id;
    private final static int __ID_translateComment = CircleCommentTable_.translateComment.id;

    public CircleCommentTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CircleCommentTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CircleCommentTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an entity into the box: both strings and the three longs in one call.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public long put(CircleCommentTable entity) {
        Long boxId = entity.boxId;
        String comment = entity.comment;
        int __id5 = comment != null ? __ID_comment : 0;
        String translateComment = entity.translateComment;
        int __id6 = translateComment != null ? __ID_translateComment : 0;

        long __assignedId = collect313311(cursor, boxId != null ? boxId : 0, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id5, comment, __id6, translateComment, 0, null, 0, null, __ID_postId, entity.postId, __ID_commentId, entity.commentId, __ID_time, entity.time, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.boxId = __assignedId;

        return __assignedId;
    }

    static final class Factory implements CursorFactory<CircleCommentTable> {
        @Override
        public Cursor<CircleCommentTable> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CircleCommentTableCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
