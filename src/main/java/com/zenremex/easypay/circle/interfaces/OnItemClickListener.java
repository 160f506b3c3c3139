/*
 * Minimal click callback that reports only the position of the clicked item.
 */
package com.zenremex.easypay.circle.interfaces;

public interface OnItemClickListener {
    void onItemClick(int position);
}
