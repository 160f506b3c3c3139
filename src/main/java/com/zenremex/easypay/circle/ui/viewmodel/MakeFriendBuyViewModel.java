/*
 * Sells a package to the user and, when the intent asks for it, opens a chat afterwards. onCreate
 * loads the package list into a horizontal list and preselects the first entry. confirm requests a
 * transaction for the checked package and then shows the pay-password dialog, whose password goes
 * to payOrder. A successful payment leads to checkPayResult, which waits one second and then
 * either finishes or polls the package status until it succeeds. On success it jumps to the chat
 * described by the intent extras.
 */
package com.zenremex.easypay.circle.ui.viewmodel;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.adapter.MFBuyMealAdapter;
import com.zenremex.easypay.circle.http.CircleApi;
import com.zenremex.easypay.circle.http.CircleHttpCallback;
import com.zenremex.easypay.circle.http.CircleRetrofitProvider;
import com.zenremex.easypay.circle.model.PackagesBean;
import com.zenremex.easypay.databinding.ActivityMakeFriendBuyBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.OnNextListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.ui.activity.recoder.NormalProgressDialog;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MakeFriendBuyViewModel extends BaseMVVMViewModel {

    private ActivityMakeFriendBuyBinding mBinding;
    private List<PackagesBean> mList = new ArrayList<>();
    private MFBuyMealAdapter mAdapter;
    /**
     * Read from the "isNeedChat" extra, defaulting to false. It decides whether checkPayResult
     * polls and opens a chat or simply closes.
     */
    private boolean isNeedChat;

    public BindingCommand confirm = new BindingCommand(() -> {

        // Rapid repeated taps are ignored so that only one payment flow starts.
        if (Utils.isFastDoubleClick()) {
            return;
        }

        // Nothing checked means no package to pay for, for example when the loaded list was empty.
        if (mList.stream().noneMatch(PackagesBean::isCheck)) {
            MyToastUtils.show(R.string.please_select_buy_meal);
            return;
        }

        // If several packages are checked, the first in list order is paid for.
        PackagesBean packagesBean = mList.stream().filter(PackagesBean::isCheck).findFirst().orElseGet(null);
        CircleUtils.payPackages(packagesBean.getPackageId(), new OnNextListener() {
            @Override
            public void onNext(String transactionId) {
                // The price string is parsed with Double.valueOf and formatted for the dialog. The
                // password entered there is paired with this transaction id in payOrder.
                PayUtils.showPayPwdDialog(mActivity, CommonUtils.formatDouble(Double.valueOf(packagesBean.getPrice())).doubleValue(), "", mBinding.toolBar.tvContent, false,
                        (pwd, checkResult, position) -> payOrder(transactionId, pwd), null);
            }
        });
    });

    public MakeFriendBuyViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    /**
     * 支付订单
     */
    private void payOrder(String transactionId, String pwd) {
        // Confirm stays disabled for the whole payment and is re-enabled only on error. A
        // successful payment ends with the activity finishing.
        mBinding.tvConfirm.setEnabled(false);
        NormalProgressDialog.showLoading(mActivity, ResUtils.getString(R.string.paying_wait_hint), true);

        // The password travels as a JSON body of the form {"password": pwd}, with the transaction
        // id passed to Api.payOrder separately.
        Map<String, String> map = new HashMap<>();
        map.put("password", pwd);
        String json = new Gson().toJson(map);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                        , json);

        RetrofitProvider.getInstance().create(Api.class).payOrder(transactionId, requestBody).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void obj) {
                checkPayResult(transactionId);
                // The payment-password attempt record is cleared once a payment call succeeds.
                PayUtils.clearPaymentPwdAttemptsDetails();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                NormalProgressDialog.stopLoading();
                mBinding.tvConfirm.setEnabled(true);

                //再次弹出支付密码输入框
                confirm.execute();
            }
        });
    }

    /**
     * 检测是否支付成功
     */
    private void checkPayResult(String transactionId) {

        // Each check is posted to the UI thread with a 1000 ms delay. Because onFailed calls
        // checkPayResult again, polling repeats about once a second until success or the activity
        // is finishing.
        ThreadPool.newUITask(() -> {

            if (isNeedChat) {
                CircleUtils.checkPackageResult(transactionId, new MyCallBackListener() {
                    @Override
                    public void onSuccess() {

                        // The success callback hops back to the UI thread before touching dialogs
                        // or starting the chat.
                        ThreadPool.newUITask(() -> {

                            hideDialog();
                            NormalProgressDialog.stopLoading();
                            MyToastUtils.show(R.string.buy_success);
                            // The chat partner comes from the launching intent: targetUserId (0 if
                            // absent), userCode, nickName and avatar.
                            ChatUtils.jumpToCircleChat(mActivity,
                                    mActivity.getIntent().getLongExtra("targetUserId", 0),
                                    mActivity.getIntent().getStringExtra("userCode"),
                                    mActivity.getIntent().getStringExtra("nickName"),
                                    mActivity.getIntent().getStringExtra("avatar")
                            );
                            mActivity.finish();
                        });
                    }

                    @Override
                    public void onFailed() {
                        // Polling stops once the activity is finishing, so a closed screen does
                        // not keep checking.
                        if (mActivity.isFinishing()) {
                            NormalProgressDialog.stopLoading();
                            return;
                        }
                        checkPayResult(transactionId);
                    }
                });
            } else {
                // Without a chat to open, no status check is made and the screen closes after the
                // one-second delay.
                NormalProgressDialog.stopLoading();
                mActivity.finish();
            }
        }, 1000);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMakeFriendBuyBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText("");
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());

        isNeedChat = mActivity.getIntent().getBooleanExtra("isNeedChat", false);

        initMealAdapter();

        getMealList();
    }

    private void getMealList() {

        CircleRetrofitProvider.getInstance().create(CircleApi.class).getPackageList()
                .enqueue(new CircleHttpCallback<List<PackagesBean>>() {
                    @Override
                    public void onResult(List<PackagesBean> obj) {
                        // The list is replaced rather than appended. The first package is
                        // preselected so confirm has a choice without any tap.
                        mList.clear();
                        mList.addAll(obj);
                        if (!CommonUtils.isEmpty(mList)) {
                            mList.get(0).setCheck(true);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                    }
                });

    }

    private void initMealAdapter() {

        // Packages scroll horizontally.
        DefaultLinearLayoutManager layoutManager = new DefaultLinearLayoutManager(mActivity);
        // horizontal list
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.lvList.setLayoutManager(layoutManager);
        mAdapter = new MFBuyMealAdapter(mActivity, mList);
        mBinding.lvList.setAdapter(mAdapter);
    }

}
