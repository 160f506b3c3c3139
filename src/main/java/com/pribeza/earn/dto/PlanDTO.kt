/*
 * Holds one plan's amounts, rates, maturity and status in mutable properties whose defaults let a
 * plan be built empty and filled in later.
 */
package com.pribeza.earn.dto

/**
 * The generated equals compares every property, including isSelected and the nested list of
 * PlanDTO entries.
 */
data class PlanDTO(
    var capitalAmount: Double = 0.0,
    var convertedCapitalAmount: Double = 0.0,
    var code: String = "",
    var currency: String = "",
    var description: String = "",
    var earnPlanInterestResDTOList: List<PlanDTO> = listOf(),
    var id: Long = 0L,
    var interestAmount: Double = 0.0,
    var convertedInterestAmount: Double = 0.0,
    var interestRate: Double = 0.0,
    var recentInterestAmount: Double = 0.0,
    var convertedRecentInterestAmount:Double = 0.0,
    var maturityPeriod: Int = 0,
    var maturityType: String = "",
    var maxAmount: Double = 0.0,
    var minAmount: Double = 0.0,
    var orderNumber: String = "",
    var planType: String = "",
    var status: String = "",
    var validPeriod: Int = 0,
    var isSelected: Boolean = false,

    var planId: Long = 0L
)
