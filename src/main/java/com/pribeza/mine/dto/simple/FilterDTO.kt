/*
 * Holds one currency's name, rate and change figures as a Serializable value.
 */
package com.pribeza.mine.dto.simple

import java.io.Serializable

/**
 * marketCap and vol24 default to null when no value is given.
 */
data class FilterDTO(
    val code: String,
    val rate: Double,
    val diffPercentage: Double,
    val diffWithPrevious: Int,
    val name: String,
    val marketCap: Double? = null,  // 可选字段，默认为 null 表示没有值
    val vol24: Double? = null
) : Serializable
