package com.solrebex.dto

/**
 * A property type offered by the filters.
 */
data class PropertyType(
    val code: String,
    val name: String
)
