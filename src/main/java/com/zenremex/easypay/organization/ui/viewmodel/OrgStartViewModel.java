/*
 * Hosts the two-step organization creation flow in one activity. It switches the R.id.fl_layout
 * container between StartOrgFirstFragment (index 0) and StartOrgSecondFragment (index 1).
 * changeTab hides the visible fragment and then either adds the target under a tag equal to its
 * class name or shows the instance the FragmentManager already holds. On step 1 the back arrow
 * returns to step 0 instead of closing the activity, and the toolbar title is hidden while step 1
 * is shown.
 */
package com.zenremex.easypay.organization.ui.viewmodel;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityStartOrgBinding;
import com.zenremex.easypay.organization.ui.fragment.StartOrgFirstFragment;
import com.zenremex.easypay.organization.ui.fragment.StartOrgSecondFragment;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;

public class OrgStartViewModel extends BaseMVVMViewModel {

    private ActivityStartOrgBinding mBinding;
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    private Fragment mCurrentFragment;
    //当前的下标，默认-1，如果不做处理，默认会显示第一个fragment
    private int currentIndex = -1;

    public OrgStartViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityStartOrgBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(ResUtils.getString(R.string.create_organization));
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            // Back on the second step returns to the first step; from any other step the activity
            // finishes.
            if (currentIndex == 1)
                changeTab(0);
            else
                mActivity.finish();
        });
        init();
    }

    private void init() {
        // The first fragment receives this view model so it can call changeTab itself. The order
        // of these adds fixes the indexes used by changeTab.
        fragmentList.add(new StartOrgFirstFragment(this));
        fragmentList.add(new StartOrgSecondFragment());
        changeTab(0);
    }

    public void changeTab(int index) {
        if (currentIndex == index) {//表示原来fragment就是当前index对应的
            return;
        }
        /*
        代码执行到这，就可以保证新旧页面是不同的
         */
        currentIndex = index;
        //开启事务的标准操作
        FragmentManager fm = mActivity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        //判断是否已经加入mActivity中,结论需要隐藏当前的mCurrentFragment
        if (mCurrentFragment != null) {
            ft.hide(mCurrentFragment);
        }
        //执行挂起的事务
        fm.executePendingTransactions();
        //去内存中查询需要显示fragment
        Fragment currentFragment = fm.findFragmentByTag(fragmentList.get(currentIndex).getClass().getName());
        //准备需要显示的界面
        Fragment fragment = fragmentList.get(currentIndex);
        //加入fragment
        if (!fragment.isAdded() && currentFragment == null) {  //当前界面并没有被添加
            //存储添加进去的
            ft.add(R.id.fl_layout, fragment, fragment.getClass().getName());
            //首次加入
            mCurrentFragment = fragment;
        } else if (currentFragment != null) { //需要显示的界面之前已经添加
            //显示需要显示的fragment
            ft.show(currentFragment);
            mCurrentFragment = currentFragment;
        }
        // commitAllowingStateLoss does not throw if the activity's state has already been saved,
        // but this change can then be lost on restore.
        ft.commitAllowingStateLoss();
        // The title is shown for every step except index 1.
        if (currentIndex == 1) {
            mBinding.toolBar.tvContent.setVisibility(View.GONE);
        } else {
            mBinding.toolBar.tvContent.setVisibility(View.VISIBLE);
        }
    }
}
