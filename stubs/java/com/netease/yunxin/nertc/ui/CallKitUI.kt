// Stand-in for the NetEase call kit UI entry point: starting a call opens the configured one-to-one call screen.
package com.netease.yunxin.nertc.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.netease.yunxin.kit.call.p2p.NECallEngine
import com.netease.yunxin.kit.call.p2p.model.NECallInfo
import com.netease.yunxin.kit.call.p2p.model.NECallType
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo
import com.netease.yunxin.nertc.ui.base.CallParam
import com.netease.yunxin.nertc.ui.base.toCallParam

object CallKitUI {
    /** Intent extra holding the CallParam of the call screen. */
    const val EXTRA_CALL_PARAM = "call_param"

    internal lateinit var options: CallKitUIOptions

    @JvmStatic
    fun init(context: Context, options: CallKitUIOptions) {
        this.options = options
    }

    @JvmStatic
    fun startSingleCall(context: Context, param: CallParam) {
        NECallEngine.sharedInstance().startCall(
            NECallInfo(param.currentAccId, param.otherAccId, param.callType),
            options.timeOutMillisecond
        )
        context.startActivity(callIntent(context, param))
    }

    /**
     * An invitation as the signalling server would deliver it (there is none here, so a caller stands in for it): the
     * call is set up on the called side and handed to the app's incoming-call hook.
     */
    @JvmStatic
    fun receiveInvite(info: NEInviteInfo) {
        val param = info.toCallParam()
        NECallEngine.sharedInstance().startCall(NECallInfo(param.currentAccId, param.otherAccId, param.callType), options.timeOutMillisecond)
        options.incomingCallEx?.onIncomingCall(info)
    }

    /** Opens the audio or video call screen of the options with the call's parameters. */
    internal fun callIntent(context: Context, param: CallParam): Intent {
        val screen = if (param.callType == NECallType.VIDEO) options.p2pVideoActivity else options.p2pAudioActivity
        return Intent(context, screen).apply {
            putExtra(EXTRA_CALL_PARAM, param)
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
