package com.zenremex.easypay.im.interfaces;

import java.io.IOException;

/**
 * Receives one text value.
 */
public interface OnNextListener {
    void onNext(String value) throws IOException;
}
