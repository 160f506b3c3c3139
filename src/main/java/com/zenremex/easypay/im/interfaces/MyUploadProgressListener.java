package com.zenremex.easypay.im.interfaces;

/**
 * Progress (percent) and result of an upload.
 */
public interface MyUploadProgressListener {
    void onSuccess(String localPath, String url);

    void inProgress(long progress);

    void onFailed(String message);
}
