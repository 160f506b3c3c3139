/*
 * Inflates fragment_c2c_my_order and hands a list of tag strings to the C2CMyOrderViewModel it
 * creates; the list must be given by the constructor or setTag before initViewModel runs.
 */
package com.zenremex.easypay.c2c.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CMyOrderViewModel;
import com.zenremex.easypay.databinding.FragmentC2cMyOrderBinding;

import java.util.ArrayList;
import java.util.List;

public class C2CMyOrderFragment extends BaseFragment<FragmentC2cMyOrderBinding, C2CMyOrderViewModel> {

    /**
     * Starts empty, so the no-argument constructor yields an empty list rather than null.
     */
    private List<String> tag = new ArrayList<>();
    public C2CMyOrderFragment(List<String> tag) {
        this.tag = tag;
    }
    public C2CMyOrderFragment() {
    }

    public void setTag(List<String> tag) {
        // Replacing the list after initViewModel does not reach the existing view model, which
        // keeps the earlier reference.
        this.tag = tag;
    }

    @Override
    protected C2CMyOrderViewModel initViewModel() {
        return new C2CMyOrderViewModel(this, tag);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_c2c_my_order;
    }
}
