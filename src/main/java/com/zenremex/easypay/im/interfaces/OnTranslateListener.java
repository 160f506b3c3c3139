package com.zenremex.easypay.im.interfaces;

/**
 * Result of a translation.
 */
public interface OnTranslateListener {
    void onSuccess(String result);

    void onFailed();
}
