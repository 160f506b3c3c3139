// Stand-in for the modified XPopup's popup lifecycle callback (every hook is optional).
package com.lxj.xpopup.interfaces;

public class SimpleCallback {
    public void onCreated() {
    }

    public void onShow() {
    }

    public void beforeDismiss() {
    }

    public void onDismiss() {
    }

    /** True consumes the back key, so the popup stays. */
    public boolean onBackPressed() {
        return false;
    }
}
