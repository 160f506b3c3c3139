package com.zenremex.easypay.im.interfaces;

import com.zenremex.objectbox.ContactTable;
import java.util.List;

/**
 * Receives the stored contacts.
 */
public interface OnUserInfoListListener {
    void OnGetUserInfoList(List<ContactTable> contactTableList);
}
