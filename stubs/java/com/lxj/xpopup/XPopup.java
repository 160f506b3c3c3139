// Stand-in for the modified XPopup's entry point: a builder of popup settings whose terminals make the
// popup (a custom one, confirm, input-confirm or a list), and the popups' primary colour.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.adapter.MenuAdapter;
import com.lxj.xpopup.adapter.MenuFeatureAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.ListPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.Arrays;
import java.util.List;

public final class XPopup {
    private XPopup() {
    }

    public static int getPrimaryColor() {
        return 0xFF1E88E5;
    }

    /**
     * Only the settings that change behaviour are kept; animation, drag, blur, navigation-bar and focus
     * settings are accepted and not applied.
     */
    public static class Builder {
        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            return this;
        }

        public Builder moveUpToKeyboard(boolean moveUp) {
            popupInfo.moveUpToKeyboard = moveUp;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            return this;
        }

        public Builder autoOpenSoftInput(boolean open) {
            popupInfo.autoOpenSoftInput = open;
            return this;
        }

        public Builder enableDrag(boolean enable) {
            return this;
        }

        public Builder isThreeDrag(boolean threeDrag) {
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            popupInfo.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            popupInfo.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            popupInfo.autoDismiss = autoDismiss;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        public Builder hasNavigationBar(boolean has) {
            return this;
        }

        public Builder hasBlurBg(boolean blur) {
            return this;
        }

        public Builder isRequestFocus(boolean requestFocus) {
            return this;
        }

        public Builder autoFocusEditText(boolean autoFocus) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, String cancelText, String confirmText,
                                          OnConfirmListener confirmListener, OnCancelListener cancelListener,
                                          boolean isHideCancel) {
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(context, title, content, cancelText, confirmText,
                    confirmListener, cancelListener, isHideCancel));
        }

        /** A confirm popup with a single button labelled confirmText (or also cancel, when isHideCancel is false). */
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, String confirmText,
                                          boolean isHideCancel, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, confirmText, confirmListener, null, isHideCancel);
        }

        /** The confirm popup of organisation screens; it looks and works like asConfirm. */
        public ConfirmPopupView orgConfirm(CharSequence title, CharSequence content, String cancelText, String confirmText,
                                           OnConfirmListener confirmListener, OnCancelListener cancelListener,
                                           boolean isHideCancel) {
            return asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel);
        }

        public ConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                               CharSequence hint, OnInputConfirmListener confirmListener) {
            return asInputConfirm(title, content, inputContent, hint, 0, confirmListener, null);
        }

        public ConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                               CharSequence hint, int inputType, OnInputConfirmListener confirmListener,
                                               OnCancelListener cancelListener) {
            ConfirmPopupView popup = asConfirm(title, content, null, null, null, cancelListener, false);
            return popup.setInput(inputContent, hint, inputType, confirmListener);
        }

        public BasePopupView asBottomCancelMenuList(CharSequence title, MenuFeatureAdapter adapter) {
            ListPopupView popup = new ListPopupView(context, true, title, adapter);
            adapter.setOnClickDismissListener(popup::dismiss);
            return asCustom(popup);
        }

        public BasePopupView asBottomCancelMenuList(CharSequence title, MenuAdapter adapter) {
            ListPopupView popup = new ListPopupView(context, true, title, adapter);
            adapter.setOnClickDismissListener(popup::dismiss);
            return asCustom(popup);
        }

        public BasePopupView asBottomCancelList(CharSequence title, List<String> data, OnSelectListener listener) {
            return asStringList(true, title, data, listener);
        }

        public BasePopupView asCenterList(CharSequence title, String[] data, OnSelectListener listener) {
            return asStringList(false, title, Arrays.asList(data), listener);
        }

        private BasePopupView asStringList(boolean bottom, CharSequence title, List<String> data, OnSelectListener listener) {
            MenuAdapter adapter = new MenuAdapter(context, data);
            adapter.setMenuClickListener(position -> listener.onSelect(position, data.get(position)));
            ListPopupView popup = new ListPopupView(context, bottom, title, adapter);
            adapter.setOnClickDismissListener(popup::dismiss);
            return asCustom(popup);
        }
    }
}
