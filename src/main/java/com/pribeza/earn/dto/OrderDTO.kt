/*
 * Carries one order's transaction record as a read-only value with generated equality and copy.
 */
package com.pribeza.earn.dto

/**
 * Every field is required and non-null; amount and fee use Double.
 */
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
