package com.zenremex.easypay.im.interfaces;

import com.lxj.xpopup.adapter.MenuModelBean;

/**
 * Receives the chosen education level.
 */
public interface OnEducationUpdateListener {
    void onSelectEducation(MenuModelBean.ShowType type);
}
