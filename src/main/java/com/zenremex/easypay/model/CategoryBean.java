package com.zenremex.easypay.model;

import java.io.Serializable;

public class CategoryBean implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
