/*
 * Declares one method, onSuccess, which hands a C2CAddressBean to its implementer.
 */
package com.zenremex.easypay.c2c.interfaces;

import com.zenremex.easypay.c2c.model.C2CAddressBean;

public interface OnC2CAddressListener {

    void onSuccess(C2CAddressBean bean);

}
