// Stand-in for the NetEase RTC SDK's video render interface (its scaling types).
package com.netease.lava.api;

public interface IVideoRender {
    enum ScalingType {
        SCALE_ASPECT_BALANCED
    }
}
