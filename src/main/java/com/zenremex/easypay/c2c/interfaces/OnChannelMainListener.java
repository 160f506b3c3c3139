/*
 * Declares one method, onSuccess, which hands a ChannelMainBean to its implementer.
 */
package com.zenremex.easypay.c2c.interfaces;

import com.zenremex.easypay.c2c.model.ChannelMainBean;

public interface OnChannelMainListener {

    void onSuccess(ChannelMainBean bean);

}
