/*
 * Callback pair: inputFinish receives the entered password, onFailed reports failure.
 */
package com.zenremex.easypay.organization.listener;

public interface OnOrgPasswordInputFinish {
    void inputFinish(String password);

    void onFailed();
}
