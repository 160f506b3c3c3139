package com.pay.password.https.c2c

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paths start with "/", so Retrofit resolves them from the host root and drops any base URL path.
 */
interface C2CApi {

    // C2C API for getting user balance v2
    @GET("/user/balance/v2") 
    fun getUserBalance(@Query("currencyCode") currencyCode: String): Call<UserBalanceDTO>

    // C2C API for getting wallet assets
    @GET("/api/wallet")
    fun getWallet(): Call<List<WalletAssets>>
}
