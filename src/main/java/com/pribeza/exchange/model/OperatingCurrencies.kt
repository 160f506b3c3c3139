/*
 * Pairs a selectedCurrency string with a list of OperatingCurrency entries.
 */
package com.pribeza.exchange.model

data class OperatingCurrencies(
        val selectedCurrency: String,
        val currencies: List<OperatingCurrency>
)
