package com.zenremex.easypay.view.pickerview;

import android.app.Activity;

import java.util.List;

/**
 * Builds the single-wheel option popup.
 */
public class OptionsWindowHelper {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int index, String value);
    }

    public static CharacterPickerWindow builder(Activity activity, List<String> items, OnOptionsSelectListener listener) {
        return new CharacterPickerWindow(activity, items, listener);
    }
}
