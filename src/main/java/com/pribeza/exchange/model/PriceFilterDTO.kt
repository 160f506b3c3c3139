/*
 * One currency's rate and its change figures, implementing Serializable.
 */
package com.pribeza.exchange.model

import java.io.Serializable

/**
 * marketCap and vol24 default to null, so callers may omit them.
 */
data class PriceFilterDTO(
    val code: String,
    val rate: Double,
    val diffPercentage: Double,
    val diffWithPrevious: Int,
    val name: String,
    val marketCap: Double? = null,
    val vol24: Double? = null
) : Serializable
