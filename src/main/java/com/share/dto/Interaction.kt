/*
 * Holds love and comment counts plus whether the viewer has loved, defaulting to zero and false.
 */
package com.share.dto

import java.io.Serializable

data class Interaction(
    val loveCount: Long = 0,
    val commentCount: Long = 0,
    val viewerHasLoved: Boolean = false
) : Serializable
