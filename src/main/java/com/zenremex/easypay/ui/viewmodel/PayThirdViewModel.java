/*
 * Drives the third-party payment confirmation screen: onCreate fetches the order named by the
 * "transactionId" intent extra, fills the avatar, amount, name and detail views, and keeps the
 * result in orderBean. The pay command needs that bean. Without it a tap only repeats the fetch;
 * with it a password dialog collects the password that payOrder submits for the same transaction.
 * Either outcome of payOrder opens the result screen with status 1 or 0 and closes this one.
 * onDestroy blanks the two SDK keys in SpUtil.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityPayThirdBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.ui.activity.ThirdPayResultActivity;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.PreparePayOrderBean;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.MyImageLoader;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayThirdViewModel extends BaseMVVMViewModel {
    private ActivityPayThirdBinding mBinding;
    /**
     * Null until preparePayOrder succeeds; the pay command branches on it, so a failed or
     * still-pending fetch makes a tap refetch instead of paying.
     */
    private PreparePayOrderBean orderBean;

    @Override
    public void onDestroy() {
        // Both keys are overwritten with empty strings rather than removed, on every destroy,
        // whether or not a payment was made.
        SpUtil.putString("SDK_PACKAGE_NAME", "");
        SpUtil.putString("SDK_ORDER_ID", "");
        super.onDestroy();
    }

    public PayThirdViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }
    /**
     * Fast repeated taps are dropped by Utils.isFastDoubleClick before anything else runs.
     */
    public BindingCommand pay = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (orderBean == null) {
            preparePayOrder();
        } else {
            // The button stays disabled while the dialog is in use; the NextListener passed last
            // re-enables it, and payOrder's error path also re-enables it.
            mBinding.tvPay.setEnabled(false);
            PayUtils.showThirdPayPwdDialog(mActivity, orderBean.getAmount(), ResUtils.getString(R.string.third_party_payment)
                    , mBinding.toolBar.tvContent, false, new PayUtils.OnPWDListener() {
                        @Override
                        public void onEnterSuccess(String password, String thansactionId, String msg) {
                            // The amount becomes a string by concatenation, e.g. 12.5 gives
                            // "12.5", which is what the result screen receives as "money".
                            payOrder(password, mBinding.tvPay, "" + orderBean.getAmount());
                        }
                    }, null, new NextListener() {
                        @Override
                        public void onNext() {
                            mBinding.tvPay.setEnabled(true);
                        }
                    });
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityPayThirdBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.confirm_deal);
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        preparePayOrder();
    }

    private void preparePayOrder() {
        showDialog();
        String transactionId = mActivity.getIntent().getStringExtra("transactionId");
        RetrofitProvider.getInstance().create(Api.class)
                .preparePayOrder(transactionId)
                .enqueue(new HttpCallback<PreparePayOrderBean>() {
                    @Override
                    public void onResult(PreparePayOrderBean bean) {
                        orderBean = bean;
                        MyImageLoader.loadImageDefault(mActivity, mBinding.ivImage, bean.getAvatar(), R.drawable.vector_logo);
                        // The amount is parsed as a double, formatted by NumberUtils.decimal,
                        // inserted into the money_set format and then passed through
                        // ChatUtils.getChangeMoney before display.
                        mBinding.ivMoney.setText(ChatUtils.getChangeMoney(String.format(ResUtils.getString(R.string.money_set), NumberUtils.decimal(Double.valueOf(bean.getAmount())))));
                        mBinding.tvName.setText(CommonUtils.formatNull(bean.getName()));
                        // When CommonUtils.isNull reports no detail, the row is set to GONE so it
                        // takes no layout space instead of showing an empty line.
                        if (!CommonUtils.isNull(bean.getDetail())) {
                            mBinding.tvDetails.setText(CommonUtils.formatNull(bean.getDetail()));
                        } else {
                            mBinding.tvDetails.setVisibility(View.GONE);
                        }
                        hideDialog();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        hideDialog();
                    }
                });
    }

    private void payOrder(String pwd, TextView tv_check, String money) {
        showDialog("");
        String transactionId = mActivity.getIntent().getStringExtra("transactionId");
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("password", pwd);
        // The body is the JSON object {"password": pwd}; the transaction id travels as a separate
        // argument to the payOrder endpoint.
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        RetrofitProvider.getInstance().create(Api.class)
                .payOrder(transactionId, body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void bean) {
                        hideDialog();
                        // payType is optional; when it is absent or of another type no bus event
                        // is posted, but the result screen still opens.
                        PayUtils.PAY_TYPE payType= (PayUtils.PAY_TYPE) mActivity.getIntent().getSerializableExtra("payType");
                        if (payType!=null){
                            if (payType.equals(PayUtils.PAY_TYPE.PAY_CIRCLE)){
                                RxBus.getDefault().post(new MsgEvent("pay_circle_success"));
                            }
                            else if (payType.equals(PayUtils.PAY_TYPE.PAY_CIRCLE_RELEASE)){
                                RxBus.getDefault().post(new MsgEvent("pay_circle_release_success"));
                            }
                        }
                        // Status 1 marks success, and the stored password-attempt details are
                        // cleared only on this path, after the navigation call.
                        jumpToResult(1, money);
                        PayUtils.clearPaymentPwdAttemptsDetails();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        tv_check.setEnabled(true);
                        hideDialog();
                        // A failed payment also leaves this screen, with status 0, right after the
                        // toast.
                        jumpToResult(0, money);
                    }
                });
    }

    /**
     * Packs money, status and the caller's "packageName" extra into the result activity's bundle,
     * then finishes this activity so back navigation from the result screen does not land here.
     */
    private void jumpToResult(int status, String money) {
        Bundle bundle = new Bundle();
        bundle.putString("money", money);
        bundle.putInt("status", status);
        bundle.putString("packageName",mActivity.getIntent().getStringExtra("packageName"));
        startActivity(ThirdPayResultActivity.class, bundle);
        mActivity.finish();
    }
}
