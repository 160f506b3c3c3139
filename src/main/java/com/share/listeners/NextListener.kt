package com.share.listeners

/**
 * Called when a prior step has succeeded, or with its error when it failed.
 */
interface NextListener {
    fun onNext()

    /** By default nothing waits on a failed step. */
    fun onFailed(error: String) {}
}
