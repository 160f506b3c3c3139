package com.zenremex.easypay.im.interfaces;

/**
 * Called when the permission check is done.
 */
public interface OnLoginCheckPermissionListener {
    void onNext();
}
