/*
 * Reports the result of a card details request: the details, or an error message.
 */
package com.pribeza.card.ui

import com.pribeza.card.model.CardDetails

interface CardInfoCallback {
    fun onSuccess(cardDetails: CardDetails)
    fun onError(error: String)
}
