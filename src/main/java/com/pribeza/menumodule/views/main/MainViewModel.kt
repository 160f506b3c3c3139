/*
 * Loads shop lists and favourite state from the HTTP API and publishes them through LiveData that
 * the screens observe. getShopDetails and getFavoriteShopList both write shopsLivedata, so
 * observers see whichever response arrives last. The paged load also records numberOfPages and
 * toggles progressIndicatorLivedata. The favourite add and remove calls leave LiveData alone and
 * report only through the caller's StatusCallback.
 */
package com.pribeza.menumodule.views.main

import androidx.lifecycle.MutableLiveData
import com.pribeza.menumodule.model.data.Order
import com.pribeza.menumodule.model.data.Shop
import com.pribeza.menumodule.model.data.ShopPageDetails
import com.pribeza.menumodule.model.http.Api
import com.pribeza.menumodule.model.http.HttpCallback
import com.pribeza.menumodule.model.http.RetrofitProvider
import com.pribeza.menumodule.model.interfaces.OnMyErrorListener
import com.pribeza.menumodule.model.interfaces.StatusCallback
import com.pribeza.menumodule.views.BaseViewModel
import okhttp3.ResponseBody

class MainViewModel : BaseViewModel() {

    private val TAG = "MainViewModel"
    val shopsLivedata: MutableLiveData<List<Shop>> = MutableLiveData()
    val progressIndicatorLivedata: MutableLiveData<Boolean> = MutableLiveData()

    val pendingOrderCountLivedata:MutableLiveData<Int> = MutableLiveData()

    /**
     * Total page count from the latest getShopDetails response; it is 1 before any page has
     * loaded.
     */
    var numberOfPages:Int = 1

    fun getShopDetails(pageNo: Int, shopName: String, onRefresh:Boolean, onMyErrorListener: OnMyErrorListener<Int>) {
        // With onRefresh true the indicator is not raised here, yet both callbacks below still set
        // it to false.
        if(!onRefresh){
            progressIndicatorLivedata.value = true
        }
        // Service creation and the enqueue run on a fresh thread; results arrive through the
        // HttpCallback overrides.
        Thread {
            val api = RetrofitProvider.getInstance().create(Api::class.java)
            api.getShopList(pageSize, pageNo, shopName).enqueue(object : HttpCallback<ShopPageDetails>() {
                override fun onResult(t: ShopPageDetails?) {
                    progressIndicatorLivedata.value = false
                    // The indicator is cleared first, then the page count, then the shop list, so
                    // observers of shopsLivedata can already read the new numberOfPages.
                    numberOfPages = t?.pages!!
                    shopsLivedata.value = t.shops
                }

                override fun onError(code: Int) {
                    progressIndicatorLivedata.value = false
                    onMyErrorListener.onError(code)
                }
            })
        }.start()
    }

    fun getPendingOrderCount(){
        getPendingOrderList(object :StatusCallback<List<Order>>{
            override fun onSuccess(result: List<Order>) {
                // Only the number of pending orders is published, not the orders; errors are
                // ignored and leave the previous count.
                pendingOrderCountLivedata.value = result.count()
            }

            override fun onError(code: Int) {

            }
        })
    }

    fun getFavoriteShopList(onMyErrorListener: OnMyErrorListener<Int>) {

        Thread {
            val api = RetrofitProvider.getInstance().create(Api::class.java)
            api.getFavoriteShopList().enqueue(object : HttpCallback<ShopPageDetails>() {
                override fun onResult(t: ShopPageDetails?) {
                    // Every shop from this endpoint is flagged isFavourite so the list shows it as
                    // saved; a null or empty list skips the loop and is published as it is, null
                    // included.
                    if(t?.shops.isNullOrEmpty().not()) {
                        t?.shops?.forEach {
                            it.isFavourite = true
                        }
                    }
                    shopsLivedata.value = t?.shops
                }

                override fun onError(code: Int) {
                    onMyErrorListener.onError(code)
                }
            })
        }.start()
    }

    /**
     * Unlike the loaders, this runs on the calling thread and passes the raw response body to
     * callback.onSuccess; removeFromFavourites does the same with the delete endpoint.
     */
    fun addToFavourites(shopId: Int, callback: StatusCallback<Any>) {
        val api = RetrofitProvider.getInstance().create(Api::class.java)
        api.saveToFavourites(shopId).enqueue(object : HttpCallback<ResponseBody>() {
            override fun onResult(t: ResponseBody) {
                callback.onSuccess(t)
            }

            override fun onError(code: Int) {
                callback.onError(code)
            }
        })
    }

    fun removeFromFavourites(shopId: Int, callback: StatusCallback<Any>) {
        val api = RetrofitProvider.getInstance().create(Api::class.java)
        api.deleteFromFavourites(shopId).enqueue(object : HttpCallback<ResponseBody>() {
            override fun onResult(t: ResponseBody) {
                callback.onSuccess(t)
            }

            override fun onError(code: Int) {
                callback.onError(code)
            }
        })
    }
}
