// Stand-in for XPopup's bottom popup (subclassed by the app): full width at the bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected boolean isBottomPopup() {
        return true;
    }
}
