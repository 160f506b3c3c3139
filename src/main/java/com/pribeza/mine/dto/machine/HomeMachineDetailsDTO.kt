/*
 * Holds machine counts, burn and reward totals, an hourly rate and latest burn time.
 */
package com.pribeza.mine.dto.machine

data class HomeMachineDetailsDTO(
    val latestBurnedTime: Long,
    val machineCount: Int,
    val runningMachineCount: Int,
    val totalBurned: Double,
    val totalHourlyRate: Double,
    val totalMiningReward: Double,
    val totalToLastBurn: Double
)
