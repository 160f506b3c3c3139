/*
 * Carries an optional error code and description, both defaulting to null, and supports Java
 * serialization.
 */
package com.solrebex.dto

import java.io.Serializable

data class ErrorResponse(
    val code: String? = null,
    val desc: String? = null,
) : Serializable
