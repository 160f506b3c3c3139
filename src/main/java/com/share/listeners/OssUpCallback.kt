package com.share.listeners

/**
 * Result of one OSS upload: the object's URL and key, or an error message.
 */
interface OssUpCallback {
    fun onSuccess(imgUrl: String, objectKey: String)
    fun onFailure(msg: String)
}
