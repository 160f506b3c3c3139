package com.zenremex.easypay.im.model.notice;

/**
 * A group's details changed.
 */
public class NoticeUpdateGroupMessage {
    private Long groupId;

    public Long getGroupId() {
        return groupId;
    }
}
