/*
 * Describes the currency a machine price is quoted in; every field is nullable and defaults to
 * null, so a no-argument instance is valid.
 */
package com.pribeza.mine.dto.machine

data class MachinePriceCurrency(
    val code: String? = null,
    val symbol: String? = null,
    val nameCn: String? = null,
    val nameEn: String? = null,
    val icon: String? = null,
    val type: String? = null,
    val weights: Int? = null,
    val redPacketColor: String? = null
)
