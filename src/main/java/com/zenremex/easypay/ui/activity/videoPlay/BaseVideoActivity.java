package com.zenremex.easypay.ui.activity.videoPlay;

import com.dueeeke.videoplayer.player.VideoView;

/**
 * The video screen base of this package; see com.zenremex.easypay.im.tiktok.BaseVideoActivity.
 */
public abstract class BaseVideoActivity<T extends VideoView> extends com.zenremex.easypay.im.tiktok.BaseVideoActivity<T> {
}
