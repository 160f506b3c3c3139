/*
 * Carries one order transaction as immutable fields, with amount and fee as Double and the
 * transaction time as a Long.
 */
package com.pribeza.mine.dto.simple

data class OrderDTO(
    val currency: String,
    val orderNumber: String,
    val icon: String,
    val redeemType: String,
    val reference: String,
    val remark: String,
    val status: String,
    val transactionAmount: Double,
    val transactionFee: Double,
    val transactionTime: Long,
    val transactionType: String
)
