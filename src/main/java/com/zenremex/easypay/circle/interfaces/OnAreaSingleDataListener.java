/*
 * Callback that delivers a single AreaDataBean through onDataSuccess.
 */
package com.zenremex.easypay.circle.interfaces;

import com.zenremex.easypay.circle.model.AreaDataBean;

/**
 * 获取单个地址联系数据回提接口
 */

public interface OnAreaSingleDataListener {
    void onDataSuccess(AreaDataBean areaData);
}
