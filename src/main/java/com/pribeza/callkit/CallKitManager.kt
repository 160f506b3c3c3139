/*
 * Sets up the NetEase IM SDK and the call UI kit once, then logs in and out, starts one-to-one
 * calls and builds their push payload. initialize must run first: it stores the app key, the
 * notification id and the CallKitApiProvider that both the incoming-call notification and
 * getPushConfig read nicknames from. userCode records the account last passed to loginToNIM and is
 * cleared on logout.
 */
package com.pribeza.callkit

import android.app.Activity
import android.content.Context
import com.pribeza.callkit.customCallView.CustomCallActivity
import com.pribeza.callkit.utils.NotificationUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption
import com.netease.yunxin.kit.call.p2p.model.NECallPushConfig
import com.netease.yunxin.kit.call.p2p.model.NECallType
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.CallKitUIOptions
import com.netease.yunxin.nertc.ui.base.AVChatSoundPlayer
import com.netease.yunxin.nertc.ui.base.CallParam
import com.netease.yunxin.nertc.ui.base.SoundHelper
import com.netease.yunxin.nertc.ui.service.DefaultIncomingCallEx

/**
 * CallKitManager对外API
 */
object CallKitManager {
    /**
     * Set only at the end of initialize, so a later call returns before touching any field or SDK.
     */
    var isInitialized = false // 防止重复初始化
        private set
    var APP_KEY = "YOUR_APP_KEY" // 网易云IM appKey
    private var notificationId = 0 // 来电通知ID
    /**
     * The private setter means only initialize assigns it, after both SDKs are initialised.
     */
    var apiProvider: CallKitApiProvider? = null
        private set
    var userCode: String? = ""

    /**
     * 初始化
     * @param context 全局上下文
     * @param notificationId 全局通知唯一ID
     * @param key 网易云IM appKey
     */
    fun initialize(context: Context, notificationId: Int, key: String, apiProvider: CallKitApiProvider?) {
        // 防止重复初始化
        if (isInitialized) return
        // A repeated initialize call is ignored, so the key, notification id and provider from the
        // first call stay in effect.
        CallKitManager.notificationId = notificationId
        APP_KEY = key
        // 注册IM
        val options: SDKOptions = NimSDKOptionConfig.getSDKOptions(context).apply {
            sessionReadAck = true
            reducedIM = false
        }
        // Receives the application context rather than the one passed in, after the two option
        // flags above are applied.
        NIMClient.initV2(context.applicationContext, options)
        // 初始化音视频通话
        val callKitUIOptions = CallKitUIOptions.Builder()
            .audio2VideoConfirm(true)
            .rtcAppKey(APP_KEY)
            .timeOutMillisecond(60 * 1000L)
            .resumeBGInvitation(true)
            .initRtcMode(2)
            .p2pAudioActivity(CustomCallActivity::class.java)
            .p2pVideoActivity(CustomCallActivity::class.java)
            .soundHelper(object : SoundHelper() {
                override fun soundResources(type: AVChatSoundPlayer.RingerTypeEnum): Int? {
                    return when (type) {
                        // Ringing and connecting share one ringtone; every other type falls back
                        // to the default resource.
                        AVChatSoundPlayer.RingerTypeEnum.RING -> R.raw.avchat_ring
                        AVChatSoundPlayer.RingerTypeEnum.CONNECTING -> R.raw.avchat_ring
                        else -> super.soundResources(type)
                    }
                }

                override fun play(context: Context, type: AVChatSoundPlayer.RingerTypeEnum) {
                    super.play(context, type)
                }

                override fun stop(context: Context?, type: AVChatSoundPlayer.RingerTypeEnum?) {
                    super.stop(context, type)
                }
            })
            .incomingCallEx(object : DefaultIncomingCallEx() {
                override fun onIncomingCall(invitedInfo: NEInviteInfo): Boolean {
                    // With no caller id it returns true and posts nothing; otherwise it posts its
                    // own notification and returns false.
                    if (invitedInfo.callerAccId.isNullOrEmpty()) return true
                    // 主动发送来电通知
                    val userName = CallKitManager.apiProvider?.getUserNickName(invitedInfo.callerAccId.replaceFirst("p_", ""))
                    // Uses the context and notificationId passed to initialize, captured by this
                    // object.
                    NotificationUtils.generateNotification(context, invitedInfo, notificationId, userName)
                    return false
                }
            })
            .build()
        CallKitUI.init(context.applicationContext, callKitUIOptions)

        CallKitManager.apiProvider = apiProvider
        isInitialized = true
    }

