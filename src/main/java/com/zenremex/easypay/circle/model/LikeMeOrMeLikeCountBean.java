/*
 * Holds two independent long counters, likeMe and meLike; both start at zero and change only
 * through their setters.
 */
package com.zenremex.easypay.circle.model;

public class LikeMeOrMeLikeCountBean {
    private long likeMe;
    private long meLike;

    public long getLikeMe() {
        return likeMe;
    }

    public void setLikeMe(long likeMe) {
        this.likeMe = likeMe;
    }

    public long getMeLike() {
        return meLike;
    }

    public void setMeLike(long meLike) {
        this.meLike = meLike;
    }
}
