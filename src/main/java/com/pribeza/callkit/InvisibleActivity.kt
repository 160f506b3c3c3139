/*
 * Handles an action on an incoming-call notification without showing a screen of its own. It reads
 * the action, the invite as a JSON string, and a notification id from the launching intent, then
 * cancels that notification. An accept action accepts the call and then opens the call screen
 * built from the invite. A reject action hangs up, sends a call message to the other party and
 * finishes. The activity can show over the lock screen and closes itself as soon as it is paused.
 */
package com.pribeza.callkit

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.gson.Gson
import com.netease.yunxin.kit.call.NEResultObserver
import com.netease.yunxin.kit.call.p2p.NECallEngine
import com.netease.yunxin.kit.call.p2p.model.NECallInfo
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo
import com.netease.yunxin.kit.call.p2p.param.NEHangupParam
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult
import com.netease.yunxin.nertc.ui.base.toCallIntent
import com.netease.yunxin.nertc.ui.base.toCallParam

class InvisibleActivity : AppCompatActivity() {
    companion object {

        val INVITE_INFO = "neInviteInfo"
        val ACCEPT = "accept"
        val REJECT = "reject"
        val ACTION = "action"
        val NOTIFICATION_ID = "notificationId"
    }

    var action: String? = null
    /**
     * -1 means no id was passed, so no notification is cancelled.
     */
    var notificationId: Int = -1
    var neInviteInfo: String? = null
    protected val notificationManager: NotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_invisible)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Lets this activity appear over the lock screen and wake the display, so a tap on a
        // locked device still reaches the call engine.
        setShowWhenLocked(true)
        setTurnScreenOn(true)

        intent?.let {
            action = it.getStringExtra(ACTION)
            neInviteInfo = it.getStringExtra(INVITE_INFO)
            notificationId = it.getIntExtra(NOTIFICATION_ID, -1)
        }

        if (notificationId != -1) {
            notificationManager.cancel(notificationId)
        }

        if (action == ACCEPT) {
            NECallEngine.sharedInstance().accept(object : NEResultObserver<CommonResult<NECallInfo>> {
                override fun onResult(result: CommonResult<NECallInfo>?) {
                    // The saved invite JSON is parsed and turned into an intent for the call
                    // screen. If there is no invite, nothing is started.
                    val callIntent: Intent? = neInviteInfo?.toNEInviteInfo()?.toCallIntent(this@InvisibleActivity)
                    callIntent?.let {
                        startActivity(it)
                    }
                }
            })
        }

        if (action == REJECT) {
            // After the hangup returns, the invite is turned into call parameters. The other
            // party's account id has its first "p_" removed before the message is sent. The
            // activity finishes even when there is no invite.
            NECallEngine.sharedInstance().hangup(NEHangupParam()) {
                val invitedInfo = neInviteInfo?.toNEInviteInfo()
                if (null != invitedInfo) {
                    invitedInfo.toCallParam()?.let{callParam->
                        CallKitManager.apiProvider?.sendCallMessage(callParam.otherAccId!!.replaceFirst("p_",""), getString(R.string.voice_call_hint),callParam.callType,2,0,true,true)
                    }
                }
                finish()
            }
        }

    }

    /**
     * Gson maps the JSON onto NEInviteInfo. Malformed JSON throws instead of returning null.
     */
    fun String.toNEInviteInfo(): NEInviteInfo {
        return Gson().fromJson(this, NEInviteInfo::class.java)
    }

    /**
     * Finishing on pause means the activity does not stay in the back stack once the call screen
     * or any other activity comes to the front.
     */
    override fun onPause() {
        super.onPause()
        finish()
    }
}
