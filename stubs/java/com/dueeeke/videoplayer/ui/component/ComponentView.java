// Part of the DKPlayer stand-in: the common base of the control component views below.
package com.dueeeke.videoplayer.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

abstract class ComponentView extends FrameLayout implements IControlComponent {

    protected VideoView<?> player;

    ComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attach(VideoView<?> videoView) {
        player = videoView;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** A square icon button of 40dp added at the given gravity. */
    ImageView addIcon(int id, int drawable, int gravity) {
        ImageView icon = new ImageView(getContext());
        icon.setId(id);
        icon.setImageResource(drawable);
        icon.setPadding(dp(8), dp(8), dp(8), dp(8));
        addView(icon, new LayoutParams(dp(40), dp(40), gravity));
        return icon;
    }

    static final int TOP_START = Gravity.TOP | Gravity.START;
    static final int TOP_END = Gravity.TOP | Gravity.END;
}
