/*
 * Mutable data class describing one interest tier by id, rate and amount range.
 */
package com.pribeza.earn.dto

data class EarnPlanInterestDTO (

    var id: Int = 0,
    var interestRate: Double = 0.0,
    var maxAmount: Double = 0.0,
    var minAmount: Double = 0.0,


)
