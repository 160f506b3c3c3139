/*
 * Callback that delivers a whole list of AreaDataBean entries in one call.
 */
package com.zenremex.easypay.circle.interfaces;

import com.zenremex.easypay.circle.model.AreaDataBean;

import java.util.List;

/**
 * 获取省市区所有的数据回提接口
 */

public interface OnAreaAllDataListener {
    void onAreaData(List<AreaDataBean> areaList);
}
