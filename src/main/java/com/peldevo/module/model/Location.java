package com.peldevo.module.model;

import java.io.Serializable;

/**
 * A hotel location suggestion.
 */
public class Location implements Serializable {
    private String locationCode;
    private String locationName;

    public String getLocationCode() {
        return locationCode;
    }

    public String getLocationName() {
        return locationName;
    }
}
