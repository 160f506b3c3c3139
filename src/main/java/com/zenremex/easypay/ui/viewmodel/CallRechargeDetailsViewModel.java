/*
 * Fills the order detail screen for a phone top-up from the MobileRechargesBean.ContentBean passed
 * as the "bean" Intent extra. After the toolbar is set, initInfo writes the amount, order ID,
 * times, reason and mobile number, with formatNull applied to text fields. It then maps the order
 * status to a title and a status label.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityCallRechargeDetailsBinding;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.model.MobileRechargesBean;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public class CallRechargeDetailsViewModel extends BaseMVVMViewModel {
    private ActivityCallRechargeDetailsBinding mBinding;

    public CallRechargeDetailsViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityCallRechargeDetailsBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.order_details);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        // The cast throws if the extra has another type; a missing extra gives null, and initInfo
        // then leaves every field as laid out.
        MobileRechargesBean.ContentBean bean = (MobileRechargesBean.ContentBean) mActivity.getIntent().getSerializableExtra("bean");
        initInfo(bean);
    }

    private void initInfo(MobileRechargesBean.ContentBean bean) {
        if (bean == null) return;
        // The amount is shown with a leading minus, so an amount of 25.5 reads "-25.5".
        mBinding.tvMoney.setText(String.format("-%s", String.format("%s", bean.getAmount())));
        mBinding.tvOrder.setText(CommonUtils.formatNull(bean.getOrderId()));
        mBinding.tvTime.setText(CommonUtils.formatNull(bean.getCreateTime()));
        mBinding.tvFinishTime.setText(CommonUtils.formatNull(bean.getFinishTime()));
        mBinding.tvRemark.setText(CommonUtils.formatNull(bean.getReason()));
        mBinding.tvNumber.setText(CommonUtils.formatNull(bean.getMobile()));
        String status = bean.getOrderStatus();
        // Statuses are matched exactly and case-sensitively. An unknown status is shown raw under
        // the plain call recharge title. A null status is handled as an unknown status.
        switch (status == null ? "" : status) {
            // Each known status sets the title to the call_recharge string, a hyphen, then the
            // status string, and puts the same status string in tvStatus.
            case "Processing":
                mBinding.tvTitle.setText(String.format("%s-%s", ResUtils.getString(R.string.call_recharge), ResUtils.getString(R.string.processing)));
                mBinding.tvStatus.setText(ResUtils.getString(R.string.processing));
                break;
            case "Success":
                mBinding.tvTitle.setText(String.format("%s-%s", ResUtils.getString(R.string.call_recharge), ResUtils.getString(R.string.success)));
                mBinding.tvStatus.setText(ResUtils.getString(R.string.success));
                break;
            case "Refunding":
                mBinding.tvTitle.setText(String.format("%s-%s", ResUtils.getString(R.string.call_recharge), ResUtils.getString(R.string.refunding)));
                mBinding.tvStatus.setText(ResUtils.getString(R.string.refunding));
                break;
            case "Refunded":
                mBinding.tvTitle.setText(String.format("%s-%s", ResUtils.getString(R.string.call_recharge), ResUtils.getString(R.string.refunded)));
                mBinding.tvStatus.setText(ResUtils.getString(R.string.refunded));
                break;
            case "RefundFail":
                // This status colours the amount with send_envelope_btn_normal and sets only the
                // status label; tvTitle is not set here.
                mBinding.tvMoney.setTextColor(ResUtils.getColor(R.color.send_envelope_btn_normal));
                mBinding.tvStatus.setText(ResUtils.getString(R.string.refundfail));
                break;

            case "Paid":
                mBinding.tvTitle.setText(String.format("%s-%s", ResUtils.getString(R.string.call_recharge), ResUtils.getString(R.string.paid)));
                mBinding.tvStatus.setText(ResUtils.getString(R.string.paid));
                break;

            default:
                mBinding.tvTitle.setText(ResUtils.getString(R.string.call_recharge));
                mBinding.tvStatus.setText(bean.getOrderStatus());
                break;
        }
    }
}
