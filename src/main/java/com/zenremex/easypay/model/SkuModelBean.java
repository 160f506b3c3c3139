/*
 * Data holder pairing a name string with a list of TestChoiceBean options kept in skuName; the
 * accessors store and return the same list reference.
 */
package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class SkuModelBean implements Serializable {

    private String name;

    private List<TestChoiceBean> skuName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<TestChoiceBean> getSkuName() {
        return skuName;
    }

    public void setSkuName(List<TestChoiceBean> skuName) {
        this.skuName = skuName;
    }
}
