/*
 * Inflates fragment_c2c_order_list and passes its tag strings into the C2COrderListViewModel it
 * creates, so tags must be supplied before initViewModel is called.
 */
package com.zenremex.easypay.c2c.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseFragment;
import com.zenremex.easypay.c2c.ui.viewmodel.C2COrderListViewModel;
import com.zenremex.easypay.databinding.FragmentC2cOrderListBinding;

import java.util.ArrayList;
import java.util.List;

public class C2COrderListFragment extends BaseFragment<FragmentC2cOrderListBinding, C2COrderListViewModel> {

    /**
     * Empty by default; the one-argument constructor replaces it with whatever list the caller
     * gives, including null.
     */
    private List<String> tag = new ArrayList<>();
    public C2COrderListFragment(List<String> tag) {
        this.tag = tag;
    }
    public C2COrderListFragment() {
    }

    public void setTag(List<String> tag) {
        // Has no effect on a view model that is already built, since that view model holds the
        // previous list reference.
        this.tag = tag;
    }

    @Override
    protected C2COrderListViewModel initViewModel() {
        return new C2COrderListViewModel(this, tag);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_c2c_order_list;
    }
}
