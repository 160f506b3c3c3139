/*
 * Serializable user profile with nullable fields and a token, plus a derived fullName.
 */
package com.share.dto

import java.io.Serializable

data class UserInfoBean(
    val accessToken: String? = null,
    val id: Long = 0,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthday: String? = null,
    val gender: String? = null,
    val phoneNumber: String? = null,
    val userCode: String? = null,
    val phoneCode: String? = null,
    val userImageUrl: String? = null,
    val email: String? = null,
    val isPasswordSet: Boolean = false,
    val newUser: Boolean = false
) : Serializable {

    /**
     * Joins both names with a space when both exist, otherwise uses whichever one is present, or
     * empty; for example, a null first name with last "Li" gives "Li".
     */
    val fullName: String
        get() {
            val first = firstName
            val last = lastName

            return if (first != null && last != null) {
                "$first $last"
            } else {
                first ?: last ?: ""
            }
        }
}
