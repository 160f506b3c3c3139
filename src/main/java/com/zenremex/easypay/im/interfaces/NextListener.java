package com.zenremex.easypay.im.interfaces;

/**
 * Called when the step is done.
 */
public interface NextListener {
    void onNext();
}
