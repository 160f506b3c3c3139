/*
 * Callback handing over a position and a submitted string named date.
 */
package com.zenremex.easypay.organization.listener;

public interface OnTextSubmitListener {
    void onTextSubmit(int position,String date);
}
