package com.pribeza.callkit

/**
 * Passed once to CallKitManager.initialize. Nickname lookups receive accIds with the first "p_"
 * removed, so "p_42" arrives as "42".
 */
interface CallKitApiProvider {
    /**
     * 网易RTC获取Token
     */
    fun getCloudToken(callback: StatusCallback<String>)

    /**
     * 根据accId获取用户昵称
     */
    fun getUserNickName(accId: String?): String

    /**
     * 根据accId获取用户头像
     */
    fun getUserAvatar(accId: String?): String

    /**
     * 发送通话消息，需要开发者自行实现
     * @param userCode 消息发送给谁
     * @param msgContent 消息内容
     * @param mediaType 媒体类型
     * @param callStatus 通话状态
     * @param time time     通话时长
     * @param isMy  消息是否由自己发送
     * @param isNeedSend 是否需要发送IM消息
     */
    fun sendCallMessage(
        userCode: String,
        msgContent: String,
        mediaType: Int,
        callStatus: Int,
        time: Long,
        isMy: Boolean,
        isNeedSend: Boolean
    )
}
