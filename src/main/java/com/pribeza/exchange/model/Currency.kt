/*
 * Describes one currency with its quote values; only code is required, every other field defaults
 * to null, and Serializable allows Java object serialization.
 */
package com.pribeza.exchange.model

import java.io.Serializable

data class Currency(
        val code: String,
        val symbol: String? = null,
        val name: String? = null,
        val rate: Double? = null,
        val usdRate: Double? = null,
        val diffPercentage: Double? = null,
        val diffWithPrevious: Int? = null,
        val diff: Double? = null,
        val releaseTime: Long? = null
) : Serializable
