/*
 * Runs the bank-card top-up screen, where the amount and payment channel arrive as intent extras
 * and the user picks or types a card number. On create it binds a list adapter to mList and then
 * fetches the user's usually used cards, preselecting the first one. Tapping a card marks it as
 * the only checked one and copies its value into bankCardNo. Confirm checks that value and then
 * posts a JSON recharge request whose response URL opens in the browser. mList is shared between
 * the adapter and the callbacks, and is only changed in place.
 */
package com.zenremex.easypay.ui.viewmodel;

import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.UsedBankCardAdapter;
import com.zenremex.easypay.databinding.ActivityBankRechargeBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.RechargeBean;
import com.zenremex.easypay.model.UsuallyBankCardsBean;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.RegexUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BankRechargeViewModel extends BaseMVVMViewModel {

    private ActivityBankRechargeBinding mBinding;
    /**
     * Two-way bound fields: money is set from the "money" extra, and bankCardNo is filled by list
     * selection or by the user.
     */
    public ObservableField<String> money = new ObservableField<>("");
    public ObservableField<String> bankCardNo = new ObservableField<>("");
    private String channelCode;
    private UsedBankCardAdapter mAdapter;
    /**
     * Shared by reference with mAdapter, so it is cleared and refilled in place rather than
     * replaced, letting notifyDataSetChanged see the new rows.
     */
    private List<UsuallyBankCardsBean> mList = new ArrayList<>();

    public BankRechargeViewModel(BaseMVVMActivity baseMVVMActivity) {
        super(baseMVVMActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityBankRechargeBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.bank_card);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        mBinding.tvMoneySymbol.setText(ResUtils.getString(R.string.yuan));
        money.set(mActivity.getIntent().getStringExtra("money"));
        channelCode = mActivity.getIntent().getStringExtra("channelCode");

        initAdapter();
        getUsuallyBankCards();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        mBinding.lvBank.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new UsedBankCardAdapter(mActivity, mList);
        mBinding.lvBank.setAdapter(mAdapter);
        // Keeps a single selection: for example, tapping position 1 of three cards sets items 0
        // and 2 unchecked and item 1 checked, copies item 1's getBankCardName() into bankCardNo,
        // and then redraws every row.
        mAdapter.setOnItemClickListener((view, position) -> {
            for (int i = 0; i < mList.size(); i++) {
                UsuallyBankCardsBean bean = mList.get(i);
                if(i == position) {
                    bean.setChecked(true);
                    bankCardNo.set(bean.getBankCardName());
                } else {
                    bean.setChecked(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 获取银行卡常用信息
     */
    private void getUsuallyBankCards() {
        RetrofitProvider.getInstance().create(Api.class).getUsuallyBankCards()
                .enqueue(new HttpCallback<List<UsuallyBankCardsBean>>() {
                    @Override
                    public void onResult(List<UsuallyBankCardsBean> data) {
                        // The list is cleared and refilled from the response. The first card's
                        // value is written into bankCardNo only when the list is non-empty, which
                        // overwrites any text already entered.
                        mList.clear();
                        mList.addAll(data);
                        mAdapter.notifyDataSetChanged();
                        if(!CommonUtils.isEmpty(mList)) {
                            bankCardNo.set(mList.get(0).getBankCardName());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }
                });
    }

    /**
     * 充值提交
     */
    public BindingCommand confirm = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick())  return;
        String bankCard = bankCardNo.get();
        // Validation runs in order: an empty value gives one message, a value failing
        // RegexUtils.checkBankCard gives another, and only a value that passes both reaches
        // recharge().
        if(CommonUtils.isEmpty(bankCard)) {
            MyToastUtils.show(R.string.please_input_bank_card_no);
            return;
        }
        if(!RegexUtils.checkBankCard(bankCard)) {
            MyToastUtils.show(ResUtils.getString(R.string.card_number_format_incorrect));
            return;
        }
        recharge();
    });

    /**
     * 充值
     */
    private void recharge() {
        // The loading dialog opened here is hidden only on error; on success the screen finishes
        // after opening the pay URL.
        showDialog();
        HashMap<String , Object> map = new HashMap<>();
        map.put("payType", channelCode);
        // orderAmount comes from the money string through CommonUtils.formatDouble, and payType
        // carries the channelCode extra unchanged.
        map.put("orderAmount", CommonUtils.formatDouble(money.get()));
        map.put("bankCardNo", bankCardNo.get());
        String json = new Gson().toJson(map);
        // The map is serialized with Gson and posted as a UTF-8 JSON body rather than as form
        // fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class).recharge(requestBody)
                .enqueue(new HttpCallback<RechargeBean>() {
                    @Override
                    public void onResult(RechargeBean data) {
                        SystemUtils.jumpToBrowser(mActivity, data.getPayUrl());
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        hideDialog();
                    }
                });
    }

}
