package com.zenremex.easypay.im.interfaces;

/**
 * Result of sending a failed message again.
 */
public interface OnReSendListener {
    void onSuccess();

    void onFailed();
}
