package com.zenremex.easypay.model;

import java.io.Serializable;

public class SendSingleBean implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }
}
