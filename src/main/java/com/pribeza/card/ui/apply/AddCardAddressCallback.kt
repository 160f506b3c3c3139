package com.pribeza.card.ui.apply

/**
 * Callback interface for the card address submission result
 */
interface AddCardAddressCallback {
    fun onSuccess()
    /**
     * Failure arrives as a message string; success carries no payload.
     */
    fun onError(error: String)
}
