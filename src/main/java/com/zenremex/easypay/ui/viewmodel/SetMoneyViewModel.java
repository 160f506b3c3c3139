/*
 * Collects a receipt amount and an optional remark, then either returns the amount to the calling
 * screen or submits a receive request for it. The path confirm takes depends on whether the intent
 * carried a userCode. Without one, the amount is posted on the RxBus as a SET_MONEY event and the
 * screen closes. With one, receiveMoney sends a JSON request built from userCode, the amount, the
 * intent's code and the remark.
 */
package com.zenremex.easypay.ui.viewmodel;

import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivitySetMoneyBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.MoneyBean;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingAction;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SetMoneyViewModel extends BaseMVVMViewModel {

    private ActivitySetMoneyBinding mBinding;
    //    收款码获取的code
    private String code;
    private String userCode;

    public SetMoneyViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivitySetMoneyBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.set_receipt_amount);
        code = mActivity.getIntent().getStringExtra("code");
        userCode = mActivity.getIntent().getStringExtra("userCode");
        // The keyboard is closed before the screen finishes.
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            SystemUtils.closeSoftKeyBoard(mActivity);
            mActivity.finish();
        });
    }

    /**
     * 金额
     */
    public ObservableField<String> money = new ObservableField<>("");


    /**
     * 备注
     */
    public ObservableField<String> remark = new ObservableField<>("");


    /**
     * The only check is that the amount is not empty. Any further validation happens on the server
     * or in whoever receives the SET_MONEY event.
     */
    public BindingCommand confirm = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (Utils.isFastDoubleClick())
                return;
            if (CommonUtils.isEmpty(money.get())) {
                MyToastUtils.show(R.string.please_input_money);
                return;
            }
            // An empty userCode means the amount only goes back over the bus and no request is
            // sent.
            if (CommonUtils.isEmpty(userCode)) {
                RxBus.getDefault().post(new MsgEvent("SET_MONEY", money.get()));
                mActivity.finish();
            } else {
                receiveMoney();
            }
        }
    });


    private void receiveMoney() {

        Map<String, Object> map = new HashMap<>();
        // The fields are converted with CommonUtils before Gson serialises the map. The comment
        // key is left out entirely when the remark is empty.
        map.put("receive", CommonUtils.formatLong(userCode));
        map.put("money", CommonUtils.formatDouble(money.get()));
        map.put("code", code);
        if (!CommonUtils.isEmpty(remark.get())) {
            map.put("comment", CommonUtils.formatNull(remark.get()));
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        RetrofitProvider.getInstance()
                .create(Api.class)
                .receiveMoneyForCode(body)
                .enqueue(new HttpCallback<MoneyBean>() {
                    @Override
                    public void onResult(MoneyBean data) {


                        // A status of 2 or 3 shows the org_hold_hint message instead of the plain
                        // success message. The screen closes in both cases.
                        MyToastUtils.show((data.getStatus() == 2 || data.getStatus() == 3) ? R.string.org_hold_hint : R.string.operating_success);
                        mActivity.finish();

                    }

                    @Override
                    public void onError(String e) {
                        // Shows the server's error text and keeps the screen open so the user can
                        // try again.
                        MyToastUtils.show(e);
                    }
                });
    }

}
