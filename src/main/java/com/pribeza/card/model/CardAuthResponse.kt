package com.pribeza.card.model

/**
 * Pairs a status with a url; both have defaults, so no arguments are needed.
 */
data class CardAuthResponse(
    val status: String = "",
    val url: String = ""
)
