/*
 * Drives a screen that sells virtual currency against one advertisement. onCreate reads the ad
 * from the intent, derives the unit price and the amount and quantity limits, sets up the input
 * mode and its text watcher, and then loads the wallet balance. The user enters either a
 * legal-tender amount or a virtual-currency quantity; the watcher checks it against the limits and
 * refreshes the derived totals. The sell command checks the limits, the balance and the payment
 * method again, then posts a JSON order and opens the receipt-confirmation screen. The chosen
 * payment method comes back over RxBus, and every step reads the shared price, limits, balance and
 * mode fields.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.C2CUtils.C2C_TYPE;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CADBean;
import com.zenremex.easypay.c2c.model.C2COrderBean;
import com.zenremex.easypay.c2c.model.C2CPaymentMethodBean;
import com.zenremex.easypay.c2c.model.C2CWalletBean;
import com.zenremex.easypay.c2c.ui.activity.C2CConfirmReceiptActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CPaymentMethodActivity;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.databinding.ActivityC2CSellCurrencyBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static com.zenremex.easypay.c2c.C2CUtils.C2C_TYPE.AMOUNT;
import static com.zenremex.easypay.c2c.C2CUtils.C2C_TYPE.QUANTITY;
import static com.zenremex.easypay.c2c.C2CUtils.decimalC2CMoney;
import static com.zenremex.easypay.c2c.C2CUtils.decimalLegalTenderMoney;
import static com.zenremex.easypay.c2c.C2CUtils.decimalVirtualMoney;
import static com.zenremex.easypay.c2c.C2CUtils.formatMoney;
import static com.zenremex.easypay.c2c.C2CUtils.initPaymentShow;
import static com.zenremex.easypay.c2c.C2CUtils.multiply;
import static com.zenremex.easypay.c2c.C2CUtils.multiplyAbandon;
import static com.zenremex.easypay.c2c.utils.C2CCurrencyUtils.getCurrencyType;
import static com.zenremex.easypay.im.utils.CommonUtils.formatNull;
import static com.zenremex.easypay.im.utils.CommonUtils.isEmpty;
import static com.zenremex.easypay.im.utils.Utils.isFastDoubleClick;
import static com.zenremex.easypay.utils.BundleUtils.getBundleBooleanFour;
import static com.zenremex.easypay.utils.UIUtils.getStrEditView;

public class C2CSellCurrencyViewModel extends BaseMVVMViewModel {
    public C2CSellCurrencyViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    private ActivityC2CSellCurrencyBinding mBinding;
    /**
     * Input mode: AMOUNT means the field holds legal-tender money, QUANTITY means it holds virtual
     * currency, and every validation and conversion branches on it.
     */
    private C2C_TYPE type = AMOUNT;
    private Disposable mSubscription;
    /**
     * -1 means no payment method has been picked yet; sell refuses any negative id, and updateList
     * replaces it when the selection event arrives.
     */
    private long sellPaymentMethodId = -1;
    private C2CADBean bean;
    /**
     * Unit price, set in initInfo as fixed price times fluctuation index; used to convert between
     * amount and quantity everywhere else.
     */
    private BigDecimal adUnivalent;
    /**
     * Amount limits come straight from the ad; quantity limits are the same bounds divided by the
     * unit price.
     */
    private BigDecimal minAmount, maxAmount, minQuantity, maxQuantity;
    private Drawable unSelectDrawable, errorBg;
    /**
     * Starts at zero, so sell reports too little credit until getWallet finds a matching wallet
     * entry.
     */
    BigDecimal balance = new BigDecimal(BigInteger.ZERO);

    public BindingCommand refresh = new BindingCommand(() -> {
        // Reloads the ad from the server so that price and limits can be recomputed without
        // leaving the screen.
        if (isFastDoubleClick()) return;
        getAdDetails();
    });

    public BindingCommand byAmount = new BindingCommand(() -> {
        if (type.equals(AMOUNT)) return;
        type = AMOUNT;
        // The type is switched before initLayout, so initLayout sees the new mode while the field
        // still holds a value in the old unit, and it converts that value.
        initLayout();
    });

    public BindingCommand byQuantity = new BindingCommand(() -> {
        if (type.equals(QUANTITY)) return;
        type = QUANTITY;
        initLayout();
    });

    public BindingCommand all = new BindingCommand(() -> {
        // Fills the field with the largest allowed value, the smaller of what is left on the ad
        // and what the balance covers.
        setAll();
    });

    public BindingCommand payMethod = new BindingCommand(() -> {
        if (isFastDoubleClick()) return;
        // Passes the ad's accepted payment kinds and a select flag; the picked method is not
        // returned here but arrives later as a c2c_select_payment_method event.
        startActivity(C2CPaymentMethodActivity.class,
                getBundleBooleanFour("isSupportBankTransfer", bean.isSupportBankTransfer()
                        , "isSupportAliPay", bean.isSupportAliPay(),
                        "isSupportWechat", bean.isSupportWechat(),
                        "isSelectToPay", true));
    });

    public BindingCommand showTerms = new BindingCommand(() -> {
        mBinding.ivDrop.setVisibility(View.VISIBLE);
        mBinding.ivPull.setVisibility(View.GONE);
        // Expands the trade terms and swaps the arrow icons; hideTerms does the reverse.
        mBinding.tvTerms.setVisibility(View.VISIBLE);
    });

    public BindingCommand hideTerms = new BindingCommand(() -> {
        mBinding.ivDrop.setVisibility(View.GONE);
        mBinding.ivPull.setVisibility(View.VISIBLE);
        mBinding.tvTerms.setVisibility(View.GONE);
    });

    public BindingCommand nickName = new BindingCommand(() -> {
        if (isFastDoubleClick()) return;
        C2CUtils.jumpC2CUserInfo(mActivity, "" + bean.getUserId());
    });

    public BindingCommand sell = new BindingCommand(() -> {
        if (isFastDoubleClick()) return;
        boolean bool = type.equals(AMOUNT);
        // Thousands separators are removed before parsing, matching the other parse sites in this
        // class.
        String amount = getStrEditView(mBinding.etInput).replace(",", "");
        if (isEmpty(amount)) {
            MyToastUtils.show(bool ? R.string.please_input_amount : R.string.please_enter_the_quantity);
            return;
        }
        // Unlike the watcher, this parse is not guarded, so text that does not form a number
        // throws here.
        BigDecimal decimal = new BigDecimal(amount);
        if (bool) {
            // A value equal to either bound always passes; any other value fails only when it is
            // outside the range. With min 100 and max 5000: 100 and 5000 pass, 99.99 fails.
            if (decimal.compareTo(minAmount) != 0 && decimal.compareTo(maxAmount) != 0 &&
                    (decimal.compareTo(minAmount) < 0 || decimal.compareTo(maxAmount) > 0)) {
                MyToastUtils.show(String.format(ResUtils.getString(R.string.amount_limit_hint),
                        decimalLegalTenderMoney(minAmount), decimalLegalTenderMoney(maxAmount)));
                return;
            }
        } else {
            // The same bound test for quantity; on failure the range is written to the hint text
            // instead of a toast.
            if (decimal.compareTo(minQuantity) != 0 && decimal.compareTo(maxQuantity) != 0 &&
                    (decimal.compareTo(minQuantity) < 0 || decimal.compareTo(maxQuantity) > 0)) {
                mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.quantity_limit_hint),
                        decimalVirtualMoney(minQuantity), decimalVirtualMoney(maxQuantity)));
                return;
            }
        }
        // A zero balance, including one never loaded from the wallet, stops the sale before any
        // comparison.
        if (balance.compareTo(BigDecimal.ZERO) == 0) {
            MyToastUtils.show(R.string.credit_lower);
            return;
        }

        if (bool) {
            // In amount mode the balance is valued at the unit price. With 2 units at 7.00 the
            // limit is 14.00, so an amount of 15 is refused.
            if (C2CUtils.multiply(balance, adUnivalent).compareTo(decimal) < 0) {
                MyToastUtils.show(R.string.credit_lower);
                return;
            }
        } else {
            // In quantity mode the balance is compared directly with the entered quantity.
            if (balance.compareTo(decimal) < 0) {
                MyToastUtils.show(R.string.credit_lower);
                return;
            }
        }

        if (sellPaymentMethodId < 0) {
            MyToastUtils.show(R.string.choose_payment_method);
            // Marks the payment-method row red; the selection event handler resets it to the gray
            // background.
            mBinding.tvPayMethod.setBackground(errorBg);
            return;
        }

        // A zero or negative value stops here with no message, after all earlier checks have
        // passed.
        if (decimal.compareTo(BigDecimal.ZERO) <= 0) return;

        sellCurrency();

    });

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding is read from the host activity, so the view model must be created for an
        // activity whose binding is this screen's layout.
        mBinding = ((ActivityC2CSellCurrencyBinding) mActivity.mBinding);
        bean = (C2CADBean) mActivity.getIntent().getSerializableExtra("bean");
        // Lists the initialisation order later steps need: drawables before the watcher that uses
        // them, and initInfo before initLayout and getWallet, because both read the unit price and
        // limits.
        mBinding.tvSell.setText(formatMoney(ResUtils.getString(R.string.offerForSale), bean.getVirtualCurrency()));
        C2CUtils.clickOn(bean.getAdId());
        mBinding.tvQuantity.setText(String.format("0 %s", bean.getVirtualCurrency()));
        mBinding.tvSum.setText(String.format("0 %s", bean.getLegalTender()));
        initToolBar();
        initDrawable();
        initInfo();
        initLayout();
        initEdit();
        getWallet();
    }

    private void initToolBar() {
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.toolBar.tvContent.setText(formatMoney(ResUtils.getString(R.string.offerForSale), bean.getVirtualCurrency()));
    }

    private void getWallet() {
        // Finds the wallet whose code matches the ad's virtual currency and stores its money as
        // the balance used by sell and setAll.
        C2CUtils.getWallet().enqueue(new HttpCallback<List<C2CWalletBean>>() {

            @Override
            public void onResult(List<C2CWalletBean> list) {
                if (!isEmpty(list) && list.stream().anyMatch(item -> item.getCode().equals(bean.getVirtualCurrency()))) {
                    C2CWalletBean walletBean = list.stream().filter(item -> item.getCode().equals(bean.getVirtualCurrency())).findFirst().orElseGet(null);
                    balance = walletBean.getMoney();
                    // Shows the balance and its legal-tender value, the unit price times the
                    // balance at two decimals; with 2 units at 7.00 this reads 2 ≈ 14.00.
                    mBinding.tvBalance.setText(String.format("%s %s \u2248 %s %s", decimalC2CMoney(getCurrencyType(walletBean.getCode()), balance),
                            bean.getVirtualCurrency(), decimalC2CMoney(getCurrencyType(walletBean.getCode()), multiply(adUnivalent, balance, 2)), bean.getLegalTender()));
                } else {
                    // With no matching wallet the text shows 0.00 and balance keeps its earlier
                    // value.
                    mBinding.tvBalance.setText(formatMoney("0.00", bean.getVirtualCurrency()));
                }
            }

            @Override
            public void onError(String err) {
                MyToastUtils.show(err);
            }
        });

    }

    private void getAdDetails() {
        showDialog();
        C2CRetrofitProvider.getInstance().create(C2CApi.class).getAdDetails(bean.getAdId() + "")
                .enqueue(new C2CHttpCallback<C2CADBean>() {

                    @Override
                    public void onResult(C2CADBean adBean) {
                        // Replaces the whole ad and sets both currency symbols before initInfo, so
                        // the price and limits are derived from the fresh data.
                        bean = adBean;
                        bean.setLegalTenderSymbol(C2CCurrencyUtils.getCurrencySymbol(bean.getLegalTender()));
                        bean.setVirtualSymbol(C2CCurrencyUtils.getCurrencySymbol(bean.getVirtualCurrency()));
                        initInfo();
                        // Recomputes the totals for whatever is already typed, at the new price.
                        initSumQuantity();
                        hideDialog();
                    }

                    @Override
                    public void onError(String err) {
                        MyToastUtils.show(err);
                        hideDialog();
                    }
                });
    }

    private void sellCurrency() {
        showDialog();
        // The sell button stays disabled while the request runs, which blocks repeat orders; only
        // the error path enables it again.
        mBinding.tvSell.setEnabled(false);
        HashMap<String, Object> params = new HashMap<>();
        params.put("adId", bean.getAdId());
        if (type.equals(AMOUNT)) {
            // The server gets the raw field text without commas, as buyPrice in amount mode or
            // buyQuantity in quantity mode, never both.
            params.put("buyPrice", getStrEditView(mBinding.etInput).replace(",", ""));
        } else {
            params.put("buyQuantity", getStrEditView(mBinding.etInput).replace(",", ""));
        }
        params.put("sellPaymentMethodId", sellPaymentMethodId);
        String paramsStr = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);
        C2CRetrofitProvider.getInstance().create(C2CApi.class).sell(body)
                .enqueue(new C2CHttpCallback<C2COrderBean>() {

                    @Override
                    public void onResult(C2COrderBean bean) {
                        // Tells other listeners that ad data changed, since this sale uses part of
                        // the ad's remaining count.
                        RxBus.getDefault().post(new MsgEvent("c2c_refresh_ad"));
                        bean.setLegalTenderSymbol(C2CCurrencyUtils.getCurrencySymbol(bean.getLegalTender()));
                        // Sends the ad's automatic message to the buyer for this order, marked as
                        // unpaid.
                        C2CUtils.createAutoMessage(bean.getBuyUser().getUid(), bean.getBuyUserId() + "", bean.getOrderId(), C2CSellCurrencyViewModel.this.bean.getAutoMessage(), "Unpaid", false);
                        startActivity(C2CConfirmReceiptActivity.class, BundleUtils.getBundleSerializableString("bean", bean,
                                "adOrderId", C2CSellCurrencyViewModel.this.bean.getAdId() + ""));
                        // Closes this screen so back navigation from the receipt screen skips the
                        // spent sell form.
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String err) {
                        MyToastUtils.show(err);
                        hideDialog();
                        mBinding.tvSell.setEnabled(true);
                    }
                });
    }

    private void setAll() {
        // The ad's remaining count, total count minus finished count.
        BigDecimal quantity = bean.getCount().subtract(bean.getFinishCount());
        if (type.equals(AMOUNT)) {
            // In amount mode both caps are valued at fixed price times index with two decimals.
            // With 6 left, a balance of 2 and a price of 7: caps 42 and 14, so 14 is filled in.
            BigDecimal all = multiplyAbandon(quantity, bean.getFixedPrice().multiply(bean.getPriceFluctuationIndex()), 2);
            BigDecimal balanceAll = multiplyAbandon(balance, bean.getFixedPrice().multiply(bean.getPriceFluctuationIndex()), 2);
            if (all.compareTo(balanceAll) > 0) {
                // Setting the text fires the watcher, which validates the value and updates the
                // totals.
                mBinding.etInput.setText(decimalLegalTenderMoney(balanceAll));
            } else {
                mBinding.etInput.setText(decimalLegalTenderMoney(all));
            }
        } else {
            // In quantity mode the smaller of the remaining count and the balance is used
            // directly.
            if (quantity.compareTo(balance) > 0) {
                mBinding.etInput.setText(decimalVirtualMoney(balance));
            } else {
                mBinding.etInput.setText(decimalVirtualMoney(quantity));
            }
        }
    }

    private void initDrawable() {
        unSelectDrawable = ResUtils.getDrawable(R.drawable.bg_gray_rectangle_5);
        errorBg = ResUtils.getDrawable(R.drawable.bg_red_rectangle_5);
    }

    private void initEdit() {
        mBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change first resets the error background, the hint and the sell button, so
                // only input that passes the checks below enables selling again.
                mBinding.layoutInput.setBackground(unSelectDrawable);
                mBinding.tvHint.setVisibility(View.GONE);
                mBinding.tvSell.setEnabled(false);
                // Empty or unparseable input, such as a lone decimal point, leaves the button
                // disabled and the totals unchanged.
                if (isEmpty(s)) {
                    return;
                }
                BigDecimal decimal;
                try {
                    decimal = new BigDecimal(getStrEditView(mBinding.etInput).replace(",", ""));
                } catch (NumberFormatException e) {
                    return;
                }
                if (type.equals(AMOUNT)) {
                    // Same bound rule as sell: a value equal to min or max enables the button,
                    // other values must lie inside the range.
                    if (decimal.compareTo(minAmount) != 0 && decimal.compareTo(maxAmount) != 0) {
                        if (decimal.compareTo(minAmount) >= 0 && decimal.compareTo(maxAmount) <= 0) {
                            mBinding.tvSell.setEnabled(true);
                        } else {
                            // Out of range: red border plus the range hint, and the button stays
                            // disabled.
                            mBinding.layoutInput.setBackground(errorBg);
                            mBinding.tvHint.setVisibility(View.VISIBLE);
                            mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.amount_limit_hint)
                                    , decimalLegalTenderMoney(minAmount), decimalLegalTenderMoney(maxAmount)));
                        }
                    } else {
                        mBinding.tvSell.setEnabled(true);
                    }
                } else {
                    if (decimal.compareTo(minQuantity) != 0 && decimal.compareTo(maxQuantity) != 0) {
                        if (decimal.compareTo(minQuantity) >= 0 && decimal.compareTo(maxQuantity) <= 0) {
                            mBinding.tvSell.setEnabled(true);
                        } else {
                            mBinding.layoutInput.setBackground(errorBg);
                            mBinding.tvHint.setVisibility(View.VISIBLE);
                            mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.quantity_limit_hint)
                                    , decimalVirtualMoney(minQuantity), decimalVirtualMoney(maxQuantity)));
                        }
                    } else {
                        mBinding.tvSell.setEnabled(true);
                    }
                }
                // Runs for in-range and out-of-range values alike, so the totals always follow the
                // typed number.
                initSumQuantity();
            }
        });
    }

    private void initLayout() {
        changeSelectStatus();
        boolean isAll = type.equals(AMOUNT);
        // Amount mode shows the legal-tender symbol before the field; quantity mode shows the
        // currency code instead.
        mBinding.tvSymbol.setVisibility(isAll ? View.VISIBLE : View.GONE);
        mBinding.tvCode.setVisibility(isAll ? View.GONE : View.VISIBLE);
        mBinding.etInput.setHint(isAll ? R.string.please_input_money : R.string.please_enter_the_quantity);
        // Converts the existing input into the new unit. Switching to amount with 3 units at 7.00
        // gives 21.00; switching back divides 21.00 by 7.00 to get 3.
        if (!isEmpty(getStrEditView(mBinding.etInput))) {
            try {
                BigDecimal decimal = new BigDecimal(getStrEditView(mBinding.etInput).replace(",", ""));
                if (isAll) {
                    // The new text fires the watcher, which validates the converted value against
                    // the new mode's limits.
                    mBinding.etInput.setText(decimalLegalTenderMoney(multiply(decimal, adUnivalent)));
                } else {
                    mBinding.etInput.setText(decimalVirtualMoney(C2CUtils.divide(decimal, adUnivalent)));
                }
            } catch (NumberFormatException e) {
                // Input that does not parse, e.g. a lone decimal point, is left as it is.
            }
        }
        initQuantum();
        initSumQuantity();
    }

    private void initSumQuantity() {
        // Leaves the previous totals shown when the field is empty or does not parse.
        if (isEmpty(getStrEditView(mBinding.etInput))) return;
        BigDecimal decimal;
        try {
            decimal = new BigDecimal(getStrEditView(mBinding.etInput).replace(",", ""));
        } catch (NumberFormatException e) {
            return;
        }
        // Shows both sides of the trade: in amount mode quantity is amount divided by price; in
        // quantity mode amount is quantity times price. At 7.00, an amount of 21 shows 3 units.
        if (type.equals(AMOUNT)) {
            mBinding.tvSum.setText(formatMoney(decimalLegalTenderMoney(decimal), bean.getLegalTender()));
            mBinding.tvQuantity.setText(formatMoney(decimalVirtualMoney(C2CUtils.divide(decimal, adUnivalent)), bean.getVirtualCurrency()));
        } else {
            mBinding.tvSum.setText(formatMoney(decimalLegalTenderMoney(multiply(decimal, adUnivalent)), bean.getLegalTender()));
            mBinding.tvQuantity.setText(formatMoney(decimalVirtualMoney(decimal), bean.getVirtualCurrency()));
        }
    }

    private void initInfo() {
        // Must run before any conversion or limit check, because it sets adUnivalent and all four
        // bounds.
        adUnivalent = C2CUtils.multiplyEight(bean.getFixedPrice(), bean.getPriceFluctuationIndex());
        mBinding.tvUnivalent.setText(formatMoney(C2CCurrencyUtils.getCurrencySymbol(bean.getLegalTender()), decimalLegalTenderMoney(adUnivalent)));
        minAmount = bean.getMin();
        maxAmount = bean.getMax();
        // With min 100, max 5000 and a price of 7, the quantity limits come to about 14.29 and
        // 714.29 units.
        minQuantity = C2CUtils.divideEight(bean.getMin(), adUnivalent);
        maxQuantity = C2CUtils.divideEight(bean.getMax(), adUnivalent);
        initQuantum();
        // Payment time limit in minutes, followed by the localized minute label.
        mBinding.tvTimeLimit.setText(String.format("%d%s", bean.getPayCancelTime(), ResUtils.getString(R.string.minute)));
        mBinding.tvName.setText(bean.getUser().getNickname());
        initPaymentShow(mActivity, mBinding.gvList, "", bean.isSupportBankTransfer(), bean.isSupportAliPay(), bean.isSupportWechat());
        // With no terms, both arrows are hidden, so the expand and collapse commands have nothing
        // visible to act on.
        if (isEmpty(bean.getTransactionTerms())) {
            mBinding.ivDrop.setVisibility(View.GONE);
            mBinding.ivPull.setVisibility(View.GONE);
        }
        mBinding.tvTerms.setText(formatNull(bean.getTransactionTerms()));
        mBinding.tvCode.setText(bean.getVirtualCurrency());
        mBinding.tvSymbol.setText(C2CCurrencyUtils.getCurrencySymbol(bean.getLegalTender()));
    }

    private void initQuantum() {
        // Shows the limits in the current mode's unit: the ad's money bounds with symbols, or the
        // derived quantity bounds with the currency code.
        if (type.equals(AMOUNT)) {
            mBinding.tvLimitType.setText(R.string.limit);
            mBinding.tvLimit.setText(String.format("%s %s - %s %s", bean.getLegalTenderSymbol()
                    , decimalLegalTenderMoney(bean.getMin()), bean.getLegalTenderSymbol(), decimalLegalTenderMoney(bean.getMax())));
        } else {
            mBinding.tvLimitType.setText(R.string.quantum);
            mBinding.tvLimit.setText(String.format("%s - %s %s", decimalVirtualMoney(minQuantity)
                    , decimalVirtualMoney(maxQuantity), bean.getVirtualCurrency()));
        }
    }

    private void updateList(C2CPaymentMethodBean model) {
        // Shows the method's name and account, and keeps its id for the sell request.
        mBinding.tvPayMethod.setText(formatMoney(C2CUtils.getPaymentMethodName(model.getPaymentMethodType()), model.getAccount()));
        sellPaymentMethodId = model.getPaymentMethodId();
    }

    private void changeSelectStatus() {
        // The active mode's label gets the default text color, the other the hint color.
        mBinding.tvByAmount.setTextColor(type.equals(AMOUNT) ? ResUtils.getColor(R.color.text_default_color)
                : ResUtils.getColor(R.color.text_hint_default_color));
        mBinding.tvByQuantity.setTextColor(type.equals(QUANTITY) ? ResUtils.getColor(R.color.text_default_color)
                : ResUtils.getColor(R.color.text_hint_default_color));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Listens to every MsgEvent on the bus and acts only on payment-method selection; other
        // keys are ignored.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    HashMap<String, Object> map = msgEvent.getBussinessMap();
                    switch (msgEvent.getBussinessKey()) {
                        case "c2c_select_payment_method":
                            // The event map must hold the chosen method under "bean"; selecting
                            // one also clears the red error background set by sell.
                            updateList((C2CPaymentMethodBean) map.get("bean"));
                            mBinding.tvPayMethod.setBackgroundResource(R.drawable.bg_gray_rectangle);
                            break;
                        default:
                            break;
                    }
                });
        // Registered with the shared subscription holder so removeRxBus can drop it when the
        // screen goes away.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the same subscription stored at registration, so registerRxBus must have run
        // first.
        RxSubscriptions.remove(mSubscription);
    }
}
