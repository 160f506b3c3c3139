package com.zenremex.mvvmbase.utils;

import android.content.Context;
import android.view.View;

/**
 * Screen position (x, y of the top-left corner) for a popup next to an anchor view. The popup goes
 * on its preferred side of the anchor and flips to the other side when it does not fit between
 * the top bar (barHeight) and the bottom area (bottomHeight).
 */
public class PopupWindowUtils {

    /**
     * Below the anchor, or above it when there is no room below.
     */
    public static int[] reversePopViewPos(View anchorView, View popView, int barHeight, int bottomHeight) {
        return popViewPos(anchorView, popView, barHeight, bottomHeight, false,
                anchorView.getResources().getDisplayMetrics().heightPixels);
    }

    /**
     * For the popups of a chat message: above the message when preferAbove (the reaction bar),
     * otherwise below it (the action menu). position is the message's list position and does not
     * change the placement.
     */
    public static int[] reverseMessagePopViewPos(View anchorView, View popView, int barHeight, int bottomHeight,
                                                 boolean preferAbove, Context context, int position) {
        return popViewPos(anchorView, popView, barHeight, bottomHeight, preferAbove,
                context.getResources().getDisplayMetrics().heightPixels);
    }

    private static int[] popViewPos(View anchorView, View popView, int barHeight, int bottomHeight,
                                    boolean preferAbove, int screenHeight) {
        int[] anchor = new int[2];
        anchorView.getLocationOnScreen(anchor);
        popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popHeight = popView.getMeasuredHeight();
        int above = anchor[1] - popHeight;
        int below = anchor[1] + anchorView.getHeight();
        boolean fitsAbove = above >= barHeight;
        boolean fitsBelow = below + popHeight <= screenHeight - bottomHeight;
        int y = preferAbove ? (fitsAbove || !fitsBelow ? above : below) : (fitsBelow || !fitsAbove ? below : above);
        // An anchor taller than the free space (a long message) leaves the popup inside it.
        y = Math.max(barHeight, Math.min(y, screenHeight - bottomHeight - popHeight));
        return new int[]{anchor[0], y};
    }
}
