/*
 * Callback delivering a list of ProfessionsBean entries through onDataSuccess; it declares no
 * failure method at all.
 */
package com.zenremex.easypay.circle.interfaces;

import com.zenremex.easypay.circle.model.ProfessionsBean;

import java.util.List;

/**
 * 获取专业数据回提接口
 */

public interface OnProfessDataListener {
    void onDataSuccess(List<ProfessionsBean> professionsBeans);
}
