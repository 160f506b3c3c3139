package com.share.dto

/**
 * Token服务返回的数据类
 */
data class OssTokenBean(
    val credentials: Credentials?,
    val urlBegin: String?,
    val ossEndpoint: String?,
    val bucket: String?,
    val region: String?=null
)
