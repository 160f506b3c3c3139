/*
 * Describes one order: its amounts, rate, limit settings, type and status, with every field
 * required.
 */
package com.pribeza.exchange.model

data class OrderItem(
    val amount: Double,
    val convertedAmount: Double,
    val createdTime: Long,
    val currency: String,
    val limitEnabled: Boolean,
    val limitValue: Double,
    val orderId: String,
    val orderType: String,
    val rate: Double,
    val status: String
)
