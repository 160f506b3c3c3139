// Stand-in for XPopup's popup settings, filled by XPopup.Builder.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean isDarkTheme;
    /** Buttons and items close the popup after their listener ran. */
    public boolean autoDismiss = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean autoOpenSoftInput;
    public boolean moveUpToKeyboard = true;
    public SimpleCallback xPopupCallback;
}
