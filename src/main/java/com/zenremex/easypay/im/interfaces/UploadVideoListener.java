package com.zenremex.easypay.im.interfaces;

/**
 * Result of a video upload: key, local path, cover and video URLs, and the video size; or the
 * failure message.
 */
public interface UploadVideoListener {
    void onSuccess(String key, String filePath, String coverUrl, String videoUrl, int videoWidth, int videoHeight);

    void onFailed(String message);
}
