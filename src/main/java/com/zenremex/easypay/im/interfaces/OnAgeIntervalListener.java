package com.zenremex.easypay.im.interfaces;

/**
 * Receives the chosen age range; null means no bound.
 */
public interface OnAgeIntervalListener {
    void onSelectAge(Integer minAge, Integer maxAge, String content);
}
