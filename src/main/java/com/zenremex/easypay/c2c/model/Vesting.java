/*
 * Describes one vesting record for a user in a single currency. It holds a starting amount, a
 * per-drip amount, an interval, a lock-until time, counters of what has already run, the last and
 * next drip marks and a status. Every field has a plain getter and setter with no checks or
 * arithmetic. The relation between executedDrips, dripAmount and executedAmount is therefore left
 * to whatever code fills the object.
 */
package com.zenremex.easypay.c2c.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Description: 解冻 model
 */
public class Vesting implements Serializable {
    private long id;
    private long userId;
    private String currencyCode;
    private BigDecimal initialAmount;
    private BigDecimal dripAmount;
    /**
     * An int with no unit fixed by this class; lockUntil and createTime below are longs whose
     * units this class also leaves open.
     */
    private int frequencyInterval;
    private long lockUntil;
    private long createTime;
    /**
     * Typed BigDecimal like the money amounts rather than as an integer, so integer use needs a
     * conversion such as intValue().
     */
    private BigDecimal executedDrips;
    private BigDecimal executedAmount;
    /**
     * lastDripOn and nextDripOn are Strings, not numeric times like lockUntil, so their format is
     * whatever the source supplies; this class never parses them.
     */
    private String lastDripOn;
    private String nextDripOn;
    /**
     * Free-form String; this class defines no set of allowed values.
     */
    private String status;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public BigDecimal getInitialAmount() {
        return initialAmount;
    }

    public void setInitialAmount(BigDecimal initialAmount) {
        this.initialAmount = initialAmount;
    }

    public BigDecimal getDripAmount() {
        return dripAmount;
    }

    public void setDripAmount(BigDecimal dripAmount) {
        this.dripAmount = dripAmount;
    }

    public int getFrequencyInterval() {
        return frequencyInterval;
    }

    public void setFrequencyInterval(int frequencyInterval) {
        this.frequencyInterval = frequencyInterval;
    }

    public long getLockUntil() {
        return lockUntil;
    }

    public void setLockUntil(long lockUntil) {
        this.lockUntil = lockUntil;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public BigDecimal getExecutedDrips() {
        return executedDrips;
    }

    public void setExecutedDrips(BigDecimal executedDrips) {
        this.executedDrips = executedDrips;
    }

    public BigDecimal getExecutedAmount() {
        return executedAmount;
    }

    public void setExecutedAmount(BigDecimal executedAmount) {
        this.executedAmount = executedAmount;
    }

    public String getLastDripOn() {
        return lastDripOn;
    }

    public void setLastDripOn(String lastDripOn) {
        this.lastDripOn = lastDripOn;
    }

    public String getNextDripOn() {
        return nextDripOn;
    }

    public void setNextDripOn(String nextDripOn) {
        this.nextDripOn = nextDripOn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
