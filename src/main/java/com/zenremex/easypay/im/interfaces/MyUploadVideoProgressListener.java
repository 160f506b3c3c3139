package com.zenremex.easypay.im.interfaces;

/**
 * Progress and result of a video upload with its cover image.
 */
public interface MyUploadVideoProgressListener {
    void onSuccess(String videoPath, String fullImage, String image, String video);

    void inProgress(long progress);

    void onFailed(String message);
}
