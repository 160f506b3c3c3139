/*
 * Callback delivering a list of AreaDataBean entries; it has the same shape as
 * OnAreaAllDataListener but is a separate type.
 */
package com.zenremex.easypay.circle.interfaces;

import com.zenremex.easypay.circle.model.AreaDataBean;

import java.util.List;

/**
 * 获取下一级地址联系数据回提接口
 */

public interface OnAreaDataListener {
    void onAreaData(List<AreaDataBean> areaList);
}
