/*
 * Pairs a user id with a user name, both required non-null strings.
 */
package com.share.dto

import java.io.Serializable

data class InteractiveUser(
    val userId: String,
    val userName: String,
) : Serializable
