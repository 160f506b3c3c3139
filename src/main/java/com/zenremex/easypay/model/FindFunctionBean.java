/*
 * Describes one row of a settings or feature list. Each row has a title string resource, an
 * optional icon, a ShowType tag that says which row it is, and flags for which parts of the row
 * are drawn: right-side text or image, reminder marker, divider lines, jump arrow, and a toggle
 * with its on/off state. Each constructor fills a different subset of fields and leaves the rest
 * at Java defaults (0, false, null); enable is the exception and starts true. Any field can be
 * changed later through its setter, and the class and its ShowType enum are declared Serializable.
 */
package com.zenremex.easypay.model;

import android.text.SpannableString;

import java.io.Serializable;

public class FindFunctionBean implements Serializable {
    /**
     * Icon drawable resource id; it stays 0 when the chosen constructor does not take one.
     */
    private int iconResId;
    private int titleResId;
    private boolean isShowRight;
    private String rightImageUrl;
    private ShowType showType;
    private boolean isShowRemind;
    private boolean isShowMarginLine;
    private boolean isShowTenLine;
    private boolean isShowJump;
    private boolean isShow;
    private boolean isShowToggle;
    /**
     * Boxed Boolean, unlike the other flags, so it is null for every constructor that does not
     * take it; unboxing it without a null check throws NullPointerException.
     */
    private Boolean isInVisibilityJump;
    private boolean isOpen;
    private String rightContent;
    /**
     * Styled alternative to rightContent; only the constructor that takes a SpannableString sets
     * it, and that constructor leaves rightContent null.
     */
    private SpannableString rightContentSpannable;
    /**
     * Colour int for the right-side text; 0 when not passed.
     */
    private int rightContextTextColor;
    private String describe;
    /**
     * Starts true and no constructor takes it, so only setEnable can turn a row off.
     */
    private boolean enable = true;
    /**
     * Set only by the constructor that takes both iconResId and jumpIconId; otherwise 0.
     */
    private int jumpIconId;

    /**
     * Every field keeps its default here, including a null showType, until the setters fill them.
     */
    public FindFunctionBean() {
    }

    public FindFunctionBean(int titleResId, ShowType showType) {
        this.titleResId = titleResId;
        this.showType = showType;
    }

    /**
     * First of the describe-taking family; the parameter order is title, describe, showType, then
     * isShow, isShowMarginLine, isShowTenLine, isShowJump.
     */
    public FindFunctionBean(int titleResId, String describe, ShowType showType, boolean isShow, boolean isShowMarginLine, boolean isShowTenLine, boolean isShowJump) {
        this.titleResId = titleResId;
        this.describe = describe;
        this.showType = showType;
        this.isShow = isShow;
        this.isShowMarginLine = isShowMarginLine;
        this.isShowTenLine = isShowTenLine;
        this.isShowJump = isShowJump;
    }

    public FindFunctionBean(int titleResId, String describe, ShowType showType, boolean isShow, boolean isShowMarginLine, boolean isShowTenLine, boolean isShowJump, String rightContent) {
        this.titleResId = titleResId;
        this.describe = describe;
        this.showType = showType;
        this.isShow = isShow;
        this.isShowMarginLine = isShowMarginLine;
        this.isShowTenLine = isShowTenLine;
        this.isShowJump = isShowJump;
        this.rightContent = rightContent;
    }

    /**
     * This has the same length as the toggle constructor below, so overload resolution picks by
     * the last two arguments. For example, (..., true, "5") lands here as isShowRemind plus
     * rightContent, while (..., true, false) lands on the toggle variant as isShowToggle plus
     * isOpen.
     */
    public FindFunctionBean(int titleResId, String describe, ShowType showType, boolean isShow, boolean isShowMarginLine, boolean isShowTenLine, boolean isShowJump, boolean isShowRemind, String rightContent) {
        this.titleResId = titleResId;
        this.describe = describe;
        this.showType = showType;
        this.isShow = isShow;
        this.isShowMarginLine = isShowMarginLine;
        this.isShowTenLine = isShowTenLine;
        this.isShowJump = isShowJump;
        this.isShowRemind = isShowRemind;
        this.rightContent = rightContent;
    }

