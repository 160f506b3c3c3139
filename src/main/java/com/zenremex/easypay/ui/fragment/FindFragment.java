/*
 * Pairs a FindViewModel built with this fragment and the fragment_find layout through
 * BaseFragment; after the base initView, the normal view is shown right away, and the fragment
 * adds nothing else.
 */
package com.zenremex.easypay.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.databinding.FragmentFindBinding;
import com.zenremex.easypay.ui.viewmodel.FindViewModel;

public class FindFragment extends BaseFragment<FragmentFindBinding, FindViewModel> {

    @Override
    protected FindViewModel initViewModel() {
        return new FindViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_find;
    }
}