    /**
     * 登录网易云IM
     */
    fun loginToNIM(account: String?, token: String?, callback: StatusCallback<Void?>) {
        // The old value is kept because userCode is overwritten before the check; it stays set
        // even if the login below then fails.
        val previousUserCode = CallKitManager.userCode
        CallKitManager.userCode = account
        val loginService = NIMClient.getService(V2NIMLoginService::class.java)
        // 如果已经登录，直接返回成功
        if (isNIMLoggedIn()) {
            // Success is reported without a new login only when already logged in with the same
            // account; a different account goes on to log in.
            if (previousUserCode == account) {
                callback.onSuccess(null)
                return
            }
        }
        // 未登录，则进行登录
        val option = V2NIMLoginOption()
        try {
            loginService.login(account, token, option, object : V2NIMSuccessCallback<Void?> {
                override fun onSuccess(param: Void?) {
                    callback.onSuccess(param)
                }
            }, { error -> callback.onError(error.desc) })
        } catch (e: Exception) {
            // Exceptions thrown synchronously by login reach onError with their message, which may
            // be null.
            callback.onError(e.message)
        }
    }

    /**
     * 检查是否已经登录网易云IM
     */
    fun isNIMLoggedIn(): Boolean {
        return try {
            val loginService = NIMClient.getService(V2NIMLoginService::class.java)
            // Only the LOGINED status counts; any exception from getting the service or its status
            // yields false.
            loginService.loginStatus == V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 获取特定格式的请求ID
     *
     * @return 由时间戳、随机数和“_id”拼接成的请求ID
     */
    private fun getRequestId(): String {
        // A Double in [0, 100) is appended to the millisecond time, e.g. time 123456 and 42.5 give
        // "12345642.5_id".
        val randomNumber = Math.random() * 100
        return System.currentTimeMillis().toString() + randomNumber + "_id"
    }

    /**
     * 退出网易云IM
     */
    fun logout(callback: StatusCallback<Void?>) {
        val loginService = NIMClient.getService(V2NIMLoginService::class.java)
        loginService.logout({
            // userCode is cleared only when logout succeeds.
            userCode = ""
            callback.onSuccess(it)
        }, { error -> callback.onError(error.desc) })
    }

    /**
     * 发起通话
     */
    fun makeCall(
        activity: Activity,
        callerAccId: String,
        calledAccId: String,
        callType: Int = NECallType.AUDIO,
        callback: StatusCallback<Void?>
    ) {
        // getPushConfig dereferences apiProvider with !!, so initialize must have run with a
        // non-null provider or this throws.
        val param = CallParam.Builder()
            .callType(callType)
            .calledAccId(calledAccId)
            .callerAccId(callerAccId)
            .pushConfig(
                getPushConfig(
                    activity,
                    callType,
                    ChannelType.retrieveType(callType),
                    callerAccId
                )
            )
            .build()
        // 启动通话页面
        CallKitUI.startSingleCall(activity, param)
        // Success is reported as soon as the call screen is started, not when the callee answers.
        callback.onSuccess(null)
    }

    /**
     * 配置推送
     * @param context 上下文
     * @param callType 类型
     * @param channelType 频道类型
     * @param fromAccountId 来电用户
     */
    fun getPushConfig(
        context: Context,
        callType: Int,
        channelType: ChannelType,
        fromAccountId: String
    ): NECallPushConfig {
        // 构造推送消息
        // IOS
        val apsField: MutableMap<String, Any> = LinkedHashMap()
        // Android
        val fcmOptions: MutableMap<String, Any> = LinkedHashMap()
        val data: MutableMap<String, Any> = LinkedHashMap()
        val message: MutableMap<String, Any> = LinkedHashMap()
        val android: MutableMap<String, Any> = LinkedHashMap()
        val fcmFieldV1: MutableMap<String, Any> = LinkedHashMap()
        // 全部数据
        val root: MutableMap<String, Any> = LinkedHashMap()
        // 从apiProvider获取主叫用户的昵称
        val fromName = apiProvider!!.getUserNickName(fromAccountId.replaceFirst("p_", ""))
        // Any call type other than AUDIO gets the video text.
        val callContent: String = if (callType == NECallType.AUDIO) {
            "Invited to voice chat"
        } else {
            "Invited to video chat"
        }

        // IOS Push召回
        val alert: MutableMap<String, Any> = LinkedHashMap()
        alert["title"] = fromName
        alert["body"] = callContent
        apsField["alert"] = alert
        apsField["callType"] = callType // 音视频类型

        // Android Push召回
        android["fcm_options"] = fcmOptions
        // The same data map sits under both android and message, so the entries added below appear
        // in both places.
        android["data"] = data
        android["direct_boot_ok"] = true
        data["pushTitle"] = fromName // 通话用户昵称
        data["pushContent"] = callContent // 通话类型
        data["pushCallNotification"] = "true"
        data["requestedId"] = getRequestId() // 请求ID
        data["fromAccountId"] = fromAccountId // 呼叫人的accid
        // Stored as the ChannelType object itself, not converted to a string.
        data["channelType"] = channelType // 频道类型
        message["needNotification"] = true
        message["data"] = data
        message["android"] = android
        fcmFieldV1["validate_only"] = false
        fcmFieldV1["message"] = message

        // Resulting shape: root holds fcmFieldV1 (message with data and android), apsField (alert
        // with title and body, plus callType) and callerID.
        root["fcmFieldV1"] = fcmFieldV1
        root["apsField"] = apsField

        // 当前主叫accid
        root["callerID"] = fromAccountId

        // 配置
        return NECallPushConfig(true, fromName, callContent, root)
    }
}
