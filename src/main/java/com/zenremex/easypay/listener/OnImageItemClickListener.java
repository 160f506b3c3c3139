/*
 * Callback that reports a tapped image by its index and its URL string.
 */
package com.zenremex.easypay.listener;

public interface OnImageItemClickListener {
    void onItemClick(int index, String url);
}
