package com.peldevo.module.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A flight order of /flight/order/{id}.
 */
public class OrderDetailBean implements Serializable {
    private String currencyCode;
    private BigDecimal totalPrice;
    private String pageFilterStatus;
    private Contact contact;
    private List<FlightSearchBean.Flights> flights;
    private List<UserInformationBean> travelers;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public String getPageFilterStatus() {
        return pageFilterStatus;
    }

    public Contact getContact() {
        return contact;
    }

    public List<FlightSearchBean.Flights> getFlights() {
        return flights;
    }

    public List<UserInformationBean> getTravelers() {
        return travelers;
    }

    public static class Contact implements Serializable {
        private String name;
        private String phone;
        private String email;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }
    }
}
