/*
 * Wraps one Retrofit-generated Api proxy and hands each hotel search, room, booking and guest
 * request straight to it. Each method returns the Call without running it, so the caller decides
 * whether to execute it synchronously or enqueue it. Nothing here adds caching, mapping or error
 * handling: request DTOs and ids pass through unchanged, and results come back as the response
 * types declared by the matching Api methods.
 */
package com.solrebex.repository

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
import com.solrebex.http.Api
import com.solrebex.http.RetrofitProvider
import retrofit2.Call

class HotelRepository {

    /**
     * Created once per repository instance through RetrofitProvider, and shared by every method
     * below.
     */
    private val api: Api = RetrofitProvider.create(Api::class.java)

    /**
     * page and size are forwarded exactly as given, with no range or sign check at this layer.
     */
    fun searchHotels(request: HotelSearchReqDTO,page: Int,size: Int): Call<HotelSearchResDTO> {
        return api.searchHotels(request,page,size)
    }

    fun getHotelRooms(request: HotelRoomDetailsReqDTO): Call<HotelRoomDetailsResDTO> {
        return api.getHotelRooms(request)
    }

    fun getAllDetails(request: HotelAllDetailsReqDTO): Call<HotelAllDetailsResDTO> {
        return api.getAllDetails(request)
    }

    fun bookHotel(request: BookHotelReqDTO): Call<BookHotelResDTO> {
        return api.bookHotel(request)
    }

    fun getFilters(): Call<FiltersResponse> {
        return api.getFilterData()
    }

    fun getGuestList(): Call<List<Guest>> {
        return api.getGuestList()
    }

    fun getGuest(id: String): Call<Guest> {
        return api.getGuest(id)
    }

    fun createGuest(request: Guest): Call<Guest>  {
        return api.createGuest(request)
    }

    fun updateGuest(request: Guest): Call<Guest> {
        return api.updateGuest(request)
    }

    /**
     * A Call<Void> carries no body, so success can only be judged from the response status.
     */
    fun deleteGuest(id: String): Call<Void> {
        return api.deleteGuest(id)
    }

    fun getBookingDetails(orderId: String): Call<BookingDetailsResDTO> {
        return api.getBookingDetails(orderId)
    }
}
