/*
 * Serializable error payload whose code and description default to null.
 */
package com.share.dto

import java.io.Serializable

data class ErrorResponse(
        val code: String? = null,
        val desc: String? = null
) : Serializable
