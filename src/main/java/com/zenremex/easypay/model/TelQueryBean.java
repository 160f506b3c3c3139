package com.zenremex.easypay.model;

import java.io.Serializable;

public class TelQueryBean implements Serializable {
    private String price;
    private double inprice;

    public String getPrice() {
        return price;
    }

    public double getInprice() {
        return inprice;
    }
}
