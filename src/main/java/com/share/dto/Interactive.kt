/*
 * Carries the same three fields and defaults as Interaction, as its own serializable type.
 */
package com.share.dto

import java.io.Serializable

data class Interactive(
    val loveCount: Long = 0,
    val commentCount: Long = 0,
    val viewerHasLoved: Boolean = false
) : Serializable
