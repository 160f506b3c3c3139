/*
 * Callback that reports which indexed item's toggle changed and its new checked state.
 */
package com.zenremex.easypay.listener;

public interface OnToggleClickListener {

    void onItemClick(int index, boolean checked);

}
