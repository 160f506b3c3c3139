/*
 * Holds one selectable member-id offer: a selection flag, a price, the id number and the
 * sale-entry number. Every field is a primitive, so a new bean reads false and zero until its
 * setters are called.
 */
package com.zenremex.easypay.model;

public class MemberIdBean {

    /**
     * 是否选中
     */
    private boolean isCheck;
    /**
     * 价格
     */
    private double price;

    /**
     * 会员ID
     */
    private int numberId;
    /**
     * 出售编号
     */
    private int numberIdSellId;

    /**
     * The accessors drop the is prefix from the field name, so the property is exposed as check
     * and set through setCheck.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getNumberId() {
        return numberId;
    }

    public void setNumberId(int numberId) {
        this.numberId = numberId;
    }

    public int getNumberIdSellId() {
        return numberIdSellId;
    }

    public void setNumberIdSellId(int numberIdSellId) {
        this.numberIdSellId = numberIdSellId;
    }

    /**
     * Stored as a double, so binary rounding applies to the price.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
