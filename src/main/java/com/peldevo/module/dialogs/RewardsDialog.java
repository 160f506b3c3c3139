/*
 * Collects a referral code. The field is prefilled from the stored pending code when one is saved,
 * Apply trims the text and hands a non-empty code to the listener, and Cancel closes the dialog.
 * Apply leaves the dialog open, so the listener's owner decides when to dismiss it.
 */
package com.peldevo.module.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.peldevo.module.R;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.SpUtil;
import com.peldevo.module.utils.ToastUtil;

/**
 * 推荐码对话框
 * 用于用户输入推荐码
 */
public class RewardsDialog extends Dialog {

    private EditText etReferralCode;
    private TextView tvCancel;
    private TextView tvApply;

    private OnReferralSubmitListener submitListener;

    public interface OnReferralSubmitListener {
        void onSubmit(String referralCode);
    }

    public RewardsDialog(Context context) {
        super(context);
        // initViews looks the views up by id, so the content has to be set first.
        setContentView(R.layout.dialog_rewards);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initViews();
        initClickListeners();
    }

    private void initViews() {
        etReferralCode = findViewById(R.id.tv_destination);
        tvCancel = findViewById(R.id.tv_cancel);
        tvApply = findViewById(R.id.tv_confirm);
        // With the empty default, the field is left untouched when nothing is stored.
        String pendingCode = SpUtil.getString("PENDING_REFERRAL_CODE", "");
        if (!pendingCode.isEmpty()) {
            etReferralCode.setText(pendingCode);
        }
    }

    private void initClickListeners() {
        // 取消按钮
        tvCancel.setOnClickListener(v -> dismiss());

        // 申请按钮
        tvApply.setOnClickListener(v -> {
            // Trimmed first, so surrounding spaces never reach the listener.
            String code = etReferralCode.getText().toString().trim();
            if (CommonUtils.isEmpty(code)) {
                ToastUtil.show(getContext().getString(R.string.please_enter_referral_code));
                return;
            }
            // With no listener set, the code is dropped and the dialog stays open.
            if (submitListener != null) {
                submitListener.onSubmit(code);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        if (getWindow() != null) {
            // Width is the screen width less 40dp, set after super.show so the window exists.
            int margin = (int) (40 * getContext().getResources().getDisplayMetrics().density);
            int width = getContext().getResources().getDisplayMetrics().widthPixels - margin;
            getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public void setOnReferralSubmitListener(OnReferralSubmitListener listener) {
        this.submitListener = listener;
    }
}
