/*
 * Runs a three-step ad-posting wizard whose three fragments share one container. `sequence` holds
 * the step (1–3) and `currentIndex` the shown fragment (0–2). next validates the current step and
 * then advances; after step one it first copies the pricing into `bean` and `adType`. previous
 * steps back without validating. release validates step three, gathers values from all three
 * fragment view models and submits them via C2CUtils.releaseAd. Each fragment is added once and
 * afterwards only hidden or shown.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.C2CExchangeRateBean;
import com.zenremex.easypay.c2c.ui.fragment.ReleaseAdFirstFragment;
import com.zenremex.easypay.c2c.ui.fragment.ReleaseAdSecondFragment;
import com.zenremex.easypay.c2c.ui.fragment.ReleaseAdThirdFragment;
import com.zenremex.easypay.databinding.ActivityC2CReleaseAdBinding;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class C2CReleaseAdViewModel extends BaseMVVMViewModel {
    private ActivityC2CReleaseAdBinding mBinding;
    private int sequence = 1;
    /**
     * Starts at -1 so that the first changeTab(0) is not skipped by the same-index check.
     */
    private int currentIndex = -1;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private Fragment mCurrentFragment;
    private ReleaseAdFirstFragment firstFragment;
    /**
     * Public and exposed through getBean, so the second fragment, which is built with this view
     * model, can read the rate bean and ad type.
     */
    public C2CExchangeRateBean bean;
    private ReleaseAdSecondFragment secondFragment;
    private ReleaseAdThirdFragment thirdFragment;
    private String adType = C2CUtils.C2C_TYPE.Buy.name();


    public BindingCommand previous = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Maps the step being left to the target index: step 3 goes to index 1 and step 2 to index
        // 0. initBtn hides Previous on step 1, so `sequence` stays at 1 or above.
        changeTab(sequence == 3 ? 1 : 0);
        sequence--;
        initBtn();
    });

    public BindingCommand next = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (sequence == 1) {
            if (!firstFragment.getViewModel().check()) return;
            // The bean object comes from the first fragment and is updated in place with the
            // chosen price and fluctuation index.
            bean = firstFragment.getViewModel().getExchangeRateBean();
            bean.setFixedPrice(firstFragment.getViewModel().getPrice());
            bean.setPriceFluctuationIndex(new BigDecimal(firstFragment.getViewModel().getFluctuationIndex()));
            adType = firstFragment.getViewModel().getTransactionType();
        }

        if (sequence == 2) {
            if (!secondFragment.getViewModel().check()) return;
        }
        // Step 1 goes to index 1 and step 2 to index 2; Next is hidden on step 3, so index 2 is
        // the last one reached.
        changeTab(sequence == 1 ? 1 : 2);
        sequence++;
        initBtn();
    });

    public C2CExchangeRateBean getBean() {
        return bean;
    }

    public String getAdType() {
        return adType;
    }

    private void initBtn() {
        mBinding.tvNext.setVisibility(sequence == 3 ? View.GONE : View.VISIBLE);
        mBinding.tvPrevious.setVisibility(sequence == 1 ? View.GONE : View.VISIBLE);
        mBinding.tvRelease.setVisibility(sequence == 3 ? View.VISIBLE : View.GONE);
        // On step 2, the first step's rate bean and transaction type are passed to the second
        // fragment. This is skipped when that fragment has no view model yet.
        if (sequence == 2 && secondFragment.getViewModel() != null) {
            secondFragment.getViewModel().setExchangeRateBean(firstFragment.getViewModel().getExchangeRateBean(), firstFragment.getViewModel().getTransactionType());
        }
    }


    public BindingCommand release = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (!thirdFragment.getViewModel().check()) {
            return;
        }
        ReleaseAdFirstViewModel viewModel1 = firstFragment.getViewModel();
        ReleaseAdSecondViewModel viewModel2 = secondFragment.getViewModel();
        ReleaseAdThirdViewModel viewModel3 = thirdFragment.getViewModel();
        // Disabled before the request so repeated taps cannot submit twice; only onFailed
        // re-enables it, while success keeps it disabled and finishes the screen.
        mBinding.tvRelease.setEnabled(false);
        String virtualCurrency = viewModel1.getVirtualCurrency();
        String legalTender = viewModel1.getLegalTender();
        String transactionType = viewModel1.getTransactionType();
        String priceType = viewModel1.getPriceType();
        BigDecimal fixedPrice = viewModel1.getPrice();
        double priceFluctuationIndex = viewModel1.getFluctuationIndex();
        double totalAmount = viewModel2.getCount();
        double min = viewModel2.getMin();
        double max = viewModel2.getMax();
        List<Long> payMoneyWay = viewModel2.getPaymentId();
        int payTime = viewModel2.getTimeLimit();
        String trading = viewModel3.getTerms();
        String reply_automatically = viewModel3.getAutoMessage();
        Integer registerDaysLimit = viewModel3.getRegisterDay();
        Double btcLimit = viewModel3.getBtcLimit();
        boolean isShow = viewModel3.getAvailable();
        C2CUtils.releaseAd(virtualCurrency, legalTender, transactionType, priceType, fixedPrice, priceFluctuationIndex, totalAmount, min, max, payMoneyWay, payTime, trading, reply_automatically, registerDaysLimit, btcLimit, isShow, new MyCallBackListener() {
            @Override
            public void onSuccess() {
                mBinding.tvRelease.setEnabled(false);
                finishActivity();
            }

            @Override
            public void onFailed() {
                mBinding.tvRelease.setEnabled(true);
            }
        });
    });

    public C2CReleaseAdViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CReleaseAdBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.place_an_ad);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        initFragment();
        changeTab(0);
        // Any drag inside the scroll view hides the keyboard; returning false leaves the event to
        // the view so scrolling still works.
        mBinding.swScroll.setOnTouchListener((v, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return false;
        });
    }

    /**
     * The list order fixes the indexes 0, 1 and 2 that changeTab and the step mapping rely on.
     */
    private void initFragment() {
        firstFragment = new ReleaseAdFirstFragment();
        secondFragment = new ReleaseAdSecondFragment(this);
        thirdFragment = new ReleaseAdThirdFragment();
        fragmentList.add(firstFragment);
        fragmentList.add(secondFragment);
        fragmentList.add(thirdFragment);
    }

    private void changeTab(int index) {
        // Selecting the tab that is already shown returns early without opening a transaction.
        if (currentIndex == index) return;
        currentIndex = index;
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }

        // Flushes pending transactions so that isAdded() and the tag lookup reflect earlier commits.
        fragmentManager.executePendingTransactions();
        // Looks the fragment up by its class-name tag, the same tag used when it is added, so an
        // instance the FragmentManager already holds is shown instead of being added again.
        Fragment currentfragment = (fragmentManager.findFragmentByTag(fragmentList.get(currentIndex).getClass().getName()));
        Fragment fragment = fragmentList.get(currentIndex);
        if (!fragment.isAdded() && currentfragment == null) {
            transaction.add(R.id.fl_layout, fragment, fragment.getClass().getName());
            mCurrentFragment = fragment;
        } else if (currentfragment != null) {
            transaction.show(currentfragment);
            mCurrentFragment = currentfragment;
        }
        // commitAllowingStateLoss commits even after the activity has saved its state.
        transaction.commitAllowingStateLoss();
    }
}
