package com.peldevo.module.model;

import java.io.Serializable;
import java.util.List;

/**
 * Airports matching a /destination/search key.
 */
public class DestinationSearchBean implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {
        private String id;
        private String airportName;
        private String cityName;

        public String getId() {
            return id;
        }

        public String getAirportName() {
            return airportName;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
