/*
 * Keeps one process-wide list of currencies, filled from three sources in order: a static
 * in-memory list, a JSON string kept through SpUtil under "c2c_currency_list", and the C2C API's
 * getAllCurrency call. getCurrencyList works through those sources and calls back once a list is
 * available; getCurrency and the callback form of getCurrencySymbol build on it. The synchronous
 * lookups read only the in-memory list, so they return empty or fallback values until some load
 * has filled it. Creating the singleton starts a load, clear wipes memory, stored JSON and
 * singleton, and refresh clears and then builds a new instance to load again.
 */
package com.zenremex.easypay.c2c.utils;

import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.im.interfaces.OnNextListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.model.CurrencyBean;
import com.zenremex.mvvmbase.utils.LanguageUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * The instance carries no state of its own; all data lives in the static list, and the instance
 * exists so that creating it starts a load.
 */
public class C2CCurrencyUtils {

    /**
     * 非功能性缓存数据-刷新则会清空
     */
    private static volatile C2CCurrencyUtils instance;

    /**
     * Shared by every static method and mutated in place (clear/addAll), never reassigned.
     */
    private static List<CurrencyBean> c2cCurrencyList = new ArrayList<>();

    /**
     * Warms the cache with no callback, so a later synchronous lookup can find data; the
     * IOException can only come from a listener, and there is none here.
     */
    public C2CCurrencyUtils() {
        try {
            getCurrencyList(null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Double-checked locking on the volatile field, so concurrent first calls create at most one
     * instance and run the warming load once.
     */
    public static C2CCurrencyUtils getInstance() {
        if (instance == null) {
            synchronized (C2CCurrencyUtils.class) {
                if (instance == null) {
                    instance = new C2CCurrencyUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Callers may receive the list synchronously (memory or stored JSON) or later from the network
     * callback, so they must not assume the listener has run when this returns.
     */
    public static void getCurrencyList(C2CCurrencyUtils.OnCurrencyListDataListener nextListener) throws IOException {
        // Fast path: memory already holds data, so the listener gets the shared list itself, not a
        // copy.
        if (!CommonUtils.isEmpty(c2cCurrencyList)){
            if (nextListener != null) {
                nextListener.onDataSuccess(c2cCurrencyList);
            }

        }else {
            // Second tier: rebuild memory from stored JSON before touching the network.
            String currencyCache = SpUtil.getString("c2c_currency_list");
            if (!CommonUtils.isEmpty(currencyCache)) {
                Gson gson = new Gson();
                //缓存列表
                List<CurrencyBean> currencyArrayList = gson.fromJson(currencyCache, new TypeToken<List<CurrencyBean>>() {
                }.getType());
                // Clearing first keeps the list from holding stale entries if it was partly
                // filled.
                c2cCurrencyList.clear();
                if (currencyArrayList != null) {
                    c2cCurrencyList.addAll(currencyArrayList);
                }
                // Recursing hands delivery to the fast path above; if the stored JSON parsed to
                // nothing, the listener still gets the empty list rather than waiting.
                if (!CommonUtils.isEmpty(c2cCurrencyList)) {
                    getCurrencyList(nextListener);
                } else if (nextListener != null) {
                    nextListener.onDataSuccess(c2cCurrencyList);
                }

            } else {
                // Third tier: nothing in memory or store, so fetch the full list asynchronously.
                C2CRetrofitProvider
                        .getInstance()
                        .create(C2CApi.class)
                        .getAllCurrency()
                        .enqueue(new C2CHttpCallback<List<CurrencyBean>>() {
                            @Override
                            public void onResult(List<CurrencyBean> res) {
                                // The response is stored but memory is not filled directly; the
                                // recursive call below reads it back through the stored-JSON
                                // branch and then the fast path.
                                SpUtil.putString("c2c_currency_list", new Gson().toJson(res));
                                // currencyCache is captured from the enclosing branch, where it
                                // was empty, so this recursion is what finally delivers the
                                // fetched list to the listener.
                                if (CommonUtils.isEmpty(currencyCache)) {
                                    try {
                                        getCurrencyList(nextListener);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            // On error the listener is never called, so anything waiting on it
                            // gets no result.
                            @Override
                            public void onError(String msg) {

                            }

                        });
            }
        }
    }

    /**
     * Declared to throw IOException so callbacks may do I/O; that exception propagates out of
     * getCurrencyList when delivery is synchronous.
     */
    public interface OnCurrencyListDataListener {
        void onDataSuccess(List<CurrencyBean> list) throws IOException;
    }

    /**
     * Always answers with some bean: the matching one, or a placeholder for an unknown code.
     */
    public static void getCurrency(String code, C2CCurrencyUtils.OnCurrencyDataListener listener){
        try {
            C2CCurrencyUtils.getCurrencyList(list -> {
                Optional<CurrencyBean> find = list.stream().filter(item ->
                        item.getCode().equals(code)).findFirst();
                if (find.isPresent()){
                    listener.onDataSuccess(find.get());
                }else {
                    // Placeholder for an unknown code, e.g. "XYZ" gives code and Chinese name
                    // "XYZ", type "VirtualCurrency" and the default icon.
                    CurrencyBean item = new CurrencyBean();
                    item.setCode(code);
                    item.setNameCn(code);
                    item.setType("VirtualCurrency");
                    item.setIcon("https://oss.example/system/currency/DEFAULT.png");
                    listener.onDataSuccess(item);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取货币符号
     * @param code 货币代码
     * @param listener
     */
    public static void getCurrencySymbol(String code, OnNextListener listener) {
        // Delivers the matching currency's symbol, or the code itself when no entry matches (e.g.
        // "XYZ" gives "XYZ").
        try {
            C2CCurrencyUtils.getCurrencyList(list -> {
                Optional<CurrencyBean> find = list.stream().filter(bean ->
                        bean.getCode().equals(code)).findFirst();
                if (find.isPresent()) {
                    find.ifPresent(bean -> {
                        try {
                            listener.onNext(bean.getSymbol());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    });
                } else {
                    listener.onNext(code);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the callback form, an empty in-memory list gives "" rather than the code; only a
     * loaded list without a match falls back to the code.
     */
    public static String getCurrencySymbol(String code) {
        if (CommonUtils.isEmpty(c2cCurrencyList)){
            return "";
        }
        Optional<CurrencyBean> find = c2cCurrencyList.stream().filter(bean ->
                bean.getCode().equals(code)).findFirst();
        if (find.isPresent()) {
            return find.get().getSymbol();
        } else {
            return code;
        }
    }

    /**
     * Returns "" both when nothing is loaded and when the code is unknown, so the two cases cannot
     * be told apart.
     */
    public static String getCurrencyType(String code){
        if (CommonUtils.isEmpty(c2cCurrencyList)){
            return "";
        }
        Optional<CurrencyBean> find = c2cCurrencyList.stream().filter(bean ->
                bean.getCode().equals(code)).findFirst();
        if (find.isPresent()){
            return find.get().getType();
        }else {
            return "";
        }
    }

    /**
     * Returns whichever of the Chinese and English names LanguageUtil picks for display.
     */
    public static String getCurrencyName(String code){
        if (CommonUtils.isEmpty(c2cCurrencyList)){
            return "";
        }
        Optional<CurrencyBean> find = c2cCurrencyList.stream().filter(bean ->
                bean.getCode().equals(code)).findFirst();
        if (find.isPresent()){
            return LanguageUtil.getShowContent(find.get().getNameCn(), find.get().getNameEn());
        }else {
            return "";
        }
    }

    /**
     * Substring tests on a payment-method text such as the one from getCurrencySupportPaymentType,
     * case-sensitive; e.g. "AliPay,Cash" makes supportAliPay and supportCash true and
     * supportWeChat false.
     */
    public static boolean supportAliPay(String code) {
        return code.contains("AliPay");
    }

    public static boolean supportWeChat(String code) {
        return code.contains("Wechat");
    }

    public static boolean supportCash(String code) {
        return code.contains("Cash");
    }

    public static boolean supportBankTransfer(String code) {
        return code.contains("BankTransfer");
    }

    /**
     * formatNull is applied to the stored payment-method value before it is returned.
     */
    public static String getCurrencySupportPaymentType(String code) {
        if (CommonUtils.isEmpty(c2cCurrencyList)){
            return "";
        }
        Optional<CurrencyBean> find = c2cCurrencyList.stream().filter(bean ->
                bean.getCode().equals(code)).findFirst();
        if (find.isPresent()) {
            return CommonUtils.formatNull(find.get().getSupportPaymentMethodType());
        } else {
            return "";
        }
    }

    /**
     * An unknown code gets the default icon, but an empty in-memory list gives "".
     */
    public static String getCurrencyIcon(String code){
        if (CommonUtils.isEmpty(c2cCurrencyList)){
            return "";
        }
        Optional<CurrencyBean> find = c2cCurrencyList.stream().filter(bean ->
                bean.getCode().equals(code)).findFirst();
        if (find.isPresent()){
            return find.get().getIcon();
        }else {
            return "https://oss.example/system/currency/DEFAULT.png";
        }
    }

    /**
     * Objects.equals compares the type without calling a method on it.
     */
    public static List<CurrencyBean> getLegalTender(){
        if (CommonUtils.isEmpty(c2cCurrencyList)){
            return new ArrayList<>();
        }

        return c2cCurrencyList.stream().filter(currencyBean -> Objects.equals(currencyBean.getType(), "LegalTender")).collect(Collectors.toList());
    }

    public static List<CurrencyBean> getVirtual(){
        if (CommonUtils.isEmpty(c2cCurrencyList)){
            return new ArrayList<>();
        }

        return c2cCurrencyList.stream()
                .filter(currency -> currency.getType().equals("VirtualCurrency"))
                .collect(Collectors.toList());
    }

    /**
     * Prefers "USDT" among the virtual currencies, otherwise the first one in list order, and ""
     * when none are loaded.
     */
    public static String getCurrencyCodeRandom(){
        List<CurrencyBean> list = getVirtual();
        if (!CommonUtils.isEmpty(list)){
            for (int i = 0; i < list.size(); i++){
                if (list.get(i).getCode().equals("USDT")){
                    return list.get(i).getCode();
                }
            }
            return list.get(0).getCode();
        }
        return "";
    }

    /**
     * Unlike the list listener, this callback declares no checked exception.
     */
    public interface OnCurrencyDataListener {
        void onDataSuccess(CurrencyBean data);
    }

    /**
     * Empties memory, overwrites the stored JSON with an empty string and drops the singleton, so
     * the next load cannot reuse old data.
     */
    public static void clear(){
        if (!CommonUtils.isEmpty(c2cCurrencyList)) {
            c2cCurrencyList.clear();
        }
        SpUtil.putString("c2c_currency_list", "");
        if (instance != null) {
            instance = null;
        }

    }

    /**
     * Fixed code-to-icon table that does not consult the loaded list.
     */
    public static String getCurrencyLogo(String currencyCode){
        // Switching on a null String throws NullPointerException, so null is handled before the
        // switch.
        if (currencyCode == null) {
            return "https://c2c-bucket.example/system/currency/uknown.png";
        }
        switch (currencyCode) {
            case "CCNH":
                return "https://oss.example/system/currency/DEFAULT.png";
            case "USD":
                return "https://c2c-oss.example/system/currency/USD.png";
            case "USDT":
                return "https://c2c-oss.example/system/currency/1662635865000.png";
            case "TRX":
                return "https://c2c-oss.example/system/currency/1662635330000.com.png";
            case "CNY":
                return "https://oss.example/system/currency/CNY.png";
            case "CNT":
                return "https://c2c-oss.example/system/currency/1669705630000.png";
            default:
                return "https://c2c-bucket.example/system/currency/uknown.png";
        }
    }

    /**
     * Order matters: clearing first makes the new instance's constructor skip memory and stored
     * JSON and fetch from the network; that load runs with no callback.
     */
    public static void refresh() {
        clear();

        C2CCurrencyUtils.getInstance();
    }
}
