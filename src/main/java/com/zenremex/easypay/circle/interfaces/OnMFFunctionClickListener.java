/*
 * Callback for MFFunctionBean rows: one method reports a toggle change with its position, the
 * other a click identified only by ShowType.
 */
package com.zenremex.easypay.circle.interfaces;

import com.zenremex.easypay.circle.model.MFFunctionBean;

public interface OnMFFunctionClickListener {
    void onToggle(boolean isOpen, int position);//开关

    void onItemClick(MFFunctionBean.ShowType showType);
}
