/*
 * Callback pair that lets a confirmation step report proceed or cancel.
 */
package com.solrebex.views.listeners

interface ConfirmListener {
    fun onNext()
    fun onCancel()
}
