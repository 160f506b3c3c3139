/*
 * Holds state shared across the activity: the rate filter stream, the mining config list with one
 * selected entry, and error messages. start turns currency codes into the stream's JSON filter.
 * getConfig loads the list and selects its first entry. The selection is kept both as a plain
 * field for synchronous reads and as LiveData for observers.
 */
package com.pribeza.mine.ui.simple

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pribeza.mine.dto.machine.MiningConfigDTO
import com.pribeza.mine.dto.simple.FilterWrapper

import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

class MineActivityViewModel : ViewModel() {
    internal var selectedConfig: MiningConfigDTO? = null
    private val repository = MineActivityRepository()
    val filter: LiveData<FilterWrapper> = repository.filter
    val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    fun start(currencyCodes: List<String>) {
        repository.start(getCurrencyCodes(currencyCodes))
    }

    fun stop() {
        repository.stop()
    }

    /**
     * For example, ["BTC","ETH"] becomes {"currencyCodes":["BTC","ETH"]}. An empty list gives an
     * empty array.
     */
    private fun getCurrencyCodes(currencyCodes: List<String>): String {
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        for (currencyCode in currencyCodes) {
            jsonArray.put(currencyCode)
        }
        jsonObject.put("currencyCodes", jsonArray)
        return jsonObject.toString()
    }

    var miningConfigList: List<MiningConfigDTO> = ArrayList()

    fun getConfig() {
        // The repository call is callback-based, so the coroutine only starts it. Results arrive
        // later in the callbacks.
        viewModelScope.launch {
            repository.getConfig({ dto ->
                if (null != dto) {
                    miningConfigList = dto.miningConfigList
                    // A null dto leaves the list and selection unchanged. An empty
                    // miningConfigList makes index 0 throw IndexOutOfBoundsException.
                    setSelectedConfig(miningConfigList[0])
                }
            }, { error ->
                _error.value = error
            })
        }
    }

    private val _selectedConfigLivedata = MutableLiveData<MiningConfigDTO>()
    val selectedConfigLivedata: LiveData<MiningConfigDTO> = _selectedConfigLivedata

    /**
     * Updates the field before the LiveData, so getSelectedConfig already returns the new config
     * when observers fire. The value is assigned directly, so this must run on the main thread.
     */
    fun setSelectedConfig(config: MiningConfigDTO) {
        selectedConfig = config
        _selectedConfigLivedata.value = config
    }

    fun getSelectedConfig(): MiningConfigDTO? = selectedConfig
}
