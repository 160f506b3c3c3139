/*
 * Outgoing audio call screen: it binds the mute, speaker and cancel views to the base fragment's
 * keys, shows the callee's nickname and avatar, and hides the mute and speaker caption views. The
 * hang-up button cancels through bridge.doHangup and sends a call message with code 1. If the call
 * ends without that message, onCallEnd sends one with code 12 and a final flag of false. The base
 * handling in onCallEnd runs before this fragment's own message.
 */
package com.pribeza.callkit.customCallView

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
import com.netease.yunxin.nertc.ui.p2p.fragment.caller.AudioCallerFragment

class CustomAudioCallerFragment : AudioCallerFragment() {

    private var callParam: CallParam? = null
    /**
     * Nullable rather than lateinit, so toRenderView can reach it safely even if toBindView
     * returned early with no root view.
     */
    private var hangUp :ImageView ?= null
    /**
     * Becomes true only when the hang-up click actually sent its message. A click that fails the
     * checks leaves it false, so onCallEnd still sends.
     */
    var hangUpClicked : Boolean = false
    override fun toCreateRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_audio_caller, container, false)
    }

    override fun toBindView() {
        val rootView = rootView ?: return
        hangUp = rootView.findViewById<ImageView>(R.id.ivHangUp)
        bindView(getViewKeyMuteImageAudio(), rootView.findViewById<ImageView>(R.id.ivMute))
        bindView(getViewKeyImageSpeaker(), rootView.findViewById<ImageView>(R.id.ivSpeaker))
        bindView(getViewKeyImageCancel(), hangUp)
    }

    override fun toRenderView(callParam: CallParam, uiConfig: P2PUIConfig?) {
        super.toRenderView(callParam, uiConfig)
        val rootView = rootView ?: return
        this@CustomAudioCallerFragment.callParam = callParam
        val userNickName =
            CallKitManager.apiProvider?.getUserNickName(callParam.calledAccId?.replaceFirst("p_", ""))
        val userAvatar = CallKitManager.apiProvider
            ?.getUserAvatar(callParam.calledAccId?.replaceFirst("p_", ""))
        rootView.findViewById<TextView>(R.id.tvUserName)?.text = userNickName
        rootView.findViewById<ImageView>(R.id.ivUserAvatar)?.let {
            Glide.with(requireContext())
                .load(
                    if (userAvatar.isNullOrEmpty()) {
                        R.drawable.t_avchat_avatar_default
                    } else {
                        userAvatar
                    }
                )
                .circleCrop().into(it)
        }
        // Hides the caption views tied to the mute and speaker keys, so only the icons stay
        // visible.
        getView(getViewKeyTextMuteAudioDesc())?.visibility = View.GONE
        getView(getViewKeyTextSpeakerDesc())?.visibility = View.GONE

        hangUp?.setOnClickListener {
                bridge.doHangup()
                // Reads otherAccId from the captured toRenderView parameter. The this@ check only
                // confirms the stored copy was set.
                if (this@CustomAudioCallerFragment.callParam != null && isAdded && callParam.otherAccId != null) {
                    hangUpClicked = true
                    val string = getString(R.string.voice_call_hint)
                    CallKitManager.apiProvider?.sendCallMessage(
                        callParam.otherAccId!!.replaceFirst("p_", ""),
                        string,
                        callParam.callType,
                        1,
                        0L,
                        true,
                        true
                    )
                }

        }
    }

    override fun onCallEnd(info: NECallEndInfo) {
        super.onCallEnd(info)
        // This if has no braces, so it guards the whole next if statement, and with it the message
        // that follows.
        if(!hangUpClicked)
        // Uses calledAccId rather than otherAccId, and runs after super.onCallEnd, so isAdded
        // reflects the state after base handling.
        if (this@CustomAudioCallerFragment.callParam != null && isAdded && callParam!!.calledAccId != null) {
            val string = getString(R.string.voice_call_hint)
            CallKitManager.apiProvider?.sendCallMessage(
                callParam!!.calledAccId!!.replaceFirst("p_", ""),
                string,
                callParam!!.callType,
                12,
                0L,
                true,
                false
            )
        }
    }
}
