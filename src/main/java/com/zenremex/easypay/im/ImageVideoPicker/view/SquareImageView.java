/*
 * Image view whose measurement hands its width constraint to the height as well, so under an exact
 * width it comes out as tall as it is wide.
 */
package com.zenremex.easypay.im.ImageVideoPicker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 正方形imageView
 */

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        this(context, null);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec is dropped; passing the width spec twice lets the parent's
        // width decide both sides.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
