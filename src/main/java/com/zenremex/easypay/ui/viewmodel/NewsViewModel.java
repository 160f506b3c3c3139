/*
 * Sets up the news screen's toolbar with its title and a back action, then places one
 * SlidingFragment into the fl_layout container. replace removes whatever the container already
 * holds, and commit schedules the transaction rather than running it at once.
 */
package com.zenremex.easypay.ui.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityNewsBinding;
import com.zenremex.easypay.ui.fragment.news.SlidingFragment;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public class NewsViewModel extends BaseMVVMViewModel {

    private ActivityNewsBinding mBinding;

    public NewsViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityNewsBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.news);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        initFragment();


    }

    private void initFragment() {
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is created from its class name through Fragment.instantiate, with no
        // arguments bundle.
        SlidingFragment slidingFragment = (SlidingFragment)
                Fragment.instantiate(mActivity, SlidingFragment.class.getName());
        transaction.replace(R.id.fl_layout, slidingFragment);
        transaction.commit();
    }

}
