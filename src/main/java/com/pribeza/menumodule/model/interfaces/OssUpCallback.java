package com.pribeza.menumodule.model.interfaces;

/**
 * Outcome of one OSS put: the object's URL and key, or the error text.
 */
public interface OssUpCallback {
    void onSuccess(String url, String objectKey);

    void onFailure(String error);
}
