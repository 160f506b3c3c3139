/*
 * Holds one plan's amounts, rates, timing and status, with converted counterparts for capital,
 * interest and recent interest amounts.
 */
package com.pribeza.mine.dto.simple

/**
 * Only createTime and maturityTime have no defaults, so every construction must pass them;
 * earnPlanInterestResDTOList nests further PlanDTO values, and since isSelected is a constructor
 * property, flipping it changes equals and hashCode.
 */
data class PlanDTO(
    var capitalAmount: Double = 0.0,
    var convertedCapitalAmount: Double = 0.0,
    var code: String = "",
    var currency: String = "",
    var description: String = "",
    var earnPlanInterestResDTOList: List<PlanDTO> = emptyList(),
    var id: Long = 0L,
    var interestAmount: Double = 0.0,
    var convertedInterestAmount: Double = 0.0,
    var interestRate: Double = 0.0,
    val createTime: Long,
    val maturityTime: Long,
    val interestPerHour: Double = 0.0,
    var recentInterestAmount: Double = 0.0,
    var convertedRecentInterestAmount: Double = 0.0,
    var maturityPeriod: Int = 0,
    var maturityType: String = "",
    var maxAmount: Double = 0.0,
    var minAmount: Double = 0.0,
    var orderNumber: String = "",
    var planType: String = "",
    var status: String = "",
    var validPeriod: Int = 0,
    var isSelected: Boolean = false,
    var planId:Long = 0
)
