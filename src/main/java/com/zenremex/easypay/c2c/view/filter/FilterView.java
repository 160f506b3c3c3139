package com.zenremex.easypay.c2c.view.filter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.zenremex.easypay.R;

/**
 * A filter tab like FilterViewWithoutIcon with an arrow after the label: fvIcon while closed,
 * fvActiveIcon while the panel is open.
 */
public class FilterView extends FilterViewWithoutIcon {
    private ImageView ivIcon;
    private Drawable icon;
    private Drawable activeIcon;

    public FilterView(Context context) {
        this(context, null);
    }

    public FilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FilterView);
            icon = typedArray.getDrawable(R.styleable.FilterView_fvIcon);
            activeIcon = typedArray.getDrawable(R.styleable.FilterView_fvActiveIcon);
            typedArray.recycle();
        }
        ivIcon = new ImageView(context);
        ivIcon.setImageDrawable(icon);
        ivIcon.setVisibility(icon == null ? View.GONE : View.VISIBLE);
        addView(ivIcon);
    }

    @Override
    public void animateToggle(View mView, boolean mIsDown) {
        ivIcon.setImageDrawable(mIsDown && activeIcon != null ? activeIcon : icon);
        super.animateToggle(mView, mIsDown);
    }
}
