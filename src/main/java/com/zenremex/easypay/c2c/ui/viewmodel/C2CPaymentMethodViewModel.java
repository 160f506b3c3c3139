/*
 * Shows the user's C2C payment methods fetched from the server, in one of three modes set by
 * intent extras: plain management, picking any method (isSelect), or picking one the order accepts
 * (isSelectToPay). onCreate reads the extras, builds the adapter over mList and then fetches.
 * getData refills mList and switches between the list and the empty view. In a picking mode,
 * tapping an item posts the chosen bean on RxBus and closes the screen. A
 * "c2c_refresh_payment_method" event on the bus triggers a fresh fetch.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.adapter.C2CPaymentMethodAdapter;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CPaymentMethodBean;
import com.zenremex.easypay.c2c.ui.activity.AddC2CBankCardActivity;
import com.zenremex.easypay.c2c.ui.activity.AddC2CCashActivity;
import com.zenremex.easypay.c2c.ui.activity.AddC2cPayModelActivity;
import com.zenremex.easypay.databinding.ActivityC2CPaymentMethodBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.HashMapUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.lxj.xpopup.adapter.MenuModelBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class C2CPaymentMethodViewModel extends BaseMVVMViewModel {

    private ActivityC2CPaymentMethodBinding mBinding;
    private C2CPaymentMethodAdapter mAdapter;
    /**
     * Passed to the adapter in initAdapter. getData only clears and refills it in place, so the
     * reference the adapter received is never replaced.
     */
    private List<C2CPaymentMethodBean> mList = new ArrayList<>();

    private Disposable mSubscription;
    /**
     * True when the screen is opened to pick a method. It also turns off the long-press delete
     * that initAdapter otherwise installs.
     */
    private boolean isSelect = false;

    /**
     * When true, both the fetched list and the add menu keep only the types whose isSupport flag
     * is set.
     */
    private boolean isSelectToPay = false;
    private boolean isSupportBankTransfer = false;
    private boolean isSupportAliPay = false;
    private boolean isSupportWechat = false;
    private boolean isSupportCash = false;

    public C2CPaymentMethodViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CPaymentMethodBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.c2c_payment_method);
        mBinding.toolBar.ivBack.setOnClickListener((view) -> mActivity.finish());
        // Every extra defaults to false, so opening the screen without extras gives management
        // mode with no type filtering.
        isSelect = mActivity.getIntent().getBooleanExtra("isSelect", false);
        isSelectToPay = mActivity.getIntent().getBooleanExtra("isSelectToPay", false);

        isSupportBankTransfer = mActivity.getIntent().getBooleanExtra("isSupportBankTransfer", false);
        isSupportAliPay = mActivity.getIntent().getBooleanExtra("isSupportAliPay", false);
        isSupportWechat = mActivity.getIntent().getBooleanExtra("isSupportWechat", false);
        isSupportCash = mActivity.getIntent().getBooleanExtra("isSupportCash", false);
        // Cash is the fallback when no other method is supported
        if (!isSupportWechat && !isSupportBankTransfer && !isSupportAliPay) {
            isSupportCash = true;
        }

        // initAdapter must run before getData, because onResult calls
        // mAdapter.notifyDataSetChanged.
        initAdapter();
        getData();
    }

    private void getData() {
        C2CApi httpApiService = C2CRetrofitProvider.getInstance().create(C2CApi.class);
        // Each call builds a service from the shared Retrofit provider. Every response clears
        // mList and reloads it, so repeated refresh events do not pile up duplicates.
        httpApiService.getPaymentMethod().enqueue(new C2CHttpCallback<List<C2CPaymentMethodBean>>() {
            @Override
            public void onResult(List<C2CPaymentMethodBean> list) {

                mList.clear();
                // Example: isSelectToPay with only isSupportBankTransfer set. Cash keeps its
                // extra's value, since one other type is supported. A response of [BankTransfer,
                // Wechat, Cash] then leaves mList as [BankTransfer]. Any type string other than
                // the four cases is dropped in this mode.
                if (isSelectToPay) {
                    for (C2CPaymentMethodBean bean : list) {
                        switch (bean.getPaymentMethodType()) {
                            case "BankTransfer":
                                if(isSupportBankTransfer) {
                                    mList.add(bean);
                                }
                                break;
                            case "AliPay":
                                if(isSupportAliPay) {
                                    mList.add(bean);
                                }
                                break;
                            case "Wechat":
                                if(isSupportWechat) {
                                    mList.add(bean);
                                }
                                break;
                            case "Cash":
                                if(isSupportCash) {
                                    mList.add(bean);
                                }
                                break;
                        }
                    }
                }else {
                    // In management and isSelect modes, every fetched method is shown unfiltered.
                    mList.addAll(list);
                }
                // The empty text and the list are shown as opposites, so exactly one of them is
                // visible after each fetch.
                if (CommonUtils.isEmpty(mList)) {
                    mBinding.tvEmpty.setVisibility(View.VISIBLE);
                    mBinding.lvList.setVisibility(View.GONE);
                } else {
                    mBinding.lvList.setVisibility(View.VISIBLE);
                    mBinding.tvEmpty.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // On failure only a toast appears. mList and the views keep whatever the previous
                // fetch left, because clearing happens only in onResult.
                MyToastUtils.show(msg);
            }
        });
    }

    private void initAdapter() {

        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new C2CPaymentMethodAdapter(mActivity, mList, true, false);
        mAdapter.setOnItemClickListener(new C2CPaymentMethodAdapter.OnMethodItemClickListener() {
            @Override
            public void onEditClick(int position) {

            }

            @Override
            public void onDeleteClick(int position) {

            }

            @Override
            public void onItemClick(int position) {
                // Both picking modes post the same "c2c_select_payment_method" event, with the
                // tapped bean under key "bean", and then close. In management mode a tap does
                // nothing.
                if (isSelect) {
                    //选取支付方式
                    RxBus.getDefault().post(new MsgEvent("c2c_select_payment_method", HashMapUtils.getMapSerializable("bean", mList.get(position))));
                    mActivity.finish();
                }else if(isSelectToPay) {
                    RxBus.getDefault().post(new MsgEvent("c2c_select_payment_method", HashMapUtils.getMapSerializable("bean", mList.get(position))));
                    mActivity.finish();
                }
            }
        });

        // Long-press delete is offered in management mode and in isSelectToPay mode, but not when
        // isSelect is set.
        if (!isSelect) {
            mAdapter.setOnItemLongClickListener((position, view) -> {
                DialogUtils.showConfirmDeleteDialog(mActivity, () -> {
                    // Sends the id of the item at the pressed position with no callback. In this
                    // class, mList is reloaded only when a "c2c_refresh_payment_method" event
                    // arrives.
                    C2CUtils.deletePaymentMethod(mList.get(position).getPaymentMethodId(), null);
                });

            });
        }

        mBinding.lvList.setAdapter(mAdapter);

    }

    public BindingCommand add = new BindingCommand(() -> {
        // Ignores rapid repeat taps so the bottom menu is not opened twice.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        showBottomList();
    });


    private void showBottomList() {

        // Users who are not verified get the verification prompt instead of the add menu.
        if (!LoginUserUtils.getUserVerified()) {
            DialogUtils.showToVerified(mFragment.getActivity());
            return;
        }

        List<MenuModelBean> list = new ArrayList<>();

        // Management mode always offers all four types. In a picking mode the menu matches the
        // filter used in getData. For example, with only Cash supported, the menu has just the
        // cash entry.
        if (!isSelect && !isSelectToPay) {
            list.add(new MenuModelBean(ResUtils.getString(R.string.add_bank_card), MenuModelBean.ShowType.BANK_CARD));
            list.add(new MenuModelBean(ResUtils.getString(R.string.add_alipay), MenuModelBean.ShowType.ALI_PAY));
            list.add(new MenuModelBean(ResUtils.getString(R.string.add_wechat), MenuModelBean.ShowType.WE_CHAT));
            list.add(new MenuModelBean(ResUtils.getString(R.string.add_cash), MenuModelBean.ShowType.CASH));
        } else {

            if(isSupportBankTransfer) {
                list.add(new MenuModelBean(ResUtils.getString(R.string.add_bank_card), MenuModelBean.ShowType.BANK_CARD));
            }
            if(isSupportAliPay) {
                list.add(new MenuModelBean(ResUtils.getString(R.string.add_alipay), MenuModelBean.ShowType.ALI_PAY));
            }
            if(isSupportWechat) {
                list.add(new MenuModelBean(ResUtils.getString(R.string.add_wechat), MenuModelBean.ShowType.WE_CHAT));
            }
            if(isSupportCash) {
                list.add(new MenuModelBean(ResUtils.getString(R.string.add_cash), MenuModelBean.ShowType.CASH));
            }
        }

        // Each menu type opens its own add screen. Nothing is refreshed here after adding.
        DialogUtils.showBottomMenuDialog(mContext, list, (position, type) -> {
            switch (type) {
                case WE_CHAT:
                    // Wechat and AliPay share one screen, told apart by the "type" extra. Its
                    // values match the type strings getData switches on.
                    startActivity(AddC2cPayModelActivity.class, BundleUtils.getBundleString("type", "Wechat"));
                    break;
                case ALI_PAY:
                    startActivity(AddC2cPayModelActivity.class, BundleUtils.getBundleString("type", "AliPay"));
                    break;
                case BANK_CARD:
                    startActivity(AddC2CBankCardActivity.class);
                    break;
                case CASH:
                    startActivity(AddC2CCashActivity.class);
                    break;
            }
        });

    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // Listens for every MsgEvent and reacts only to the refresh key, refetching the list.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent event) throws Exception {
                event.getBussinessMap();
                switch (event.getBussinessKey()) {
                    case "c2c_refresh_payment_method":
                        getData();
                        break;
                }
            }
        });
        // Registered with RxSubscriptions so that removeRxBus can release the same subscription.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
