package com.zenremex.easypay.im.interfaces;

/**
 * Receives two text values.
 */
public interface OnNextTwoListener {
    void onNext(String first, String second);
}
