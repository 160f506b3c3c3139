package com.peldevo.module.model;

import java.io.Serializable;

/**
 * One instruction row: its text and icon resource.
 */
public class FlightDetailsBean implements Serializable {
    private String id;
    private int logo;

    public String getId() {
        return id;
    }

    public int getLogo() {
        return logo;
    }
}
