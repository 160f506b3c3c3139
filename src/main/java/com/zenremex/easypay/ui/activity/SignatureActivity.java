/*
 * Binds the signature layout to a SignatureViewModel and replaces the back action with a
 * continue-edit dialog, so back closes the screen only through the dialog's callback.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivitySignatureBinding;
import com.zenremex.easypay.ui.viewmodel.SignatureViewModel;
import com.zenremex.easypay.utils.DialogUtils;

public class SignatureActivity extends BaseActivity<ActivitySignatureBinding, SignatureViewModel> {

    @Override
    protected SignatureViewModel initMVVMViewModel() {
        return new SignatureViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onBackPressed() {
        //继续退出
        backTip();
    }

    public void backTip() {
        // finish() is wrapped in a lambda, so it runs only if the dialog calls it back.
        DialogUtils.showContinueEditDialog(this, () -> finish());
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_signature;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
