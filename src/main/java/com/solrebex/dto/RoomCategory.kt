/*
 * All four fields are nullable, including the room data list and the benefits.
 */
package com.solrebex.dto

data class RoomCategory(val roomType: String?, val roomData: List<RoomData>?, val imageUrl: String?, val benefits: Benefits?)
