package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class GiftCardRecordBean implements Serializable {
    private List<CardsBean> cards;
    private String orderId;
    private String name;
    private String orderStatus;
    private String createTime;
    private String imgUrl;
    private String amount;

    public List<CardsBean> getCards() {
        return cards;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getName() {
        return name;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getAmount() {
        return amount;
    }

    public static class CardsBean implements Serializable {
        private String cardNo;
        private String cardPws;
        private String expireDate;

        public String getCardNo() {
            return cardNo;
        }

        public String getCardPws() {
            return cardPws;
        }

        public String getExpireDate() {
            return expireDate;
        }
    }
}
