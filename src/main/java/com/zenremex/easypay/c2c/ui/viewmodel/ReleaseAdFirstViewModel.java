/*
 * Drives the first step of posting a C2C ad: choosing buy or sell, a digital currency, a fiat
 * currency, and either a fixed price or a floating percentage of a reference price. onCreate must
 * run first, because it takes the fragment's binding and loads the default currency pair. Each
 * pair change goes through initCurrency, which fetches the exchange-rate bean and derives the
 * allowed bounds from it. The price field's watcher and check() test input against those bounds.
 * The getters then read the chosen values back from the shared fields and the price field.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.C2CUtils.C2C_TYPE;
import com.zenremex.easypay.c2c.model.C2CExchangeRateBean;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.c2c.utils.C2CExchangeRateUtils;
import com.zenremex.easypay.databinding.FragmentReleaseAdFirstBinding;
import com.zenremex.easypay.im.interfaces.OnNextPositionListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.utils.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ReleaseAdFirstViewModel extends BaseMVVMViewModel {
    /**
     * Buy and Fixed are the defaults until the user taps the other buttons.
     */
    private C2C_TYPE adType = C2C_TYPE.Buy, priceType = C2C_TYPE.Fixed;
    private String legalTender, virtualCurrency;
    private List<String> legalTenderList = new ArrayList<>();
    private List<String> virtualCurrencyList = new ArrayList<>();
    private Drawable errorBg;
    private int unSelectTextColor, selectTextColor;
    private C2CExchangeRateBean exchangeRateBean;
    /**
     * Percent bounds, stored as the bean's indices times 100: an index of 0.9 becomes 90.
     */
    BigDecimal minFluctuation, maxFluctuation;

    private FragmentReleaseAdFirstBinding mBinding;

    public ReleaseAdFirstViewModel(BaseMVVMFragment baseMVVMFragment) {
        super(baseMVVMFragment);
    }

    /**
     * In fixed mode this writes the typed price into the same bean that floating mode and getPrice
     * read. new BigDecimal throws NumberFormatException on empty or non-numeric text, so run
     * check() first.
     */
    public C2CExchangeRateBean getExchangeRateBean() {
        if (exchangeRateBean != null && priceType.equals(C2C_TYPE.Fixed)) {
            exchangeRateBean.setFixedPrice(new BigDecimal(UIUtils.getStrEditView(mBinding.etPrice)));
        }
        return exchangeRateBean;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (FragmentReleaseAdFirstBinding) mFragment.mBinding;
        initDrawable();
        initEditText();
    }

    private void initEditText() {
        mBinding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint and red background are cleared on every edit, so an earlier error
                // disappears once the text changes.
                mBinding.tvPriceHint.setVisibility(View.GONE);
                mBinding.layoutPrice.setBackground(ResUtils.getDrawable(R.drawable.bg_gray_rectangle_5));
                // A lone "." is skipped because new BigDecimal(".") would throw while the user is
                // still typing a decimal.
                if (CommonUtils.isEmpty(s) || s.toString().equals(".")) {
                    return;
                }
                BigDecimal input = new BigDecimal(s.toString());
                if (priceType.equals(C2C_TYPE.Fixed)) {
                    // The input is flagged only if it equals neither bound and lies outside them,
                    // so the range is inclusive. With minPrice 6.3 and maxPrice 7.7, 7.7 passes
                    // and 7.8 is flagged.
                    if (input.compareTo(maxPrice)!=0 && input.compareTo(minPrice)!=0
                            && (input.compareTo(maxPrice) > 0 || minPrice.compareTo(input) > 0)) {
                        mBinding.tvPriceHint.setVisibility(View.VISIBLE);
                        mBinding.tvPriceHint.setText(String.format(ResUtils.getString(R.string.fixed_price_hint), minPrice, maxPrice));
                        mBinding.layoutPrice.setBackground(errorBg);
                    }
                } else {
                    if (input.compareTo(maxFluctuation)!=0 && input.compareTo(minFluctuation)!=0
                            && (input.compareTo(maxFluctuation) > 0 || minFluctuation.compareTo(input) > 0)) {
                        mBinding.tvPriceHint.setVisibility(View.VISIBLE);
                        mBinding.tvPriceHint.setText(String.format(ResUtils.getString(R.string.float_index_hint), minFluctuation, maxFluctuation));
                        mBinding.layoutPrice.setBackground(errorBg);
                    }
                    // The preview shows the reference price times the percentage over 100: 105
                    // typed against 7.00 shows 7.35. It updates even when the value is out of
                    // range.
                    mBinding.tvSetPrice.setText(C2CUtils.formatMoney(C2CCurrencyUtils.getCurrencySymbol(legalTender), C2CUtils.decimalLegalTenderMoney(C2CUtils.multiply(exchangeRateBean.getFixedPrice(), C2CUtils.divideEight(input, new BigDecimal("100"))))));
                }
            }
        });
    }

    private void initDrawable() {
        errorBg = ResUtils.getDrawable(R.drawable.bg_red_rectangle_5);
        selectTextColor = ResUtils.getColor(R.color.text_default_color);
        unSelectTextColor = ResUtils.getColor(R.color.text_hint_default_color);
        //设置默认数据
        virtualCurrencyList = C2CExchangeRateUtils.getC2CVirtualList();
        // The virtual list must be non-empty, or get(0) throws.
        virtualCurrency = virtualCurrencyList.get(0);
        legalTenderList = C2CExchangeRateUtils.getC2CLegalTenderList(virtualCurrency);
        // If no fiat currency is listed, legalTender stays null and is passed to initCurrency as
        // is.
        if (!CommonUtils.isEmpty(legalTenderList)) {
            legalTender = legalTenderList.get(0);
        }
        initCurrency(legalTender, virtualCurrency);
    }

    public BindingCommand buy = new BindingCommand(() -> {
        adType = C2C_TYPE.Buy;
        changeAdTypeStatus();
    });
    public BindingCommand sell = new BindingCommand(() -> {
        adType = C2C_TYPE.Sell;
        changeAdTypeStatus();
    });

    public BindingCommand currency = new BindingCommand(() -> {
        // The double-click guard stops a second tap from opening a second picker dialog.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        showVirtual();
    });

    public BindingCommand fiatCurrency = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        showLegalTender();
    });

    public BindingCommand fixed = new BindingCommand(() -> {
        priceType = C2C_TYPE.Fixed;
        changePriceStatus();
    });

    public BindingCommand floating = new BindingCommand(() -> {
        priceType = C2C_TYPE.Fluctuation;
        changePriceStatus();
    });

    public BindingCommand reduce = new BindingCommand(() -> {
        plusOrMinus(0);
    });

    public BindingCommand add = new BindingCommand(() -> {
        plusOrMinus(1);
    });

    /**
     * isAdd is 1 to step up and anything else to step down, by 0.01. In floating mode that step is
     * 0.01 percent.
     */
    private void plusOrMinus(int isAdd) {
        if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etPrice))) {
            return;
        }
        double price = CommonUtils.formatDouble(UIUtils.getStrEditView(mBinding.etPrice));
        double num;
        if (isAdd == 1) {
            num = price + 0.01;
            num = NumberUtils.decimalDouble(num);
        } else {
            num = price - 0.01;
            num = NumberUtils.decimalDouble(num);
        }
        // setText fires the watcher, so the stepped value is checked again: 7.00 becomes 7.01.
        mBinding.etPrice.setText(StringUtil.formatString(num));
    }

    /**
     * Both stay zero until initCurrency succeeds, so fixed-mode checks before then compare against
     * zero.
     */
    BigDecimal minPrice = BigDecimal.ZERO, maxPrice = BigDecimal.ZERO;


    /**
     * Takes the first bean from the loaded list and passes its pair back through initCurrency,
     * which looks the rate up again.
     */
    private void firstSetCurrency() {
        C2CExchangeRateUtils.getC2CExchangeRateList(new C2CExchangeRateUtils.OnExchangeRateListDataListener() {
            @Override
            public void onDataSuccess(List<C2CExchangeRateBean> dataList) {
                exchangeRateBean = dataList.get(0);
                virtualCurrency = exchangeRateBean.getVirtualCurrency();
                legalTender = exchangeRateBean.getLegalTender();
                initCurrency(legalTender, virtualCurrency);
            }
        });
    }

    private void initCurrency(String legalTender, String virtualCurrency) {
        // The lookup result is assigned only after the null check. On failure, exchangeRateBean,
        // legalTender, virtualCurrency and the views keep their previous values.
        C2CExchangeRateBean bean = C2CExchangeRateUtils.getC2CExchangeRate(legalTender, virtualCurrency);
        if (bean == null) {
            DialogUtils.showConfirmNoCancelDialog(mFragment.getActivity(), R.string.tip, R.string.c2c_hint_20, new DialogUtils.MyOnConfirmListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {

                }
            });
            return;
        }
        exchangeRateBean = bean;
        this.legalTender = legalTender;
        this.virtualCurrency = virtualCurrency;
        //设置默认值
        mBinding.tvCurrency.setText(this.virtualCurrency);
        mBinding.tvFiatCurrency.setText(this.legalTender);

        // These feed the floating hint and checks. Indices of 0.9 and 1.1 give a hint of "90-110".
        minFluctuation = C2CUtils.multiply(exchangeRateBean.getMinPriceFluctuationIndex(), new BigDecimal("100"));
        maxFluctuation = C2CUtils.multiply(exchangeRateBean.getMaxPriceFluctuationIndex(), new BigDecimal("100"));

        // Fixed-price bounds scale the reference price by the same indices: 7.00 × 0.9 = 6.3 and
        // 7.00 × 1.1 = 7.7.
        minPrice = C2CUtils.multiply(exchangeRateBean.getFixedPrice(), exchangeRateBean.getMinPriceFluctuationIndex());
        maxPrice = C2CUtils.multiply(exchangeRateBean.getFixedPrice(), exchangeRateBean.getMaxPriceFluctuationIndex());

        // Both refreshes are needed because the market price and the default price come from the
        // new bean.
        changeAdTypeStatus();
        changePriceStatus();
    }

    //切换 买入 卖出 按钮
    private void changeAdTypeStatus() {
        // This reads exchangeRateBean, so it needs a successful initCurrency to have run before.
        boolean isBuy = adType.equals(C2C_TYPE.Buy);
        mBinding.tvBuy.setBackground(ResUtils.getDrawable(isBuy ? R.drawable.bg_white_line_gray_rectangle_5 : R.drawable.bg_gray_rectangle_5));
        mBinding.tvSell.setBackground(ResUtils.getDrawable(isBuy ? R.drawable.bg_gray_rectangle_5 : R.drawable.bg_white_line_gray_rectangle_5));
        mBinding.tvBuy.setTextColor(isBuy ? selectTextColor : unSelectTextColor);
        mBinding.tvSell.setTextColor(isBuy ? unSelectTextColor : selectTextColor);
        mBinding.tvMarketTitle.setText(isBuy ? R.string.highest_market_price : R.string.lowest_market_price);
        // Buying shows the bean's highest market price and selling its lowest, matching the title
        // set above.
        mBinding.tvMarketPrice.setText(C2CUtils.formatMoney(C2CCurrencyUtils.getCurrencySymbol(this.legalTender), isBuy ? exchangeRateBean.getMaxPrice() : exchangeRateBean.getMinPrice()));
    }

    //切换按钮 固定价格 和 指数
    private void changePriceStatus() {
        boolean isFixed = priceType.equals(C2C_TYPE.Fixed);
        mBinding.tvFixedPrice.setBackground(ResUtils.getDrawable(isFixed ? R.drawable.bg_white_line_gray_rectangle_5 : R.drawable.bg_gray_rectangle_5));
        mBinding.tvFloatingPrice.setBackground(ResUtils.getDrawable(isFixed ? R.drawable.bg_gray_rectangle_5 : R.drawable.bg_white_line_gray_rectangle_5));
        mBinding.tvFixedPrice.setTextColor(isFixed ? selectTextColor : unSelectTextColor);
        mBinding.tvFloatingPrice.setTextColor(isFixed ? unSelectTextColor : selectTextColor);
        mBinding.tvPriceTitle.setText(isFixed ? R.string.fixed_price : R.string.floating_price);
        if (priceType.equals(C2C_TYPE.Fixed)) {
            mBinding.etPrice.setHint(R.string.please_input_amount);
            mBinding.tvPercent.setVisibility(View.GONE);
            // Setting the text fires the watcher, so the default fixed price is checked against
            // the new bounds right away.
            mBinding.etPrice.setText(C2CUtils.decimalLegalTenderMoney(exchangeRateBean.getFixedPrice()));
            mBinding.layoutSetPrice.setVisibility(View.GONE);
        } else {
            mBinding.tvPercent.setVisibility(View.VISIBLE);
            mBinding.etPrice.setHint(String.format("%s-%s", minFluctuation, maxFluctuation));
            // Clearing the field makes the watcher return early after hiding any old error, and
            // the user must type a percentage.
            mBinding.etPrice.setText("");
            mBinding.layoutSetPrice.setVisibility(View.VISIBLE);
            mBinding.tvSetPrice.setText(C2CUtils.formatMoney(C2CCurrencyUtils.getCurrencySymbol(this.legalTender), C2CUtils.decimalLegalTenderMoney(exchangeRateBean.getFixedPrice())));
        }
    }

    //选择法币
    private void showLegalTender() {
        DialogUtils.showBottomListDialog(mFragment.getActivity(), legalTenderList, new OnNextPositionListener() {
            @Override
            public void onNext(int which) {
                // The picked fiat currency is paired with the current digital currency, and a
                // failed lookup leaves everything unchanged.
                initCurrency(legalTenderList.get(which), virtualCurrency);
            }
        });
    }

    //选择数字货币
    private void showVirtual() {
        DialogUtils.showBottomListDialog(mFragment.getActivity(), virtualCurrencyList, new OnNextPositionListener() {
            @Override
            public void onNext(int which) {
                String virtual = virtualCurrencyList.get(which);
                // The fiat list is fetched before initCurrency. An empty list shows a toast, and
                // the current pair is kept.
                List<String> list = C2CExchangeRateUtils.getLegalTenderList(virtual);
                if (CommonUtils.isEmpty(list)) {
                    MyToastUtils.show(R.string.c2c_hint_20);
                    return;
                }
                initCurrency(list.get(0), virtual);
                // This is true after initCurrency accepted the new pair, or when the chosen
                // currency was already current. Only then is the fiat picker list replaced.
                if (virtual.equals(virtualCurrency)) {
                    legalTenderList = list;
                }
            }
        });
    }

    /**
     * Returns false and shows a toast on empty or out-of-range input. It uses the same inclusive
     * rule as the watcher: price bounds in fixed mode, percent bounds in floating mode.
     */
    public boolean check() {

        String input = UIUtils.getStrEditView(mBinding.etPrice);
        if (CommonUtils.isEmpty(input)) {
            MyToastUtils.show(R.string.price_hint);
            return false;
        }
        BigDecimal inputValue = new BigDecimal(input);
        if (priceType.equals(C2C_TYPE.Fixed)) {
            if (inputValue.compareTo(maxPrice)!=0 && inputValue.compareTo(minPrice)!=0
                    && (inputValue.compareTo(maxPrice) > 0 || minPrice.compareTo(inputValue) > 0)) {
                MyToastUtils.show(R.string.order_limit_hint);
                return false;
            }
        } else {
            if (inputValue.compareTo(maxFluctuation)!=0 && inputValue.compareTo(minFluctuation)!=0
                    && (inputValue.compareTo(maxFluctuation) > 0 || minFluctuation.compareTo(inputValue) > 0)) {
                MyToastUtils.show(R.string.order_limit_hint);
                return false;
            }
        }
        return true;
    }

    public String getLegalTender() {
        return legalTender;
    }

    public String getVirtualCurrency() {
        return virtualCurrency;
    }

    public String getPriceType() {
        // Returns the enum name, "Fixed" or "Fluctuation".
        return priceType.name();
    }

    public String getTransactionType() {
        // Returns "Buy" or "Sell".
        return adType.name();
    }

    /**
     * A fixed ad sends the typed price. A floating ad sends the bean's reference price, and
     * getFluctuationIndex carries the percentage.
     */
    public BigDecimal getPrice() {
        if (getPriceType().equals(C2C_TYPE.Fixed.name())) {
            return new BigDecimal(UIUtils.getStrEditView(mBinding.etPrice));
        } else {
            return exchangeRateBean.getFixedPrice();
        }
    }

    //指数
    public double getFluctuationIndex() {
        // Fixed ads report an index of 1, meaning the price is used unchanged.
        if (getPriceType().equals(C2C_TYPE.Fixed.name())) {
            return 1;
        }

        // Turns the typed percentage back into an index: 105 becomes 1.05.
        return C2CUtils.divideEight(new BigDecimal(UIUtils.getStrEditView(mBinding.etPrice)), new BigDecimal("100")).doubleValue();
    }

}
