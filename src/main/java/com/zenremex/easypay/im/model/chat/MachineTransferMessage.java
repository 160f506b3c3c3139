/*
 * Declares the Machine_Transfer type tag and private machine id, burn amount and speed values.
 */
package com.zenremex.easypay.im.model.chat;

import java.math.BigDecimal;

public class MachineTransferMessage {
    public static final String TYPE = "Machine_Transfer";

    private String machineId;
    private BigDecimal burnAmount;
    private BigDecimal currentSpeed;

}
