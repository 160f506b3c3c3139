/*
 * Carries one flight search result as a tree of serializable beans: route and date strings, a
 * paged list of Flights, an airline filter list, the search id and expiry value, two flags, and
 * price-graph data. Each Flights entry holds prices and a list of Itinerary, each Itinerary holds
 * a list of Segment, and each Segment holds a list of PassengerTickets. Price-graph data nests
 * PriceGraphResDTO, then MinPriceData, then PriceGraphData. Every class here only stores and
 * returns values, with no logic, ordering or validation. Getters return the stored references
 * themselves, so callers share any list they read.
 */
package com.peldevo.module.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Java serialization walks every non-transient field, so each non-null object reached from here,
 * including PageBase, AirLineBean and the nested beans, must itself be Serializable or writing
 * fails with NotSerializableException.
 */
public class FlightSearchBean implements Serializable {

    /**
     * Returns the stored object itself, so changes made through it show up in this bean.
     */
    public PriceGraphResDTO getPriceGraphResDTO() {
        return priceGraphResDTO;
    }

    public void setPriceGraphResDTO(PriceGraphResDTO priceGraphResDTO) {
        this.priceGraphResDTO = priceGraphResDTO;
    }

    public PageBase<Flights> getFlights() {
        return flights;
    }

    public void setFlights(PageBase<Flights> flights) {
        this.flights = flights;
    }
    public List<AirLineBean> getFilterList() {
        return filterList;
    }
    public void setFilterList(List<AirLineBean> filterList) {
        this.filterList = filterList;
    }
    public String getFlightDate() {
        return flightDate;
    }

    public void setFlightDate(String flightDate) {
        this.flightDate = flightDate;
    }

    public String getOriginCity() {
        return originCity;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    /**
     * Stored exactly as passed, with no unit fixed by this class; a bean whose expiry was never
     * set reads 0.
     */
    public long getSearchExpireTime() {
        return searchExpireTime;
    }

    public void setSearchExpireTime(long searchExpireTime) {
        this.searchExpireTime = searchExpireTime;
    }

    /**
     * A plain flag with no behaviour of its own; it reads false until
     * setShouldCallSelectFlight(true) is called.
     */
    public boolean isShouldCallSelectFlight() {
        return shouldCallSelectFlight;
    }

    public void setShouldCallSelectFlight(boolean shouldCallSelectFlight) {
        this.shouldCallSelectFlight = shouldCallSelectFlight;
    }

    private boolean shouldCallSelectFlight;

    /**
     * Also defaults to false; nothing in this class sets it from the flights or fare data.
     */
    public boolean isHasFareFamilies() {
        return hasFareFamilies;
    }

    public void setHasFareFamilies(boolean hasFareFamilies) {
        this.hasFareFamilies = hasFareFamilies;
    }

    private boolean hasFareFamilies;

    /**
     * Route and date are free-form strings; nothing here parses them or checks their format.
     */
    private String flightDate;
    private String originCity;
    private String destinationCity;
    /**
     * Paged flight results stay null until setFlights is called, so readers must handle a search
     * with no page.
     */
    private PageBase<Flights> flights;
    private List<AirLineBean> filterList;
    private long searchExpireTime;
    private String searchId;
    private PriceGraphResDTO priceGraphResDTO;

    @Keep
    public static class PriceGraphResDTO implements Serializable{
        /**
         * Holds MinPriceData entries, not PriceGraphData. Each MinPriceData carries its own
         * PriceGraphData list, so there are two list levels below this object.
         */
        private List<MinPriceData> priceGraphData;

        public List<MinPriceData> getPriceGraphData() {
            return priceGraphData;
        }

        public void setPriceGraphData(List<MinPriceData> priceGraphData) {
            this.priceGraphData = priceGraphData;
        }

        public MinPriceData getMinPriceData() {
            return minPriceData;
        }

        public void setMinPriceData(MinPriceData minPriceData) {
            this.minPriceData = minPriceData;
        }

        /**
         * A single MinPriceData kept apart from the list; nothing here requires it to be one of
         * the list entries.
         */
        private MinPriceData minPriceData;
    }
    /**
     * One point of the price graph: a departure date, a return date, a price with its currency
     * code, and a default flag.
     */
    @Keep
    public static class PriceGraphData implements Serializable {

        /**
         * These accessors follow the boolean bean pattern, so the property they expose is named
         * default even though the field is isDefault.
         */
        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }

        private boolean isDefault;
        private String departureDate;

        private String returnDate;

        public String getDepartureDate() {
            return departureDate;
        }

        public void setDepartureDate(String departureDate) {
            this.departureDate = departureDate;
        }

        public String getReturnDate() {
            return returnDate;
        }

        public void setReturnDate(String returnDate) {
            this.returnDate = returnDate;
        }

        /**
         * BigDecimal keeps the price exact. Compare prices with compareTo, because equals also
         * checks scale and treats 100.0 and 100.00 as different.
         */
        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        private BigDecimal price;

        private String currencyCode;
    }
    /**
     * Groups graph points under one tripDuration; this class does not fix the unit of
     * tripDuration.
     */
    @Keep
    public static class MinPriceData implements Serializable {
        private int tripDuration;

