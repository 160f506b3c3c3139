/*
 * Immutable holder for card details, with all four fields required as strings.
 */
package com.solrebex.dto

data class PaymentDetails(val cardTypeCode: String, val cardNumber: String, val expiryDate: String, val cardHolderName: String)
