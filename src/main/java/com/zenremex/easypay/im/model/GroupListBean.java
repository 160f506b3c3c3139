/*
 * Mutable data holder for one group entry: group ids, name, images, announcement, description and
 * QR code string, the member's role, and group switches such as all-muted, do-not-disturb,
 * pin-to-top, screen-capture notice, showing nicknames or member info, and join review. It also
 * carries a local selection flag and a max money amount. Every accessor reads or writes one field
 * and performs no validation. Numeric fields default to 0 and booleans to false until set.
 */
package com.zenremex.easypay.im.model;

/**
 * 群组列表
 */
public class GroupListBean {

    private boolean allShutUp;
    private int destructionTime;
    private boolean displaysGroupUserNicknames;
    /**
     * groupId and groupNumberId are separate long values; setting one never changes the other.
     */
    private long groupId;
    private String headImgUrl;
    private boolean messageNotDisturb;
    private String name;
    private long groupNumberId;
    /**
     * Plain int with no range check; any value passed to setRole is kept as is.
     */
    private int role;
    private boolean screenCaptureNotice;
    private boolean topChat;
    private String announce;
    private String description;

    private String groupQrCode;

    /**
     * The accessors are isSelect() and setSelect(), so bean introspection sees a property named
     * select, not isSelect.
     */
    private boolean isSelect;
    /**
     * Stored as a binary double, so amounts such as 0.1 are not exact and sums can drift slightly;
     * compare with a tolerance, not ==.
     */
    private double maxMoney;

    private String businessType;
    /**
     * 群内是否显示成员信息
     */
    private boolean showUserInfo;
    /**
     * The explicit false matches the default every boolean field gets, so a new bean never
     * requires join review until setJoinGroupReview(true) is called.
     */
    private boolean joinGroupReview=false;

    /**
     * Sets 邀请确认
     */
    public void setJoinGroupReview(boolean joinGroupReview) {
        this.joinGroupReview = joinGroupReview;
    }
    /**
     * Gets 邀请确认
     */
    public boolean isJoinGroupReview() {
        return joinGroupReview;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public double getMaxMoney() {
        return maxMoney;
    }

    public void setMaxMoney(double maxMoney) {
        this.maxMoney = maxMoney;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isShowUserInfo() {
        return showUserInfo;
    }

    public void setShowUserInfo(boolean showUserInfo) {
        this.showUserInfo = showUserInfo;
    }

    public long getGroupNumberId() {
        return groupNumberId;
    }

    public void setGroupNumberId(long groupNumberId) {
        this.groupNumberId = groupNumberId;
    }

    public boolean isAllShutUp() {
        return allShutUp;
    }

    public void setAllShutUp(boolean allShutUp) {
        this.allShutUp = allShutUp;
    }

    /**
     * The setter sits apart from isSelect, but both use the same isSelect field.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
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

    /**
     * Any int is accepted, including 0 and negatives, with no conversion.
     */
    public void setDestructionTime(int destructionTime) {
        this.destructionTime = destructionTime;
    }

    public boolean isScreenCaptureNotice() {
        return screenCaptureNotice;
    }

    public void setScreenCaptureNotice(boolean screenCaptureNotice) {
        this.screenCaptureNotice = screenCaptureNotice;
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

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