        public int getTripDuration() {
            return tripDuration;
        }

        public void setTripDuration(int tripDuration) {
            this.tripDuration = tripDuration;
        }

        public List<PriceGraphData> getPriceGraphData() {
            return priceGraphData;
        }

        public void setPriceGraphData(List<PriceGraphData> priceGraphData) {
            this.priceGraphData = priceGraphData;
        }

        private List<PriceGraphData> priceGraphData;
    }

    /**
     * One flight offer: an id, two pairs of totals, a user currency code, baggage data and its
     * itineraries.
     */
    @Keep
    public static class Flights implements Serializable {

        /**
         * The USD totals and the plain totals are independent fields. Nothing here converts
         * between them or keeps them in step, so each one must be set on its own.
         */
        private BigDecimal priceTotalUSD;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        private String id;

        public BigDecimal getPriceTotalUSD() {
            return priceTotalUSD;
        }

        public void setPriceTotalUSD(BigDecimal priceTotalUSD) {
            this.priceTotalUSD = priceTotalUSD;
        }

        public BigDecimal getPriceGrandTotalUSD() {
            return priceGrandTotalUSD;
        }

        public void setPriceGrandTotalUSD(BigDecimal priceGrandTotalUSD) {
            this.priceGrandTotalUSD = priceGrandTotalUSD;
        }

        private BigDecimal priceGrandTotalUSD;

        public BigDecimal getPriceTotal() {
            return priceTotal;
        }

        public void setPriceTotal(BigDecimal priceTotal) {
            this.priceTotal = priceTotal;
        }

        private BigDecimal priceTotal;

        public BigDecimal getPriceGrandTotal() {
            return priceGrandTotal;
        }

        public void setPriceGrandTotal(BigDecimal priceGrandTotal) {
            this.priceGrandTotal = priceGrandTotal;
        }

        /**
         * Stored as given; no price field or method in this class reads it.
         */
        public String getUserCurrencyCode() {
            return userCurrencyCode;
        }

        public void setUserCurrencyCode(String userCurrencyCode) {
            this.userCurrencyCode = userCurrencyCode;
        }

        private BigDecimal priceGrandTotal;
        private String userCurrencyCode;

        public List<Itinerary> getItineraries() {
            return itineraries;
        }

        public void setItineraries(List<Itinerary> itineraries) {
            this.itineraries = itineraries;
        }

        /**
         * Baggage for the whole offer, typed as FairFamilyBean.Baggage, while each Itinerary holds
         * its own minimum baggage details of a different type.
         */
        public FairFamilyBean.Baggage getBaggageData() {
            return baggageData;
        }

        public void setBaggageData(FairFamilyBean.Baggage baggageData) {
            this.baggageData = baggageData;
        }

        private List<Itinerary> itineraries;
        private FairFamilyBean.Baggage baggageData;

        /**
         * Groups a list of Segment legs with a duration split into hours and minutes, a day count,
         * a pnr string and minimum baggage details.
         */
        @Keep
        public static class Itinerary implements Serializable {
            private List<Segment> segments;

            public List<Segment> getSegments() {
                return segments;
            }

            public void setSegments(List<Segment> segments) {
                this.segments = segments;
            }

            /**
             * The duration is split across two longs and nothing here normalises them. A caller
             * who wants total minutes computes hours * 60 + minutes, so 2 and 30 give 150.
             */
            public long getDurationHours() {
                return durationHours;
            }

            public void setDurationHours(long durationHours) {
                this.durationHours = durationHours;
            }

            public long getDurationMinutes() {
                return durationMinutes;
            }

            public void setDurationMinutes(long durationMinutes) {
                this.durationMinutes = durationMinutes;
            }

            private long durationHours;
            private long durationMinutes;

            public String getPnr() {
                return pnr;
            }

            public void setPnr(String pnr) {
                this.pnr = pnr;
            }

            private String pnr;

            /**
             * daysCount is stored as given and reads 0 when unset.
             */
            public long getDaysCount() {
                return daysCount;
            }

            public void setDaysCount(long daysCount) {
                this.daysCount = daysCount;
            }

            private long daysCount;

            public AllDetailsBean.AllFlights.BaggageDetails getMinimumBaggageDetails() {
                return minimumBaggageDetails;
            }

            public void setMinimumBaggageDetails(AllDetailsBean.AllFlights.BaggageDetails minimumBaggageDetails) {
                this.minimumBaggageDetails = minimumBaggageDetails;
            }

            private AllDetailsBean.AllFlights.BaggageDetails minimumBaggageDetails;

