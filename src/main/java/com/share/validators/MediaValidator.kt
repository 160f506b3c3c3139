/*
 * Enforces the media rules for one post: up to MAX_IMAGES images or a single video, never both,
 * plus a check that a post carries some text or media. It keeps no state, so callers pass in the
 * current counts and flags on each call. Each check returns ValidationResult, which is either the
 * Valid object or Invalid with a message for the user. Rules are tested in a fixed order, so the
 * first one that fails decides the message.
 */
package com.share.validators

import android.net.Uri

/**
 * Validates media constraints for posts
 */
class MediaValidator {

    companion object {
        const val MAX_IMAGES = 9
        const val MAX_VIDEOS = 1
    }

    /**
     * Check if can add more images
     */
    fun canAddImages(
        currentImageCount: Int,
        currentVideoUri: Uri?,
        imagesToAdd: Int
    ): ValidationResult {
        // The video rule is checked first, so while a video is selected this message is returned
        // even if the image count would also overflow.
        if (currentVideoUri != null) {
            return ValidationResult.Invalid("Cannot add images when a video is already selected")
        }
        // A total exactly equal to MAX_IMAGES passes. For example, 7 + 2 = 9 is valid, but 7 + 3 =
        // 10 is rejected.
        if (currentImageCount + imagesToAdd > MAX_IMAGES) {
            return ValidationResult.Invalid("Maximum $MAX_IMAGES images allowed")
        }
        return ValidationResult.Valid
    }

    /**
     * Check if can add video
     */
    fun canAddVideo(currentImageCount: Int, currentVideoUri: Uri?): ValidationResult {
        if (currentVideoUri != null) {
            return ValidationResult.Invalid("Only one video allowed")
        }
        // Any image at all blocks a video, because the two media kinds are mutually exclusive.
        if (currentImageCount > 0) {
            return ValidationResult.Invalid("Cannot add video when images are already selected")
        }
        return ValidationResult.Valid
    }

    /**
     * Check if can select both image and video
     */
    fun canSelectBothImageAndVideo(hasImages: Boolean, hasVideo: Boolean): ValidationResult {
        if (hasImages && hasVideo) {
            return ValidationResult.Invalid("Cannot select both images and videos")
        }
        return ValidationResult.Valid
    }

    /**
     * Check if post content is valid (at least one field filled)
     */
    fun validatePostContent(content: String, imageCount: Int, hasVideo: Boolean): ValidationResult {
        // Only an empty string counts as missing content, so content made of spaces passes this
        // check.
        if (content.isEmpty() && imageCount == 0 && !hasVideo) {
            return ValidationResult.Invalid("Post requires content, images, or video")
        }
        return ValidationResult.Valid
    }

    /**
     * Get remaining image slots
     */
    fun getRemainingImageSlots(currentImageCount: Int): Int {
        // Never negative. For example, 9 current images gives 0, and 11 gives 0 rather than -2.
        return (MAX_IMAGES - currentImageCount).coerceAtLeast(0)
    }

    sealed class ValidationResult {
        object Valid : ValidationResult()
        data class Invalid(val message: String) : ValidationResult()
    }
}
