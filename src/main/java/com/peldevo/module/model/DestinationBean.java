package com.peldevo.module.model;

import java.io.Serializable;
import java.util.List;

/**
 * A continent and its countries.
 */
public class DestinationBean implements Serializable {
    private String name;
    private List<DestinationsBean> destinations;

    public String getName() {
        return name;
    }

    public List<DestinationsBean> getDestinations() {
        return destinations;
    }

    public static class DestinationsBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
