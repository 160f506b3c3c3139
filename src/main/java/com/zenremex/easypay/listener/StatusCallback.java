/*
 * Generic result callback; only onSuccess must be implemented, and both error variants default to
 * doing nothing.
 */
package com.zenremex.easypay.listener;

/**
 * 公共回调
 */
public interface StatusCallback<T> {
    void onSuccess(T data);

    default void onError() {
    }

    default void onError(String message) {
    }
}
