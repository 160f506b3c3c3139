package com.pribeza.menumodule.model.interfaces;

/**
 * Outcome of an image upload: the uploaded file's path and its URL, or the error text.
 */
public interface MyUploadProgressListener {
    void onSuccess(String uploadedPath, String uploadedUrl);

    void onFailed(String error);
}
