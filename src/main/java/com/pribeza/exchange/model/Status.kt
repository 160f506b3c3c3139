/*
 * Wraps one integer status value, which may be null.
 */
package com.pribeza.exchange.model

data class Status(
    val status: Int?
)
