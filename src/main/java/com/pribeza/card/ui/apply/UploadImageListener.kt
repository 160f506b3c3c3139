/*
 * Turns one image upload's callbacks into the result of a suspended coroutine: success resumes it
 * with the returned URL, and failure resumes it with an Exception carrying the error text.
 */
package com.pribeza.card.ui.apply

import android.util.Log
import com.pribeza.card.listener.MyUploadProgressListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

class UploadImageListener(
    private val imageType: String,
    private val continuation: CancellableContinuation<String>,
    private val retryCount: Ref.IntRef
) : MyUploadProgressListener {
    override fun onSuccess(requestPath: String, resultUrl: String) {
        Log.d("ApplyCardViewModel", "$imageType image uploaded successfully: $resultUrl")
        // The isActive check skips a continuation that was cancelled or already resumed, because
        // resuming it again would throw.
        if (continuation.isActive) {
            continuation.resume(resultUrl)
        }
    }

    override fun onFailed(error: String) {
        // retryCount is only read here, and an element of 0 is logged as attempt 1.
        Log.e("ApplyCardViewModel", "Failed to upload $imageType image (attempt ${retryCount.element + 1}): $error")
        if (continuation.isActive) {
            continuation.resumeWithException(Exception(error))
        }
    }
}
