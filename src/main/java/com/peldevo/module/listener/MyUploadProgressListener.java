package com.peldevo.module.listener;

/**
 * 上传的回调
 */
public interface MyUploadProgressListener {

    void onSuccess(String localPath, String remotePath);

    void onFailed(String msg);
}
