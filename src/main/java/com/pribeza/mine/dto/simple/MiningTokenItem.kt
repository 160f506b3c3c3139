package com.pribeza.mine.dto.simple

/**
 * Hashrate and earnings are kept as strings, with the earnings unit kept separately.
 */
data class MiningTokenItem(
    val tokenName: String, // 代币名称
    val miningType: String, // 挖矿类型
    val hashrate: String, //算力
    val earnings: String, // 收益
    val earningsUnit: String, // 收益单位
)
