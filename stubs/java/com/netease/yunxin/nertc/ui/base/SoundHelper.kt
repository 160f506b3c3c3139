// Stand-in for the NetEase call kit's call-sound hooks (subclassed by the app). No sound device is driven here.
package com.netease.yunxin.nertc.ui.base

import android.content.Context

open class SoundHelper {
    /** Raw resource to play for a ringer type; null keeps the kit's default. */
    open fun soundResources(type: AVChatSoundPlayer.RingerTypeEnum): Int? = null

    open fun play(context: Context, type: AVChatSoundPlayer.RingerTypeEnum) {
    }

    open fun stop(context: Context?, type: AVChatSoundPlayer.RingerTypeEnum?) {
    }
}
