/*
 * Declares the Retrofit service for the hotel backend: hotel filters, search, details and rooms,
 * booking, creating, reading, updating and deleting guests, and looking up orders. Each method
 * returns an unexecuted Call, so the caller chooses whether to execute or enqueue it.
 */
package com.solrebex.http

import com.solrebex.dto.BookHotelReqDTO
import com.solrebex.dto.BookHotelResDTO
import com.solrebex.dto.BookingDetailsResDTO
import com.solrebex.dto.FiltersResponse
import com.solrebex.dto.Guest
import com.solrebex.dto.HotelAllDetailsReqDTO
import com.solrebex.dto.HotelAllDetailsResDTO
import com.solrebex.dto.HotelRoomDetailsReqDTO
import com.solrebex.dto.HotelRoomDetailsResDTO
import com.solrebex.dto.HotelSearchReqDTO
import com.solrebex.dto.HotelSearchResDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface Api {

    /**
     * Every path here starts with "/", so Retrofit resolves it against the host root of the base
     * URL and drops any path segment the base URL carries.
     */
    @GET("/hotel/filters")
    fun getFilterData(): Call<FiltersResponse>

    @POST("/hotel/search")
    fun searchHotels(
        @Body request: HotelSearchReqDTO,
        @Query("page") page: Int, // 页码，用于分页
        @Query("size") pageSize: Int // 页面大小，即每一页返回的记录数
    ): Call<HotelSearchResDTO>

    @POST("/hotel/allDetails")
    fun getAllDetails(@Body request: HotelAllDetailsReqDTO): Call<HotelAllDetailsResDTO>

    @POST("/hotel/rooms")
    fun getHotelRooms(@Body request: HotelRoomDetailsReqDTO): Call<HotelRoomDetailsResDTO>

    @POST("/hotel/bookHotel")
    fun bookHotel(@Body orderReq: BookHotelReqDTO): Call<BookHotelResDTO>

    /**
     * The guest id travels in the path here, but deleteGuest below sends it as the "id" query
     * parameter.
     */
    @GET("/hotel/guest/{id}")
    fun getGuest(@Path("id") guestId: String): Call<Guest>

    @POST("/hotel/guest")
    fun createGuest(@Body guest: Guest): Call<Guest>

    @PUT("/hotel/guest")
    fun updateGuest(@Body guest: Guest): Call<Guest>

    @DELETE("/hotel/guest")
    fun deleteGuest(@Query("id") guestId: String): Call<Void>

    @GET("/hotel/guest")
    fun getGuestList(): Call<List<Guest>>

    @GET("/hotel/order/{id}")
    fun getBookingDetails(@Path("id") orderId: String): Call<BookingDetailsResDTO>

}
