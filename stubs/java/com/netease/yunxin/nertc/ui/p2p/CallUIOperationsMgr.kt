// Stand-in for the NetEase call kit's shared call-screen state (which video is shown small).
package com.netease.yunxin.nertc.ui.p2p

object CallUIOperationsMgr {
    var isLocalSmall = true
        private set

    fun updateUIState(isLocalSmall: Boolean) {
        this.isLocalSmall = isLocalSmall
    }
}
