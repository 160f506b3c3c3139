package com.pribeza.card.ui.apply

import com.pribeza.card.model.CardAuthResponse

// Authentication callback interface for card
interface AuthCardUserCallback {
    /**
     * Success carries the parsed response, and failure only a message.
     */
    fun onSuccess(response: CardAuthResponse)
    fun onError(error: String)
}
