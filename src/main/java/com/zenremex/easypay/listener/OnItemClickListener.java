/*
 * Callback that reports a clicked item by its integer position.
 */
package com.zenremex.easypay.listener;

public interface OnItemClickListener {

    void onItemClick(int index);

}
