package com.zenremex.easypay.defaultDir;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's plain ViewPager (emoji pages, order tabs).
 */
public class DefaultViewPager extends ViewPager {

    public DefaultViewPager(Context context) {
        super(context);
    }

    public DefaultViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
