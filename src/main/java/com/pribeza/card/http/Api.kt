/*
 * Declares the Retrofit endpoints for the user profile, card lifecycle, verification codes,
 * country lookup and the /oss/securityToken call. Instances come from RetrofitProvider.create.
 * Each method returns an unexecuted Call, so the caller chooses enqueue or execute, and an
 * HttpCallback can be passed to enqueue. Most writes take an opaque RequestBody built by the
 * caller. MyInterceptor sets the Content-Type header for these bodies.
 */
package com.pribeza.card.http

import com.pribeza.card.model.CardAuthResponse
import com.pribeza.card.model.CardCreatedResponse
import com.pribeza.card.model.CardDetails
import com.pribeza.card.model.CardHomeDetails
import com.pribeza.card.model.CardsResponse
import com.pribeza.card.model.Country
import com.pribeza.card.model.OssTokenBean
import com.pribeza.card.model.RechargeCardResponse
import com.pribeza.card.model.TransactionListResponse
import com.pribeza.card.model.User
import com.pribeza.card.model.VerifyEmailResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface Api {

    /**
     * Every path starts with "/", so Retrofit resolves it against the host root, and any path
     * segment in the base URL is dropped.
     */
    @GET("/user/userInfo")
    fun getUserDetails(): Call<User>


    /**
     * A Call<Void> gives no parsed body, so success shows only in the 2xx status, and onResult
     * receives null.
     */
    @POST("/user/bindCardMobile")
    fun bindCardMobile(@Body body: RequestBody): Call<Void>

    @POST("/user/bindMobile")
    fun bindMobile(@Body body: RequestBody): Call<Void>

    @POST("/user/userAuth")
    fun userAuth(@Body body: RequestBody): Call<Void>

    @POST("/user/address/card")
    fun addCardAddress(@Body body: RequestBody): Call<Void>

    /**
     * Same path as addCardAddress. POST creates the card address and PUT updates it.
     */
    @PUT("/user/address/card")
    fun updateCardAddress(@Body body: RequestBody): Call<Void>

    @POST("/card/physicalCard")
    fun applyPhysicalCard(@Body body: RequestBody): Call<Void>

    @POST("/card/authUser")
    fun authCardUser(@Body body: RequestBody): Call<CardAuthResponse>

    @POST("/card/requestCard")
    fun requestCard(@Body body: RequestBody): Call<CardCreatedResponse>

    /**
     * Card details are fetched with POST so that the card identifier can travel in the request
     * body instead of the query string.
     */
    @POST("/card/home/details")
    fun getCardDetails(@Body requestBody: RequestBody): Call<CardHomeDetails>

    @POST("/card/recharge")
    fun rechargeCard(@Body body: RequestBody): Call<RechargeCardResponse>

    @POST("/card/changeStatus")
    fun modifyFreezeStatus(@Body body: RequestBody): Call<Void>


    /**
     * page and size are appended to the URL as query parameters, while the JSON filter stays in
     * the body.
     */
    @POST("/card/transactions")
    fun getTransactions(
        @Body body: RequestBody,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Call<TransactionListResponse>

    @POST("/card/info")
    fun getCardInfo(@Body body: RequestBody): Call<CardDetails>

    @POST("/card/delete")
    fun deleteCard(@Body body: RequestBody): Call<Void>

    @POST("/card/physical/activate")
    fun activatePhysicalCard(@Body body: RequestBody): Call<Void>

    @POST("/card/cardPin")
    fun setCardPin(@Body body: RequestBody): Call<Void>

    /**
     * The account argument is sent under the query name "username".
     */
    @GET("/verify/sendCode")
    fun sendEmailCode(
        @Query("username") account: String,
        @Query("type") type: String
    ): Call<Void>

    @POST("/user/bindCardMail")
    fun bindCardMail(@Body requestBody: RequestBody): Call<Void>

    @POST("/user/verifySelfEmail")
    fun verifyEmailCode(@Body requestBody: RequestBody): Call<VerifyEmailResponse>

    @POST("/card/refreshCard")
    fun refreshCard(@Body body: RequestBody): Call<CardsResponse>

    /**
     * Gson maps the JSON array straight into a List<Country>.
     */
    @GET("/public/countries")
    fun getCountry(): Call<List<Country>>


    /**
     * referralId travels as a query parameter, and no body is declared.
     */
    @PUT("/user/guider")
    fun updateUserGuider(@Query("referralId") referralId: Int): Call<Void>


    @GET("/oss/securityToken")
    fun getOssToken(): Call<OssTokenBean>
}
