/*
 * Describes one bank card entry by its name, an update date kept as a plain string, an integer use
 * value and a checked flag for selection state.
 */
package com.zenremex.easypay.model;

public class UsuallyBankCardsBean {

    private String bankCardName;

    private String updateDate;

    private int use;

    /**
     * Starts as false, as Java boolean fields do, so a new entry is unchecked until setChecked is
     * called.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getUse() {
        return use;
    }

    public void setUse(int use) {
        this.use = use;
    }

    public String getBankCardName() {
        return bankCardName;
    }

    public void setBankCardName(String bankCardName) {
        this.bankCardName = bankCardName;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
