/*
 * Mutable row grouping a currency's plans; isExpand has no default, so callers must pass it.
 */
package com.pribeza.earn.dto

data class EarnListDTO constructor(
    var code: String = "",
    var icon: String = "",
    var amount: Double = 0.0,
    var convertedAmount: Double = 0.0,
    var planList: List<PlanDTO> = listOf(),
    var isExpand: Boolean
)
