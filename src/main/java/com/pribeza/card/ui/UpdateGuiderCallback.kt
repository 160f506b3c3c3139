/*
 * Result hooks for an update: success, or failure with a message.
 */
package com.pribeza.card.ui

// Callback interface
interface UpdateGuiderCallback {
    fun onSuccess()
    fun onError(error: String)
}
