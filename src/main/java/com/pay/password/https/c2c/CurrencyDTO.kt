/*
 * Carries a currency's code together with its flag and icon as plain strings.
 */
package com.pay.password.https.c2c

data class CurrencyDTO(
    val code: String,
    val flag: String,
    val icon: String
)
