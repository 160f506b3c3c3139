/*
 * Holds the payment screen's order data and the user's choice of saved card or pay channel, loads
 * the available channels and cards, and submits the payment for the order. Each request is
 * enqueued on a new thread through the Api from RetrofitProvider. Results reach observers through
 * the LiveData fields as lists, an error code or a payment URL. Set orderNumber and the selection
 * before calling payByOrderNumber, because they decide the request body.
 */
package com.pribeza.menumodule.views.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.pribeza.menumodule.model.data.CardInfo
import com.pribeza.menumodule.model.data.PayChannel
import com.pribeza.menumodule.model.data.PaymentInfo
import com.pribeza.menumodule.model.http.Api
import com.pribeza.menumodule.model.http.HttpCallback
import com.pribeza.menumodule.model.http.RetrofitProvider
import com.pribeza.menumodule.model.interfaces.NextListener
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class PaymentViewModel : ViewModel() {
    var payChannelLiveData = MutableLiveData<List<PayChannel>>()
    var cardInfoLiveData = MutableLiveData<List<CardInfo>>()
    var errorLiveData = MutableLiveData<Int>()
    var paymentUrlLiveData = MutableLiveData<String>()

    var orderNumber: String? = null
    var orderId: Int? = null
    var totalPrice: Double = 0.0
    var currencySymbol: String? = null
    var payChannelCode = "Cash"
    var selectedPaymentChannel:PayChannel? = null
    var selectedCardInfo : CardInfo? = null
    var bankId : Int = 0
    var bankRemember = true

    /**
     * Sends totalPrice with the currency fixed to "LKR", so set totalPrice first or 0.0 is
     * requested. postValue lets the callback deliver from any thread.
     */
    fun getPayChannels() {
        Thread(Runnable {
            RetrofitProvider.getInstance().create(Api::class.java).getPayChannels(totalPrice, "LKR")
                .enqueue(object : HttpCallback<List<PayChannel>>() {
                    override fun onResult(result: List<PayChannel>?) {
                        payChannelLiveData.postValue(result)
                    }

                    override fun onError(code: Int) {
                        errorLiveData.postValue(code)
                    }
                })
        }).start()
    }

    /**
     * The card block runs before the channel block, so a chosen channel overwrites the card's
     * payType. For example, card id 5 with channel code "Cash" sends bankId 5 and payType "Cash",
     * and then no URL is posted. A null orderNumber or channel id throws at its !!.
     */
    fun payByOrderNumber(listener: NextListener){
        val map = java.util.HashMap<String, Any>()
        selectedCardInfo?.let {
            map["bankId"] = it.id
            map["payType"] = "EasypayPaycorpWap"
        }
        selectedPaymentChannel?.let {
            map["bankRemeber"] = bankRemember
            map["channelId"] = it.id!!
            map["payType"] = it.channelCode.toString()
        }

        map["deviceType"] = "Android"
        map["orderNumber"] = orderNumber!!
        val json = Gson().toJson(map)
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)

        Thread(Runnable {
            RetrofitProvider.getInstance().create(Api::class.java)
                .payByOrderNumber(requestBody)
                .enqueue(object : HttpCallback<PaymentInfo>() {
                    override fun onResult(result: PaymentInfo?) {
                        // Only the card payType posts a URL, which may be null if result is null.
                        // onNext runs after it on every successful result.
                        if(map["payType"]=="EasypayPaycorpWap"){
                            paymentUrlLiveData.postValue(result?.payUrl)
                        }
                        listener.onNext()
                    }

                    override fun onError(code: Int) {
                        errorLiveData.value = code
                    }
                })
        }).start()
    }

    /**
     * Fetches the saved cards with no parameters. The list or the error code goes to its LiveData.
     */
    fun getCardInfoList() {
        Thread(Runnable {
            RetrofitProvider.getInstance().create(Api::class.java).getCardInfoList()
                .enqueue(object : HttpCallback<List<CardInfo>>() {
                    override fun onResult(result: List<CardInfo>?) {
                        cardInfoLiveData.postValue(result)
                    }

                    override fun onError(code: Int) {
                        errorLiveData.postValue(code)
                    }
                })
        }).start()
    }
}
