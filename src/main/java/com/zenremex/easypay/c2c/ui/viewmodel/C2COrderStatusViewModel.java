/*
 * Shows the total and quantity of the order passed in the intent's "bean" extra and lets the user
 * rate it. Every button command ignores rapid repeat taps through Utils.isFastDoubleClick. praise
 * and badReview both go through evaluateOrder, which sends the rating through C2CUtils.evaluate
 * using the ad order id. In its callback it disables both rating views and swaps the chosen one's
 * icon for its selected version.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.graphics.drawable.Drawable;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.C2COrderBean;
import com.zenremex.easypay.databinding.ActivityC2COrderStatusBinding;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

public class C2COrderStatusViewModel extends BaseMVVMViewModel {

    private ActivityC2COrderStatusBinding mBinding;
    private C2COrderBean bean;
    private String orderId;

    public C2COrderStatusViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2COrderStatusBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.order_status);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        // The bean extra has to be present, because initInfo and evaluateOrder dereference it
        // without a check.
        bean = (C2COrderBean) mActivity.getIntent().getSerializableExtra("bean");
        orderId = mActivity.getIntent().getStringExtra("orderId");
        initInfo();
    }

    private void initInfo() {
        // The total uses the legal-tender symbol and decimal rules, while the quantity uses the
        // virtual currency's own decimal formatting and unit.
        mBinding.tvTotal.setText(C2CUtils.formatSymbolMoney(bean.getLegalTenderSymbol(), C2CUtils.decimalLegalTenderMoney(bean.getTotalCount())));
        mBinding.tvQuantity.setText(C2CUtils.formatMoney(C2CUtils.decimalVirtualMoney(bean.getQuantity()), bean.getVirtualCurrency()));
    }

    public BindingCommand complete = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        mActivity.finish();
    });

    public BindingCommand view = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }

    });

    public BindingCommand praise = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        evaluateOrder(true);
    });

    public BindingCommand badReview = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        evaluateOrder(false);
    });

    private void evaluateOrder(boolean isPraise) {
        // The id is turned into a string by concatenation, and the lambda is the completion
        // callback handed to C2CUtils.evaluate.
        C2CUtils.evaluate(bean.getAdOrderId() + "", isPraise, () -> {
            // Disabling both views once the rating completes keeps the user from submitting a
            // second, different rating.
            mBinding.tvPraise.setEnabled(false);
            mBinding.tvBad.setEnabled(false);
            if (isPraise) {
                Drawable drawable = ResUtils.getDrawable(R.drawable.vector_c2c_praise_select);
                // setCompoundDrawables draws using the drawable's own bounds, so they must be set
                // to its size first or the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvPraise.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = ResUtils.getDrawable(R.drawable.vector_c2c_bad_select);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvBad.setCompoundDrawables(drawable, null, null, null);
            }
        });
    }
}