    public FindFunctionBean(int titleResId, String describe, ShowType showType, boolean isShow, boolean isShowMarginLine, boolean isShowTenLine, boolean isShowJump, boolean isShowToggle, boolean isOpen) {
        this.titleResId = titleResId;
        this.describe = describe;
        this.showType = showType;
        this.isShow = isShow;
        this.isShowMarginLine = isShowMarginLine;
        this.isShowTenLine = isShowTenLine;
        this.isShowJump = isShowJump;
        this.isShowToggle = isShowToggle;
        this.isOpen = isOpen;
    }

    /**
     * Takes the nullable isInVisibilityJump where the other variants take isShow, so isShow and
     * isShowJump stay false here.
     */
    public FindFunctionBean(int titleResId, String describe, ShowType showType, Boolean isInVisibilityJump, boolean isShowMarginLine, boolean isShowTenLine, String rightContent, int rightContextTextColor) {
        this.titleResId = titleResId;
        this.describe = describe;
        this.showType = showType;
        this.isInVisibilityJump = isInVisibilityJump;
        this.isShowMarginLine = isShowMarginLine;
        this.isShowTenLine = isShowTenLine;
        this.rightContent = rightContent;
        this.rightContextTextColor=rightContextTextColor;
    }


    /**
     * The boolean comes before ShowType, which is the reverse of the two-argument form plus a
     * flag; swapping the arguments will not compile rather than silently picking another overload.
     */
    public FindFunctionBean(int titleResId, boolean isShow, ShowType showType) {
        this.titleResId = titleResId;
        this.isShow = isShow;
        this.showType = showType;
    }

    /**
     * The same flag set as the describe-taking variant, but describe stays null.
     */
    public FindFunctionBean(int titleResId, ShowType showType, boolean isShow, boolean isShowMarginLine, boolean isShowTenLine, boolean isShowJump) {
        this.titleResId = titleResId;
        this.showType = showType;
        this.isShow = isShow;
        this.isShowMarginLine = isShowMarginLine;
        this.isShowTenLine = isShowTenLine;
        this.isShowJump = isShowJump;
    }

    public FindFunctionBean(int titleResId, ShowType showType, boolean isShow, boolean isShowMarginLine, boolean isShowTenLine, boolean isShowJump, String rightContent) {
        this.titleResId = titleResId;
        this.showType = showType;
        this.isShow = isShow;
        this.isShowMarginLine = isShowMarginLine;
        this.isShowTenLine = isShowTenLine;
        this.isShowJump = isShowJump;
        this.rightContent = rightContent;
    }

    public FindFunctionBean(int titleResId, ShowType showType, boolean isShow, boolean isShowMarginLine, boolean isShowTenLine, boolean isShowJump, boolean isShowToggle, boolean isOpen) {
        this.titleResId = titleResId;
        this.describe = describe;
        this.showType = showType;
        this.isShow = isShow;
        this.isShowMarginLine = isShowMarginLine;
        this.isShowTenLine = isShowTenLine;
        this.isShowJump = isShowJump;
        this.isShowToggle = isShowToggle;
        this.isOpen = isOpen;
    }

    /**
     * Like the describe-taking isInVisibilityJump variant, minus describe; isShow and isShowJump
     * remain false.
     */
    public FindFunctionBean(int titleResId, ShowType showType, Boolean isInVisibilityJump, boolean isShowMarginLine, boolean isShowTenLine, String rightContent, int rightContextTextColor) {
        this.titleResId = titleResId;
        this.showType = showType;
        this.isInVisibilityJump = isInVisibilityJump;
        this.isShowMarginLine = isShowMarginLine;
        this.isShowTenLine = isShowTenLine;
        this.rightContent = rightContent;
        this.rightContextTextColor=rightContextTextColor;
    }

