/*
 * Callback with a success path carrying a CircleRecommendListBean and an error path that takes no
 * arguments.
 */
package com.zenremex.easypay.circle.interfaces;

import com.zenremex.easypay.circle.model.CircleRecommendListBean;

/**
 * 类说明 推荐列表数据回调接口
 */
public interface OnMFUserDataListener {
    void onDataSuccess(CircleRecommendListBean recommendListBean);

    void onDataError();
}
