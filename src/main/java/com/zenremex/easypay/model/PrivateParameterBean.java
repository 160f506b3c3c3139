/*
 * Holds a set of feature switches and limits, read and written only through plain accessors. The
 * primitive boolean switches read false until set, and redPacketMaxMoney reads 0.0.
 * openUploadDebug is a boxed Boolean and can also be null, and mallH5Url is null until it is set.
 * Nothing here checks consistency between related switches, so each one must be read on its own.
 */
package com.zenremex.easypay.model;

public class PrivateParameterBean {

    //视频通话相关屏蔽参数
    private boolean openRongYunVideo;
    //语音通话相关屏蔽参数
    private boolean openRongYunVoice;
    /**
     * cloudLetterVideo and cloudLetterVoice are independent of the openRongYun video and voice
     * flags; no code here keeps any pair in step.
     */
    private boolean cloudLetterVideo;
    private boolean cloudLetterVoice;
    private boolean openNearbyPeople;
    private boolean openPay;
    private boolean openRecommend;
    /**
     * A plain double that defaults to 0.0; nothing here rejects negative values or applies
     * rounding.
     */
    private double redPacketMaxMoney;
    private boolean openTransfer;
    //会话相关屏蔽
    private boolean openExchange;
    private boolean openShop;
    private boolean openDialog;
    private boolean openSecretMessage;
    //钱包相关参数
    private boolean openWithdraw;
    private boolean openCloudPay;
    private boolean openRecharge;
    //日志上传调试
    private Boolean openUploadDebug;
    //商城URL
    private String mallH5Url;
    //用户注册自动验证时是否要以传身份证正反面
    private boolean userAutoMustIdImg;
    /**
     * Separate from userAutoMustIdImg, so the ID-image requirement and the selfie requirement can
     * each be on or off independently.
     */
    private boolean userAutoMustSelfieImg;



    /**
     * Returns the boxed Boolean with the is prefix; assigning the result to a boolean unboxes it
     * and throws NullPointerException when it is null.
     */
    public Boolean isOpenUploadDebug() {
        return openUploadDebug;
    }

    public void setOpenUploadDebug(Boolean openUploadDebug) {
        this.openUploadDebug = openUploadDebug;
    }

    public String getMallH5Url() {
        return mallH5Url;
    }

    public void setMallH5Url(String mallH5Url) {
        this.mallH5Url = mallH5Url;
    }

    public boolean isUserAutoMustIdImg() {
        return userAutoMustIdImg;
    }

    public void setUserAutoMustIdImg(boolean userAutoMustIdImg) {
        this.userAutoMustIdImg = userAutoMustIdImg;
    }

    public boolean isUserAutoMustSelfieImg() {
        return userAutoMustSelfieImg;
    }

    public void setUserAutoMustSelfieImg(boolean userAutoMustSelfieImg) {
        this.userAutoMustSelfieImg = userAutoMustSelfieImg;
    }

    public boolean isOpenExchange() {
        return openExchange;
    }

    public void setOpenExchange(boolean openExchange) {
        this.openExchange = openExchange;
    }

    public boolean isOpenShop() {
        return openShop;
    }

    public void setOpenShop(boolean openShop) {
        this.openShop = openShop;
    }

    public boolean isOpenDialog() {
        return openDialog;
    }

    public void setOpenDialog(boolean openDialog) {
        this.openDialog = openDialog;
    }

    public boolean isOpenSecretMessage() {
        return openSecretMessage;
    }

    public void setOpenSecretMessage(boolean openSecretMessage) {
        this.openSecretMessage = openSecretMessage;
    }

    public boolean isOpenWithdraw() {
        return openWithdraw;
    }

    public void setOpenWithdraw(boolean openWithdraw) {
        this.openWithdraw = openWithdraw;
    }

    public boolean isOpenCloudPay() {
        return openCloudPay;
    }

    public void setOpenCloudPay(boolean openCloudPay) {
        this.openCloudPay = openCloudPay;
    }

    public boolean isOpenRecharge() {
        return openRecharge;
    }

    public void setOpenRecharge(boolean openRecharge) {
        this.openRecharge = openRecharge;
    }

    public boolean isCloudLetterVoice() {
        return cloudLetterVoice;
    }

    public void setCloudLetterVoice(boolean cloudLetterVoice) {
        this.cloudLetterVoice = cloudLetterVoice;
    }

    public boolean isOpenNearbyPeople() {
        return openNearbyPeople;
    }

    public void setOpenNearbyPeople(boolean openNearbyPeople) {
        this.openNearbyPeople = openNearbyPeople;
    }

    public boolean isOpenRongYunVoice() {
        return openRongYunVoice;
    }

    public void setOpenRongYunVoice(boolean openRongYunVoice) {
        this.openRongYunVoice = openRongYunVoice;
    }

    public boolean isOpenPay() {
        return openPay;
    }

    public void setOpenPay(boolean openPay) {
        this.openPay = openPay;
    }

    public boolean isOpenRecommend() {
        return openRecommend;
    }

    public void setOpenRecommend(boolean openRecommend) {
        this.openRecommend = openRecommend;
    }

    /**
     * Returns the stored limit unchanged, 0.0 if it was never set.
     */
    public double getRedPacketMaxMoney() {
        return redPacketMaxMoney;
    }

    public void setRedPacketMaxMoney(double redPacketMaxMoney) {
        this.redPacketMaxMoney = redPacketMaxMoney;
    }

    public boolean isOpenTransfer() {
        return openTransfer;
    }

    public void setOpenTransfer(boolean openTransfer) {
        this.openTransfer = openTransfer;
    }

    public boolean isCloudLetterVideo() {
        return cloudLetterVideo;
    }

    public void setCloudLetterVideo(boolean cloudLetterVideo) {
        this.cloudLetterVideo = cloudLetterVideo;
    }

    public boolean isOpenRongYunVideo() {
        return openRongYunVideo;
    }

    public void setOpenRongYunVideo(boolean openRongYunVideo) {
        this.openRongYunVideo = openRongYunVideo;
    }
}
