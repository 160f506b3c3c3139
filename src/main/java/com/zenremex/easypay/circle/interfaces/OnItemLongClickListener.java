/*
 * Long-press callback that passes both the item position and the pressed View.
 */
package com.zenremex.easypay.circle.interfaces;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(int position, View view);
}
