/*
 * Describes one machine's balance, burn, speed, reward, status and Currency values.
 */
package com.pribeza.mine.dto.machine

/**
 * Only lastSpeedUpdateTime, maxBurnAmount and minBurnAmount are nullable, so callers must handle
 * their absence.
 */
data class MachineDetailsDTO(
    val availableBalance: Double,
    val burnAmount: Double,
    val createTime: Long,
    val currency: Currency,
    val currentSpeed: Double,
    val id: String,
    val lastSpeedUpdateTime: Long?,
    val maxBurnAmount: Double?,
    val minBurnAmount: Double?,
    val speedReducer: Double,
    val startedTime: Long,
    val status: String,
    val totalMiningReward: Double,
    val hourlyRate: Double
)
