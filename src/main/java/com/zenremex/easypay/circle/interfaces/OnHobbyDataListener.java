/*
 * Callback delivering a list of HobbyTagBean entries through onDataSuccess, with no failure path
 * declared.
 */
package com.zenremex.easypay.circle.interfaces;

import com.zenremex.easypay.circle.model.HobbyTagBean;

import java.util.List;

/**
 * 获取兴趣数据回提接口
 */

public interface OnHobbyDataListener {
    void onDataSuccess(List<HobbyTagBean> hobbyTagBeans);
}
