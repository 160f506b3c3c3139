/*
 * Finds a customer service channel and opens it. getImCustomService shows a progress dialog,
 * fetches the service configuration and prefers web links over chat users. One entry opens
 * directly, several open a list screen, and none shows a "no service online" toast. The progress
 * dialog is hidden on every result and error path, and an optional finally listener reports that
 * the request has finished. The class holds no state besides its lazily created singleton.
 */
package com.zenremex.easypay.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenremex.easypay.R;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.OnFinallyListener;
import com.zenremex.easypay.im.ui.activity.ImCustomServiceListActivity;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.listener.ShopCustomServiceListener;
import com.zenremex.easypay.model.CustomerServicesBean;

import java.io.Serializable;
import java.util.List;

public class ICanUtils {

    /**
     * Declared volatile so that the double-checked locking in getInstance cannot hand another
     * thread a partly built instance.
     */
    private static volatile ICanUtils instance;

    public static ICanUtils getInstance() {

        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (ICanUtils.class) {
                if (instance == null) {
                    instance = new ICanUtils();
                }
            }
        }
        return instance;
    }

    private static void jumpToCustomServiceWebList(Activity activity, List<CustomerServicesBean.CsWebListBean> csWebList) {
        Bundle bundle = new Bundle();
        // The cast needs the runtime list to implement Serializable, otherwise a
        // ClassCastException is thrown; the list screen finds the data under "webList".
        bundle.putSerializable("webList", (Serializable) csWebList);
        Intent intent = new Intent(activity, ImCustomServiceListActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private static void jumpToCustomServiceUserList(Activity activity, List<CustomerServicesBean.CsUserListBean> csUserList) {
        Bundle bundle = new Bundle();
        // Starts the same screen as the web list, but the data goes under "userList", which is
        // what tells the two cases apart.
        bundle.putSerializable("userList", (Serializable) csUserList);
        Intent intent = new Intent(activity, ImCustomServiceListActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public void getImCustomService(Activity activity, ShopCustomServiceListener callBack) {
        // Passes null as the finally listener; both callbacks check for null before using it.
        getImCustomService(activity, callBack, null);
    }


    public void getImCustomService(Activity mActivity, ShopCustomServiceListener callBack, OnFinallyListener onFinallyListener) {
        ProgressUtils.getInstance(mActivity).showDialog();
        Api appUserApi = RetrofitProvider.getInstance().create(Api.class);
        appUserApi.getCustomService()
                .enqueue(new HttpCallback<CustomerServicesBean>() {
                    @Override
                    public void onResult(CustomerServicesBean customerServicesBean) {
                        // On success the finally listener runs before any navigation, while on
                        // error it runs after the progress dialog is hidden.
                        if (onFinallyListener != null) {
                            onFinallyListener.onFinally();
                        }
                        List<CustomerServicesBean.CsWebListBean> webList = customerServicesBean.getCsWebList();
                        // Web links take priority: with 2 web entries and 1 user, the web list
                        // screen opens and the method returns before the user list is read.
                        if (!CommonUtils.isEmpty(webList)) {
                            if (webList.size() == 1) {
                                AgreementUtils.jumpToService(mActivity, webList.get(0).getLinkUrl());
                                ProgressUtils.getInstance(mActivity).hideDialog();
                            } else {
                                jumpToCustomServiceWebList(mActivity, webList);
                                ProgressUtils.getInstance(mActivity).hideDialog();
                            }
                            return;
                        }
                        List<CustomerServicesBean.CsUserListBean> userList = customerServicesBean.getCsUserList();

                        if (!CommonUtils.isEmpty(userList)) {
                            if (userList.size() == 1) {
                                // The single user's id, turned into a string, becomes the chat
                                // target; the other two arguments are passed as empty strings.
                                ChatUtils.jumpToSingleChat(mActivity, userList.get(0).getId() + "", "", "");
                                ProgressUtils.getInstance(mActivity).hideDialog();

                            } else {
                                jumpToCustomServiceUserList(mActivity, userList);
                                ProgressUtils.getInstance(mActivity).hideDialog();
                            }
                            return;
                        }
                        // Reached only when CommonUtils.isEmpty reports both lists empty.
                        MyToastUtils.show(R.string.no_custom_service_on_line);
                        ProgressUtils.getInstance(mActivity).hideDialog();
                    }

                    @Override
                    public void onError(String message) {
                        MyToastUtils.show(message);
                        ProgressUtils.getInstance(mActivity).hideDialog();
                        if (onFinallyListener != null) {
                            onFinallyListener.onFinally();
                        }
                    }
                });
    }

}
