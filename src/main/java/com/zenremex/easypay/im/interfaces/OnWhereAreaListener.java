package com.zenremex.easypay.im.interfaces;

import com.zenremex.easypay.circle.model.AreaDataBean;

/**
 * Receives the country, province, city and area found; levels not found are null.
 */
public interface OnWhereAreaListener {
    void onSuccess(AreaDataBean country, AreaDataBean province, AreaDataBean city, AreaDataBean area);
}
