/*
 * Builds the assets screen: a four-column grid of wallet tabs above a container whose fragment is
 * switched by changeTab. The tabs depend on the app flavor and on a stored VIP level. The
 * fragments come from initFragment, which is rebuilt on every changeTab call. onCreate fills the
 * tabs, marks the first one checked and shows fragment 0. Tab taps either switch the fragment or
 * open another activity; the C2C screen opens only after a token is fetched. An "exchange_success"
 * bus event resets the screen to the first tab. showTopMenu builds a scan/pay/receive dropdown,
 * and pay and receive each pass a chain of account checks before opening their screen.
 */
package com.zenremex.easypay.ui.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.AssetWalletAdapter;
import com.zenremex.easypay.assetWallet.AssetWalletUtils.WalletModelBean;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.ui.activity.C2CActivity;
import com.zenremex.easypay.c2c.ui.activity.WalletDetailActivity;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.databinding.ActivityMyAssetsBinding;
import com.zenremex.easypay.defaultDir.DefaultGridLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.ui.activity.ReceivingCodeActivity;
import com.zenremex.easypay.ui.activity.ScanActivity;
import com.zenremex.easypay.ui.activity.SetPayMoneyActivity;
import com.zenremex.easypay.ui.fragment.AssetWalletFragment;
import com.zenremex.easypay.ui.fragment.C2CWalletFragment;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.FlavorUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.utils.topMenu.MenuItem;
import com.zenremex.easypay.utils.topMenu.TopRightMenu;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的资产
 */
public class MyAssetsViewModel extends BaseMVVMViewModel {

    private ActivityMyAssetsBinding mBinding;
    private final int jumpIndex;

    /**
     * Starts at -1 so the first changeTab(0) never matches the same-position check and always runs
     * a transaction.
     */
    private int currentIndex = -1;
    /**
     * Positions follow the flavor checks: AssetWalletFragment comes first when isICanCn is true,
     * then C2CWalletFragment when isICan is true.
     */
    private final ArrayList<Fragment> fragmentList = new ArrayList<>(); //切换tab 的fragment
    /**
     * The fragment now on screen; it is hidden, not removed, at the next switch.
     */
    private Fragment mCurrentFragment;
    /**
     * The order of entries fixes the grid positions, and the click listener uses those positions
     * as indexes.
     */
    private final List<WalletModelBean> mList = new ArrayList<>();
    private AssetWalletAdapter assetWalletAdapter;
    private Disposable mSubscription;

