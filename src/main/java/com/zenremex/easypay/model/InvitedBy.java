/*
 * Carries the profile of one user as plain fields behind getters and setters, with no logic beyond
 * storing and returning values. Only four of the twenty-five fields have concrete types: id and
 * numberId (Integer), nickname (String) and requireFriendRequest (Boolean). Every other field is
 * declared as Object, so its setter accepts any value and callers must check the runtime type
 * before casting. Unlike several other beans in this package, the class does not implement
 * Serializable.
 */
package com.zenremex.easypay.model;

public class InvitedBy {

    /**
     * Boxed Integer, so it is null until set, and unboxing it into an int while null throws
     * NullPointerException.
     */
    private Integer id;
    /**
     * Declared as Object, like the other untyped fields: nothing here limits what is stored, so a
     * reader must test the actual type before casting, and a wrong cast fails only at run time.
     */
    private Object username;
    private String nickname;
    private Object headImgUrl;
    private Object gender;
    private Object cs;
    private Object isFriend;
    private Object remarkName;
    private Object signature;
    private Object thirdPartySystemAppId;
    private Object block;
    private Object beBlock;
    /**
     * A second Integer identifier, independent of id; the two are never compared or derived from
     * each other here, and both may be null.
     */
    private Integer numberId;
    /**
     * Boxed Boolean with three states: true, false and null. Using it directly as an if condition
     * unboxes it and throws NullPointerException when it is null.
     */
    private Boolean requireFriendRequest;
    private Object vip;
    private Object readReceipt;
    private Object seniorMemberExpiration;
    private Object diamondMemberExpiration;
    private Object preventDeleteMessage;
    private Object countriesCode;
    private Object userAuthStatus;
    private Object lastName;
    private Object firstName;
    private Object idType;
    private Object cardId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Object getGender() {
        return gender;
    }

    public void setGender(Object gender) {
        this.gender = gender;
    }

    public Integer getNumberId() {
        return numberId;
    }

    public void setNumberId(Integer numberId) {
        this.numberId = numberId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Object getUsername() {
        return username;
    }

    public void setUsername(Object username) {
        this.username = username;
    }

    public Object getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(Object headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    /**
     * Returns Object, not a boolean, so the value cannot be used as a condition without a cast,
     * whatever the name suggests.
     */
    public Object getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(Object isFriend) {
        this.isFriend = isFriend;
    }

    public Object getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(Object remarkName) {
        this.remarkName = remarkName;
    }

    public Object getSignature() {
        return signature;
    }

    public void setSignature(Object signature) {
        this.signature = signature;
    }

    public Object getCs() {
        return cs;
    }

    public void setCs(Object cs) {
        this.cs = cs;
    }

    public Object getThirdPartySystemAppId() {
        return thirdPartySystemAppId;
    }

    public void setThirdPartySystemAppId(Object thirdPartySystemAppId) {
        this.thirdPartySystemAppId = thirdPartySystemAppId;
    }

    /**
     * block and beBlock are two separate Object fields with independent setters; setting one never
     * changes the other.
     */
    public Object getBlock() {
        return block;
    }

    public void setBlock(Object block) {
        this.block = block;
    }

    public Object getBeBlock() {
        return beBlock;
    }

    public void setBeBlock(Object beBlock) {
        this.beBlock = beBlock;
    }

    public Boolean getRequireFriendRequest() {
        return requireFriendRequest;
    }

    public void setRequireFriendRequest(Boolean requireFriendRequest) {
        this.requireFriendRequest = requireFriendRequest;
    }

    public Object getVip() {
        return vip;
    }

    public void setVip(Object vip) {
        this.vip = vip;
    }

    public Object getReadReceipt() {
        return readReceipt;
    }

    public void setReadReceipt(Object readReceipt) {
        this.readReceipt = readReceipt;
    }

    public Object getSeniorMemberExpiration() {
        return seniorMemberExpiration;
    }

    public void setSeniorMemberExpiration(Object seniorMemberExpiration) {
        this.seniorMemberExpiration = seniorMemberExpiration;
    }

    public Object getDiamondMemberExpiration() {
        return diamondMemberExpiration;
    }

    public void setDiamondMemberExpiration(Object diamondMemberExpiration) {
        this.diamondMemberExpiration = diamondMemberExpiration;
    }

    public Object getPreventDeleteMessage() {
        return preventDeleteMessage;
    }

    public void setPreventDeleteMessage(Object preventDeleteMessage) {
        this.preventDeleteMessage = preventDeleteMessage;
    }

    public Object getCountriesCode() {
        return countriesCode;
    }

    public void setCountriesCode(Object countriesCode) {
        this.countriesCode = countriesCode;
    }

    public Object getUserAuthStatus() {
        return userAuthStatus;
    }

    public void setUserAuthStatus(Object userAuthStatus) {
        this.userAuthStatus = userAuthStatus;
    }

    public Object getLastName() {
        return lastName;
    }

    public void setLastName(Object lastName) {
        this.lastName = lastName;
    }

    public Object getFirstName() {
        return firstName;
    }

    public void setFirstName(Object firstName) {
        this.firstName = firstName;
    }

    public Object getIdType() {
        return idType;
    }

    public void setIdType(Object idType) {
        this.idType = idType;
    }

    public Object getCardId() {
        return cardId;
    }

    public void setCardId(Object cardId) {
        this.cardId = cardId;
    }
}
