/*
 * Immutable value pairing a rate key with a room count and an index.
 */
package com.solrebex.dto

data class RateRequest(val rateKey: String, val numberOfRooms: Int, val index: Int)
