/*
 * Wraps a read-only list of Card values as one response object.
 */
package com.pribeza.card.model

data class CardsResponse(
    val cards: List<Card>
)
