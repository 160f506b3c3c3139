/*
 * Callback delivering one MFUserInfoBean through onDataSuccess.
 */
package com.zenremex.easypay.circle.interfaces;

import com.zenremex.easypay.circle.model.MFUserInfoBean;

/**
 * 获取用户-数据回提接口
 */

public interface OnUserDataListener {
    void onDataSuccess(MFUserInfoBean userInfo);
}
