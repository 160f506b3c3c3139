/*
 * Shows the details of one receive-flow record on the record details screen. onCreate takes the
 * activity's binding, sets the toolbar title and back button, and reads the record from the
 * launching Intent extra "bean". It then hands the record to initInfo, which fills the amount,
 * time, remark, order id, payer name and payer avatar.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityRecordDetailsBinding;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.model.ReceiveFlowsBean;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public class RecordDetailsViewModel extends BaseMVVMViewModel {


    private ActivityRecordDetailsBinding mBinding;

    public RecordDetailsViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast only works if the owning activity's binding is an ActivityRecordDetailsBinding.
        mBinding = (ActivityRecordDetailsBinding) mActivity.mBinding;

        mBinding.toolBar.tvContent.setText(R.string.order_details);

        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        ReceiveFlowsBean bean = (ReceiveFlowsBean) mActivity.getIntent().getSerializableExtra("bean");
        initInfo(bean);
    }

    private void initInfo(ReceiveFlowsBean bean) {
        // With no "bean" extra, every field keeps its layout default.
        if (bean != null) {
            double money = bean.getMoney();
            // Positive amounts get the app colour and a "+" sign; zero and negatives use the other
            // colour and keep their own sign. With Double's string form, 12.5 shows "+12.5", -3.0
            // shows "-3.0" and 0 shows "0.0".
            if (money > 0) {
                mBinding.tvMoney.setTextColor(ResUtils.getColor(R.color.app_color));
                mBinding.tvMoney.setText(String.format("+%s", String.format("%s", money)));
            } else {
                mBinding.tvMoney.setTextColor(ResUtils.getColor(R.color.send_envelope_btn_normal));
                mBinding.tvMoney.setText(String.format("%s", money));
            }
            mBinding.tvTime.setText(DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getPayTime()));
            mBinding.tvRemark.setText(CommonUtils.formatNull(bean.getComment()));
            mBinding.tvOrder.setText(CommonUtils.formatNull(bean.getOrderId()));
            mBinding.tvTitle.setText(CommonUtils.formatNull(bean.getPayUserNickname()));
            ImageLoaderUtils.loadHeadImageGender(mActivity, bean.getPayUserHeadImgUrl(), mBinding.ivImage, bean.getPayUserGender());
        }
    }
}
