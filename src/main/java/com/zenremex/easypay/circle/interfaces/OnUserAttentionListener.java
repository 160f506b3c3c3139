/*
 * Two no-argument callbacks, onAttention and onUnsubscribe, so neither event carries a payload.
 */
package com.zenremex.easypay.circle.interfaces;

public interface OnUserAttentionListener {
    void onAttention();

    void onUnsubscribe();
}
