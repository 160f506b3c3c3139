/*
 * Describes one guest; only first and last name are required, every other field defaults to null,
 * and the class supports Java serialization.
 */
package com.solrebex.dto

import java.io.Serializable

data class Guest(
    val id: Int? = null,
    val firstName: String,
    val lastName: String,
    val guestType: String? = null,
    val mobile: String? = null,
    val email: String? = null,
    val dateOfBirth: String? = null,
    val saveForFuture: Boolean? = null
) : Serializable
