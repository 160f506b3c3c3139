/*
 * Lists vouchers so the user can pick at most one, and reports the pick only when it differs from
 * the voucher already applied. setVouchers stores the list and the applied id, turns that id into
 * a selected row, and then either fills the adapter or shows the empty state. The adapter's
 * selection callback keeps selectedPosition in step, and Done turns that position back into an id
 * for the listener.
 */
package com.peldevo.module.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.module.R;
import com.peldevo.module.adapter.VoucherAdapter;
import com.peldevo.module.databinding.DialogPromotionsBinding;
import com.peldevo.module.model.VoucherBean;

import java.util.List;
import java.util.Objects;

public class PromotionsDialog extends Dialog {

    private final DialogPromotionsBinding mBinding;
    private final VoucherAdapter mVoucherAdapter;
    private OnVoucherActionListener listener;
    private List<VoucherBean> vouchers;
    /**
     * -1 means no row is picked; otherwise it is an index into vouchers.
     */
    private int selectedPosition = -1;
    /**
     * The id the caller says is applied now; Done compares against it to skip a callback when
     * nothing changed.
     */
    private Long currentAppliedVoucherId = null;

    public PromotionsDialog(Context context) {
        super(context);
        // Android requires this before setContentView, so it must stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogPromotionsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);

        mVoucherAdapter = new VoucherAdapter();
        mBinding.rvVouchers.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvVouchers.setAdapter(mVoucherAdapter);

        initializeClickListeners();
    }

    public void setVouchers(List<VoucherBean> vouchers, Long currentAppliedVoucherId) {
        this.vouchers = vouchers;
        this.currentAppliedVoucherId = currentAppliedVoucherId;
        // Computed after vouchers is assigned, since the lookup searches that field; an applied id
        // that is not in the list gives -1.
        this.selectedPosition = findVoucherPositionById(currentAppliedVoucherId);

        if (vouchers == null || vouchers.isEmpty()) {
            mBinding.rvVouchers.setVisibility(View.GONE);
            mBinding.llEmptyState.setVisibility(View.VISIBLE);
        } else {
            mBinding.rvVouchers.setVisibility(View.VISIBLE);
            mBinding.llEmptyState.setVisibility(View.GONE);
            mVoucherAdapter.setVouchers(vouchers, selectedPosition);
        }
    }

    public void setOnVoucherActionListener(OnVoucherActionListener listener) {
        this.listener = listener;
    }

    private void initializeClickListeners() {
        mVoucherAdapter.setOnVoucherSelectedListener((voucher, position) -> {
            selectedPosition = position;
            mVoucherAdapter.setSelectedPosition(position);
        });

        mBinding.ivClose.setOnClickListener(v -> dismiss());

        mBinding.btnDone.setOnClickListener(v -> {
            // No selection or no list gives null, so dropping the pick while a voucher is applied
            // reports null. Example: applied id 7, user picks the row with id 3, and the listener
            // gets 3; picking the row with id 7 again sends nothing.
            Long selectedVoucherId = (selectedPosition >= 0 && vouchers != null) ? vouchers.get(selectedPosition).getId() : null;
            if (!Objects.equals(selectedVoucherId, currentAppliedVoucherId) && listener != null) {
                listener.onVoucherSelected(selectedVoucherId);
            }
            // Closes whether or not the listener was called.
            dismiss();
        });
    }

    private int findVoucherPositionById(Long voucherId) {
        if (voucherId == null || vouchers == null) {
            return -1;
        }
        for (int i = 0; i < vouchers.size(); i++) {
            if (Objects.equals(vouchers.get(i).getId(), voucherId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.color.transparent);

            // Replaces the root's layout params with a full-width frame that has a 10dp margin on
            // each side, for example 30px at density 3.0.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );

            int margin = (int) (10 * getContext().getResources().getDisplayMetrics().density);
            params.setMargins(margin, 0, margin, 0);

            mBinding.getRoot().setLayoutParams(params);
        }
    }

    public interface OnVoucherActionListener {
        void onVoucherSelected(Long voucherId);
    }
}
