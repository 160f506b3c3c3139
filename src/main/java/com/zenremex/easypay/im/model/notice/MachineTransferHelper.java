/*
 * Machine transfer payload that extends BaseMessage but keeps its type in a mutable instance field
 * instead of a constant. It also holds a machine id, burn amount, speed, sender number id and a
 * CurrencyBean. Each accessor reads or writes one field.
 */
package com.zenremex.easypay.im.model.notice;

import com.zenremex.easypay.im.model.BaseMessage;
import com.zenremex.easypay.model.CurrencyBean;

import java.math.BigDecimal;

public class MachineTransferHelper extends BaseMessage {
    /**
     * getType returns whatever setType last stored; before any setType call it returns null.
     * Callers must set it to get a usable tag.
     */
    private String type;

    private String machineId;
    private BigDecimal burnAmount;
    private BigDecimal currentSpeed;

    /**
     * Nullable Long; unboxing an unset value to long throws NullPointerException.
     */
    private Long fromUserNumberId;
    private CurrencyBean currency;
    @Override
    public String getType() {
        return type;
    }

    /**
     * Always returns the empty string, so logs show nothing of this object's fields.
     */
    @Override
    public String toString() {
        return "";
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BigDecimal getBurnAmount() {
        return burnAmount;
    }

    public void setBurnAmount(BigDecimal burnAmount) {
        this.burnAmount = burnAmount;
    }

    public BigDecimal getCurrentSpeed() {
        return currentSpeed;
    }

    public void setCurrentSpeed(BigDecimal currentSpeed) {
        this.currentSpeed = currentSpeed;
    }

    public Long getFromUserNumberId() {
        return fromUserNumberId;
    }

    public void setFromUserNumberId(Long fromUserNumberId) {
        this.fromUserNumberId = fromUserNumberId;
    }

    public CurrencyBean getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyBean currency) {
        this.currency = currency;
    }
}
