/*
 * Holds the fare options for one search: overall totals, the currency, the search id and agency, a
 * list of FairFamily options, and the AllFlights and TravelersList types shared with
 * AllDetailsBean. Each FairFamily carries its own totals, a ticket count, a Baggage block, two
 * CancelFees and a selection flag. Every field is reached through a plain getter and setter with
 * no validation, and lists are kept by reference, so a caller mutating a returned list changes
 * this object. Baggage is a flat record of checked and carry-on counts and weights sharing one
 * unit.
 */
package com.peldevo.module.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FairFamilyBean implements Serializable {
    private String currencyCode;
    private BigDecimal totalBasePrice;
    private BigDecimal grandTotalPrice;
    private BigDecimal totalTax;
    private String agency;
    private String searchId;
    /**
     * Null until set. An empty list and a null list are different states, and this class does not
     * turn one into the other.
     */
    private List<FairFamily> fareFamilyList;
    /**
     * These reuse AllDetailsBean's nested types, so a field added or renamed there shows up here
     * as well.
     */
    private List<AllDetailsBean.AllFlights> flights;

    private List<AllDetailsBean.TravelersList> travelersList;

    public List<AllDetailsBean.AllFlights> getFlights() {
        return flights;
    }

    public void setFlights(List<AllDetailsBean.AllFlights> flights) {
        this.flights = flights;
    }

    public List<AllDetailsBean.TravelersList> getTravelersList() {
        return travelersList;
    }

    public void setTravelersList(List<AllDetailsBean.TravelersList> travelersList) {
        this.travelersList = travelersList;
    }

    public List<FairFamily> getFareFamilyList() {
        return fareFamilyList;
    }

    public void setFareFamilyList(List<FairFamily> fareFamilyList) {
        this.fareFamilyList = fareFamilyList;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public BigDecimal getTotalBasePrice() {
        return totalBasePrice;
    }

    public void setTotalBasePrice(BigDecimal totalBasePrice) {
        this.totalBasePrice = totalBasePrice;
    }

    public BigDecimal getGrandTotalPrice() {
        return grandTotalPrice;
    }

    public void setGrandTotalPrice(BigDecimal grandTotalPrice) {
        this.grandTotalPrice = grandTotalPrice;
    }

    public BigDecimal getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(BigDecimal totalTax) {
        this.totalTax = totalTax;
    }

    public String getAgency() {
        return agency;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public static class FairFamily implements Serializable {

        /**
         * Each option repeats currency and total fields that the outer bean also has. The two sets
         * are separate fields, and nothing here keeps them consistent.
         */
        private String offerId;
        private String airlineName;
        /**
         * Two BigDecimal values stored separately from totalBasePrice, grandTotalPrice and
         * totalTax. None of them is derived from the others.
         */
        private BigDecimal adtTotalFare;
        private BigDecimal adtTotalTax;
        private String currencyCode;
        private BigDecimal totalBasePrice;
        private BigDecimal grandTotalPrice;
        private BigDecimal totalTax;
        /**
         * A primitive int, so an unset count reads as 0.
         */
        private int ticketsIssuedBefore;
        /**
         * Uses the flat Baggage class below, not AllDetailsBean's BaggageDetails and SegmentBags,
         * so the two models describe baggage with different fields.
         */
        private Baggage adtBaggage;
        private boolean mealsProvided;
        /**
         * Reuses AllDetailsBean.AllFlights.CancelFees, so each option has its own currency,
         * amount, maximum flag and status for both cancelling and changing.
         */
        private AllDetailsBean.AllFlights.CancelFees cancellation;
        private AllDetailsBean.AllFlights.CancelFees flightChange;
        /**
         * Exposed as isSelected() and setSelected(boolean), so the bean property is named
         * selected. It defaults to false, and nothing in this class keeps a single option selected
         * across fareFamilyList.
         */
        private boolean isSelected;
        /**
         * A per-option agency, separate from FairFamilyBean's own agency field, with no syncing
         * between the two.
         */
        private String agency;

        public String getOfferId() {
            return offerId;
        }

        public void setOfferId(String offerId) {
            this.offerId = offerId;
        }

        public String getAirlineName() {
            return airlineName;
        }

        public void setAirlineName(String airlineName) {
            this.airlineName = airlineName;
        }

        public BigDecimal getAdtTotalFare() {
            return adtTotalFare;
        }

        public void setAdtTotalFare(BigDecimal adtTotalFare) {
            this.adtTotalFare = adtTotalFare;
        }

        public BigDecimal getAdtTotalTax() {
            return adtTotalTax;
        }

        public void setAdtTotalTax(BigDecimal adtTotalTax) {
            this.adtTotalTax = adtTotalTax;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public BigDecimal getTotalBasePrice() {
            return totalBasePrice;
        }

        public void setTotalBasePrice(BigDecimal totalBasePrice) {
            this.totalBasePrice = totalBasePrice;
        }

        public BigDecimal getGrandTotalPrice() {
            return grandTotalPrice;
        }

        public void setGrandTotalPrice(BigDecimal grandTotalPrice) {
            this.grandTotalPrice = grandTotalPrice;
        }

        public BigDecimal getTotalTax() {
            return totalTax;
        }

        public void setTotalTax(BigDecimal totalTax) {
            this.totalTax = totalTax;
        }

        public int getTicketsIssuedBefore() {
            return ticketsIssuedBefore;
        }

        public void setTicketsIssuedBefore(int ticketsIssuedBefore) {
            this.ticketsIssuedBefore = ticketsIssuedBefore;
        }

        public Baggage getAdtBaggage() {
            return adtBaggage;
        }

        public void setAdtBaggage(Baggage adtBaggage) {
            this.adtBaggage = adtBaggage;
        }

        public AllDetailsBean.AllFlights.CancelFees getCancellation() {
            return cancellation;
        }

        public void setCancellation(AllDetailsBean.AllFlights.CancelFees cancellation) {
            this.cancellation = cancellation;
        }

        public AllDetailsBean.AllFlights.CancelFees getFlightChange() {
            return flightChange;
        }

        public void setFlightChange(AllDetailsBean.AllFlights.CancelFees flightChange) {
            this.flightChange = flightChange;
        }

        public boolean isMealsProvided() {
            return mealsProvided;
        }

        public void setMealsProvided(boolean mealsProvided) {
            this.mealsProvided = mealsProvided;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public String getAgency() {
            return agency;
        }

        public void setAgency(String agency) {
            this.agency = agency;
        }

    }

    /**
     * Counts and weights are ints that share the single unit string, so checkedBagWeight and
     * carryOnBagWeight are read in the same unit. All four default to 0 when unset.
     */
    public static class Baggage implements Serializable {
        /**
         * Free text, stored as given and null until set.
         */
        private String description;
        private int checkedBagCount;
        private int checkedBagWeight;
        private String unit;
        private int carryOnBagCount;
        private int carryOnBagWeight;

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getCheckedBagWeight() {
            return checkedBagWeight;
        }

        public void setCheckedBagWeight(int checkedBagWeight) {
            this.checkedBagWeight = checkedBagWeight;
        }

        public int getCheckedBagCount() {
            return checkedBagCount;
        }

        public void setCheckedBagCount(int checkedBagCount) {
            this.checkedBagCount = checkedBagCount;
        }

        public int getCarryOnBagCount() {
            return carryOnBagCount;
        }

        public void setCarryOnBagCount(int carryOnBagCount) {
            this.carryOnBagCount = carryOnBagCount;
        }

        public int getCarryOnBagWeight() {
            return carryOnBagWeight;
        }

        public void setCarryOnBagWeight(int carryOnBagWeight) {
            this.carryOnBagWeight = carryOnBagWeight;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

    }

}
