package com.share.listeners

import androidx.fragment.app.Fragment

/**
 * Implemented by the host activity, so the Moments screens navigate and show progress through it.
 */
interface ShareActionListener {
    fun navigateToFragment(fragment: Fragment)
    fun navigateToFragmentClearingBackStack(fragment: Fragment)
    fun startProgress(message: String)
    fun stopProgress()
}
