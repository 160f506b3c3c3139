/*
 * Retrofit declaration fetching the list of wallet assets from /api/wallet.
 */
package com.pribeza.card.http.c2c

import com.pribeza.card.model.c2c.WalletAssets
import retrofit2.Call
import retrofit2.http.GET

interface C2CApi {
    @GET("/api/wallet")
    fun getWallet(): Call<List<WalletAssets>>
}
