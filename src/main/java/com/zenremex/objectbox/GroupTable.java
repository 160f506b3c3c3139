/*
 * Holds one chat group's settings and local state as an ObjectBox entity: identity and display
 * data, mute and pin state, message destroy time, membership, role, lock and moderation flags,
 * input translation choices, and free-form extra and business type strings. GroupTableCursor reads
 * every field through the getters, or directly for the three package-private translation fields,
 * when it writes a row, and then stores the assigned id back with setId. Extending BaseObservable
 * makes it usable with data binding, and Serializable allows Java serialization of the whole
 * object.
 */
package com.zenremex.objectbox;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * None of the setters call notifyChange or notifyPropertyChanged, so observers registered through
 * BaseObservable are not told when a field changes.
 */
@Entity
public class GroupTable extends BaseObservable implements Serializable {
    /**
     * Null until the first put; GroupTableCursor.put then sets the id the store returned, and the
     * id getter in GroupTable_ reports null as 0.
     */
    @Id
    private Long id;

    private String groupId;
    private String groupNumberId;
    private String groupName;
    private String groupImage;
    private String groupNickName;

    private String businessType; // 业务类，自定义

    private boolean noDisturb;
    private long topChat;
    //我的输入翻译
    boolean typingTranslate = false;
    //我的输入翻译 语言选择名称
    String selectedLanguage;
    //我的输入翻译 语言代码
    String selectedLanguageCode ;

    private boolean showNickName; //是否显示群成员的群名称
    /**
     * Kept as an int here but passed to the store in one of the cursor's long slots.
     */
    private int destroyTime = 0; //消息销毁时间
    private boolean isInGroup; //是否在群内
    /**
     * Like destroyTime, written through a long slot of the cursor's put.
     */
    private int userCount = 0; //群成员数量
    private int role = 0; //我的角色
    private boolean locked = false;
    private String description; //群描述
    private String announce; //群公告
    private boolean screenCaptureNotice = false;
    /**
     * Although this is selection state, GroupTableCursor.put writes it with the other fields, so
     * putting the object stores its current value.
     */
    private boolean isSelect; //是否选中
    private boolean showUserInfo = true; //是否显示群成员信息
    private boolean allShutUp = false; //是否群全体禁言
    private boolean joinGroupReview = false; //入群审批

    private String extra;
    /**
     * Written in the single double slot of the cursor's put.
     */
    private double maxMoney;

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

    /**
     * Goes to the store in the final put call together with isSelect, showUserInfo and allShutUp.
     */
    public boolean isJoinGroupReview() {
        return joinGroupReview;
    }

    public void setJoinGroupReview(boolean joinGroupReview) {
        this.joinGroupReview = joinGroupReview;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Boolean accessors mix get and is prefixes (getLocked, getNoDisturb, isJoinGroupReview);
     * GroupTableCursor calls them by these exact names, so renaming one means editing the cursor
     * as well.
     */
    public boolean getLocked() {
        return this.locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getGroupNumberId() {
        return groupNumberId;
    }

    public void setGroupNumberId(String groupNumberId) {
        this.groupNumberId = groupNumberId;
    }

    public int getDestroyTime() {
        return destroyTime;
    }

    public void setDestroyTime(int destroyTime) {
        this.destroyTime = destroyTime;
    }

    public boolean getNoDisturb() {
        return noDisturb;
    }

    public void setNoDisturb(boolean noDisturb) {
        this.noDisturb = noDisturb;
    }

    public boolean isTypingTranslate() {
        return typingTranslate;
    }

    public void setTypingTranslate(boolean typingTranslate) {
        this.typingTranslate = typingTranslate;
    }

    public String getSelectedLanguage() {
        return selectedLanguage;
    }

    public void setSelectedLanguage(String selectedLanguage) {
        this.selectedLanguage = selectedLanguage;
    }

    public String getSelectedLanguageCode() {
        return selectedLanguageCode;
    }

    public void setSelectedLanguageCode(String selectedLanguageCode) {
        this.selectedLanguageCode = selectedLanguageCode;
    }

    public long getTopChat() {
        return topChat;
    }

    public void setTopChat(long topChat) {
        this.topChat = topChat;
    }

    public boolean getShowNickName() {
        return showNickName;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public void setShowNickName(boolean showNickName) {
        this.showNickName = showNickName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupImage() {
        return groupImage;
    }

    public void setGroupImage(String groupImage) {
        this.groupImage = groupImage;
    }

    public String getGroupNickName() {
        return groupNickName;
    }

    public void setGroupNickName(String groupNickName) {
        this.groupNickName = groupNickName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The getter getIsInGroup and setter setInGroup do not share a stem; both act on the isInGroup
     * field, which GroupTable_ and the cursor know by the name "isInGroup".
     */
    public boolean getIsInGroup() {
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

    public void setSelect(boolean select) {
        isSelect = select;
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

    public boolean getScreenCaptureNotice() {
        return screenCaptureNotice;
    }

    public void setScreenCaptureNotice(boolean screenCaptureNotice) {
        this.screenCaptureNotice = screenCaptureNotice;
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
}
