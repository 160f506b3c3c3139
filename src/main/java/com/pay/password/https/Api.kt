/*
 * Retrofit service for payment-password, email-binding, OTP and verification-code requests. Each
 * method returns a Call that sends nothing until it is executed or enqueued, for example with an
 * HttpCallback.
 */
package com.pay.password.https

import com.pay.password.models.SecurityVerifyDTO

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface Api {

    /**
     * The leading slash makes each path resolve from the host root, ignoring any path in the base
     * URL.
     */
    @PUT("/user/payPassword")
    fun setPayPassword(@Body body: RequestBody): Call<Void>

    @GET("/sendTransactionOTP")
    fun sendTransactionOTP(@Query("channel") channelId: String): Call<Void>

    @POST("/user/bindEmail")
    fun bindEmail(@Body requestBody: RequestBody): Call<Void>

    @POST("/user/transactionsSecurityVerify")
    fun securityVerify(@Body requestBody: RequestBody): Call<SecurityVerifyDTO>

    @GET("/verify/sendCode")
    fun sendVerifyCode(@Query("username") account: String, @Query("type") type: String): Call<Void>
}
