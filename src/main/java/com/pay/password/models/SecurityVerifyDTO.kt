/*
 * Holds the outcome of a security verification as immutable values: which checks passed, the
 * security levels, and the user identifiers.
 */
package com.pay.password.models

data class SecurityVerifyDTO(
    val emailVerified: Boolean,
    val fullyVerified: Boolean,
    val functionName: String,
    val icanVerified: Boolean,
    val payPwdVerified: Boolean,
    val userId: Int,
    val userSecurityLevel: Int,
    val uuid: String,
    val verifiedSecurityLevel: Int
)
