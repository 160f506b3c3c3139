/*
 * Requests one page of orders through Retrofit and reports the outcome on two LiveData streams
 * instead of returning it. postValue is used, so callbacks may run on any thread and observers see
 * only the latest value.
 */
package com.pribeza.earn.views.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pribeza.earn.dto.BasePageable
import com.pribeza.earn.dto.OrderDTO
import com.pribeza.earn.http.Api
import com.pribeza.earn.http.HttpCallback
import com.pribeza.earn.http.RetrofitProvider
import com.pribeza.earn.utils.ToastUtils

class EarnOrdersRepository {
    private val _orders = MutableLiveData<BasePageable<OrderDTO>>()
    private val _errors = MutableLiveData<String>()
    val orders: LiveData<BasePageable<OrderDTO>> get() = _orders
    val errors: LiveData<String> get() = _errors

    fun getOrders(
        maturityType: String,
        timeFrom: Long,
        timeTo: Long,
        page: Int,
        transactionType: String?,
    ) {
        // Page size is fixed at 10; the page index is passed through unchanged.
        RetrofitProvider.create(Api::class.java)
            .getOrders(
                maturityType = maturityType,
                timeFrom = timeFrom,
                timeTo = timeTo,
                page = page,
                size = 10,
                transactionType = transactionType
            ).enqueue(object : HttpCallback<BasePageable<OrderDTO>>() {
                override fun onResult(result: BasePageable<OrderDTO>?) {
                    // A null result is posted as-is.
                    _orders.postValue(result)
                }

                override fun onError(error: String) {
                    // The error text goes only to the toast; errors carries the constant "orders",
                    // so observers learn that a load failed but not why.
                    ToastUtils.show(error)
                    _errors.postValue("orders")
                }
            })
    }
}
