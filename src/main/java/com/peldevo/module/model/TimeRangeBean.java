/*
 * Holds arrival and departure windows as time strings. Each window defaults to the whole day,
 * "00:00" to "24:00", so an untouched instance covers every time. The setters store values as
 * given, with no format check.
 */
package com.peldevo.module.model;

public class TimeRangeBean {

    private String ArrivalStart = "00:00";
    private String ArrivalEnd = "24:00";
    private String DepartureStart = "00:00";
    private String DepartureEnd = "24:00";
    public String getArrivalStart() {
        return ArrivalStart;
    }

    public void setArrivalStart(String arrivalStart) {
        ArrivalStart = arrivalStart;
    }

    public String getArrivalEnd() {
        return ArrivalEnd;
    }

    public void setArrivalEnd(String arrivalEnd) {
        ArrivalEnd = arrivalEnd;
    }

    public String getDepartureStart() {
        return DepartureStart;
    }

    public void setDepartureStart(String departureStart) {
        DepartureStart = departureStart;
    }

    public String getDepartureEnd() {
        return DepartureEnd;
    }

    public void setDepartureEnd(String departureEnd) {
        DepartureEnd = departureEnd;
    }


}
