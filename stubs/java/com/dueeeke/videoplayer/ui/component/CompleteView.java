// Stand-in for DKPlayer's CompleteView: shown when playback has finished, with a replay button, a back
// button that reports to the FinishListener (or leaves full screen), and a right-hand icon (iv_right) the caller may show.
package com.dueeeke.videoplayer.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.dueeeke.videoplayer.R;
import com.dueeeke.videoplayer.player.VideoView;

public class CompleteView extends ComponentView {

    public interface FinishListener {

        void toFinish();
    }

    private FinishListener finishListener;

    public CompleteView(Context context) {
        super(context, null);
        setVisibility(GONE);
        setBackgroundColor(Color.argb(128, 0, 0, 0));
        setClickable(true);
        addIcon(R.id.iv_replay, android.R.drawable.ic_menu_rotate, Gravity.CENTER)
                .setOnClickListener(v -> {
                    if (player != null) player.replay();
                });
        addIcon(R.id.stop_fullscreen, android.R.drawable.ic_menu_close_clear_cancel, TOP_START)
                .setOnClickListener(v -> {
                    if (finishListener != null) finishListener.toFinish();
                    else if (player != null && player.isFullScreen()) player.stopFullScreen();
                });
        addIcon(R.id.iv_right, 0, TOP_END).setVisibility(GONE);
    }

    public void setFinishListener(FinishListener listener) {
        finishListener = listener;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_PLAYBACK_COMPLETED ? VISIBLE : GONE);
        if (getVisibility() == View.VISIBLE) bringToFront();
    }
}
