/*
 * Drives the add-bank-card screen: onCreate sets up the toolbar and fills the holder name from the
 * logged-in user's verified name, and the confirm command checks the account number and bank name
 * before submit sends a BankTransfer payment method through C2CUtils.addPaymentMethod. A loading
 * dialog is opened before the request and closed in both callbacks. Only a success finishes the
 * activity, so after a failure the entered data stays on screen for another try.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.C2CPaymentMethodBean;
import com.zenremex.easypay.databinding.ActivityAddC2CBankCardBinding;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.ui.activity.recoder.NormalProgressDialog;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

public class AddC2CBankCardViewModel extends BaseMVVMViewModel {
    private ActivityAddC2CBankCardBinding mBinding;
    private C2CPaymentMethodBean bean;      // 支付方式详情

    public AddC2CBankCardViewModel(BaseMVVMActivity baseMVVMActivity) {
        super(baseMVVMActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The activity owns the binding; onCreate must run before confirm fires, since both the
        // command and submit read mBinding.
        mBinding = (ActivityAddC2CBankCardBinding) mActivity.mBinding;
        // 初始化
        mBinding.toolBar.tvContent.setText(R.string.add_bank_card);
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        // 初始化认证姓名
        initVerifiedInfo();
    }

    /**
     * 初始化最高级认证信息
     */
    private void initVerifiedInfo() {
        // Only a user flagged as merchant in shared preferences may edit the holder name; others
        // keep the verified name as shown.
        mBinding.tvName.setEnabled(SpUtil.getBoolean("c2c_is_merchant"));
        mBinding.tvName.setText(LoginUserUtils.getUserAuthName());
    }

    public BindingCommand confirm = new BindingCommand(() -> {
        // Double taps are dropped so one press doesn't send two add requests.
        if (Utils.isFastDoubleClick()) return;
        if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etAccount))) {
            MyToastUtils.show(R.string.please_enter_your_bank_account_number);
            return;
        }
        if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etBank))) {
            MyToastUtils.show(R.string.please_enter_your_account_bank_name);
            return;
        }
        NormalProgressDialog.showLoading(mActivity, ResUtils.getString(R.string.in_process), false);
        submit();
    });

    private void submit() {
        // Bank transfer fills the account, bank, branch and remark positions, and the other slots
        // of the shared call get empty strings; branch and remark may be empty because confirm
        // doesn't check them.
        C2CUtils.addPaymentMethod(UIUtils.getStrEditView(mBinding.etAccount), "", "",
                UIUtils.getStrTextView(mBinding.tvName), "BankTransfer",
                UIUtils.getStrEditView(mBinding.etBank), UIUtils.getStrEditView(mBinding.etBranch),
                "", UIUtils.getStrEditView(mBinding.etRemark), new MyCallBackListener() {
                    @Override
                    public void onSuccess() {
                        NormalProgressDialog.stopLoading();
                        mActivity.finish();
                    }

                    @Override
                    public void onFailed() {
                        NormalProgressDialog.stopLoading();
                    }
                });
    }


}
