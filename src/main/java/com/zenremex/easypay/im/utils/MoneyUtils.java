/*
 * Wallet money helpers: building Retrofit calls for balances, mapping currency codes to symbols,
 * pulling an amount out of message text, submitting a receive-by-code request, and storing
 * pay-code limits. The balance methods return unexecuted Call objects, which the caller must
 * enqueue or execute. setPayCodeInfo writes three SpUtil keys that the getters read back later,
 * and each getter supplies its own default when nothing was saved.
 */
package com.zenremex.easypay.im.utils;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CWalletBean;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.OnNextListener;
import com.zenremex.easypay.model.BalanceBean;
import com.zenremex.easypay.model.EBaoBalanceBean;
import com.zenremex.easypay.model.MoneyBean;
import com.zenremex.easypay.model.PayQRCodeMoneyBean;
import com.zenremex.easypay.utils.MyToastUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class MoneyUtils {

    public static Call<BalanceBean> getBalance() {
        return RetrofitProvider.getInstance().create(Api.class).getBalance();
    }

    public static Call<EBaoBalanceBean> getEBaoBalance() {
        return RetrofitProvider.getInstance().create(Api.class).getEBaoBalance();
    }

    /**
     * Uses the separate C2C provider and C2CApi, unlike the two balance calls above, and returns a
     * list of wallets.
     */
    public static Call<List<C2CWalletBean>> getBalanceList() {
        return C2CRetrofitProvider.getInstance().create(C2CApi.class).getWallet();
    }

    /**
     * Get currency symbol
     *
     * @param currencyType Currency type
     * @return Currency symbol
     */
    public static String getSymbol(String currencyType) {

        // Empty input, as CommonUtils.isEmpty judges it, falls back to CNY and so yields "¥". Only
        // LKR and CNY are mapped, so any other code gives a null lookup that is passed to
        // formatNull.
        if (CommonUtils.isEmpty(currencyType)) {
            currencyType = "CNY";
        }
        Map<String, String> map = new HashMap<>();
        map.put("LKR", "Rs");
        map.put("CNY", "¥");
        String item = map.get(currencyType);
        return CommonUtils.formatNull(item) + "";
    }

    public static String getMoney(String mediaMemo) {
        // Example: "¥ 12.50" becomes "12.50". Spaces are removed only when a yen sign is present;
        // otherwise only the ends are trimmed, so "Rs 5" stays "Rs 5". mediaMemo must not be null.
        if (mediaMemo.contains("¥")) {
            mediaMemo = mediaMemo.replace("¥", "").replace(" ", "");
        }
        return mediaMemo.trim();
    }

    /**
     * Collect the money
     *
     * @param receiverId   Receiver ID
     * @param code         Receipt ID
     * @param comment      Optional remark
     * @param nextListener The next callback
     */
    public static void receiveMoney(String receiverId, String code, String comment, OnNextListener nextListener) {
        Map<String, Object> params = new HashMap<>();
        params.put("receive", CommonUtils.formatLong(receiverId));
        params.put("code", code);
        // An empty remark leaves the comment key out of the body rather than sending it empty.
        if (!CommonUtils.isEmpty(comment))
            params.put("comment", CommonUtils.formatNull(comment));
        // Gson serializes the map into a UTF-8 JSON body, so receive, code and comment are the
        // field names the server receives.
        final Call<MoneyBean> receiveMoneyForCode = RetrofitProvider.getInstance().create(Api.class).
                receiveMoneyForCode(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params)));
        receiveMoneyForCode.enqueue(new HttpCallback<MoneyBean>() {
            @Override
            public void onResult(MoneyBean data) {

                final int status = data.getStatus();
                // Status 2 or 3 shows the hold hint instead of the success toast, but the listener
                // below is still called in both cases.
                if (status == 2 || status == 3)
                    MyToastUtils.show(R.string.org_hold_hint);
                else
                    MyToastUtils.show(R.string.operating_success);

                try {
                    // The amount is passed on as a string built by concatenation, and an
                    // IOException from onNext is only logged.
                    nextListener.onNext(data.getMoney() + "");
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String msg) {
                // On error only a toast is shown, and nextListener is never called.
                MyToastUtils.show(msg);
            }
        });
    }

    /**
     * Save pay code data
     *
     * @param bean Pay code settings
     */
    public static void setPayCodeInfo(PayQRCodeMoneyBean bean) {
        //刷新间隔最少60秒
        long sSecond = bean.getReceiptCodeExpirationTime() > 60 ? bean.getReceiptCodeExpirationTime() : 60;
        // Example: an expiration of 30 is raised to 60 and stored as 60000 ms, while 120 is stored
        // as 120000 ms.
        long payCodeRefreshTime = sSecond;
        SpUtil.putLong("REFRESH_PAY_CODE_TIME", payCodeRefreshTime * 1000L);
        // The limits are saved as strings made by concatenation and parsed back through
        // NumberUtils.decimalDouble by the two getters below.
        SpUtil.putString("PAY_CODE_MAX_MONEY", bean.getMoneyMax() + "");
        SpUtil.putString("PAY_CODE_MIN_MONEY", bean.getMoneyMin() + "");
    }

    /**
     * Gets the QR code payment interval time
     */
    public static long getPayCodeRefreshTime() {
        // Value in milliseconds, 60000 until setPayCodeInfo has stored one.
        return SpUtil.getLong("REFRESH_PAY_CODE_TIME", 60000L);
    }

    /**
     * Get the QR code to pay minutes time
     */
    public static String getPayCodeRefreshMinuteTime() {
        // Example: 90000 ms gives "1.5", and the default of 60000 ms gives "1".
        String s = SpUtil.getLong("REFRESH_PAY_CODE_TIME", 60000L) / 60.0 / 1000.0 + "";
        // Drop only a trailing ".0" so values like 1.05 stay intact
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

    /**
     * Get the maximum pay limit
     */
    public static double getMaxMoneyPay() {
        // The defaults of 1000.0 here and 0.01 for the minimum apply until setPayCodeInfo has
        // stored limits.
        String s = SpUtil.getString("PAY_CODE_MAX_MONEY", "1000.0");
        return NumberUtils.decimalDouble(s);
    }

    /**
     * Get the minimum pay limit
     */
    public static double getMinMoneyPay() {
        String s = SpUtil.getString("PAY_CODE_MIN_MONEY", "0.01");
        return NumberUtils.decimalDouble(s);
    }


}
