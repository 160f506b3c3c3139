/*
 * Pairs a search id with a list of rate requests; neither field may be null.
 */
package com.solrebex.dto

data class HotelAllDetailsReqDTO(
    val searchId: String,
    val rates: List<RateRequest>
)
