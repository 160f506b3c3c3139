/*
 * Describes one saved quick-pay entry: card number, expiry, token, channel code, record and user
 * ids, a selection flag and a QuickPayModel kind. Every field is reached through plain accessors,
 * with no validation. The longs read 0, the boolean reads false, and the strings and model stay
 * null until set.
 */
package com.zenremex.easypay.model;

public class QuickPayListBean {

    private boolean isCheck;
    private String bankExpiry;
    private String bankNum;
    private String bankToken;
    private String channelCode;

    /**
     * The model field is declared below its accessors; it is null until setModel is called, so
     * callers that switch on it must handle null.
     */
    public QuickPayModel getModel() {
        return model;
    }

    public void setModel(QuickPayModel model) {
        this.model = model;
    }

    private QuickPayModel model;

    /**
     * Three entry kinds: a bank card, a saved payment method, or a payment that is not saved.
     */
    public enum  QuickPayModel{
        CARD, // 银行卡
        SAVE_PAY, // 保存支付
        DON_T_SAVE_PAY // 不保存支付
    }

    /**
     * The accessors drop the is prefix, so the selection flag is exposed as check.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Both ids are long and default to 0, which cannot be told apart from a real zero id.
     */
    private long id;
    private long userId;

    public String getBankExpiry() {
        return bankExpiry;
    }

    public void setBankExpiry(String bankExpiry) {
        this.bankExpiry = bankExpiry;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public String getBankToken() {
        return bankToken;
    }

    public void setBankToken(String bankToken) {
        this.bankToken = bankToken;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
