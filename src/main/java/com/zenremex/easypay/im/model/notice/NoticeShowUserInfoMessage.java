package com.zenremex.easypay.im.model.notice;

/**
 * A group changed whether members' profiles can be seen.
 */
public class NoticeShowUserInfoMessage {
    private boolean showUserInfo;

    public boolean getShowUserInfo() {
        return showUserInfo;
    }
}
