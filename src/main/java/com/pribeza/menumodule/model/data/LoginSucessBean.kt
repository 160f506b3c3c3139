/*
 * Holds the fields of a successful login response. Without `@SerializedName`, any JSON mapping
 * relies on these property names.
 */
package com.pribeza.menumodule.model.data

data class LoginSucessBean(
    var accessToken: String? = null,
    var tokenType: String? = null,
    var refreshToken: String? = null,
    var expiresIn: Int? = null,
    var pic: String? = null,
    var userId: String? = null,
    var nickname: String? = null,
    var enabled: Boolean = false
)
