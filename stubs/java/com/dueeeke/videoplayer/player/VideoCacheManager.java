// Stand-in for DKPlayer's VideoCacheManager. This player streams without a disk cache, so there is nothing to clear.
package com.dueeeke.videoplayer.player;

import android.content.Context;

public final class VideoCacheManager {

    private VideoCacheManager() {
    }

    public static void clearAllCache(Context context) {
    }
}
