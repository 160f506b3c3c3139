package com.zenremex.easypay.im.model.chat;

/**
 * Delivery or read receipt of a one-to-one message.
 */
public class ReceiptMessage {
    private ReceiptMode receiptStatus;

    public ReceiptMode getReceiptStatus() {
        return receiptStatus;
    }

    public void setReceiptStatus(ReceiptMode receiptStatus) {
        this.receiptStatus = receiptStatus;
    }

    public enum ReceiptMode {
        RECEIVE, READ
    }
}
