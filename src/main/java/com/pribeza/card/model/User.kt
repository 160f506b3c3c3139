/*
 * Holds a user's profile, account, card contact, membership and privacy settings as one immutable
 * value. Every parameter has a default, so User() builds an instance with empty strings, zero
 * numbers and empty lists. Every Boolean flag starts true except nameApplicable, which starts
 * false. The nested country and currency fields default to Country() and Currency().
 */
package com.pribeza.card.model

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor parameter,
 * including token, the lists and the nested objects. Because all fields are val, updating a user
 * means copying it, for example user.copy(balance = 10.0), which keeps every other field.
 */
data class User(
    val areaNum: String = "",
    val balance: Double = 0.0,
    val beBlock: Boolean = true,
    val beFound: Boolean = true,
    //  是否禁用
    val block: Boolean = true,
    val cardId: String = "",
    val cardEmail: String = "",
    val cardPhoneArea: String = "",
    val cardMobile: String = "",
    val chatType: String = "",
    // 用户手机注册地编号
    val countriesCode: String = "",
    // 用户地理位置详情
    val country: Country = Country(),
    val cs: Boolean = true,
    // 用户币种信息
    val currency: Currency = Currency(),
    val destructionTime: Long = 0,
    val diamondMemberExpiration: String = "",
    val email: String = "",
    val firstName: String = "",
    // 性别
    val gender: Int = 0,
    // 用户头像
    val headImgUrl: String = "",
    val id: Int = 0,
    val idImgs: List<String> = emptyList(),
    val idType: String = "",
    val isFriend: Boolean = true,
    val isNew: Boolean = true,
    // 是否为新设备登录
    val isNewDeviceLogin: Boolean = true,
    // 用户是否设置登录密码
    val isSetPassword: Boolean = true,
    // 用户是否设置支付密码
    val isSetPayPwd: Boolean = true,
    val lastName: String = "",
    val maskedEmail: String = "",
    val maskedMobile: String = "",
    // 用户绑定手机
    val mobile: String = "",
    val mustBindEmailPayPswd: Boolean = true,
    val nearbyVisible: Boolean = true,
    // 用户昵称
    val nickname: String = "",
    val numberId: Int = 0,
    val openId: String = "",
    val openIdType: String = "",
    val preventDeleteMessage: Boolean = true,
    val readReceipt: Boolean = true,
    val remarkName: String = "",
    val requireFriendRequest: Boolean = true,
    val selfieImg: String = "",
    val seniorMemberExpiration: String = "",
    val shieldTimeLine: Boolean = true,
    val signature: String = "",
    val thirdPartySystemAppId: String = "",
    // 用户token
    val token: String = "",
    val userAuthStatus: String ="",
    // 用户登录名称
    val username: String = "",
    // 用户是否为vip
    val vip: Int = 0,
    val nameApplicable: Boolean = false,
    val nameVerifyRegex: String = "",
    val guiderId: Long = 0,
    val addresses: List<Address> = emptyList(),
    val cardAuthStatus: String = "",
)
