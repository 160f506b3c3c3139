// Stand-in for DKPlayer's BaseVideoController: a layer over the video that holds control components and
// passes the player's states on to them.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.LinkedHashMap;
import java.util.Map;

public class BaseVideoController extends FrameLayout {

    protected VideoView<?> mVideoView;
    /** Component to whether it is private (kept out of this layer, e.g. a list row's own cover). */
    private final Map<IControlComponent, Boolean> components = new LinkedHashMap<>();
    private int playState = VideoView.STATE_IDLE;
    private int playerState = VideoView.PLAYER_NORMAL;

    public BaseVideoController(Context context) {
        super(context);
    }

    public void setMediaPlayer(VideoView<?> videoView) {
        mVideoView = videoView;
        for (IControlComponent component : components.keySet()) component.attach(videoView);
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) addControlComponent(component, false);
    }

    /**
     * A private component stays where it is (in the row the player was moved into); it replaces the
     * private components of earlier rows, which no longer belong to the player.
     */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        if (isPrivate) components.values().removeIf(Boolean::booleanValue);
        components.put(component, isPrivate);
        if (!isPrivate) addView(component.getView());
        if (mVideoView != null) component.attach(mVideoView);
        component.onPlayerStateChanged(playerState);
        component.onPlayStateChanged(playState);
    }

    public void setPlayState(int playState) {
        this.playState = playState;
        for (IControlComponent component : components.keySet()) component.onPlayStateChanged(playState);
    }

    public void setPlayerState(int playerState) {
        this.playerState = playerState;
        for (IControlComponent component : components.keySet()) component.onPlayerStateChanged(playerState);
    }

    /** Full screen follows the device orientation sensor in the real player; this stand-in reads no sensor. */
    public void setEnableOrientation(boolean enabled) {
    }

    /** There is no lock button here, so the controls are never locked. */
    public boolean isLocked() {
        return false;
    }
}
