package com.share.usecases

import android.content.Context
import android.util.Log
import com.share.listeners.OssUpCallback
import com.share.managers.MediaFileManager
import com.share.utils.MyOSSUtils
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Use case for uploading media files
 * Uses MyOSSUtils for the actual upload
 *
 * Flow: MediaFileManager → WebP conversion → MyOSSUtils
 */
class UploadMediaUseCase(
    private val context: Context,
    private val fileManager: MediaFileManager
) {
    companion object {
        private const val TAG = "UploadMediaUseCase"
        private const val WEBP_FILE_EXTENSION = ".webp"
        private const val MP4_FILE_EXTENSION = ".mp4"
    }

    /**
     * Result of upload operation
     */
    sealed class UploadResult {
        data class Success(val fileUrl: String, val objectName: String) : UploadResult()
        data class Error(val message: String, val exception: Throwable? = null) : UploadResult()
    }

    /**
     * Upload progress for multiple files
     */
    data class UploadProgress(
        val current: Int,
        val total: Int,
        val percentage: Int = if (total > 0) (current * 100) / total else 0
    )

    /**
     * Upload multiple images
     *
     * Flow for each image:
     * 1. Convert to WebP using MediaFileManager
     * 2. Generate unique UUID filename
     * 3. Upload using MyOSSUtils
     * 4. Return the uploaded URL
     *
     * @param imagePaths List of local image file paths
     * @param onProgress Progress callback
     * @return Result containing Map of originalPath → uploadedUrl
     */
    suspend fun uploadImages(
        imagePaths: List<String>,
        onProgress: (UploadProgress) -> Unit = {}
    ): Result<Map<String, String>> = withContext(Dispatchers.IO) {
        val tempFiles = mutableListOf<String>()
        try {
            val uploadedPaths = mutableMapOf<String, String>()

            Log.d(TAG, "Starting upload of ${imagePaths.size} images")

            // Images are handled one at a time. The first conversion or upload failure ends the
            // whole call, and the URLs gathered so far are discarded. An empty list returns an
            // empty map without calling onProgress.
            imagePaths.forEachIndexed { index, originalPath ->
                Log.d(TAG, "Processing image ${index + 1}/${imagePaths.size}: $originalPath")

                // Step 1: Convert to WebP
                val conversionResult = fileManager.convertToWebP(originalPath)

                if (conversionResult !is MediaFileManager.FileResult.Success) {
                    // Assumes FileResult has only Success and Error; any other subtype makes this
                    // cast throw, which the outer catch turns into a failure.
                    val error = conversionResult as MediaFileManager.FileResult.Error
                    Log.e(TAG, "Conversion failed for image ${index + 1}: ${error.message}", error.exception)
                    fileManager.cleanupTempFiles(tempFiles)
                    return@withContext Result.failure(
                        error.exception ?: Exception(error.message)
                    )
                }

                val webpPath = conversionResult.path
                // Recorded before the upload, so every failure path below also deletes this file
                // along with the earlier ones.
                tempFiles.add(webpPath)

                // Step 2: Generate unique filename
                val uniqueFileName = "${UUID.randomUUID()}$WEBP_FILE_EXTENSION"

                // Step 3: Upload using MyOSSUtils
                Log.d(TAG, "Uploading image ${index + 1}/${imagePaths.size}: $uniqueFileName")

                // Suspends until MyOSSUtils calls one of the callbacks.
                val uploadResult = uploadFileSuspend(uniqueFileName, webpPath)

                when (uploadResult) {
                    is UploadResult.Success -> {
                        Log.d(TAG, "Image ${index + 1}/${imagePaths.size} uploaded: ${uploadResult.fileUrl}")
                        // Keyed by the original path, so a duplicate path overwrites the earlier
                        // URL and the map can be smaller than the input list.
                        uploadedPaths[originalPath] = uploadResult.fileUrl
                        // Called only after a successful upload. For example, 2 of 3 gives 66
                        // percent, because integer division truncates.
                        onProgress(UploadProgress(index + 1, imagePaths.size))
                    }
                    is UploadResult.Error -> {
                        Log.e(TAG, "Upload failed for image ${index + 1}: ${uploadResult.message}", uploadResult.exception)
                        fileManager.cleanupTempFiles(tempFiles)
                        return@withContext Result.failure(
                            uploadResult.exception ?: Exception(uploadResult.message)
                        )
                    }
                }
            }

            // Cleanup temp files
            fileManager.cleanupTempFiles(tempFiles)

            Log.d(TAG, "Successfully uploaded ${imagePaths.size} images")
            Result.success(uploadedPaths)

        } catch (e: Exception) {
            fileManager.cleanupTempFiles(tempFiles)
            if (e is CancellationException) throw e
            Log.e(TAG, "Unexpected error during image upload", e)
            Result.failure(e)
        }
    }

    /**
     * Upload video
     *
     * Flow:
     * 1. Generate unique UUID filename
     * 2. Upload using MyOSSUtils
     * 3. Return the uploaded URL
     *
     * @param videoPath Local video file path
     * @return Result containing uploaded video URL
     */
    suspend fun uploadVideo(
        videoPath: String
    ): Result<String> = withContext(Dispatchers.IO) {
        // Videos are sent from the original path with no conversion, so there is no temp file to
        // clean up.
        try {
            // Generate unique filename
            val uniqueFileName = "${UUID.randomUUID()}$MP4_FILE_EXTENSION"

            Log.d(TAG, "Uploading video: $uniqueFileName from path: $videoPath")

            // Upload using MyOSSUtils
            val uploadResult = uploadFileSuspend(uniqueFileName, videoPath)

            when (uploadResult) {
                is UploadResult.Success -> {
                    Log.d(TAG, "Video uploaded successfully: ${uploadResult.fileUrl}")
                    Result.success(uploadResult.fileUrl)
                }
                is UploadResult.Error -> {
                    Log.e(TAG, "Video upload failed: ${uploadResult.message}", uploadResult.exception)
                    Result.failure(uploadResult.exception ?: Exception(uploadResult.message))
                }
            }

        } catch (e: Exception) {
            Log.e(TAG, "Unexpected error during video upload", e)
            Result.failure(e)
        }
    }

    /**
     * Suspend wrapper for MyOSSUtils.uploadImage()
     * Converts callback-based API to suspend function
     */
    private suspend fun uploadFileSuspend(
        fileName: String,
        filePath: String
    ): UploadResult = suspendCancellableCoroutine { continuation ->

        MyOSSUtils.uploadImage(
            context,
            fileName,
            filePath,
            object : OssUpCallback {
                override fun onSuccess(fileUrl: String, objectName: String) {
                    // A second callback or one after cancellation is dropped here; resuming the
                    // same continuation twice would throw.
                    if (continuation.isActive) {
                        continuation.resume(UploadResult.Success(fileUrl, objectName))
                    }
                }

                override fun onFailure(error: String) {
                    if (continuation.isActive) {
                        // This path always carries an exception, so the message fallback at the
                        // return sites only matters for conversion errors.
                        continuation.resume(UploadResult.Error(error, Exception(error)))
                    }
                }
            }
        )
    }

    /**
     * Check if OSS is ready for upload
     */
    fun canUpload(): Boolean {
        // The upload methods do not check this flag themselves; callers have to.
        return MyOSSUtils.isCanUsed()
    }

    /**
     * Check if currently rate limited
     */
    fun isRateLimited(): Boolean {
        return MyOSSUtils.isLimitTime()
    }
}
