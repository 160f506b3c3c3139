/*
 * Holds one burn record: its amount, timestamps, speed values, status and Currency, with
 * whole-number amounts and speeds.
 */
package com.pribeza.mine.dto.machine

data class BurnDTO(
    val burnAmount: Long,
    val createTime: Long,
    val currency: Currency,
    val currentSpeed: Int,
    val id: String,
    val speedReducer: Int,
    val startedTime: Long,
    val status: String
)
