/*
 * Binds the share layout to a ShareAVViewModel, whose name differs from the activity's, through
 * BaseActivity hooks with constant results.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityShareBinding;
import com.zenremex.easypay.ui.viewmodel.ShareAVViewModel;

public class ShareActivity extends BaseActivity<ActivityShareBinding, ShareAVViewModel>{

    @Override
    protected ShareAVViewModel initMVVMViewModel() {
        // Built with this activity as its constructor argument.
        return new ShareAVViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_share;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }


}
