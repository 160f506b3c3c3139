package com.zenremex.objectbox;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * The cached translation of one circle comment, keyed by commentId.
 */
@Entity
public class CircleCommentTable {
    @Id
    Long boxId;
    long postId;
    long commentId;
    long time;
    String comment;
    String translateComment;

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTranslateComment() {
        return translateComment;
    }

    public void setTranslateComment(String translateComment) {
        this.translateComment = translateComment;
    }
}
