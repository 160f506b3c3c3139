package com.zenremex.easypay.im.model.notice;

import java.math.BigDecimal;

/**
 * A card transaction or card status notice.
 */
public class CardAssistantHelper {
    private String currency;
    private BigDecimal amount;
    private String cardNumber;
    private long transactionTime;
    private String remark;
    private String status;
    private String type;
    private String showType;
    private String cardStatus;
    private AssistantType assistantType;

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public long getTransactionTime() {
        return transactionTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getShowType() {
        return showType;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public AssistantType getAssistantType() {
        return assistantType;
    }

    public void setAssistantType(AssistantType assistantType) {
        this.assistantType = assistantType;
    }

    public enum AssistantType {
        Transaction, Status_change
    }
}
