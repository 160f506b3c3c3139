/*
 * Serializable image reference with an optional URL, width and height.
 */
package com.share.dto

import java.io.Serializable

data class ImageMedia(
        val url: String? = null,
        val width: Int? = null,
        val height: Int? = null
) : Serializable
