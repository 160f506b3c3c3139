// Stand-in for DKPlayer's PrepareView: the cover shown before playback (thumbnail "thumb" and a start
// button), a loading spinner while preparing, hidden once the video plays.
package com.dueeeke.videoplayer.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dueeeke.videoplayer.R;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.ui.VideoResizableImageView;

public class PrepareView extends ComponentView {

    private final ImageView startPlay;
    private final ProgressBar loading;

    public PrepareView(Context context) {
        this(context, null);
    }

    public PrepareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        VideoResizableImageView thumb = new VideoResizableImageView(context);
        thumb.setId(R.id.thumb);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startPlay = addIcon(R.id.start_play, android.R.drawable.ic_media_play, Gravity.CENTER);
        startPlay.setOnClickListener(v -> {
            if (player != null) player.start();
        });
        loading = new ProgressBar(context);
        loading.setId(R.id.loading);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(dp(40), dp(40), Gravity.CENTER));
    }

    @Override
    public void onPlayStateChanged(int playState) {
        boolean idle = playState == VideoView.STATE_IDLE;
        boolean preparing = playState == VideoView.STATE_PREPARING;
        setVisibility(idle || preparing ? VISIBLE : GONE);
        startPlay.setVisibility(idle ? VISIBLE : GONE);
        loading.setVisibility(preparing ? VISIBLE : GONE);
    }
}
