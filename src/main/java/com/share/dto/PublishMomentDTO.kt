/*
 * Carries the data for publishing a moment as optional nullable fields; only visibleRange has a
 * non-null default, "OPEN", and the class is Serializable.
 */
package com.share.dto

import java.io.Serializable

data class PublishMomentDTO(
    val content: String? = null,
    val images: List<ImageMedia>? = null,
    val video: VideoMedia? = null,
    val location: Location? = null,
    val visibleRange: String = "OPEN",
    val reminders: List<String>? = null,
    val specifies: List<String>? = null,
    val shields: List<String>? = null,
    val language: String? = null,
    val categoryId: String? = null,
    val sharedId: String? = null,
    val forwardId: String? = null,
    val ext: Map<String, Any>? = null
) : Serializable
