package com.peldevo.module.model;

import java.io.Serializable;
import java.util.List;

public class LocationResponse implements Serializable {
    private List<Location> locations;

    public List<Location> getLocations() {
        return locations;
    }
}
