package com.zenremex.easypay.utils.fileChoice.ui;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityUnSupportFileBinding;
import com.zenremex.easypay.ui.viewmodel.UnSupportFileViewModel;

/**
 * Only supplies the view model, layout and status color to BaseActivity; screen logic belongs to
 * UnSupportFileViewModel.
 */
public class UnSupportFileActivity extends BaseActivity<ActivityUnSupportFileBinding, UnSupportFileViewModel> {

    @Override
    protected UnSupportFileViewModel initMVVMViewModel() {
        return new UnSupportFileViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_un_support_file;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
