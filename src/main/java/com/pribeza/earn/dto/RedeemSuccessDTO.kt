/*
 * Holds the fields parsed from a successful redeem response body.
 */
package com.pribeza.earn.dto

data class RedeemSuccessDTO(
    val amount: Double,
    val orderNumber: String,
    val reference: String,
    val status: String,
    val currency: String
)
