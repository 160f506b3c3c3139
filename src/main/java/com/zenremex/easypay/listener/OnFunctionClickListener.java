/*
 * Callback for rows in a function list. It reports a toggle with its checked state, or a plain row
 * tap with the bean, each tagged with its show type and position.
 */
package com.zenremex.easypay.listener;

import com.zenremex.easypay.model.FindFunctionBean;

public interface OnFunctionClickListener {

    public void onToggle(FindFunctionBean.ShowType showType, boolean checked,int position);

    public void onItemClick(FindFunctionBean.ShowType showType, FindFunctionBean bean,int position);

}
