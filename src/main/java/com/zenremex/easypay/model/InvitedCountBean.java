/*
 * Holds a single int count, which is zero until setCount stores a value.
 */
package com.zenremex.easypay.model;

public class InvitedCountBean {

    int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
