/*
 * Undoes upload state after a failed video upload by clearing the flag, refreshing the post
 * button, stopping progress and showing the error message.
 */
package com.share.views

import com.share.R
import com.share.utils.ToastUtils

/**
 * Handles video upload failure
 */
internal fun CreatePostFragment.handleVideoUploadFailure(exception: Throwable) {
    isUploadingMedia = false
    updatePostButtonState()
    listener.stopProgress()
    ToastUtils.show(getString(R.string.video_upload_failed, exception.message ?: "Unknown error"))
}
