/*
 * Holds one contact's profile and per-chat settings as plain fields with accessors, plus a
 * familiarity level kept as an enum. Most fields are package-private, so code in the same package
 * can read them directly, while a few flags are private and reachable only through their getters
 * and setters. Familiarity maps to and from the integers 1, 2 and -1. FamiliarityConverter applies
 * the same mapping when the value moves to or from an ObjectBox Integer, falling back to STRANGER
 * for any unknown or missing number. Apart from getAvatar, each accessor only returns or replaces
 * its field.
 */
package com.zenremex.objectbox;

import com.zenremex.easypay.im.utils.CommonUtils;

import io.objectbox.converter.PropertyConverter;

import java.io.Serializable;

public class ContactTable {
    /**
     * Boxed, so it can be null. getBoxId returns it unchanged, and callers that unbox it must
     * check for null first.
     */
    Long boxId;

    String contactJid;
    /**
     * Unlike the other string fields, code and userId start as empty strings rather than null, so
     * getCode and getUserId return a non-null value on a fresh object. A setter can still store
     * null later.
     */
    String code = "";
    String userId = "";
    String numberId;
    String mobile;
    String account;

    String pinyin;
    String section;
    String letter;
    /**
     * Boolean counterpart of the String letter field. Both are written through methods named
     * setLetter; see the overload further down.
     */
    boolean isLetter;

    String signature;
    String nickname;
    String avatar;
    /**
     * Numeric fields given 0 here get the same value Java would give them without an initialiser.
     */
    int gender = 0;
    String source;
    String remark;

    String idCard;
    String realName;
    String lastName;
    String email;
    long topChat = 0;
    boolean noDisturb;
    int destroyTime = 0;
    String extra;
    /**
     * Has no initialiser, so getFamiliarity returns null on a fresh object, and
     * FamiliarityConverter turns that null into a null database value.
     */
    Familiarity familiarity;
    boolean customerService = false;
    boolean screenshotNotice;
    boolean screenshotNoticeOpposite;


    boolean typingTranslate;
    String selectedLanguage;
    String selectedLanguageCode;
    String countriesCode;
    /**
     * The assistant and helper settings come in pairs: a boolean flag and a long top-chat value.
     * Each has its own getter and setter further down, and none is tied to the contact's own
     * noDisturb or topChat.
     */
    boolean dynamicMessageNoDisturb;//动态消息免打扰
    boolean machineAssistantNoDisturb;  //机器人助手 开关
    boolean payAssistantNoDisturb;  //支付助手 开关
    long payAssistantTopChat;   //支付助手 是否置顶
    boolean systemAssistantNoDisturb;  //系统助手 开关
    long systemAssistantTopChat;   //系统助手 是否置顶
    boolean otpServiceNoDisturb;  //otp服务 开关
    long otpServiceTopChat;   //otp服务 是否置顶
    boolean shopHelperNoDisturb;  //商户助手 开关
    long shopHelperTopChat;   //商户助手 是否置顶
    long machineAssistantTopChat;   //机器人助手 是否置顶
    long c2cHelperTopChat;   //C2C助手 是否置顶
    boolean c2cHelperNoDisturb;//C2C助手 是否免打扰
    long dynamicMessageTopChat;//动态消息 是否置顶

    long systemAnnouncementTopChat;    //系统公告 是否置顶
    boolean systemAnnouncementNoDisturb;//系统公告 是否免打扰
    boolean cardAssistantNoDisturb;//卡片助手 是否免打扰
    long cardAssistantTopChat;   //卡片助手 是否置顶

    boolean shieldCircle;   //是否屏蔽圈子和朋友圈

    /**
     * Private, like the flags further down, so only isSelect and setSelect reach it; code in this
     * package cannot read it as a field.
     */
    private boolean isSelect;

    String chatType;

    /**
     * The period is kept as text and the time as an int starting at 0. The two are set
     * independently and nothing here keeps them consistent.
     */
    String saveMessagePeriod;   // 聊天记录保存时间段
    int saveMessageTime = 0;   // 聊天记录保存时间

    private boolean readReceipt;//开启显示自己阅读状态
    private boolean OpenPayCode; // 是否开启支付时出示付款码
    private boolean payPassFree;//是否开启免密支付

    /**
     * block and beBlock are separate flags, and nothing in this class keeps them in step with each
     * other or with familiarity.
     */
    private boolean block;
    private boolean beBlock;

