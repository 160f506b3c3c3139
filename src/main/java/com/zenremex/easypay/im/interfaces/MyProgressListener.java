package com.zenremex.easypay.im.interfaces;

/**
 * Progress and result of a video upload; type tells which part (cover or video) the progress is for.
 */
public interface MyProgressListener {
    void onSuccess(String localPath, String url);

    void inProgress(int type, long progress);

    void onFailed(String msg);
}
