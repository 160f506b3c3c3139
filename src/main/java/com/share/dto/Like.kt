/*
 * Records one like by its id and the liking user; the profile image may be null.
 */
package com.share.dto

import java.io.Serializable

data class Like(
    val id: String,
    val userId: String,
    val userName: String,
    val userProfileImage: String? = null
) : Serializable
