/*
 * Keeps translated circle comments in an ObjectBox box keyed by commentId. queryByComment reads
 * the translation from the first matching row. addCircleComment inserts or updates that row, and
 * deleteComment removes every row with the id.
 */
package com.zenremex.easypay.utils;

import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.CircleCommentTable;
import com.zenremex.objectbox.CircleCommentTable_;

import io.objectbox.Box;

public class CommentTranslateUtils {

    /**
     * 查询评论的翻译
     *
     * @param commentId 评论ID
    */
    public static String queryByComment(long commentId) {
        CircleCommentTable tableComment = BoxUtil.getCircleCommentBox().query().equal(CircleCommentTable_.commentId, commentId)
                .build().findFirst();
        // When no row matches, this returns "" rather than null.
        if (tableComment != null) return tableComment.getTranslateComment();
        return "";
    }

    /***
     * 新增评论的翻译
     */
    public static void addCircleComment(long commentId, String comment) {
        Box<CircleCommentTable> circleCommentBox = BoxUtil.getCircleCommentBox();
        CircleCommentTable tableComment = circleCommentBox.query().equal(CircleCommentTable_.commentId, commentId)
                .build().findFirst();
        // An existing row is reused so that put updates it instead of adding a second row with the
        // same id; only a new row needs its commentId set.
        if (tableComment == null) {
            tableComment = new CircleCommentTable();
            tableComment.setCommentId(commentId);
        }
        tableComment.setTranslateComment(comment);
        // The time field records when the translation was last written, in epoch milliseconds.
        tableComment.setTime(System.currentTimeMillis());
        circleCommentBox.put(tableComment);
    }

    public static void deleteComment(long commentId) {
        Box<CircleCommentTable> circleCommentBox = BoxUtil.getCircleCommentBox();
        // find returns all matching rows, so every row with this id is removed; if none match,
        // nothing is removed.
        circleCommentBox.remove(circleCommentBox.
                query().equal(CircleCommentTable_.commentId,commentId).build().find());
    }
}
