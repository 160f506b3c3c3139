/*
 * Customizes the in-call video screen by inflating its own layout and binding its views to the
 * base fragment's view keys, so the base class drives buttons, the timer and both video views. The
 * call parameter captured at render time is used when the call ends: a notification with id 1026
 * is cancelled, the foreground service is stopped, and a call message is sent with the duration
 * parsed from the timer text. Canvas switching moves the local and remote streams between the big
 * and small views. Stopping the fragment during a live call triggers the minimize button.
 */
package com.pribeza.callkit.customCallView

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pribeza.callkit.CallKitManager
import com.pribeza.callkit.R
import com.netease.lava.api.IVideoRender
import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.netease.yunxin.kit.call.p2p.NECallEngine
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo
import com.netease.yunxin.nertc.ui.base.CallParam
import com.netease.yunxin.nertc.ui.p2p.CallUIOperationsMgr
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig
import com.netease.yunxin.nertc.ui.p2p.fragment.onthecall.VideoOnTheCallFragment
import com.netease.yunxin.nertc.ui.service.CallForegroundService

class CustomVideoOnTheCallFragment : VideoOnTheCallFragment() {

    /**
     * Bound in toBindView and read by getTimeLong at call end, so it stays null if binding never
     * ran.
     */
    private var timer: TextView? = null
    /**
     * Captured in toRenderView; if it is still null, onCallEnd neither stops the service nor sends
     * the message.
     */
    private var callParam: CallParam? = null
    /**
     * Resolved on first use through requireContext, which throws IllegalStateException when the
     * fragment is detached; onCallEnd catches that.
     */
    private val notificationManager by lazy {
        requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun toCreateRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_custom_video_on_the_call, container, false)
    }

    override fun toBindView() {
        // With no root view nothing is bound, and timer stays null.
        val root = getRootView() ?: return
        timer = root.findViewById(R.id.tv_timer)
        bindView(getViewKeyMuteImageAudio(), root.findViewById(R.id.ivMute))
        bindView(getViewKeyImageSwitchCamera(), root.findViewById(R.id.iv_switch_camera))
        bindView(getViewKeyImageHangup(), root.findViewById(R.id.ivHangUp))
        bindView(getViewKeyMuteImageVideo(), root.findViewById(R.id.ivVideoOff))
        bindView(getViewKeyImageSwitchType(), root.findViewById(R.id.iv_switch_to_Audio))
        bindView(getViewKeyImageSpeaker(), root.findViewById(R.id.iv_speaker))
        bindView(getViewKeyImageFloatingWindow(), root.findViewById(R.id.iv_minimize))
        // The timer view is registered under the countdown key so the base class updates its text,
        // which getTimeLong later parses.
        bindView(getViewKeyTextTimeCountdown(), timer)
        bindView(getViewKeyVideoViewSmall(), root.findViewById(R.id.videoViewLocal))
        bindView(getViewKeyVideoViewBig(), root.findViewById(R.id.videoViewRemote))

    }

    override fun toRenderView(callParam: CallParam, uiConfig: P2PUIConfig?) {
        // The base render runs first; the description view is then hidden on top of its result.
        super.toRenderView(callParam, uiConfig)
        if (getRootView() == null) return
        this.callParam = callParam
        getView(getViewKeyTextMuteAudioDesc())?.visibility = View.GONE
    }

    override fun updateCloseVideoTipUI(userAccId: String?, muteVideo: Boolean?) {
        // The base class may throw UninitializedPropertyAccessException before its views are initialized
        try {
            super.updateCloseVideoTipUI(userAccId, muteVideo)
        } catch (ignored: UninitializedPropertyAccessException) {
        }
    }

    override fun onCallEnd(info: NECallEndInfo) {
        // End events can arrive after the fragment is detached, when getString and the context
        // lookups would fail.
        if (!isAdded || view == null || context == null) {
            return
        }
        try {
            // Only the notification with id 1026 is cancelled, and the foreground service is
            // stopped with the stored call type.
            notificationManager.activeNotifications?.forEach { sbn ->
                if (sbn.id == 1026) {
                    notificationManager.cancel(sbn.id)
                    callParam?.let { param ->
                        context?.let {
                            CallForegroundService.terminateForegroundService(
                                it,
                                param.callType
                            )
                        }
                    }
                }
            }
        } catch (ignored: java.lang.IllegalStateException) {
        }
        // The message is only sent when the other account is known; only the first "p_" is
        // removed, so "p_abc" becomes "abc". The duration is in seconds.
        callParam?.apply {
            if (isAdded && otherAccId != null) {
                val content = getString(R.string.video_call_hint)
                // 通话结束发送通话消息
                CallKitManager.apiProvider?.sendCallMessage(
                    otherAccId!!.replaceFirst("p_", ""),
                    content,
                    callType,
                    19,
                    getTimeLong(),
                    true,
                    true,
                )
            }
        }
        // The base end-of-call handling runs after the notification and message steps.
        super.onCallEnd(info)
    }


    /**
     * Any parse failure gives 0, so text such as "--" produces a zero duration instead of an
     * exception.
     */
    fun getTimeLong(): Long {
        return try {
            splitTime(timer?.text.toString())
        } catch (ignored: Exception) {
            0
        }
    }

    /**
     * Example: "01:02:03" gives 3600+120+3 = 3723, "05:07" gives 307, and a single part such as
     * "42" gives 0. Trailing empty segments are dropped, so "05:07:" counts as two parts, and
     * parts beyond the third are ignored.
     */
    private fun splitTime(value: String): Long {
        val array = value.split(":")
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
        val hour: Int
        val minute: Int
        val second: Int
        if (array.size >= 3) {
            hour = getTimeInt(array[0])
            minute = getTimeInt(array[1])
            second = getTimeInt(array[2])
        } else if (array.size >= 2) {
            hour = 0
            minute = getTimeInt(array[0])
            second = getTimeInt(array[1])
        } else {
            return 0
        }
        //求秒级别时长
        return ((3600 * hour) + (60 * minute) + second).toLong()
    }

    private fun getTimeInt(time: String?): Int {
        // Null gives 0; non-numeric or space-padded text throws NumberFormatException, which
        // getTimeLong catches.
        return time?.toInt() ?: 0
    }

    override fun toInitState() {
        // After the base setup, the local preview is bound to the small view with media-overlay
        // z-order so it draws above the big view.
        super.toInitState()
        (getView(getViewKeyVideoViewSmall()) as NERtcVideoView?)?.let { view ->
            getBridge().setupLocalView(
                view
            ) {
                it?.setZOrderMediaOverlay(true)
                it?.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_BALANCED)
            }
        }
    }

    override fun toFromFloatingWindowState() {
        super.toFromFloatingWindowState()

        // Coming back from the floating window, the small view is re-bound to whichever stream the
        // bridge reports as belonging there.
        if (getBridge().isLocalSmallVideo()) {
            (getView(getViewKeyVideoViewSmall()) as NERtcVideoView?)?.let { view ->
                getBridge().setupLocalView(
                    view
                ) {
                    it?.run {
                        setZOrderMediaOverlay(true)
                        setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_BALANCED)
                    }
                }
            }
        } else {
            (getView(getViewKeyVideoViewSmall()) as NERtcVideoView?)?.let { view ->
                getBridge().setupRemoteView(
                    view
                ) {
                    it?.run {
                        setZOrderMediaOverlay(true)
                        setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_BALANCED)
                    }
                }
            }
        }
    }

    /**
     * Swaps the streams. If local is currently small, local moves to the big view (no overlay) and
     * remote moves to the small one (overlay); otherwise the reverse happens.
     */
    override fun doSwitchCanvas() {
        val bigVideoView: NERtcVideoView? = getView(getViewKeyVideoViewBig()) as NERtcVideoView?
        val smallVideoView: NERtcVideoView? = getView(getViewKeyVideoViewSmall()) as NERtcVideoView?
        if (getBridge().isLocalMuteVideo()) {
            // The big view's current image is cleared when local video is muted.
            bigVideoView?.clearImage()
        }
        if (getBridge().isLocalSmallVideo()) {
            getBridge().setupLocalView(
                bigVideoView
            ) {
                it?.run {
                    setZOrderMediaOverlay(false)
                    setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_BALANCED)
                }
            }
            getBridge().setupRemoteView(smallVideoView) {
                it?.run {
                    setZOrderMediaOverlay(true)
                    setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_BALANCED)
                }
            }
        } else {
            getBridge().setupLocalView(smallVideoView) {
                it?.run {
                    setZOrderMediaOverlay(true)
                    setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_BALANCED)
                }
            }
            getBridge().setupRemoteView(bigVideoView) {
                it?.run {
                    setZOrderMediaOverlay(false)
                    setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_BALANCED)
                }
            }
        }
        // Records the layout as the opposite of what isLocalSmallVideo reported before the switch,
        // so the next click swaps back.
        CallUIOperationsMgr.updateUIState(
            isLocalSmall = !getBridge().isLocalSmallVideo()
        )
        // Both tips are refreshed because the streams changed views; the override above swallows
        // UninitializedPropertyAccessException.
        updateCloseVideoTipUI(getBridge().getCallParam().currentAccId, getBridge().isLocalMuteVideo())
        updateCloseVideoTipUI(getBridge().getCallParam().otherAccId, getBridge().isRemoteMuteVideo())
    }

    override fun renderOperations(uiConfig: P2PUIConfig?) {
        super.renderOperations(uiConfig)
        // 点击小窗口切换主界面与小窗口
        (getView(getViewKeyVideoViewSmall()) as NERtcVideoView?)?.let { rtcVideoView ->
            uiConfig?.let {
                // A switch listener is only added when uiConfig is present and allows canvas
                // switching.
                if (uiConfig.enableCanvasSwitch) {
                    rtcVideoView.setOnClickListener {
                        doSwitchCanvas()
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // A stop during an active call clicks the minimize button, so the base floating-window
        // handling takes over.
        if (isCallOngoing()) {
            var minIv = (getView(getViewKeyImageFloatingWindow()) as View?)
            minIv?.performClick()
        }
    }

    private fun isCallOngoing(): Boolean {
        return try {
            // The call counts as ongoing whenever the engine has call info; any exception counts
            // as not ongoing, and nothing is minimized.
            val callInfo = NECallEngine.sharedInstance().callInfo
            callInfo != null
        } catch (ignored: Exception) {
            false
        }
    }

}
