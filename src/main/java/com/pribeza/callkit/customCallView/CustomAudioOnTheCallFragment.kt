/*
 * Audio screen for a call in progress: it binds mute, speaker, minimise, timer, switch-to-video
 * and hang-up views to the base fragment's keys, and shows the other party's name and avatar. When
 * the call ends, it sends a call message with code 19 and the duration in seconds, parsed from the
 * timer text. A touch listener on hang-up records the release in hangupClicked. onStop then uses
 * that flag, together with the engine's current callInfo, to decide whether to click the
 * floating-window view when the screen stops.
 */
package com.pribeza.callkit.customCallView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.pribeza.callkit.CallKitManager
import com.pribeza.callkit.R
import com.netease.yunxin.kit.call.p2p.NECallEngine
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo
import com.netease.yunxin.kit.call.p2p.model.NECallInfo
import com.netease.yunxin.nertc.ui.base.CallParam
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig
import com.netease.yunxin.nertc.ui.p2p.fragment.onthecall.AudioOnTheCallFragment

class CustomAudioOnTheCallFragment : AudioOnTheCallFragment() {
    private var callParam: CallParam? = null
    /**
     * Set when a touch on the hang-up button is released, so that onStop does not minimise a call
     * that is being ended.
     */
    private var hangupClicked :Boolean = false
    /**
     * Kept so getTimeLong can read the countdown text bound to this view.
     */
    private var timer :TextView? = null

    override fun toCreateRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.fragment_custom_audio_on_the_call, container, false)
    }

    override fun toBindView() {
        val rootView = rootView ?: return
        timer = rootView.findViewById<TextView>(R.id.tv_timer)
        bindView(getViewKeyMuteImageAudio(), rootView.findViewById<ImageView>(R.id.iv_mute))
        bindView(getViewKeyImageSpeaker(), rootView.findViewById<ImageView>(R.id.iv_speaker))
        bindView(getViewKeyImageFloatingWindow(), rootView.findViewById<ImageView>(R.id.iv_minimize))
        bindView(getViewKeyTextTimeCountdown(), timer)
        bindView(getViewKeyImageSwitchType(), rootView.findViewById<ImageView>(R.id.ivSwitchToVideo))
        val hangup = rootView.findViewById<ImageView>(R.id.iv_hangUp)
        bindView(getViewKeyImageHangup(), hangup)
        // Returns false so the touch is not consumed and the click handler bound to the hang-up
        // key still runs.
        hangup?.setOnTouchListener { v, m ->
            if(m.action == MotionEvent.ACTION_UP)
                hangupClicked = true
            false
        }
    }

    override fun toRenderView(callParam: CallParam, uiConfig: P2PUIConfig?) {
        super.toRenderView(callParam, uiConfig)
        // The field is stored before the rootView check, so onCallEnd can still send its message
        // even when rendering stops early.
        this@CustomAudioOnTheCallFragment.callParam = callParam
        val rootView = rootView ?: return
        val userNickName =
            CallKitManager.apiProvider?.getUserNickName(callParam.otherAccId?.replaceFirst("p_", ""))
        val userAvatar =
            CallKitManager.apiProvider?.getUserAvatar(callParam.otherAccId?.replaceFirst("p_", ""))
        rootView.findViewById<TextView?>(R.id.tvUserName)?.text = userNickName
        rootView.findViewById<ImageView?>(R.id.ivUserAvatar)?.let {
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
        getView(getViewKeyTextMuteAudioDesc())?.visibility = View.GONE
        getView(getViewKeyTextSpeakerDesc())?.visibility = View.GONE

    }

    override fun onCallEnd(info: NECallEndInfo) {
        // Sends on every call end that passes these checks, whichever side hung up. The duration
        // is read from the timer before super.onCallEnd runs.
        if (callParam != null &&
            isAdded &&
            context!= null && callParam!!.otherAccId != null
        ) {
            val string = getString(R.string.voice_call_hint)
            CallKitManager.apiProvider?.sendCallMessage(
                callParam!!.otherAccId!!.replaceFirst("p_", ""),
                string,
                callParam!!.callType,
                19,
                getTimeLong(),
                true,
                true
            )
        }
        super.onCallEnd(info)
    }

    override fun onCallConnected(info: NECallInfo) {
        super.onCallConnected(info)
    }
    /**
     * Returns the elapsed seconds shown by the timer, or 0 when parsing throws. For example, a
     * non-numeric part makes toInt throw a NumberFormatException.
     */
    fun getTimeLong() :Long {
        return try {
            // If timer is null, the text becomes the string "null", which splits into one part and
            // yields 0.
            splitTime(timer?.text.toString())
        }catch (e:Exception) {
            0
        }
    }
    private fun splitTime(timeValue:String) :Long {
        val parse = ":"
        // dropLastWhile removes trailing empty parts, so "05:30:" is parsed as ["05","30"].
        val splitResult  = timeValue.split(parse.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Three or more parts are read as hours, minutes and seconds, so "01:02:03" gives
        // 3600+120+3 = 3723. Two parts are read as minutes and seconds, so "05:30" gives 330.
        // Parts after the third are ignored.
        if(splitResult.size >= 3) {
            return getTimeInt(splitResult[0]).times(3600).plus(getTimeInt(splitResult[1]).times(60)).plus(getTimeInt(splitResult[2])).toLong()
        }else  if(splitResult.size >= 2){
            return getTimeInt(splitResult[0]).times(60).plus(getTimeInt(splitResult[1])).toLong()
        }else {
            return 0
        }
    }
    private fun getTimeInt(time: String?):Int {
        // toInt throws on text that is not a number. getTimeLong catches this.
        return time?.toInt() ?: 0
    }

    /**
     * Counts as ongoing only if hang-up was not released and the engine still reports callInfo. An
     * exception from the engine counts as not ongoing.
     */
    private fun isCallOngoing() :Boolean {
        return if(hangupClicked) {
            false
        }else {
            try {
                NECallEngine.sharedInstance().callInfo != null
            }catch (_:Exception) {
                 false
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if(isCallOngoing())
        // Triggers the click handling of the view bound to the floating-window key when the
        // fragment stops during a live call.
        getView(getViewKeyImageFloatingWindow())?.performClick()

    }
}
