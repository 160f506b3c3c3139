/*
 * Keeps one process-wide list of exchange-rate entries pairing a legal tender with a virtual
 * currency, each flagged for C2C and pay support. getExchangeRateList fills it from the in-memory
 * list, then JSON stored through SpUtil under "c2c_exchange_rate_list", then the API's
 * getExchangeRate("all") call, and calls back when data is ready. The lookups filter the in-memory
 * list by tender, virtual currency and flags and return empty results until a load has run. clear,
 * refresh, refreshData and forceRefresh wipe memory and stored JSON before loading again.
 */
package com.zenremex.easypay.c2c.utils;

import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CExchangeRateBean;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.utils.MyToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The instance carries no data; building it only starts a load, and all rates sit in the static
 * list.
 */
public class C2CExchangeRateUtils {

    /**
     * 非功能性缓存数据-刷新则会清空
     */
    private static volatile C2CExchangeRateUtils instance;

    /**
     * Shared by every static method and changed only in place.
     */
    private static List<C2CExchangeRateBean> c2cRateList = new ArrayList<>();

    /**
     * Starts a load with no callback so the synchronous lookups have data later.
     */
    public C2CExchangeRateUtils() {
        getExchangeRateList(null);
    }

    /**
     * 双重单例
     *
     * @return 本单例
     */
    public static C2CExchangeRateUtils getInstance() {
        if (instance == null) {
            synchronized (C2CExchangeRateUtils.class) {
                if (instance == null) {
                    instance = new C2CExchangeRateUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 获取备选仅C2C支持的汇率列表
     * @param nextListener
     */
    public static void getC2CExchangeRateList(C2CExchangeRateUtils.OnExchangeRateListDataListener nextListener){
        // The listener is called only when the full list is non-empty, and gets a new list holding
        // just the entries with isSupportC2C.
        getExchangeRateList(list -> {
            if (!CommonUtils.isEmpty(list)){
                nextListener.onDataSuccess(list.stream().filter(C2CExchangeRateBean::isSupportC2C).collect(Collectors.toList()));
            }
        });
    }

    /**
     * 获取备选列表
     * @param nextListener
     */
    public static void getExchangeRateList(C2CExchangeRateUtils.OnExchangeRateListDataListener nextListener){
        // Delivery may be synchronous or come later from the network callback, so callers must not
        // rely on it having happened when this returns.
        if (!CommonUtils.isEmpty(c2cRateList)){
            if (nextListener != null){
                nextListener.onDataSuccess(c2cRateList);
            }
        }else{
            // Second source: rebuild memory from stored JSON before making any request.
            String currencyCache = SpUtil.getString("c2c_exchange_rate_list");
            if (!CommonUtils.isEmpty(currencyCache)){
                Gson gson = new Gson();
                //缓存列表
                List<C2CExchangeRateBean> currencyArrayList = gson.fromJson(currencyCache, new TypeToken<List<C2CExchangeRateBean>>() {}.getType());
                c2cRateList.clear();
                if (currencyArrayList != null){
                    c2cRateList.addAll(currencyArrayList);
                }
                // If the stored JSON parses to an empty list, the listener is not called and no
                // request is made.
                if (!CommonUtils.isEmpty(c2cRateList)){
                    getExchangeRateList(nextListener);
                }
            }else {

                // Third source: requests every rate with the "all" argument.
                C2CRetrofitProvider
                        .getInstance()
                        .create(C2CApi.class)
                        .getExchangeRate("all")
                        .enqueue(new C2CHttpCallback<List<C2CExchangeRateBean>>() {
                            @Override
                            public void onResult(List<C2CExchangeRateBean> res) {
                                SpUtil.putString("c2c_exchange_rate_list", new Gson().toJson(res));
                                // currencyCache was empty in this branch, so the recursion always
                                // runs, reading the stored response back into memory and
                                // delivering it.
                                if (CommonUtils.isEmpty(currencyCache)){
                                    C2CExchangeRateUtils.getExchangeRateList(nextListener);
                                }
                            }

                            @Override
                            public void onError(String msg) {
                               // The error text is shown to the user and the listener is not
                               // called.
                               MyToastUtils.show(msg);
                            }

                        });
            }
        }

    }

    /**
     * Callbacks receive the shared list itself when it comes from memory.
     */
    public interface OnExchangeRateListDataListener {
        void onDataSuccess(List<C2CExchangeRateBean> list);
    }

    /**
     * getRateList and getPayRateList use the same tender filter, without the flag and with
     * isSupportPay respectively.
     */
    public static List<C2CExchangeRateBean> getC2CRateList(String currencyType){
        if (CommonUtils.isEmpty(c2cRateList)){
            return new ArrayList<>();
        }
        return c2cRateList.stream()
                .filter(currency -> currency.getLegalTender().equals(currencyType) && currency.isSupportC2C())
                .collect(Collectors.toList());
    }

    public static List<C2CExchangeRateBean> getRateList(String currencyType){
        if (CommonUtils.isEmpty(c2cRateList)){
            return new ArrayList<>();
        }
        return c2cRateList.stream()
                .filter(currency -> currency.getLegalTender().equals(currencyType))
                .collect(Collectors.toList());
    }

    public static List<C2CExchangeRateBean> getPayRateList(String currencyType) {
        if (CommonUtils.isEmpty(c2cRateList)) {
            return new ArrayList<>();
        }
        return c2cRateList.stream()
                .filter(currency -> currency.getLegalTender().equals(currencyType) && currency.isSupportPay())
                .collect(Collectors.toList());
    }

    /**
     * Returns the first entry matching tender, virtual code and isSupportPay, or null when nothing
     * matches or nothing is loaded.
     */
    public static C2CExchangeRateBean getPayRate(String currencyType, String code) {
        if (CommonUtils.isEmpty(c2cRateList)) {
            return null;
        }
        return c2cRateList.stream()
                .filter(currency -> currency.getLegalTender().equals(currencyType) && currency.getVirtualCurrency().equals(code) && currency.isSupportPay())
                .findFirst().orElse(null);
    }

    /**
     * Distinct C2C-enabled virtual currencies in first-seen order; e.g. entries USDT/CNY,
     * USDT/USD, TRX/CNY give [USDT, TRX].
     */
    public static List<String> getC2CVirtualList(){
        if (CommonUtils.isEmpty(c2cRateList)){
            return new ArrayList<>();
        }
        List<String> legalList = new ArrayList<>();
        for (C2CExchangeRateBean item : c2cRateList){
            if (item.isSupportC2C() && !legalList.contains(item.getVirtualCurrency())){
                legalList.add(item.getVirtualCurrency());
            }
        }
        return legalList;
    }

    /**
     * Same de-duplication as above but over every entry, ignoring the C2C flag.
     */
    public static List<String> getVirtualList(){
        if (CommonUtils.isEmpty(c2cRateList)){
            return new ArrayList<>();
        }
        List<String> virtualList = new ArrayList<>();
        for (C2CExchangeRateBean item : c2cRateList){
            if (!virtualList.contains(item.getVirtualCurrency())){
                virtualList.add(item.getVirtualCurrency());
            }
        }
        return virtualList;
    }

    /**
     * Not de-duplicated: each matching entry contributes its tender, so a repeated pair shows up
     * more than once.
     */
    public static List<String> getC2CLegalTenderList(String virtual){
        if (CommonUtils.isEmpty(c2cRateList)){
            return new ArrayList<>();
        }
        return c2cRateList.stream().filter(currency ->
                currency.getVirtualCurrency().equals(virtual) && currency.isSupportC2C()
        ).map(C2CExchangeRateBean::getLegalTender).collect(Collectors.toList());
    }

    /**
     * Like getC2CLegalTenderList without the C2C filter.
     */
    public static List<String> getLegalTenderList(String virtual){
        if (CommonUtils.isEmpty(c2cRateList)){
            return new ArrayList<>();
        }
        return c2cRateList.stream().filter(currency ->
                currency.getVirtualCurrency().equals(virtual)
        ).map(C2CExchangeRateBean::getLegalTender).collect(Collectors.toList());
    }

    /**
     * Parameter order is tender first, then virtual currency; getC2CRate swaps its own arguments
     * to match.
     */
    public static C2CExchangeRateBean getC2CExchangeRate(String legalTender, String virtualCurrency){
        if (CommonUtils.isEmpty(c2cRateList)){
            return null;
        }
        return c2cRateList.stream().filter(bean ->
                bean.getVirtualCurrency().equals(virtualCurrency)
                        && bean.getLegalTender().equals(legalTender) && bean.isSupportC2C())
                .findFirst().orElse(null);
    }

    public static C2CExchangeRateBean getPayExchangeRate(String legalTender, String virtualCurrency){
        if (CommonUtils.isEmpty(c2cRateList)){
            return null;
        }
        return c2cRateList.stream().filter(bean ->
                        bean.getVirtualCurrency().equals(virtualCurrency)
                                && bean.getLegalTender().equals(legalTender) && bean.isSupportPay())
                .findFirst().orElse(null);
    }

    public static C2CExchangeRateBean getExchangeRate(String legalTender, String virtualCurrency, boolean supportExchange){
        if (CommonUtils.isEmpty(c2cRateList)){
            return null;
        }
        return c2cRateList.stream().filter(bean ->
                        bean.getVirtualCurrency().equals(virtualCurrency)
                                && bean.getLegalTender().equals(legalTender))
                .findFirst().orElse(null);
    }

    /**
     * Same code on both sides gives a rate of 1 (e.g. "USDT","USDT"); a known C2C pair gives its
     * fixed price; anything else, including an unloaded list, gives 0.
     */
    public static BigDecimal getC2CRate(String virtual, String currencyType){
        // formatNull is applied to both codes before comparing.
        if (CommonUtils.formatNull(virtual).equals(CommonUtils.formatNull(currencyType))){
            return BigDecimal.ONE;
        }
        C2CExchangeRateBean dto = getC2CExchangeRate(currencyType, virtual);
        if (dto != null){
            return dto.getFixedPrice();
        }
        return BigDecimal.ZERO;
    }

    public interface OnCurrencyDataListener {
        void onDataSuccess(C2CExchangeRateBean data);
    }



    /**
     * Empties memory and the stored JSON and drops the singleton so the next load must fetch
     * again.
     */
    public static void clear(){
        if (!CommonUtils.isEmpty(c2cRateList)) {
            c2cRateList.clear();
        }
        SpUtil.putString("c2c_exchange_rate_list", "");
        if (instance != null) {
            instance = null;
        }

    }

    /**
     * Clearing first makes the new instance's constructor fetch from the network; that load has no
     * callback.
     */
    public static void refresh() {
        clear();

        C2CExchangeRateUtils.getInstance();
    }

    /**
     * Unlike refresh, keeps the singleton and hands the fetched list to the caller's listener, so
     * the listener hears nothing on a network error.
     */
    public static void refreshData(C2CExchangeRateUtils.OnExchangeRateListDataListener listener) {
        if (!CommonUtils.isEmpty(c2cRateList)) {
            c2cRateList.clear();
        }
        SpUtil.putString("c2c_exchange_rate_list", "");
        C2CExchangeRateUtils.getExchangeRateList(listener);
    }

    /**
     * Does the same steps as refreshData: clears memory and stored JSON, then loads with the given
     * listener.
     */
    public static void forceRefresh(C2CExchangeRateUtils.OnExchangeRateListDataListener listener){
        if (!CommonUtils.isEmpty(c2cRateList)) {
            c2cRateList.clear();
        }
        SpUtil.putString("c2c_exchange_rate_list", "");
        C2CExchangeRateUtils.getExchangeRateList(listener);
    }

}
