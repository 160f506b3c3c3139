package com.zenremex.easypay.ui.activity.recoder;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * Reads a local video file; extractFrame gives its first frame (used as the cover image).
 */
public class ExtractVideoInfoUtil {

    private final String path;

    public ExtractVideoInfoUtil(String path) {
        this.path = path;
    }

    public Bitmap extractFrame() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing more to free.
            }
        }
    }
}
