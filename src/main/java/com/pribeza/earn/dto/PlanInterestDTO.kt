/*
 * Read-only interest rate record with an id and minimum and maximum amounts.
 */
package com.pribeza.earn.dto

data class PlanInterestDTO(
    val id: Int = 0,
    val interestRate: Double = 0.0,
    val maxAmount: Double = 0.0,
    val minAmount: Double = 0.0,
)
