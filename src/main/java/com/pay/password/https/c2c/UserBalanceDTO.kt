/*
 * Wraps a single balance, typed as Number so integer or decimal values both parse.
 */
package com.pay.password.https.c2c

data class UserBalanceDTO(
    val balance: Number
)
