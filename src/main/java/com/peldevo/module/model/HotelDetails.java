package com.peldevo.module.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A page of hotel orders.
 */
public class HotelDetails implements Serializable {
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
        private long orderId;
        private String hotelName;
        private int numberOfRooms;
        private String checkInDate;
        private String checkOutDate;
        private String currencyCode;
        private BigDecimal totalPrice;
        private String status;
        private TravelerDetails travelerDetails;

        public long getOrderId() {
            return orderId;
        }

        public String getHotelName() {
            return hotelName;
        }

        public int getNumberOfRooms() {
            return numberOfRooms;
        }

        public String getCheckInDate() {
            return checkInDate;
        }

        public String getCheckOutDate() {
            return checkOutDate;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public BigDecimal getTotalPrice() {
            return totalPrice;
        }

        public String getStatus() {
            return status;
        }

        public TravelerDetails getTravelerDetails() {
            return travelerDetails;
        }

        public static class TravelerDetails implements Serializable {
            private int adults;
            private int children;

            public int getAdults() {
                return adults;
            }

            public int getChildren() {
                return children;
            }
        }
    }
}
