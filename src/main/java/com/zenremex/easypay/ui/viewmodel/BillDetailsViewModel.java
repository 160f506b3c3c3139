/*
 * Fills a read-only detail page for one bill entry, which is passed in the intent as a
 * serializable FlowsBean.ContentBean under "bean". The credited amount and the order amount are
 * each shown with their unit's symbol and an explicit sign, and the credited amount is also
 * colored by sign. The pay channel, time, remark, order number, title, image and flow type are
 * then filled, partly through static helpers in BillAdapter. If the extra is missing, nothing is
 * filled. setPayChannelType is public and static, so it can be called with any label and row.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BillAdapter;
import com.zenremex.easypay.databinding.ActivityBillDetailsBinding;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.model.FlowsBean;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.utils.LanguageUtil;

public class BillDetailsViewModel extends BaseMVVMViewModel {

    private ActivityBillDetailsBinding mBinding;

    public BillDetailsViewModel(BaseMVVMActivity baseMVVMActivity) {
        super(baseMVVMActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityBillDetailsBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());

        // A missing extra yields null, and initInfo then leaves every view at its layout default.
        FlowsBean.ContentBean bean = (FlowsBean.ContentBean) mActivity.getIntent().getSerializableExtra("bean");
        initInfo(bean);
    }

    /**
     * 初始化信息显示
     *
     */
    private void initInfo(FlowsBean.ContentBean bean) {
        if(bean != null) {
            // 到账金额
            double actualAmount = bean.getActualAmount();
            // Only strictly positive values get " +" and the app color. Zero and negative values
            // print as is: for example 12.5 shows as symbol + " +12.5", -3.0 as symbol + " -3.0",
            // and 0.0 as symbol + " 0.0".
            if(actualAmount > 0){
                mBinding.tvMoney.setText(String.format("%s%s", MoneyUtils.getSymbol(bean.getActualUnit()), " +" + actualAmount));
                mBinding.tvMoney.setTextColor(ResUtils.getColor(R.color.app_color));
            } else {
                mBinding.tvMoney.setTextColor(ResUtils.getColor(R.color.send_envelope_btn_normal));
                mBinding.tvMoney.setText(String.format("%s%s", MoneyUtils.getSymbol(bean.getActualUnit()), " " + actualAmount));
            }
            double amount = bean.getAmount();
            // Same sign rule as above, applied to the order amount with its own unit, but the
            // color is not changed.
            if(amount > 0){
                mBinding.tvActuallyAmount.setText(String.format("%s%s", MoneyUtils.getSymbol(bean.getUnit()), " +" + amount));
            } else {
                mBinding.tvActuallyAmount.setText(String.format("%s%s", MoneyUtils.getSymbol(bean.getUnit()), " " + amount));
            }

            // 付款通道
            setPayChannelType(bean.getPayChannelType(), mBinding.tvPayType, mBinding.layoutPayType);

            // 时间
            mBinding.tvTime.setText(DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getTime()));
            // 备注
            mBinding.tvRemark.setText(CommonUtils.formatNull(LanguageUtil.getShowContent(bean.getReason(),bean.getReasonEn())));
            // 订单号
            mBinding.tvOrder.setText(CommonUtils.formatNull(bean.getFlowCode()));

            BillAdapter.initTitleAndImage(mActivity, mBinding.toolBar.tvContent, mBinding.ivImageAdapter, bean, true);
            // The done icon and the "transaction succeeded" text are set for every entry, whatever
            // its fields contain.
            mBinding.ivImage.setImageDrawable(ResUtils.getDrawable(R.drawable.image_ic_done));
            mBinding.tvIsSuccess.setText(ResUtils.getString(R.string.transaction_succeeded));
            mBinding.tvIsSuccess.setTextColor(ResUtils.getColor(R.color.main_green));

            BillAdapter.initFlowType(mBinding.tvType, bean, false);
        }
    }

    /**
     * 支付通道类型
     */
    public static void setPayChannelType(String status ,TextView tvLabel, LinearLayout layoutPay) {
        String payChannelType = "";
        // Maps the server's channel names to display strings. The match is case-sensitive, and any
        // other value, including an empty one, falls to the default "wallet payment" text.
        switch (CommonUtils.formatNull(status)) {
            case "BankCard" :
                payChannelType = ResUtils.getString(R.string.bank_card);
                break;
            case "AliPay" :
                payChannelType = ResUtils.getString(R.string.alipay);
                break;
            case "CreditCard" :
                payChannelType = ResUtils.getString(R.string.credit_card);
                break;
            case "WeChatPay" :
                payChannelType = ResUtils.getString(R.string.wechat);
                break;
            case "Balance" :
                payChannelType = ResUtils.getString(R.string.balance);
                break;
            default:
                payChannelType = ResUtils.getString(R.string.wallet_payment);
                break;
        }
        // The label and its row are hidden only when the looked-up text is empty; otherwise the
        // label shows it and the row keeps its current visibility.
        if(CommonUtils.isEmpty(payChannelType)) {
            tvLabel.setVisibility(View.GONE);
            layoutPay.setVisibility(View.GONE);
        } else{
            tvLabel.setText(payChannelType);
        }
    }

}
