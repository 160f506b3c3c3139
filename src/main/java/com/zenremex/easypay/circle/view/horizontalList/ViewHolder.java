/*
 * Caches a row's TextView so recycled rows skip findViewById.
 */
package com.zenremex.easypay.circle.view.horizontalList;

import android.widget.TextView;

class ViewHolder {
    TextView tvContent;
}
