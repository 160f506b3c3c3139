/*
 * Drives a cash-out screen where the user either taps one of six preset amounts in a three-column
 * grid or types an amount. A tap selects one preset and copies its label into both money and
 * totalMoney. Typing copies the text into totalMoney and clears every preset flag when the text
 * matches no label. The confirm command reads totalMoney, rejects empty input and amounts below 1,
 * and posts the amount as a JSON body to the withdrawCloud endpoint while a progress dialog shows.
 * The grid, adapter and text listener are all set up in onCreate.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.RechargeMoneyAdapter;
import com.zenremex.easypay.databinding.ActivityCashOutCloudBinding;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.TestChoiceBean;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CashOutCloudViewModel extends BaseMVVMViewModel {

    /**
     * Set in onCreate from the host activity and null before that.
     */
    ActivityCashOutCloudBinding mBinding;
    private RechargeMoneyAdapter mAdapter;

    /**
     * Backs the grid. The adapter is given this same list, so flag changes made here appear once
     * notifyDataSetChanged runs.
     */
    private List<TestChoiceBean> mList = new ArrayList<>();

    /**
     * 当前选中的金额
     */
    public ObservableField<String> money = new ObservableField<>("");

    /**
     * 输入框的内容
     */
    public ObservableField<String> totalMoney = new ObservableField<>("");


    public CashOutCloudViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast requires the host activity to have inflated ActivityCashOutCloudBinding, or it
        // throws ClassCastException.
        mBinding = (ActivityCashOutCloudBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.cash_out);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        // The grid, and so mAdapter, is built before the watcher is attached because the watcher's
        // callback calls changeMoneyTypeStatus, which notifies mAdapter.
        initMoneyType();
        mBinding.etAccount.addTextChangedListener(new MyTextChange());
    }


    /**
     * Six labels laid out three per row give two rows, with the first pre-selected. money starts
     * at "100" to match that entry, but totalMoney stays empty, so confirm still asks for an
     * amount until the user taps or types.
     */
    private void initMoneyType() {
        // Clearing first keeps a repeated call from doubling the entries.
        mList.clear();
        mList.add(new TestChoiceBean("100", true));
        mList.add(new TestChoiceBean("200"));
        mList.add(new TestChoiceBean("300"));
        mList.add(new TestChoiceBean("500"));
        mList.add(new TestChoiceBean("1000"));
        mList.add(new TestChoiceBean("2000"));

        GridLayoutManager layoutmanager = new GridLayoutManager(mActivity, 3);
        mAdapter = new RechargeMoneyAdapter(mActivity, mList);
        mAdapter.setOnItemClickListener(this::changeMoneyTypeStatus);
        mBinding.gvMoney.setLayoutManager(layoutmanager);
        mBinding.gvMoney.setAdapter(mAdapter);
        money.set(mList.get(0).getName());
    }


    /**
     * Only the entry at position ends up selected, and its label goes into both fields. Any
     * position outside 0..size-1, such as the -1 the watcher passes, clears every flag and leaves
     * both fields unchanged. Example: position 2 selects "300" and sets money and totalMoney to
     * "300".
     */
    private void changeMoneyTypeStatus(int position) {
        for (int i = 0; i < mList.size(); i++) {
            TestChoiceBean bean = mList.get(i);
            bean.setSelect(false);
            if (i == position) {
                bean.setSelect(true);
                money.set(bean.getName());
                totalMoney.set(bean.getName());
            }
        }
        // The whole list is refreshed because both the old and the new selection change.
        mAdapter.notifyDataSetChanged();
    }


    /**
     * @Desc 输入框文字变化
     */
    private class MyTextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String cache = CommonUtils.formatNull(s);

            // The typed text always replaces the amount confirm will send, even when it matches no
            // preset.
            totalMoney.set(cache);

            // The comparison is an exact string match. A match leaves the current selection as it
            // is rather than selecting the matching entry, while text such as "100.0" counts as no
            // match and clears all flags.
            boolean isExist = false;
            for (TestChoiceBean bean : mList) {
                if (bean.getName().equals(cache)) {
                    isExist = true;
                    break;
                }
            }

            if (!isExist) {
                changeMoneyTypeStatus(-1);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    /**
     * @Desc 确认点击
     */
    public BindingCommand confirm = new BindingCommand<>(() -> {
        // A tap that Utils.isFastDoubleClick reports as a double click sends nothing.
        if (Utils.isFastDoubleClick()) {
            return;
        } else if (CommonUtils.isEmpty(totalMoney.get())) {
            MyToastUtils.show(R.string.please_input_or_choice_cash_money);
            return;
        }

        // The string is converted here, and withdrawCloud applies the minimum to the converted
        // value.
        withdrawCloud(CommonUtils.formatDouble(totalMoney.get()));

    });


    /**
     * @Desc 取现
     */
    private void withdrawCloud(double cash) {
        // The minimum is 1: for example 0.5 shows the limit hint and sends no request.
        if (cash < 1) {
            MyToastUtils.show(R.string.cash_out_limit_hint);
            return;
        }

        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        // The amount goes in as a double, so Gson writes 300 as {"amount":300.0}.
        params.put("amount", cash);

        String jsonStr = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonStr);

        // The request is enqueued, so confirm returns at once, and the dialog stays up until one
        // of the callbacks hides it.
        RetrofitProvider.getInstance()
                .create(Api.class)
                .withdrawCloud(body)
                .enqueue(new HttpCallback<String>() {

                    @Override
                    public void onResult(String url) {
                        hideDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                    }

                    @Override
                    public void onError(String msg) {
                        // The server's message is shown as is before the dialog is dismissed.
                        MyToastUtils.show(msg);
                        hideDialog();
                    }
                });

    }


}
