// Stand-in for DKPlayer's VideoView: plays a URL or file path with media3 ExoPlayer on a TextureView
// (fitted inside the view, keeping the video's aspect), over an optional background cover and under a
// controller, and reports play and full-screen states to the controller and one listener.
package com.dueeeke.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class VideoView<P> extends FrameLayout {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;

    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    public interface OnStateChangeListener {

        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    public static class SimpleOnStateChangeListener implements OnStateChangeListener {

        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }
    }

    /** Lets the caller fill (or hide) the image shown behind the video, e.g. a blurred cover. */
    public interface InitBgImageListener {

        void initBgImage(ImageView cover);
    }

    /** Cover, video and controller; moved into the activity's decor view for full screen. */
    private final FrameLayout container;
    private final ImageView cover;
    private final TextureView textureView;
    private ExoPlayer player;
    private String url;
    private BaseVideoController controller;
    private OnStateChangeListener stateListener;
    private InitBgImageListener bgImageListener;
    private boolean mute;
    private boolean looping;
    private boolean fullScreen;
    private int playState = STATE_IDLE;
    private int videoWidth;
    private int videoHeight;

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_BUFFERING && playState != STATE_PREPARING) setPlayState(STATE_BUFFERING);
            else if (state == Player.STATE_READY) setPlayState(player.getPlayWhenReady() ? STATE_PLAYING : STATE_PAUSED);
            else if (state == Player.STATE_ENDED) setPlayState(STATE_PLAYBACK_COMPLETED);
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            setPlayState(STATE_ERROR);
        }

        @Override
        public void onVideoSizeChanged(VideoSize size) {
            videoWidth = (int) (size.width * size.pixelWidthHeightRatio);
            videoHeight = size.height;
            fitVideo();
        }
    };

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setBackgroundColor(VideoViewManager.instance().getPlayerBackgroundColor());
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cover.setVisibility(GONE);
        container.addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textureView = new TextureView(context);
        container.addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        container.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (r - l != or - ol || b - t != ob - ot) fitVideo();
        });
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getmCurrentUrl() {
        return url;
    }

    public void setVideoController(BaseVideoController videoController) {
        if (controller != null) container.removeView(controller);
        controller = videoController;
        if (controller == null) return;
        controller.setMediaPlayer(this);
        container.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.setPlayerState(fullScreen ? PLAYER_FULL_SCREEN : PLAYER_NORMAL);
        controller.setPlayState(playState);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        stateListener = listener;
    }

    public void setInitBgImageListener(InitBgImageListener listener) {
        bgImageListener = listener;
    }

    /** Starts playback of the URL, or resumes it when paused. */
    public void start() {
        if (player != null) {
            if (playState == STATE_PAUSED) {
                player.play();
                setPlayState(STATE_PLAYING);
            }
            return;
        }
        if (url == null || url.isEmpty()) {
            setPlayState(STATE_ERROR);
            return;
        }
        if (bgImageListener != null) bgImageListener.initBgImage(cover);
        player = new ExoPlayer.Builder(getContext()).build();
        player.setVideoTextureView(textureView);
        player.addListener(playerListener);
        player.setVolume(mute ? 0f : 1f);
        player.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        player.setMediaItem(MediaItem.fromUri(url));
        player.setPlayWhenReady(true);
        player.prepare();
        setPlayState(STATE_PREPARING);
    }

    /** Plays again from the start (after completion or an error). */
    public void replay() {
        if (player == null || playState == STATE_ERROR) {
            release();
            start();
            return;
        }
        player.seekTo(0);
        player.play();
        setPlayState(STATE_PLAYING);
    }

    public void pause() {
        if (player != null && (playState == STATE_PLAYING || playState == STATE_BUFFERING)) {
            player.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    public boolean isPlaying() {
        return playState == STATE_PLAYING || playState == STATE_BUFFERING;
    }

    public void release() {
        if (player != null) {
            player.removeListener(playerListener);
            player.release();
            player = null;
        }
        videoWidth = 0;
        videoHeight = 0;
        setPlayState(STATE_IDLE);
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (player != null) player.setVolume(mute ? 0f : 1f);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) player.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
    }

    /** Only the default type (0: fit inside, keep aspect) is offered by this stand-in. */
    public void setScreenScaleType(int screenScaleType) {
    }

    public void setPlayerBackgroundColor(int color) {
        container.setBackgroundColor(color);
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Moves the player over the whole window and hides the system bars. */
    public void startFullScreen() {
        Activity activity = findActivity();
        if (fullScreen || activity == null) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        removeView(container);
        decor.addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        WindowInsetsControllerCompat bars = WindowCompat.getInsetsController(activity.getWindow(), decor);
        bars.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        bars.hide(WindowInsetsCompat.Type.systemBars());
        fullScreen = true;
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    public void stopFullScreen() {
        Activity activity = findActivity();
        if (!fullScreen || activity == null) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.removeView(container);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        WindowCompat.getInsetsController(activity.getWindow(), decor).show(WindowInsetsCompat.Type.systemBars());
        fullScreen = false;
        setPlayerState(PLAYER_NORMAL);
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void setPlayState(int state) {
        playState = state;
        setKeepScreenOn(isPlaying() || state == STATE_PREPARING);
        if (controller != null) controller.setPlayState(state);
        if (stateListener != null) stateListener.onPlayStateChanged(state);
    }

    private void setPlayerState(int state) {
        if (controller != null) controller.setPlayerState(state);
        if (stateListener != null) stateListener.onPlayerStateChanged(state);
    }

    private void fitVideo() {
        int width = container.getWidth();
        int height = container.getHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || width == 0 || height == 0) return;
        float scale = Math.min((float) width / videoWidth, (float) height / videoHeight);
        LayoutParams lp = (LayoutParams) textureView.getLayoutParams();
        lp.width = Math.round(videoWidth * scale);
        lp.height = Math.round(videoHeight * scale);
        textureView.post(() -> textureView.setLayoutParams(lp));
    }
}
