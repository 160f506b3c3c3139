/*
 * Runs a confirmation screen for a utility or mobile payment. It reads the biller and any
 * prefilled entries from the launching intent, shapes the account field by domain code, and loads
 * quick-reload plans that fill the amount when tapped. The confirm command checks the account, the
 * amount (at least 30) and, when required, a reference number. It then asks the server to convert
 * the amount, creates an order, and passes one map with both to PayUtils.jumpToPayModel. The
 * outcome returns as a "pay_dialog_success" RxBus event, which opens UtilityPayResultActivity;
 * onCreate must run first because every other path uses the binding and fields it sets.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.QuickReloadPlanAdapter;
import com.zenremex.easypay.databinding.ActivityConfirmUtilityPayBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.ByAmountBean;
import com.zenremex.easypay.model.QuickReloadBean;
import com.zenremex.easypay.model.QuickReloadContentBean;
import com.zenremex.easypay.model.UtilityPaymentBean;
import com.zenremex.easypay.model.UtilityPaymentCreateOrderBean;
import com.zenremex.easypay.ui.activity.UtilityPayResultActivity;
import com.zenremex.easypay.ui.activity.recoder.NormalProgressDialog;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * ViewModel behind ActivityConfirmUtilityPayBinding; it reaches the views through the binding it
 * takes from the hosting activity in onCreate.
 */
public class ConfirmUtilityPayViewModel extends BaseMVVMViewModel {

    /**
     * Domain codes matched by initViewShow, the two static title and hint helpers and
     * checkAccountType; only CDMA and ATEL are public, so only they can be compared from outside
     * this class.
     */
    public static final String TYPE_CDMA = "CDMA";
    private static final String TYPE_LECO = "LECO";
    public static final String TYPE_ATEL = "ATEL";
    private static final String TYPE_HUTCH = "HUTCH";
    private static final String TYPE_MOB_PRE = "MOB_PRE";
    private static final String TYPE_MOB_POST = "MOB_POST";
    private static final String TYPE_GSM = "GSM";

    private static final String TYPE_CEB = "CEB";
    private static final String TYPE_ETI = "ETI";
    private static final String TYPE_DTV = "DTV";
    private static final String TYPE_NWSDB = "NWSDB";

    /**
     * 账户号码
     */
    private static final String TITLE_ACCOUNT = ResUtils.getString(R.string.account_number);
    /**
     * These static strings are resolved once, when the class is initialized, so they keep the
     * resource text of that moment.
     */
    private static final String TIP_ACCOUNT = ResUtils.getString(R.string.account_number_hint);
    /**
     * 手机号码
     */
    private static final String TITLE_MOBILE = ResUtils.getString(R.string.mobile_number);
    private static final String TIP_ACCOUNT_MOBILE = ResUtils.getString(R.string.recharge_mobile_hint);
    private static final String TIP_AMOUNT = ResUtils.getString(R.string.enter_amount_hint);
    private static final String TIP_NOTICE = ResUtils.getString(R.string.sms_notification_hint);
    private static final String TIP_DESCRIBE = ResUtils.getString(R.string.enter_description_hint);
    /**
     * Copied from intent extras in onCreate and reused unchanged in the order maps and the result
     * bundle.
     */
    private String dialogId;
    private String txType;
    private String domain;
    private String logo;
    private String name;
    private ActivityConfirmUtilityPayBinding mBinding;
    /**
     * Read from the intent and only passed on to the result screen's bundle.
     */
    private boolean isCheck;
    private String currencyCode;
    private String areaCode;
    /**
     * 是否是账号
     */
    private boolean isAccount = true;
    /**
     * When true, the reference-number row is visible and the number is mandatory. It is then sent
     * as refernceMobileNumber; otherwise the account number is sent in that slot.
     */
    private boolean showNoticeAccount;

    private QuickReloadPlanAdapter quickReloadPlanAdapter;

    /**
     * Shared by the adapter and its click listener; a clicked position indexes this same list, so
     * it must stay the list given to setData.
     */
    private List<QuickReloadContentBean> mQuickReloadContentList = new ArrayList<>();

