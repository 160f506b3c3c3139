// Stand-in for DKPlayer's VideoViewManager: the app-wide registry of players by tag and the background
// colour new players start with.
package com.dueeeke.videoplayer.player;

import java.util.HashMap;
import java.util.Map;

public final class VideoViewManager {

    private static final VideoViewManager INSTANCE = new VideoViewManager();

    private final Map<String, VideoView<?>> videoViews = new HashMap<>();
    private int playerBackgroundColor;

    private VideoViewManager() {
    }

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    public void add(VideoView<?> videoView, String tag) {
        videoViews.put(tag, videoView);
    }

    public void removeAll() {
        videoViews.clear();
    }

    public void setPlayerBackgroundColor(int color) {
        playerBackgroundColor = color;
    }

    int getPlayerBackgroundColor() {
        return playerBackgroundColor;
    }
}
