package com.zenremex.easypay.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that ends text too long for its lines with an ellipsis.
 */
public class LimitTextView extends AppCompatTextView {

    public LimitTextView(Context context) {
        this(context, null);
    }

    public LimitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
