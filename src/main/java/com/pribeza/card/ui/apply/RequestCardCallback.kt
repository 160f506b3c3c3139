/*
 * Reports a card request's outcome: created-card response or error text.
 */
package com.pribeza.card.ui.apply

import com.pribeza.card.model.CardCreatedResponse

interface RequestCardCallback {
    fun onSuccess(response: CardCreatedResponse)
    fun onError(error: String)
}
