package com.share.dto

import java.io.Serializable

// 视频媒体参数
data class VideoMedia(
    val url: String? = null,
    val thumbnailUrl: String? = null,
    val width: Int? = null,
    val height: Int? = null
) : Serializable
