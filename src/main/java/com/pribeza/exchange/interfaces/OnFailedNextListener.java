/*
 * Callback contract with one no-argument method, onNext, invoked when the caller signals it.
 */
package com.pribeza.exchange.interfaces;

public interface OnFailedNextListener {

    void onNext();

}
