/*
 * Holds an optional place name and coordinates; each field may be null and defaults to null.
 */
package com.share.dto

import java.io.Serializable

data class Location(
    val name: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
) : Serializable