    /**
     * When true, the country-code prefix is hidden whatever the domain.
     */
    private boolean isFavorite = false;
    /**
     * Kept so removeRxBus can remove exactly the subscription that registerRxBus added.
     */
    private Disposable mSubscription;
    /**
     * Checks run in a fixed order: account, amount, then reference number. The first failure shows
     * one message and stops, and only a fully valid form reaches showDialog and byAmount.
     */
    public BindingCommand confirm = new BindingCommand(() -> {
        // Rapid repeated taps, as judged by Utils.isFastDoubleClick, are dropped so one confirm
        // cannot start two orders.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        String strEditView = UIUtils.getStrEditView(mBinding.etAccount);
        // The message for an empty account depends on isAccount, which initViewShow sets from the
        // domain.
        if (CommonUtils.isEmpty(strEditView)) {
            if (!isAccount) {
                MyToastUtils.show(ResUtils.getString(R.string.recharge_mobile_hint));
            } else {
                MyToastUtils.show(ResUtils.getString(R.string.account_number_hint));
            }
            return;
        } else {
            // checkAccountType shows its own domain-specific message on failure, so here it only
            // needs to stop.
            boolean accountValid = checkAccountType(strEditView);
            if (!accountValid) return;
        }
        String strAmount = UIUtils.getStrEditView(mBinding.etAmount);
        if (CommonUtils.isEmpty(strAmount)) {
            MyToastUtils.show(R.string.please_input_amount);
            return;
        }
        // The amount is parsed with NumberUtils.decimalDouble and compared to 30: "25.5" is
        // rejected and "30" passes.
        double scale = NumberUtils.decimalDouble(strAmount);
        if (scale < 30) {
            MyToastUtils.show(R.string.min_recharge_hint);
            return;
        }
        String strReferenceNumber = UIUtils.getStrEditView(mBinding.etRefernceNumber);
        // The reference number is only checked when the row is shown; otherwise whatever is in the
        // hidden field is ignored.
        if (showNoticeAccount) {
            if (CommonUtils.isEmpty(strReferenceNumber)) {
                MyToastUtils.show(R.string.please_input_notice_number);
                return;
            } else {
                boolean b1;
                // The length depends on a leading zero: "0771234567" (10 characters) and
                // "771234567" (9) pass, while "07712345" fails.
                if (strReferenceNumber.startsWith("0")) {
                    b1 = strReferenceNumber.length() == 10;
                } else {
                    b1 = strReferenceNumber.length() == 9;
                }
                if (b1) {
                    // After the length check, the number must start with 70, 71, 72, 74, 75, 76,
                    // 77 or 78, with or without a leading 0; for example "0731234567" is rejected
                    // because 73 is not listed.
                    if (!strReferenceNumber.startsWith("075") && !strReferenceNumber.startsWith("75") && !strReferenceNumber.startsWith("076") && !strReferenceNumber.startsWith("76") &&
                            !strReferenceNumber.startsWith("077") && !strReferenceNumber.startsWith("77") && !strReferenceNumber.startsWith("074") && !strReferenceNumber.startsWith("74") &&
                            !strReferenceNumber.startsWith("072") && !strReferenceNumber.startsWith("72") && !strReferenceNumber.startsWith("078") && !strReferenceNumber.startsWith("78") &&
                            !strReferenceNumber.startsWith("070") && !strReferenceNumber.startsWith("70") && !strReferenceNumber.startsWith("071") && !strReferenceNumber.startsWith("71")) {
                        MyToastUtils.show(R.string.error_notice_number_hint);
                        return;
                    }
                } else {
                    MyToastUtils.show(R.string.error_notice_number_hint);
                    return;
                }
            }
        }
        // The progress dialog opened here is closed inside byAmount's callbacks: hideDialog on
        // success, resetDialog on either failure.
        showDialog();
        byAmount(strAmount);
    });

