/*
 * Callback that reports a single clicked item by its integer index.
 */
package com.zenremex.easypay.listener;

public interface MyOnItemClickListener {
    public void onItemClick(int mIndex);
}
