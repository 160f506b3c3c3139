package com.peldevo.module.model;

import java.io.Serializable;

/**
 * A carrier name and logo shown under a flight.
 */
public class CarrierBean implements Serializable {
    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
