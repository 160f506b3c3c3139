// Stand-in for the modified XPopup's confirm listener that also reports a check box.
package com.lxj.xpopup.interfaces;

public interface OnConfirmCheckListener {
    void onConfirm(boolean checked);
}
