package com.zenremex.easypay.im.interfaces;

import com.zenremex.objectbox.ContactTable;

/**
 * Receives the stored contact.
 */
public interface OnUserInfoListener {
    void OnGetUserInfo(ContactTable contactTable);
}
