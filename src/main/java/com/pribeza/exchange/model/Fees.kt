/*
 * Carries a currency's buy and sell fee percentages; only code is required, and other fields
 * default to null.
 */
package com.pribeza.exchange.model

import java.io.Serializable

data class Fees(
        val code: String,
        val symbol: String? = null,
        val name: String? = null,
        val rate: Double? = null,
        val buyFeePercent: Double? = null,
        val sellFeePercent: Double? = null
) : Serializable
