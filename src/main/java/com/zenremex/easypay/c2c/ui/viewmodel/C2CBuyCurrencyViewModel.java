/*
 * Drives a screen for buying virtual currency from one C2C advert, where the user enters either a
 * legal-tender amount or a coin quantity. onCreate reads the advert from the intent, initInfo
 * derives the unit price and both sets of limits, and initLayout prepares the input for the
 * current mode. A text watcher re-checks every edit against those limits and refreshes the sum and
 * quantity labels. Switching mode converts the typed value through the unit price, and the buy
 * command checks the limits again before posting the order and opening the confirmation screen.
 * The fields type, bean and the derived prices and limits are shared by all of these paths.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.C2CUtils.C2C_TYPE;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CADBean;
import com.zenremex.easypay.c2c.model.C2COrderBean;
import com.zenremex.easypay.c2c.ui.activity.C2COrderConfirmActivity;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.databinding.ActivityC2CBuyCurrencyBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class C2CBuyCurrencyViewModel extends BaseMVVMViewModel {
    private ActivityC2CBuyCurrencyBinding mBinding;

    /**
     * Input mode; it starts in amount mode, and only byAmount and byQuantity change it, each
     * calling initLayout right after.
     */
    private C2C_TYPE type = C2C_TYPE.AMOUNT;

    /**
     * Derived in initInfo from bean: adUnivalent is the unit price, the amount limits are copied
     * from the advert, and the quantity limits are those amounts divided by the unit price. Every
     * read assumes initInfo has already run.
     */
    private BigDecimal adUnivalent, minAmount, maxAmount, minQuantity, maxQuantity;

    private Drawable unSelectDrawable, errorBg;
    /**
     * The advert being bought from; it comes from the "bean" intent extra and is replaced by each
     * successful refresh.
     */
    private C2CADBean bean;

    public C2CBuyCurrencyViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The order of the calls below matters: initDrawable must run before initEdit so the
        // watcher has its backgrounds, and initInfo must run before initLayout because initLayout
        // reads adUnivalent and the limits.
        mBinding = (ActivityC2CBuyCurrencyBinding) mActivity.mBinding;
        bean = (C2CADBean) mActivity.getIntent().getSerializableExtra("bean");

        mBinding.tvBuy.setText(C2CUtils.formatMoney(ResUtils.getString(R.string.buy), bean.getVirtualCurrency()));
        C2CUtils.clickOn(bean.getAdId());
        // Placeholder totals that stay until the first value is entered, since initSumQuantity
        // returns early on an empty input.
        mBinding.tvQuantity.setText(String.format("0 %s", bean.getVirtualCurrency()));
        mBinding.tvSum.setText(String.format("0 %s", bean.getLegalTender()));
        initToolBar();
        initDrawable();
        initInfo();
        initLayout();
        initEdit();
        transactionTermsText();
    }

    private void initToolBar() {
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        mBinding.toolBar.tvContent.setText(C2CUtils.formatMoney(ResUtils.getString(R.string.buy), bean.getVirtualCurrency()));
    }


    private void transactionTermsText() {
        String text = ResUtils.getString(R.string.terms_of_the_transaction) + " *";
        SpannableString spannableString = new SpannableString(text);
        // Colours only the trailing asterisk red: the span covers the single last character, from
        // length minus one to length.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvTransactionTerms.setText(spannableString);
    }

    /**
     * Re-fetches the advert, skipping taps that isFastDoubleClick reports as a fast double click.
     */
    public BindingCommand refresh = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        getAdDetails();
    });

    private void getAdDetails() {
        showDialog();
        // The request uses the advert id of the bean currently held.
        C2CRetrofitProvider.getInstance().create(C2CApi.class).getAdDetails(bean.getAdId() + "").enqueue(new C2CHttpCallback<C2CADBean>() {
            @Override
            public void onResult(C2CADBean result) {
                bean = result;
                // Fills the currency symbols on the fresh bean before initInfo, because
                // initQuantum reads the legal-tender symbol from the bean.
                bean.setLegalTenderSymbol(C2CCurrencyUtils.getCurrencySymbol(bean.getLegalTender()));
                bean.setVirtualSymbol(C2CCurrencyUtils.getCurrencySymbol(bean.getVirtualCurrency()));
                initInfo();
                // Re-derives the sum and quantity for whatever is already typed, using the new
                // unit price.
                initSumQuantity();
                hideDialog();
            }

            @Override
            public void onError(String errMsg) {
                MyToastUtils.show(errMsg);
                hideDialog();
            }
        });
    }

    /**
     * Returns early when already in amount mode, so the typed value is not converted twice.
     */
    public BindingCommand byAmount = new BindingCommand<>(() -> {
        if (type.equals(C2C_TYPE.AMOUNT)) {
            return;
        }
        // type must change before initLayout, which converts the input and reads the mode again.
        type = C2C_TYPE.AMOUNT;
        mBinding.lnByQuantity.setVisibility(View.GONE);
        mBinding.lnByAmount.setVisibility(View.VISIBLE);
        initLayout();
    });

    public BindingCommand byQuantity = new BindingCommand<>(() -> {
        if (type.equals(C2C_TYPE.QUANTITY)) {
            return;
        }
        type = C2C_TYPE.QUANTITY;
        mBinding.lnByQuantity.setVisibility(View.VISIBLE);
        mBinding.lnByAmount.setVisibility(View.GONE);
        initLayout();
    });

    public BindingCommand all = new BindingCommand<>(this::setAll);

    private void setAll() {

        // The remaining advert quantity is count minus finishCount. In amount mode it is priced at
        // fixedPrice times priceFluctuationIndex and passed to multiplyAbandon with 2; in quantity
        // mode it is entered as it stands. setText then fires the watcher, which validates it.
        BigDecimal max = bean.getCount().subtract(bean.getFinishCount());
        if (type.equals(C2C_TYPE.AMOUNT)) {
            mBinding.etInput.setText(C2CUtils.decimalLegalTenderMoney(C2CUtils.multiplyAbandon(max, bean.getFixedPrice().multiply(bean.getPriceFluctuationIndex()), 2)));
        } else {
            mBinding.etInput.setText(C2CUtils.decimalVirtualMoney(max));
        }
    }

    public BindingCommand showTerms = new BindingCommand<>(() -> {
        // Expands the terms: the two arrow icons swap visibility and the terms text is shown.
        // hideTerms does the reverse.
        mBinding.ivDrop.setVisibility(View.VISIBLE);
        mBinding.ivPull.setVisibility(View.GONE);
        mBinding.tvTerms.setVisibility(View.VISIBLE);
    });
    public BindingCommand hideTerms = new BindingCommand<>(() -> {
        mBinding.ivDrop.setVisibility(View.GONE);
        mBinding.ivPull.setVisibility(View.VISIBLE);
        mBinding.tvTerms.setVisibility(View.GONE);
    });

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
                // Each edit starts from a neutral state, with a grey background, no hint and Buy
                // disabled. An empty input returns here, so Buy stays off and the totals keep
                // their last text.
                mBinding.layoutInput.setBackground(unSelectDrawable);
                mBinding.tvHint.setVisibility(View.GONE);
                mBinding.tvBuy.setEnabled(false);
                if (CommonUtils.isEmpty(s)) {
                    return;
                }
                // The text must parse as a decimal once grouping commas are removed; anything
                // else, such as a lone "." or "-", leaves Buy disabled with no hint.
                BigDecimal data;
                try {
                    data = new BigDecimal(UIUtils.getStrEditView(mBinding.etInput).replace(",", ""));
                } catch (NumberFormatException e) {
                    return;
                }
                if (type.equals(C2C_TYPE.AMOUNT)) {
                    // Both limits are inclusive. A value equal to either bound is accepted at
                    // once, and any other value must lie between them. For example, with limits
                    // 100 to 5000, the value 100 enables Buy, while 50 shows the red background
                    // and the limit hint.
                    if (data.compareTo(minAmount) != 0 && data.compareTo(maxAmount) != 0) {
                        if (data.compareTo(minAmount) >= 0 && data.compareTo(maxAmount) <= 0) {
                            //正常范围允许通过验证
                            mBinding.tvBuy.setEnabled(true);
                        } else {
                            //此处需要红色提示
                            mBinding.layoutInput.setBackground(errorBg);
                            mBinding.tvHint.setVisibility(View.VISIBLE);
                            mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.amount_limit_hint), C2CUtils.decimalLegalTenderMoney(minAmount), C2CUtils.decimalLegalTenderMoney(maxAmount)));
                        }
                    } else {
                        //正常数据允许通过验证
                        mBinding.tvBuy.setEnabled(true);
                    }
                } else {
                    if (data.compareTo(minQuantity) != 0 && data.compareTo(maxQuantity) != 0) {
                        if (data.compareTo(minQuantity) >= 0 && data.compareTo(maxQuantity) <= 0) {
                            //正常范围允许通过验证
                            mBinding.tvBuy.setEnabled(true);
                        } else {
                            //此处需要红色提示
                            mBinding.layoutInput.setBackground(errorBg);
                            mBinding.tvHint.setVisibility(View.VISIBLE);
                            mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.quantity_limit_hint), C2CUtils.decimalVirtualMoney(minQuantity), C2CUtils.decimalVirtualMoney(maxQuantity)));
                        }
                    } else {
                        //正常数据允许通过验证
                        mBinding.tvBuy.setEnabled(true);
                    }
                }
                // Reached for any value that parses, whether or not it is in range, so the totals
                // follow the typed value even when it is rejected.
                initSumQuantity();
            }
        });
    }

    //初始化数量
    private void initSumQuantity() {
        // With no input there is nothing to derive, so the placeholder or previous totals stay.
        if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etInput))) {
            return;
        }
        BigDecimal data = new BigDecimal(UIUtils.getStrEditView(mBinding.etInput).replace(",", ""));
        if (type.equals(C2C_TYPE.AMOUNT)) {
            // In amount mode the input is the sum, and the quantity is the sum divided by the unit
            // price. For example, 720 at a unit price of 7.2 gives 100.
            mBinding.tvSum.setText(C2CUtils.formatMoney(C2CUtils.decimalLegalTenderMoney(data), bean.getLegalTender()));
            mBinding.tvQuantity.setText(C2CUtils.formatMoney(C2CUtils.decimalVirtualMoney(C2CUtils.divide(data, adUnivalent)), bean.getVirtualCurrency()));
        } else {
            // In quantity mode the input is the quantity, and the sum is the quantity times the
            // unit price.
            mBinding.tvSum.setText(C2CUtils.formatMoney(C2CUtils.decimalLegalTenderMoney(C2CUtils.multiply(data, adUnivalent)), bean.getLegalTender()));
            mBinding.tvQuantity.setText(C2CUtils.formatMoney(C2CUtils.decimalVirtualMoney(data), bean.getVirtualCurrency()));
        }
    }

    private void initInfo() {
        // The unit price is the fixed price times the fluctuation index, computed with
        // multiplyEight.
        adUnivalent = C2CUtils.multiplyEight(bean.getFixedPrice(), bean.getPriceFluctuationIndex());
        mBinding.tvUnivalent.setText(C2CUtils.formatMoney(C2CCurrencyUtils.getCurrencySymbol(bean.getLegalTender())
                , C2CUtils.decimalC2CMoney(C2CCurrencyUtils.getCurrencyType(bean.getLegalTender()), adUnivalent)));
        minAmount = bean.getMin();
        maxAmount = bean.getMax();
        // The quantity limits follow from the amount limits. For example, amounts 100 to 5000 at a
        // unit price of 5 give quantities 20 to 1000.
        minQuantity = C2CUtils.divideEight(bean.getMin(), adUnivalent);
        maxQuantity = C2CUtils.divideEight(bean.getMax(), adUnivalent);
        // Must run after the limits above, since the limit label shows them.
        initQuantum();
        //支付限时
        mBinding.tvTimeLimit.setText(String.format("%d%s", bean.getPayCancelTime(), ResUtils.getString(R.string.minute)));
        //用户昵称
        SpannableString spannableString = new SpannableString(bean.getUser().getNickname());
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        mBinding.tvName.setText(spannableString);
        //广告支持的支付方式
        C2CUtils.initPaymentShow(mActivity, mBinding.gvList, "", bean.isSupportBankTransfer(), bean.isSupportAliPay(), bean.isSupportWechat());
        // With no terms, both arrows are hidden, so the terms section cannot be expanded or
        // collapsed.
        if (CommonUtils.isEmpty(bean.getTransactionTerms())) {
            mBinding.ivDrop.setVisibility(View.GONE);
            mBinding.ivPull.setVisibility(View.GONE);
        }
        //交易条款
        mBinding.tvTerms.setText(CommonUtils.formatNull(bean.getTransactionTerms()));

        mBinding.tvCode.setText(bean.getVirtualCurrency());
        mBinding.tvSymbol.setText(C2CCurrencyUtils.getCurrencySymbol(bean.getLegalTender()));
    }

    private void initQuantum() {
        if (type.equals(C2C_TYPE.AMOUNT)) {
            // Amount mode shows the legal-tender limits with their symbol. Quantity mode shows the
            // derived quantity limits followed by the coin code.
            mBinding.tvLimitType.setText(R.string.limit);
            //金额限制
            mBinding.tvLimit.setText(String.format("%s %s - %s %s", bean.getLegalTenderSymbol(), C2CUtils.decimalLegalTenderMoney(bean.getMin()), bean.getLegalTenderSymbol(), C2CUtils.decimalLegalTenderMoney(maxAmount)));
        } else {
            mBinding.tvLimitType.setText(R.string.quantum);
            mBinding.tvLimit.setText(String.format("%s - %s %s", C2CUtils.decimalVirtualMoney(minQuantity), C2CUtils.decimalVirtualMoney(maxQuantity), bean.getVirtualCurrency()));
        }
    }

    private void initLayout() {
        // Called after every mode change and at start-up, so the colours, prefix, hint and limits
        // always match type.
        changeSelectStatus();
        boolean isAmount = type.equals(C2C_TYPE.AMOUNT);
        // Amount mode shows the legal-tender symbol before the input, and quantity mode shows the
        // coin code instead.
        mBinding.tvSymbol.setVisibility(isAmount ? View.VISIBLE : View.GONE);
        mBinding.tvCode.setVisibility(isAmount ? View.GONE : View.VISIBLE);
        mBinding.etInput.setHint(isAmount ? R.string.please_input_money : R.string.please_enter_the_quantity);
        // The text still holds a value in the previous mode, so it is converted. Switching to
        // amount multiplies by the unit price, and switching to quantity divides by it; for
        // example, quantity 10 at price 7 becomes amount 70. setText fires the watcher, which
        // checks the value against the new mode's limits.
        if (!CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etInput))) {
            BigDecimal data = new BigDecimal(UIUtils.getStrEditView(mBinding.etInput).replace(",", ""));
            if (isAmount) {
                mBinding.etInput.setText(C2CUtils.decimalLegalTenderMoney(C2CUtils.multiply(data, adUnivalent)));
            } else {
                mBinding.etInput.setText(C2CUtils.decimalVirtualMoney(C2CUtils.divide(data, adUnivalent)));
            }
        }

        initQuantum();
        initSumQuantity();
    }

    private void changeSelectStatus() {
        mBinding.tvByAmount.setTextColor(type.equals(C2C_TYPE.AMOUNT) ? ResUtils.getColor(R.color.text_default_color) : ResUtils.getColor(R.color.text_hint_default_color));
        mBinding.tvByQuantity.setTextColor(type.equals(C2C_TYPE.QUANTITY) ? ResUtils.getColor(R.color.text_default_color) : ResUtils.getColor(R.color.text_hint_default_color));
    }

    /**
     * Opens the advertiser's profile by user id, with the same fast double-click guard as the
     * other commands.
     */
    public BindingCommand nickName = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        C2CUtils.jumpC2CUserInfo(mActivity, bean.getUserId() + "");
    });

    public BindingCommand buy = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        boolean isAmount = type.equals(C2C_TYPE.AMOUNT);
        // Grouping commas are removed before parsing, matching how the watcher and the request
        // read the input.
        String input = UIUtils.getStrEditView(mBinding.etInput).replace(",", "");
        //校验数据
        if (CommonUtils.isEmpty(input)) {
            MyToastUtils.show(isAmount ? R.string.please_input_amount : R.string.please_enter_the_quantity);
            return;
        }
        BigDecimal data = new BigDecimal(input);
        if (isAmount) {
            // Repeats the watcher's inclusive range check, this time reporting a failure with a
            // toast. A value that passes falls through to the zero check.
            if (data.compareTo(minAmount) != 0 && data.compareTo(maxAmount) != 0) {
                if (data.compareTo(minAmount) >= 0 && data.compareTo(maxAmount) <= 0) {

                } else {
                    MyToastUtils.show(String.format(ResUtils.getString(R.string.amount_limit_hint), C2CUtils.decimalLegalTenderMoney(minAmount), C2CUtils.decimalLegalTenderMoney(maxAmount)));
                    return;
                }
            }
        } else {
            if (data.compareTo(minQuantity) != 0 && data.compareTo(maxQuantity) != 0) {
                if (data.compareTo(minQuantity) >= 0 && data.compareTo(maxQuantity) <= 0) {

                } else {
                    MyToastUtils.show(String.format(ResUtils.getString(R.string.quantity_limit_hint), C2CUtils.decimalVirtualMoney(minQuantity), C2CUtils.decimalVirtualMoney(maxQuantity)));
                    return;
                }
            }
        }
        // A zero or negative value is dropped silently, with no toast.
        if (data.compareTo(BigDecimal.ZERO) <= 0) {
            return;
        }
        buyCurrency();
    });

    private void buyCurrency() {
        // Buy is disabled and the dialog shown before the request, so a repeated tap cannot send a
        // second order while this one is pending.
        mBinding.tvBuy.setEnabled(false);
        showDialog();
        HashMap map = new HashMap<>();
        map.put("adId", bean.getAdId());
        // Only one of buyPrice or buyQuantity is sent, depending on the mode, and it holds the
        // input with commas removed.
        if (type.equals(C2C_TYPE.AMOUNT)) {
            map.put("buyPrice", UIUtils.getStrEditView(mBinding.etInput).replace(",", ""));
        } else {
            map.put("buyQuantity", UIUtils.getStrEditView(mBinding.etInput).replace(",", ""));
        }
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        C2CRetrofitProvider.getInstance().create(C2CApi.class).buy(body).enqueue(new C2CHttpCallback<C2COrderBean>() {
            @Override
            public void onResult(C2COrderBean result) {

                // On success other screens are told to reload adverts, and an automatic "Unpaid"
                // message built from the advert's autoMessage is created for the seller. The
                // confirmation screen then opens with the order, and this screen closes.
                RxBus.getDefault().post(new MsgEvent("c2c_refresh_ad"));
                result.setLegalTenderSymbol(C2CCurrencyUtils.getCurrencySymbol(result.getLegalTender()));
                C2CUtils.createAutoMessage(result.getSellUser().getUid(), result.getSellUserId() + "", result.getOrderId(), bean.getAutoMessage(), "Unpaid", false);
                startActivity(C2COrderConfirmActivity.class, BundleUtils.getBundleSerializable("bean", result));
                mActivity.finish();
            }

            @Override
            public void onError(String errMsg) {
                // On failure the error is shown, the dialog is hidden, and Buy is re-enabled so
                // the user can try again.
                MyToastUtils.show(errMsg);
                hideDialog();
                mBinding.tvBuy.setEnabled(true);
            }
        });
    }

}
