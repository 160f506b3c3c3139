package com.zenremex.easypay.im.interfaces;

/**
 * Receives a chosen position.
 */
public interface OnNextPositionListener {
    void onNext(int position);
}
