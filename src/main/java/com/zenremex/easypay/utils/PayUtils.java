/*
 * Static helpers for the payment flow. They wrap Retrofit calls for orders, channels, countries
 * and password checks, start the payment activities with Bundle extras, and put every
 * payment-password popup behind the same checks. Each network helper builds the Api from
 * RetrofitProvider, enqueues the call and passes the result to a listener supplied by the caller.
 * On failure most of them show the server message as a toast. The many showPayPwdDialog overloads
 * fill in defaults and all end in one eleven-argument method. That method and the C2C,
 * third-party, exchange and organisation variants check login, the stored open_pay switch,
 * verification and the stored IS_SET_PAY flag, in that order, before any popup is shown.
 */
package com.zenremex.easypay.utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.model.C2CWalletBean;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.interfaces.OnFailedNextListener;
import com.zenremex.easypay.im.interfaces.OnNextListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.model.AreaCountryBean;
import com.zenremex.easypay.model.BalanceBean;
import com.zenremex.easypay.model.ChannelBean;
import com.zenremex.easypay.model.ErrorTipsBean;
import com.zenremex.easypay.model.PreparePayOrderBean;
import com.zenremex.easypay.model.UtilityServiceChannelsBean;
import com.zenremex.easypay.organization.utils.PopEnterOrgPassword;
import com.zenremex.easypay.ui.activity.PayModelActivity;
import com.zenremex.easypay.ui.activity.PayThirdActivity;
import com.zenremex.easypay.ui.activity.WalletTopUpActivity;
import com.zenremex.easypay.view.payDialog.widget.PopEnterExchangePassword;
import com.zenremex.easypay.view.payDialog.widget.PopEnterPassword;
import com.google.gson.Gson;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayUtils {
    /**
     * jumpToPayThird puts these values into the Bundle as the serializable "payType" extra.
     */
    public enum PAY_TYPE {
        PAY_CIRCLE,
        PAY_CIRCLE_RELEASE,
        PAY_OTHER
    }

    /**
     * Fetches the prepared order for a transaction and passes only its amount to the listener. The
     * amount goes through Double.valueOf, then NumberUtils.decimal, before onNext receives it.
     */
    public static void getPrepareOrder(String transactionId, OnNextListener nextListener) {
        RetrofitProvider.getInstance()
                .create(Api.class)
                .preparePayOrder(transactionId)
                .enqueue(new HttpCallback<PreparePayOrderBean>() {
                    @Override
                    public void onResult(PreparePayOrderBean data) {
                        try {
                            // The listener is called inside the try, so it receives a value only
                            // when the conversion completes without an IOException.
                            nextListener.onNext(NumberUtils.decimal(Double.valueOf(data.getAmount())));
                        } catch (IOException e) {
                            // On an IOException the trace is printed and the listener is not
                            // called, so the caller gets no result for this order.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // A request error shows the message as a toast only; nextListener gets no
                        // call in this case.
                        MyToastUtils.show(error);
                    }
                });
    }

    /**
     * Pays an order by transaction id with the entered password. The listener's onNext runs only
     * when the server reports success.
     */
    public static void payThirdOrder(String transactionId, String pwd, NextListener nextListener) {
        Map<String, Object> map = new HashMap<>();
        // The body is the JSON object {"password": pwd}, serialised by Gson and sent as UTF-8
        // JSON.
        map.put("password", pwd);
        String json = new Gson().toJson(map);
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance()
                .create(Api.class)
                .payOrder(transactionId, body1)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        // The response type is Void, so success is signalled only by this call
                        // reaching onResult.
                        nextListener.onNext();
                    }

                    @Override
                    public void onError(String error) {
                        // On failure only the toast appears; nextListener is not told, so a caller
                        // that shows progress must end it some other way.
                        MyToastUtils.show(error);
                    }
                });
    }

    /**
     * Opens PayThirdActivity with the transaction id under "transactionId" and the pay type under
     * "payType". The receiving screen must read the same keys.
     */
    public static void jumpToPayThird(Activity activity, String transactionId, PayUtils.PAY_TYPE type) {
        Bundle bundle = new Bundle();
        bundle.putString("transactionId", transactionId);
        bundle.putSerializable("payType", type);
        SystemUtils.startActivity(activity, PayThirdActivity.class, bundle);
    }

    /**
     * Opens PayModelActivity with the channel type under "channelType" and the map under "mapPay".
     * Bundle serialises the HashMap, so every value put into it must itself be Serializable.
     */
    public static void jumpToPayModel(Activity activity, Channel_Type lankaDialog, HashMap<String, Object> objectHashMap) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("channelType", lankaDialog);
        bundle.putSerializable("mapPay", objectHashMap);
        SystemUtils.startActivity(activity, PayModelActivity.class, bundle);
    }

    /**
     * Calls equals on the argument, so circlePay must not be null.
     */
    public static boolean isCirclePay(Channel_Type circlePay) {
        return circlePay.equals(Channel_Type.CIRCLE_PAY);
    }

    /**
     * Calls equals on the argument, so lankaDialog must not be null.
     */
    public static boolean isDialogPay(Channel_Type lankaDialog) {
        return lankaDialog.equals(Channel_Type.LankaDialog);
    }

    /**
     * Loads channels for a currency and a country. Success and failure both go through
     * onDataSuccess, so a caller has one place to react.
     */
    public static void getRechargeChannel(String currencyCode, String countryCode, OnChannelDataListener onChannelDataListener) {
        RetrofitProvider.getInstance()
                .create(Api.class)
                .getChannel(currencyCode, countryCode)
                .enqueue(new HttpCallback<List<ChannelBean>>() {
                    @Override
                    public void onResult(List<ChannelBean> data) {
                        onChannelDataListener.onDataSuccess(data);
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        // After the error toast the listener receives null, which the caller must
                        // handle alongside a possibly empty list.
                        onChannelDataListener.onDataSuccess(null);
                    }
                });
    }

    /**
     * Overload that loads channels by currency only, with the same error contract as the
     * currency-and-country version: a toast, then onDataSuccess(null).
     */
    public static void getChannel(String currencyCode, OnChannelDataListener onChannelDataListener) {
        RetrofitProvider.getInstance()
                .create(Api.class)
                .getChannel(currencyCode)
                .enqueue(new HttpCallback<List<ChannelBean>>() {
                    @Override
                    public void onResult(List<ChannelBean> data) {
                        onChannelDataListener.onDataSuccess(data);
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        onChannelDataListener.onDataSuccess(null);
                    }
                });
    }


    /**
     * Listener shared by the three channel getters. Two of them also pass null here when the
     * request fails.
     */
    public interface OnChannelDataListener {
        void onDataSuccess(List<ChannelBean> data);
    }

    /**
     * Loads the countries enabled for a transaction. A successful request passes the list, and a
     * failure passes null with no toast.
     */
    public static void getEnabledCountries(String transactionId, OnCollectCountriesListener onChannelDataListener) {
        RetrofitProvider.getInstance()
                .create(Api.class)
                .getEnabledCountries(transactionId)
                .enqueue(new HttpCallback<List<AreaCountryBean>>() {
                    @Override
                    public void onResult(List<AreaCountryBean> data) {
                        onChannelDataListener.onCollectCountries(data);
                    }

                    @Override
                    public void onError(String error) {
                        // No message is shown here, so any error feedback is left to the
                        // listener's handling of null.
                        onChannelDataListener.onCollectCountries(null);
                    }
                });
    }


    public interface OnCollectCountriesListener {
        void onCollectCountries(List<AreaCountryBean> data);
    }

    /**
     * Loads pay channels for a utility service and account number. The payment status chooses
     * which listener method runs.
     */
    public static void getPayChannel(String utilityServiceCode, String accountNo, OnPayChannelDataListener onChannelDataListener) {
        RetrofitProvider.getInstance()
                .create(Api.class)
                .getPayChannel(utilityServiceCode, accountNo)
                .enqueue(new HttpCallback<UtilityServiceChannelsBean>() {
                    @Override
                    public void onResult(UtilityServiceChannelsBean data) {
                        // The status must equal "Expired" exactly, with the same case. Any other
                        // status, including other inactive states, is handled as a success and the
                        // channel list is returned.
                        if (data.getPaymentStatus().equals("Expired")) {
                            onChannelDataListener.onDataError("Expired");
                        } else {
                            onChannelDataListener.onDataSuccess(data.getPayChannels());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // A request error shows only the toast; neither onDataSuccess nor
                        // onDataError is called.
                        MyToastUtils.show(error);
                    }
                });
    }

    /**
     * onDataError receives the status string, which in the code shown is always "Expired".
     */
    public interface OnPayChannelDataListener {
        void onDataSuccess(List<ChannelBean> data);

        void onDataError(String str);
    }

    /**
     * Loads channels filtered by currency, country and channel number. Unlike the other two
     * getters, a failure shows the toast but does not call onDataSuccess(null), so the listener
     * hears only about success.
     */
    public static void getChannel(String currencyCode, String countryCode, String channelNumber, OnChannelDataListener onChannelDataListener) {
        RetrofitProvider.getInstance()
                .create(Api.class)
                .getChannel(currencyCode, countryCode, channelNumber)
                .enqueue(new HttpCallback<List<ChannelBean>>() {
                    @Override
                    public void onResult(List<ChannelBean> data) {
                        onChannelDataListener.onDataSuccess(data);
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }
                });
    }


    /**
     * Other.name(), the string "Other", is what every showPayPwdDialog overload without a channel
     * argument passes on as the channel.
     */
    public enum Channel_Type {
        Balance,
        LankaDialog,
        CIRCLE_PAY,
        Other
    }

    /**
     * Resets the four payment-password attempt keys: the counts and time become empty strings and
     * the blocked flag becomes false. These are the same keys that AddPaymentPwdAttemptsDetails
     * fills, so after a reset a reader gets empty text rather than a number.
     */
    public static void clearPaymentPwdAttemptsDetails() {
        SpUtil.putString("payPasswordRemainingCount", "");
        SpUtil.putString("payPasswordErrorCount", "");
        SpUtil.putString("payPasswordTimeMillis", "");
        SpUtil.putBoolean("payPasswordIsBlocked", false);

    }

    /**
     * Saves the attempt details from model.getExtra(), which must not be null. Numbers are stored
     * as text by string concatenation, so an error count of 2 is saved as "2" and a blocked time
     * of 0 as "0".
     */
    public static void AddPaymentPwdAttemptsDetails(ErrorTipsBean model) {
        SpUtil.putString("payPasswordRemainingCount", model.getExtra().getRemainingCount() + "");
        SpUtil.putString("payPasswordErrorCount", model.getExtra().getErrorCount() + "");
        SpUtil.putBoolean("payPasswordIsBlocked", model.getExtra().isBlocked());
        SpUtil.putString("payPasswordTimeMillis", model.getExtra().getBlockedTimeMillis() + "");

    }

    /**
     * BigDecimal overload that keeps all three optional listeners and uses an empty hint, the
     * channel "Other" and isCash false.
     */
    public static void showPayPwdDialog(Activity mActivity,
                                        BigDecimal money,
                                        View view,
                                        OnPWDListener onNextListener,
                                        PopupWindow.OnDismissListener onDismissListener,
                                        OnFailedNextListener onFailedNextListener,
                                        NextListener onCancelNextListener
    ) {
        // doubleValue() turns the amount into a double, so 12.50 arrives as 12.5 and digits beyond
        // double precision are rounded.
        showPayPwdDialog(mActivity, Channel_Type.Other.name(), money.doubleValue(), "", "", view, false
                , onNextListener, onDismissListener, onFailedNextListener, onCancelNextListener);

    }

    /**
     * Same as the overload above without failure and cancel listeners. Both are passed as null, so
     * the check failures show only their own dialog or toast.
     */
    public static void showPayPwdDialog(Activity mActivity,
                                        BigDecimal money,
                                        View view,
                                        OnPWDListener onNextListener,
                                        PopupWindow.OnDismissListener onDismissListener) {
        showPayPwdDialog(mActivity, Channel_Type.Other.name(), money.doubleValue(), "", "", view, false
                , onNextListener, onDismissListener, null, null);
    }

    /**
     * double overload with an empty hint, the channel "Other", isCash false, and no failure or
     * cancel listener.
     */
    public static void showPayPwdDialog(Activity mActivity,
                                        double money,
                                        View view,
                                        OnPWDListener onNextListener,
                                        PopupWindow.OnDismissListener onDismissListener) {
        showPayPwdDialog(mActivity, Channel_Type.Other.name(), money, "", "", view, false
                , onNextListener, onDismissListener, null, null);
    }


    /**
     * The caller's remark is passed in the countryCode_remark position, so it becomes the popup
     * hint. The remark position itself receives an empty string.
     */
    public static void showPayPwdDialog(Activity mActivity,
                                        double money,
                                        String remark,
                                        View view,
                                        boolean isCash,
                                        OnPWDListener onNextListener,
                                        PopupWindow.OnDismissListener onDismissListener
    ) {
        showPayPwdDialog(mActivity, Channel_Type.Other.name(), money, "", remark, view, isCash
                , onNextListener, onDismissListener, null, null);
    }

    /**
     * Like the overload above, but failure and cancel are forwarded. Note the parameter order
     * here: the failure listener comes before the dismiss listener, while the eleven-argument
     * target takes them the other way round.
     */
    public static void showPayPwdDialog(Activity mActivity,
                                        double money,
                                        String remark,
                                        View view,
                                        boolean isCash,
                                        OnPWDListener onNextListener,
                                        OnFailedNextListener onFailedNextListener,
                                        PopupWindow.OnDismissListener onDismissListener,
                                        NextListener onCancelNextListener
    ) {
        showPayPwdDialog(mActivity, Channel_Type.Other.name(), money, "", remark, view, isCash
                , onNextListener, onDismissListener, onFailedNextListener, onCancelNextListener);
    }

    /**
     * The caller's remark becomes the popup hint, and the channel passed on is "Other".
     */
    public static void showPayPwdDialog(Activity mActivity,
                                        double money,
                                        String remark,
                                        String channelNumber,
                                        View view,
                                        boolean isCash,
                                        OnPWDListener onNextListener,
                                        PopupWindow.OnDismissListener onDismissListener) {
        showPayPwdDialog(mActivity, Channel_Type.Other.name(), money, channelNumber, remark, view, isCash
                , onNextListener, onDismissListener, null, null);
    }


    /**
     * Routes to showThirdPartyPayPwdDialog, so the popup opens only if the balance covers the
     * amount. The remark becomes the hint, and no failure listener is passed.
     */
    public static void showThirdPayPwdDialog(Activity mActivity,
                                             double money,
                                             String remark,
                                             View view,
                                             boolean isCash,
                                             OnPWDListener onNextListener,
                                             PopupWindow.OnDismissListener onDismissListener,
                                             NextListener onCancelNextListener) {
        showThirdPartyPayPwdDialog(mActivity, Channel_Type.Other.name(), money, "", remark, view, isCash
                , onNextListener, onDismissListener, null, onCancelNextListener);
    }


    /**
     * Keeps a cancel listener but no failure listener. The remark becomes the hint and the channel
     * is "Other".
     */
    public static void showPayPwdDialog(Activity mActivity,
                                        double money,
                                        String remark,
                                        View view,
                                        boolean isCash,
                                        OnPWDListener onNextListener,
                                        PopupWindow.OnDismissListener onDismissListener,
                                        NextListener onCancelNextListener) {
        showPayPwdDialog(mActivity, Channel_Type.Other.name(), money, "", remark, view, isCash
                , onNextListener, onDismissListener, null, onCancelNextListener);
    }

    /**
     * Same forwarding as the overload above. The caller's remark becomes the hint and the channel
     * is "Other".
     */
    public static void showPayPwdDialog(Activity mActivity,
                                        double money,
                                        String channelNumber,
                                        String remark,
                                        View view,
                                        boolean isCash,
                                        OnPWDListener onNextListener,
                                        PopupWindow.OnDismissListener onDismissListener,
                                        NextListener onCancelNextListener) {
        showPayPwdDialog(mActivity, Channel_Type.Other.name(), money, channelNumber, remark, view, isCash
                , onNextListener, onDismissListener, null, onCancelNextListener);
    }

    /**
     * The only short overload that passes the caller's channel as the channel. The remark becomes
     * the hint and isCash is false.
     */
    public static void showPayPwdDialog(Activity mActivity,
                                        String channelNumber,
                                        double money,
                                        String remark,
                                        View view,
                                        OnPWDListener onNextListener,
                                        PopupWindow.OnDismissListener onDismissListener,
                                        NextListener onCancelNextListener) {
        showPayPwdDialog(mActivity, channelNumber, money, "", remark, view, false
                , onNextListener, onDismissListener, null, onCancelNextListener);
    }

    /**
     * Fixed-amount overload that defaults the number of decimals shown to 2.
     */
    public static void showC2COnlyPayPwdDialog(Activity mActivity,
                                               String currencyCode,
                                               BigDecimal money,
                                               String countryCode_remark,
                                               View view,
                                               OnPWDListener onNextListener,
                                               PopupWindow.OnDismissListener onDismissListener,
                                               OnFailedNextListener onFailedNextListener,
                                               NextListener onCancelNextListener) {
        showC2COnlyPayPwdDialog(mActivity, currencyCode, money, 2, countryCode_remark, view, onNextListener, onDismissListener,
                onFailedNextListener,
                onCancelNextListener);
    }

    /**
     * Checks login, the pay switch, verification and the payment password before
     * showing the password popup for a fixed amount in the given currency.
     */
    public static void showC2COnlyPayPwdDialog(Activity mActivity,
                                               String currencyCode,
                                               BigDecimal money,
                                               int moneyDecimal,
                                               String countryCode_remark,
                                               View view,
                                               OnPWDListener onNextListener,
                                               PopupWindow.OnDismissListener onDismissListener,
                                               OnFailedNextListener onFailedNextListener,
                                               NextListener onCancelNextListener) {
        // The checks stop at the first failure. Not logged in opens the login dialog. A missing or
        // false open_pay flag shows a toast. An unverified user gets the verification dialog. Each
        // of these branches calls onFailedNextListener when it is given, so the caller can restore
        // its state.
        if (!LoginUserUtils.checkLoginStatus()) {
            DialogUtils.showToLoginDialog(mActivity);
            if (onFailedNextListener != null) {
                onFailedNextListener.onNext();
            }
        } else if (!SpUtil.getBoolean("open_pay", false)) {
            MyToastUtils.show(R.string.not_open_online_yet);
            if (onFailedNextListener != null) {
                onFailedNextListener.onNext();
            }
        } else if (!LoginUserUtils.getUserVerifiedFree()) {
            DialogUtils.showToVerified(mActivity);
            if (onFailedNextListener != null) {
                onFailedNextListener.onNext();
            }
        } else {
            boolean isSetPwd = SpUtil.getBoolean("IS_SET_PAY", false);
            if (!isSetPwd) {
                DialogUtils.jumpToSetPayPwd(mActivity);
                if (onFailedNextListener != null) {
                    onFailedNextListener.onNext();
                }
                // This return is needed because the balance request below is in the same else
                // block. Without it, the popup would still be loaded after the user has been sent
                // to set a password.
                return;
            }
            // With a null activity nothing is requested or shown, and no listener is called.
            if (mActivity != null)
                MoneyUtils.getBalance()
                        .enqueue(new HttpCallback<BalanceBean>() {
                            @Override
                            public void onResult(BalanceBean data) {
                                // The popup is built only after the balance request succeeds.
                                // setOnlyPay passes it the fixed currency, amount and number of
                                // decimals rather than a balance to choose from.
                                PopEnterPassword popEnterPassword = new PopEnterPassword(mActivity);
                                popEnterPassword.setOnlyPay(true, currencyCode, money, moneyDecimal);
                                popEnterPassword.setHint(countryCode_remark);
                                // Each popup event goes to one caller listener, each null-checked.
                                // A finished entry sends the password, currency code and content
                                // to onNextListener; cancel goes to onCancelNextListener and
                                // dismiss to onDismissListener.
                                popEnterPassword.setInputFinishListener(new PopEnterPassword.InputFinish() {
                                    @Override
                                    public void inputFinish(String pwd, String currencyCode, String content) {
                                        if (onNextListener != null) {
                                            onNextListener.onEnterSuccess(pwd, currencyCode, content);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                        if (onCancelNextListener != null)
                                            onCancelNextListener.onNext();
                                    }

                                    @Override
                                    public void onDismiss() {
                                        if (onDismissListener != null) onDismissListener.onDismiss();
                                    }
                                });

                                // Shown at the bottom, centred horizontally, with zero offsets.
                                // The anchor view supplies the window, so it must be attached when
                                // the callback runs.
                                popEnterPassword.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                            }

                            @Override
                            public void onError(String error) {
                                // A failed balance request shows the server message, reports
                                // failure, and opens no popup.
                                MyToastUtils.show(error);
                                if (onFailedNextListener != null) {
                                    onFailedNextListener.onNext();
                                }
                            }
                        });
        }
    }

    /**
     * Like the general password dialog, but only shows the popup when the balance
     * covers the amount; otherwise sends the user to top up or to verification.
     */
    public static void showThirdPartyPayPwdDialog(Activity mActivity,
                                                  String channelNumber,
                                                  double money,
                                                  String remark,
                                                  String countryCode_remark,
                                                  View view,
                                                  boolean isCash,
                                                  OnPWDListener onNextListener,
                                                  PopupWindow.OnDismissListener onDismissListener,
                                                  OnFailedNextListener onFailedNextListener,
                                                  NextListener onCancelNextListener) {
        if (!LoginUserUtils.checkLoginStatus()) {
            DialogUtils.showToLoginDialog(mActivity);
            if (onFailedNextListener != null) {
                onFailedNextListener.onNext();
            }
        } else if (!SpUtil.getBoolean("open_pay", false)) {
            MyToastUtils.show(R.string.not_open_online_yet);
            if (onFailedNextListener != null) {
                onFailedNextListener.onNext();
            }
        } else if (!LoginUserUtils.getUserVerifiedFree()) {
            DialogUtils.showToVerified(mActivity);
            if (onFailedNextListener != null) {
                onFailedNextListener.onNext();
            }
        } else {
            // The order here matches the general dialog: login, open_pay, verification, then the
            // stored password flag, with the same return after jumpToSetPayPwd.
            boolean isSetPwd = SpUtil.getBoolean("IS_SET_PAY", false);
            if (!isSetPwd) {
                DialogUtils.jumpToSetPayPwd(mActivity);
                if (onFailedNextListener != null) {
                    onFailedNextListener.onNext();
                }
                return;
            }
            // A null activity skips the request, so neither the popup nor any listener call
            // happens.
            if (mActivity != null)
                MoneyUtils.getBalance()
                        .enqueue(new HttpCallback<BalanceBean>() {
                            @Override
                            public void onResult(BalanceBean data) {
                                BigDecimal balance = data.getBalance();
                                // The popup opens when the amount does not exceed the balance.
                                // An equal amount also opens it: 100.00 against a balance of
                                // 100.00 compares as 0.
                                // BigDecimal.valueOf goes through Double.toString, so 0.1 becomes
                                // 0.1 rather than its long binary expansion. compareTo ignores
                                // scale, so 100.0 and 100.00 count as equal.
                                if (BigDecimal.valueOf(money)
                                        .compareTo(balance) <= 0) {
                                    PopEnterPassword popEnterPassword = new PopEnterPassword(mActivity);
                                    // The popup receives the whole balance response and the
                                    // amount. setIsCash receives the same pair only when isCash is
                                    // true. setChannelType gets the channel string, which is
                                    // "Other" from the short overload.
                                    popEnterPassword.setBalanceInfoBean(data, money);
                                    popEnterPassword.setHint(countryCode_remark);
                                    if (isCash) popEnterPassword.setIsCash(data, money);
                                    popEnterPassword.setChannelType(channelNumber);
                                    popEnterPassword.setInputFinishListener(new PopEnterPassword.InputFinish() {
                                        @Override
                                        public void inputFinish(String pwd, String currencyCode, String content) {
                                            if (onNextListener != null) {
                                                onNextListener.onEnterSuccess(pwd, currencyCode, content);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                            if (onCancelNextListener != null)
                                                onCancelNextListener.onNext();
                                        }

                                        @Override
                                        public void onDismiss() {
                                            if (onDismissListener != null) onDismissListener.onDismiss();
                                        }
                                    });
                                    popEnterPassword.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                } else if (LoginUserUtils.isUserVerified()) {
                                    MyToastUtils.show(R.string.insufficient_balance_hint);
                                    SystemUtils.startActivity(mActivity, WalletTopUpActivity.class);
                                } else DialogUtils.showToVerified(mActivity);
                            }

                            @Override
                            public void onError(String error) {
                                // Only a failed balance request reaches here; an insufficient
                                // balance is handled above without this toast.
                                MyToastUtils.show(error);
                                if (onFailedNextListener != null) {
                                    onFailedNextListener.onNext();
                                }
                            }
                        });
        }
    }


    /**
     * Checks login, the pay switch, verification and the payment password before
     * showing the password popup with the current balance.
     */
    public static void showPayPwdDialog(Activity mActivity,
                                        String channelNumber,
                                        double money,
                                        String remark,
                                        String countryCode_remark,
                                        View view,
                                        boolean isCash,
                                        OnPWDListener onNextListener,
                                        PopupWindow.OnDismissListener onDismissListener,
                                        OnFailedNextListener onFailedNextListener,
                                        NextListener onCancelNextListener) {
        // The checks stop at the first failure, and each failure calls onFailedNextListener when
        // it is given. The first three branches need no return because the else-if chain has
        // nothing after it.
        if (!LoginUserUtils.checkLoginStatus()) {
            DialogUtils.showToLoginDialog(mActivity);
            if (onFailedNextListener != null) {
                onFailedNextListener.onNext();
            }
        } else if (!SpUtil.getBoolean("open_pay", false)) {
            MyToastUtils.show(R.string.not_open_online_yet);
            if (onFailedNextListener != null) {
                onFailedNextListener.onNext();
            }
        } else if (!LoginUserUtils.getUserVerifiedFree()) {
            DialogUtils.showToVerified(mActivity);
            if (onFailedNextListener != null) {
                onFailedNextListener.onNext();
            }
        } else {
            boolean isSetPwd = SpUtil.getBoolean("IS_SET_PAY", false);
            if (!isSetPwd) {
                DialogUtils.jumpToSetPayPwd(mActivity);
                if (onFailedNextListener != null) {
                    onFailedNextListener.onNext();
                }
                // Returns so that the balance request below does not run after the user has been
                // sent to set a password.
                return;
            }
            // The popup needs the current balance, so it appears only in the asynchronous
            // callback, never in this call itself. A null activity skips everything silently.
            if (mActivity != null)
                MoneyUtils.getBalance()
                        .enqueue(new HttpCallback<BalanceBean>() {
                            @Override
                            public void onResult(BalanceBean data) {
                                PopEnterPassword popEnterPassword = new PopEnterPassword(mActivity);
                                // Unlike the third-party variant, the popup opens for any amount:
                                // there is no balance comparison here, and the amount and balance
                                // response are passed to the popup as they are.
                                popEnterPassword.setBalanceInfoBean(data, money);
                                popEnterPassword.setHint(countryCode_remark);
                                if (isCash) popEnterPassword.setIsCash(data, money);
                                // The channel string comes from the overload: "Other" for most
                                // callers, or the caller's channel from the String-first overload.
                                popEnterPassword.setChannelType(channelNumber);
                                popEnterPassword.setInputFinishListener(new PopEnterPassword.InputFinish() {
                                    @Override
                                    public void inputFinish(String pwd, String currencyCode, String content) {
                                        if (onNextListener != null) {
                                            onNextListener.onEnterSuccess(pwd, currencyCode, content);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                        if (onCancelNextListener != null)
                                            onCancelNextListener.onNext();
                                    }

                                    @Override
                                    public void onDismiss() {
                                        if (onDismissListener != null) onDismissListener.onDismiss();
                                    }
                                });

                                popEnterPassword.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                            }

                            @Override
                            public void onError(String error) {
                                // The server message is shown, and then failure is reported so the
                                // caller can reset.
                                MyToastUtils.show(error);
                                if (onFailedNextListener != null) {
                                    onFailedNextListener.onNext();
                                }
                            }
                        });
        }
    }

    /**
     * Runs the same four checks, then uses the multi-currency wallet list to decide whether the
     * popup appears. There is no null check on mActivity here, and a failed list request reports
     * failure without a toast.
     */
    public static void showC2CPayPwdDialog(Activity mActivity,
                                           BigDecimal money,
                                           String currencyCode,
                                           String countryCode_remark,
                                           View view,
                                           OnPWDListener onNextListener,
                                           PopupWindow.OnDismissListener onDismissListener,
                                           OnFailedNextListener onFailedNextListener,
                                           NextListener onCancelNextListener) {
        if (!LoginUserUtils.checkLoginStatus()) {
            DialogUtils.showToLoginDialog(mActivity);
            if (onFailedNextListener != null) {
                onFailedNextListener.onNext();
            }
        } else if (!SpUtil.getBoolean("open_pay", false)) {
            MyToastUtils.show(R.string.not_open_online_yet);
            if (onFailedNextListener != null) {
                onFailedNextListener.onNext();
            }
        } else if (!LoginUserUtils.getUserVerifiedFree()) {
            DialogUtils.showToVerified(mActivity);
            if (onFailedNextListener != null) {
                onFailedNextListener.onNext();
            }
        } else {
            boolean isSetPwd = SpUtil.getBoolean("IS_SET_PAY", false);
            if (!isSetPwd) {
                DialogUtils.jumpToSetPayPwd(mActivity);
                if (onFailedNextListener != null) {
                    onFailedNextListener.onNext();
                }
                // The return stops the wallet-list request after the user has been sent to set a
                // password.
                return;
            }
            // An empty currency code, as CommonUtils.isEmpty judges it, falls back to "CNY". The
            // result is kept in its own local so the stream lambda can capture the defaulted
            // value.
            String finalCurrencyCode = CommonUtils.isEmpty(currencyCode) ? "CNY" : currencyCode;
            MoneyUtils.getBalanceList()
                    .enqueue(new HttpCallback<List<C2CWalletBean>>() {
                        @Override
                        public void onResult(List<C2CWalletBean> data) {
                            // The first wallet whose code equals the currency exactly is chosen,
                            // and the match is case-sensitive. Example: wallets [USD, CNY] with an
                            // empty request pick CNY; "cny" would match neither.
                            Optional<C2CWalletBean> first = data.stream().filter(wallet -> wallet.getCode().equals(finalCurrencyCode))
                                    .findFirst();
                            if (first.isPresent()) {
                                PopEnterPassword popEnterPassword = new PopEnterPassword(mActivity);
                                popEnterPassword.setHint(countryCode_remark);
                                // The popup receives the full wallet list and the chosen code, not
                                // just the matched wallet, together with the amount.
                                popEnterPassword.setBalanceInfoBean(data, finalCurrencyCode, money);
                                popEnterPassword.setInputFinishListener(new PopEnterPassword.InputFinish() {
                                    @Override
                                    public void inputFinish(String pwd, String currencyCode, String content) {
                                        if (onNextListener != null) {
                                            onNextListener.onEnterSuccess(pwd, currencyCode, content);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                        if (onCancelNextListener != null)
                                            onCancelNextListener.onNext();
                                    }

                                    @Override
                                    public void onDismiss() {
                                        if (onDismissListener != null) onDismissListener.onDismiss();
                                    }
                                });
                                popEnterPassword.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                            } else {
                                // No wallet in the requested currency shows this toast and then
                                // calls onFailedNextListener, so the caller can reset its state.
                                MyToastUtils.show(R.string.credit_lower);
                                if (onFailedNextListener != null) {
                                    onFailedNextListener.onNext();
                                }
                            }
                        }

                        @Override
                        public void onError(String error) {
                            // Only onFailedNextListener is called here; the error string is not
                            // shown.
                            if (onFailedNextListener != null) {
                                onFailedNextListener.onNext();
                            }
                        }
                    });

        }
    }

    /**
     * Fetches no balance, so the exchange popup opens synchronously once the four checks pass. The
     * password-flag branch uses else instead of return because nothing follows the if-else.
     */
    public static void showC2CExchangePwdDialog(Activity mActivity,
                                                View view,
                                                OnPWDListener onNextListener,
                                                PopupWindow.OnDismissListener onDismissListener,
                                                OnFailedNextListener onFailedNextListener,
                                                NextListener onCancelNextListener) {
        if (!LoginUserUtils.checkLoginStatus()) {
            DialogUtils.showToLoginDialog(mActivity);
            if (onFailedNextListener != null) {
                onFailedNextListener.onNext();
            }
        } else if (!SpUtil.getBoolean("open_pay", false)) {
            MyToastUtils.show(R.string.not_open_online_yet);
            if (onFailedNextListener != null) {
                onFailedNextListener.onNext();
            }
        } else if (!LoginUserUtils.getUserVerifiedFree()) {
            DialogUtils.showToVerified(mActivity);
            if (onFailedNextListener != null) {
                onFailedNextListener.onNext();
            }
        } else {
            boolean isSetPwd = SpUtil.getBoolean("IS_SET_PAY", false);
            if (!isSetPwd) {
                DialogUtils.jumpToSetPayPwd(mActivity);
                if (onFailedNextListener != null) {
                    onFailedNextListener.onNext();
                }
            } else {
                // Events are forwarded in the same way as the balance popups: finished entry,
                // cancel and dismiss each go to their own null-checked listener.
                PopEnterExchangePassword popEnterPassword = new PopEnterExchangePassword(mActivity);
                popEnterPassword.setInputFinishListener(new PopEnterExchangePassword.InputFinish() {
                    @Override
                    public void inputFinish(String pwd, String currencyCode, String content) {
                        if (onNextListener != null) {
                            onNextListener.onEnterSuccess(pwd, currencyCode, content);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (onCancelNextListener != null)
                            onCancelNextListener.onNext();
                    }

                    @Override
                    public void onDismiss() {
                        if (onDismissListener != null) onDismissListener.onDismiss();
                    }
                });

                // The popup is shown at the bottom centre of the window that holds view, which
                // must therefore be attached.
                popEnterPassword.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }

    /**
     * Runs the same four checks as the payment dialogs, then opens the organisation password popup
     * with no network call. Only the password reaches the caller.
     */
    public static void showOrgPwdDialog(Activity activity,
                                        View view,
                                        String orgName,
                                        String hint,
                                        OnOrgPWDListener onNextListener,
                                        PopupWindow.OnDismissListener onDismissListener,
                                        OnFailedNextListener onFailedNextListener,
                                        NextListener onCancelNextListener) {
        if (!LoginUserUtils.checkLoginStatus()) {
            DialogUtils.showToLoginDialog(activity);
            if (onFailedNextListener != null) {
                onFailedNextListener.onNext();
            }
        } else if (!SpUtil.getBoolean("open_pay", false)) {
            MyToastUtils.show(R.string.not_open_online_yet);
            if (onFailedNextListener != null) {
                onFailedNextListener.onNext();
            }
        } else if (!LoginUserUtils.getUserVerifiedFree()) {
            DialogUtils.showToVerified(activity);
            if (onFailedNextListener != null) {
                onFailedNextListener.onNext();
            }
        } else {
            boolean isSetPwd = SpUtil.getBoolean("IS_SET_PAY", false);
            if (!isSetPwd) {
                DialogUtils.jumpToSetPayPwd(activity);
                if (onFailedNextListener != null) {
                    onFailedNextListener.onNext();
                }
            } else {
                PopEnterOrgPassword popEnterPassword = new PopEnterOrgPassword(activity);
                // orgName becomes the popup title and hint its hint, both passed as given.
                popEnterPassword.setTitle(orgName);
                popEnterPassword.setHint(hint);
                popEnterPassword.setInputFinishListener(new PopEnterOrgPassword.InputFinish() {
                    @Override
                    public void inputFinish(String pwd) {
                        if (onNextListener != null) {
                            onNextListener.onEnterSuccess(pwd);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (onCancelNextListener != null)
                            onCancelNextListener.onNext();
                    }

                    @Override
                    public void onDismiss() {
                        if (onDismissListener != null) onDismissListener.onDismiss();
                    }
                });

                // Shown in the same place as the other popups: at the bottom, centred
                // horizontally, with no offset.
                popEnterPassword.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }

    }

    /**
     * Checks a payment password with the server by sending the JSON object {"paymentPassword":
     * password}. The listener gets exactly one of onSuccess or onFailed for each request.
     */
    public static void verifyPaymentPassword(String password, MyCallBackListener myCallBackListener) {
        Map<String, Object> query = new HashMap<>();
        query.put("paymentPassword", password);
        String json = new Gson().toJson(query);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance()
                .create(Api.class)
                .verifyPaymentPassword(body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        // The response has no body (Void), so reaching onResult is the whole
                        // success signal.
                        myCallBackListener.onSuccess();
                    }

                    @Override
                    public void onError(String error) {
                        // The toast comes first and then onFailed, so the caller does not need to
                        // show the message again.
                        MyToastUtils.show(error);
                        myCallBackListener.onFailed();
                    }
                });
    }


    /**
     * currencyCode and content are the values the popup reports at the end of entry; they can
     * differ from the currency passed when the dialog was opened.
     */
    public interface OnPWDListener {
        void onEnterSuccess(String pwd, String currencyCode, String content);
    }

    public interface OnOrgPWDListener {
        void onEnterSuccess(String pwd);
    }


    /**
     * Returns the currency code of the given country, defaulting to Sri Lanka.
     */
    public static String getCurrencyCode(String countryCode) {
        // A null code, as CommonUtils.isNull judges it, falls back to "LK".
        String mCountryCode;
        if (CommonUtils.isNull(countryCode)) {
            mCountryCode = "LK";
        } else {
            mCountryCode = countryCode;
        }
        // A Locale with an empty language and only a country is enough, because
        // Currency.getInstance uses the country to choose the currency. Example: "JP" yields "JPY"
        // and the default "LK" yields "LKR". A country code that Currency does not recognise makes
        // getInstance throw IllegalArgumentException.
        Locale locale = new Locale("", mCountryCode);
        Currency currency = Currency.getInstance(locale);
        return currency.getCurrencyCode();
    }
}
