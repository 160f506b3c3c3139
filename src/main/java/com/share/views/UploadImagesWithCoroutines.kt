/*
 * Uploads images while marking their paths as in flight, stores successful results in
 * imageUploadMap, and reports through callbacks rather than throwing, except on cancellation.
 */
package com.share.views

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

/**
 * Uploads images using coroutines, reporting progress, completion or errors.
 */
internal suspend fun CreatePostFragment.uploadImagesWithCoroutines(
    imagePaths: List<String>,
    onError: (String) -> Unit,
    onProgress: (Int, Int) -> Unit,
    onComplete: (Map<String, String>) -> Unit
) {
    // The paths are removed again after the result, on cancellation, or on any other Exception.
    try {
        // Track currently uploading images for state management
        imagePaths.forEach { uploadingImages.add(it) }

        // Use UploadMediaUseCase for coroutine-based upload
        val result = uploadUseCase.uploadImages(
            imagePaths,
            { progress ->
                onProgress(progress.current, progress.total)
            }
        )

        // Remove from uploading state
        imagePaths.forEach { uploadingImages.remove(it) }

        // imageUploadMap is updated before onComplete runs.
        result.fold(
            onSuccess = { uploadMap ->
                imageUploadMap.putAll(uploadMap)
                onComplete(uploadMap)
            },
            onFailure = { error ->
                onError(error.message ?: "Upload failed")
            }
        )
    } catch (e: CancellationException) {
        imagePaths.forEach { uploadingImages.remove(it) }
        // This catch must stay ahead of the Exception catch, because CancellationException is an
        // Exception, and rethrowing lets cancellation reach the caller.
        throw e
    } catch (e: Exception) {
        Log.e("CreatePostFragment", "Unexpected error during upload", e)
        imagePaths.forEach { uploadingImages.remove(it) }
        // Thrown errors land here, while returned failures go through the fold.
        onError(e.message ?: "Unknown error occurred")
    }
}
