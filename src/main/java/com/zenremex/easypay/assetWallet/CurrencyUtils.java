/*
 * Keeps one shared static list of currencies, loaded first from JSON stored under "currency_list"
 * in SpUtil and otherwise fetched from the C2C API. getCurrencyList answers from memory when the
 * list is filled, else parses the stored JSON, else fetches the list, saves it as JSON and calls
 * itself again. The code-based lookups build on it, while the synchronous symbol lookup reads only
 * what is already in memory. Creating the singleton starts a load with no listener, and refresh
 * clears memory, the stored JSON and the instance before creating it again.
 */
package com.zenremex.easypay.assetWallet;

import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.interfaces.OnNextListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.model.CurrencyBean;
import com.zenremex.easypay.utils.MyToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class CurrencyUtils {


    private static volatile CurrencyUtils instance = null;

    /**
     * 获得单例对象
     *
     * @return
     */
    public static CurrencyUtils getInstance() {
        if (instance == null) {
            synchronized (CurrencyUtils.class) {
                if (instance == null) {
                    instance = new CurrencyUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Static and shared by all callers; it is cleared and refilled in place, never replaced.
     */
    private static List<CurrencyBean> currencyList = new ArrayList<>();


    /**
     * 获取所有的币种
     */
    public static void getCurrencyList(OnCurrencyListDataListener nextListener) {
        if (!CommonUtils.isEmpty(currencyList)) {
            if (nextListener != null) {
                nextListener.onDataSuccess(currencyList);
            }
            return;
        }
        //读取缓存
        String currencyCache = SpUtil.getString("currency_list");
        if (!CommonUtils.isEmpty(currencyCache)) {
            //解析缓存
            List<CurrencyBean> list = new Gson().fromJson(currencyCache, new TypeToken<List<CurrencyBean>>() {
            }.getType());
            currencyList.clear();
            if (list != null) {
                currencyList.addAll(list);
            }
            if (!CommonUtils.isEmpty(currencyList)) {
                // The recursive call hands the just-parsed list over through the in-memory branch.
                // If the stored JSON parses to null or an empty list, the listener is never called
                // and no fetch is made.
                getCurrencyList(nextListener);
            }
            return;
        }
        C2CRetrofitProvider.getInstance().create(C2CApi.class).getAllCurrency().enqueue(new HttpCallback<List<CurrencyBean>>() {
            @Override
            public void onResult(List<CurrencyBean> currencyBeans) {
                SpUtil.putString("currency_list", new Gson().toJson(currencyBeans));
                // The recursive call reads back the JSON just saved, so the listener gets the
                // parsed stored copy; an empty response is stored as "[]" and ends with no
                // callback.
                if (CommonUtils.isEmpty(currencyCache)) {
                    getCurrencyList(nextListener);
                }
            }

            @Override
            public void onError(String error) {
                MyToastUtils.show(error);
            }
        });
    }

    public static void getCurrency(String currencyCode, OnCurrencyDataListener nextListener) {
        getCurrencyList(data -> {
            // Only the first currency whose code equals currencyCode is delivered, and with no
            // match the listener is never called; every item's code must be non-null.
            data.stream().filter(item -> item.getCode().equals(currencyCode)).findFirst().ifPresent(value -> {
                nextListener.onDataSuccess(value);
            });
        });
    }

    public static void getCurrencySymbol(String currencyCode, OnNextListener nextListener) {
        getCurrencyList(data -> {
            data.stream().filter(item -> item.getCode().equals(currencyCode)).findFirst().ifPresent(value -> {
                try {
                    nextListener.onNext(value.getSymbol());
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            });
        });
    }

    /**
     * Returns "" when the list is not loaded or no code matches; it never starts a load.
     */
    public static String getCurrencySymbol(String currencyCode) {
        if (CommonUtils.isEmpty(currencyList)) {
            return "";
        }
        Optional<CurrencyBean> first = currencyList.stream().filter(item -> item.getCode().equals(currencyCode)).findFirst();
        if (first.isPresent()) {
            return first.get().getSymbol();
        }

        return "";
    }

    public CurrencyUtils() {
        getCurrencyList(null);
    }

    public static void clear() {
        if (!CommonUtils.isEmpty(currencyList)) {
            currencyList.clear();
            // The stored JSON is blanked only when the memory list was non-empty.
            SpUtil.putString("currency_list", "");
        }
        if (instance != null) {
            instance = null;
        }
    }

    public static void refresh() {
        clear();
        getInstance();
    }

    public interface OnCurrencyDataListener {
        void onDataSuccess(CurrencyBean data);
    }

    public interface OnCurrencyListDataListener {
        void onDataSuccess(List<CurrencyBean> data);
    }
}
