/*
 * Holds a mutable booking summary: two request flags, a search id, BigDecimal totals with a
 * currency code, an int expiry, and lists of travelers and flights. Every field is reached through
 * a plain getter and setter, with no validation and no copying. Nested static classes form a tree.
 * AllFlights carries per-flight totals, a list of TravelerDetails, a BaggageDetails wrapper around
 * SegmentBags, and two CancelFees. TravelerPriceBean groups three PriceBean entries, while
 * DiscountBean and TravelersList are flat. Unset references stay null and primitives stay false or
 * 0, so a reader must check each level before descending, and MinimumBagDetails alone has value
 * equality.
 */
package com.peldevo.module.model;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public class AllDetailsBean {
    /**
     * Both flags are primitives, so a summary whose setters never ran reads as neither email nor
     * mobile required, never as unknown.
     */
    private boolean emailRequired;
    private boolean mobileRequired;
    private String searchId;
    /**
     * The amounts are BigDecimal, so they keep exact decimal digits. Nothing in this class checks
     * that grandTotalPrice equals totalBasePrice plus totalTax, or relates subTotal to them. Any
     * such relation holds only if whoever fills the object keeps it.
     */
    private BigDecimal totalBasePrice;
    private BigDecimal grandTotalPrice;
    private BigDecimal totalTax;
    private String currencyCode;
    private String agency;
    /**
     * expireTime is a plain int with no unit fixed by this class, and it defaults to 0 when never
     * set, so 0 cannot be told apart from a missing value.
     */
    private int expireTime;
    /**
     * The lists are stored and returned as the same reference the caller passed in. Mutating the
     * list returned by getTravelersList or getFlights therefore changes this object too, and
     * either list is null until its setter runs.
     */
    private List<TravelersList> travelersList;
    private List<AllFlights> flights;
    /**
     * discount and travelerPricing stay null unless set, so a chain such as
     * getDiscount().getDiscount() needs a null check at the first step.
     */
    private DiscountBean discount;
    private BigDecimal subTotal;
    private TravelerPriceBean travelerPricing;

    public TravelerPriceBean getTravelerPricing() {
        return travelerPricing;
    }

    public void setTravelerPricing(TravelerPriceBean travelerPricing) {
        this.travelerPricing = travelerPricing;
    }

    public List<AllFlights> getFlights() {
        return flights;
    }

    public void setFlights(List<AllFlights> flights) {
        this.flights = flights;
    }

    public boolean isEmailRequired() {
        return emailRequired;
    }

    public void setEmailRequired(boolean emailRequired) {
        this.emailRequired = emailRequired;
    }

    public boolean isMobileRequired() {
        return mobileRequired;
    }

    public void setMobileRequired(boolean mobileRequired) {
        this.mobileRequired = mobileRequired;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public List<TravelersList> getTravelersList() {
        return travelersList;
    }

    public void setTravelersList(List<TravelersList> travelersList) {
        this.travelersList = travelersList;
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

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getAgency() {
        return agency;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public DiscountBean getDiscount() {
        return discount;
    }

    public void setDiscount(DiscountBean discount) {
        this.discount = discount;
    }

    public BigDecimal getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(BigDecimal subTotal) {
        this.subTotal = subTotal;
    }

    /**
     * Groups one PriceBean per traveler category. Any of adult, infant or child may be null when
     * that category was never set, so each must be checked on its own.
     */
    public static class TravelerPriceBean {
        private PriceBean adult;
        private PriceBean infant;
        private PriceBean child;

        public PriceBean getAdult() {
            return adult;
        }

        public void setAdult(PriceBean adult) {
            this.adult = adult;
        }

        public PriceBean getInfant() {
            return infant;
        }

        public void setInfant(PriceBean infant) {
            this.infant = infant;
        }

        public PriceBean getChild() {
            return child;
        }

        public void setChild(PriceBean child) {
            this.child = child;
        }

        /**
         * price, tax and priceWithTax are three independent stored values. priceWithTax is not
         * computed, so changing price or tax through a setter leaves it as it was.
         */
        public static class PriceBean {
            private BigDecimal price;
            private BigDecimal tax;
            private BigDecimal priceWithTax;

            public BigDecimal getPrice() {
                return price;
            }

            public void setPrice(BigDecimal price) {
                this.price = price;
            }

            public BigDecimal getTax() {
                return tax;
            }

            public void setTax(BigDecimal tax) {
                this.tax = tax;
            }

            public BigDecimal getPriceWithTax() {
                return priceWithTax;
            }

            public void setPriceWithTax(BigDecimal priceWithTax) {
                this.priceWithTax = priceWithTax;
            }
        }
    }

    /**
     * voucherId is a boxed Long, so an absent voucher can be null, where a primitive long would
     * read as 0. The discount amount is likewise null until set.
     */
    public static class DiscountBean {
        private BigDecimal discount;
        private Long voucherId;

        public BigDecimal getDiscount() {
            return discount;
        }

        public void setDiscount(BigDecimal discount) {
            this.discount = discount;
        }

        public Long getVoucherId() {
            return voucherId;
        }

        public void setVoucherId(Long voucherId) {
            this.voucherId = voucherId;
        }
    }

    /**
     * One traveler entry holding a type label and an id, both as strings, with no check of the
     * type against a fixed set. FairFamilyBean reuses this class for its own travelersList.
     */
    public static class TravelersList {
        private String travelerType;
        private String id;

        public String getTravelerType() {
            return travelerType;
        }

        public void setTravelerType(String travelerType) {
            this.travelerType = travelerType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Per-flight data: totals in userCurrencyCode, arrival country, a per-traveler breakdown,
     * baggage, and two fee records. FairFamilyBean reuses this class and its nested CancelFees, so
     * changes here affect both models.
     */
    public static class AllFlights {
        private String arrivalCountryCode;
        private String arrivalCountryName;
        private BigDecimal basePrice;
        private BigDecimal total;
        private BigDecimal grandTotal;
        private String userCurrencyCode;
        private List<TravelerDetails> travelerDetails;
        /**
         * A primitive boolean, so an unset value reads as false rather than unknown.
         */
        private boolean includedCheckedBagsOnly;
        private BaggageDetails minimumBaggageDetails;
        /**
         * flightLevel is a plain int defaulting to 0, and this class gives its values no meaning.
         */
        private int flightLevel;
        /**
         * cancellation and flightChange share the CancelFees type, so the same currency, amount,
         * maximum flag and status fields describe both.
         */
        private CancelFees cancellation;
        private CancelFees flightChange;

        public int getFlightLevel() {
            return flightLevel;
        }

        public void setFlightLevel(int flightLevel) {
            this.flightLevel = flightLevel;
        }

        public BigDecimal getBasePrice() {
            return basePrice;
        }

        public void setBasePrice(BigDecimal basePrice) {
            this.basePrice = basePrice;
        }

        public BigDecimal getTotal() {
            return total;
        }

        public void setTotal(BigDecimal total) {
            this.total = total;
        }

        public BigDecimal getGrandTotal() {
            return grandTotal;
        }

        public void setGrandTotal(BigDecimal grandTotal) {
            this.grandTotal = grandTotal;
        }

        public String getUserCurrencyCode() {
            return userCurrencyCode;
        }

        public void setUserCurrencyCode(String userCurrencyCode) {
            this.userCurrencyCode = userCurrencyCode;
        }

        public List<TravelerDetails> getTravelerDetails() {
            return travelerDetails;
        }

        public void setTravelerDetails(List<TravelerDetails> travelerDetails) {
            this.travelerDetails = travelerDetails;
        }

        public boolean isIncludedCheckedBagsOnly() {
            return includedCheckedBagsOnly;
        }

        public void setIncludedCheckedBagsOnly(boolean includedCheckedBagsOnly) {
            this.includedCheckedBagsOnly = includedCheckedBagsOnly;
        }

        public BaggageDetails getMinimumBaggageDetails() {
            return minimumBaggageDetails;
        }

        public void setMinimumBaggageDetails(BaggageDetails minimumBaggageDetails) {
            this.minimumBaggageDetails = minimumBaggageDetails;
        }

        public CancelFees getCancellation() {
            return cancellation;
        }

        public void setCancellation(CancelFees cancellation) {
            this.cancellation = cancellation;
        }

        public CancelFees getFlightChange() {
            return flightChange;
        }

        public void setFlightChange(CancelFees flightChange) {
            this.flightChange = flightChange;
        }

        public String getArrivalCountryCode() {
            return arrivalCountryCode;
        }

        public void setArrivalCountryCode(String arrivalCountryCode) {
            this.arrivalCountryCode = arrivalCountryCode;
        }

        public String getArrivalCountryName() {
            return arrivalCountryName;
        }

        public void setArrivalCountryName(String arrivalCountryName) {
            this.arrivalCountryName = arrivalCountryName;
        }

        /**
         * A fee record with its own currencyCode, separate from the flight's userCurrencyCode.
         * amount and status are null until set, and status is free text with no allowed values
         * enforced here.
         */
        public static class CancelFees {
            private String currencyCode;
            private BigDecimal amount;
            /**
             * Exposed as isMaximum() and setMaximum(boolean), so under JavaBean naming the
             * property is called maximum, not isMaximum.
             */
            private boolean isMaximum;
            private String status;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCurrencyCode() {
                return currencyCode;
            }

            public void setCurrencyCode(String currencyCode) {
                this.currencyCode = currencyCode;
            }

            public BigDecimal getAmount() {
                return amount;
            }

            public void setAmount(BigDecimal amount) {
                this.amount = amount;
            }

            public boolean isMaximum() {
                return isMaximum;
            }

            /**
             * Assigns without this. because the parameter name maximum differs from the field name
             * isMaximum.
             */
            public void setMaximum(boolean maximum) {
                isMaximum = maximum;
            }
        }

        /**
         * A breakdown for one traveler on one flight. travelerId and travelerType are plain
         * strings rather than a reference to a TravelersList entry, so any lookup between the two
         * is done by callers comparing strings.
         */
        public static class TravelerDetails {
            private String travelerId;
            private String travelerType;
            private BigDecimal total;
            private BigDecimal refundableTaxes;
            private BigDecimal basePrice;
            private BigDecimal grandTotal;
            /**
             * A primitive int, so an unset count reads as 0 bags.
             */
            private int includedCheckedBagsCount;

            public String getTravelerId() {
                return travelerId;
            }

            public void setTravelerId(String travelerId) {
                this.travelerId = travelerId;
            }

            public String getTravelerType() {
                return travelerType;
            }

            public void setTravelerType(String travelerType) {
                this.travelerType = travelerType;
            }

            public BigDecimal getTotal() {
                return total;
            }

            public void setTotal(BigDecimal total) {
                this.total = total;
            }

            public BigDecimal getRefundableTaxes() {
                return refundableTaxes;
            }

            public void setRefundableTaxes(BigDecimal refundableTaxes) {
                this.refundableTaxes = refundableTaxes;
            }

            public BigDecimal getBasePrice() {
                return basePrice;
            }

            public void setBasePrice(BigDecimal basePrice) {
                this.basePrice = basePrice;
            }

            public BigDecimal getGrandTotal() {
                return grandTotal;
            }

            public void setGrandTotal(BigDecimal grandTotal) {
                this.grandTotal = grandTotal;
            }

            public int getIncludedCheckedBagsCount() {
                return includedCheckedBagsCount;
            }

            public void setIncludedCheckedBagsCount(int includedCheckedBagsCount) {
                this.includedCheckedBagsCount = includedCheckedBagsCount;
            }
        }

        /**
         * Wraps a single SegmentBags under adtBaggage and has no field for any other traveler
         * type. adtBaggage is null until set.
         */
        public static class BaggageDetails {
            private SegmentBags adtBaggage;

            public SegmentBags getAdtBaggage() {
                return adtBaggage;
            }

            public void setAdtBaggage(SegmentBags adtBaggage) {
                this.adtBaggage = adtBaggage;
            }

            /**
             * Bag and carry-on weights are ints measured in weightUnit, a free string not checked
             * here. All four ints default to 0 when unset, so 0 can mean either none or missing.
             */
            public static class SegmentBags {
                private String segmentId;
                private String weightUnit;
                private int bagQuantity;
                private int bagWeight;
                private int carryOnQty;
                private int carryOnWeight;

                public String getSegmentId() {
                    return segmentId;
                }

                public void setSegmentId(String segmentId) {
                    this.segmentId = segmentId;
                }

                public String getWeightUnit() {
                    return weightUnit;
                }

                public void setWeightUnit(String weightUnit) {
                    this.weightUnit = weightUnit;
                }

                public int getBagQuantity() {
                    return bagQuantity;
                }

                public void setBagQuantity(int bagQuantity) {
                    this.bagQuantity = bagQuantity;
                }

                public int getBagWeight() {
                    return bagWeight;
                }

                public void setBagWeight(int bagWeight) {
                    this.bagWeight = bagWeight;
                }

                public int getCarryOnQty() {
                    return carryOnQty;
                }

                public void setCarryOnQty(int carryOnQty) {
                    this.carryOnQty = carryOnQty;
                }

                public int getCarryOnWeight() {
                    return carryOnWeight;
                }

                public void setCarryOnWeight(int carryOnWeight) {
                    this.carryOnWeight = carryOnWeight;
                }
            }

        }


    }
    /**
     * A small value type built from a weight and a quantity. Its only constructor takes both, so
     * every instance starts with both fields set.
     */
    public static class MinimumBagDetails{
        private int weight;
        private int qty;

        public MinimumBagDetails(int weight, int qty) {
            this.weight = weight;
            this.qty = qty;
        }

        public int getWeight() {
            return weight;
        }

        /**
         * These setters change the fields that hashCode reads. An instance changed while it sits
         * in a HashSet, or serves as a HashMap key, stays filed under its old hash and can no
         * longer be found.
         */
        public void setWeight(int weight) {
            this.weight = weight;
        }

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        /**
         * Hashes the same two fields that equals compares, keeping equal objects at equal hash
         * codes. For example, two instances of (23, 1) hash alike, so a HashSet keeps only one of
         * them.
         */
        @Override
        public int hashCode() {
            return Objects.hash(weight, qty);
        }

        /**
         * Compares weight and then qty. (23, 1) against (23, 1) returns true, while (23, 1)
         * against (23, 2) fails the qty test and returns false. A null argument or any other type
         * fails instanceof and reaches the final false.
         */
        @Override
        public boolean equals(Object obj) {
            if(this==obj){
                return true;
            }
            if(obj instanceof MinimumBagDetails){
                MinimumBagDetails data = (MinimumBagDetails) obj;
                if(weight!=data.weight || qty!=data.qty){
                    return false;
                }
                return true;
            }
            return false;
        }
    }

}
