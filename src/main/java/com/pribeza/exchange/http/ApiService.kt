package com.pribeza.exchange.http

import com.pribeza.exchange.model.CandleGraphDTO
import com.pribeza.exchange.model.CostCalculation
import com.pribeza.exchange.model.OpenOrders
import com.pribeza.exchange.model.Status
import com.pribeza.exchange.model.c2c.WalletAssets
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * One interface for the three hosts: each method is called through the provider of its host.
 * Relative paths belong to the exchange host (RetrofitProvider), like its SSE paths; paths with a
 * leading "/" to the chat host (ChatRetrofitProvider) or the C2C host (C2CRetrofitProvider).
 */
interface ApiService {
    /** Exchange host: candles of one currency for an interval such as INT_15m. */
    @GET("api/rate/v2/candles/{code}")
    fun getCandleList(
        @Path("code") code: String,
        @Query("operatingCurrency") operatingCurrency: String,
        @Query("interval") interval: String
    ): Call<List<CandleGraphDTO>>

    /** Exchange host: prices an order before it is placed. */
    @POST("api/rate/v2/costCalculation")
    fun costCalculation(@Body body: RequestBody): Call<CostCalculation>

    /** C2C host. */
    @GET("/api/wallet")
    fun getWallet(): Call<List<WalletAssets>>

    /** Chat host. */
    @POST("/exchange/order/create")
    fun createOrder(@Body body: RequestBody): Call<Status>

    /** Chat host: the body holds orderType and statuses. */
    @POST("/exchange/order/page")
    fun getOrders(
        @Body body: RequestBody,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Call<OpenOrders>

    /** Chat host. */
    @POST("/exchange/order/cancel")
    fun cancelOrder(@Body body: RequestBody): Call<Void>
}
