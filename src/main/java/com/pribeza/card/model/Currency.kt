/*
 * Value holder for one currency; all five properties have defaults, so it can be built with no
 * arguments.
 */
package com.pribeza.card.model

data class Currency(
    val code: String = "",
    val icon: String = "",
    val nameCn: String = "",
    val nameEn: String = "",
    val symbol: String = "",
)
