/*
 * Callback that hands over a single chosen PackagesBean.
 */
package com.zenremex.easypay.circle.interfaces;

import com.zenremex.easypay.circle.model.PackagesBean;

public interface OnSelectPackagesListener {
    void onSelectPackage(PackagesBean packagesBean);
}
