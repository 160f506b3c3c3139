/*
 * Carries a room search's traveler counts keyed by name, plus child ages as strings.
 */
package com.solrebex.dto

data class RoomSearchRequest(
    val travelerDetails: Map<String, Int>,
    val childAges: List<String>
)
