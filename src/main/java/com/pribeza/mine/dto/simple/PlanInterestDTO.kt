/*
 * Immutable rate-and-amount-range record whose fields all default to zero.
 */
package com.pribeza.mine.dto.simple

data class PlanInterestDTO(
    val id: Int = 0,
    val interestRate: Double = 0.0,
    val maxAmount: Double = 0.0,
    val minAmount: Double = 0.0
)
