package com.peldevo.module.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A page of flight orders.
 */
public class TripDetails implements Serializable {
    private List<Content> content;
    private int number;
    private int totalPages;

    public List<Content> getContent() {
        return content;
    }

    public int getNumber() {
        return number;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public static class Content implements Serializable {
        private long flightOrderId;
        private String flightOrderStatus;
        private String priceSymbol;
        private BigDecimal price;
        private List<Flights> flights;

        public long getFlightOrderId() {
            return flightOrderId;
        }

        public String getFlightOrderStatus() {
            return flightOrderStatus;
        }

        public String getPriceSymbol() {
            return priceSymbol;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public List<Flights> getFlights() {
            return flights;
        }

        public static class Flights implements Serializable {
            private long createdTime;
            private String departureCity;
            private String arrivalCity;
            private String carrierCode;
            private String aircraftCode;
            private String departureAirportName;
            private String departureTerminal;

            public long getCreatedTime() {
                return createdTime;
            }

            public String getDepartureCity() {
                return departureCity;
            }

            public String getArrivalCity() {
                return arrivalCity;
            }

            public String getCarrierCode() {
                return carrierCode;
            }

            public String getAircraftCode() {
                return aircraftCode;
            }

            public String getDepartureAirportName() {
                return departureAirportName;
            }

            public String getDepartureTerminal() {
                return departureTerminal;
            }
        }
    }
}
