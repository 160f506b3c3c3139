package com.zenremex.easypay.im.model.notice;

/**
 * Someone asked to join a group.
 */
public class NoticeAddGroupApplyMessage {
    /**
     * How the applicant came to the group; stored by name on the request.
     */
    public enum JoinType {
        QRCode, Invite, Search, Create, Manager, Other
    }

    private String inviterId;
    private String userId;
    private NoticeAddGroupMessage.AddGroupMode addGroupMode;
    private String groupId;
    private JoinType joinType;

    public String getInviterId() {
        return inviterId;
    }

    public String getUserId() {
        return userId;
    }

    public NoticeAddGroupMessage.AddGroupMode getAddGroupMode() {
        return addGroupMode;
    }

    public String getGroupId() {
        return groupId;
    }

    public JoinType getJoinType() {
        return joinType;
    }
}
