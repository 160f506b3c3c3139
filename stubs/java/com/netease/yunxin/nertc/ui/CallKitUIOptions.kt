// Stand-in for the NetEase call kit UI options. Without an RTC engine only the call screens and the
// unanswered-call timeout and the incoming-call hook take effect; the other settings are accepted and not kept.
package com.netease.yunxin.nertc.ui

import android.app.Activity
import com.netease.yunxin.nertc.ui.base.SoundHelper
import com.netease.yunxin.nertc.ui.p2p.P2PCallFragmentActivity
import com.netease.yunxin.nertc.ui.service.DefaultIncomingCallEx

class CallKitUIOptions private constructor(
    val timeOutMillisecond: Long,
    val p2pAudioActivity: Class<out Activity>,
    val p2pVideoActivity: Class<out Activity>,
    val incomingCallEx: DefaultIncomingCallEx?
) {
    class Builder {
        private var timeOutMillisecond = 30_000L
        private var p2pAudioActivity: Class<out Activity> = P2PCallFragmentActivity::class.java
        private var p2pVideoActivity: Class<out Activity> = P2PCallFragmentActivity::class.java
        private var incomingCallEx: DefaultIncomingCallEx? = null

        fun audio2VideoConfirm(confirm: Boolean) = this
        fun rtcAppKey(appKey: String) = this
        fun timeOutMillisecond(millis: Long) = apply { timeOutMillisecond = millis }
        fun resumeBGInvitation(resume: Boolean) = this
        fun initRtcMode(mode: Int) = this
        fun p2pAudioActivity(activity: Class<out Activity>) = apply { p2pAudioActivity = activity }
        fun p2pVideoActivity(activity: Class<out Activity>) = apply { p2pVideoActivity = activity }
        fun soundHelper(helper: SoundHelper) = this
        fun incomingCallEx(incomingCallEx: DefaultIncomingCallEx) = apply { this.incomingCallEx = incomingCallEx }
        fun build() = CallKitUIOptions(timeOutMillisecond, p2pAudioActivity, p2pVideoActivity, incomingCallEx)
    }
}
