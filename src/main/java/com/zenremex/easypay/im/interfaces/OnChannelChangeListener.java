package com.zenremex.easypay.im.interfaces;

import com.zenremex.easypay.c2c.model.ChannelMainBean;

/**
 * Receives the chosen channel and its position.
 */
public interface OnChannelChangeListener {
    void onSuccess(ChannelMainBean channelMainBean, int position);
}
