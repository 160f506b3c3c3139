package com.zenremex.easypay.model;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    private Long id;
    private String realName;
    private String headImgUrl;
    private int gender;
    private boolean friend;
    private String nickname;
    private String mobile;
    private int securityLevel;
    private boolean setPayPwd;
    private boolean setIcanId;
    private boolean directCardRecharge;
    private String email;
    private Long bindIcanId;
    private Long guiderId;
    private String nameVerifyRegex;
    private String vip;
    private Long numberId;
    private AreaCountryBean country;
    private CurrencyBean currency;
    private String areaNum;
    private String username;
    private String lastName;
    private String firstName;
    private String userAuthStatus;
    private String cardId;
    private String remarkName;
    private String signature;
    private boolean cs;
    private Boolean block;
    private Boolean beBlock;
    private Boolean readReceipt;
    private Boolean showOnline;
    private ChatType chatType;
    private Long seniorMemberExpiration;
    private Long diamondMemberExpiration;
    private String thirdPartySystemAppId;
    private String countriesCode;
    private boolean shieldTimeLine;
    private double distanceValue;
    private String accessToken;
    private String phoneNumber;
    private String phoneCode;

    public Long getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getGender() {
        return gender;
    }

    public boolean isFriend() {
        return friend;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public int getSecurityLevel() {
        return securityLevel;
    }

    public boolean isSetPayPwd() {
        return setPayPwd;
    }

    public boolean isSetIcanId() {
        return setIcanId;
    }

    public boolean isDirectCardRecharge() {
        return directCardRecharge;
    }

    public String getEmail() {
        return email;
    }

    public Long getBindIcanId() {
        return bindIcanId;
    }

    public Long getGuiderId() {
        return guiderId;
    }

    public String getNameVerifyRegex() {
        return nameVerifyRegex;
    }

    public String getVip() {
        return vip;
    }

    public Long getNumberId() {
        return numberId;
    }

    public AreaCountryBean getCountry() {
        return country;
    }

    public CurrencyBean getCurrency() {
        return currency;
    }

    public String getAreaNum() {
        return areaNum;
    }

    public String getUsername() {
        return username;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getUserAuthStatus() {
        return userAuthStatus;
    }

    public String getCardId() {
        return cardId;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public String getSignature() {
        return signature;
    }

    public boolean isCs() {
        return cs;
    }

    public Boolean getBlock() {
        return block;
    }

    public Boolean getBeBlock() {
        return beBlock;
    }

    public Boolean isReadReceipt() {
        return readReceipt;
    }

    public Boolean getShowOnline() {
        return showOnline;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public Long getSeniorMemberExpiration() {
        return seniorMemberExpiration;
    }

    public Long getDiamondMemberExpiration() {
        return diamondMemberExpiration;
    }

    public String getThirdPartySystemAppId() {
        return thirdPartySystemAppId;
    }

    public String getCountriesCode() {
        return countriesCode;
    }

    public boolean isShieldTimeLine() {
        return shieldTimeLine;
    }

    public double getDistanceValue() {
        return distanceValue;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public enum ChatType {
        MALL, DEFAULT
    }
}
