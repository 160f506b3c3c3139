/*
 * Fills a payment result screen from the intent extras currencyCode, amount and userCode. Both the
 * back arrow and a right-hand "complete" button finish the activity. Two views show the formatted
 * amount, and the payee row is hidden when there is no userCode or filled asynchronously from
 * C2CUtils.getUserInfo.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.C2CUserInfoBean;
import com.zenremex.easypay.databinding.ActivityC2CPayResultBinding;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public class C2CPayResultViewModel extends BaseMVVMViewModel {
    private ActivityC2CPayResultBinding mBinding;

    public C2CPayResultViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CPayResultBinding)mActivity.mBinding;

        // Leaves the toolbar title blank on this screen.
        mBinding.toolBar.tvContent.setText("");
        mBinding.toolBar.ivBack.setOnClickListener((View.OnClickListener) v -> {
            mActivity.finish();
        });
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setText(R.string.complete);
        mBinding.toolBar.tvRight.setTextColor(ResUtils.getColor(R.color.app_theme_color));
        mBinding.toolBar.tvRight.setOnClickListener((View.OnClickListener) v -> {
            mActivity.finish();
        });

        String currencyCode = mActivity.getIntent().getStringExtra("currencyCode");
        String amount = mActivity.getIntent().getStringExtra("amount");

        String userCode = mActivity.getIntent().getStringExtra("userCode");

        // With no userCode the payee row is hidden and no profile request is made.
        if (CommonUtils.isEmpty(userCode)){
            mBinding.llName.setVisibility(View.GONE);
        }else{
            getUserInfo(userCode);
        }

        // Both views get the same text, built by C2CUtils.formatSymbolMoney from the amount and
        // currency extras.
        mBinding.tvTotal.setText(C2CUtils.formatSymbolMoney(amount, currencyCode));
        mBinding.tvCurrency.setText(C2CUtils.formatSymbolMoney(amount, currencyCode));
    }

    private void getUserInfo(String userCode){
        C2CUtils.getUserInfo(userCode).enqueue(new HttpCallback<C2CUserInfoBean>() {
            @Override
            public void onResult(C2CUserInfoBean info) {
                // Fills the account number and nickname when the request succeeds; a failure only
                // shows the error message in a toast.
                mBinding.tvAccount.setText(info.getNumberId());
                mBinding.tvDescribe.setText(info.getNickname());
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
            }
        });
    }
}
