/*
 * Wraps a list of SummaryBean entries in one object; the accessors pass the list reference through
 * unchanged.
 */
package com.zenremex.easypay.model;

import java.util.List;

public class SummeryBeanV2 {

    private List<SummaryBean> summaryList;

    public List<SummaryBean> getSummaryList() {
        return summaryList;
    }

    public void setSummaryList(List<SummaryBean> summaryList) {
        this.summaryList = summaryList;
    }
}
