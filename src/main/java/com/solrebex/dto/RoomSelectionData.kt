/*
 * Mutable room choice defaulting to two adults, no children and no pets; implements
 * java.io.Serializable.
 */
package com.solrebex.dto

import java.io.Serializable

data class RoomSelectionData(
    var adultsCount: Int = 2,
    var childrenCount: Int = 0,
    var childAges: List<Int> = emptyList(),
    var petsAllowed: Boolean = false
) : Serializable
