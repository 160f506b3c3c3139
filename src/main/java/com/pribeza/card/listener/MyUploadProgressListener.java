/*
 * Reports an upload's outcome: local and remote paths, or a failure message.
 */
package com.pribeza.card.listener;

/**
 * 上传的回调
 */
public interface MyUploadProgressListener {
    void onSuccess(String localPath, String remotePath);

    void onFailed(String msg);
}
