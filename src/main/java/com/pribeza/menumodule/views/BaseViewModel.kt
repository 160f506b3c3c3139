/*
 * Base ViewModel offering a location signal with no payload, a page size, and an asynchronous
 * fetch of pending orders. The fetch hands the order list, or an Int error code, to the caller's
 * StatusCallback.
 */
package com.pribeza.menumodule.views

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pribeza.menumodule.model.data.Order
import com.pribeza.menumodule.model.http.Api
import com.pribeza.menumodule.model.http.HttpCallback
import com.pribeza.menumodule.model.http.RetrofitProvider
import com.pribeza.menumodule.model.interfaces.StatusCallback
import com.pribeza.menumodule.utill.SpUtil

open class BaseViewModel : ViewModel() {
    /**
     * Because the type is Void?, the only value it can hold is null, so observers react to the
     * emission itself.
     */
    var onLocationChange = MutableLiveData<Void?>()
    val pageSize = 10

    fun getPendingOrderList(statusCallback: StatusCallback<List<Order>>) {
        // This is read on the calling thread, and the single stored value is sent as a one-element
        // list.
        val serviceType = listOf(SpUtil.getString("service_type"))

        Thread(Runnable {
            RetrofitProvider.getInstance().create(Api::class.java)
                .getPendingOrderList(serviceType)
                .enqueue(object : HttpCallback<List<Order>>() {
                    override fun onResult(t: List<Order>) {
                        statusCallback.onSuccess(t)
                    }

                    override fun onError(error: Int) {
                        statusCallback.onError(error)
                    }
                })
        }).start()
    }

}
