/*
 * Holds one mining machine's state: speeds, burn amount, status, hourly rate and timestamps, all
 * required and non-null.
 */
package com.pribeza.mine.dto.machine

data class MachinesDTO(
    val burnAmount: Double,
    val createTime: Long,
    val currency: Currency,
    val currentSpeed: Double,
    val id: String,
    val speedReducer: Double,
    val startedTime: Long,
    val status: String,
    val hourlyRate:Double
)
