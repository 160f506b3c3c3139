package com.pribeza.exchange.model

/**
 * 成交详情表
 * @param tradeTime 时间
 * @param quantity 数量
 * @param price 价格
 * @param marketMaker 市商信息
 * @param currency 货币对
 * @param makerAddress 做市商地址
 * @param makerName 做市商名称
 * @param txnHash 交易哈希
 * @param txnUrl 交易地址
 */
data class Trades(
    val tradeTime: Long?,
    val quantity: Float?,
    val price: Float?,
    val marketMaker: Boolean,
    val currency: String?,
    val makerAddress: String?,
    val makerName: String?,
    val txnHash: String?,
    val txnUrl: String?,
)
