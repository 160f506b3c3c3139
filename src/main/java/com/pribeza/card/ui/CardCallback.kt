/*
 * Reports the result of a card request: the card on success, or an error message.
 */
package com.pribeza.card.ui

import com.pribeza.card.model.Card

interface CardCallback {
    fun onSuccess(card: Card)
    fun onError(error: String)
}
