package com.pribeza.menumodule.model.interfaces;

/**
 * Result of a request: the value, or a string resource id describing the error.
 */
public interface StatusCallback<T> {
    void onSuccess(T result);

    void onError(int error);
}
