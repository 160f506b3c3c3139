package com.solrebex.dto

/**
 * One hotel policy: its key and its HTML text.
 */
data class Policy(
    val key: String?,
    val value: String
)
