package com.zenremex.easypay.im.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentMessageBinding;
import com.zenremex.easypay.im.ui.viewmodel.MessageViewModel;

public class MessageFragment extends BaseFragment<FragmentMessageBinding, MessageViewModel> {

    @Override
    protected MessageViewModel initViewModel() {
        return new MessageViewModel(this);
    }
    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.onRefresh.execute();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup parent) {
        return R.layout.fragment_message;
    }
}
