package com.zenremex.easypay.model;

import java.io.Serializable;

public class CallRechargeBean implements Serializable {
    private boolean select;
    private double price;
    private String name;

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
