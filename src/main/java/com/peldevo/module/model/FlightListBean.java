/*
 * Holds one trip search: a ticket type, a selected date and a return date as strings, origin and
 * destination names and ids, and an error flag. It is Serializable so the object can be written
 * out whole.
 */
package com.peldevo.module.model;

import com.peldevo.module.enums.TicketType;

import java.io.Serializable;

public class FlightListBean implements Serializable {
    /**
     * Both constructors overwrite this ONE_WAY default, so it holds only when ONE_WAY is passed
     * in, and passing null leaves type null.
     */
    private TicketType type = TicketType.ONE_WAY;
    private String returnDate;
    private String selectDate;
    /**
     * These two fields keep their capitalized names as they stand, so the constructor and setters
     * assign them without this.
     */
    private String FromCountryName;
    private String ToCountryName;
    private String fromCountryId;
    private String toCountryId;
    private boolean isError;

    /**
     * Sets every field except returnDate and isError, which stay null and false until their
     * setters run.
     */
    public FlightListBean(TicketType type, String fromCountryName, String toCountryName, String fromCountryId, String toCountryId, String selectDate) {
        this.type = type;
        FromCountryName = fromCountryName;
        ToCountryName = toCountryName;
        this.fromCountryId = fromCountryId;
        this.toCountryId = toCountryId;
        this.selectDate = selectDate;
    }

    /**
     * Leaves every field other than type at null or false, to be filled later through the setters.
     */
    public FlightListBean(TicketType type) {
        this.type = type;
    }

    public TicketType getType() {
        return type;
    }

    public void setType(TicketType type) {
        this.type = type;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public String getSelectDate() {
        return selectDate;
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }

    public String getFromCountryName() {
        return FromCountryName;
    }

    public void setFromCountryName(String fromCountryName) {
        FromCountryName = fromCountryName;
    }

    public String getToCountryName() {
        return ToCountryName;
    }

    public void setToCountryName(String toCountryName) {
        ToCountryName = toCountryName;
    }

    public String getFromCountryId() {
        return fromCountryId;
    }

    public void setFromCountryId(String fromCountryId) {
        this.fromCountryId = fromCountryId;
    }

    public String getToCountryId() {
        return toCountryId;
    }

    public void setToCountryId(String toCountryId) {
        this.toCountryId = toCountryId;
    }

    public boolean isError() {
        return isError;
    }

    /**
     * Paired with isError(), so under JavaBean naming the property is error. It is assigned
     * without this. because the parameter name differs from the field.
     */
    public void setError(boolean error) {
        isError = error;
    }
}
