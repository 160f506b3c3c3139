/*
 * Declares the Retrofit endpoints for mining machines: home details, owned machines and single
 * machines, purchase, transfer, burn, transaction history, configs, user balance and the referral
 * update. Each method only builds a Call that the caller must enqueue or execute. Write operations
 * take a caller-built RequestBody. Transfers and the guider update are typed Call<Void>, so no
 * reply body is read. Paged lists arrive wrapped in BasePageable, with page and size as query
 * parameters.
 */
package com.pribeza.mine.http

import com.pribeza.mine.dto.machine.ConfigDTO
import com.pribeza.mine.dto.machine.HomeMachineDetailsDTO
import com.pribeza.mine.dto.machine.MachineDetailsDTO
import com.pribeza.mine.dto.machine.MachinesDTO
import com.pribeza.mine.dto.machine.MineTransactionDTO
import com.pribeza.mine.dto.machine.UserBalanceDTO
import com.pribeza.mine.dto.simple.BasePageable

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MachineApi {
    @GET("/machine/home")
    fun getMachineHomeDetails(
        @Query("configId") configId:      Int     ):                                                        Call<HomeMachineDetailsDTO>

    /**
     * A null machineConfigId drops the filter. The defaults ask for page 0 with 20 items.
     */
    @GET("/machine/myMachines")
    fun getMachineList(
        @Query("machineConfigId") machineConfigId: Int?   = null,
        @Query("page")            page:            Int     = 0,
        @Query("size")            size:            Int     = 20
    ):                                                                                                      Call<BasePageable<MachinesDTO>>

    /**
     * machineId is URL-encoded into the path segment.
     */
    @GET("/machine/{machineId}")
    fun getMachineById(
        @Path("machineId")       machineId:       String
    ):                                                                                                      Call<MachineDetailsDTO>

    /**
     * Buy and burn both reply with a MachineDetailsDTO.
     */
    @POST("/machine/buy")
    fun buyMachine(
        @Body    requestBody:                     RequestBody
    ): Call<MachineDetailsDTO>


    /**
     * transfer below sends the same PUT to this same path, with the same body parameter and return
     * type.
     */
    @PUT("/machine/transfer")
    fun transferMiningMachine(
        @Body requestBody:                        RequestBody
    ): Call<Void>


    /**
     * currencyCode is sent as a query to /user/balance/v2, outside the /machine paths.
     */
    @GET("/user/balance/v2")
    fun getUserBalance(
        @Query("currencyCode")   currencyCode:       String
    ): Call<UserBalanceDTO>


    @PUT("/machine/transfer")
    fun transfer(
        @Body                    requestBody:        RequestBody
    ): Call<Void>


    /**
     * referralId is sent as a query string on a PUT that has no body.
     */
    @PUT("/user/guider")
    fun updateUserGuider(
        @Query("referralId") referralId: Int
    ): Call<Void>


    @POST("/machine/burn")
    fun burn(
        @Body requestBody: RequestBody
    ): Call<MachineDetailsDTO>


    /**
     * Only size has a non-null default. A null machineId, page, type, from or to is left out of
     * the query entirely.
     */
    @GET("/machine/transactions")
    fun getMachineTransactions(
        @Query("machineId")  machineId: String?,
        @Query("page")       page: Int?,
        @Query("size")       size: Int  = 20,
        @Query("type")       type: String? = null,
        @Query("from")       from: Long? = null,
        @Query("to")         to: Long? = null,
    ): Call<BasePageable<MineTransactionDTO>>

    /**
     * Takes no parameters and returns the ConfigDTO.
     */
    @GET("/machine/configs")
    fun getConfig():                                                                                Call<ConfigDTO>
}
