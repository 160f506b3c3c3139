/*
 * Callback that delivers customer-service options: a list of web entries, a list of user entries,
 * or an empty result.
 */
package com.zenremex.easypay.listener;

import com.zenremex.easypay.model.CustomerServicesBean;

import java.util.List;

/**
 * 客服回调
 */
public interface ShopCustomServiceListener {
    void onH5Service(List<CustomerServicesBean.CsWebListBean> url);
    void onUseService(List<CustomerServicesBean.CsUserListBean> uuid);
    void onEmpty();
}