    public ConfirmUtilityPayViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    /**
     * Used on every failure path to close the dialog and restore the confirm button's text and
     * enabled state, so the user can retry.
     */
    private void resetDialog() {
        hideDialog();
        mBinding.tvConfirm.setText(R.string.affirm);
        mBinding.tvConfirm.setEnabled(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The activity's binding must be an ActivityConfirmUtilityPayBinding, or this cast fails.
        mBinding = (ActivityConfirmUtilityPayBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText("");
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        ImageLoaderUtils.loadHeadImage(mActivity, mActivity.getIntent().getStringExtra("logo"), mBinding.ivImage);
        mBinding.tvContent.setText(mActivity.getIntent().getStringExtra("name"));
        logo = mActivity.getIntent().getStringExtra("logo");
        name = mActivity.getIntent().getStringExtra("name");
        domain = mActivity.getIntent().getStringExtra("domain");
        dialogId = mActivity.getIntent().getStringExtra("dialogId");
        txType = mActivity.getIntent().getStringExtra("txType");
        isCheck = mActivity.getIntent().getBooleanExtra("isCheck", false);
        isFavorite = mActivity.getIntent().getBooleanExtra("isFavorite", false);
        currencyCode = mActivity.getIntent().getStringExtra("currencyCode");
        areaCode = mActivity.getIntent().getStringExtra("areaCode");
        showNoticeAccount = mActivity.getIntent().getBooleanExtra("showNoticeAccount", false);
        mBinding.layoutReference.setVisibility(showNoticeAccount ? View.VISIBLE : View.GONE);
        // The currency is only displayed upper-cased; the field keeps the case it arrived in, and
        // that form is what byAmount sends.
        mBinding.tvCurrency.setText(currencyCode.toUpperCase());
        // The area code is shown with a plus sign, e.g. "12" becomes "+12".
        mBinding.tvCountryCode.setText(String.format("+%s", areaCode));
        // initBaseInfo prefills the fields and initViewShow sets titles and hints. The adapter is
        // created before getQuickReloadPlans so that its response always has an adapter to fill.
        initBaseInfo();
        initViewShow();
        initQuickReloadAdapter();

        getQuickReloadPlans(dialogId);
    }

    /**
     * Account-type domains hide the country code and set isAccount true. Mobile-type domains set
     * it false and keep the code visible unless isFavorite. A domain in neither group keeps the
     * default true and the layout's own texts.
     */
    private void initViewShow() {
        switch (domain) {
            case TYPE_LECO:
            case TYPE_CEB:
            case TYPE_DTV:
            case TYPE_CDMA:
            case TYPE_NWSDB:
                //账号
                isAccount = true;
                mBinding.tvTitleAccount.setText(ResUtils.getString(R.string.account_number));
                mBinding.etAccount.setHint(ResUtils.getString(R.string.acount_number_hint));
                mBinding.tvCountryCode.setVisibility(View.GONE);
                break;
            case TYPE_GSM:
            case TYPE_ATEL:
            case TYPE_HUTCH:
            case TYPE_ETI:
            case TYPE_MOB_POST:
            case TYPE_MOB_PRE:
                mBinding.tvTitleAccount.setText(ResUtils.getString(R.string.mobile_number));
                mBinding.etAccount.setHint(ResUtils.getString(R.string.recharge_mobile_hint));
                isAccount = false;
                break;
        }
        if (isFavorite) {
            mBinding.tvCountryCode.setVisibility(View.GONE);
        }
    }

    /**
     * 获取输入框title的文本
     */
    public static String getUtilityPayAccountTitle(String domainType) {
        // Static so other screens can label an account by domain without an instance; any unlisted
        // domain falls back to the mobile-number title.
        String accountTile = "";
        switch (domainType) {
            case TYPE_LECO:
            case TYPE_CEB:
            case TYPE_DTV:
            case TYPE_CDMA:
            case TYPE_NWSDB:
                accountTile = ResUtils.getString(R.string.account_number);
                break;
            case TYPE_ATEL:
            case TYPE_GSM:
            case TYPE_MOB_PRE:
            case TYPE_MOB_POST:
            case TYPE_ETI:
            case TYPE_HUTCH:
                accountTile = ResUtils.getString(R.string.mobile_number);
                break;
            default:
                accountTile = ResUtils.getString(R.string.mobile_number);
        }
        return accountTile;
    }

    /**
     * 获取输入框的提示文本
     */
    public static String getUtilityPayAccountHint(String domainType) {
        // Same grouping as the title helper; unlisted domains get the mobile-number hint.
        String accountTile = "";
        switch (domainType) {
            case TYPE_LECO:
            case TYPE_CEB:
            case TYPE_DTV:
            case TYPE_CDMA:
            case TYPE_NWSDB:
                accountTile = ResUtils.getString(R.string.account_number_hint);
                break;
            case TYPE_ATEL:
            case TYPE_GSM:
            case TYPE_MOB_PRE:
            case TYPE_MOB_POST:
            case TYPE_ETI:
            case TYPE_HUTCH:
                accountTile = ResUtils.getString(R.string.recharge_mobile_hint);
                break;
            default:
                accountTile = ResUtils.getString(R.string.recharge_mobile_hint);
        }
        return accountTile;
    }

    /**
     * Reads the same extra keys ("account", "number", "amount", "describe") that jumpToResult puts
     * in its bundle, so a screen opened with those values comes back filled.
     */
    private void initBaseInfo() {
        String account = mActivity.getIntent().getStringExtra("account");
        String refernceNumber = mActivity.getIntent().getStringExtra("number");
        String amount = mActivity.getIntent().getStringExtra("amount");
        String describe = mActivity.getIntent().getStringExtra("describe");
        // Empty or missing extras leave a field as the layout defines it rather than clearing it.
        if (!CommonUtils.isEmpty(account)) {
            mBinding.etAccount.setText(account);
        }
        if (!CommonUtils.isEmpty(refernceNumber)) {
            mBinding.etRefernceNumber.setText(refernceNumber);
        }
        if (!CommonUtils.isEmpty(amount)) {
            mBinding.etAmount.setText(amount);
        }
        if (!CommonUtils.isEmpty(describe)) {
            mBinding.etDescription.setText(describe);
        }
    }

    private void initQuickReloadAdapter() {
        quickReloadPlanAdapter = new QuickReloadPlanAdapter();
        mBinding.rvQuickReloadPlans.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvQuickReloadPlans.setAdapter(quickReloadPlanAdapter);
        // A tapped plan's amount replaces whatever amount was typed. The position is looked up in
        // mQuickReloadContentList, the same list handed to setData, so indices line up.
        quickReloadPlanAdapter.setOnItemClickListener(position -> {
            QuickReloadContentBean quickReloadContentBean
                    = mQuickReloadContentList.get(position);
            // "%.0f" writes the plan amount as a whole number, rounding halves up: 49.6 becomes
            // "50" and 100.0 becomes "100".
            mBinding.etAmount.setText(String.format("%.0f", quickReloadContentBean.getAmount()));
        });
    }

    /**
     * 检查号码格式。。。
     *
     * @param account 账号信息
     * @return 格式是否正确
     * ETI  72xxxxxxx 9 位 或者 072xxxxxxx
     * GSM 77xxxxxxx，76xxxxxxx，74xxxxxxx 9位 或者 0 77xxxxxxx，0 76xxxxxxx，0 74xxxxxxx，
     * HUTCH 72xxxxxxx /78xxxxxxx  9位 或者 0 72xxxxxxx/ 0 78xxxxxxx
     * MOB_PRE / MOB_POST 71xxxxxxx 或 70xxxxxxx  9位 或者 0 71xxxxxxx 或 0 70xxxxxxx
     * CDMA 9位 或 10位
     * ATEL 75xxxxxxx  9位 或者 0 75xxxxxxx
     * DTV 定长8
     */
    private boolean checkAccountType(String account) {
        // Starts true, so domains with no case below (LECO, CEB, NWSDB) accept any non-empty
        // account.
        boolean isLenght = true;
        switch (domain) {
            case TYPE_GSM:
                // Requires 10 characters with a leading 0, otherwise 9, then a 74, 76 or 77
                // prefix. "0771234567" passes, while "0781234567" has the right length but fails
                // the prefix and shows error_76_hint.
                isLenght = account.startsWith("0") ? account.length() == 10 : account.length() == 9;
                if (isLenght) {
                    isLenght = account.startsWith("076") || account.startsWith("077") ||
                            account.startsWith("074") || account.startsWith("76") ||
                            account.startsWith("77") || account.startsWith("74");
                }
                if (!isLenght) {
                    MyToastUtils.show(R.string.error_76_hint);
                }
                break;
            case TYPE_HUTCH:
                // Same length rule; the prefix must be 72 or 78, with or without the leading 0.
                isLenght = account.startsWith("0") ? account.length() == 10 : account.length() == 9;
                if (isLenght) {
                    isLenght = account.startsWith("078") || account.startsWith("78") ||
                            account.startsWith("072") || account.startsWith("72");
                }
                if (!isLenght) {
                    MyToastUtils.show(R.string.error_78_72_hint);
                }
                break;
            case TYPE_MOB_PRE:
            case TYPE_MOB_POST:
                // Both mobile pre- and post-paid share one rule: 9 or 10 characters as above, with
                // a 70 or 71 prefix.
                isLenght = account.startsWith("0") ? account.length() == 10 : account.length() == 9;
                if (isLenght) {
                    isLenght = account.startsWith("071") || account.startsWith("71") ||
                            account.startsWith("070") || account.startsWith("70");
                }
                if (!isLenght) {
                    MyToastUtils.show(R.string.error_71_hint);
                }
                break;
            case TYPE_CDMA:
                // Only the length matters here, 9 or 10 characters with any leading digits.
                // initViewShow marks CDMA as an account, so normally the account wording of the
                // message is shown.
                isLenght = account.length() == 10 || account.length() == 9;
                if (!isLenght) {
                    if (isAccount) {
                        MyToastUtils.show(R.string.error_10_account_hint);
                    } else {
                        MyToastUtils.show(R.string.error_10_hint);
                    }
                }
                break;
            case TYPE_ATEL:
                // A 75 prefix, with or without the leading 0, under the same length rule.
                isLenght = account.startsWith("0") ? account.length() == 10 : account.length() == 9;
                if (isLenght) {
                    isLenght = account.startsWith("075") || account.startsWith("75");
                }
                if (!isLenght) {
                    MyToastUtils.show(R.string.error_75_hint);
                }
                break;
            case TYPE_ETI:
                // A 72 prefix under the same length rule; HUTCH also accepts 72 but adds 78.
                isLenght = account.startsWith("0") ? account.length() == 10 : account.length() == 9;
                if (isLenght) {
                    isLenght = account.startsWith("072") || account.startsWith("72");
                }
                if (!isLenght) {
                    MyToastUtils.show(R.string.error_72_hint);
                }
                break;
            case TYPE_DTV:
                // The length must be exactly 8 characters, with no prefix rule.
                isLenght = account.length() == 8;
                if (!isLenght) {
                    if (isAccount) {
                        MyToastUtils.show(R.string.error_8_account_hint);
                    } else {
                        MyToastUtils.show(R.string.error_8_hint);
                    }
                }
                break;
        }
        return isLenght;
    }

    /**
     * One leading 0 is stripped before the server check, e.g. "0771234567" is sent as "771234567".
     * A true answer continues to byAmount, and false shows invalid_account and resets the button.
     */
    private void checkNumber(String number, String amount) {
        RetrofitProvider.getInstance().create(Api.class)
                .checkNumber(number.startsWith("0") ? number.substring(1) : number)
                .enqueue(new HttpCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean) {
                        if (aBoolean) {
                            byAmount(amount);
                        } else {
                            MyToastUtils.show(R.string.invalid_account);
                            resetDialog();
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        resetDialog();
                        MyToastUtils.show(errorMsg);
                    }
                });
    }

    /**
     * The list's contents are replaced rather than the list itself, keeping the adapter and click
     * listener on one instance. The "quick reload" label is only ever made visible here, never
     * hidden again.
     */
    private void getQuickReloadPlans(String dialogId) {
        RetrofitProvider.getInstance().create(Api.class).getQuickReloadPlans(dialogId).enqueue(new HttpCallback<QuickReloadBean>() {
            @Override
            public void onResult(QuickReloadBean data) {
                mQuickReloadContentList.clear();
                mQuickReloadContentList.addAll(data.getContent());
                if (!mQuickReloadContentList.isEmpty()) {
                    mBinding.tvQuickReload.setVisibility(View.VISIBLE);
                }
                quickReloadPlanAdapter.setData(mQuickReloadContentList);
            }

            @Override
            public void onError(String s) {
                // An error whose text contains the login-status message opens a dialog with no
                // cancel whose confirm closes the screen. Any other error is just shown as a
                // toast.
                if (s.contains(ResUtils.getString(R.string.login_status_error_hint))) {
                    DialogUtils.showConfirmNoCancelDialogSetConfirm(mActivity, ResUtils.getString(R.string.unautherized__contact_customer_servise),
                        new DialogUtils.MyOnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mActivity.finish();
                            }

                            @Override
                            public void onCancel() {

                            }
                        }, ResUtils.getString(R.string.hms_confirm));
                } else MyToastUtils.show(s);
            }
        });
    }

    /**
     * Three steps chain here: the amount is converted, an order is created from the form, and the
     * converted amount and paymentId are passed to PayUtils.jumpToPayModel. A failure at either
     * server step resets the dialog and button.
     */
    private void byAmount(String amount) {
        RetrofitProvider.getInstance().create(Api.class)
                .byAmount(amount, currencyCode)
                .enqueue(new HttpCallback<List<ByAmountBean>>() {
                    @Override
                    public void onResult(List<ByAmountBean> t) {

                        hideDialog();
                        // The fields are read again when the response arrives, so edits made
                        // during the request are what get ordered; this local amount hides the
                        // method parameter.
                        String account =
                                UIUtils.getStrEditView(mBinding.etAccount);
                        String amount =
                                UIUtils.getStrEditView(mBinding.etAmount);
                        String refernceNumber =
                                UIUtils.getStrEditView(mBinding.etRefernceNumber);
                        String describe =
                                UIUtils.getStrEditView(mBinding.etDescription);

                        // payMap holds everything the payment step needs, including the converted
                        // amount and display data. orderMap, built below, holds only the subset
                        // posted to create the order.
                        HashMap<String, Object> payMap = new HashMap<>();
                        payMap.put("accountNumber", account);
                        payMap.put("refernceMobileNumber",
                                showNoticeAccount ? refernceNumber : account);
                        payMap.put("txAmount", amount);
                        payMap.put("domain", domain);
                        payMap.put("dialogId", dialogId);
                        payMap.put("txType", txType);
                        // Only the first ByAmountBean is used; its toAmount is stored under both
                        // "amount" and "payMoneyCHN".
                        payMap.put("amount", t.get(0).getToAmount());
                        payMap.put("payMoneyCHN", t.get(0).getToAmount());
                        payMap.put("logo", logo);
                        payMap.put("currencyCode", currencyCode);
                        payMap.put("showNoticeAccount", showNoticeAccount);
                        if (!CommonUtils.isEmpty(describe)) {
                            payMap.put("txReference", describe);
                        }

                        // These keys must match the first six entries of payMap so that the order
                        // and the payment describe the same transaction.
                        HashMap<String, Object> orderMap = new HashMap<>();
                        orderMap.put("accountNumber", account);
                        orderMap.put("refernceMobileNumber", showNoticeAccount ? refernceNumber : account);
                        orderMap.put("txAmount", amount);
                        orderMap.put("domain", domain);
                        orderMap.put("dialogId", dialogId);
                        orderMap.put("txType", txType);
                        if (!CommonUtils.isEmpty(describe)) {
                            orderMap.put("txReference", describe);
                        }
                        // The body is orderMap serialized by Gson and posted as UTF-8 JSON.
                        RetrofitProvider.getInstance().create(Api.class)
                                .utilityPaymentCreateOrder(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                        new Gson().toJson(orderMap))).enqueue(new HttpCallback<UtilityPaymentCreateOrderBean>() {
                                    @Override
                                    public void onResult(UtilityPaymentCreateOrderBean orderBean) {

                                        // The paymentId from the new order is added to payMap
                                        // before it is handed on, so the payment step receives it
                                        // with the rest.
                                        payMap.put("paymentId", orderBean.getPaymentId());
                                        PayUtils.jumpToPayModel(mActivity, PayUtils.Channel_Type.LankaDialog,
                                                payMap);
                                    }


                                    @Override
                                    public void onError(String s) {
                                        MyToastUtils.show(s);
                                        resetDialog();
                                    }
                                });

                    }

                    @Override
                    public void onError(String s) {
                        resetDialog();
                        MyToastUtils.show(s);
                    }
                });
    }

    /**
     * Posts a direct payment with the pay password; the loading dialog is started through
     * ThreadPool.newUITask so it is shown on the UI thread.
     */
    private void confirmPay(String password, String payPassType) {
        ThreadPool.newUITask(() -> NormalProgressDialog.showLoading(mActivity, ResUtils.getString(R.string.paying_wait_hint), true));
        String account =
                UIUtils.getStrEditView(mBinding.etAccount);
        String amount =
                UIUtils.getStrEditView(mBinding.etAmount);
        String refernceNumber =
                UIUtils.getStrEditView(mBinding.etRefernceNumber);
        String describe =
                UIUtils.getStrEditView(mBinding.etDescription);

        HashMap<String, Object> map = new HashMap<>();
        map.put("accountNumber", account);
        map.put("refernceMobileNumber", showNoticeAccount ? refernceNumber : account);
        map.put("payPassword", password);
        map.put("txAmount", amount);
        map.put("domain", domain);
        map.put("dialogId", dialogId);
        map.put("txType", txType);
        // payType is only sent when one is supplied; txReference is added the same way when a
        // description exists.
        if (!CommonUtils.isEmpty(payPassType)) {
            map.put("payType", payPassType);
        }
        if (!CommonUtils.isEmpty(describe)) {
            map.put("txReference", describe);
        }

        RetrofitProvider.getInstance().create(Api.class)
                .utilityPayment(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                .enqueue(new HttpCallback<UtilityPaymentBean>() {

                    @Override
                    public void onResult(UtilityPaymentBean utilityPaymentBean) {
                        // Any holding status other than 1 ends the screen with a notice, and no
                        // result screen is opened.
                        if (utilityPaymentBean.isPaymentHoldingStatus() != 1) {
                            MyToastUtils.show(ResUtils.getString(R.string.org_hold_hint));
                            NormalProgressDialog.stopLoading();
                            mActivity.finish();
                            return;
                        }
                        // A payStatus of "Success" opens the result screen with 1 and
                        // "PendingToPay" with 2. Any other status opens payUrl in the browser and
                        // closes this screen.
                        if (utilityPaymentBean.getPayStatus().equals("Success")) {
                            jumpToResult(1, amount);
                        } else if (utilityPaymentBean.getPayStatus().equals("PendingToPay")) {
                            jumpToResult(2, amount);
                        } else {
                            SystemUtils.jumpToBrowser(mActivity, utilityPaymentBean.getPayUrl());
                            mActivity.finish();
                        }
                    }

                    @Override
                    public void onError(String s) {
                        // A failed request still opens the result screen, with status 0 and the
                        // typed amount.
                        resetDialog();
                        MyToastUtils.show(s);
                        jumpToResult(0, amount);
                        NormalProgressDialog.stopLoading();
                    }
                });

    }

    /**
     * status is 0, 1 or 2 from confirmPay, or whatever "result" the RxBus event carries. The
     * form's current values are bundled under the keys initBaseInfo reads, and this screen is then
     * finished.
     */
    private void jumpToResult(int status, String money) {
        Bundle bundle = new Bundle();
        bundle.putString("logo", logo);
        bundle.putString("name", name);
        bundle.putString("domain", domain);
        bundle.putString("txType", txType);
        bundle.putString("dialogId", dialogId);
        bundle.putInt("result", status);
        bundle.putString("money", money);
        bundle.putBoolean("isCheck", isCheck);
        bundle.putBoolean("showNoticeAccount", showNoticeAccount);
        // The fields are read at call time, so the bundle reflects the form as it is now.
        bundle.putString("account", UIUtils.getStrEditView(mBinding.etAccount));
        bundle.putString("amount", UIUtils.getStrEditView(mBinding.etAmount));
        bundle.putString("number", UIUtils.getStrEditView(mBinding.etRefernceNumber));
        bundle.putString("describe", UIUtils.getStrEditView(mBinding.etDescription));
        bundle.putString("currencyCode", currencyCode);
        startActivity(UtilityPayResultActivity.class, bundle);
        hideDialog();
        mActivity.finish();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //register事件订阅，使用rxjava
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> {
                    // Only two keys are handled; any other key is ignored.
                    String bussinessKey = event.getBussinessKey();
                    switch (bussinessKey) {
                        case "pay_dialog_success":
                            HashMap<String, Object> bussinessMap = event.getBussinessMap();
                            if (bussinessMap != null) {
                                // The currency is replaced only when the event carries a value
                                // whose formatNull text is neither "null" nor empty; otherwise the
                                // intent's currency reaches the result bundle.
                                if (bussinessMap.containsKey("currencyCode") && bussinessMap.get("currencyCode") != null) {
                                    String temp = CommonUtils.formatNull(bussinessMap.get("currencyCode"));
                                    if (!temp.equals("null") && !temp.isEmpty()) {
                                        currencyCode = temp;
                                    }
                                }
                                // The result code comes through CommonUtils.formatInt and the
                                // amount through formatNull before jumpToResult, which also closes
                                // this screen.
                                jumpToResult(CommonUtils.formatInt(bussinessMap.get("result")), CommonUtils.formatNull(bussinessMap.get("amount")));
                            }
                            break;
                        // Closes this screen without opening a result screen.
                        case "close_pay_av":
                            mActivity.finish();
                            break;
                    }
                });

        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // This removes the same subscription that registerRxBus added, so no further events reach
        // this ViewModel.
        RxSubscriptions.remove(mSubscription);

    }
}
