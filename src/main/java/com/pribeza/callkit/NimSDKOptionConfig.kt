/*
 * Builds the SDKOptions for the NIM SDK. The app key starts as CallKitManager.APP_KEY and the push
 * settings target FCM with automatic push-type selection turned off. Private server addresses and
 * a private app key from DemoPrivatizationConfig then replace those values when they are present.
 * The object also defines a token scene config and a notifier customization whose methods return
 * null or empty strings.
 */
package com.pribeza.callkit

import android.content.Context
import com.netease.nimlib.sdk.NosTokenSceneConfig
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.ServerAddresses
import com.netease.nimlib.sdk.mixpush.MixPushConfig
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization
import com.netease.nimlib.sdk.msg.model.IMMessage

object NimSDKOptionConfig {
    const val TEST_NOS_SCENE_KEY = "test_nos_scene_key"
    private val messageNotifierCustomization = object : MessageNotifierCustomization {
        override fun makeNotifyContent(nick: String?, message: IMMessage?): String? {
            return null
        }

        override fun makeRevokeMsgTip(revokeAccount: String?, item: IMMessage?): String? {
            return ""
        }

        override fun makeTicker(nick: String?, message: IMMessage?): String? {
            return null
        }

        override fun makeCategory(message: IMMessage?): String? {
            return ""
        }
    }

    /**
     * Order matters here: configServerAddress runs last, so a non-empty private app key overrides
     * the default key set just above.
     */
    fun getSDKOptions(context: Context): SDKOptions {
        val options = SDKOptions()
        options.appKey = CallKitManager.APP_KEY
        options.mixPushConfig = buildMixPushConfig()

        //配置私有化地址
        configServerAddress(options, context)

        return options
    }

    private fun createNosTokenScene(): NosTokenSceneConfig? {
        val config = NosTokenSceneConfig()
        // 业务功能所需场景的预先定义
        config.updateDefaultIMSceneExpireTime(1) // IM场景Token过期时长
        config.updateDefaultProfileSceneExpireTime(2) // 个人资料头像场景Token过期时长
        // Registers the custom scene under TEST_NOS_SCENE_KEY alongside the updated IM and profile
        // scene expiry times.
        config.appendCustomScene(TEST_NOS_SCENE_KEY, 4)
        return config
    }


    /**
     * 私有化配置地址，请在DemoPrivatizationConfig中配置
     */
    private fun configServerAddress(options: SDKOptions, context: Context){
        val config: ServerAddresses? = DemoPrivatizationConfig.getServerAddresses(context)
        // A null result leaves serverConfig unset on the options.
        if (config != null) {
            options.serverConfig = config
        }
        //私有化配置的AppKey
        val appKey =  DemoPrivatizationConfig.getAppKey(context)
        // A null or empty private key keeps the app key already set in getSDKOptions.
        if (appKey != null &&appKey.isNotEmpty()){
            options.appKey = appKey
        }
    }

    private fun buildMixPushConfig(): MixPushConfig {

        val config = MixPushConfig()

        // FCM推送
        config.fcmCertificateName = "firebase-adminsdk"

        //关闭推送类型的自动选择
        config.autoSelectPushType = false

        return config
    }

}
