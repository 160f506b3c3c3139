package com.zenremex.easypay.utils;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class TextViewUtils {

    /**
     * Sets the compound drawables (left, top, right, bottom) at their own bounds; null clears one.
     */
    public static void setTVDrawable(TextView textView, Drawable left, Drawable top, Drawable right, Drawable bottom) {
        textView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }
}
