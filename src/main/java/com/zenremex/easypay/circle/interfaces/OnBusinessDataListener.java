/*
 * Callback delivering one BusinessUserInfoBean via onDataSuccess; it declares no error method.
 */
package com.zenremex.easypay.circle.interfaces;

import com.zenremex.easypay.circle.model.BusinessUserInfoBean;

/**
 * 获取个人-数据回提接口
 */

public interface OnBusinessDataListener {
    void onDataSuccess(BusinessUserInfoBean userInfoBean);
}
