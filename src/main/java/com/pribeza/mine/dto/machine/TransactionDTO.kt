/*
 * Immutable transaction record with amount, id, Long timestamp and string type.
 */
package com.pribeza.mine.dto.machine

data class TransactionDTO(
    val amount: Double,
    val id: String,
    val transactionTime: Long,
    val type: String
)
