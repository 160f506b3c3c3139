package com.zenremex.easypay.im.interfaces;

/**
 * Called when a request has ended, whatever its result.
 */
public interface OnFinallyListener {
    void onFinally();
}
