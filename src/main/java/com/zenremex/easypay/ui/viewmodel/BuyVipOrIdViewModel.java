/*
 * Hosts three purchase pages, senior VIP, diamond VIP and member ID, in one container. It switches
 * between them by hiding and showing fragments rather than replacing them, and starts on the ID
 * page. It also shows the logged-in user's avatar, nickname with number ID, and, for a VIP member,
 * a badge and expiry date. A tab index is both the position in fragmentList and the tab
 * highlighted by changeTabSelectStatus, so the list order and the three commands must stay in
 * step.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityBuyVipOrIdBinding;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.VipUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.ui.fragment.BuyIdFragment;
import com.zenremex.easypay.ui.fragment.DiamondVipFragment;
import com.zenremex.easypay.ui.fragment.HighVipFragment;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.objectbox.ContactTable;

import java.util.ArrayList;

public class BuyVipOrIdViewModel extends BaseMVVMViewModel {
    /**
     * The fragment now visible; it stays null until the first switch, which is how changeTab tells
     * the first run apart.
     */
    private Fragment mCurrentFragment;
    /**
     * Starts at -1 so the first changeTab call is never skipped by the same-index check.
     */
    private int currentIndex = -1;
    /**
     * HighVipFragment at 0, DiamondVipFragment at 1, BuyIdFragment at 2; filled once in
     * initFragment.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    ActivityBuyVipOrIdBinding mBinding;

    public BuyVipOrIdViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityBuyVipOrIdBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.vip_or_id);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        // The list must be filled before changeTab indexes into it.
        initFragment();
        changeTab(2);
        initUserInfo();
    }

    private void initUserInfo() {
        ContactTable userInfo = UserInfoUtils.getUser(LoginUserUtils.getLoginUserCode());
        // With no stored user the header keeps its layout defaults.
        if (userInfo == null) return;
        String head = CommonUtils.formatNull(userInfo.getAvatar());
        ImageLoaderUtils.loadHeadImageGender(mActivity, head, mBinding.ivMyHead, userInfo.getGender());
        mBinding.tvName.setText(CommonUtils.formatNull(userInfo.getNickname()) + "(" + userInfo.getNumberId() + ")");
        // Diamond is checked before senior, so a user who matches both gets the diamond badge and
        // date; a non-VIP user keeps the default badge.
        if (LoginUserUtils.isVipMember()) {
            if (LoginUserUtils.isDiamondVip()) {
                mBinding.ivVip.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_vip_diamonds));
                mBinding.tvVip.setText(DateFormatUtil.longToYYYYMMDD(VipUtils.getDiamondMemberExpiration(LoginUserUtils.getLoginUserCode())));
            } else if (LoginUserUtils.isSeniorVip()) {
                mBinding.ivVip.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_vip_senior));
                mBinding.tvVip.setText(DateFormatUtil.longToYYYYMMDD(VipUtils.getSeniorMemberExpiration(LoginUserUtils.getLoginUserCode())));
            }
        }
    }

    private void initFragment() {
        fragmentList.add(new HighVipFragment());
        fragmentList.add(new DiamondVipFragment());
        fragmentList.add(new BuyIdFragment());
    }

    /**
     * Choosing the current index again does nothing. For example, on the first call with index 2,
     * mCurrentFragment is null, so any fragments already held for 0 and 1 are hidden; nothing
     * carries BuyIdFragment's class-name tag yet, so the new BuyIdFragment is added under that tag
     * and becomes current.
     */
    private void changeTab(int index) {
        if (currentIndex == index) {
            return;
        }
        currentIndex = index;
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (mCurrentFragment != null) {
            fragmentTransaction.hide(mCurrentFragment);
        } else {
            // After recreation the manager may already hold earlier pages; hiding every one except
            // the target keeps them from overlapping.
            for (int i = 0; i < fragmentList.size(); i++) {
                Fragment restored = fragmentManager.findFragmentByTag(fragmentList.get(i).getClass().getName());
                if (restored != null && i != index) {
                    fragmentTransaction.hide(restored);
                }
            }
        }
        Fragment fragment = null;
        // Each fragment is tagged with its class name. The lookup finds an instance the
        // FragmentManager already holds, such as one restored with the activity, so that instance
        // is shown instead of adding a duplicate.
        // Flushes earlier commits so that the tag lookup and isAdded reflect any add made by a
        // previous tab switch.
        fragmentManager.executePendingTransactions();
        fragment = fragmentManager.findFragmentByTag(fragmentList.get(currentIndex).getClass().getName());
        Fragment switchFragment = fragmentList.get(currentIndex);

        if (!switchFragment.isAdded() && fragment == null) {
            fragmentTransaction.add(R.id.fl_layout, switchFragment, switchFragment.getClass().getName());
            mCurrentFragment = switchFragment;
        } else {
            if (fragment != null) {
                fragmentTransaction.show(fragment);
                mCurrentFragment = fragment;
            }
        }
        // commitAllowingStateLoss lets the switch run even after state has been saved, accepting
        // that the change may be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
        changeTabSelectStatus(index);
    }

    /**
     * The selected tab gets the white drawable background and the C98E24C text colour, and the
     * others get no background and white text; an index outside 0 to 2 leaves all three
     * unselected.
     */
    private void changeTabSelectStatus(int index) {
        Drawable selectBg = ResUtils.getDrawable(R.drawable.drawable_white);
        mBinding.layoutHigh.setBackground(index == 0 ? selectBg : null);
        mBinding.layoutDiamonds.setBackground(index == 1 ? selectBg : null);
        mBinding.layoutBuyId.setBackground(index == 2 ? selectBg : null);

        int selectColor = ResUtils.getColor(R.color.color_C98E24C);
        int unSelectColor = ResUtils.getColor(R.color.white);
        mBinding.tvHigh.setTextColor(index == 0 ? selectColor : unSelectColor);
        mBinding.tvDiamonds.setTextColor(index == 1 ? selectColor : unSelectColor);
        mBinding.tvId.setTextColor(index == 2 ? selectColor : unSelectColor);
    }

    /**
     * Each command's index must match that fragment's position in fragmentList.
     */
    public BindingCommand high = new BindingCommand(() -> changeTab(0));

    public BindingCommand diamonds = new BindingCommand(() -> changeTab(1));

    public BindingCommand buyId = new BindingCommand(() -> changeTab(2));
}
