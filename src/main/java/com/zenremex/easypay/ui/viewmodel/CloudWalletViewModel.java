/*
 * Backs the cloud wallet screen. It shows the e-wallet balance and fetches it on create, on every
 * resume, and whenever a "refresh_balance" message arrives on the RxBus. Recharge and withdrawal
 * commands open their screens directly. Password and bank-card management first ask the server for
 * a URL, showing a progress dialog during the call, and then open that URL in a web screen. The
 * balance callback writes into the binding taken from the host activity in onCreate.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityCloudWalletBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.EBaoBalanceBean;
import com.zenremex.easypay.ui.activity.CashOutCloudActivity;
import com.zenremex.easypay.ui.activity.RechargeActivity;
import com.zenremex.easypay.ui.activity.ShowWebActivity;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

public class CloudWalletViewModel extends BaseMVVMViewModel {
    /**
     * Cast from the host activity's binding in onCreate; the balance callback and the toolbar
     * setup both write into it.
     */
    private ActivityCloudWalletBinding mBinding;
    /**
     * Kept so that removeRxBus can pass the same subscription back to RxSubscriptions for removal.
     */
    private Disposable mSubscription;

    public CloudWalletViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast only holds if the host activity inflated ActivityCloudWalletBinding as its
        // binding.
        mBinding = (ActivityCloudWalletBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.cloud_wallet);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        getBalanceInfo();
    }

    private void getBalanceInfo() {
        // The request runs asynchronously. On success the balance goes through Double.valueOf and
        // then NumberUtils.decimal before it is shown. On error only a toast appears, so the label
        // keeps whatever text it had before.
        MoneyUtils.getEBaoBalance().enqueue(new HttpCallback<EBaoBalanceBean>() {
            @Override
            public void onResult(EBaoBalanceBean bean) {
                if (mBinding.tvBalance != null) {
                    mBinding.tvBalance.setText(NumberUtils.decimal(Double.valueOf(bean.getBalance())));
                }
            }

            @Override
            public void onError(String error) {
                MyToastUtils.show(error);
            }
        });
    }

    /**
     * 充值
     */
    public BindingCommand recharge = new BindingCommand(() -> {
        // Each command starts with this guard, which drops a tap that comes too soon after the
        // previous one, so a quick double tap opens only one screen or starts only one request.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCloudRecharge", true);
        startActivity(RechargeActivity.class, bundle);
    });

    /**
     * 账单记录
     */
    public BindingCommand billRecord = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
    });

    /**
     * 余额提现
     */
    public BindingCommand balanceWithdrawal = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(CashOutCloudActivity.class);
    });

    /**
     * 提现记录查询
     */
    public BindingCommand withdrawalQuery = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
    });

    /**
     * 提现明细
     */
    public BindingCommand withdrawalDetails = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
    });

    /**
     * 订单明细
     */
    public BindingCommand orderDetails = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
    });

    /**
     * 密码修改
     */
    public BindingCommand pwdManager = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        getPwdManager();
    });

    /**
     * 银行管理
     */
    public BindingCommand bankManager = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        getBankManager();
    });

    private void getPwdManager() {
        // The dialog is shown before the request, and both callbacks hide it, so it is dismissed
        // whether the call succeeds or fails.
        showDialog();
        RetrofitProvider.getInstance().create(Api.class).getEBaoPayPwd()
                .enqueue(new HttpCallback<String>() {
                    @Override
                    public void onResult(String url) {
                        // The server answers with a plain URL string. It is handed to
                        // ShowWebActivity under the key "url", with a localized page title under
                        // "title".
                        Bundle bundle = new Bundle();
                        bundle.putString("title", ResUtils.getString(R.string.pwd_manager));
                        bundle.putString("url", url);
                        // The dialog is hidden before the web screen starts, so it is not left
                        // over this screen when the user comes back.
                        hideDialog();
                        startActivity(ShowWebActivity.class, bundle);
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        hideDialog();
                    }
                });
    }

    private void getBankManager() {
        // Same flow as getPwdManager, but with the bank-card URL and the bank manager title.
        showDialog();
        RetrofitProvider.getInstance().create(Api.class).getBankCardManager()
                .enqueue(new HttpCallback<String>() {
                    @Override
                    public void onResult(String url) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", ResUtils.getString(R.string.bank_manager));
                        bundle.putString("url", url);
                        hideDialog();
                        startActivity(ShowWebActivity.class, bundle);
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        hideDialog();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is fetched again on each resume, so returning from another screen shows a
        // fresh value.
        getBalanceInfo();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The subscription receives every MsgEvent on the bus. Only the "refresh_balance" business
        // key triggers a refetch; all other keys are ignored.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            if ("refresh_balance".equals(msgEvent.getBussinessKey())) {
                getBalanceInfo();
            }
        });
        // Registering with RxSubscriptions is what lets removeRxBus later find and remove this
        // subscription.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
