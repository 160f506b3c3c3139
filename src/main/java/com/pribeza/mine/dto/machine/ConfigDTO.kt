/*
 * Wraps the list of MiningConfigDTO entries, exposed as a read-only List.
 */
package com.pribeza.mine.dto.machine

data class ConfigDTO(
    val miningConfigList: List<MiningConfigDTO>
)
