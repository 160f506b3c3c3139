/*
 * Home tab fragment. It creates a HomeViewModel, shows the normal content view and forwards
 * activity results to that view model.
 */
package com.zenremex.easypay.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentHomeBinding;
import com.zenremex.easypay.ui.viewmodel.HomeViewModel;

/* 首页 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {
    /**
     * Kept so that onActivityResult can reach the same instance that initViewModel returned.
     */
    private HomeViewModel homeViewModel;

    @Override
    protected HomeViewModel initViewModel() {
        homeViewModel = new HomeViewModel(this);
        return homeViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed on whatever its requestCode or resultCode, including a cancelled
        // one whose data may be null. homeViewModel must already be set by initViewModel.
        homeViewModel.getContacts(data);
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_home;
    }
}
