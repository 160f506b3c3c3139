package com.share.listeners

/**
 * Called when a prior step has succeeded.
 */
interface NextListener {
    fun onNext()
}
