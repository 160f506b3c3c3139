package com.zenremex.easypay.im.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows one image out of a set of frames, chosen by level (used for the recording volume).
 */
public class FrameProgressBar extends AppCompatImageView {
    private Integer[] frameResArray = new Integer[0];
    private int growingOrientation;

    public FrameProgressBar(Context context) {
        super(context);
    }

    public FrameProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFrameResArray(Integer[] frameResArray) {
        this.frameResArray = frameResArray;
    }

    public int getFrameSize() {
        return frameResArray.length;
    }

    /**
     * Which way the frames grow; kept for callers, the frames themselves carry the direction.
     */
    public void setGrowingOrientation(int growingOrientation) {
        this.growingOrientation = growingOrientation;
    }

    /** Shows frame level, kept within 0 and the last frame. */
    public void setLevel(int level) {
        if (frameResArray.length == 0) {
            return;
        }
        setImageResource(frameResArray[Math.max(0, Math.min(level, frameResArray.length - 1))]);
    }
}
