/*
 * Mutable entry with code, icon, amounts and plans; only isExpand has no default.
 */
package com.pribeza.mine.dto.simple

data class EarnListDTO(
    var code: String = "",
    var icon: String = "",
    var amount: Double = 0.0,
    var convertedAmount: Double = 0.0,
    var planList: List<PlanDTO> = emptyList(),
    var isExpand: Boolean
)
