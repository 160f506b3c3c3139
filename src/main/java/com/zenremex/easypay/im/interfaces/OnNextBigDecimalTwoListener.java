package com.zenremex.easypay.im.interfaces;

import java.math.BigDecimal;

/**
 * Receives two amounts.
 */
public interface OnNextBigDecimalTwoListener {
    void onNext(BigDecimal first, BigDecimal second);
}
