/*
 * Immutable data class holding one earn plan's balance, amount limits, interest rate, timing
 * values and interest list; most fields default to zero or empty.
 */
package com.pribeza.earn.dto

/**
 * Only currency and alreadySubscribed lack defaults, so every caller must pass them.
 */
data class EarnPlanDetailsDTO (

    val availableBalance: Double = 0.0,
    val earnPlanInterestList: List<PlanInterestDTO> = emptyList(),
    val firstInterestDistributionOn: Long = 0,
    val interestAccrueOn: Long = 0,
    val interestRate: Double = 0.0,
    val maturityTime: Long = 0,
    val maxAmount: Double = 0.0,
    val minAmount: Double = 0.0,
    val planId: Int = 0,
    val stakingTime: Long = 0,
    val orderNumber: String = "",
    val currency: String,
    val alreadySubscribed: Boolean
)
