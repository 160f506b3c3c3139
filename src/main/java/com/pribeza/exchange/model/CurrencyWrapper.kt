/*
 * Wraps a list of currencies; it is Serializable, and each Currency element is Serializable too.
 */
package com.pribeza.exchange.model

import java.io.Serializable

data class CurrencyWrapper(
        val currencies: List<Currency>
) : Serializable
