/*
 * Caches currency-pair prices in a static in-memory list, backed by a JSON copy stored under the
 * preference key "asset_list_price". It calls the C2C API only when both copies are empty.
 * getListPriceList is the loading path: memory first, then the stored JSON, then a network fetch
 * that writes the preference and re-enters the method, so data flows from preference to memory to
 * listener. getRate and getRateBigDecimal read memory only and never start a load. Creating the
 * singleton starts a load, and refresh wipes both copies first.
 */
package com.zenremex.easypay.assetWallet;

import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.interfaces.OnNextBigDecimalTwoListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.model.ListPriceBean;
import com.zenremex.easypay.utils.MyToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class ListPriceUtils {
    private static volatile ListPriceUtils instance;

    public static ListPriceUtils getInstance() {
        if (instance == null) {
            synchronized (ListPriceUtils.class) {
                if (instance == null) {
                    instance = new ListPriceUtils();
                }
            }
        }
        return instance;
    }

    public interface OnListPriceInfoListener {

        void onDataSuccess(List<ListPriceBean> countryBeanList);
    }

    /**
     * Collects the fromInfo of every pair whose toCode equals code. For pairs USDT→USD and BTC→USD
     * with code "USD", the listener gets both fromInfo values in list order. The catch is needed
     * because the listener's onDataSuccess declares IOException.
     */
    public static void getSellCurrencyFromBuy(String code,C2CCurrencyUtils.OnCurrencyListDataListener nextListener){
        getListPriceList(null,null,list -> {
            try {
                nextListener.onDataSuccess(list.stream().filter(listPriceBean -> listPriceBean.getToCode().equals(code)).collect(Collectors.toList())
                        .stream().map(ListPriceBean::getFromInfo).collect(Collectors.toList()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    public static void getListPriceList(OnListPriceInfoListener nextListener) {
        getListPriceList(null, null, nextListener);
    }
    /**
     * The listener may fire at once, when data is in memory or the preference, or later from the
     * network callback. It never fires if the fetch fails or if the stored JSON parses to an empty
     * or null list.
     */
    public static void getListPriceList(String fromCode,String toCode,OnListPriceInfoListener nextListener) {
        if (!CommonUtils.isEmpty(listPriceList)) {
            if (nextListener != null) {
                nextListener.onDataSuccess(listPriceList);
            }
            return;
        }
        String lastValue = SpUtil.getString("asset_list_price");
        if (!CommonUtils.isEmpty(lastValue)) {
            List<ListPriceBean> list = new Gson().fromJson(lastValue, new TypeToken<List<ListPriceBean>>() {
            }.getType());
            listPriceList.clear();
            if (list != null) {
                listPriceList.addAll(list);
            }
            // 缓存为空列表时不再递归，避免无限调用
            if (!CommonUtils.isEmpty(listPriceList)) {
                getListPriceList(fromCode,toCode,nextListener);
            }
            return;
        }
        // lastValue is always empty at this point, so after a successful fetch the recursion reads
        // the newly written preference. A null body is stored as "null", which Gson parses back to
        // null; the null check above absorbs that.
        refreshLisPrice(() -> {
            if (CommonUtils.isEmpty(lastValue)) {
                getListPriceList(fromCode,toCode,nextListener);
            }
        });
    }

    private static List<ListPriceBean> listPriceList = new ArrayList<>();


    /**
     * Writes only the preference and leaves the memory list as it is, so cached pairs must be
     * cleared before new prices take effect. onNextListener runs only on success and must be
     * non-null.
     */
    public static void refreshLisPrice (NextListener onNextListener) {
        C2CRetrofitProvider.getInstance()
                .create(C2CApi.class)
                .getListPriceList(null,null)
                .enqueue(new C2CHttpCallback<List<ListPriceBean>>() {
                    @Override
                    public void onResult(List<ListPriceBean> data) {
                        SpUtil.putString("asset_list_price", new Gson().toJson(data));
                        onNextListener.onNext();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }
                });
    }

    /**
     * Returns the buyPrice of the first pair matching from→to as a double. It returns 0 when
     * memory is empty or nothing matches, so 0 can also mean the prices are not loaded yet.
     */
    public static double getRate(String from, String to) {
        if (CommonUtils.isEmpty(listPriceList)) {
            return 0;
        }
        final Optional<ListPriceBean> optional = listPriceList.stream().filter(l -> l.getFromCode().equals(from) && l.getToCode().equals(to)).findFirst();
        if (optional.isPresent() && optional.get() != null) {
            return optional.get().getBuyPrice().doubleValue();
        }
        return 0;
    }

    public interface OnListPriceDataListener {

        void onDataSuccess(ListPriceBean listPriceBean);
    }

    /**
     * Delivers null instead of a bean when no from→to pair exists, so the listener must handle
     * null.
     */
    public static void getExchangeCurrency(String from, String to, ListPriceUtils.OnListPriceDataListener onNextListener) {
        getListPriceList(null, null, new OnListPriceInfoListener() {
            @Override
            public void onDataSuccess(List<ListPriceBean> countryBeanList) {
                final Optional<ListPriceBean> optional = countryBeanList.stream().filter(l -> l.getFromCode().equals(from) && l.getToCode().equals(to)).findFirst();
                if (optional.isPresent() && optional.get() != null) {
                    onNextListener.onDataSuccess(optional.get());
                }else {
                    onNextListener.onDataSuccess(null);
                }
            }
        });
    }

    public static BigDecimal getRateBigDecimal(String from, String to) {
        if (CommonUtils.isEmpty(listPriceList)) {
            return BigDecimal.ZERO;
        }
        final Optional<ListPriceBean> optional = listPriceList.stream().filter(l -> l.getFromCode().equals(from) && l.getToCode().equals(to)).findFirst();
        if (optional.isPresent() && optional.get() != null) {
            return optional.get().getBuyPrice();
        }
        return BigDecimal.ZERO;
    }

    /**
     * Passes max and then min of the matching pair, or two zeros when no pair matches.
     */
    public static void getCurrencyMaxMin(String from, String to, OnNextBigDecimalTwoListener onNextListener){
        getListPriceList(countryBeanList -> {
            final Optional<ListPriceBean> optional = countryBeanList.stream().filter(l -> l.getFromCode().equals(from) && l.getToCode().equals(to)).findFirst();
            if (optional.isPresent() && optional.get() != null) {
                onNextListener.onNext(optional.get().getMax(),optional.get().getMin());
            }else {
                onNextListener.onNext(BigDecimal.ZERO,BigDecimal.ZERO);
            }
        });
    }



    /**
     * Each construction starts a load with no listener, so getInstance and refresh fill the cache
     * as a side effect.
     */
    public ListPriceUtils() {
        getListPriceList(null, null, null);
    }

    /**
     * Empties the memory list and blanks the preference, also after a restart when only the
     * preference holds rates. Dropping the instance lets the next getInstance reload.
     */
    public static void clear() {
        if (!CommonUtils.isEmpty(listPriceList)) {
            listPriceList.clear();
        }
        SpUtil.putString("asset_list_price", "");
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * clear blanks the preference, so the new instance's load goes to the network, and the
     * recursion after a successful fetch refills memory.
     */
    public static void refresh() {
        clear();
        getInstance();
    }
}