    /**
     * Three leading ints are read in the order title, icon, jump icon; passing the icon and jump
     * ids in the wrong order still compiles and shows the wrong images.
     */
    public FindFunctionBean(int titleResId, int iconResId, int jumpIconId,ShowType showType, boolean isShow, boolean isShowMarginLine, boolean isShowTenLine, boolean isShowJump) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.jumpIconId = jumpIconId;
        this.showType = showType;
        this.isShow = isShow;
        this.isShowMarginLine = isShowMarginLine;
        this.isShowTenLine = isShowTenLine;
        this.isShowJump = isShowJump;
    }

    public FindFunctionBean(int titleResId, int iconResId, String describe, ShowType showType) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.describe = describe;
        this.showType = showType;
    }

    /**
     * Differs from (int, boolean, ShowType) only by the second argument's type, so an int there is
     * read as an icon id, not a flag.
     */
    public FindFunctionBean(int titleResId, int iconResId, ShowType showType) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.showType = showType;
    }

    public FindFunctionBean(int titleResId, int iconResId, ShowType showType, boolean isShow, boolean isShowMarginLine, boolean isShowTenLine, boolean isShowJump) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.showType = showType;
        this.isShow = isShow;
        this.isShowMarginLine = isShowMarginLine;
        this.isShowTenLine = isShowTenLine;
        this.isShowJump = isShowJump;
    }

    /**
     * Sets rightContentSpannable rather than rightContent, so a reader showing right-side text
     * must check both fields.
     */
    public FindFunctionBean(int titleResId, int iconResId, ShowType showType, boolean isShow, boolean isShowMarginLine, boolean isShowTenLine, boolean isShowJump, SpannableString rightContentSpannable, int rightContextTextColor) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.showType = showType;
        this.isShow = isShow;
        this.isShowMarginLine = isShowMarginLine;
        this.isShowTenLine = isShowTenLine;
        this.isShowJump = isShowJump;
        this.rightContentSpannable = rightContentSpannable;
        this.rightContextTextColor=rightContextTextColor;
    }

    /**
     * Here isShowRemind comes before isShowJump, which is the opposite of the describe-taking
     * remind constructor. For example, passing (..., true, false) at the end shows the reminder
     * and hides the jump arrow.
     */
    public FindFunctionBean(int titleResId, int iconResId, ShowType showType, boolean isShow, boolean isShowMarginLine, boolean isShowTenLine, boolean isShowRemind, boolean isShowJump) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.showType = showType;
        this.isShow = isShow;
        this.isShowMarginLine = isShowMarginLine;
        this.isShowTenLine = isShowTenLine;
        this.isShowRemind = isShowRemind;
        this.isShowJump = isShowJump;

    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getJumpIconId() {
        return jumpIconId;
    }

    public void setJumpIconId(int jumpIconId) {
        this.jumpIconId = jumpIconId;
    }

    public String getRightContent() {
        return rightContent;
    }

    public void setRightContent(String rightContent) {
        this.rightContent = rightContent;
    }

    public SpannableString getRightContentSpannable() {
        return rightContentSpannable;
    }

    public void setRightContentSpannable(SpannableString rightContentSpannable) {
        this.rightContentSpannable = rightContentSpannable;
    }

    public int getRightContextTextColor() {
        return rightContextTextColor;
    }

    public void setRightContextTextColor(int rightContextTextColor) {
        this.rightContextTextColor = rightContextTextColor;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isShowToggle() {
        return isShowToggle;
    }

    public void setShowToggle(boolean showToggle) {
        isShowToggle = showToggle;
    }

    /**
     * Returns the boxed value as is, which is null unless a constructor or setInVisibilityJump
     * supplied one.
     */
    public Boolean isInVisibilityJump() {
        return isInVisibilityJump;
    }

    public void setInVisibilityJump(Boolean inVisibilityJump) {
        isInVisibilityJump = inVisibilityJump;
    }

    public boolean isShowJump() {
        return isShowJump;
    }

    public void setShowJump(boolean showJump) {
        isShowJump = showJump;
    }

    /**
     * No constructor sets isShowRight; it is false unless setShowRight is called.
     */
    public boolean isShowRight() {
        return isShowRight;
    }

    public void setShowRight(boolean showRight) {
        isShowRight = showRight;
    }

    public boolean isShowRemind() {
        return isShowRemind;
    }

    public void setShowRemind(boolean showRemind) {
        isShowRemind = showRemind;
    }

    /**
     * Never set by a constructor; null until setRightImageUrl is called.
     */
    public String getRightImageUrl() {
        return rightImageUrl;
    }

    public void setRightImageUrl(String rightImageUrl) {
        this.rightImageUrl = rightImageUrl;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isShowMarginLine() {
        return isShowMarginLine;
    }

    public void setShowMarginLine(boolean showMarginLine) {
        isShowMarginLine = showMarginLine;
    }

    public boolean isShowTenLine() {
        return isShowTenLine;
    }

    public void setShowTenLine(boolean showTenLine) {
        isShowTenLine = showTenLine;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    public ShowType getShowType() {
        return showType;
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    /**
     * Tags which feature a row stands for; the constants carry no data. Default Java serialization
     * stores enum constants by name, so renaming a constant breaks reading back previously
     * serialized beans.
     */
    public enum ShowType implements Serializable {

        /**
         * MAKE_FRIEND here and MAKE_FRIENDS further down are separate constants, so code matching
         * one does not match the other.
         */
        FRIEND_CIRCLE, VIDEO, SCAN, SHOPPING, NEARBY, CURRENCY, RECOMMEND, TOP_UP, MAKE_FRIEND,
        USER_AGREEMENT,COMPLAINT,

        //隐私
        NOT_LOOK,LOGOUT_USER,PREVENT_MESSAGE,ACCOUNT_SAFE,NEW_MESSAGE_NOTICE,PRIVACY_SETTING,

        //通用
        APPEARANCE,VIP_SETTING,CLEAR_CACHE,CLEAR_CACHE_CHAT_RECORD,CHAT_RECORD_SETTING,

        //关于我们
        ABOUT_US,PRIVACY_POLICY,CASH_AGREEMENT,CHECK_UPDATE,

        BILL, BALANCE, I_CAN_WALLET, LINKED_DEVICES, BANK_CARD, ALI_PAY, HUIONE, ABA_BANK, COLLECT,MY_INVITE,
        SERVICE_CUSTOM,ORGANIZATION,
        SET_UP,
        //附近的人
        NEARBY_SEE,
        //添加好友
        RECOMMEND_OTHER,VERIFIED_FRIEND_ADD,BLACK_LIST,
        //消息设置
        READ_RECEIPT, SHOW_ONLINE,

        //进入钱包
        RECHARGE, WITHDRAW, TRANSFER,

        OWNER_TRANSFER,

        //群聊设置
        GROUP_ADMINISTRATOR_SETTINGS, GROUP_RESTRICTED_USER, ALL_MUTED, RATES,GROUP_CHAT_INVITATION_CONFIRMATION,VIEW_GROUP_MEMBER_DETAILS,CLEAR_ANYBODY_CHAT_RECORD_HINT,

        C2C, C2C_COMMENT,C2C_PAYMENT_METHOD, SWIPE, ONCHAIN_WITHDRAW, ONCHAIN_RECHARGE,
        //个人中心
        ERROR_FILE, PHONE_NUM, EMAIL, WE_CHAT, REAL_NAME, LICENSE_NUMBER, GENDER, Signature, COUNTRY,
        //发现界面
        QUOTATION,TRANSACTION,NFT, MANAGE_FINANCES, MALL, CALL_CHARGES, OKAMI, PAY_PRICE, MAKE_FRIENDS,
        MENU_APP, FLIGHT, LOGISTICS, REAL_ESTATE, VEHICLE_PROPERTY, STOCK, BUSINESS, MORE,
        TREASURE, SPORTS_SCORE, SMALL_GAME, PUBLIC_HOUSE,
        Passenger_Ticket,
        /**
         * LIST_MATCH and MATCH_LIST are distinct constants despite the similar names.
         */
        LIST_MATCH,
        MATCH_LIST,
        QR_RECEIVE_CODE,PAYMENT,
        VERIFIED,CNT_PAY,CARDS,
        EARN,
        MINING,FLASH_EXCHANGE,
        EMAIL_OTP,ICAN_OTP
        }

}
