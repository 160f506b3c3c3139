/*
 * Records one mining transaction; only currency is optional, and it defaults to null when omitted.
 */
package com.pribeza.mine.dto.machine

data class MineTransactionDTO(val amount:Double,val transactionTime:Long,val id:String,val type:String,val hash:String,
    val currency:Currency?=null)
