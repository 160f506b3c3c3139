/*
 * Lets the user choose or type a payment amount, then opens PayCodeActivity with it. Preset
 * amounts are fetched from the server and turned into grid items with the first one selected. The
 * fetched data is also handed to MoneyUtils, which confirm asks for the allowed minimum and
 * maximum. The edit box and the grid stay in step: picking a preset writes it into the box, and
 * typing updates the total and clears the grid selection unless the text exactly equals a preset
 * name.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.RechargeMoneyAdapter;
import com.zenremex.easypay.databinding.ActivitySetPayMoneyBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.PayQRCodeMoneyBean;
import com.zenremex.easypay.model.TestChoiceBean;
import com.zenremex.easypay.ui.activity.PayCodeActivity;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SetPayMoneyViewModel extends BaseMVVMViewModel {
    private Disposable mSubscription;
    private ActivitySetPayMoneyBinding mBinding;
    private RechargeMoneyAdapter mAdapter;
    /**
     * Preset amounts, one item per fetched value. At most one item is selected at a time.
     */
    private List<TestChoiceBean> mList = new ArrayList<>();

    public SetPayMoneyViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivitySetPayMoneyBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.set_money);
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            // Tells bus subscribers to refresh the balance before the screen closes.
            RxBus.getDefault().post(new MsgEvent("refresh_balance", ""));
            mActivity.finish();
        });
        // The watcher is live before the presets arrive, so early typing reaches
        // changeMoneyTypeStatus while mAdapter is still null.
        mBinding.etAccount.addTextChangedListener(new MyTextChange());
        getPayCodeBean();
    }

    public BindingCommand confirm = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick())
            return;
        // Reads the formatted total under the box, not the raw input.
        if (CommonUtils.isEmpty(UIUtils.getStrTextView(mBinding.tvTotalMoney))) {
            MyToastUtils.show(R.string.please_input_or_choice_money);
            return;
        }
        // Pulls the numeric amount out of the total text and checks it against the MoneyUtils
        // limits. An amount outside them only shows a hint, and the screen stays open.
        double money = NumberUtils.decimalDouble(MoneyUtils.getMoney(UIUtils.getStrTextView(mBinding.tvTotalMoney)));
        if (money > MoneyUtils.getMaxMoneyPay() || money < MoneyUtils.getMinMoneyPay()) {
            if (money > MoneyUtils.getMaxMoneyPay()) {
                MyToastUtils.show(String.format(ResUtils.getString(R.string.money_max_hint), "" + MoneyUtils.getMaxMoneyPay()));
            }

            if (money < MoneyUtils.getMinMoneyPay()) {
                MyToastUtils.show(String.format(ResUtils.getString(R.string.money_min_hint), "" + MoneyUtils.getMinMoneyPay()));
            }

        } else {
            Bundle bundle = new Bundle();
            // The amount travels as a string built from the double, so 50 becomes "50.0".
            bundle.putString("money", money + "");
            startActivity(PayCodeActivity.class, bundle);
            mActivity.finish();
        }

    });


    private void getPayCodeBean() {
        RetrofitProvider.getInstance()
                .create(Api.class)
                .getPayCodeBean()
                .enqueue(new HttpCallback<PayQRCodeMoneyBean>() {
                    @Override
                    public void onResult(PayQRCodeMoneyBean data) {
                        List<Double> list = data.getList();
                        // With an empty list the grid is not built and MoneyUtils is not updated.
                        if (!CommonUtils.isEmpty(list)) {
                            mList.clear();
                            for (Double money : list) {
                                TestChoiceBean bean = new TestChoiceBean();
                                // Names come from Double.toString, so a preset of 100 is stored as
                                // "100.0". The text watcher compares the input with this exact
                                // string.
                                bean.setName(money + "");
                                mList.add(bean);
                            }
                            // Index 0 exists because the list was checked for emptiness just
                            // above.
                            mList.get(0).setSelect(true);
                            initMoneyType();
                            MoneyUtils.setPayCodeInfo(data);
                        }
                    }

                    @Override
                    public void onError(String e) {
                        MyToastUtils.show(e);
                    }
                });
    }

    private void initMoneyType() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        // The adapter is created only here, after the data arrives, which is why
        // changeMoneyTypeStatus checks it for null.
        mAdapter = new RechargeMoneyAdapter(mActivity, mList);

        mAdapter.setOnItemClickListener(this::changeMoneyTypeStatus);
        mBinding.gvMoney.setLayoutManager(gridLayoutManager);

        mBinding.gvMoney.setAdapter(mAdapter);
        // Setting the box text fires the watcher. It finds the matching preset name and returns,
        // so the first item stays selected.
        mBinding.etAccount.setText(mList.get(0).getName());
        mBinding.tvTotalMoney.setText(ChatUtils.getChangeMoney(String.format(ResUtils.getString(R.string.money_set), NumberUtils.decimal(mList.get(0).getName()))));
    }


    /**
     * Clears every item and selects only the one at pos, copying its amount into the box and the
     * total. A pos of -1 matches no index, so it just clears all selections.
     */
    private void changeMoneyTypeStatus(int pos) {

        for (int i = 0; i < mList.size(); i++) {
            TestChoiceBean bean = mList.get(i);
            bean.setSelect(false);
            if (i == pos) {
                bean.setSelect(true);
                // This setText re-enters the watcher, which finds the same preset name and returns
                // without clearing anything.
                mBinding.etAccount.setText(bean.getName());
                mBinding.tvTotalMoney.setText(ChatUtils.getChangeMoney(String.format(ResUtils.getString(R.string.money_set), NumberUtils.decimal(bean.getName()))));
            }
        }

        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }


    private class MyTextChange implements TextWatcher {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            // The match against preset names is exact. With a preset named "100.0", typing "100"
            // does not match, so the selection is cleared even though the amount is equal.
            String money = CommonUtils.formatNull(s);
            mBinding.tvTotalMoney.setText(ChatUtils.getChangeMoney(String.format(ResUtils.getString(R.string.money_set), NumberUtils.decimal(money))));
            // 输入的金额与预设金额一致时保留选中状态，否则清除选中
            for (TestChoiceBean bean : mList) {
                if (bean.getName().equals(money)) {
                    return;
                }
            }
            // Reached only when no preset matched, so every grid item ends up unselected.
            changeMoneyTypeStatus(-1);
        }
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
        });
        // Registered in RxSubscriptions so removeRxBus can remove it.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

}
