package com.zenremex.easypay.im.interfaces;

/**
 * Result of an operation.
 */
public interface OnSuccessListener {
    void onSuccess();

    void onFailed();
}
