/*
 * Serializable value describing one currency's code, name, rate and change figures.
 */
package com.pribeza.earn.dto

import java.io.Serializable

/**
 * marketCap and vol24 are nullable and default to null.
 */
data class FilterDTO(
    val code: String,
    val rate: Double,
    val diffPercentage: Double,
    val diffWithPrevious: Int,
    val name: String,
    val marketCap : Double? = null,
    val vol24 : Double? = null
) : Serializable
