package com.pribeza.card.model

/**
 * Answer of /user/verifySelfEmail: the key that proves the code was checked.
 */
data class VerifyEmailResponse(
    val key: String
)
