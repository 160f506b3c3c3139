package com.share.views

import android.util.Log

internal fun CreatePostFragment.handleMissingThumbnail(content: String, videoContent: String) {
    // No thumbnail, create post with video only
    Log.d("CreatePostFragment", "No thumbnail to upload, proceeding with video only")
    // Progress restarts before posting, as in the thumbnail paths.
    listener.startProgress("")
    createPost(content, emptyList(), videoContent)
}
