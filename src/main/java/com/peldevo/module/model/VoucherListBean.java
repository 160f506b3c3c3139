/*
 * Wraps a list of VoucherBean entries; the getter and setter pass the same list reference through.
 */
package com.peldevo.module.model;

import java.util.List;

public class VoucherListBean {

    public List<VoucherBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<VoucherBean> dataList) {
        this.dataList = dataList;
    }

    private List<VoucherBean> dataList;
}
