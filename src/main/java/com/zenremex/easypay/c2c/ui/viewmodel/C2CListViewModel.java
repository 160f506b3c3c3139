/*
 * Hosts the C2C screen: it shows the stored legal-tender code in tvCurrency, embeds a
 * C2CFreeFragment as a child in fl_layout, and opens C2CCurrencyActivity when the code is tapped.
 * The RxBus event "c2c_select_legal_tender_currency" updates the label here, while
 * C2CFreeViewModel reloads its ads on the same event. onCreate must call initFragment before
 * changeTab, since changeTab reads fragmentList.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.activity.C2CCurrencyActivity;
import com.zenremex.easypay.c2c.ui.fragment.C2CFreeFragment;
import com.zenremex.easypay.databinding.FragmentC2cListBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class C2CListViewModel extends BaseMVVMViewModel {

    FragmentC2cListBinding mBinding;
    C2CFreeFragment freeFragment;
    private Disposable mSubscription;
    /**
     * Starts at -1 so the first changeTab(0) is not skipped as a repeat.
     */
    private int currentIndex = -1;
    /**
     * Holds only the free fragment, so 0 is the only valid index for changeTab.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private Fragment mCurrentFragment;

    public C2CListViewModel(BaseMVVMFragment fragment) {
        super(fragment);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (FragmentC2cListBinding) mFragment.mBinding;
        String legalTender = SpUtil.getString("selected_currency");
        initCurrency(legalTender);
        initListener();
        initFragment();
        changeTab(0);
    }

    private void initCurrency(String legalTender) {
        mBinding.tvCurrency.setText(legalTender);
    }

    private void initListener() {
        mBinding.ivBack.setOnClickListener(v -> mFragment.requireActivity().onBackPressed());
        mBinding.tvCurrency.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // Closes the child list's filter panel before the currency picker starts; this is
            // skipped while the child or its view model does not exist.
            if (freeFragment != null && freeFragment.getC2CFreeViewModel() != null) {
                freeFragment.getC2CFreeViewModel().closeFilterView();
            }
            startActivity(C2CCurrencyActivity.class);
        });
    }

    private void initFragment() {
        freeFragment = new C2CFreeFragment();
        fragmentList.add(freeFragment);
    }


    /**
     * Hides the current child and shows or adds the one at index in a single transaction; a
     * repeated index does nothing.
     */
    private void changeTab(int index) {
        if (currentIndex == index) {
            return;
        }
        currentIndex = index;
        FragmentManager fm = mFragment.getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (mCurrentFragment != null) {
            ft.hide(mCurrentFragment);
        }
        // Runs pending transactions first so fragments from earlier commits are registered before
        // the tag lookup.
        fm.executePendingTransactions();
        // Children are tagged by class name, so a child the manager already holds under that tag
        // is shown instead of a second instance being added.
        Fragment targetFragment = fm.findFragmentByTag(fragmentList.get(currentIndex).getClass().getName());
        Fragment newFragment = fragmentList.get(currentIndex);
        if (newFragment.isAdded() || targetFragment != null) {
            if (targetFragment != null) {
                ft.show(targetFragment);
                mCurrentFragment = targetFragment;
            }
        } else {
            ft.add(R.id.fl_layout, newFragment, newFragment.getClass().getName());
            mCurrentFragment = newFragment;
        }
        ft.commitAllowingStateLoss();//解决 java.lang.IllegalStateException: Can not perform this action after onSaveInstanceState 的崩溃
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    msgEvent.getBussinessMap();
                    switch (msgEvent.getBussinessKey()) {
                        case "c2c_select_legal_tender_currency":
                            initCurrency(msgEvent.getOneValue());
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
