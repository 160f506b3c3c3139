/*
 * Keeps the user's list of quick-reply messages in sync between the server and a local preference
 * cache. The server copy is fetched and stored as JSON under one key, and getQuickMessageList
 * reads that key back without any network access. Add, update and delete each send a request and,
 * on success, trigger a fresh fetch, so the listener's onSuccess fires only once the cache holds
 * the new list. Each failure shows the server message as a toast and calls onFailed when a
 * listener is given.
 */
package com.zenremex.easypay.utils;

import com.zenremex.easypay.R;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.model.QuickMessageBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QuickMessageUtils {
    public static List<QuickMessageBean> getQuickMessageList() {
        List<QuickMessageBean> quickMessageList = new ArrayList<>();
        String str = SpUtil.getString("quick_message_info");
        if (CommonUtils.isEmpty(str)) {
            // With nothing cached yet, an empty modifiable list is returned instead of null.
            return quickMessageList;
        }
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // QuickMessageBean objects rather than maps.
        quickMessageList = new Gson().fromJson(str, new TypeToken<List<QuickMessageBean>>() {
        }.getType());
        return quickMessageList;
    }

    public static void updateQuickMessageInfo(MyCallBackListener nextListener) {
        RetrofitProvider.getInstance().create(Api.class)
                .getQuickMessage()
                .enqueue(new HttpCallback<List<QuickMessageBean>>() {
                    @Override
                    public void onResult(List<QuickMessageBean> quickMessageBeanList) {
                        //保存
                        SpUtil.putString("quick_message_info", new Gson().toJson(quickMessageBeanList));
                        if (nextListener != null) {
                            nextListener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        if (nextListener != null) {
                            nextListener.onFailed();
                        }
                    }
                });
    }

    public static void updateQuickMessage(long id, String value, MyCallBackListener nextListener) {
        Map<String, String> map = new HashMap<>();
        // The request body is a single JSON object of the form {"value": "..."}, and the id is
        // passed separately to the Api call.
        map.put("value", value);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class)
                .updateQuickMessage(id, body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void result) {
                        MyToastUtils.show(R.string.operating_success);
                        // A second request follows here, and the listener hears nothing until that
                        // refetch ends; if the refetch fails, onFailed fires even though the
                        // update itself succeeded.
                        updateQuickMessageInfo(nextListener);
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        if (nextListener != null) {
                            nextListener.onFailed();
                        }
                    }
                });
    }

    public static void deleteQuickMessage(long id, MyCallBackListener nextListener) {
        RetrofitProvider.getInstance().create(Api.class)
                .deleteQuickMessage(id)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void result) {
                        MyToastUtils.show(R.string.delete_success);
                        // Uses the same refresh chain as updates: toast first, then refetch, and
                        // only then notify the listener.
                        updateQuickMessageInfo(nextListener);
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        if (nextListener != null) {
                            nextListener.onFailed();
                        }
                    }
                });
    }

    public static void addQuickMessage(String value, MyCallBackListener nextListener) {
        Map<String, String> map = new HashMap<>();
        map.put("value", value);
        String json = new Gson().toJson(map);
        // Uses the same {"value": "..."} body format as updateQuickMessage.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class)
                .addQuickMessage(body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void result) {
                        MyToastUtils.show(R.string.added_successfully);
                        updateQuickMessageInfo(nextListener);

                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        if (nextListener != null) {
                            nextListener.onFailed();
                        }
                    }
                });
    }
}