    /**
     * 是否展示成员在线状态
     */
    private boolean showOnline;

    public boolean isDynamicMessageNoDisturb() {
        return dynamicMessageNoDisturb;
    }

    public void setDynamicMessageNoDisturb(boolean dynamicMessageNoDisturb) {
        this.dynamicMessageNoDisturb = dynamicMessageNoDisturb;
    }

    public boolean isMachineAssistantNoDisturb() {
        return machineAssistantNoDisturb;
    }

    public void setMachineAssistantNoDisturb(boolean machineAssistantNoDisturb) {
        this.machineAssistantNoDisturb = machineAssistantNoDisturb;
    }

    public long getMachineAssistantTopChat() {
        return machineAssistantTopChat;
    }

    public void setMachineAssistantTopChat(long machineAssistantTopChat) {
        this.machineAssistantTopChat = machineAssistantTopChat;
    }

    public long getCardAssistantTopChat() {
        return cardAssistantTopChat;
    }

    public void setCardAssistantTopChat(long cardAssistantTopChat) {
        this.cardAssistantTopChat = cardAssistantTopChat;
    }

    public long getDynamicMessageTopChat() {
        return dynamicMessageTopChat;
    }

    public void setDynamicMessageTopChat(long dynamicMessageTopChat) {
        this.dynamicMessageTopChat = dynamicMessageTopChat;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getCountriesCode() {
        return countriesCode;
    }

    public void setCountriesCode(String countriesCode) {
        this.countriesCode = countriesCode;
    }



    public long getC2cHelperTopChat() {
        return c2cHelperTopChat;
    }

    public void setC2cHelperTopChat(long c2cHelperTopChat) {
        this.c2cHelperTopChat = c2cHelperTopChat;
    }

    public boolean isC2cHelperNoDisturb() {
        return c2cHelperNoDisturb;
    }

    public void setC2cHelperNoDisturb(boolean c2cHelperNoDisturb) {
        this.c2cHelperNoDisturb = c2cHelperNoDisturb;
    }

    /**
     * Declared in the middle of the class next to its accessors, but it is an ordinary
     * package-private field like those at the top.
     */
    String userAuthStatus;

    public String getUserAuthStatus() {
        return userAuthStatus;
    }

    public void setUserAuthStatus(String userAuthStatus) {
        this.userAuthStatus = userAuthStatus;
    }

    String thirdPartySystemAppId;
    /**
     * Boxed Longs, so both expirations can be null, unlike the primitive long top-chat fields,
     * which default to 0.
     */
    Long seniorMemberExpiration;
    Long diamondMemberExpiration;


    public String getThirdPartySystemAppId() {
        return thirdPartySystemAppId;
    }

    public void setThirdPartySystemAppId(String thirdPartySystemAppId) {
        this.thirdPartySystemAppId = thirdPartySystemAppId;
    }

    public Long getSeniorMemberExpiration() {
        return seniorMemberExpiration;
    }

    public void setSeniorMemberExpiration(Long seniorMemberExpiration) {
        this.seniorMemberExpiration = seniorMemberExpiration;
    }

    public Long getDiamondMemberExpiration() {
        return diamondMemberExpiration;
    }

    public void setDiamondMemberExpiration(Long diamondMemberExpiration) {
        this.diamondMemberExpiration = diamondMemberExpiration;
    }

    public int getSaveMessageTime() {
        return saveMessageTime;
    }

    public void setSaveMessageTime(int saveMessageTime) {
        this.saveMessageTime = saveMessageTime;
    }

    public String getSaveMessagePeriod() {
        return saveMessagePeriod;
    }

    public void setSaveMessagePeriod(String saveMessagePeriod) {
        this.saveMessagePeriod = saveMessagePeriod;
    }

    public boolean isShieldCircle() {
        return shieldCircle;
    }

    public void setShieldCircle(boolean shieldCircle) {
        this.shieldCircle = shieldCircle;
    }
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isReadReceipt() {
        return readReceipt;
    }

    public void setReadReceipt(boolean readReceipt) {
        this.readReceipt = readReceipt;
    }

    /**
     * The field is spelled OpenPayCode with a capital O. Because it is private, this getter and
     * the setter below are the only way to reach it.
     */
    public boolean isOpenPayCode() {
        return OpenPayCode;
    }

    /**
     * The parameter name differs from the field only in case, so the assignment needs no this
     * qualifier.
     */
    public void setOpenPayCode(boolean openPayCode) {
        OpenPayCode = openPayCode;
    }

    public boolean isPayPassFree() {
        return payPassFree;
    }

    public void setPayPassFree(boolean payPassFree) {
        this.payPassFree = payPassFree;
    }

    public int getDestroyTime() {
        return destroyTime;
    }

    public void setDestroyTime(int destroyTime) {
        this.destroyTime = destroyTime;
    }

    public Long getBoxId() {
        return boxId;
    }

    public void setBoxId(Long boxId) {
        this.boxId = boxId;
    }

    public String getContactJid() {
        return contactJid;
    }

    public void setContactJid(String contactJid) {
        this.contactJid = contactJid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNumberId() {
        return numberId;
    }

    public void setNumberId(String numberId) {
        this.numberId = numberId;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * The only getter that does not return its field as-is. Callers get whatever
     * CommonUtils.formatNull returns for avatar, not necessarily the stored value, so code that
     * needs the raw value must read the avatar field directly.
     */
    public String getAvatar() {
        return CommonUtils.formatNull(avatar);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isCustomerService() {
        return customerService;
    }

    public void setCustomerService(boolean customerService) {
        this.customerService = customerService;
    }

    /**
     * This getter, getNoDisturb and getScreenshotNotice use the get prefix for a boolean instead
     * of is. Anything that looks up accessors by name must expect getX for these three.
     */
    public boolean getScreenshotNoticeOpposite() {
        return screenshotNoticeOpposite;
    }

    public void setScreenshotNoticeOpposite(boolean screenshotNoticeOpposite) {
        this.screenshotNoticeOpposite = screenshotNoticeOpposite;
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

    /**
     * Returns the String field; the boolean with the same name is read through isLetter.
     */
    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public boolean isLetter() {
        return isLetter;
    }

    /**
     * Overloads setLetter(String): a boolean argument writes isLetter, and a String argument
     * writes letter. A null literal passed to setLetter resolves to the String version.
     */
    public void setLetter(boolean letter) {
        isLetter = letter;
    }

    /**
     * Returns null until setFamiliarity is called, because the field has no initialiser.
     */
    public Familiarity getFamiliarity() {
        return familiarity;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setFamiliarity(Familiarity familiarity) {
        this.familiarity = familiarity;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public boolean getNoDisturb() {
        return noDisturb;
    }

    public boolean getScreenshotNotice() {
        return screenshotNotice;
    }

    public void setScreenshotNotice(boolean screenshotNotice) {
        this.screenshotNotice = screenshotNotice;
    }

    public void setNoDisturb(boolean noDisturb) {
        this.noDisturb = noDisturb;
    }

    /**
     * A plain long that is 0 unless set. The top-chat values for each assistant are separate
     * fields, each read through its own getter.
     */
    public long getTopChat() {
        return topChat;
    }

    public void setTopChat(long topChat) {
        this.topChat = topChat;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Each constant carries a fixed integer, and fromValue and FamiliarityConverter look constants
     * up by that integer.
     */
    public enum Familiarity implements Serializable {
        NORMAL(1),
        STRANGER(2),
        BLACKLIST(-1);

        public final int getFamiliarity() {
            return familiarity;
        }

        /**
         * Set once by the constructor and final, so each constant keeps the integer listed beside
         * it.
         */
        private final int familiarity;

        Familiarity(int type) {
            this.familiarity = type;
        }

        /**
         * Scans values() in declaration order and returns the first match. For example,
         * fromValue(-1) gives BLACKLIST, while fromValue(0) matches nothing and falls through.
         */
        public static Familiarity fromValue(int value) {
            for (Familiarity f : Familiarity.values()) {
                if (f.getFamiliarity() == value)
                    return f;
            }
            // Any unmatched value, such as 0 or 3, maps to STRANGER instead of null or an
            // exception.
            return STRANGER;
        }
    }

    /**
     * Lets ObjectBox store a Familiarity as an Integer. It repeats the lookup that fromValue does
     * and also handles a null database value.
     */
    public static class FamiliarityConverter implements PropertyConverter<Familiarity, Integer>, Serializable {
        @Override
        public Familiarity convertToEntityProperty(Integer databaseValue) {
            // A missing value reads back as STRANGER, so a field stored as null does not come back
            // as null.
            if (databaseValue == null) {
                return Familiarity.STRANGER;
            }
            // databaseValue is unboxed for the int comparison; the check above guarantees it is
            // not null here.
            for (Familiarity familiarity : Familiarity.values()) {
                if (familiarity.getFamiliarity() == databaseValue) {
                    return familiarity;
                }
            }
            return Familiarity.STRANGER;
        }

        @Override
        public Integer convertToDatabaseValue(Familiarity entityProperty) {
            // Writes the enum's own integer, so BLACKLIST is stored as -1. A null field is stored
            // as null and reads back as STRANGER.
            return entityProperty == null ? null : entityProperty.getFamiliarity();
        }
    }

    /**
     * The pay assistant's top-chat value. Like the other assistants' values, it is independent of
     * the contact's own topChat.
     */
    public long getPayAssistantTopChat() {
        return payAssistantTopChat;
    }

    public void setPayAssistantTopChat(long payAssistantTopChat) {
        this.payAssistantTopChat = payAssistantTopChat;
    }

    public boolean isPayAssistantNoDisturb() {
        return payAssistantNoDisturb;
    }

    public void setPayAssistantNoDisturb(boolean payAssistantNoDisturb) {
        this.payAssistantNoDisturb = payAssistantNoDisturb;
    }

    public boolean isSystemAssistantNoDisturb() {
        return systemAssistantNoDisturb;
    }

    public void setSystemAssistantNoDisturb(boolean systemAssistantNoDisturb) {
        this.systemAssistantNoDisturb = systemAssistantNoDisturb;
    }

    public boolean isSystemAnnouncementNoDisturb() {
        return systemAnnouncementNoDisturb;
    }

    public void setSystemAnnouncementNoDisturb(boolean systemAnnouncementNoDisturb) {
        this.systemAnnouncementNoDisturb = systemAnnouncementNoDisturb;
    }

    public long getSystemAnnouncementTopChat() {
        return systemAnnouncementTopChat;
    }

    public void setSystemAnnouncementTopChat(long systemAnnouncementTopChat) {
        this.systemAnnouncementTopChat = systemAnnouncementTopChat;
    }

    public boolean isCardAssistantNoDisturb() {
        return cardAssistantNoDisturb;
    }

    public void setCardAssistantNoDisturb(boolean cardAssistantNoDisturb) {
        this.cardAssistantNoDisturb = cardAssistantNoDisturb;
    }

    public long getSystemAssistantTopChat() {
        return systemAssistantTopChat;
    }

    public void setSystemAssistantTopChat(long systemAssistantTopChat) {
        this.systemAssistantTopChat = systemAssistantTopChat;
    }

    public boolean isOtpServiceNoDisturb() {
        return otpServiceNoDisturb;
    }

    public void setOtpServiceNoDisturb(boolean otpServiceNoDisturb) {
        this.otpServiceNoDisturb = otpServiceNoDisturb;
    }

    public long getOtpServiceTopChat() {
        return otpServiceTopChat;
    }

    public void setOtpServiceTopChat(long otpServiceTopChat) {
        this.otpServiceTopChat = otpServiceTopChat;
    }

    public boolean isShopHelperNoDisturb() {
        return shopHelperNoDisturb;
    }

    public void setShopHelperNoDisturb(boolean shopHelperNoDisturb) {
        this.shopHelperNoDisturb = shopHelperNoDisturb;
    }

    public long getShopHelperTopChat() {
        return shopHelperTopChat;
    }

    public void setShopHelperTopChat(long shopHelperTopChat) {
        this.shopHelperTopChat = shopHelperTopChat;
    }

    /**
     * Plain accessors with no cross-checks: setting block does not touch beBlock or familiarity.
     */
    public boolean isBlock() {
        return block;
    }

    public void setBlock(boolean block) {
        this.block = block;
    }

    public boolean isBeBlock() {
        return beBlock;
    }

    public void setBeBlock(boolean beBlock) {
        this.beBlock = beBlock;
    }

    /**
     * A private flag reachable only through these accessors; it starts false.
     */
    public boolean isShowOnline() {
        return showOnline;
    }

    public void setShowOnline(boolean showOnline) {
        this.showOnline = showOnline;
    }
}