            /**
             * One leg between a beginning and an ending airport, with carrier, aircraft, times,
             * terminals, duration and the tickets issued on it.
             */
            @Keep
            public static class Segment implements Serializable {
                private String carrierCode;

                /**
                 * carrierIconImage is a plain string; this class neither loads it nor checks it.
                 */
                public String getCarrierIconImage() {
                    return carrierIconImage;
                }

                public void setCarrierIconImage(String carrierIconImage) {
                    this.carrierIconImage = carrierIconImage;
                }

                private String carrierIconImage;
                private String beginningAirportCode;

                public String getCarrierCode() {
                    return carrierCode;
                }

                public void setCarrierCode(String carrierCode) {
                    this.carrierCode = carrierCode;
                }

                public String getBeginningAirportCode() {
                    return beginningAirportCode;
                }

                public void setBeginningAirportCode(String beginningAirportCode) {
                    this.beginningAirportCode = beginningAirportCode;
                }

                public String getEndingAirportCode() {
                    return endingAirportCode;
                }

                public void setEndingAirportCode(String endingAirportCode) {
                    this.endingAirportCode = endingAirportCode;
                }

                private String endingAirportCode;


                /**
                 * Segment has its own id, separate from the id of the enclosing Flights.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                private String id;
                private String beginningAirport;
                private String endingAirport;
                private String carrierName;
                private String airCraftName;
                private long durationHours;
                private long durationMinutes;
                /**
                 * Times are strings, so any ordering or arithmetic on them means parsing by the
                 * caller; comparing them as text only works if every value uses the same format.
                 */
                private String arrivalTime;
                private String departureTime;
                private String departureTerminal;

                private String arrivalTerminal;

                private List<PassengerTickets> passengerTickets;

                public String getBeginningAirport() {
                    return beginningAirport;
                }

                public void setBeginningAirport(String beginningAirport) {
                    this.beginningAirport = beginningAirport;
                }

                public String getEndingAirport() {
                    return endingAirport;
                }

                public void setEndingAirport(String endingAirport) {
                    this.endingAirport = endingAirport;
                }

                public String getCarrierName() {
                    return carrierName;
                }

                public void setCarrierName(String carrierName) {
                    this.carrierName = carrierName;
                }

                public String getAirCraftName() {
                    return airCraftName;
                }

                public void setAirCraftName(String airCraftName) {
                    this.airCraftName = airCraftName;
                }

                /**
                 * Uses the same hours and minutes split as Itinerary; nothing links a segment's
                 * duration to the itinerary total.
                 */
                public long getDurationHours() {
                    return durationHours;
                }

                public void setDurationHours(long durationHours) {
                    this.durationHours = durationHours;
                }

                public long getDurationMinutes() {
                    return durationMinutes;
                }

                public void setDurationMinutes(long durationMinutes) {
                    this.durationMinutes = durationMinutes;
                }

                public String getArrivalTime() {
                    return arrivalTime;
                }

                public void setArrivalTime(String arrivalTime) {
                    this.arrivalTime = arrivalTime;
                }

                public String getDepartureTime() {
                    return departureTime;
                }

                public void setDepartureTime(String departureTime) {
                    this.departureTime = departureTime;
                }

                /**
                 * Returns the stored list itself, so adding or removing entries through it changes
                 * this segment.
                 */
                public List<PassengerTickets> getPassengerTickets() {
                    return passengerTickets;
                }

                public void setPassengerTickets(List<PassengerTickets> passengerTickets) {
                    this.passengerTickets = passengerTickets;
                }

                public String getDepartureTerminal() {
                    return departureTerminal;
                }

                public void setDepartureTerminal(String departureTerminal) {
                    this.departureTerminal = departureTerminal;
                }


                public String getArrivalTerminal() {
                    return arrivalTerminal;
                }

                public void setArrivalTerminal(String arrivalTerminal) {
                    this.arrivalTerminal = arrivalTerminal;
                }

                /**
                 * One passenger's ticket on a segment: first and last name, ticket number and
                 * airPNR.
                 */
                @Keep
                public static class PassengerTickets implements Serializable {
                    private String lastName;
                    private String firstName;
                    private String ticketNumber;
                    /**
                     * airPNR is kept per ticket and is separate from Itinerary.pnr; nothing here
                     * keeps the two equal.
                     */
                    private String airPNR;

                    public String getLastName() {
                        return lastName;
                    }

                    public void setLastName(String lastName) {
                        this.lastName = lastName;
                    }

                    public String getFirstName() {
                        return firstName;
                    }

                    public void setFirstName(String firstName) {
                        this.firstName = firstName;
                    }

                    public String getTicketNumber() {
                        return ticketNumber;
                    }

                    public void setTicketNumber(String ticketNumber) {
                        this.ticketNumber = ticketNumber;
                    }

                    public String getAirPNR() {
                        return airPNR;
                    }

                    public void setAirPNR(String airPNR) {
                        this.airPNR = airPNR;
                    }
                }
            }
        }
    }
}
