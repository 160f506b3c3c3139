/*
 * Holds a long count and a boolean flag. The flag's accessors are named isIsGood and setIsGood,
 * and both default to zero or false.
 */
package com.zenremex.easypay.model;

public class CircleGoodBean {

    private long goodCount;
    private boolean isGood;

    public long getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(long goodCount) {
        this.goodCount = goodCount;
    }

    public boolean isIsGood() {
        return isGood;
    }

    public void setIsGood(boolean isGood) {
        this.isGood = isGood;
    }
}
