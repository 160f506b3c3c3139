// Stand-in for DKPlayer's PortraitWhenFullScreenController: a controller that pauses and resumes on tap,
// can open full screen on tap or through an optional button, and lets the caller replace full screen with
// its own action.
package com.dueeeke.videoplayer.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

import com.dueeeke.videoplayer.R;
import com.dueeeke.videoplayer.controller.BaseVideoController;

public class PortraitWhenFullScreenController extends BaseVideoController {

    public interface OnFullScreenCustomListener {

        void onFullScreen();
    }

    private final ImageView fullScreenButton;
    private boolean clickAutoFullScreen;
    private OnFullScreenCustomListener fullScreenCustomListener;

    public PortraitWhenFullScreenController(Context context) {
        super(context);
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        fullScreenButton = new ImageView(context);
        fullScreenButton.setId(R.id.fullscreen);
        fullScreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullScreenButton.setVisibility(GONE);
        fullScreenButton.setOnClickListener(v -> {
            if (mVideoView != null && mVideoView.isFullScreen()) mVideoView.stopFullScreen();
            else requestFullScreen();
        });
        addView(fullScreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
        setOnClickListener(v -> {
            if (mVideoView == null) return;
            if (clickAutoFullScreen && !mVideoView.isFullScreen()) requestFullScreen();
            else if (mVideoView.isPlaying()) mVideoView.pause();
            else mVideoView.start();
        });
    }

    /** Rotating with the device needs the orientation sensor, which this stand-in does not read. */
    public void setAutoRotate(boolean autoRotate) {
    }

    public void setClickAutoFullScreen(boolean enabled) {
        clickAutoFullScreen = enabled;
    }

    public void setShowFullScreen(boolean show) {
        fullScreenButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnFullScreenCustomListener(OnFullScreenCustomListener listener) {
        fullScreenCustomListener = listener;
    }

    private void requestFullScreen() {
        if (fullScreenCustomListener != null) fullScreenCustomListener.onFullScreen();
        else if (mVideoView != null) mVideoView.startFullScreen();
    }
}
