/*
 * Hosts a two-tab cash-out screen: CashAliPayFragment is index 0 and CashBankFragment is index 1,
 * both shown in R.id.fl_layout. Both fragments are created once in onCreate. changeTab hides the
 * fragment on screen, then either adds the chosen one on first use or shows the copy already in
 * the FragmentManager, which is tagged by class name. The toolbar's right text opens
 * CashOutRecordActivity, and the two tab commands switch tabs and recolour their labels and
 * underlines.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityCashOutBinding;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.ui.activity.CashOutRecordActivity;
import com.zenremex.easypay.ui.fragment.CashAliPayFragment;
import com.zenremex.easypay.ui.fragment.CashBankFragment;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

import java.util.ArrayList;

public class CashOutViewModel extends BaseMVVMViewModel {

    ActivityCashOutBinding mBinding;

    /**
     * Fragment集合
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    /**
     * 当前选中的索引
     */
    private int currentIndex = -1;

    /**
     * 当前显示的Fragment
     */
    private Fragment mCurrentFragment;


    public CashOutViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityCashOutBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.cash_out);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.toolBar.tvRight.setText(ResUtils.getString(R.string.cash_out_record));
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }

            // The debounce stops a double tap from opening two record screens.
            startActivity(CashOutRecordActivity.class);
        });

        initFragment();
        // currentIndex starts at -1, so this first call to tab 0 is not skipped.
        changeTab(0);
    }

    /**
     * This must run before changeTab, which indexes this list by position.
     */
    private void initFragment() {
        fragmentList.add(new CashAliPayFragment());
        fragmentList.add(new CashBankFragment());
    }


    /**
     * Tab切换
     *
     * @param position:当前选择的索引值
     */
    private void changeTab(int position) {
        // A tap on the tab already shown does nothing.
        if (currentIndex == position) {
            return;
        }
        currentIndex = position;

        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // On the first call nothing is shown yet, so nothing is hidden.
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }

        //执行挂起的事务；如果该Fragment未被添加，则添加，否则显示
        fragmentManager.executePendingTransactions();
        //检测FragmentManager中是否有已添加的Fragment
        Fragment temp = fragmentManager.findFragmentByTag(fragmentList.get(currentIndex).getClass().getName());
        //当前要显示的Fragment
        Fragment mFragment = fragmentList.get(currentIndex);

        // Pending transactions are run first so findFragmentByTag can see fragments added by
        // earlier commits. The fragment is added only when neither this instance nor a tagged copy
        // is attached. A tagged copy, such as one the FragmentManager restored, is shown and
        // becomes current instead.
        if (!mFragment.isAdded() && temp == null) {
            transaction.add(R.id.fl_layout, mFragment, mFragment.getClass().getName());
            mCurrentFragment = mFragment;
        } else if (temp != null) {
            transaction.show(temp);
            mCurrentFragment = temp;
        }
        //提交事务
        transaction.commitAllowingStateLoss();
        // The commit allows state loss, so a switch after the state is saved does not throw. The
        // label colours follow the position argument straight away.
        changeTabSelectStatus(position);
    }


    private void changeTabSelectStatus(int position) {
        // Only position 1 counts as the bank tab; any other value, including 0, highlights the
        // Alipay label and underline.
        boolean xftPaySelected = position == 1;
        int colorEnable = ResUtils.getColor(com.zenremex.easypay.R.color.text_default_color);
        int colorDisable = ResUtils.getColor(com.zenremex.easypay.R.color.gray_99);
        mBinding.tvBank.setTextColor(xftPaySelected ? colorEnable : colorDisable);
        mBinding.tvAliPay.setTextColor(xftPaySelected ? colorDisable : colorEnable);
        mBinding.vBank.setVisibility(xftPaySelected ? View.VISIBLE : View.INVISIBLE);
        mBinding.vAliPay.setVisibility(xftPaySelected ? View.INVISIBLE : View.VISIBLE);
    }


    /**
     * @Desc ali取现
     */
    public BindingCommand aliPayClick = new BindingCommand<>(() -> {
        changeTab(0);

    });

    /**
     * @Desc 银行卡取现
     */
    public BindingCommand bankClick = new BindingCommand<>(() -> {
        changeTab(1);
    });
}
