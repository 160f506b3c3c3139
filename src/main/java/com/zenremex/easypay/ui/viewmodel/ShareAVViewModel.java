/*
 * Hosts a ShareFragment: onCreate keeps the activity's binding and swaps a new ShareFragment into
 * the fl_layout container in one fragment transaction.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityShareBinding;
import com.zenremex.easypay.ui.fragment.ShareFragment;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public class ShareAVViewModel extends BaseMVVMViewModel {

    private ActivityShareBinding mBinding;
    private ShareFragment mFragment;

    public ShareAVViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityShareBinding) mActivity.mBinding;
        mFragment = new ShareFragment();
        // replace removes any fragment already in the container, and commit schedules the change
        // rather than running it at once.
        mActivity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_layout, mFragment)
                .commit();
    }
}
