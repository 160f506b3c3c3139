package com.zenremex.easypay.im.interfaces;

import java.util.List;

/**
 * Receives the uploaded URLs.
 */
public interface OnPostUploadListener {
    void onNext(List<String> uploadList);
}
