/*
 * Lets the user pick a currency and type an amount, then posts both as a "SET_MONEY" event on the
 * RxBus and closes the screen. The currency code first comes from the launching intent. It is
 * replaced, and the icon and label redrawn, whenever a "c2c_select_virtual_currency" event
 * arrives. Confirm checks three things in order before posting: a currency is set, the amount is
 * non-empty, and the amount parses above zero.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.activity.C2CSelectCurrencyActivity;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.databinding.ActivityC2CSetMoneyBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.HashMapUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

public class C2CSetMoneyViewModel extends BaseMVVMViewModel {
    private Disposable mSubscription;
    public BindingCommand currency = new BindingCommand(() -> {
        // Rapid repeated taps are dropped so the picker screen opens only once.
        if (com.zenremex.easypay.im.utils.Utils.isFastDoubleClick()) return;
        startActivity(C2CSelectCurrencyActivity.class);
    });
    private String currencyCode;

    public BindingCommand confirm = new BindingCommand(() -> {
        if (com.zenremex.easypay.im.utils.Utils.isFastDoubleClick()) return;
        // The currency is checked before the amount, so when both are empty only the currency
        // toast appears.
        if (CommonUtils.isEmpty(currencyCode)) {
            MyToastUtils.show(R.string.please_select_a_currency);
            return;
        }
        String money = UIUtils.getStrTextView(this.mBinding.etMoney);
        if (CommonUtils.isEmpty(money)) {
            MyToastUtils.show(R.string.please_input_money);
            return;
        }
        // The typed text is parsed only for this check, so "0" or "0.00" falls to the else branch
        // while "12.5" is posted. The posted map carries the raw text, not the parsed number.
        if (CommonUtils.formatDouble(money) > 0) {
            RxBus.getDefault().post(new MsgEvent("SET_MONEY", HashMapUtils.getMapObjectString2("money", money, "currencyCode", currencyCode)));
            mActivity.finish();
        } else {
            // The hint is formatted with a fixed minimum of 0, matching the greater-than-zero
            // check above.
            MyToastUtils.show(String.format(ResUtils.getString(R.string.money_min_hint), 0));
        }
    });
    private ActivityC2CSetMoneyBinding mBinding;

    public C2CSetMoneyViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CSetMoneyBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText("");
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        // The preset code is enough to pass confirm's currency check. The icon and label are drawn
        // only by initCurrency, which runs on a picker event.
        currencyCode = mActivity.getIntent().getStringExtra("currencyCode");
    }

    private void initCurrency() {
        mBinding.ivImage.setVisibility(View.VISIBLE);
        ImageLoaderUtils.loadHeadImage(mActivity, C2CCurrencyUtils.getCurrencyIcon(currencyCode), mBinding.ivImage);
        mBinding.tvContent.setText(currencyCode);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Other event keys fall through the switch and are ignored.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            String key = msgEvent.getBussinessKey();
            switch (key) {
                case "c2c_select_virtual_currency":
                    currencyCode = msgEvent.getOneValue();
                    initCurrency();
                    break;

            }
        });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Takes back the subscription added in registerRxBus, so picker events stop reaching this
        // screen once it is torn down.
        RxSubscriptions.remove(mSubscription);
    }
}
