/*
 * Holds required adult and child counts in the integer properties ADULT and CHILD.
 */
package com.solrebex.dto

data class TravelerDetails(
    val ADULT: Int,
    val CHILD: Int,
)
