/*
 * Builds the tabbed order list for the C2C my-orders screen. The first tab is given every status
 * passed in, and each later tab is given a single status, each page backed by its own
 * C2COrderListFragment inside a ViewPager tied to a TabLayout. The status list given to the
 * constructor fixes both the pages and their titles, and the layout is built once from onCreate.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import androidx.fragment.app.Fragment;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.FragmentAdapter;
import com.zenremex.easypay.c2c.ui.fragment.C2COrderListFragment;
import com.zenremex.easypay.databinding.FragmentC2cMyOrderBinding;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * C2C我的订单ViewModel
 */
public class C2CMyOrderViewModel extends BaseMVVMViewModel {

    private FragmentC2cMyOrderBinding mBinding;
    List<String> orderStatus;

    public C2CMyOrderViewModel(BaseMVVMFragment fragment, List<String> orderStatus) {
        super(fragment);
        this.orderStatus = orderStatus;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding must be taken from the host fragment before initAdapter runs, since that
        // method writes to the pager and tab views through it.
        mBinding = (FragmentC2cMyOrderBinding) mFragment.mBinding;
        initAdapter();
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        List<String> strings = new ArrayList<>();
        strings.add(ResUtils.getString(R.string.all_media));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new C2COrderListFragment(orderStatus));
        // Titles and fragments are paired by position, so ["Unpaid","Paid"] yields three pages
        // (all, unpaid and paid), and the first page is given both statuses.
        for (String status : orderStatus) {
            fragments.add(new C2COrderListFragment(Collections.singletonList(status)));
            switch (status) {
                case "Unpaid":
                    strings.add(ResUtils.getString(R.string.unpaid));
                    break;
                case "Paid":
                    strings.add(ResUtils.getString(R.string.paid_hint));
                    break;
                case "Completed":
                    strings.add(ResUtils.getString(R.string.completed));
                    break;
                case "Cancelled":
                    strings.add(ResUtils.getString(R.string.cancelled));
                    break;
                case "Appeal":
                    strings.add(ResUtils.getString(R.string.appeal));
                    break;
                default:
                    break;
            }
        }
        FragmentAdapter adapter = new FragmentAdapter(mFragment.getChildFragmentManager(),
                strings, fragments);
        mBinding.viewPager.setAdapter(adapter);
        // ViewPager raises a limit below 1 to 1, so the pages next to the current one are still
        // created.
        mBinding.viewPager.setOffscreenPageLimit(0);
        mBinding.tbLayout.setupWithViewPager(mBinding.viewPager);
    }
}
