/*
 * No-argument callback run to continue once an earlier step has finished.
 */
package com.pribeza.card.listener;

public interface NextListener {

    void onNext();
}
