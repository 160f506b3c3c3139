// Stand-in for DKPlayer's GestureView (the overlay for swipe gestures that change brightness, volume and
// position). This stand-in handles no such gestures, so the view stays hidden.
package com.dueeeke.videoplayer.ui.component;

import android.content.Context;

public class GestureView extends ComponentView {

    public GestureView(Context context) {
        super(context, null);
        setVisibility(GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }
}
