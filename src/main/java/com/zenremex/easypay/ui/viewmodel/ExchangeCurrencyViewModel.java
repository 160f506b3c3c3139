/*
 * Drives a currency exchange screen where the user picks a currency to sell (currencyCode) and one
 * to buy (targetCurrencyCode), types an amount on either side, and the other side is recalculated
 * from the pair's price. The intent extras, the two pickers and the swap button all change these
 * codes. After a change, setExchangeCurrency or showExchangeCurrencyName, updateRate and getData
 * refresh the names, the amounts and the price list for the sell currency. The two TextWatchers
 * call updateRate, which detaches the opposite watcher while it writes into that field so the
 * fields do not retrigger each other. Confirming checks the sell amount against the pair's limits,
 * asks for the pay password, then posts the exchange and closes the screen on success.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ListPrice2Adapter;
import com.zenremex.easypay.assetWallet.AssetWalletUtils;
import com.zenremex.easypay.assetWallet.ListPriceUtils;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.databinding.ActivityExchangeCurrencyBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.interfaces.OnNextBigDecimalTwoListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.CurrencyBean;
import com.zenremex.easypay.model.ListPriceBean;
import com.zenremex.easypay.ui.activity.BillActivity;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.utils.LanguageUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.RequestBody;

/**
 * 币种兑换
 */
public class ExchangeCurrencyViewModel extends BaseMVVMViewModel {

    /**
     * Assigned in onCreate from the activity's binding, so every other method relies on onCreate
     * having run first.
     */
    private ActivityExchangeCurrencyBinding mBinding;

    /**
     * Currency being sold: its amount sits in etSellMoney, it is sent as fromCode, and the price
     * list is filtered by it.
     */
    String currencyCode;
    /**
     * Currency being bought: its amount sits in etBuy and it is sent as toCode.
     */
    String targetCurrencyCode;

