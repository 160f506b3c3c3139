/*
 * Immutable transaction record; implementing Serializable lets Java serialization handle it, and
 * all its property types are serializable.
 */
package com.pribeza.card.model

import java.io.Serializable

data class Transaction(
    val amount: Double,
    val currency: String,
    val detail: String,
    val id: Int,
    val operation: String,
    val status: String,
    val transactionTime: Long,
    val cardId: Int,
    val cardNumber: String,
    val type: String
) : Serializable
