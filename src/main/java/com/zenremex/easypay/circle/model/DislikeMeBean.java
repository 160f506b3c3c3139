/*
 * Wraps a single boolean flag, dislikeMe, which defaults to false until set.
 */
package com.zenremex.easypay.circle.model;

public class DislikeMeBean {
    private boolean dislikeMe;

    public boolean isDislikeMe() {
        return dislikeMe;
    }

    public void setDislikeMe(boolean dislikeMe) {
        this.dislikeMe = dislikeMe;
    }
}
