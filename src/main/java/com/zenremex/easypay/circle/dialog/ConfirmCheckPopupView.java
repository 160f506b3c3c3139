package com.zenremex.easypay.circle.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenremex.easypay.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmCheckListener;

/**
 * Title, message and an optional check box (shown when its text is not empty); confirm reports
 * whether the box is ticked.
 */
public class ConfirmCheckPopupView extends CenterPopupView {
    private CharSequence title;
    private CharSequence content;
    private CharSequence checkText;
    private OnConfirmCheckListener confirmListener;
    private OnCancelListener cancelListener;

    public ConfirmCheckPopupView(@NonNull Context context) {
        super(context);
    }

    public ConfirmCheckPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence checkText) {
        this.title = title;
        this.content = content;
        this.checkText = checkText;
        return this;
    }

    public ConfirmCheckPopupView setListener(OnConfirmCheckListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_confirm_check;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        CheckBox cbCheck = findViewById(R.id.cb_check);
        cbCheck.setText(checkText);
        cbCheck.setVisibility(TextUtils.isEmpty(checkText) ? GONE : VISIBLE);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) confirmListener.onConfirm(cbCheck.isChecked());
        });
    }
}
