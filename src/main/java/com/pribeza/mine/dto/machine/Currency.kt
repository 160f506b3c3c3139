/*
 * Describes a currency by code, icon, symbol and two name fields.
 */
package com.pribeza.mine.dto.machine

data class Currency(
    val code: String,
    val icon: String,
    val nameCn: String,
    val nameEn: String,
    val symbol: String
)
