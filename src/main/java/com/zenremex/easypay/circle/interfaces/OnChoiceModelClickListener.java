/*
 * Click callback that passes an MFSelectModelBean.ShowType together with an item position.
 */
package com.zenremex.easypay.circle.interfaces;

import com.zenremex.easypay.circle.model.MFSelectModelBean;

public interface OnChoiceModelClickListener {
    void onItemClick(MFSelectModelBean.ShowType showType, int positon);
}
