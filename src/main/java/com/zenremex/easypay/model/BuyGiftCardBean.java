package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class BuyGiftCardBean implements Serializable {
    private List<CardsBean> cards;

    public List<CardsBean> getCards() {
        return cards;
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
