/*
 * Shows the exchange-rate screen as two tabs, each backed by a fragment created once in
 * initFragment and held in fragmentList. changeTab hides the visible fragment. It then adds the
 * chosen one under its class name the first time, or shows the instance found by that tag
 * afterward, and recolours the tab headers. rmbClick selects index 0 and foreignClick selects
 * index 1.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityExchangeRateBinding;
import com.zenremex.easypay.ui.fragment.ForeignCurrencyFragment;
import com.zenremex.easypay.ui.fragment.RMBPriceFragment;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

import java.util.ArrayList;

/**
 * 汇率
 */
public class ExchangeRateViewModel extends BaseMVVMViewModel {

    private ActivityExchangeRateBinding mBinding;

    public ExchangeRateViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityExchangeRateBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.exchange_rate);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        initFragment();
        changeTab(0);
    }

    /**
     * Starts at -1 so the first changeTab(0) is not skipped by the same-index check.
     */
    private int currentIndex = -1;
    private Fragment mCurrentFragment;

    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    private void initFragment() {
        fragmentList.add(new RMBPriceFragment(0));//汇率报价
        fragmentList.add(new ForeignCurrencyFragment(0));
    }

    private void changeTab(int index) {
        if (currentIndex == index) {
            return;
        }
        currentIndex = index;
        FragmentManager manager = mActivity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (null != mCurrentFragment) {
            transaction.hide(mCurrentFragment);
        }
        // Flushes earlier commits so findFragmentByTag can see fragments added by previous tab
        // changes.
        manager.executePendingTransactions();
        Fragment foundFragment = manager.findFragmentByTag(fragmentList.get(currentIndex).getClass().getName());
        Fragment currentFragment = fragmentList.get(currentIndex);
        // Adds the fragment only if it is neither attached nor found by tag, which prevents a
        // duplicate add when the same tab is reselected after switching away.
        if (!currentFragment.isAdded() && foundFragment == null) {
            transaction.add(R.id.fl_layout, currentFragment, currentFragment.getClass().getName());
            mCurrentFragment = currentFragment;
        } else if (null != foundFragment) {
            transaction.show(foundFragment);
            mCurrentFragment = foundFragment;
        }
        // Allows the commit even after the activity's state has been saved, accepting that this
        // change may be lost.
        transaction.commitAllowingStateLoss();
        changeTabSelectStatus(index);
    }

    public BindingCommand rmbClick = new BindingCommand(() -> {
        changeTab(0);
    });

    public BindingCommand foreignClick = new BindingCommand(() -> {
        changeTab(1);
    });

    /**
     * Index 0 gives tvBank text_default_color and a visible vBank, while tvAliPay gets gray_99;
     * index 1 reverses these colours and indicators.
     */
    private void changeTabSelectStatus(int index) {
        boolean isAccessReal = index == 0;
        int normalColor = ResUtils.getColor(R.color.text_default_color);
        int selectColor = ResUtils.getColor(R.color.gray_99);
        mBinding.tvBank.setTextColor(isAccessReal ? normalColor : selectColor);
        mBinding.tvAliPay.setTextColor(isAccessReal ? selectColor : normalColor);
        mBinding.vBank.setVisibility(isAccessReal ? View.VISIBLE : View.INVISIBLE);
        mBinding.vAliPay.setVisibility(isAccessReal ? View.INVISIBLE : View.VISIBLE);
    }
}
