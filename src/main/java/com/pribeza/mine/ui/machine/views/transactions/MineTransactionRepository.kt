/*
 * Fetches one page of machine transactions through MachineApi and publishes the result as
 * LiveData. A successful page is posted to transactions; a failure posts an empty string to extra
 * and shows the error as a toast. Because values are posted, observers receive them on the main
 * thread whichever thread runs the callback.
 */
package com.pribeza.mine.ui.machine.views.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pribeza.mine.dto.machine.MineTransactionDTO
import com.pribeza.mine.dto.simple.BasePageable
import com.pribeza.mine.http.HttpCallback
import com.pribeza.mine.http.MachineApi
import com.pribeza.mine.http.RetrofitProvider
import com.pribeza.mine.utils.ToastUtils

class MineTransactionRepository {
    private val _transactions: MutableLiveData<BasePageable<MineTransactionDTO>> = MutableLiveData()
    val transactions: LiveData<BasePageable<MineTransactionDTO>> = _transactions

    /**
     * extra carries no real payload; each value posted to it only marks that a request failed.
     */
    private val _extra = MutableLiveData<String>()
    val extra: LiveData<String> = _extra

    fun getTransactions(
        selectedId: String?,
        page: Int,
        type: String? = null,
        from: Long? = null,
        to: Long? = null
    ) {
        // The page size argument is left at the API's default
        RetrofitProvider.create(MachineApi::class.java).getMachineTransactions(
            selectedId,
            page,
            type = type,
            from = from,
            to = to
        ).enqueue(object : HttpCallback<BasePageable<MineTransactionDTO>>() {
            override fun onResult(result: BasePageable<MineTransactionDTO>?) {
                _transactions.postValue(result!!)
            }

            override fun onError(error: String) {
                _extra.postValue("")
                ToastUtils.show(error)
            }
        })
    }
}
