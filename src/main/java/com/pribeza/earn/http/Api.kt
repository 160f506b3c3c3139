/*
 * Declares the Retrofit endpoints for earn products: listing products and assets, paged order
 * history, plan and asset details, and the redeem, stake and stake-more posts. Each method only
 * builds a Call, and nothing is sent until the caller executes or enqueues it; RetrofitProvider
 * supplies the implementation.
 */
package com.pribeza.earn.http

import com.pribeza.earn.dto.AssetInfoDTO
import com.pribeza.earn.dto.BasePageable
import com.pribeza.earn.dto.EarnListDTO
import com.pribeza.earn.dto.EarnPlanDetailsDTO
import com.pribeza.earn.dto.OrderDTO
import com.pribeza.earn.dto.PlanDTO
import com.pribeza.earn.dto.RedeemSuccessDTO
import com.pribeza.earn.dto.StakeSuccessDTO
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths start with a slash, so Retrofit resolves them from the host root of the base URL and
 * ignores any path the base URL has. Nullable query values such as name, maturityType and
 * transactionType are left out of the URL when null. The three POST calls take a ready-made
 * RequestBody, so the caller chooses its encoding.
 */
interface Api {
    /**
     * 获取Earn列表
     * */
    @GET("/c2c/earn/list")
    fun getEarnList(
        @Query("prodName") name: String?,
        @Query("maturityType") maturityType: String?,
    ): Call<List<EarnListDTO>>


    /**
     * 获取所有Earn代币列表
     * */
    @GET("/c2c/earn/asset/list")
    fun getAllAssets(): Call<List<EarnListDTO>>

    /**
     * 获取所有Earn订单
     * */
    @GET("/c2c/earn/transaction")
    fun getOrders(
        @Query("maturityType") maturityType: String,
        @Query("timeFrom") timeFrom: Long,
        @Query("timeTo") timeTo: Long,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("transactionType") transactionType: String?,
    ): Call<BasePageable<OrderDTO>>

    /**
     * 获取产品详情
     * */
    @GET("/c2c/earn/info")
    fun getDetails(
        @Query("planId") planId: Long,
    ): Call<EarnPlanDetailsDTO>

    /**
     * 获取产品方案_货币
     * */
    @GET("/c2c/earn/earnPlans/{currency}")
    fun getPlans(
        @Path("currency") currency: String,
    ): Call<List<PlanDTO>>

    /**
     * 获取代币详情
     * */
    @GET("/c2c/earn/asset/{orderNumber}")
    fun getAssetInfo(
        @Path("orderNumber") orderNumber: String,
    ): Call<AssetInfoDTO>

    /**
     * 赎回Stake
     * */
    @POST("/c2c/earn/redeem")
    fun redeem(@Body requestBody: RequestBody): Call<RedeemSuccessDTO>

    /**
     * 付费
     * */
    @POST("/c2c/earn/subscribe")
    fun stake(@Body requestBody: RequestBody): Call<StakeSuccessDTO>

    /**
     * 付费更多
     * */
    @POST("/c2c/earn/stake/more")
    fun stakeMore(@Body requestBody: RequestBody): Call<StakeSuccessDTO>
}
