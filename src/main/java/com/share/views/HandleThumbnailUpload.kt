/*
 * Creates the video post once the thumbnail upload ends: success stores the returned URL, failure
 * is only logged, and neither blocks posting.
 */
package com.share.views

import android.util.Log

internal fun CreatePostFragment.handleThumbnailUpload(
    thumbnailResult: Result<Map<String, String>>,
    thumbnailPath: String,
    content: String,
    videoContent: String
) {
    // If uploadMap has no entry for thumbnailPath, videoThumbnailUrl becomes null, yet the post is
    // still created.
    thumbnailResult.onSuccess { uploadMap ->
        // Get the thumbnail URL and create post
        videoThumbnailUrl = uploadMap[thumbnailPath]
        Log.d("CreatePostFragment", "Video thumbnail uploaded successfully: $videoThumbnailUrl")
        listener.startProgress("")
        createPost(content, emptyList(), videoContent)
    }.onFailure { error ->
        Log.e("CreatePostFragment", "Thumbnail upload failed: ${error.message}", error)
        // Continue with post creation without thumbnail
        listener.startProgress("")
        createPost(content, emptyList(), videoContent)
    }
}
