/*
 * Drives the add-cash-payment screen: the holder name comes from the user's verified name and can
 * be edited only by merchants, the confirm command requires a phone number and an address, and
 * submit posts a Cash payment method. The loading dialog shown before submit is stopped in both
 * callbacks, and the activity closes only on success.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.databinding.ActivityAddC2CCashBinding;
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

/**
 * @Description 添加现金付款方式
 */
public class AddC2CCashViewModel extends BaseMVVMViewModel {
    private ActivityAddC2CCashBinding mBinding;

    public AddC2CCashViewModel(BaseMVVMActivity baseMVVMActivity) {
        super(baseMVVMActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityAddC2CCashBinding) mActivity.mBinding;
        // 初始化
        mBinding.toolBar.tvContent.setText(R.string.add_cash);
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
        // The merchant flag read here decides whether the name can be changed before submit reads
        // it back from the view.
        mBinding.tvName.setEnabled(SpUtil.getBoolean("c2c_is_merchant"));
        mBinding.tvName.setText(LoginUserUtils.getUserAuthName());
    }

    public BindingCommand confirm = new BindingCommand(() -> {
        // A second tap inside the debounce window returns at once, so no duplicate submission is
        // sent.
        if (Utils.isFastDoubleClick()) return;
        // Checks run in order, so an empty phone number is reported before the address is looked
        // at, and only the first missing field gets a toast.
        if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etMobile))) {
            MyToastUtils.show(R.string.please_input_phone_number);
            return;
        }
        if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etAddress))) {
            MyToastUtils.show(R.string.please_enter_address);
            return;
        }
        NormalProgressDialog.showLoading(mActivity, ResUtils.getString(R.string.in_process), false);
        submit();
    });

    private void submit() {
        // Cash uses the mobile, address, name and remark positions; account, bank, branch and QR
        // code go out as empty strings.
        C2CUtils.addPaymentMethod("", UIUtils.getStrEditView(mBinding.etMobile),
                UIUtils.getStrEditView(mBinding.etAddress), UIUtils.getStrTextView(mBinding.tvName),
                "Cash", "", "", "",
                UIUtils.getStrEditView(mBinding.etRemark), new MyCallBackListener() {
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
