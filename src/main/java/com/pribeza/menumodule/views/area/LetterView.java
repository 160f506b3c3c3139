package com.pribeza.menumodule.views.area;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The letter index bar of the area code list; the same bar the flight module uses.
 */
public class LetterView extends com.peldevo.module.components.LetterView {
    public LetterView(Context context) {
        super(context);
    }

    public LetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LetterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
