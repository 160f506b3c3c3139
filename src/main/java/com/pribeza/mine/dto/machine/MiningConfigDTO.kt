/*
 * Holds a mining configuration: initial speed, speed reducer, burn amount bounds, machine count
 * limit and price.
 */
package com.pribeza.mine.dto.machine

data class MiningConfigDTO(val id: Int,
    val name: String,
    val currency: Currency,
    val initialSpeed: Double,
    val maxBurnAmount: Double,
    val maximumMachineCount: Int,
    val minBurnAmount: Double,
    val price: Double,
    val speedReducer: Double,val machinePriceCurrency: MachinePriceCurrency?= MachinePriceCurrency())
