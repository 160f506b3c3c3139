// Stand-in for the NetEase call kit's sound player; only its ringer types are used.
package com.netease.yunxin.nertc.ui.base

object AVChatSoundPlayer {
    enum class RingerTypeEnum {
        RING,
        CONNECTING
    }
}
