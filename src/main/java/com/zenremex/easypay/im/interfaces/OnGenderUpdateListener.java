package com.zenremex.easypay.im.interfaces;

/**
 * Receives the chosen gender.
 */
public interface OnGenderUpdateListener {
    void onSelectMale();

    void onSelectFemale();
}