    public MyAssetsViewModel(BaseMVVMActivity activity) {
        super(activity);
        jumpIndex = 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMyAssetsBinding) mActivity.mBinding;
        mBinding.ivBack.setOnClickListener(view -> mActivity.finish());
        initAdapter();
        initFragment();
        // Only the first tab ends up checked; with an empty mList the loop does nothing.
        for (int j = 0; j < mList.size(); j++) {
            mList.get(j).setCheck(j == 0);
        }
        assetWalletAdapter.notifyDataSetChanged();
        // Requires at least one fragment in fragmentList, which means at least one of the two
        // flavor checks must be true.
        changeTab(0);
    }

    private void initAdapter() {
        //是否是vip
        int isVip = 0;
        // A stored value of 6 makes isVip 1; a value of 5 or less, or no stored value at all,
        // leaves it 0.
        if (SpUtil.getInt("user_vip", 0) > 5) {
            isVip = 1;
        }

        //显示余额
        if (FlavorUtils.isICanCn()) {
            // The balance tab is the only one created already checked (last argument true).
            mList.add(new WalletModelBean(R.string.balance, WalletModelBean.ShowType.ASSET,
                    ResUtils.getDrawable(R.drawable.vector_top_assets_select), ResUtils.getDrawable(R.drawable.vector_top_assets_unselect),
                    ResUtils.getColor(R.color.white), ResUtils.getColor(R.color.color_ccdef3), true));
        }
        //显示c2c
        if (FlavorUtils.isICan()) {

            mList.add(new WalletModelBean(R.string.wallet, WalletModelBean.ShowType.C2C_WALLET,
                    ResUtils.getDrawable(R.drawable.vector_top_wallet_select), ResUtils.getDrawable(R.drawable.vector_top_wallet_unselect),
                    ResUtils.getColor(R.color.white), ResUtils.getColor(R.color.color_ccdef3), false));

            // The C2C tab is added for VIP users or direct-download builds. Example: an isICan
            // build with user_vip 3 that is not direct-download gets the tabs wallet and watch, so
            // watch sits at index 1.
            if (isVip != 0 || AppConfig.isDirectDownload()) {
                mList.add(new WalletModelBean(R.string.c2c, WalletModelBean.ShowType.C2C,
                        ResUtils.getDrawable(R.drawable.vector_c2c_top_select), ResUtils.getDrawable(R.drawable.vector_c2c_top_unselect),
                        ResUtils.getColor(R.color.white), ResUtils.getColor(R.color.color_ccdef3), false));
            }
            //观察钱包
            mList.add(new WalletModelBean(R.string.watch, WalletModelBean.ShowType.WATCH,
                    ResUtils.getDrawable(R.drawable.vector_top_watch_select), ResUtils.getDrawable(R.drawable.vector_top_watch_unselect),
                    ResUtils.getColor(R.color.white), ResUtils.getColor(R.color.color_ccdef3), false));

        }

        assetWalletAdapter = new AssetWalletAdapter(mActivity, mList);
        // Four columns, so up to four tabs fit on one row.
        DefaultGridLayoutManager manager = new DefaultGridLayoutManager(mActivity, 4);
        mBinding.lvList.setLayoutManager(manager);
        mBinding.lvList.setAdapter(assetWalletAdapter);
        assetWalletAdapter.setOnItemClickListener(new AssetWalletAdapter.OnAssetWalletItemClickListener() {
            @Override
            public void onItemClick(WalletModelBean.ShowType showType, int index) {
                switch (showType) {
                    // The balance tab and the wallet tab both map to fragment position 0.
                    case ASSET:
                        changeTab(0);
                        break;
                    case C2C_WALLET:
                        changeTab(0);
                        break;
                    case C2C:
                        // A quick repeated tap returns before the selection loop, so the checked
                        // tab does not change.
                        if (Utils.isFastDoubleClick()) {
                            return;
                        }
                        //获取c2c token 后进入c2c
                        C2CUtils.getC2CToken(() -> {
                            startActivity(C2CActivity.class);
                        }, null);
                        break;
                    case LAST_PRICE:
                        changeTab(2);
                        break;
                    case WATCH:
                        if (Utils.isFastDoubleClick()) {
                            return;
                        }
                        startActivity(WalletDetailActivity.class);
                        break;
                }
                // The checks on index do not depend on j, so a tap at position 1 or 2 returns
                // before any tab changes and before notify is called. Any other position checks
                // only the tapped tab; for example, a tap at 3 leaves tab 3 checked and all others
                // unchecked.
                for (int j = 0; j < mList.size(); j++) {
                    if (index == 1) {
                        return;
                    }
                    if (index == 2) {
                        return;
                    }
                    mList.get(j).setCheck(j == index);
                }
                assetWalletAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initFragment() {
        // Creates new fragment instances on each call; changeTab uses them only when the
        // FragmentManager has no fragment with the same class-name tag.
        fragmentList.clear();
        if (FlavorUtils.isICanCn()) {
            fragmentList.add(new AssetWalletFragment());
        }
        if (FlavorUtils.isICan()) {
            fragmentList.add(new C2CWalletFragment());
        }
    }

    private void changeTab(int position) {
        initFragment();
        // Tapping the tab already shown starts no transaction, though initFragment has still run
        // above.
        if (currentIndex == position) {
            return;
        }
        currentIndex = position;
        FragmentManager fm = mActivity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // 隐藏掉当前的fragment
        if (mCurrentFragment != null) {
            // Hiding keeps the fragment and its state inside the FragmentManager, so switching
            // back shows it again without recreating it.
            ft.hide(mCurrentFragment);
        }

        //通过 tag 找到已存的 fragment
        Fragment fragment = fm.findFragmentByTag(fragmentList.get(currentIndex).getClass().getName());


        if (fragment == null) {
            fragment = fragmentList.get(currentIndex);

            // Runs transactions already committed on this manager before the new fragment is
            // added.
            fm.executePendingTransactions();

            ft.add(R.id.fl_layout, fragment, fragment.getClass().getName());
        } else {
            ft.show(fragment);
        }

        mCurrentFragment = fragment;
        // Unlike commit, this does not throw IllegalStateException when it runs after the activity
        // has saved its state, such as when the bus event arrives while the screen is in the
        // background.
        ft.commitAllowingStateLoss();
    }

    /**
     * 集成扫码，付款，收款
     */
    private void showTopMenu() {
        TopRightMenu mTopRightMenu = new TopRightMenu(mActivity);
        List<MenuItem> menuItems = new ArrayList<>();
        // The order of items matters: the click listener maps index 0 to scan, 1 to pay and 2 to
        // receive through menuItems.get(i).
        menuItems.add(new MenuItem(R.drawable.vector_chat_nav_add_scan, ResUtils.getString(R.string.scan_it), MenuItem.MenuType.SCAN));
        menuItems.add(new MenuItem(R.drawable.vector_currency_payment, ResUtils.getString(R.string.payment), MenuItem.MenuType.PAY_CODE));
        menuItems.add(new MenuItem(R.drawable.vector_currency_collection, ResUtils.getString(R.string.receipt), MenuItem.MenuType.RECEIVE_CODE));

        UIUtils.getScreenPix(mActivity);
        int width = UIUtils.getXOff(mActivity);

        int xOff;
        if (UIUtils.isLunarSetting()) {
            // The offset is a negative fraction of the width from UIUtils.getXOff. For example,
            // 1080 gives -270 under the lunar setting and -216 otherwise.
            xOff = -width / 4;
        } else {
            xOff = -width / 5;
        }
        mTopRightMenu
                .showIcon(true)     //显示菜单图标
                .dimBackground(true)           //背景变暗
                .needAnimationStyle(true)   //显示动画
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)  //设置动画
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(i -> {
                    MenuItem.MenuType menuType = menuItems.get(i).getMenuType();
                    switch (menuType) {

                        case SCAN:
                            //打开扫码界面
                            PermissionUtils.checkCameraPermission(mActivity, () -> startActivity(ScanActivity.class));
                            break;
                        case PAY_CODE:
                            // The checks run in a fixed order: payments switched on in the
                            // "open_pay" preference, identity verified, pay password set, pay code
                            // opened. The first one that fails shows its prompt and stops.
                            if (!SpUtil.getBoolean("open_pay", false)) {
                                MyToastUtils.show(R.string.not_open_online_yet);
                                return;
                            }
                            if (!LoginUserUtils.getUserVerifiedFree()) {
                                DialogUtils.showToVerified(mActivity);
                                return;
                            }
                            if (!LoginUserUtils.getUserSetPayPwd()) {
                                DialogUtils.jumpToSetPayPwd(mActivity);
                                return;
                            }
                            if (!LoginUserUtils.getUserOpenPayCode()) {
                                // When only the pay code is not yet opened, the protocol dialog's
                                // confirm action opens the pay screen directly.
                                LoginUserUtils.showCodeProtocolDialog(mActivity, () -> startActivity(SetPayMoneyActivity.class));
                                return;
                            }
                            startActivity(SetPayMoneyActivity.class);
                            break;
                        case RECEIVE_CODE:
                            // Receiving uses the same chain of checks as paying, in the same
                            // order, with ReceivingCodeActivity as the target.
                            if (!SpUtil.getBoolean("open_pay", false)) {
                                MyToastUtils.show(R.string.not_open_online_yet);
                                return;
                            }
                            if (!LoginUserUtils.getUserVerifiedFree()) {
                                DialogUtils.showToVerified(mActivity);
                                return;
                            }
                            if (!LoginUserUtils.getUserSetPayPwd()) {
                                DialogUtils.jumpToSetPayPwd(mActivity);
                                return;
                            }
                            if (!LoginUserUtils.getUserOpenPayCode()) {
                                LoginUserUtils.showCodeProtocolDialog(mActivity, () -> startActivity(ReceivingCodeActivity.class));
                                return;
                            }
                            startActivity(ReceivingCodeActivity.class);
                            break;
                    }
                })
                .showAsDropDown(mBinding.ivBack, 0, xOff);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    switch (msgEvent.getBussinessKey()) {
                        case "exchange_success":
                            // Switches back to fragment 0, then unchecks every tab and checks the
                            // first; mList.get(0) needs at least one tab.
                            changeTab(0);
                            mList.forEach(walletModelBean -> walletModelBean.setCheck(false));
                            mList.get(0).setCheck(true);
                            assetWalletAdapter.notifyDataSetChanged();
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Drops the subscription taken in registerRxBus, so "exchange_success" no longer resets
        // the tabs.
        RxSubscriptions.remove(mSubscription);
    }
}
