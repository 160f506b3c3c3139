/*
 * Holds four string fields, a number, an airline code, an error marker and a logo, behind plain
 * getters and setters. It is Serializable, so the whole object can be written with Java
 * serialization.
 */
package com.peldevo.module.model;

import java.io.Serializable;

public class FFBean implements Serializable {
    private String ffpNumber;
    private String ffpAirlineCode;
    /**
     * isError is a String, not a boolean, so callers compare text, and a value never set is null.
     */
    private String isError;
    private String logo;

    public String getFfpNumber() {
        return ffpNumber;
    }

    public void setFfpNumber(String ffpNumber) {
        this.ffpNumber = ffpNumber;
    }

    public String getFfpAirlineCode() {
        return ffpAirlineCode;
    }

    public void setFfpAirlineCode(String ffpAirlineCode) {
        this.ffpAirlineCode = ffpAirlineCode;
    }

    public String getIsError() {
        return isError;
    }

    public void setIsError(String isError) {
        this.isError = isError;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
