// Stand-in for the NetEase RTC SDK's video view: a plain SurfaceView, as no RTC engine renders video here.
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.netease.lava.api.IVideoRender;

public class NERtcVideoView extends SurfaceView {
    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScalingType(IVideoRender.ScalingType scalingType) {
        // No video frames arrive, so there is nothing to scale.
    }

    public void clearImage() {
        // No frame was ever drawn.
    }
}
