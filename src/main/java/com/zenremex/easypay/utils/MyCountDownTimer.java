package com.zenremex.easypay.utils;

import android.os.CountDownTimer;

/**
 * A CountDownTimer the callers subclass inline with onTick/onFinish.
 */
public abstract class MyCountDownTimer extends CountDownTimer {

    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
