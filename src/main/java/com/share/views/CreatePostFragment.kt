package com.share.views

import android.util.Log
import androidx.fragment.app.Fragment
import com.share.R
import com.share.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreatePostFragment : Fragment() {

    /**
     * Runs off the main thread; every UI update below is wrapped in withContext(Dispatchers.Main).
     */
    private suspend fun uploadVideo(videoPath: String, content: String) {
        try {
            Log.d("CreatePostFragment", "Uploading video from path: $videoPath")
            val uploadResult = uploadUseCase.uploadVideo(videoPath)

            uploadResult.onFailure { error ->
                Log.e(
                    "CreatePostFragment",
                    "Video upload failed: ${error.message}",
                    error
                )
                withContext(Dispatchers.Main) {
                    handleUploadFailure(error)
                }
                // Returning here keeps a failed result away from getOrThrow below.
                return
            }

            val videoUrl = uploadResult.getOrThrow()
            Log.d("CreatePostFragment", "Video uploaded successfully: $videoUrl")

            // A local copy lets the null check smart-cast, which the property itself may not
            // allow.
            val thumbPath = selectedVideoThumbnailPath
            if (thumbPath == null) {
                withContext(Dispatchers.Main) {
                    finishPost(content, videoUrl)
                }
                return
            }

            Log.d("CreatePostFragment", "Uploading video thumbnail from path: $thumbPath")
            // The thumbnail result is passed on as is, success or failure, for
            // finishPostWithThumbnail to handle.
            val thumbResult = uploadUseCase.uploadImages(listOf(thumbPath)) { }

            withContext(Dispatchers.Main) {
                finishPostWithThumbnail(thumbResult, thumbPath, videoUrl, content)
            }
        } catch (e: Exception) {
            Log.e("CreatePostFragment", "Unexpected error during video upload", e)
            withContext(Dispatchers.Main) {
                // Clear the upload flag before refreshing so the post button reflects the new
                // state.
                isUploadingMedia = false
                updatePostButtonState()
                listener.stopProgress()
                ToastUtils.show(getString(R.string.video_upload_failed, e.message ?: "Unknown error"))
            }
        }
    }

}
