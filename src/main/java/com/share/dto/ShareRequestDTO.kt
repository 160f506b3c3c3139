/*
 * Serializable request body carrying one nullable content string that defaults to empty.
 */
package com.share.dto

import java.io.Serializable

data class ShareRequestDTO(
    val content: String?=""
): Serializable
