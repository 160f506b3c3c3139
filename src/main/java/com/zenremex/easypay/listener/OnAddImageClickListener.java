/*
 * Callback for an image grid that reports a tap on an item with its view, a delete or an add, each
 * by index.
 */
package com.zenremex.easypay.listener;

import android.view.View;

public interface OnAddImageClickListener {
    void onItemClick(View view,int index);
    void onDeleteClick(int index);
    void onAdd(int index);
}
