/*
 * Keeps one process-wide, lazily created instance whose public mutable fields hold the current
 * flight search criteria, its raw search parameters and the flights picked so far. Every caller of
 * getInstance reads and writes the same values, so a change in one place is seen everywhere.
 */
package com.peldevo.module.repository;

import com.peldevo.module.enums.TicketType;
import com.peldevo.module.model.FlightSearchBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FlightDetailsCache {

    private static FlightDetailsCache m_Instance;

    public static synchronized FlightDetailsCache getInstance() {
        if (m_Instance == null) {
            m_Instance = new FlightDetailsCache();
        }
        return m_Instance;
    }

    public String fromCountry;

    public String toCountry;

    public String cabinType;

    public int flightCount;

    public String depDate;

    public HashMap<String, Object> flightSearchMap = new HashMap<>();

    public List<FlightSearchBean.Flights> selectedFlightList = new ArrayList<>();

    /**
     * The trip type is one-way until a caller changes it.
     */
    public TicketType selectType = TicketType.ONE_WAY;
}
