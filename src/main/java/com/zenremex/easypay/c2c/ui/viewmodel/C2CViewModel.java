/*
 * Hosts the C2C section: a ViewPager with four fragment tabs (market, orders, ads, me) tied to a
 * bottom bar. onCreate wires the bar, builds the pages, and fetches the count of unfinished orders
 * to toggle a badge on the orders tab. It then loads appeal and country settings into SpUtil. An
 * RxBus subscription re-fetches that count or closes the screen on event keys, and back presses
 * return to the first tab before finishing.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import androidx.fragment.app.Fragment;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.MainFragmentAdapter;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CCountBean;
import com.zenremex.easypay.c2c.model.C2CPrivateParameterBean;
import com.zenremex.easypay.c2c.ui.fragment.C2CADFragment;
import com.zenremex.easypay.c2c.ui.fragment.C2CListFragment;
import com.zenremex.easypay.c2c.ui.fragment.C2CMyFragment;
import com.zenremex.easypay.c2c.ui.fragment.C2COrderFragment;
import com.zenremex.easypay.databinding.ActivityC2CBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.view.bottom.BottomBarItem;
import com.zenremex.easypay.view.bottom.BottomBarLayout;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class C2CViewModel extends BaseMVVMViewModel {
    private ActivityC2CBinding mainBinding;
    private Disposable mSubscription;
    public C2CViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Requires the hosting activity's binding to be ActivityC2CBinding; every later method
        // reads views through mainBinding.
        mainBinding = (ActivityC2CBinding) mActivity.mBinding;
        initSettings();
        getPrivateParameter();
    }

    private void getPrivateParameter() {
        C2CRetrofitProvider.getInstance().create(C2CApi.class).getPrivateParameter().enqueue(new C2CHttpCallback<C2CPrivateParameterBean>() {

            @Override
            public void onResult(C2CPrivateParameterBean t) {
                // The server's appeal time limits and default country code are cached in SpUtil
                // for other C2C screens; nothing is kept on this view model.
                SpUtil.putInt("sellerAppealTime", t.getSellerAppealTime());
                SpUtil.putInt("buyerAppealTime", t.getBuyerAppealTime());
                SpUtil.putString("c2c_default_code", t.getDefaultCountriesCode());
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
            }
        });
    }

    private void initButtonMessageCount(int count) {
        int buttonCount = 0;
        mainBinding.layoutBtn.setUnread(buttonCount, count);
    }

    /**
     * Shows the login prompt, then moves both the bottom bar and, when one is attached, the pager
     * to the given tab so they stay in step.
     */
    private void showToLogin(int position) {
        DialogUtils.showToLoginDialog(mActivity);
        mainBinding.layoutBtn.changeTabState(position);
        if (mainBinding.layoutBtn.getViewPager() != null)
            mainBinding.layoutBtn.getViewPager().setCurrentItem(position);
    }

    private void initSettings() {
        // Tab changes jump straight to the page without scroll animation.
        mainBinding.layoutBtn.setSmoothScroll(false);
        mainBinding.layoutBtn.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
                // Index 1 is the orders page, matching the fragment order built in initData, and
                // selecting it asks that page to reload its orders.
                if (currentPosition == 1) {
                    RxBus.getDefault().post(new MsgEvent("c2c_refresh_order"));
                } else if (currentPosition == 3) {
                    //刷新聊天记录
                    RxBus.getDefault().post(new MsgEvent("c2c_refresh_chat"));
                }
                // Called on every selection, so window and status bar colours follow the newly
                // shown tab.
                setStatusBarColor(currentPosition);
            }

            @Override
            public void onUserNotLogin(int position, int previousPosition) {
            }
        });
        // The listener is set before the pager is attached, and the badge request starts only
        // after the bar is bound to the pager.
        initData();
        getUnDoneCount();
    }

    private void setStatusBarColor(int currentPosition) {
        // Tabs 0 and 3 get the app colour; case 1 falls through to 2 so both get white; any other
        // index leaves the colours unchanged.
        switch (currentPosition) {
            case 0:
            case 3:
                //我的
                mActivity.getWindow().setBackgroundDrawable(Utils.getColorDrawable(mActivity, R.color.app_color));
                Utils.setStatusBarContentColor(mActivity, mActivity.getColor(R.color.app_color));
                break;
            case 1:
                //订单
            case 2:
                mActivity.getWindow().setBackgroundDrawable(Utils.getColorDrawable(mActivity, R.color.white));
                Utils.setStatusBarContentColor(mActivity, mActivity.getColor(R.color.white));
                break;
        }
    }

    private void getUnDoneCount() {
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .getUndoneCount()
                .enqueue(new C2CHttpCallback<C2CCountBean>() {
                    @Override
                    public void onResult(C2CCountBean t) {
                        // The badge change is wrapped in ThreadPool.newUITask so the view update
                        // runs as a UI task.
                        ThreadPool.newUITask(() -> {
                            if (t.getCount() > 0) {
                                // Any positive count, for example 2, shows the notify dot on tab
                                // 1; zero hides it.
                                mainBinding.layoutBtn.showNotify(1);
                            } else {
                                mainBinding.layoutBtn.hideNotify(1);
                            }
                        });
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                    }
                });
    }

    private void initData() {
        // With four pages, a limit of 4 keeps every page alive, so switching tabs never recreates
        // a fragment.
        mainBinding.vpContent.setOffscreenPageLimit(4);
        List<Fragment> list = new ArrayList<>();
        list.add(new C2CListFragment());
        list.add(new C2COrderFragment());
        list.add(new C2CADFragment());
        list.add(new C2CMyFragment());
        // Titles are passed in the same order as the fragments in the list, so index i pairs page
        // i with title i.
        mainBinding.vpContent.setAdapter(new MainFragmentAdapter(mActivity.getSupportFragmentManager(), list, mActivity.getString(R.string.market),
                mActivity.getString(R.string.orders), mActivity.getString(R.string.ads), mActivity.getString(R.string.tab_me)));
        mainBinding.layoutBtn.setViewPager(mainBinding.vpContent);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The disposable is kept in a field so removeRxBus can unregister exactly this
        // subscription.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    String key = msgEvent.getBussinessKey();
                    switch (key) {
                        case "refresh_c2c_char_record":
                            // This event re-queries the server so the orders tab badge reflects
                            // the current unfinished count.
                            getUnDoneCount();
                            break;
                        case "C2C_LOGIN_ERROR":
                            // A C2C login failure closes the whole section.
                            mActivity.finish();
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

    @Override
    public void onBackPressed() {
        // From any tab other than the first, back returns to tab 0 without animation and also
        // updates the bottom bar; only on tab 0 does it close the activity.
        if (mainBinding.vpContent.getCurrentItem() != 0) {
            mainBinding.vpContent.setCurrentItem(0, false);
            mainBinding.layoutBtn.setCurrentItem(0);
        } else {
            finishActivity();
        }
    }
}
