package com.zenremex.easypay.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentMyBinding;
import com.zenremex.easypay.ui.viewmodel.MyViewModel;

/* MainActivity's tab for MyViewModel */
public class MyFragment extends BaseFragment<FragmentMyBinding, MyViewModel> {

    @Override
    protected MyViewModel initViewModel() {
        return new MyViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_my;
    }
}
