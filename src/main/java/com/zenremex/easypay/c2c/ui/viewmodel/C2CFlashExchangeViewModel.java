/*
 * Runs the C2C flash exchange screen: it loads the wallet currencies and tradable pairs, picks a
 * from and a to currency, keeps two amount fields converted into each other, checks the amount
 * against the pair limits and the balance, and submits the exchange after a payment password
 * check. The wallet fetch chains into the pair fetch, which builds the pair-plus-inverse table
 * that getPairBean and isValidPair search, then selects USDT as the default from currency, and
 * that selection picks a to currency. Choosing a from currency fetches its balance into the shared
 * balance field and refills the inputs. The text watchers recompute the other field and enable
 * confirm only for valid amounts. Confirm leads to a summary dialog, then a password dialog, then
 * the request; each cancel or failure path re-enables confirm, and currency choices from the
 * selection screen arrive as RxBus events.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CWalletBean;
import com.zenremex.easypay.c2c.ui.activity.C2CSelectCurrencyActivity;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.c2c.utils.C2CNumberUtils;
import com.zenremex.easypay.databinding.ActivityC2CflashExchangeBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.model.ListPriceBean;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class C2CFlashExchangeViewModel extends BaseMVVMViewModel {

    /**
     * Codes of the selected currencies; an empty string means nothing is selected yet, and confirm
     * refuses to proceed in that case.
     */
    private String currencyFromCode = "";
    private String currencyToCode = "";
    /**
     * Preset target amount read from the launching intent in onCreate and written into the to
     * field by setInputs.
     */
    private String amount = "";
    private String from = "";
    /**
     * Set to true only by syncValidPairs when it auto-selects USDT. While it is true,
     * initToCurrency prefers CNT and the first to-selection keeps the inputs; that selection then
     * sets it back to false.
     */
    private boolean isValidPair = false;
    /**
     * Balance of the current from currency, set by getC2CCnyBalance. It starts at zero, so the max
     * button and the balance checks treat the balance as zero until the fetch returns.
     */
    private BigDecimal balance = BigDecimal.ZERO;
    private final List<C2CWalletBean> availableCurrencyBean = new ArrayList<>();
    /**
     * Pairs exactly as returned by the price list request; getValidPairs replaces this reference
     * on each response.
     */
    private List<ListPriceBean> availableValidPairBean = new ArrayList<>();
    /**
     * Options offered on the from side: each server pair plus its inverse, skipping a pair whose
     * exact from/to codes are already listed.
     */
    private final List<ListPriceBean> availableFromCurrencyBean = new ArrayList<>();
    /**
     * Lookup table for getPairBean and isValidPair: each server pair and its inverse built by
     * changeObject.
     */
    private final List<ListPriceBean> availableToCurrencyBean = new ArrayList<>();
    private ListPriceBean listPriceBean;
    private BigDecimal input;

    private Disposable mSubscription;

    private ActivityC2CflashExchangeBinding mBinding;

    /**
     * Opens the currency picker with the from options and the current from code; the chosen code
     * comes back through the C2C_SELECT_EXCHANGE_* events handled in registerRxBus.
     */
    public BindingCommand currency_from = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(C2CSelectCurrencyActivity.class, BundleUtils.getBundle2Serializable1String("bean",
                availableFromCurrencyBean, "selectedFrom",
                isSelected.FROM_SELECTED, "code", currencyFromCode));
    });

    public BindingCommand currency_to = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(C2CSelectCurrencyActivity.class, BundleUtils.getBundle2Serializable1String("bean",
                availableToCurrencyBean, "selectedFrom",
                isSelected.TO_SELECTED, "code", currencyFromCode));
    });

    /**
     * The pair is looked up before the fast-click guard, so listPriceBean is refreshed even on an
     * ignored tap.
     */
    public BindingCommand confirm = new BindingCommand<>(() -> {
        listPriceBean = getPairBean(currencyFromCode, currencyToCode);
        if (Utils.isFastDoubleClick()) {
            return;
        } else if (CommonUtils.isEmpty(currencyFromCode) || CommonUtils.isEmpty(currencyToCode)) {
            MyToastUtils.show(R.string.please_select_a_currency);
            return;
        }
        String input = UIUtils.getStrEditView(mBinding.etFromInput);
        if (CommonUtils.isEmpty(input)) {
            MyToastUtils.show(R.string.please_input_money);
            return;
        }
        BigDecimal inputDec = new BigDecimal(input);
        // An amount over the balance only shows tvError, which keeps whatever text the last
        // validation put there.
        if (inputDec.compareTo(balance) > 0) {
            mBinding.tvError.setVisibility(View.VISIBLE);
            return;
        }
        // Confirm is disabled here and stays disabled until a dialog is cancelled or a step fails;
        // this blocks a second submission while the dialogs are open.
        if (CommonUtils.formatDouble(input) > 0) {
            mBinding.tvConfirm.setEnabled(false);
            BigDecimal inputValue = new BigDecimal(input);
            this.input = inputValue;
            confirmTransfer(inputValue, listPriceBean);
        }
    });

    /**
     * 兑换双向
     */
    public BindingCommand exchange = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Makes the current to currency the new from currency; initFromCurrency then picks a to
        // currency on its own. isValidPair is false at this point, so that pick clears both
        // inputs.
        initCurrency(currencyToCode, isSelected.FROM_SELECTED);
    });

    public static final String FROM = "from";
    public static final String AMOUNT = "amount";
    public static final String PAY_TYPE_USDT = "USDT";

    public C2CFlashExchangeViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding belongs to the host activity, so every view access below depends on onCreate
        // running first.
        mBinding = (ActivityC2CflashExchangeBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(ResUtils.getString(R.string.flash_exchange));
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            // Asks listeners to refresh balances before leaving, because an exchange may have
            // changed them.
            RxBus.getDefault().post(new MsgEvent("refresh_balance", ""));
            mActivity.finish();
        });
        mBinding.etFromInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter()});
        mBinding.etToInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter()});
        // May be null if the launching intent has no amount extra.
        amount = mActivity.getIntent().getStringExtra(AMOUNT);
        init();


    }

    //确认划转弹框
    private void confirmTransfer(BigDecimal inputValue, ListPriceBean listPriceBean) {
        DialogUtils.showC2CConfirmFlashExchangeBottomDialog(mActivity,
                currencyFromCode,
                mBinding.etFromInput.getText().toString(),
                listPriceBean.getFromInfo().getIcon(),
                currencyToCode,
                mBinding.etToInput.getText().toString(),
                listPriceBean.getToInfo().getIcon(),
                listPriceBean.getHandlingFee(),
                () -> showPayPassword(inputValue, listPriceBean), () -> mBinding.tvConfirm.setEnabled(true));
    }

    /**
     * 显示支付密码弹框
     */
    private void showPayPassword(BigDecimal input, ListPriceBean listPriceBean) {
        // Verifies the password before calling transfer. The three other dialog callbacks each
        // hide the progress dialog and re-enable confirm, so a dismissed dialog never leaves the
        // button stuck disabled.
        PayUtils.showC2CExchangePwdDialog(mActivity, mBinding.toolBar.tvContent,
                (inputPwd, extra1, extra2) -> PayUtils.verifyPaymentPassword(inputPwd, new MyCallBackListener() {
                    @Override
                    public void onSuccess() {
                        transfer(listPriceBean.getFromCode(), listPriceBean.getToCode(), input);
                        //清除交易密码尝试记录
                        PayUtils.clearPaymentPwdAttemptsDetails();
                    }

                    @Override
                    public void onFailed() {
                        mBinding.tvConfirm.setEnabled(true);
                        hideDialog();
                        //密码错误后重新显示密码弹框
                        showPayPassword(input, C2CFlashExchangeViewModel.this.listPriceBean);
                    }
                }),
                () -> {
                    mBinding.tvConfirm.setEnabled(true);
                    hideDialog();
                },
                () -> {
                    hideDialog();
                    mBinding.tvConfirm.setEnabled(true);
                },
                () -> {
                    hideDialog();
                    mBinding.tvConfirm.setEnabled(true);
                });
    }


    /**
     * 发出c2c闪兑
     */
    private void transfer(String fromCode, String toCode, BigDecimal money) {
        // The progress dialog stays up until one of the two callbacks hides it.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("fromCode", fromCode);
        // The amount is sent as a double from CommonUtils.formatDouble, not as the BigDecimal
        // text.
        map.put("money", CommonUtils.formatDouble(money));
        map.put("toCode", toCode);
        String param = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);

        C2CRetrofitProvider.getInstance().create(C2CApi.class).exchange(requestBody).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void result) {
                MyToastUtils.show(R.string.transfer_money_success);
                // Success posts refresh_c2c_balance and closes the screen. Failure re-enables
                // confirm so the user can retry.
                RxBus.getDefault().post(new MsgEvent("refresh_c2c_balance"));
                hideDialog();
                mActivity.finish();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                hideDialog();
                mBinding.tvConfirm.setEnabled(true);
            }
        });
    }

    /**
     * getCurrencyList is asynchronous: the listeners below are attached at once, while the
     * currency selection arrives later through the wallet and pair callbacks.
     */
    private void init() {
        getCurrencyList();
        mBinding.txtGetMaxExchange.setOnClickListener(v -> {
            // Focusing first clears both fields and attaches fromTextWatcher, so the setText below
            // also fills the to field and runs the validation.
            mBinding.etFromInput.requestFocus();
            ListPriceBean pairBean = getPairBean(currencyFromCode, currencyToCode);
            // Uses the balance, capped at the pair maximum. Example: balance 500 and max 300 gives
            // 300; if no pair is selected, the whole balance is used.
            BigDecimal inputable = balance;
            if (null != pairBean) {
                if (balance.compareTo(pairBean.getMax()) > 0) {
                    inputable = pairBean.getMax();
                }
            }
            mBinding.etFromInput.setText(inputable.toPlainString());
        });
        // Only the focused field has its watcher attached. Each watcher writes into the other
        // field, so if both were attached, every write would trigger the other watcher and the two
        // would keep rewriting each other.
        mBinding.etFromInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                clearInputs();
                mBinding.etFromInput.addTextChangedListener(fromTextWatcher);
            } else {
                mBinding.etFromInput.removeTextChangedListener(fromTextWatcher);
            }
        });
        mBinding.etToInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                clearInputs();
                mBinding.etToInput.addTextChangedListener(toTextWatcher);
            } else {
                mBinding.etToInput.removeTextChangedListener(toTextWatcher);
            }
        });
    }


    /**
     * Tells initCurrency and the picker which side a chosen code applies to.
     */
    public enum isSelected {
        TO_SELECTED,
        FROM_SELECTED
    }

    /**
     * Runs after each balance fetch. It fills the to field with the preset amount, derives the
     * from amount from the pair's sell price, and applies the same min, max and balance checks as
     * the watchers.
     */
    private void setInputs() {
        mBinding.etToInput.setText(amount);
        String to = UIUtils.getStrEditView(mBinding.etToInput);
        ListPriceBean pairBean = getPairBean(currencyFromCode, currencyToCode);
        if (!CommonUtils.isEmpty(to) && !CommonUtils.isEmpty(pairBean)) {
            // A lone "." is treated as 0 so the BigDecimal conversion does not fail.
            if (to.equals(".")) {
                to = "0";
            }
            mBinding.etFromInput.setText(calcFromValue(pairBean.getSellPrice(), to));
        } else {
            mBinding.etFromInput.setText("");
        }
        if (!CommonUtils.isEmpty(pairBean)) {
            // 输入了数值
            if (!CommonUtils.isEmpty(to) && !to.equals(".")) {
                // Validation uses the derived from amount, because the pair limits and the balance
                // are in the from currency.
                BigDecimal input = new BigDecimal(UIUtils.getStrEditView(mBinding.etFromInput));
                if (input.compareTo(pairBean.getMin()) < 0) {
                    mBinding.tvError.setText(String.format(ResUtils.getString(R.string.minimum_amount), C2CNumberUtils.roundTwoDecimals(pairBean.getMin())));
                    mBinding.tvError.setVisibility(View.VISIBLE);
                    mBinding.tvConfirm.setEnabled(false);
                } else if (input.compareTo(pairBean.getMax()) > 0) {
                    mBinding.tvError.setText(String.format(ResUtils.getString(R.string.maximum_amount), C2CNumberUtils.roundTwoDecimals(pairBean.getMax())));
                    mBinding.tvError.setVisibility(View.VISIBLE);
                    mBinding.tvConfirm.setEnabled(false);
                } else if (input.compareTo(balance) > 0) {
                    mBinding.tvError.setText(R.string.insufficient_balance_hint);
                    mBinding.tvError.setVisibility(View.VISIBLE);
                    mBinding.tvConfirm.setEnabled(false);
                } else {
                    mBinding.tvError.setVisibility(View.GONE);
                    mBinding.tvConfirm.setEnabled(true);
                }
            } else {
                mBinding.etFromInput.setText("");
                mBinding.tvError.setVisibility(View.GONE);
                mBinding.tvConfirm.setEnabled(false);
            }
        } else {
            mBinding.tvConfirm.setEnabled(false);
        }
    }

    private void clearInputs() {
        mBinding.etFromInput.setText("");
        mBinding.etToInput.setText("");
    }

    /**
     * Each wallet entry gets its currency details through C2CCurrencyUtils.getCurrency, and the
     * list is then stored. The pair request runs only after this one succeeds, so syncValidPairs
     * always sees the wallet list.
     */
    private void getCurrencyList() {
        C2CRetrofitProvider.getInstance().create(C2CApi.class).getWallet().enqueue(new C2CHttpCallback<List<C2CWalletBean>>() {
            @Override
            public void onResult(List<C2CWalletBean> currency) {
                availableCurrencyBean.clear();
                for (C2CWalletBean list : currency) {
                    C2CCurrencyUtils.getCurrency(list.getCode(), list::setCurrencyBean);
                }
                availableCurrencyBean.addAll(currency);
                getValidPairs();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
            }
        });
    }

    // 获取可兑换的币对
    private void getValidPairs() {
        C2CRetrofitProvider.getInstance().create(C2CApi.class).getListPriceList(null, null).enqueue(new C2CHttpCallback<List<ListPriceBean>>() {
            @Override
            public void onResult(List<ListPriceBean> validPairs) {
                availableValidPairBean.clear();
                // Clearing before the reassignment only empties the previous list object; the new
                // response list replaces it.
                availableValidPairBean = validPairs;
                makeToBean(availableValidPairBean);
                syncValidPairs();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
            }
        });
    }


    // 加入每个币对及其反向币对
    private void makeToBean(List<ListPriceBean> allpairs) {
        // Appends to availableToCurrencyBean without clearing it. Each server pair contributes two
        // entries: the pair and its inverse.
        for (ListPriceBean allpair : allpairs) {
            synchronized (allpairs) {
                availableToCurrencyBean.add(allpair);
                availableToCurrencyBean.add(changeObject(allpair));
            }
        }
    }

    // 同步可选的from币对，并默认选中USDT
    private void syncValidPairs() {
        availableFromCurrencyBean.clear();
        // If there are no wallet currencies or no pairs, nothing is selected by default and the
        // from options stay empty.
        if (CommonUtils.isEmpty(availableCurrencyBean) || CommonUtils.isEmpty(availableValidPairBean)) {
            return;
        }
        for (ListPriceBean allPair : availableValidPairBean) {
            if (!checkIsHave(allPair)) {
                availableFromCurrencyBean.add(allPair);
                // The inverse is added without its own duplicate check; only the original pair is
                // checked.
                availableFromCurrencyBean.add(changeObject(allPair));
            }
        }
        // Each from option whose code is USDT triggers a from-selection with isValidPair set, so
        // CNT is preferred as the to currency.
        for (int i = 0; i < availableFromCurrencyBean.size(); i++) {
            if (availableFromCurrencyBean.get(i).getFromCode().equals(PAY_TYPE_USDT)) {
                isValidPair = true;
                initCurrency(availableFromCurrencyBean.get(i).getFromCode(), isSelected.FROM_SELECTED);
            }
        }

    }

    /**
     * Matches on both the from and the to code, so USDT→CNT and CNT→USDT count as different
     * entries.
     */
    private boolean checkIsHave(ListPriceBean InputBean) {
        for (ListPriceBean changeBean : availableFromCurrencyBean) {
            if (InputBean.getFromCode().equals(changeBean.getFromCode()) && InputBean.getToCode().equals(changeBean.getToCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the reverse direction: the codes and info are swapped and both prices become 1/price,
     * rounded HALF_UP to 8 places. Example: a buy price of 7.2 becomes 0.13888889. Min, max, fee
     * and create time are copied unchanged, and a zero price makes divide throw
     * ArithmeticException.
     */
    private ListPriceBean changeObject(ListPriceBean allPair) {
        ListPriceBean changeBean = new ListPriceBean();
        changeBean.setToCode(allPair.getFromCode());
        changeBean.setToInfo(allPair.getFromInfo());
        changeBean.setFromCode(allPair.getToCode());
        changeBean.setFromInfo(allPair.getToInfo());
        changeBean.setBuyPrice(new BigDecimal("1").divide(allPair.getBuyPrice(), 8, RoundingMode.HALF_UP));
        changeBean.setSellPrice(new BigDecimal("1").divide(allPair.getSellPrice(), 8, RoundingMode.HALF_UP));
        changeBean.setMin(allPair.getMin());
        changeBean.setMax(allPair.getMax());
        changeBean.setHandlingFee(allPair.getHandlingFee());
        changeBean.setCreateTime(allPair.getCreateTime());

        return changeBean;
    }

    /**
     * Converts a to amount back to a from amount by dividing by the rate with
     * C2CUtils.divideEight; calcToValue multiplies instead, with multiplyEight.
     */
    private String calcFromValue(BigDecimal rate, String value) {
        return C2CUtils.divideEight(new BigDecimal(value), rate).toPlainString();
    }

    private String calcToValue(BigDecimal rate, String value) {
        return C2CUtils.multiplyEight(new BigDecimal(value), rate).toPlainString();
    }


    /**
     * Stores the fetched balance first, so setInputs validates against the new currency's balance.
     */
    private void getC2CCnyBalance(String currencyCode) {
        C2CUtils.getC2CBalance(currencyCode, balance -> {
            this.balance = balance;
            setInputs();
        });
    }

    private void initCurrency(String newCode, isSelected isSelected) {
        switch (isSelected) {
            case FROM_SELECTED:
                initFromCurrency(newCode);
                break;
            case TO_SELECTED:
                // Choosing the current from currency as the to currency is ignored.
                if (!currencyFromCode.equals(newCode)) {
                    // The first automatic pick after loading keeps the inputs. Later picks clear
                    // both fields, because the old amounts no longer match the new pair.
                    if (isValidPair) {
                        isValidPair = false;
                        initToCurrency(newCode);
                    } else {
                        initToCurrency(newCode);
                        clearInputs();
                    }
                }
                break;
        }
    }

    private void initFromCurrency(String code) {
        currencyFromCode = code;
        mBinding.ivFromImage.setVisibility(View.VISIBLE);
        ImageLoaderUtils.loadHeadImage(mActivity, C2CCurrencyUtils.getCurrencyIcon(code), mBinding.ivFromImage);
        mBinding.tvFromCode.setText(code);
        // This fetch only updates the balance label; the separate getC2CCnyBalance call below
        // stores the value and refills the inputs.
        C2CUtils.getC2CBalance(code, balance -> {
            mBinding.tvBalance.setText(String.format(ResUtils.getString(R.string.c2c_available_balance), C2CUtils.decimalC2CMoney(C2CCurrencyUtils.getCurrencyType(code), balance), code));
        });
        //每次改变FROM_CODE的值 就需要重新获取该FROM_CODE余额
        getC2CCnyBalance(code);
        // Collects from options one per currency. An entry is added when its from code is not
        // contained in the code of at least one entry already kept. Example: with USDT kept, a
        // USDT entry is skipped and a CNT entry is added.
        List<ListPriceBean> availableFromBeanList = new ArrayList<>();
        for (ListPriceBean allPair : availableFromCurrencyBean) {
            if (CommonUtils.isEmpty(availableFromBeanList)) {
                availableFromBeanList.add(allPair);
                continue;
            }
            for (ListPriceBean listPriceBean : availableFromBeanList) {
                if (!allPair.getFromInfo().getCode().contains(listPriceBean.getFromCode())) {
                    availableFromBeanList.add(allPair);
                    // The break is needed because the list being iterated has just grown;
                    // continuing would throw ConcurrentModificationException.
                    break;
                }
            }

        }
        initToCurrency(availableFromBeanList);

    }

    /**
     * Picks the to currency from the candidate from codes. Candidates equal to the current from
     * code are removed first; CNT wins during the first automatic pick, and otherwise the first
     * candidate that forms a valid pair wins.
     */
    private void initToCurrency(List<ListPriceBean> availableFromBeanList) {
        // 移除与当前from币种相同的项
        availableFromBeanList.removeIf(it -> it.getFromCode().equals(currencyFromCode));
        boolean result = false;
        for (ListPriceBean availableToBean : availableFromBeanList) {

            if (isValidPair && availableToBean.getFromCode().equals("CNT")) {
                String code = availableToBean.getFromCode();
                initCurrency(code, isSelected.TO_SELECTED);
                return;
            }
            result = isValidPair(currencyFromCode, availableToBean.getFromCode());
            if (result) {
                String code = availableToBean.getFromCode();
                initCurrency(code, isSelected.TO_SELECTED);
                return;
            }
            // Each rejected candidate resets the to code, so if none fits, the to side is left
            // empty and confirm stays blocked.
            currencyToCode = "";
        }
        MyToastUtils.show(ResUtils.getString(R.string.unsupported_pair));

    }

    /**
     * Applies a to currency only if the pair exists. The hint and the rate shown come from the
     * same table that isValidPair searched, so setFromHint receives a non-null pair here.
     */
    private void initToCurrency(String code) {
        // isValidPair:判断内容是真还是假
        if (isValidPair(currencyFromCode, code)) {
            currencyToCode = code;
            mBinding.ivToImage.setVisibility(View.VISIBLE);
            ImageLoaderUtils.loadHeadImage(mActivity, C2CCurrencyUtils.getCurrencyIcon(code), mBinding.ivToImage);
            mBinding.tvToCode.setText(code);
            C2CUtils.getC2CBalance(code, balance -> {
                mBinding.tvAvailableTo.setText(String.format(ResUtils.getString(R.string.c2c_available_balance), C2CUtils.decimalC2CMoney(C2CCurrencyUtils.getCurrencyType(code), balance), code));
            });
            setFromHint(getPairBean(currencyFromCode, currencyToCode));

        } else {
            MyToastUtils.show(ResUtils.getString(R.string.unsupported_pair));
        }
    }

    private void setFromHint(ListPriceBean pairBean) {
        // Hint shows the pair's min and max rounded to two decimals, for example "10.00 -
        // 5000.00".
        mBinding.etFromInput.setHint(C2CNumberUtils.roundTwoDecimals(pairBean.getMin()) + " - " + C2CNumberUtils.roundTwoDecimals(pairBean.getMax()));
        updateConversionRate(pairBean);
    }

    /**
     * 更新汇率显示
     */
    private void updateConversionRate(ListPriceBean pairBean) {
        if (pairBean != null && !CommonUtils.isEmpty(currencyFromCode) && !CommonUtils.isEmpty(currencyToCode)) {
            // Shows the buy price rounded HALF_UP to four places. Example: a buy price of 7.23456
            // is shown as "1 USDT ≈ 7.2346 CNT" after the rate label.
            String rateText = String.format("%s 1 %s ≈ %s %s",
                    ResUtils.getString(R.string.c2c_conversion_rate),
                    currencyFromCode,
                    pairBean.getBuyPrice().setScale(4, java.math.RoundingMode.HALF_UP).toPlainString(),
                    currencyToCode);
            mBinding.tvConversionRate.setText(rateText);
            mBinding.tvConversionRate.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvConversionRate.setVisibility(View.GONE);
        }
    }

    // 判断本次两个币种的兑换是否是存在的
    private boolean isValidPair(String from, String to) {
        for (ListPriceBean listPriceBean : availableToCurrencyBean) {
            if (listPriceBean.getFromInfo().getCode().equals(from) && listPriceBean.getToInfo().getCode().equals(to)) {
                return true;
            }
        }
        return false;
    }

    // 得到两个币种兑换的信息：max，min，创建时间，
    private ListPriceBean getPairBean(String from, String to) {
        for (ListPriceBean listPriceBean : availableToCurrencyBean) {
            if (listPriceBean.getFromInfo().getCode().equals(from) && listPriceBean.getToInfo().getCode().equals(to)) {
                return listPriceBean;
            }
        }
        return null;
    }

    private final TextWatcher fromTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Converts a typed from amount into the to amount: from × buy price.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String from = UIUtils.getStrEditView(mBinding.etFromInput);
            ListPriceBean pairBean = getPairBean(currencyFromCode, currencyToCode);
            if (!CommonUtils.isEmpty(from) && !CommonUtils.isEmpty(pairBean)) {
                if (from.equals(".")) {
                    from = "0";
                }
                mBinding.etToInput.setText(calcToValue(pairBean.getBuyPrice(), from));
            } else {
                mBinding.etToInput.setText("");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String from = UIUtils.getStrEditView(mBinding.etFromInput);
            ListPriceBean pairBean = getPairBean(currencyFromCode, currencyToCode);
            // 如果可以匹配到币对
            if (!CommonUtils.isEmpty(pairBean)) {
                // 输入了数值
                if (!CommonUtils.isEmpty(from) && !from.equals(".")) {
                    BigDecimal input = new BigDecimal(UIUtils.getStrEditView(mBinding.etFromInput));
                    if (input.compareTo(pairBean.getMin()) < 0) {
                        mBinding.tvError.setText(String.format(ResUtils.getString(R.string.minimum_amount), C2CNumberUtils.roundTwoDecimals(pairBean.getMin())));
                        mBinding.tvError.setVisibility(View.VISIBLE);
                        mBinding.tvConfirm.setEnabled(false);
                    } else if (input.compareTo(pairBean.getMax()) > 0) {
                        mBinding.tvError.setText(String.format(ResUtils.getString(R.string.maximum_amount), C2CNumberUtils.roundTwoDecimals(pairBean.getMax())));
                        mBinding.tvError.setVisibility(View.VISIBLE);
                        mBinding.tvConfirm.setEnabled(false);
                    } else if (input.compareTo(balance) > 0) {
                        mBinding.tvError.setText(R.string.insufficient_balance_hint);
                        mBinding.tvError.setVisibility(View.VISIBLE);
                        mBinding.tvConfirm.setEnabled(false);
                    } else {
                        mBinding.tvError.setVisibility(View.GONE);
                        mBinding.tvConfirm.setEnabled(true);
                    }
                } else {
                    //没输入数值
                    mBinding.etToInput.setText("");
                    mBinding.tvError.setVisibility(View.GONE);
                    mBinding.tvConfirm.setEnabled(false);
                }
            } else {
                mBinding.tvConfirm.setEnabled(false);
            }
        }
    };

    private final TextWatcher toTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Converts a typed to amount back into the from amount by dividing by the buy price.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String to = UIUtils.getStrEditView(mBinding.etToInput);
            ListPriceBean pairBean = getPairBean(currencyFromCode, currencyToCode);
            if (!CommonUtils.isEmpty(to) && !CommonUtils.isEmpty(pairBean)) {
                if (to.equals(".")) {
                    to = "0";
                }
                mBinding.etFromInput.setText(calcFromValue(pairBean.getBuyPrice(), to));
            } else {
                mBinding.etFromInput.setText("");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String to = UIUtils.getStrEditView(mBinding.etToInput);
            ListPriceBean pairBean = getPairBean(currencyFromCode, currencyToCode);
            // 如果可以匹配到币对
            if (!CommonUtils.isEmpty(pairBean)) {
                // 输入了数值
                if (!CommonUtils.isEmpty(to) && !to.equals(".")) {
                    BigDecimal input = new BigDecimal(UIUtils.getStrEditView(mBinding.etFromInput));
                    if (input.compareTo(pairBean.getMin()) < 0) {
                        mBinding.tvError.setText(String.format(ResUtils.getString(R.string.minimum_amount), C2CNumberUtils.roundTwoDecimals(pairBean.getMin())));
                        mBinding.tvError.setVisibility(View.VISIBLE);
                        mBinding.tvConfirm.setEnabled(false);
                    } else if (input.compareTo(pairBean.getMax()) > 0) {
                        mBinding.tvError.setText(String.format(ResUtils.getString(R.string.maximum_amount), C2CNumberUtils.roundTwoDecimals(pairBean.getMax())));
                        mBinding.tvError.setVisibility(View.VISIBLE);
                        mBinding.tvConfirm.setEnabled(false);
                    } else if (input.compareTo(balance) > 0) {
                        mBinding.tvError.setText(R.string.insufficient_balance_hint);
                        mBinding.tvError.setVisibility(View.VISIBLE);
                        mBinding.tvConfirm.setEnabled(false);
                    } else {
                        mBinding.tvError.setVisibility(View.GONE);
                        mBinding.tvConfirm.setEnabled(true);
                    }
                } else {
                    mBinding.etFromInput.setText("");
                    mBinding.tvError.setVisibility(View.GONE);
                    mBinding.tvConfirm.setEnabled(false);
                }
            } else {
                mBinding.tvConfirm.setEnabled(false);
            }
        }
    };


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgevent -> {
                    String bussinessKey = msgevent.getBussinessKey();
                    switch (bussinessKey) {
                        case "C2C_SELECT_EXCHANGE_TO_CURRENCY":
                            initCurrency(msgevent.getOneValue(), isSelected.TO_SELECTED);
                            break;
                        case "C2C_SELECT_EXCHANGE_FROM_CURRENCY":
                            initCurrency(msgevent.getOneValue(), isSelected.FROM_SELECTED);
                            break;
                    }
                });
        // Registered with RxSubscriptions so removeRxBus can drop this same subscription.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
