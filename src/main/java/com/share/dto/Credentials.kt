/*
 * Access key pair, security token and optional expiration, not Serializable.
 */
package com.share.dto

data class Credentials(
        val accessKeyId: String?,
        val accessKeySecret: String?,
        val securityToken: String?,
        val expiration: String? = null
)
