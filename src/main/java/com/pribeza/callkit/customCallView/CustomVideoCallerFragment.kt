/*
 * Shows the outgoing video call screen. It binds the cancel, local preview, speaker, mute and
 * video-off views to base keys, shows the callee's nickname, and hides the mute and speaker
 * caption views. A hang-up click hangs up through the bridge, and when it sends a status 1 message
 * it also sets hangUpClicked. onCallEnd lets the base handle the end first, then cancels
 * notification 1026, ends the foreground service, and sends status 12 to calledAccId unless
 * hangUpClicked is set. Because of that flag, a cancel whose message was sent does not produce a
 * second message.
 */
package com.pribeza.callkit.customCallView

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.pribeza.callkit.CallKitManager
import com.pribeza.callkit.R
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo
import com.netease.yunxin.nertc.ui.base.CallParam
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig
import com.netease.yunxin.nertc.ui.p2p.fragment.caller.VideoCallerFragment
import com.netease.yunxin.nertc.ui.service.CallForegroundService

class CustomVideoCallerFragment : VideoCallerFragment() {

    private val notificationManager: NotificationManager by lazy {
        requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun toCreateRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video_caller, container, false)
    }

    //视频通话发起者页面控件绑定，用于自定义逻辑处理
    var hangUp: ImageView? = null
    override fun toBindView() {
        val view = rootView
        view ?: return
        hangUp = view.findViewById(R.id.ivHangUp)
        // Registering the views under base keys lets the base fragment drive cancel, preview,
        // speaker and mute behaviour.
        bindView(viewKeyImageCancel, hangUp)
        bindView(viewKeyVideoViewPreview, view.findViewById(R.id.videoViewLocal))
        bindView(viewKeyImageSpeaker, view.findViewById(R.id.iv_speaker))
        bindView(viewKeyMuteImageAudio, view.findViewById(R.id.ivMute))
        bindView(viewKeyMuteImageVideo, view.findViewById(R.id.ivVideoOff))
    }

    /**
     * toRenderView saves this for onCallEnd to read callType; it is null before then.
     */
    private var callParam: CallParam? = null

    //视频通话发起者页面显示刷新
    override fun toRenderView(callParam: CallParam, uiConfig: P2PUIConfig?) {
        super.toRenderView(callParam, uiConfig)
        val view = rootView
        view ?: return
        this.callParam = callParam
        // The name comes from calledAccId. The click message goes to otherAccId, while the end
        // message goes to calledAccId.
        val name = CallKitManager.apiProvider?.getUserNickName(callParam.calledAccId?.replaceFirst("p_", ""))
        view.findViewById<TextView>(R.id.tvUserName)?.apply { text = name }
        // getView looks views up by key. The safe calls skip any key that has no bound view.
        getView<View>(viewKeyTextMuteAudioDesc)?.visibility = View.GONE
        getView<View>(viewKeyTextSpeakerDesc)?.visibility = View.GONE

        hangUp?.setOnClickListener {
            bridge.doHangup()
            callParam.otherAccId?.let { accId ->
                if (this.callParam != null && isAdded) {

                    // This is set only when the click's message is sent, meaning otherAccId is
                    // present and the fragment is attached. Otherwise onCallEnd still sends status
                    // 12.
                    hangUpClicked = true
                    val content = (getString(R.string.video_call_hint))
                    CallKitManager.apiProvider?.sendCallMessage(
                        accId.replaceFirst("p_", ""),
                        content,
                        callParam.callType,
                        1,
                        0L,
                        true,
                        true
                    )
                }
            }
        }

    }

    var hangUpClicked = false

    override fun onCallEnd(info: NECallEndInfo) {
        // Unlike the callee screen, the base end handling runs before the cleanup here. Everything
        // below is skipped if the fragment is already detached or has no view by then.
        super.onCallEnd(info)
        val context = context
        if (isAdded && view != null && context != null) {
            try {
                val notifications = notificationManager.activeNotifications
                // Only posted notifications with id 1026 are cancelled, and the service is
                // terminated only when callParam was set by toRenderView.
                for (notification in notifications) {
                    // 检查通知ID是否是我们想要取消的ID
                    if (notification.id == 1026) {
                        // 取消指定ID的通知
                        notificationManager.cancel(notification.id)
                        context.let {
                            if (callParam != null) {
                                CallForegroundService.terminateForegroundService(
                                    it,
                                    callParam!!.callType
                                )
                            }
                        }
                    }
                }
            } catch (ignored: IllegalStateException) {
            }

            // For example, a call that ends with no click and calledAccId "p_7" sends status 12 to
            // "7". The last argument here is false, where the other sends pass true.
            if (callParam != null && !hangUpClicked) {
                callParam?.calledAccId?.let { accId ->
                    val content = (getString(R.string.video_call_hint))
                    CallKitManager.apiProvider?.sendCallMessage(
                        accId.replaceFirst("p_", ""),
                        content,
                        callParam!!.callType,
                        12,
                        0L,
                        true,
                        false
                    )
                }
            }
        }
    }
}
