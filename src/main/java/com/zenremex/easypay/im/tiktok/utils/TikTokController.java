package com.zenremex.easypay.im.tiktok.utils;

import android.content.Context;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * 短视频控制器：不带自己的控件，每行的 TikTokView 作为私有组件加入
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }
}
