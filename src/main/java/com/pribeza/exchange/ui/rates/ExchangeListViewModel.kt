/*
 * Passes the repository's LiveData to the UI and merges streamed prices with full currency
 * details. start registers permanent observers: one fills three maps keyed by currency code from
 * the detail events, and the other turns each debounced price list into priceChangeList. Only then
 * does it open the stream. filter, orderStatus and operatingCurrency are read when a call is made,
 * so a change takes effect on the next start or getOrders. onCleared stops the stream and cancels
 * the repository scope.
 */
package com.pribeza.exchange.ui.rates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pribeza.exchange.enums.TradeType
import com.pribeza.exchange.model.Currency
import com.pribeza.exchange.model.OpenOrders
import com.pribeza.exchange.model.OperatingCurrencies

class ExchangeListViewModel : ViewModel() {
    private val repository = ExchangeListRepository()

    val currencies: LiveData<List<Currency>> = repository.currencies

    val priceUpdates: LiveData<List<Currency>> = repository.priceUpdates

    /**
     * Set only by initPriceChangeList, with the price fields from updates and the names from
     * details.
     */
    val priceChangeList = MutableLiveData<List<Currency>>()

    val operatingCurrencies: LiveData<OperatingCurrencies> = repository.operatingCurrencies

    val openOrders: LiveData<OpenOrders> = repository.openOrders
    val errors:LiveData<String> = repository.errors
    val cancelOrder:LiveData<String> = repository.cancelOrder

    var filter: String = "HOT"
    var orderStatus: String = "OPEN"
    var operatingCurrency: String = ""

    /**
     * allCurrencies holds every known code, releaseCurrency holds the entries that have a
     * releaseTime, and showCurrency holds those without one.
     */
    private val allCurrencies = HashMap<String, Currency>()
    private val releaseCurrency = HashMap<String, Currency>()
    private val showCurrency = HashMap<String, Currency>()

    fun start() {
        initCurrencies()
        observePriceChange()
        repository.startStream(filter,operatingCurrency)
    }

    private fun observePriceChange(){
        priceUpdates.observeForever { value ->
            initPriceChangeList(value)
        }
    }

    fun stop() {
        repository.stopStream()
    }

    fun getUrl():String?{
        return repository.getUrl()
    }

    fun getOrders(page:Int,orderType: TradeType?){
        repository.getOrders(page,orderType,orderStatus)
    }

    fun cancelOrder(id:String){
        repository.cancelOrder(id)
    }

    fun clear(){
        repository.clear()
    }

    override fun onCleared() {
        super.onCleared()
        stop()
        repository.cleanup()
    }

    private fun initCurrencies(){
        // These maps only add or overwrite entries, so a code missing from a later details list
        // stays in them.
        currencies.observeForever { currencies ->
            allCurrencies.putAll(currencies.associateBy { it.code })
            releaseCurrency.putAll(currencies.filter { it.releaseTime != null }.associateBy { it.code })
            showCurrency.putAll(currencies.filter { it.releaseTime == null }.associateBy { it.code })
        }
    }

    fun initPriceChangeList(currencies:List<Currency>){
        // An update whose code is not yet in allCurrencies is dropped, so prices that arrive
        // before the first details event yield no rows.
        val list = currencies.mapNotNull { newCurrency ->
            val originalCurrency = allCurrencies[newCurrency.code]
            if (originalCurrency != null) {
                // Prices come from the update, while name, symbol and releaseTime come from the
                // stored details.
                newCurrency.copy(
                    name = originalCurrency.name,
                    symbol = originalCurrency.symbol,
                    releaseTime = originalCurrency.releaseTime
                ).also {
                    // A currency with no releaseTime moves from releaseCurrency to showCurrency.
                    if (it.releaseTime == null) {
                        releaseCurrency.remove(it.code)
                        showCurrency[it.code] = it
                    }
                }
            } else {
                null
            }
        }
        // Under HOT, release-pending currencies missing from this update come first; for example,
        // releaseCurrency {A,B} and update [B,C] give [A,B,C].
        val hotList = if (filter == "HOT") releaseCurrency.values.filter { r -> list.none { it.code == r.code } } else emptyList()
        val items = ArrayList<Currency>(hotList.size + list.size)
        items.addAll(hotList)
        items.addAll(list)
        priceChangeList.postValue(items)
    }
}
