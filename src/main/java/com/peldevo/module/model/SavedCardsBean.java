package com.peldevo.module.model;

import java.io.Serializable;
import java.util.List;

public class SavedCardsBean implements Serializable {
    private List<BankCard> bankCards;

    public List<BankCard> getBankCards() {
        return bankCards;
    }

    public static class BankCard implements Serializable {
        private long id;
        private String bankNumber;
        private String brand;

        public long getId() {
            return id;
        }

        public String getBankNumber() {
            return bankNumber;
        }

        public String getBrand() {
            return brand;
        }
    }
}
