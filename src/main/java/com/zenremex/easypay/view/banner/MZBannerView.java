package com.zenremex.easypay.view.banner;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The banner area of a page (recommendations); dpToPx converts sizes for the callers.
 */
public class MZBannerView extends FrameLayout {

    public MZBannerView(Context context) {
        super(context);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
