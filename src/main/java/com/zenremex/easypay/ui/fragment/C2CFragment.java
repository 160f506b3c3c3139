/*
 * Fragment that supplies BaseFragment with the fragment_c2_c layout and a C2CViewModel built on
 * itself.
 */
package com.zenremex.easypay.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentC2CBinding;
import com.zenremex.easypay.ui.viewmodel.C2CViewModel;

public class C2CFragment extends BaseFragment<FragmentC2CBinding, C2CViewModel> {

    @Override
    protected C2CViewModel initViewModel() {
        return new C2CViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Runs after the base setup in super.initView and switches straight to the normal content
        // view.
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_c2_c;
    }
}
