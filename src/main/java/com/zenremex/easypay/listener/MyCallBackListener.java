/*
 * Callback with two argument-free outcomes, success or failure, which a caller reports.
 */
package com.zenremex.easypay.listener;

public interface MyCallBackListener {
    public void  onSuccess();
    public void onFailed();
}
