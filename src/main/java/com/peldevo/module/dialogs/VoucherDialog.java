/*
 * Announces available vouchers with two actions: close only dismisses, while view now dismisses
 * and then calls the listener so the caller can react.
 */
package com.peldevo.module.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldevo.module.R;

/**
 * 礼券可用对话框
 */
public class VoucherDialog extends Dialog {

    private OnViewNowClickListener viewNowClickListener;

    public interface OnViewNowClickListener {
        void onViewNow();
    }

    public VoucherDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_voucher_available);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        initClickListeners();
    }

    private void initClickListeners() {

        // 关闭按钮
        View ivClose = findViewById(R.id.iv_close);
        // Both lookups run from the constructor after setContentView, so these ids must exist in
        // that layout.
        ivClose.setOnClickListener(v -> dismiss());

        // 立即查看按钮
        TextView btnViewNow = findViewById(R.id.btn_view_now);
        btnViewNow.setOnClickListener(v -> {
            // Dismiss comes before the callback, so the listener runs with the dialog already
            // closing.
            dismiss();
            if (viewNowClickListener != null) {
                viewNowClickListener.onViewNow();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // 设置对话框宽度
        if (getWindow() != null) {
            // Screen width less 40dp; for example, 1080px at density 2.0 gives a 1000px window.
            int margin = (int) (40 * getContext().getResources().getDisplayMetrics().density);
            int width = getContext().getResources().getDisplayMetrics().widthPixels - margin;
            getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setBackgroundDrawableResource(R.color.transparent);
        }
    }

    public void setOnViewNowClickListener(OnViewNowClickListener listener) {
        this.viewNowClickListener = listener;
    }
}
