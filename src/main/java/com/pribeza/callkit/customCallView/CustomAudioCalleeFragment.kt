/*
 * Incoming audio call screen: it inflates its own layout, binds the accept and reject views to the
 * base fragment's view keys, and shows the caller's nickname and avatar from
 * CallKitManager.apiProvider. toBindView must run before toRenderView, because the lateinit hangUp
 * is assigned in the first and used in the second. Pressing reject hangs up and sends a call
 * message with code 2. onCallEnd sends one with code 19 only when reject was not pressed.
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
import com.netease.yunxin.nertc.ui.p2p.fragment.callee.AudioCalleeFragment

class CustomAudioCalleeFragment : AudioCalleeFragment() {

    private  var callParam: CallParam? = null
    /**
     * Set by the reject button so that onCallEnd skips its own message and only the reject message
     * is sent.
     */
    private var rejectMessageSent = false
    private lateinit var hangUp :ImageView
    override fun toCreateRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_audio_callee, container, false)
    }

    override fun toBindView() {
        val rootView = rootView ?: return
        hangUp = rootView.findViewById(R.id.ivReject)
        bindView(getViewKeyImageAccept(), rootView.findViewById(R.id.ivAccept))
        bindView(getViewKeyImageReject(), hangUp)

    }

    override fun toRenderView(callParam: CallParam, uiConfig: P2PUIConfig?) {
        super.toRenderView(callParam, uiConfig)
        val rootView = rootView ?: return
        this.callParam = callParam
        // The first "p_" in the caller's account ID is removed before the lookup, so "p_42"
        // becomes "42". A null ID is passed on as null.
        val userNickName =
            CallKitManager.apiProvider?.getUserNickName(callParam.callerAccId?.replaceFirst("p_", ""))
        val userAvatar =
            CallKitManager.apiProvider?.getUserAvatar(callParam.callerAccId?.replaceFirst("p_", ""))
        rootView.findViewById<TextView?>(R.id.tvUserName)?.text = userNickName
        rootView.findViewById<ImageView?>(R.id.ivUserAvatar)?.let {
            // Falls back to the bundled default avatar when the provider returns null or an empty
            // string. Either image is cropped to a circle.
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
        hangUp.setOnClickListener {
            // Set before doHangup so the flag is already true if onCallEnd runs during or after
            // the hangup.
            rejectMessageSent = true
            bridge.doHangup()
            // The null check reads the stored field through this@, but otherAccId comes from the
            // toRenderView parameter the lambda captured. isAdded guards the getString call.
            if (this@CustomAudioCalleeFragment.callParam != null && isAdded && callParam.otherAccId != null) {
                val string = getString(R.string.voice_call_hint)
                CallKitManager.apiProvider?.sendCallMessage(
                    callParam.otherAccId!!.replaceFirst("p_", ""),
                    string,
                    callParam.callType,
                    2,
                    0L,
                    true,
                    true
                )
            }
        }
    }

    override fun onCallEnd(info: NECallEndInfo) {
        // Sends before super.onCallEnd, and only while the fragment is added and the stored
        // callParam has an other-party ID.
        if (!rejectMessageSent && this@CustomAudioCalleeFragment.callParam != null && isAdded && callParam!!.otherAccId != null) {
            val string = getString(R.string.voice_call_hint)
            CallKitManager.apiProvider?.sendCallMessage(
                callParam!!.otherAccId!!.replaceFirst("p_", ""),
                string,
                callParam!!.callType,
                19,
                0L,
                true,
                true
            )
        }
        super.onCallEnd(info)
    }
}
