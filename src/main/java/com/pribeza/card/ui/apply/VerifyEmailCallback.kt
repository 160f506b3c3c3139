/*
 * Receives the outcome of email verification: a key on success, otherwise an error string.
 */
package com.pribeza.card.ui.apply

interface VerifyEmailCallback {
    fun onSuccess(key: String)
    fun onError(error: String)
}
