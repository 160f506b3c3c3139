package com.zenremex.easypay.im.tiktok.cache;

import android.content.Context;

/**
 * 视频预加载。The player streams each video when it starts and keeps no disk cache, so nothing
 * is preloaded and there is no task to remove.
 */
public class PreloadManager {
    private static PreloadManager sPreloadManager;

    public static PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            synchronized (PreloadManager.class) {
                if (sPreloadManager == null) {
                    sPreloadManager = new PreloadManager();
                }
            }
        }
        return sPreloadManager;
    }

    public void removePreloadTask(String rawUrl) {
    }
}
