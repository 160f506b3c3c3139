/*
 * Shows a counterparty's trading statistics on a C2C profile screen. onCreate sets fixed labels
 * and back navigation, then asks the server for the user whose id came in the launching intent's
 * "userId" extra. When the reply arrives, it is stored in bean and initUserInfo derives rates and
 * day counts from it and fills the binding. The account age in days is also cached through SpUtil.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CUserInfoBean;
import com.zenremex.easypay.c2c.utils.C2CStringUtils;
import com.zenremex.easypay.databinding.ActivityC2CUserMoreInfoBinding;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.utils.StringUtil;

public class C2CUserMoreInfoViewModel extends BaseMVVMViewModel {

    private ActivityC2CUserMoreInfoBinding mBinding;
    private C2CUserInfoBean bean;

    public C2CUserMoreInfoViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding is owned by the activity; this cast requires the activity to inflate
        // ActivityC2CUserMoreInfoBinding.
        mBinding = (ActivityC2CUserMoreInfoBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.user_data);
        mBinding.tvTotalEquivalentSymbol.setText(C2CStringUtils.C2C_CNT_CODE);
        mBinding.tvEquivalentSymbol.setText(C2CStringUtils.C2C_CNT_CODE);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        getUserInfo(mActivity.getIntent().getStringExtra("userId"));
    }

    private void getUserInfo(String userId) {
        C2CRetrofitProvider.getInstance().create(C2CApi.class).getUserData(userId).enqueue(new C2CHttpCallback<C2CUserInfoBean>() {
            @Override
            public void onResult(C2CUserInfoBean t) {
                // The response must be stored before initUserInfo runs, since that method reads
                // only the bean field.
                bean = t;
                initUserInfo();
                // The same day difference shown in tvCreatedDay is converted with
                // CommonUtils.formatLong and cached under "c2c_register_day" for other screens to
                // read.
                SpUtil.putLong("c2c_register_day", CommonUtils.formatLong(C2CUtils.getDayDifference(t.getCreateTime(), System.currentTimeMillis())));
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Runs only from onResult, so bean is non-null here; each count is read straight from the
     * response.
     */
    private void initUserInfo() {
        //正评率=好评总数/（好评总数+差评总数）*100%
        if (bean.getPraiseCount() + bean.getNegativeCount() == 0) {
            // With no reviews at all, the rate shows as a full score rather than dividing by zero.
            mBinding.tvFavorableRate.setText("100.00%");
        } else {
            // Each step passes through NumberUtils.decimalDouble; for 3 praise and 1 negative this
            // is 3 / 4 = 0.75, times 100 gives 75 before formatting.
            double rate = NumberUtils.decimalDouble(NumberUtils.decimalDouble(NumberUtils.decimalDouble("" + bean.getPraiseCount()) / NumberUtils.decimalDouble(bean.getPraiseCount() + bean.getNegativeCount())) * 100);
            // The "%%" in the pattern emits a literal percent sign after the formatted number.
            mBinding.tvFavorableRate.setText(String.format("%s%%", NumberUtils.intelligentNumberSaveTwoZero(rate)));
        }
        //好评数量
        mBinding.tvPositive.setText(StringUtil.formatString(bean.getPraiseCount()));
        //差评数量
        mBinding.tvNegative.setText(StringUtil.formatString(bean.getNegativeCount()));
        //成交订单
        mBinding.tvAssemblyOdd.setText(StringUtil.formatString(bean.getClinchCount()));
        //成交的买入和卖出的订单数量
        mBinding.tvAssemblyInfo.setText(String.format(ResUtils.getString(R.string.buy_s_sell_s), bean.getBuyClinchCount(), bean.getSellClinchCount()));
        //买卖USDT的总量
        mBinding.tvEquivalentInfo.setText(String.format(ResUtils.getString(R.string.buy_s_sell_s), 0, 0));
        //成交率=成交订单/所有订单*100%
        if (bean.getOrderCount() == 0) {
            // A user with no orders also shows a full completion rate, so the division below never
            // sees a zero divisor.
            mBinding.tvRate.setText("100.00%");
        } else {
            // For 9 completed out of 12 orders this gives 9 / 12 = 0.75, then 75 after multiplying
            // by 100.
            double rate = NumberUtils.decimalDouble(NumberUtils.decimalDouble(NumberUtils.decimalDouble("" + bean.getClinchCount()) / NumberUtils.decimalDouble("" + bean.getOrderCount())) * 100);
            mBinding.tvRate.setText(String.format("%s%%", NumberUtils.intelligentNumberSaveTwoZero(rate)));
        }
        //成交数量
        mBinding.tvVolume.setText(StringUtil.formatString(bean.getClinchCount()));
        //入驻天数（目前的时间减去创建时间）
        mBinding.tvCreatedDay.setText(C2CUtils.getDayDifference(bean.getCreateTime(), System.currentTimeMillis()));
        //首次交易=首次交易订单时间距今的天数
        if (bean.getFirstOrderTime() != null) {
            // The day count runs from the first order's timestamp to the current clock, the same
            // way the account age is computed.
            mBinding.tvFirstDate.setText(C2CUtils.getDayDifference(bean.getFirstOrderTime(), System.currentTimeMillis()));
        } else {
            // A user who has never traded shows zero days.
            mBinding.tvFirstDate.setText(String.format("0"));
        }
        //平均确认接单时间
        mBinding.tvAverageRelease.setText(NumberUtils.decimal(Double.valueOf(bean.getAverageConfirmTime())));
        //平均确认付款时间
        mBinding.tvAverageLoan.setText(NumberUtils.decimal(Double.valueOf(bean.getAveragePayTime())));
        //交易人数
        mBinding.tvTransactions.setText(CommonUtils.formatNull(bean.getTransactionUserCount()));
    }

}
