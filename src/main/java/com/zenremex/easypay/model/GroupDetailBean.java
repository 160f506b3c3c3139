/*
 * Carries one group's profile and the current member's view of it. The profile covers its name,
 * image, notice, description, QR code and member count. The member's view covers their role,
 * remark, pinning and mute choices, and group-wide switches such as the all-member mute, join
 * review and screen capture notice. There is no logic beyond accessors; unset fields keep Java
 * defaults, so booleans read false and numbers 0. The class is Serializable, so every field
 * travels with the object.
 */
package com.zenremex.easypay.model;

import java.io.Serializable;

public class GroupDetailBean implements Serializable {
    private int groupId;
    /**
     * A long number kept alongside the int groupId; the two are separate fields and neither is
     * derived from the other.
     */
    private long groupNumberId;
    private String name;
    private String headImgUrl;
    private String announce;//群公告
    private String description;//群简介
    private String groupQrCode;//群二维码
    private String createTime;
    private int inviteType;//邀请类型
    private int userCount;//群成员总人数
    private boolean isInGroup;//是否已存在群成员



    // 我在此群中的角色
    private int role;
    /**
     * Remark text for this group, null until set.
     */
    private String groupRemark;
    private boolean topChat;//是否置顶
    private boolean messageNotDisturb;//是否消息免扰
    //是否显示群成员昵称
    private boolean displaysGroupUserNicknames;

    private boolean locked;//是否被锁定
    private boolean deleted;//是否被删除

    private boolean allShutUp;//全员禁言
    private double maxMoney;// 转入群的总金额上限

    private boolean joinGroupReview =false;// 是否进群需要审核

    /**
     * False unless setShowUserInfo is called.
     */
    private boolean showUserInfo;

    /**
     * Set explicitly to 0, which matches the int default; a reader sees 0 until setDestructionTime
     * supplies a value.
     */
    private int destructionTime=0;//阅后即焚

    private boolean screenCaptureNotice;//截屏通知

    public boolean isJoinGroupReview() {
        return joinGroupReview;
    }

    public void setJoinGroupReview(boolean joinGroupReview) {
        this.joinGroupReview = joinGroupReview;
    }

    /**
     * These accessors appear before the businessType field they use, which Java allows because
     * fields are visible throughout the class body.
     */
    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * A free-form String; no values for it are checked here, so any text, or null, passes through.
     */
    private String businessType;

    public double getMaxMoney() {
        return maxMoney;
    }

    public void setMaxMoney(double maxMoney) {
        this.maxMoney = maxMoney;
    }

    public boolean isShowUserInfo() {
        return showUserInfo;
    }

    public void setShowUserInfo(boolean showUserInfo) {
        this.showUserInfo = showUserInfo;
    }

    public boolean isAllShutUp() {
        return allShutUp;
    }

    public void setAllShutUp(boolean allShutUp) {
        this.allShutUp = allShutUp;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public long getGroupNumberId() {
        return groupNumberId;
    }

    public void setGroupNumberId(long groupNumberId) {
        this.groupNumberId = groupNumberId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getAnnounce() {
        return announce;
    }

    public void setAnnounce(String announce) {
        this.announce = announce;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGroupQrCode() {
        return groupQrCode;
    }

    public void setGroupQrCode(String groupQrCode) {
        this.groupQrCode = groupQrCode;
    }

    public int getDestructionTime() {
        return destructionTime;
    }

    public void setDestructionTime(int destructionTime) {
        this.destructionTime = destructionTime;
    }

    public boolean isScreenCaptureNotice() {
        return screenCaptureNotice;
    }

    public void setScreenCaptureNotice(boolean screenCaptureNotice) {
        this.screenCaptureNotice = screenCaptureNotice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public int getInviteType() {
        return inviteType;
    }

    public void setInviteType(int inviteType) {
        this.inviteType = inviteType;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    /**
     * The field is named isInGroup but the accessor pair is isInGroup and setInGroup, so tools
     * that match by accessor name see a property called inGroup.
     */
    public boolean isInGroup() {
        return isInGroup;
    }

    public void setInGroup(boolean inGroup) {
        isInGroup = inGroup;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getGroupRemark() {
        return groupRemark;
    }

    public void setGroupRemark(String groupRemark) {
        this.groupRemark = groupRemark;
    }

    public boolean isTopChat() {
        return topChat;
    }

    public void setTopChat(boolean topChat) {
        this.topChat = topChat;
    }

    public boolean isMessageNotDisturb() {
        return messageNotDisturb;
    }

    public void setMessageNotDisturb(boolean messageNotDisturb) {
        this.messageNotDisturb = messageNotDisturb;
    }

    public boolean isDisplaysGroupUserNicknames() {
        return displaysGroupUserNicknames;
    }

    public void setDisplaysGroupUserNicknames(boolean displaysGroupUserNicknames) {
        this.displaysGroupUserNicknames = displaysGroupUserNicknames;
    }

}
