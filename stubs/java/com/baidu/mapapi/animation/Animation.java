// Stand-in for the Baidu map SDK's marker animation settings. No map is drawn, so nothing is animated.
package com.baidu.mapapi.animation;

public abstract class Animation {
    public enum RepeatMode {
        RESTART
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationRepeat();

        void onAnimationEnd();

        void onAnimationCancel();
    }

    public void setDuration(long durationMillis) {
    }

    public void setRepeatMode(RepeatMode mode) {
    }

    public void setRepeatCount(int count) {
    }

    public void setAnimationListener(AnimationListener listener) {
    }
}
