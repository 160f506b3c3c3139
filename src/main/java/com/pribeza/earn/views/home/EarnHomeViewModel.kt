/*
 * Forwards the repository's LiveData and requests, turns the chosen token type into the maturity
 * filter, and builds the stream request from the loaded asset codes. The three totals are computed
 * on each read from the current asset list and latest rates. They are not observable themselves,
 * so they must be read again after either value changes. Calling start before the asset list
 * arrives sends an empty code list.
 */
package com.pribeza.earn.views.home

import androidx.lifecycle.ViewModel

import com.pribeza.earn.enums.TokenTypes

import java.math.BigDecimal

import org.json.JSONArray
import org.json.JSONObject

class EarnHomeViewModel : ViewModel() {
    private val repository = EarnHomeRepository()
    val earnList = repository.earnList
    val assetList = repository.assetList
    val errors = repository.errors
    val filter = repository.filter
    /**
     * Read only when getData runs, so a change takes effect on the next getData call.
     */
    var tokenType: TokenTypes = TokenTypes.ALL

    fun getData(name:String?) {
        repository.getData(name,getMaturityType())
    }

    private fun getMaturityType():String?{
        // ALL maps to null so no maturity filter is sent; any other value sends its enum name.
        return if (tokenType == TokenTypes.ALL){
            null
        }else{
            tokenType.name
        }
    }

    fun getAssetList_2(){
        repository.getAssetList_2()
    }

    fun start() {
        repository.start(getCurrencyCodes())
    }

    fun stop() {
        repository.stop()
    }

    /**
     * Codes are trimmed, blanks dropped and duplicates removed; for example " BTC", "BTC" and ""
     * give {"currencyCodes":["BTC"]}, and a null asset list gives {"currencyCodes":[]}.
     */
    fun getCurrencyCodes(): String {
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        assetList.value?.map {
            it.code.trim()
        }
            ?.filter { it.isNotEmpty() }
            ?.distinct()
            ?.forEach { jsonArray.put(it) }

        jsonObject.put("currencyCodes", jsonArray)
        return jsonObject.toString()
    }

    /**
     * USDT amounts are added unchanged; every other asset is multiplied by its streamed rate, and
     * an asset with no rate contributes zero.
     */
    val totalBalance: BigDecimal get() {
        val assets = assetList.value ?: emptyList()
        val rates = filter.value?.currencies ?: emptyList()

        if (assets.isEmpty()) return BigDecimal.ZERO

        // Uppercased keys make lookups case-insensitive; if two entries share a code, the last one
        // wins.
        val rateMap = rates.associateBy { it.code.uppercase() }

        var usdtSum = BigDecimal.ZERO
        var otherSum = BigDecimal.ZERO

        for (asset in assets) {
            val code = asset.code.uppercase()
            val amount = asset.amount
            // This check uses the raw code, so only the exact "USDT" skips conversion; "usdt" goes
            // through the rate lookup.
            if (asset.code == "USDT"){
                usdtSum += amount.toDouble().toBigDecimal()
            }else{
                val rateDto = rateMap[code]
                // Example: an amount of 2 with rate 1500.0 adds 3000; a code absent from the
                // stream adds 0.
                val rate = rateDto?.rate ?: 0.0
                otherSum += amount.toDouble().toBigDecimal() * rate.toBigDecimal()
            }

        }
        return otherSum + usdtSum
    }

    /**
     * Sums interestAmount over each asset's plans, then converts the sums the same way as
     * totalBalance; an empty plan list adds zero.
     */
    val totalAccruedInterest: BigDecimal get() {
        val assets = assetList.value ?: emptyList()
        val rates = filter.value?.currencies ?: emptyList()

        if (assets.isEmpty()) return BigDecimal.ZERO

        val rateMap = rates.associateBy { it.code.uppercase() }

        var usdtSum = BigDecimal.ZERO
        var otherSum = BigDecimal.ZERO

        for (item in assets) {
            val code = item.code.uppercase()
            val rateDto = rateMap[code]
            val rate = rateDto?.rate ?: 0.0
            val amount = item.planList.sumOf { it.interestAmount }
            if (item.code == "USDT"){
                usdtSum += amount.toBigDecimal()
            }else{
                otherSum += amount.toBigDecimal() * rate.toBigDecimal()
            }
        }

        return otherSum + usdtSum
    }

    val totalYesterdayInterest: BigDecimal get() {
        val assets = assetList.value ?: emptyList()
        val rates = filter.value?.currencies ?: emptyList()

        if (assets.isEmpty()) return BigDecimal.ZERO

        val rateMap = rates.associateBy { it.code.uppercase() }

        var usdtSum = BigDecimal.ZERO
        var otherSum = BigDecimal.ZERO

        for (item in assets) {
            val code = item.code.uppercase()
            val rateDto = rateMap[code]
            val rate = rateDto?.rate ?: 0.0
            // Same conversion as above, but it sums recentInterestAmount instead of
            // interestAmount.
            val amount = item.planList.sumOf { it.recentInterestAmount }
            if (item.code == "USDT"){
                usdtSum += amount.toBigDecimal()
            }else{
                otherSum += amount.toBigDecimal() * rate.toBigDecimal()
            }

        }

        return otherSum + usdtSum
    }

}
