/*
 * Immutable pairing of a Double balance with its currency code.
 */
package com.pribeza.mine.dto.machine

data class UserBalanceDTO(
    val balance: Double,
    val currencyCode: String,
)
