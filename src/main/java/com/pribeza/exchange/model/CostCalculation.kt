package com.pribeza.exchange.model

/**
 * The server's price for an order. isAmountEdit is not sent by the server: the repository copies
 * in which field the user edited.
 */
data class CostCalculation(
    val amount: String?,
    val totalCost: String?,
    val isAmountEdit: Boolean = false
)
