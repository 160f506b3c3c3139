/*
 * Declares the Retrofit endpoints for earn products: listing assets, plans, details and orders,
 * and posting stake, redeem and stake-more requests. Each method only builds a Call, which runs
 * once the caller enqueues or executes it, and an HttpCallback can be passed to enqueue to receive
 * the outcome. All GET methods send a ReqType as the reqType query. Retrofit converts it to text
 * by its constant name. The three POST methods take a prebuilt OkHttp RequestBody, so the caller
 * chooses the JSON content and its media type.
 */
package com.pribeza.mine.http

import com.pribeza.mine.dto.simple.AssetInfoDTO
import com.pribeza.mine.dto.simple.BasePageable
import com.pribeza.mine.dto.simple.EarnListDTO
import com.pribeza.mine.dto.simple.EarnPlanDetailsDTO
import com.pribeza.mine.dto.simple.OrderDTO
import com.pribeza.mine.dto.simple.PlanDTO
import com.pribeza.mine.dto.simple.RedeemSuccessDTO
import com.pribeza.mine.dto.simple.StakeSuccessDTO
import com.pribeza.mine.enums.ReqType

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface Api {

    @GET("/c2c/earn/asset/list")
    fun getAllAssets(@Query("reqType") reqType: ReqType):                                                        Call<List<EarnListDTO>>

    /**
     * orderNumber fills the {orderNumber} segment and is URL-encoded by Retrofit, so slashes in it
     * cannot add path levels.
     */
    @GET("/c2c/earn/asset/{orderNumber}")
    fun getAssetInfo(@Path("orderNumber") orderNumber: String, @Query("reqType") reqType: ReqType):             Call<AssetInfoDTO>

    @GET("/c2c/earn/info")
    fun getDetails(@Query("planId") planId: Long, @Query("reqType") reqType: ReqType):                       Call<EarnPlanDetailsDTO>

    @GET("/c2c/earn/list")
    fun getEarnList(@Query("prodName") name: String?, @Query("maturityType") maturityType: String?, @Query("reqType") reqType: ReqType): Call<List<EarnListDTO>>

    /**
     * The times are Longs and a null transactionType is left out. Page and size pick one slice of
     * the BasePageable reply.
     */
    @GET("/c2c/earn/transaction")
    fun getOrders(
        @Query("maturityType")    maturityType:    String,
        @Query("timeFrom")        timeFrom:        Long,
        @Query("timeTo")          timeTo:          Long,
        @Query("page")            page:            Int,
        @Query("size")            size:            Int,
        @Query("transactionType") transactionType: String?,
        @Query("reqType")         reqType:         ReqType
    ): Call<BasePageable<OrderDTO>>

    /**
     * currency becomes a path segment, so an empty string yields a URL ending in a bare slash.
     */
    @GET("/c2c/earn/earnPlans/{currency}")
    fun getPlans(@Path("currency") currency: String, @Query("reqType") reqType: ReqType): Call<List<PlanDTO>>

    /**
     * The body is sent as given, with no converter applied. stake and stakeMore share the
     * StakeSuccessDTO reply type.
     */
    @POST("/c2c/earn/subscribe")
    fun stake(
        @Body requestBody: RequestBody
    ): Call<StakeSuccessDTO>

    @POST("/c2c/earn/redeem")
    fun redeem(
        @Body requestBody: RequestBody
    ): Call<RedeemSuccessDTO>

    @POST("/c2c/earn/stake/more")
    fun stakeMore(
        @Body requestBody: RequestBody
    ): Call<StakeSuccessDTO>
}
