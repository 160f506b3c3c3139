package com.peldevo.module.model;

import java.io.Serializable;
import java.util.List;

/**
 * Airlines with a frequent flyer programme.
 */
public class FFAirlinesBean implements Serializable {
    private List<FFAirlineBean> airlines;

    public List<FFAirlineBean> getAirlines() {
        return airlines;
    }

    public static class FFAirlineBean implements Serializable {
        private String code;
        private String name;
        private String logo;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }
    }
}
