package com.zenremex.easypay.c2c.dialog;

import android.content.Context;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.zenremex.easypay.R;
import com.zenremex.easypay.utils.MyToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmCheckListener;

/**
 * Asks the seller to tick that the payment has arrived before releasing the currency. Confirm only
 * goes through with the box ticked.
 */
public class ConfirmReceiveDialog extends CenterPopupView {
    private OnConfirmCheckListener confirmListener;
    private OnCancelListener cancelListener;

    public ConfirmReceiveDialog(@NonNull Context context) {
        super(context);
    }

    public ConfirmReceiveDialog setListener(OnConfirmCheckListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_confirm_receive;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        CheckBox cbCheck = findViewById(R.id.cb_check);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (!cbCheck.isChecked()) {
                MyToastUtils.show(R.string.c2c_confirm_receive_check);
                return;
            }
            dismiss();
            if (confirmListener != null) confirmListener.onConfirm(true);
        });
    }
}
