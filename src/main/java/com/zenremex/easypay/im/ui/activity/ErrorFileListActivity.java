/*
 * Shows the error file list screen as a plain BaseActivity rather than a chat activity. It
 * supplies ErrorFileListViewModel, the activity_error_file_list layout and a white status bar.
 */
package com.zenremex.easypay.im.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityErrorFileListBinding;
import com.zenremex.easypay.ui.viewmodel.ErrorFileListViewModel;

/**
 * 错误文件列表
 */

public class ErrorFileListActivity extends BaseActivity<ActivityErrorFileListBinding, ErrorFileListViewModel> {


    @Override
    protected ErrorFileListViewModel initMVVMViewModel() {
        // The view model comes from the app's ui.viewmodel package, not the im one used by the
        // other screens here.
        return new ErrorFileListViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_error_file_list;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
