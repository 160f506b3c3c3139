/*
 * Runs a two-tab order screen inside a fragment. onCreate wires the back button, builds two
 * C2CMyOrderFragment instances (one for Unpaid/Paid/Appeal, one for Completed/Cancelled) and shows
 * the first tab. changeTab swaps the visible child fragment by hiding the current one and then
 * adding or showing the target under a tag of class name plus index, then updates the tab
 * indicators. currentIndex and mCurrentFragment carry state between calls, and initFragment must
 * run before the first changeTab because changeTab indexes into fragmentList.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.fragment.C2CMyOrderFragment;
import com.zenremex.easypay.databinding.FragmentC2cOrderBinding;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

public class C2COrderViewModel extends BaseMVVMViewModel {
    private FragmentC2cOrderBinding mBinding;
    private Fragment mCurrentFragment;

    public BindingCommand pending = new BindingCommand<>(() -> changeTab(0));
    public BindingCommand completed = new BindingCommand<>(() -> changeTab(1));

    /**
     * Starts at -1 so the first changeTab(0) is not skipped by the same-index guard.
     */
    private int currentIndex = -1;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    public C2COrderViewModel(BaseMVVMFragment fragment) {
        super(fragment);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (FragmentC2cOrderBinding)mFragment.mBinding;

        mBinding.ivBack.setOnClickListener((View.OnClickListener) v -> {
            mFragment.requireActivity().onBackPressed();
        });
        initFragment();
        changeTab(0);
    }

    private void initFragment(){
        List<String> statusList = new ArrayList<>();
        //未支付、已支付、申诉
        statusList.add("Unpaid");
        statusList.add("Paid");
        statusList.add("Appeal");

        fragmentList.add(new C2CMyOrderFragment(statusList));

        List<String> statusList2 = new ArrayList<>();
        statusList2.add("Completed");
        statusList2.add("Cancelled");

        fragmentList.add(new C2CMyOrderFragment(statusList2));
    }

    private void changeTab(int index){
        if (currentIndex == index){
            return;
        }
        currentIndex = index;
        FragmentManager fragmentManager = this.mFragment.getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // With no current fragment, as on the first call after the host fragment is recreated,
        // fragments the FragmentManager restored are found by tag and hidden, except the target,
        // so they don't overlap.
        if(mCurrentFragment != null) {
            fragmentTransaction.hide(mCurrentFragment);
        } else {
            for (int i = 0; i < fragmentList.size(); i++) {
                Fragment restored = fragmentManager.findFragmentByTag(fragmentList.get(i).getClass().getName() + i);
                if (restored != null && i != index) {
                    fragmentTransaction.hide(restored);
                }
            }
        }
        // Both entries share one class, so the index tells them apart: tab 1 gets the class name
        // followed by "1".
        String fragmentTag = fragmentList.get(currentIndex).getClass().getName() + index;
        // Flushes earlier commits so that the tag lookup and isAdded below reflect them.
        fragmentManager.executePendingTransactions();
        Fragment tempFragment = fragmentManager.findFragmentByTag(fragmentTag);
        Fragment curFragment = fragmentList.get(currentIndex);
        // Adds the instance only when it is not yet added and no fragment holds its tag; otherwise
        // a fragment found under the tag is shown and becomes current. If the instance is added
        // but the tag lookup finds nothing, neither branch runs.
        if (!curFragment.isAdded() && tempFragment == null){
            String curFragmentTag = curFragment.getClass().getName() + index;
            fragmentTransaction.add(R.id.fl_layout,curFragment, curFragmentTag);
            mCurrentFragment = curFragment;
        }else if (tempFragment != null) {
            fragmentTransaction.show(tempFragment);
            mCurrentFragment = tempFragment;
        }
        // commitAllowingStateLoss lets the switch go through even after state was saved, at the
        // risk of the change not surviving recreation.
        fragmentTransaction.commitAllowingStateLoss();

        changeTabSelectStatus(index);
    }

    private void changeTabSelectStatus(int pos){
        // Tab 0 shows the vPending indicator and hides tvCompleted; any other index does the
        // reverse.
        mBinding.vPending.setVisibility(pos == 0 ? View.VISIBLE : View.INVISIBLE);
        mBinding.tvCompleted.setVisibility(pos == 0 ? View.INVISIBLE : View.VISIBLE);
    }
}
