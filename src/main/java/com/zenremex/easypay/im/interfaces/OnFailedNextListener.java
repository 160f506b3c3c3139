package com.zenremex.easypay.im.interfaces;

/**
 * Called when the step failed.
 */
public interface OnFailedNextListener {
    void onNext();
}
