/*
 * Immutable pairing of one EarnListDTO asset with one PlanDTO plan.
 */
package com.pribeza.mine.dto.simple

data class ActiveMiningItem(
    val asset: EarnListDTO,
    val plan: PlanDTO
)
