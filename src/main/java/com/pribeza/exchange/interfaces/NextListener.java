/*
 * Callback contract with one no-argument method, onNext, run when the implementer is notified.
 */
package com.pribeza.exchange.interfaces;

public interface NextListener {

    void onNext();

}
