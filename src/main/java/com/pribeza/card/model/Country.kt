/*
 * Mutable country record whose fields all have defaults, so it can be built with no arguments.
 */
package com.pribeza.card.model

import java.io.Serializable

/**
 * Implements Serializable so instances can be written with Java object serialization.
 */
data class Country(
    var code: String? = null,
    var id: Long = 0,
    var nameCn: String? = null,
    var nameEn: String? = null,
    var name: String? = null,
    var phoneCode: String? = null,
    var letter: String? = null,
    var currencyCode: String? = null,
    var isCheck: Boolean = false,
    var flagUrl: String? = null,
    var rateToCNY: Double = 0.0
) : Serializable
