package com.zenremex.easypay.im.interfaces;

/**
 * Result of a file download.
 */
public interface MyDownloadListener {
    void onSuccess(String path);

    void onFailed(String error);
}
