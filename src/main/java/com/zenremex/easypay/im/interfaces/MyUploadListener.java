package com.zenremex.easypay.im.interfaces;

/**
 * Result of an upload: the local path and the uploaded URL.
 */
public interface MyUploadListener {
    void onSuccess(String localPath, String url);

    void onFailed(String message);
}
