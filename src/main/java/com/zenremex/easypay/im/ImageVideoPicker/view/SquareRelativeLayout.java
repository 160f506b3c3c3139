/*
 * RelativeLayout that measures its height under the same constraint as its width, giving a square
 * box whenever the width is exact.
 */
package com.zenremex.easypay.im.ImageVideoPicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 正方形 RelativeLayout
 */

public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context) {
        this(context, null);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec makes the width alone govern both dimensions;
        // the real height spec is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
