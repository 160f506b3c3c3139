/*
 * Carries one earn plan's balance, amount limits, interest rate, interest list and time values as
 * an immutable data holder.
 */
package com.pribeza.mine.dto.simple

/**
 * Every field except currency and alreadySubscribed has a zero or empty default, so only those two
 * must always be passed.
 */
data class EarnPlanDetailsDTO(
    val availableBalance: Double = 0.0,
    val earnPlanInterestList: List<PlanInterestDTO> = emptyList(),
    val firstInterestDistributionOn: Long = 0L,
    val interestAccrueOn: Long = 0L,
    val interestRate: Double = 0.0,
    val maturityTime: Long = 0L,
    val maxAmount: Double = 0.0,
    val minAmount: Double = 0.0,
    val planId: Int = 0,
    val stakingTime: Long = 0L,
    val orderNumber: String = "",
    val currency: String,
    val alreadySubscribed: Boolean
)
