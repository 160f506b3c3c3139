/*
 * Holds a currency string and an isSelect flag that can change in place.
 */
package com.pribeza.exchange.model

data class OperatingCurrency(
        val currency: String,
        var isSelect: Boolean
)
