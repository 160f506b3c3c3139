/*
 * Shows the incoming video call screen. It inflates its layout, binds the accept and reject views
 * to the base fragment's keys, and shows the caller's nickname and avatar, looked up through
 * CallKitManager.apiProvider with the first "p_" removed from the account id. A reject click sets
 * rejected, hangs up through the bridge, sends a status 2 call message and stops the call service.
 * onCallEnd sends status 19 only while rejected is still false, so a reject produces one message
 * rather than two. stopCallService cancels notification 1026 and ends the foreground service; both
 * paths call it.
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

import com.bumptech.glide.Glide
import com.pribeza.callkit.CallKitManager
import com.pribeza.callkit.R
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo
import com.netease.yunxin.nertc.ui.base.CallParam
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig
import com.netease.yunxin.nertc.ui.p2p.fragment.callee.VideoCalleeFragment
import com.netease.yunxin.nertc.ui.service.CallForegroundService

class CustomVideoCalleeFragment : VideoCalleeFragment() {

    /**
     * It is lazy, so requireContext runs only on first use, and stopCallService reaches it only
     * after checking isAdded.
     */
    private val notificationManager: NotificationManager by lazy {
        requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun toCreateRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_video_callee, container, false)
    }

    /**
     * toBindView assigns this, and toRenderView calls setOnClickListener on it. toBindView must
     * therefore have run with a non-null rootView first, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var hangUp: ImageView
    override fun toBindView() {
        val view = rootView
        view ?: return
        hangUp = view.findViewById(R.id.ivReject)
        bindView(viewKeyImageAccept, view.findViewById(R.id.ivAccept))
        bindView(viewKeyImageReject, hangUp)
    }

    /**
     * toRenderView saves this so that onCallEnd and stopCallService can read callType and
     * otherAccId later. It stays null until the screen is rendered.
     */
    private var callParam: CallParam? = null

    /**
     * The reject click sets this, and onCallEnd reads it to skip its own status 19 message.
     */
    private var rejected = false

    override fun toRenderView(callParam: CallParam, uiConfig: P2PUIConfig?) {
        super.toRenderView(callParam, uiConfig)
        val view = rootView
        view ?: return
        this.callParam = callParam
        // replaceFirst strips only the first "p_" found, so "p_42" becomes "42". A null
        // callerAccId passes null to the provider.
        val nickname = CallKitManager.apiProvider?.getUserNickName(callParam.callerAccId?.replaceFirst("p_", ""))
        val avatar = CallKitManager.apiProvider?.getUserAvatar(callParam.callerAccId?.replaceFirst("p_", ""))

        view.findViewById<TextView>(R.id.tvUserName)?.apply { text = nickname }
        view.findViewById<ImageView>(R.id.ivUserAvatar)?.let {
            // A null or empty avatar falls back to the bundled default drawable, and circleCrop
            // draws either one round.
            Glide.with(requireContext()).load(if (avatar.isNullOrEmpty()) R.drawable.t_avchat_avatar_default else avatar)
                .circleCrop().into(it)
        }

        hangUp.setOnClickListener {
            rejected = true
            bridge.doHangup()
            // The message is sent only when otherAccId is non-null and the fragment is attached.
            // The hangup and the service stop happen either way.
            callParam.otherAccId?.let { accId ->
                if (this.callParam != null && isAdded) {
                    val content = (getString(R.string.video_call_hint))
                    CallKitManager.apiProvider?.sendCallMessage(
                        accId.replaceFirst("p_", ""),
                        content,
                        callParam.callType,
                        2,
                        0L,
                        true,
                        true
                    )
                }
            }
            // This also runs in onCallEnd. Once notification 1026 is cancelled it no longer
            // appears in activeNotifications, so the second run finds nothing to cancel.
            stopCallService()
        }
    }

    /**
     * The service is stopped before super.onCallEnd runs. The status 19 message is sent on every
     * call end while the fragment is attached and otherAccId is present, except after a reject click.
     */
    override fun onCallEnd(info: NECallEndInfo) {
        stopCallService()
        val otherAccId = this.callParam?.otherAccId
        if (otherAccId != null && isAdded && !rejected) {

            // this.callParam cannot be null here, because otherAccId was just read from it.
            val content = (getString(R.string.video_call_hint))
            CallKitManager.apiProvider?.sendCallMessage(
                otherAccId.replaceFirst("p_", ""),
                content,
                this.callParam!!.callType,
                19,
                0L,
                true,
                true
            )
        }
        super.onCallEnd(info)
    }

    private fun stopCallService() {
        // These guards make the helper do nothing when the fragment is detached or has no view.
        // This also keeps the lazy notificationManager from calling requireContext on a detached
        // fragment.
        if (isAdded && view != null) {
            val context = context
            if (context != null) {
                try {
                    // activeNotifications lists only this app's notifications that are still
                    // posted.
                    val notifications = notificationManager.activeNotifications
                    for (notification in notifications) {
                        // 检查通知ID是否是我们想要取消的ID
                        if (notification.id == 1026) {
                            // 取消指定ID的通知
                            notificationManager.cancel(notification.id)
                            // The service is terminated once for each matching notification, and
                            // only when callParam is set. A call that ends before toRenderView has
                            // its notification cancelled, but the service call is skipped.
                            if (callParam != null) {
                                context.let {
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
            }
        }
    }
}
