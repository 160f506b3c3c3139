package com.zenremex.easypay.model;

import com.zenremex.objectbox.ContactTable;
import java.io.Serializable;

public class PayMoneyBean implements Serializable {
    private String userCode;
    private int status;
    private String money;
    private ContactTable contactTable;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public ContactTable getContactTable() {
        return contactTable;
    }

    public void setContactTable(ContactTable contactTable) {
        this.contactTable = contactTable;
    }
}
