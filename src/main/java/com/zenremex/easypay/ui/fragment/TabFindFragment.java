package com.zenremex.easypay.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentTabFindBinding;
import com.zenremex.easypay.ui.viewmodel.TabFindViewModel;

/* MainActivity's Find tab for TabFindViewModel: the wallet actions and the module tiles */
public class TabFindFragment extends BaseFragment<FragmentTabFindBinding, TabFindViewModel> {

    @Override
    protected TabFindViewModel initViewModel() {
        return new TabFindViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_tab_find;
    }
}
