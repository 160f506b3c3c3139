/*
 * Hotel booking request combining search id, payment, cardholder and guests.
 */
package com.solrebex.dto

data class BookHotelReqDTO(
    val searchId: String,
    val paymentDetails: PaymentDetails,
    val cardHolderDetails: CardHolderDetails,
    val guests: List<GuestIdInfo>
)
