package com.zenremex.easypay.im.interfaces;

import java.math.BigDecimal;

/**
 * Receives an amount.
 */
public interface OnNextBigDecimalListener {
    void onNext(BigDecimal value);
}