    /**
     * Opens the picker that replaces targetCurrencyCode.
     */
    public BindingCommand buy = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick())
            return;
        showExchangeCurrencyDialog("buy");
    });
    /**
     * Opens the picker that replaces currencyCode, built from mExchangeList.
     */
    public BindingCommand sell = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick())
            return;
        showRightCurrencyDialog("sell");
    });

    public BindingCommand swap = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick())
            return;
        swapCurrency();
    });

    public BindingCommand exchangeCode = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick())
            return;
        confirmExchange();
    });

    private ListPrice2Adapter mAdapter;
    /**
     * Shared with mAdapter, so getData clears and refills this same instance instead of replacing
     * it.
     */
    private List<ListPriceBean> mList = new ArrayList<>();
    /**
     * Filled asynchronously by getSupportCountry; the buy picker keeps only entries found here, so
     * it offers nothing until that response arrives.
     */
    private List<CurrencyBean> mSupportCountyList = new ArrayList<>(); //支持的国家
    /**
     * Currencies that can be sold for the current target; written only by setExchangeCurrency, so
     * the sell picker shows the result of its last call.
     */
    private List<CurrencyBean> mExchangeList = new ArrayList<>();//可兑换的货币


    public ExchangeCurrencyViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityExchangeCurrencyBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.exchange);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.ivRight.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_currency_bill));
        mBinding.toolBar.ivRight.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            startActivity(BillActivity.class);
        });
        // Both codes come from the launching intent and are used unchecked by the lookups below.
        currencyCode = mActivity.getIntent().getStringExtra("currencyCode");
        targetCurrencyCode = mActivity.getIntent().getStringExtra("targetCurrencyCode");
        showExchangeCurrencyName();
        // getData's callback calls notifyDataSetChanged on mAdapter, so the adapter is created
        // first.
        initAdapter();
        getData(currencyCode);
        getSupportCountry();
        // The watchers are attached before setRate, so when setRate fills etBuy with the minimum,
        // watcherBuy fires and fills the sell amount.
        initEditText();
        setRate();
        checkCurrencySwap();
    }

    /**
     * Looks up the sell-to-buy pair, shows "1 <target name> = <buyPrice> <sell name>" and
     * pre-fills etBuy with the pair's minimum, formatted by the target currency's type; a null
     * bean leaves both untouched.
     */
    private void setRate() {
        ListPriceUtils.getExchangeCurrency(currencyCode, targetCurrencyCode, new ListPriceUtils.OnListPriceDataListener() {
            @Override
            public void onDataSuccess(ListPriceBean bean) {
                if (bean != null) {
                    CurrencyBean targetCurrency = bean.getToInfo();
                    CurrencyBean currency = bean.getFromInfo();
                    mBinding.tvExchangeRate.setText(String.format("1%s=%s%s", LanguageUtil.getShowContent(targetCurrency.getNameCn(), targetCurrency.getNameEn()), C2CUtils.decimalC2CMoney(currency.getType(), bean.getBuyPrice()), LanguageUtil.getShowContent(currency.getNameCn(), currency.getNameEn())));
                    mBinding.etBuy.setText(C2CUtils.decimalC2CMoney(C2CCurrencyUtils.getCurrencyType(targetCurrencyCode), bean.getMin()));
                }
            }
        });
    }

    /**
     * Exchanges the two codes; setExchangeCurrency may then replace the new sell code if it cannot
     * buy the new target.
     */
    private void swapCurrency() {
        String temp = this.targetCurrencyCode;
        this.targetCurrencyCode = currencyCode;
        this.currencyCode = temp;
        setExchangeCurrency();
        getData(currencyCode);
    }

    private void confirmExchange() {
        // Guards only against an empty buy field; the limit check below reads the sell field.
        if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etBuy))) {
            MyToastUtils.show(R.string.please_enter_the_amount_to_purchase);
            return;
        }
        // Disabled to block double submission; each failing path re-enables it, while success
        // finishes the activity.
        mBinding.tvExchange.setEnabled(false);
        // The listener receives the pair's maximum first and minimum second, both in the sell
        // currency. Example: max 1000, min 10, sell amount 5, so the second branch shows the
        // minimum hint and re-enables the button.
        ListPriceUtils.getCurrencyMaxMin(currencyCode, targetCurrencyCode, new OnNextBigDecimalTwoListener() {
            @Override
            public void onNext(BigDecimal bigDecimal, BigDecimal bigDecimal2) {
                BigDecimal money = new BigDecimal(UIUtils.getStrTextView(mBinding.etSellMoney));
                if (money.compareTo(bigDecimal) > 0) {
                    MyToastUtils.show(String.format(ResUtils.getString(R.string.exchange_limit_max_hint), C2CCurrencyUtils.getCurrencySymbol(currencyCode) + C2CUtils.decimalC2CMoney(currencyCode, bigDecimal)));
                    mBinding.tvExchange.setEnabled(true);
                } else if (bigDecimal2.compareTo(money) > 0) {
                    MyToastUtils.show(String.format(ResUtils.getString(R.string.exchange_limit_min_hint), C2CCurrencyUtils.getCurrencySymbol(currencyCode) + C2CUtils.decimalC2CMoney(currencyCode, bigDecimal2)));
                    mBinding.tvExchange.setEnabled(true);
                } else {
                    // Only the first callback, which carries the password, proceeds to exchange;
                    // the other three just re-enable the button.
                    PayUtils.showC2CPayPwdDialog(mActivity, money, currencyCode, ResUtils.getString(R.string.exchange), mBinding.toolBar.tvContent, (pwd, code, err) -> {
                        exchange(pwd);
                    }, () -> {
                        mBinding.tvExchange.setEnabled(true);
                    }, () -> {
                        mBinding.tvExchange.setEnabled(true);
                    }, () -> {
                        mBinding.tvExchange.setEnabled(true);
                    });
                }
            }
        });
    }

    private void initEditText() {
        mBinding.etBuy.addTextChangedListener(watcherBuy);
        mBinding.etSellMoney.addTextChangedListener(watcherSell);
    }

    /**
     * Sends money (sell field text), fromCode and toCode as a JSON body; the loading dialog is
     * hidden only on error because success closes the screen.
     */
    public void exchange(String payPwd) {
        showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("money", UIUtils.getStrEditView(mBinding.etSellMoney));
        map.put("fromCode", currencyCode);
        map.put("toCode", targetCurrencyCode);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);
        C2CRetrofitProvider.getInstance().create(C2CApi.class).exchange(requestBody).enqueue(new C2CHttpCallback<Void>() {
            @Override
            public void onResult(Void aVoid) {
                MyToastUtils.show(R.string.buy_success);
                // Broadcasts "exchange_success" over RxBus so other subscribers can react to the
                // completed exchange.
                RxBus.getDefault().post(new MsgEvent("exchange_success"));
                mActivity.finish();
            }

            @Override
            public void onError(String code) {
                MyToastUtils.show(code);
                hideDialog();
                mBinding.tvExchange.setEnabled(true);
            }
        });
    }

    private void showCurrencyDialog() {

    }

    /**
     * Fills tvBuy with the target's name and tvSell with the sell currency's name, in the language
     * LanguageUtil picks.
     */
    private void showExchangeCurrencyName() {
        C2CCurrencyUtils.getCurrency(targetCurrencyCode, bean -> {
            mBinding.tvBuy.setText(LanguageUtil.getShowContent(bean.getNameCn(), bean.getNameEn()));
        });
        C2CCurrencyUtils.getCurrency(currencyCode, bean -> {
            mBinding.tvSell.setText(LanguageUtil.getShowContent(bean.getNameCn(), bean.getNameEn()));
        });
    }

    /**
     * Reloads the currencies that can be sold for the current target. If the current sell code is
     * not among them, it switches to the first one and reloads the price list. Example: list [A,
     * B] and currencyCode C gives currencyCode A. An empty list keeps the old code.
     */
    public void setExchangeCurrency() {
        ListPriceUtils.getSellCurrencyFromBuy(targetCurrencyCode, list -> {
            mExchangeList.clear();
            mExchangeList.addAll(list);
            List<String> sellCodes = mExchangeList.stream()
                    .map(CurrencyBean::getCode)
                    .collect(Collectors.toList());
            if (!CommonUtils.isEmpty(sellCodes) && !sellCodes.contains(currencyCode)) {
                currencyCode = sellCodes.get(0);
                getData(currencyCode);
            }
            showExchangeCurrencyName();
            // Recomputes the sell amount from the buy field for the new pair.
            updateRate(1);
            checkCurrencySwap();
        });
    }

    /**
     * Enables the swap button only when the reverse pair (target to sell) has price data; a null
     * bean disables it.
     */
    private void checkCurrencySwap() {
        ListPriceUtils.getExchangeCurrency(targetCurrencyCode, currencyCode, new ListPriceUtils.OnListPriceDataListener() {
            @Override
            public void onDataSuccess(ListPriceBean bean) {
                mBinding.ivSwap.setEnabled(bean != null);
            }
        });
    }

    private void showRightCurrencyDialog(String type) {
        showBottomDialog(type, mExchangeList.stream()
                .map(bean -> LanguageUtil.getShowContent(bean.getNameCn(), bean.getNameEn()))
                .collect(Collectors.toList()), mExchangeList);
    }

    private void showExchangeCurrencyDialog(String type) {
        ListPriceUtils.getListPriceList(null, null, new ListPriceUtils.OnListPriceInfoListener() {//获取价格列表
            @Override
            public void onDataSuccess(List<ListPriceBean> listData) {
                // Collects the distinct from-codes of all prices, minus the current target, as buy
                // candidates.
                List<String> buyCodes = listData.stream()
                        .filter(bean -> !bean.getFromCode().equals(targetCurrencyCode))
                        .map(ListPriceBean::getFromCode)
                        .distinct()
                        .collect(Collectors.toList());
                List<CurrencyBean> list = new ArrayList<>();
                // Keeps the supported-country order and drops codes with no price entry.
                for (CurrencyBean bean : mSupportCountyList) {
                    if (buyCodes.contains(bean.getCode())) {
                        list.add(bean);
                    }
                }
                showBottomDialog(type, list.stream()
                        .map(bean -> LanguageUtil.getShowContent(bean.getNameCn(), bean.getNameEn())).collect(Collectors.toList()), list);
            }
        });
    }

    /**
     * The selected index points into list because contentList is mapped from that same list in the
     * same order.
     */
    private void showBottomDialog(String type, List<String> contentList, List<CurrencyBean> list) {
        DialogUtils.showBottomListDialog(mActivity, contentList, index -> {
            // "buy" changes the target and re-validates the sell code; any other type changes the
            // sell code directly and refreshes names, amounts and prices.
            if (type.equals("buy")) {
                targetCurrencyCode = list.get(index).getCode();
                setExchangeCurrency();
            } else {
                currencyCode = (list.get(index).getCode());
                showExchangeCurrencyName();
                updateRate(1);
                getData(list.get(index).getCode());
            }
        });
    }

    /**
     * Type 1 means the buy field changed and the sell field is recalculated; any other value
     * recalculates the buy field from the sell field.
     */
    private void updateRate(int type) {
        // With a missing code or an empty check result, it clears the rate label and sell amount,
        // detaching watcherSell so the clearing does not call back here.
        if (CommonUtils.isEmpty(currencyCode) || CommonUtils.isEmpty(targetCurrencyCode) || CommonUtils.isEmpty(mBinding.etBuy)) {
            mBinding.tvExchangeRate.setText("");
            mBinding.etSellMoney.removeTextChangedListener(watcherSell);
            mBinding.etSellMoney.setText("");
            mBinding.etSellMoney.addTextChangedListener(watcherSell);
            return;
        }
        // The field about to be written loses its watcher now; the callback reattaches it in every
        // branch, including a null bean.
        boolean buyIsChange = type == 1;
        if (buyIsChange) {
            mBinding.etSellMoney.removeTextChangedListener(watcherSell);
        } else {
            mBinding.etBuy.removeTextChangedListener(watcherBuy);
        }
        ListPriceUtils.getExchangeCurrency(currencyCode, targetCurrencyCode, new ListPriceUtils.OnListPriceDataListener() {
            @Override
            public void onDataSuccess(ListPriceBean bean) {
                if (bean != null) {
                    // The rate is the reciprocal of buyPrice to 6 places. Example: buyPrice 2
                    // gives rate 0.5, and buy 10 gives sell 10 × 0.5 = 5.
                    BigDecimal rate = NumberUtils.divBigDecimal(BigDecimal.ONE, bean.getBuyPrice(), 6);
                    String newText;
                    if (buyIsChange) {
                        String edit = UIUtils.getStrEditView(mBinding.etBuy);
                        BigDecimal result = new BigDecimal(CommonUtils.isEmpty(edit) ? "0" : edit);
                        result = C2CUtils.multiply(result, rate);
                        newText = C2CUtils.decimalC2CMoney(C2CCurrencyUtils.getCurrencyType(currencyCode), result);
                    } else {
                        String edit = UIUtils.getStrEditView(mBinding.etSellMoney);
                        BigDecimal result = new BigDecimal(CommonUtils.isEmpty(edit) ? "0" : edit);
                        // Reverse path: the sell amount is divided by the same rate, rounded
                        // half-up to 2 places, so sell 5 gives 5 / 0.5 = 10.00.
                        result = result.divide(rate, 2, BigDecimal.ROUND_HALF_UP);
                        newText = C2CUtils.decimalC2CMoney(C2CCurrencyUtils.getCurrencyType(targetCurrencyCode), result);
                    }
                    if (buyIsChange) {
                        mBinding.etSellMoney.setText(newText);
                        mBinding.etSellMoney.addTextChangedListener(watcherSell);
                    } else {
                        mBinding.etBuy.setText(newText);
                        mBinding.etBuy.addTextChangedListener(watcherBuy);
                    }
                    // Unlike setRate, this label shows the computed rate rather than buyPrice,
                    // formatted by the sell currency's type.
                    mBinding.tvExchangeRate.setText(String.format("1%s=%s%s", LanguageUtil.getShowContent(bean.getToInfo().getNameCn(), bean.getToInfo().getNameEn()), C2CUtils.decimalC2CMoney(C2CCurrencyUtils.getCurrencyType(currencyCode), rate), LanguageUtil.getShowContent(bean.getFromInfo().getNameCn(), bean.getFromInfo().getNameEn())));
                } else if (buyIsChange) {
                    mBinding.etSellMoney.addTextChangedListener(watcherSell);
                } else {
                    mBinding.etBuy.addTextChangedListener(watcherBuy);
                }
            }
        });
    }

    /**
     * Any edit to the buy amount recalculates the sell amount.
     */
    TextWatcher watcherBuy = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateRate(1);
        }
    };
    /**
     * Any edit to the sell amount recalculates the buy amount.
     */
    TextWatcher watcherSell = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateRate(2);
        }
    };

    /**
     * 获取支持的国家
     */
    private void getSupportCountry() {
        // A declared IOException from the request is reported with a toast; the list then stays as
        // it was.
        try {
            AssetWalletUtils.getSupportCountry(list -> {
                mSupportCountyList.clear();
                mSupportCountyList.addAll(list);
            });
        } catch (IOException e) {
            e.printStackTrace();
            MyToastUtils.show(R.string.request_failed);
        }
    }

    /**
     * Fetches every price and keeps those whose fromCode matches, then shows the newest updateTime
     * among them.
     */
    private void getData(String fromCode) {
        ListPriceUtils.getListPriceList(null, null, list -> {
            mList.clear();
            if (!CommonUtils.isEmpty(list)) {
                list = list.stream().filter(bean -> bean.getFromCode().equals(fromCode)).collect(Collectors.toList());
                if (!CommonUtils.isEmpty(list)) {
                    mList.addAll(list);
                    // getAsLong cannot fail here because the list was just checked to be
                    // non-empty.
                    mBinding.tvTime.setText(DateFormatUtil.longToYYYYMMDDHHMMSS(mList.stream().mapToLong(ListPriceBean::getUpdateTime).max().getAsLong()));
                }
            }
            // Notified even when nothing matched, so rows from the previous currency disappear.
            mAdapter.notifyDataSetChanged();
        });
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new ListPrice2Adapter(mActivity, mList);
        mBinding.lvList.setAdapter(mAdapter);
    }
}
