/*
 * Callback reporting success, or failure with an error message string.
 */
package com.pribeza.card.ui.apply

interface EmailCallback {
    fun onSuccess()

    fun onError(error: String)
}
