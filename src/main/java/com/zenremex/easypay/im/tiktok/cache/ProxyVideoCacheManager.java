package com.zenremex.easypay.im.tiktok.cache;

import android.content.Context;

import com.dueeeke.videoplayer.player.VideoCacheManager;

/**
 * 视频缓存
 */
public class ProxyVideoCacheManager {

    public static void clearAllCache(Context context) {
        VideoCacheManager.clearAllCache(context);
    }
}
