/*
 * Shows one utility payment order. onCreate binds the toolbar, reads the order id from the
 * launching intent and starts an asynchronous detail request; its callback fills every field of
 * the page through initInfo. The trading status comes from two sources in turn: the recharge
 * status string if present, otherwise the numeric status. The pay status string can then overwrite
 * it. A failed request only shows a toast and leaves the page unfilled.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityUtilityPayRecordDetailsBinding;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.model.DialogOrderBean;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.utils.StringUtil;

public class UtilityPayRecordDetailsViewModel extends BaseMVVMViewModel {
    private ActivityUtilityPayRecordDetailsBinding mBinding;

    public UtilityPayRecordDetailsViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The activity's binding is cast to this screen's binding type, so this view model only
        // works with an activity whose layout produces ActivityUtilityPayRecordDetailsBinding.
        // onCreate must run before initInfo touches mBinding.
        mBinding = (ActivityUtilityPayRecordDetailsBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.Detail);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        String orderId = mActivity.getIntent().getStringExtra("orderId");
        getInfo(orderId);
    }


    private void getInfo(String orderId) {
        // The callback runs when the request completes, after onCreate has returned. onResult
        // hands the detail bean to initInfo, and onError shows the error text as a toast.
        RetrofitProvider.getInstance().create(Api.class).getDialogOrdersDetails(orderId).enqueue(new HttpCallback<DialogOrderBean.ContentBean>() {
            @Override
            public void onResult(DialogOrderBean.ContentBean data) {
                initInfo(data);
            }

            @Override
            public void onError(String error) {
                MyToastUtils.show(error);
            }
        });
    }

    private void initInfo(DialogOrderBean.ContentBean data) {
        ImageLoaderUtils.loadHeadImage(mActivity, data.getLogo(), mBinding.ivImage);
        mBinding.tvTitle.setText(data.getDialogName());
        mBinding.tvOrder.setText(data.getOrderId());
        mBinding.tvType.setText(data.getDialogName());
        // The transaction amount uses the symbol for the order's unit, while the actual amount on
        // the next line uses the separate actual unit, so the two rows can show different
        // currencies.
        mBinding.tvTransactionAmount.setText(StringUtil.format2String(MoneyUtils.getSymbol(data.getUnit()),NumberUtils.decimal(Double.valueOf(data.getTxAmount()))));
        mBinding.tvActuallyAmount.setText(StringUtil.format2String(MoneyUtils.getSymbol(data.getActualUnit()),NumberUtils.decimal(Double.valueOf(data.getActualAmount()))));


        // With no recharge status, the numeric status decides. 5, 42 or anything from 95 to 100
        // inclusive counts as success: 97 shows top_up_successful, while 94 or 101 shows
        // top_up_failed. An empty status is also shown as failed.
        if (CommonUtils.isEmpty(data.getRechargeStatus())) {
            if (CommonUtils.isEmpty(data.getStatus())){
                mBinding.tvTradingStatus.setText(R.string.top_up_failed);
            }else {
                if (data.getStatus() == 5 || data.getStatus() == 42 || (data.getStatus() >= 95 && data.getStatus() <= 100)) {
                    mBinding.tvTradingStatus.setText(ResUtils.getString(R.string.top_up_successful));
                } else {
                    mBinding.tvTradingStatus.setText(ResUtils.getString(R.string.top_up_failed));
                }
            }
        } else {
            // Only the exact, case-sensitive strings SUCCESS, PENDING and FAILED set the text. Any
            // other value leaves the trading status as the layout gave it.
            if (data.getRechargeStatus().equals("SUCCESS")) {
                mBinding.tvTradingStatus.setText(ResUtils.getString(R.string.top_up_successful));
            } else if (data.getRechargeStatus().equals("PENDING")) {
                mBinding.tvTradingStatus.setText(ResUtils.getString(R.string.payment_processing));
            } else if (data.getRechargeStatus().equals("FAILED")) {
                mBinding.tvTradingStatus.setText(ResUtils.getString(R.string.top_up_failed));
            }
        }

        // This runs after the trading status is set, and the Fail and Paying cases overwrite
        // tvTradingStatus. For example, a payStatus of Paying shows payments_ing in both rows,
        // whatever the recharge status said.
        switch (data.getPayStatus()) {
            //Success,Fail,Paying,Refund
            case "Success":
                mBinding.tvPaymentStatus.setText(R.string.pay_success);
                break;
            case "Fail":
                mBinding.tvPaymentStatus.setText(R.string.pay_failed);
                mBinding.tvTradingStatus.setText(R.string.payment_processing);
                break;
            case "Paying":
                mBinding.tvPaymentStatus.setText(R.string.payments_ing);
                mBinding.tvTradingStatus.setText(R.string.payments_ing);
                break;
            case "Refund":
                mBinding.tvPaymentStatus.setText(R.string.refunded);
                break;
        }
        // createTime is turned into a date-time string by DateFormatUtil, and the remark row shows
        // the transaction reference.
        mBinding.tvTime.setText(DateFormatUtil.longToYYYYMMDDHHMMSS(data.getCreateTime()));
        mBinding.tvRemark.setText(data.getTxReference());
        // The pay channel label and its row are filled by the shared static helper in
        // BillDetailsViewModel, which receives both views.
        BillDetailsViewModel.setPayChannelType(data.getPayChannelType(), mBinding.tvPayType, mBinding.layoutPayType);
        mBinding.tvTradingAccount.setText(CommonUtils.formatNull(data.getAccountNumber()));
    }
}
