// Stand-in for XPopup's confirm and input-confirm popups: title, message, an optional input field and
// cancel / confirm buttons (layout _xpopup_center_confirm).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final String cancelText;
    private final String confirmText;
    private final boolean isHideCancel;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private OnInputConfirmListener inputConfirmListener;
    private CharSequence inputContent;
    private CharSequence hint;
    private int inputType;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, String cancelText,
                            String confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
                            boolean isHideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    /** Shows the input field with this text and hint; inputType 0 keeps plain text. */
    public ConfirmPopupView setInput(CharSequence inputContent, CharSequence hint, int inputType,
                                     OnInputConfirmListener listener) {
        this.inputContent = inputContent;
        this.hint = hint;
        this.inputType = inputType;
        inputConfirmListener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_center_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setText(R.id.tv_title, title);
        setText(R.id.tv_content, content);
        TextView cancel = findViewById(R.id.tv_cancel);
        TextView confirm = findViewById(R.id.tv_confirm);
        if (!TextUtils.isEmpty(cancelText)) {
            cancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirm.setText(confirmText);
        }
        confirm.setTextColor(XPopup.getPrimaryColor());
        cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        EditText input = findViewById(R.id.et_input);
        if (inputConfirmListener != null) {
            input.setVisibility(VISIBLE);
            input.setText(inputContent);
            input.setHint(hint);
            if (inputType != 0) {
                input.setInputType(inputType);
            }
        }
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
        confirm.setOnClickListener(v -> {
            if (inputConfirmListener != null) {
                try {
                    inputConfirmListener.onConfirm(input.getText().toString());
                } catch (java.io.IOException e) {
                    android.util.Log.e("XPopup", "input confirm failed", e);
                }
            } else if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
    }

    private void setText(int id, CharSequence text) {
        TextView view = findViewById(id);
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
