/*
 * Callback that reports a clicked item by its integer position alone.
 */
package com.zenremex.easypay.organization.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
