/*
 * Wraps a single non-null Int guest id in its own type.
 */
package com.solrebex.dto

data class GuestIdInfo(
    val guestId: Int
)
