package com.zenremex.easypay.im.interfaces;

/**
 * Called when an error occurred.
 */
public interface OnIfErrorListener {
    void onNext();
}
