/*
 * Loads orders for the order screens and publishes the results through LiveData for fragments to
 * observe. Each fetch enqueues a Retrofit call built from RetrofitProvider and Api. Successful
 * results go to orderListLiveData or orderStatusLiveData through postValue, while failures write
 * an error code to errorLivedata. selectedOrderId and currencySymbol are mutable values kept here
 * for callers.
 */
package com.pribeza.menumodule.views.order

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.pribeza.menumodule.model.data.Order
import com.pribeza.menumodule.model.data.OrderHistoryDetails
import com.pribeza.menumodule.model.data.OrderStatus
import com.pribeza.menumodule.model.enums.ServiceType
import com.pribeza.menumodule.model.http.Api
import com.pribeza.menumodule.model.http.HttpCallback
import com.pribeza.menumodule.model.http.RetrofitProvider
import com.pribeza.menumodule.model.interfaces.StatusCallback
import com.pribeza.menumodule.views.BaseViewModel
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class OrderViewModel : BaseViewModel() {
    var orderListLiveData = MutableLiveData<List<Order>>()
    var orderStatusLiveData = MutableLiveData<OrderStatus>()
    var errorLivedata = MutableLiveData<Int>()
    var selectedOrderId = 0
    var currencySymbol: String? = "LKR"

    /**
     * Delegates to the callback-taking getPendingOrderList overload and relays its outcome into
     * this view model's LiveData.
     */
    fun getPendingOrderList() {
        getPendingOrderList(object : StatusCallback<List<Order>> {
            override fun onSuccess(result: List<Order>) {
                orderListLiveData.postValue(result)
            }

            override fun onError(error: Int) {
                errorLivedata.value = error
            }
        })
    }

    // Fetches the dine-in order history on a background thread.
    fun getOrderHistoryList() {
        // The request body is a Gson-serialized JSON array that holds a single element,
        // ServiceType.DINE_IN.
        val serviceTypeList = ArrayList<ServiceType>()
        serviceTypeList.add(ServiceType.DINE_IN)
        val serviceTypeJson = Gson().toJson(serviceTypeList)
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),serviceTypeJson
        )
        // The Api proxy is built and the call queued off the calling thread; the response arrives
        // through the HttpCallback.
        Thread {
            RetrofitProvider.getInstance()
                .create(Api::class.java).getOrderHistoryList(requestBody).enqueue(object :
                    HttpCallback<OrderHistoryDetails>() {
                    override fun onResult(t: OrderHistoryDetails?) {
                        // postValue may be called from any thread. A null body or null records
                        // posts null, which the history fragment turns into an empty list.
                        orderListLiveData.postValue(t?.records)
                    }

                    override fun onError(error: Int) {
                        errorLivedata.setValue(error)
                    }

                })
        }.start()
    }

    /**
     * Unlike the history request, this call is queued directly from the calling thread and takes
     * only the order id.
     */
    fun getOrderStatus(orderId: Int) {
        RetrofitProvider.getInstance()
            .create(Api::class.java).getOrderStatus(orderId).enqueue(object : HttpCallback<OrderStatus>() {
                override fun onResult(t: OrderStatus) {
                    orderStatusLiveData.postValue(t)
                }

                override fun onError(error: Int) {
                    errorLivedata.value = error
                }

            })
    }

}
