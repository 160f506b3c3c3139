package com.zenremex.easypay.utils.video;

/**
 * A video found in the device's media store.
 */
public class LocalVideoModel {
    private long duration;
    private String videoPath;
    private String createTime;
    private String videoName;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
