package com.zenremex.easypay.defaultDir;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The app's check box, used for selections in lists and agreement ticks.
 */
public class DefaultCheckBox extends AppCompatCheckBox {

    public DefaultCheckBox(Context context) {
        super(context);
    }

    public DefaultCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
