package com.zenremex.easypay.c2c.ui.viewmodel;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an amount field take digits with one decimal point and at most 8 decimals.
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private static final int DECIMALS = 8;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        return result.matches("\\d*(\\.\\d{0," + DECIMALS + "})?") ? null : "";
    }
}
