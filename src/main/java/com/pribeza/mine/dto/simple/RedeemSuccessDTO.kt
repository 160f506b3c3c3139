/*
 * Holds the fields of a successful redeem reply, which Api.redeem returns.
 */
package com.pribeza.mine.dto.simple

data class RedeemSuccessDTO (
    val amount: Double,
    val orderNumber: String,
    val reference: String,
    val status: String,
    val currency: String
)
