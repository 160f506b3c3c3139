/*
 * Keeps three rate lists, HOT, GAINER and LOSER, filled from a server-sent event stream whose URL
 * carries the active filter as its sort parameter. setFilter switches the filter and calls
 * restartSSE, which stops the old client, builds a new one and routes each event.
 * OPERATING_CURRENCY is saved to SpUtil, CURRENCY_DETAILS replaces a list and PRICE_CHANGE merges
 * into the cached list, both through updateCurrencies. The isConnecting and hasReceivedData flags
 * are shared by restartSSE, its callbacks and the network observer, which reconnects only while no
 * list data has arrived yet.
 */
package com.zenremex.easypay.ui.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zenremex.easypay.config.AppConfig
import com.zenremex.easypay.im.utils.SpUtil
import com.zenremex.easypay.utils.NetworkConnectivityObserver
import com.google.gson.Gson
import com.pribeza.exchange.http.sse.SseClient
import com.pribeza.exchange.model.Currency
import com.pribeza.exchange.model.CurrencyWrapper
import com.pribeza.exchange.model.OperatingCurrencies
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HomeRateViewModel(application: Application) : AndroidViewModel(application) {
    
    /**
     * Only one client is held at a time; each restart stops and replaces it, and stopSSE and
     * onCleared stop it.
     */
    private var sseClient: SseClient? = null
    /**
     * Its availability flow is collected from init for the life of viewModelScope.
     */
    private val networkObserver = NetworkConnectivityObserver(application)
    
    private val _hotCurrencies = MutableStateFlow<List<Currency>>(emptyList())
    private val _gainerCurrencies = MutableStateFlow<List<Currency>>(emptyList())
    private val _loserCurrencies = MutableStateFlow<List<Currency>>(emptyList())
    
    val hotCurrencies: StateFlow<List<Currency>> = _hotCurrencies.asStateFlow()
    val gainerCurrencies: StateFlow<List<Currency>> = _gainerCurrencies.asStateFlow()
    val loserCurrencies: StateFlow<List<Currency>> = _loserCurrencies.asStateFlow()
    
    // 加载状态：表示当前选择的 key 是否正在请求中
    private val _isLoading = MutableStateFlow<Boolean>(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    
    /**
     * Starts at HOT, but init does not open a stream; the first connection comes from setFilter or
     * from the network observer while no data has arrived.
     */
    private val _currentFilter = MutableStateFlow("HOT")
    /**
     * Private wrapper over the flow value, so restartSSE and updateCurrencies read the same filter
     * that setFilter writes.
     */
    private var currentFilter: String
        get() = _currentFilter.value
        set(value) { _currentFilter.value = value }
    
    /**
     * 标记是否已经收到过数据（用于判断是否可以重试）
     */
    private var hasReceivedData = false
    
    /**
     * 标记是否正在连接中（防止重复连接）
     */
    private var isConnecting = false
    
    /**
     * Runs once per view model instance, so only one network collector exists.
     */
    init {
        // 监听网络可用性变化
        observeNetworkConnectivity()
    }
    
    /**
     * 监听网络可用性变化
     * 当网络恢复可用时，如果还没有收到数据，则重新建立 SSE 连接
     */
    private fun observeNetworkConnectivity() {
        viewModelScope.launch {
            networkObserver.observe().collect { isAvailable ->
                Log.d("HomeRateViewModel", "Network availability changed: $isAvailable")
                // Once any PRICE_CHANGE or CURRENCY_DETAILS event has set hasReceivedData,
                // regained connectivity no longer restarts the stream.
                if (isAvailable && !hasReceivedData && !isConnecting) {
                    Log.d("HomeRateViewModel", "Network restored, reconnecting SSE")
                    restartSSE()
                }
            }
        }
    }
    
    /**
     * 设置筛选类型，如果本地缓存为空则重新建立 SSE 连接
     */
    fun setFilter(filter: String) {
        // 检查当前筛选类型的数据是否已存在
        val currentData = when (filter) {
            "HOT" -> _hotCurrencies.value
            "GAINER" -> _gainerCurrencies.value
            "LOSER" -> _loserCurrencies.value
            else -> emptyList()
        }
        // An unknown filter name maps to an empty list here, so it takes the restart branch below.
        val hasData = currentData.isNotEmpty()
        // Compared before assignment, so it reflects whether the caller changed the filter.
        val isSameFilter = currentFilter == filter
        
        // 如果筛选类型改变，更新 currentFilter
        if (!isSameFilter) {
            // Must be set before restartSSE, whose coroutine reads currentFilter as the sort to
            // request.
            currentFilter = filter
        }
        
        if (hasData) {
            // 本地缓存已有数据，直接使用缓存数据
            _isLoading.value = false
            // Selecting the same filter with cached data only clears loading and keeps the current
            // stream running.
            if (!isSameFilter) {
                restartSSE()
            }
        } else {
            // 数据为空，重新建立 SSE 连接
            _isLoading.value = true
            // An empty list, or an unknown filter (which maps to an empty list), always restarts
            // the stream with the new filter. When a different filter with cached data is selected,
            // the stream is also restarted for it while the cached list stays shown.
            restartSSE()
        }
    }
    
    /**
     * 根据当前筛选类型获取对应的币种列表
     */
    fun getCurrentCurrencies(): List<Currency> {
        // Falls back to an empty list for a filter other than the three known names.
        return when (currentFilter) {
            "HOT" -> _hotCurrencies.value
            "GAINER" -> _gainerCurrencies.value
            "LOSER" -> _loserCurrencies.value
            else -> emptyList()
        }
    }
    
    /**
     * 重新建立 SSE 连接（防止重复连接）
     * 使用当前筛选类型重新建立连接
     */
    private fun restartSSE() {
        // 如果已经在连接中，跳过
        if (isConnecting) {
            Log.d("HomeRateViewModel", "Already connecting, skipping restart")
            // A call made while the flag is set returns without restarting, even if the filter has
            // changed since.
            return
        }
        
        viewModelScope.launch {
            // The flag is set inside the coroutine, not before launch.
            isConnecting = true
            // Loading is shown only when the active list is empty, so a cached list stays visible
            // during the reconnect.
            _isLoading.value = getCurrentCurrencies().isEmpty()
            
            // 停止现有的 SSE 客户端
            sseClient?.stop()
            
            // 保存请求参数
            val sort = currentFilter
            
            // 构建 SSE URL（使用 sort 参数，API 版本为 v2）
            // baseUrl 需要以 / 结尾，因为这里直接拼接 api/rate/v2/rateStream
            val baseUrl = AppConfig.getExchangeBaseUrl()
            // The filter is copied into sort first, so with GAINER the query ends in sort=GAINER
            // and every event of this client is filed under GAINER, even after currentFilter
            // changes.
            val url = "${baseUrl}api/rate/v2/rateStream?sort=$sort"
            
            Log.d("HomeRateViewModel", "Starting SSE connection for filter: $sort")
            
            // 重新创建并启动 SSE 客户端
            sseClient = SseClient(
                url,
                { eventType, data ->
                    try {
                        // Event types other than these three are ignored.
                        when (eventType) {
                            "OPERATING_CURRENCY" -> {
                                // 保存 selectedCurrency 到 SpUtil（供全局使用）
                                SpUtil.putString(
                                    "EXCHANGE_SELECTED_CURRENCY",
                                    Gson().fromJson(data, OperatingCurrencies::class.java).selectedCurrency
                                )
                            }
                            "PRICE_CHANGE" -> {
                                val wrapper = Gson().fromJson(data, CurrencyWrapper::class.java)
                                // Set on list events only; the OPERATING_CURRENCY event does not
                                // stop network-driven reconnects.
                                hasReceivedData = true
                                
                                // 在更新之前，先保存当前缓存的数据
                                val cachedData = when (sort) {
                                    "GAINER" -> _gainerCurrencies.value
                                    "LOSER" -> _loserCurrencies.value
                                    "HOT" -> _hotCurrencies.value
                                    else -> emptyList()
                                }
                                
                                // 用当前时间判断币种是否已发布
                                val currentTime = System.currentTimeMillis()
                                
                                // 对于 HOT 列表：保留缓存中所有未发布的币种（releaseTime > currentTime）
                                // 对于其他列表：不保留
                                val preservedUnreleasedCurrencies = if (sort == "HOT") {
                                    // Keeps cached HOT entries whose release time is still in the
                                    // future and that this push does not contain, so upcoming
                                    // coins stay listed between pushes.
                                    cachedData.filter { 
                                        val releaseTime = it.releaseTime
                                        releaseTime != null && releaseTime > currentTime &&
                                            wrapper.currencies.none { pushed -> pushed.code == it.code }
                                    }
                                } else {
                                    emptyList()
                                }
                                
                                // 合并策略：新推送的币种如果在缓存中存在，使用缓存中的 symbol、name
                                // HOT 列表保留缓存中的 releaseTime，其他列表 releaseTime 设为 null
                                val mergedCurrencies = wrapper.currencies.map { newCurrency ->
                                    val cachedCurrency = cachedData.firstOrNull { it.code == newCurrency.code }
                                    // Matching is by code; for example cached [A future, B] and
                                    // push [B2, C] on HOT give [A, B2 with B's symbol, name and
                                    // releaseTime, C].
                                    if (cachedCurrency != null) {
                                        newCurrency.copy(
                                            symbol = cachedCurrency.symbol,
                                            name = cachedCurrency.name,
                                            releaseTime = if (sort == "HOT") {
                                                // The cached releaseTime replaces the pushed one,
                                                // including when the cached value is null.
                                                cachedCurrency.releaseTime
                                            } else {
                                                // Outside HOT the releaseTime is cleared, so
                                                // updateCurrencies counts every merged entry as
                                                // released.
                                                null
                                            }
                                        )
                                    } else {
                                        // 缓存中没有该币种，使用新数据
                                        newCurrency
                                    }
                                }
                                
                                // 对于 HOT 列表：再次按当前时间筛选保留的未发布币种
                                // 对于其他列表：为空
                                val stillUnreleasedCurrencies = if (sort == "HOT") {
                                    preservedUnreleasedCurrencies.filter { 
                                        val releaseTime = it.releaseTime
                                        releaseTime != null && releaseTime > currentTime
                                    }
                                } else {
                                    emptyList()
                                }
                                
                                // 未发布的币种在前，合并后的新数据在后
                                val finalCurrencies = stillUnreleasedCurrencies + mergedCurrencies
                                
                                Log.d("HomeRateViewModel", "PRICE_CHANGE for $sort: ${stillUnreleasedCurrencies.size} unreleased preserved, ${mergedCurrencies.size} released updated")
                                
                                // Not marked initial, so a price update never clears the loading
                                // state.
                                updateCurrencies(finalCurrencies, isInitial = false, forFilter = sort)
                            }
                            "CURRENCY_DETAILS" -> {
                                val wrapper = Gson().fromJson(data, CurrencyWrapper::class.java)
                                // A details event replaces the list for sort wholesale instead of
                                // merging with the cache.
                                hasReceivedData = true
                                // 用当前时间判断币种是否已发布
                                val currentTime = System.currentTimeMillis()
                                val unreleasedCount = wrapper.currencies.count { 
                                    val releaseTime = it.releaseTime
                                    releaseTime != null && releaseTime > currentTime
                                }
                                Log.d("HomeRateViewModel", "Received CURRENCY_DETAILS: ${wrapper.currencies.size} total, $unreleasedCount unreleased")
                                // 打印一个示例币种的 releaseTime 用于调试
                                val exampleCurrency = wrapper.currencies.firstOrNull { 
                                    val releaseTime = it.releaseTime
                                    releaseTime != null && releaseTime > currentTime
                                }
                                if (exampleCurrency != null) {
                                    Log.d("HomeRateViewModel", "Example unreleased coin: ${exampleCurrency.code}, releaseTime: ${exampleCurrency.releaseTime}, now: $currentTime")
                                }
                                // Marked initial, so it clears loading when sort still equals the
                                // active filter.
                                updateCurrencies(wrapper.currencies, isInitial = true, forFilter = sort)
                            }
                        }
                    } catch (e: Exception) {
                        // A payload that fails to parse is logged and the stored lists stay as
                        // they were.
                        Log.e("HomeRateViewModel", "Error processing SSE event: $eventType", e)
                    }
                },
                { e ->
                    // 发生错误时不重试；如果当前已有数据，停止加载状态
                    Log.e("HomeRateViewModel", "SSE Error: ${e.message}", e)
                    // The flag is reset here too, so the network observer or setFilter can
                    // reconnect after a failure; no retry is started from this callback.
                    isConnecting = false
                    if (getCurrentCurrencies().isNotEmpty()) {
                        _isLoading.value = false
                    }
                }
            )
            
            // 启动 SSE 客户端
            sseClient?.start()
            // Cleared as soon as start returns, so the duplicate guard covers only building and
            // starting the client.
            isConnecting = false
        }
    }
    
    /**
     * 更新币种数据
     * @param currencies 新的币种数据列表
     * @param isInitial 是否是初始加载
     * @param forFilter 对应的筛选类型
     */
    private fun updateCurrencies(currencies: List<Currency>, isInitial: Boolean, forFilter: String) {
        // 用当前时间判断币种是否已发布
        // 逻辑：如果币种的 releaseTime 大于当前时间，说明还没到发布时间
        val currentTime = System.currentTimeMillis()
        // A null releaseTime counts as released; with now at 1000, a releaseTime of 2000 is
        // unreleased and 500 is released.
        val (unreleasedCurrencies, releasedCurrencies) = currencies.partition { 
            val releaseTime = it.releaseTime
            releaseTime != null && releaseTime > currentTime
        }
        
        // 对于 HOT 列表：保留未发布的币种（因为要显示它们，等待发布时间到）
        // 对于其他列表：只保留已发布的币种
        val filteredCurrencies = if (forFilter == "HOT") {
            // Moves unreleased coins ahead of released ones, so the pushed order holds only within
            // each group.
            unreleasedCurrencies + releasedCurrencies
        } else {
            // GAINER and LOSER drop coins not yet released.
            releasedCurrencies
        }
        
        Log.d("HomeRateViewModel", "updateCurrencies for $forFilter: ${currencies.size} total, ${unreleasedCurrencies.size} unreleased (${if (forFilter == "HOT") "included" else "excluded"}), ${releasedCurrencies.size} released")
        
        // For any other filter name no list is written, though the log above still runs.
        when (forFilter) {
            "HOT" -> _hotCurrencies.value = filteredCurrencies
            "GAINER" -> _gainerCurrencies.value = filteredCurrencies
            "LOSER" -> _loserCurrencies.value = filteredCurrencies
        }
        
        // 当接收到初始数据时，如果是当前筛选类型，停止加载状态
        if (isInitial && forFilter == currentFilter) {
            // Events for a sort that is no longer active still fill their own list but leave the
            // loading flag alone.
            _isLoading.value = false
        }
    }
    
    fun stopSSE() {
        // hasReceivedData and isConnecting are left unchanged, so if no data had arrived the
        // network observer can open the stream again.
        sseClient?.stop()
    }
    
    override fun onCleared() {
        // Stopping here ends the client, whose callbacks would otherwise keep writing to this view
        // model after it is cleared.
        super.onCleared()
        // ViewModel 被清除时停止 SSE 连接
        sseClient?.stop()
    }
}
