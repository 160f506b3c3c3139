/*
 * Immutable supplier record; all six properties are required, and cardFee holds a list of CardFee
 * entries.
 */
package com.pribeza.card.model

data class Supplier(
    val supplier: String,
    val cardStrategy: Int,
    val authNeeded: Boolean,
    val cardFee: List<CardFee>,
    val physicalCardAvailable: Boolean,
    val virtualCardAvailable: Boolean
)
