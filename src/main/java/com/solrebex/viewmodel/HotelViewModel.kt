/*
 * Holds the hotel search, guest and booking state for the screens and publishes every result
 * through LiveData fed by asynchronous HotelRepository calls. searchHotels, applyFilters and
 * clearFilters build a HotelSearchReqDTO and pass it to getHotels. getHotels pages results into
 * aggregatedHotels and stores the server searchId. getHotelRooms, getHotelAllDetails and bookHotel
 * return without doing anything until that searchId is non-empty, so a successful search has to
 * come first. Guest selection lives in _guests and _guestIds: loadSavedGuests overwrites both, and
 * bookHotel reads the ids. Callbacks assign LiveData.value, which relies on Retrofit on Android
 * delivering enqueue callbacks on the main thread.
 */
package com.solrebex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solrebex.dto.BookHotelReqDTO
import com.solrebex.dto.BookHotelResDTO
import com.solrebex.dto.BookingDetailsResDTO
import com.solrebex.dto.CardHolderDetails
import com.solrebex.dto.Filter
import com.solrebex.dto.FiltersResponse
import com.solrebex.dto.Guest
import com.solrebex.dto.GuestIdInfo
import com.solrebex.dto.HotelAllDetailsReqDTO
import com.solrebex.dto.HotelAllDetailsResDTO
import com.solrebex.dto.HotelInfo
import com.solrebex.dto.HotelMapMarker
import com.solrebex.dto.HotelRoomDetailsReqDTO
import com.solrebex.dto.HotelRoomDetailsResDTO
import com.solrebex.dto.HotelSearchReqDTO
import com.solrebex.dto.HotelSearchResDTO
import com.solrebex.dto.PaginationDTO
import com.solrebex.dto.PaymentDetails
import com.solrebex.dto.RateRequest
import com.solrebex.dto.RoomCategory
import com.solrebex.dto.RoomSearchRequest
import com.solrebex.dto.RoomSelectionData
import com.solrebex.dto.StayDateTimeRange
import com.solrebex.repository.HotelRepository
import com.solrebex.utils.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HotelViewModel : ViewModel() {

    var orderId: Long = 0
    /**
     * Read by applyFilters and clearFilters when they rebuild room requests; searchHotels takes
     * its own children argument and does not write this field.
     */
    var children: Int = 0
    /**
     * bookHotel returns without a request or an onError call while this or paymentDetails is null,
     * so both must be set first.
     */
    var cardHolderDetails: CardHolderDetails? = null
    var paymentDetails: PaymentDetails? = null

    /**
     * Kept only for screens to share; nothing else in this class reads it.
     */
    private var selectedRoom: RoomCategory? = null

    fun getSelectedRoom(): RoomCategory? = selectedRoom

    fun setSelectedRoom(room: RoomCategory) {
        selectedRoom = room
    }


    private val repository = HotelRepository()

    /**
     * The last request sent, reused by loadNextPage and refreshCurrentSearch; a reset with no
     * prior search leaves them doing nothing.
     */
    private var currentRequest: HotelSearchReqDTO? = null
    /**
     * Zero-based page index taken from the last accepted response.
     */
    private var currentPage = 0
    /**
     * Default for searchHotels; pageSize below starts from it and is then replaced by sizes the
     * server reports.
     */
    private val PAGE_SIZE = 20
    private var pageSize = 20
    /**
     * Accumulates every accepted page so _hotels can publish the whole list; it is cleared only on
     * a reset.
     */
    private val aggregatedHotels = mutableListOf<HotelInfo>()
    private var reachedEndOfPagination = false
    /**
     * Set while a search call is in flight; it blocks loadNextPage and non-reset getHotels calls
     * but not resets.
     */
    private var loadingPage = false
    /**
     * Kept so a reset can cancel an in-flight page before starting a new search.
     */
    private var ongoingCall: Call<HotelSearchResDTO>? = null

    /**
     * Empty until the first successful search response, then replaced by each later response.
     */
    private var searchId = ""
    private var selectedHotelId = ""
    var selectedRateKey: String = ""
        private set

    /**
     * Holds only the latest page body, while hotels carries all pages aggregated.
     */
    private val _searchResult = MutableLiveData<HotelSearchResDTO>()
    val searchResult: LiveData<HotelSearchResDTO> = _searchResult

    private val _hotels = MutableLiveData<List<HotelInfo>>()
    val hotels: LiveData<List<HotelInfo>> = _hotels

    private val _rooms = MutableLiveData<HotelRoomDetailsResDTO>()
    val rooms: LiveData<HotelRoomDetailsResDTO> = _rooms

    private val _hotelAllDetails = MutableLiveData<HotelAllDetailsResDTO>()
    val hotelAllDetails: LiveData<HotelAllDetailsResDTO> = _hotelAllDetails

    private val _bookingResult = MutableLiveData<BookHotelResDTO>()
    val bookingResult: LiveData<BookHotelResDTO> = _bookingResult

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _isLastPage = MutableLiveData<Boolean>()
    val isLastPage: LiveData<Boolean> = _isLastPage

    /**
     * Full Guest objects picked for the stay; guestIds below is what bookHotel actually sends.
     */
    private val _guests = MutableLiveData<List<Guest>>(emptyList())
    val guests: LiveData<List<Guest>> = _guests

    private val _savedGuests = MutableLiveData<List<Guest>>(emptyList())
    val savedGuests: LiveData<List<Guest>> = _savedGuests

    private val _guestIds = MutableLiveData<List<Int>>(emptyList())
    val guestIds: LiveData<List<Int>> = _guestIds

    private val _guestToEdit = MutableLiveData<Guest?>(null)
    val guestToEdit: LiveData<Guest?> = _guestToEdit

    private val _filters = MutableLiveData<FiltersResponse>()
    val filters: LiveData<FiltersResponse> = _filters

    private val _hotelMapMarkers = MutableLiveData<List<HotelMapMarker>>()
    val hotelMapMarkers: LiveData<List<HotelMapMarker>> = _hotelMapMarkers

    private val _bookingDetails = MutableLiveData<BookingDetailsResDTO>()
    val bookingDetails: LiveData<BookingDetailsResDTO> = _bookingDetails

    private val _singleHotelMapMode = MutableLiveData<Boolean>()
    val singleHotelMapMode: LiveData<Boolean> = _singleHotelMapMode

    private val _singleHotelMapTitle = MutableLiveData<String>()
    val singleHotelMapTitle: LiveData<String> = _singleHotelMapTitle

    private val _selectedHotelImageUrl = MutableLiveData<String?>()
    val selectedHotelImageUrl: LiveData<String?> = _selectedHotelImageUrl

    private val _rateKeyImageMap = MutableLiveData<List<Pair<String, List<String>>>>()
    val rateKeyImageMap: LiveData<List<Pair<String, List<String>>>> = _rateKeyImageMap


    /**
     * getHotelRooms needs this id, so it must be set before rooms are requested.
     */
    fun setSelectedHotel(hotelId: String, imageUrl:String? = null) {
        selectedHotelId = hotelId
        _selectedHotelImageUrl.value = imageUrl
    }

    fun addGuest(guest: Guest) {
        // Copies into a new list rather than mutating the published one, so lists observers
        // already received stay unchanged.
        val updated = (_guests.value ?: emptyList()).toMutableList()
        updated.add(guest)
        _guests.value = updated
    }

    fun removeGuest(index: Int) {
        val updated = (_guests.value ?: emptyList()).toMutableList()
        // An out-of-range index is ignored and nothing is republished.
        if (index in updated.indices) {
            updated.removeAt(index)
            _guests.value = updated
        }
    }

    fun toggleGuestSelection(guestId: Int, isChecked: Boolean) {
        val updatedIds = (_guestIds.value ?: emptyList()).toMutableList()
        if (isChecked) {
            // The contains check keeps ids unique, so checking the same guest twice adds it once.
            if (!updatedIds.contains(guestId)) updatedIds.add(guestId)
        } else {
            updatedIds.remove(guestId)
        }
        _guestIds.value = updatedIds
    }
    fun setGuestIds(ids: List<Int>) {
        _guestIds.value = ids
    }

    fun setGuestToEdit(guest: Guest?) {
        _guestToEdit.value = guest
    }


    fun clearGuests() {
        _guests.value = emptyList()
        _guestIds.value = emptyList()
    }

    fun loadSavedGuests() {
        repository.getGuestList().enqueue(object : Callback<List<Guest>> {
            override fun onResponse(call: Call<List<Guest>>, response: Response<List<Guest>>) {
                if (!response.isSuccessful) return
                val body = response.body() ?: return
                // A successful load replaces any local selection with every saved guest; guests
                // whose id is null stay in guests but are left out of guestIds.
                _savedGuests.value = body
                _guests.value = body // also prefill selected guests
                _guestIds.value = body.mapNotNull { it.id }
                _loading.value = false
            }

            // Loading is cleared for every failure, cancelled or not; nothing else is published.
            override fun onFailure(call: Call<List<Guest>>, t: Throwable) {
                _loading.value = false
                if (call.isCanceled) return
            }
        })
    }

    fun createGuest(guest: Guest, onSuccess: (Guest) -> Unit = {}, onError: () -> Unit = {}) {
        repository.createGuest(guest).enqueue(object : Callback<Guest> {
            override fun onResponse(call: Call<Guest>, response: Response<Guest>) {
                if (response.isSuccessful && response.body() != null) {
                    onSuccess(response.body()!!)
                    // The reload that follows onSuccess resets guests and guestIds to the full
                    // saved list.
                    loadSavedGuests() // refresh the list
                } else onError()
            }

            override fun onFailure(call: Call<Guest>, t: Throwable) {
                onError()
            }
        })
    }

    /**
     * Only the callbacks report the outcome; savedGuests is not refreshed here.
     */
    fun updateGuest(guest: Guest, onSuccess: () -> Unit = {}, onError: () -> Unit = {}) {
        repository.updateGuest(guest).enqueue(object : Callback<Guest> {
            override fun onResponse(call: Call<Guest>, response: Response<Guest>) {
                if (response.isSuccessful) {
                    onSuccess()
                } else onError()
            }

            override fun onFailure(call: Call<Guest>, t: Throwable) {
                onError()
            }
        })
    }

    /**
     * Takes the id as a String and leaves guests and guestIds untouched, so a deleted guest stays
     * selected until the next loadSavedGuests.
     */
    fun deleteGuest(id: String, onSuccess: () -> Unit = {}, onError: () -> Unit = {}) {
        repository.deleteGuest(id).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    onSuccess()
                } else onError()
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                onError()
            }
        })
    }

    fun setHotelMapMarkers(markers: List<HotelMapMarker>) {
        _hotelMapMarkers.value = markers
    }

    /**
     * hotelName defaults to empty, so turning the mode off also clears the title.
     */
    fun setSingleHotelMapMode(enabled: Boolean, hotelName: String = "") {
        _singleHotelMapMode.value = enabled
        _singleHotelMapTitle.value = hotelName
    }

    /**
     * These fields are read by applyFilters and clearFilters, so callers must set them before
     * filtering; roomsData is read by buildRoomRequests.
     */
    var locationCode: String = ""
    var locationName: String = ""
    var adults: Int = 1
    var childAges: List<String> = emptyList()
    var startDate: String = ""
    var endDate: String = ""
    var numberOfRooms: Int = 1
    var roomsData: ArrayList<RoomSelectionData> = arrayListOf()

    fun searchHotels(
        locationCode: String,
        adults: Int,
        children: Int,
        childAges: List<String>,
        startDate: String,
        endDate: String,
        numberOfRooms: Int,
        pageSizeOverride: Int = PAGE_SIZE
    ) {
        // The override stays in effect until a response reports its own page size.
        pageSize = pageSizeOverride
        val roomRequests = buildRoomRequests(adults, children, childAges, numberOfRooms)

        val request = HotelSearchReqDTO(
            locationCode = locationCode,
            rooms = roomRequests,
            stayDateTimeRange = StayDateTimeRange(
                startDate = startDate,
                endDate = endDate
            )
        )

        // Stored before the call so paging and refresh reuse this search even while page 0 is
        // still loading.
        currentRequest = request
        getHotels(request, page = 0, reset = true)
    }

    private fun buildRoomRequests(
        adults: Int,
        children: Int,
        childAges: List<String>,
        numberOfRooms: Int
    ): List<RoomSearchRequest> {

        // A non-empty roomsData takes priority over the count arguments; entries that convert to
        // null are dropped.
        val roomsData = this.roomsData
            .takeIf { it.isNotEmpty() }
        if (roomsData != null) {
            return roomsData.mapNotNull { data ->
                with(Utils) { data.toRoomSearchRequest() }
            }
        }

        // Otherwise every room carries the same counts, for example numberOfRooms 2, adults 3,
        // children 1 gives two rooms each with ADULT 3 and CHILD 1; zero rooms gives an empty
        // list.
        return List(numberOfRooms) {
            RoomSearchRequest(
                travelerDetails = mapOf("ADULT" to adults, "CHILD" to children),
                childAges = childAges
            )
        }
    }

    fun loadNextPage() {
        if (loadingPage || reachedEndOfPagination) return
        val request = currentRequest ?: return
        getHotels(request, page = currentPage + 1, reset = false)
    }

    /**
     * Restarts from page 0 with the stored request, keeping any filters it carried.
     */
    fun refreshCurrentSearch() {
        val request = currentRequest ?: return
        getHotels(request, page = 0, reset = true)
    }

    /**
     * Rooms are rebuilt from the fields rather than from roomsData, and the request replaces
     * currentRequest, so later pages and refreshes keep this filter.
     */
    fun applyFilters(filter: Filter) {
        this.currentFilters = filter
        val roomRequests =
            List(numberOfRooms) {
                RoomSearchRequest(
                    travelerDetails = mapOf("ADULT" to adults, "CHILD" to children),
                    childAges = childAges
                )
            }
        val request = HotelSearchReqDTO(
            locationCode = this.locationCode,
            rooms = roomRequests,
            stayDateTimeRange = StayDateTimeRange(
                startDate = this.startDate,
                endDate = this.endDate
            ),
            filters = filter
        )
        currentRequest = request
        getHotels(request, page = 0, reset = true)
    }
    fun clearFilters() {
        currentFilters = null

        val request = HotelSearchReqDTO(
            locationCode = this.locationCode,
            rooms = List(numberOfRooms) {
                RoomSearchRequest(
                    travelerDetails = mapOf("ADULT" to adults, "CHILD" to children),
                    childAges = childAges
                )
            },
            stayDateTimeRange = StayDateTimeRange(
                startDate = startDate,
                endDate = endDate
            ),
            filters = null
        )

        currentRequest = request
        getHotels(request, page = 0, reset = true)
    }

    private var currentFilters: Filter? = null

    /**
     * Drives both a fresh search (reset) and loading further pages.
     */
    private fun getHotels(
        request: HotelSearchReqDTO,
        page: Int,
        reset: Boolean
    ) {
        // A page request that arrives while another is loading is dropped, but a reset always goes
        // ahead and cancels the earlier call.
        if (loadingPage && !reset) return

        // State is cleared before the call, so observers see an empty list and isLastPage false
        // while the new search loads.
        if (reset) {
            ongoingCall?.cancel()
            aggregatedHotels.clear()
            _hotels.value = emptyList()
            _isLastPage.value = false
            reachedEndOfPagination = false
            currentPage = 0
        }

        _loading.value = true
        loadingPage = true

        // A reset always asks for page 0, whatever page was passed.
        val nextPage = if (reset) 0 else page

        // Follow-up pages reuse the search session of the first page
        val requestToSend = if (nextPage >= 1 && searchId.isNotEmpty()) {
            request.copy(searchId = searchId)
        } else request

        val call = repository.searchHotels(
            request = requestToSend,
            page = nextPage,
            size = pageSize
        )

        // Only the newest call is tracked, which is what a later reset cancels.
        ongoingCall = call
        call.enqueue(object : Callback<HotelSearchResDTO> {

            override fun onResponse(
                call: Call<HotelSearchResDTO>,
                response: Response<HotelSearchResDTO>
            ) {
                // Flags are cleared before the response is checked, so an HTTP error ends loading
                // without changing the list.
                loadingPage = false
                ongoingCall = null
                _loading.value = false

                if (!response.isSuccessful) return

                val body = response.body() ?: return

                if (reset) {
                    aggregatedHotels.clear()
                } else {
                    // A page whose number differs from the one requested is discarded, for example
                    // asking for 2 and receiving 1; loadingPage is already false, so the page can
                    // be asked for again.
                    if (body.hotels.number != page) return
                }

                // Storing the request here ties currentRequest to the last accepted page.
                currentRequest = request
                currentPage = body.hotels.number
                // Sizes the server reports replace pageSize; pageable.pageSize is applied last, so
                // it wins when both are positive, and resolveLastPage below already uses the
                // updated value.
                body.hotels.size?.takeIf { it > 0 }?.let {
                    this@HotelViewModel.pageSize = it
                }
                body.hotels.pageable?.pageSize?.takeIf { it > 0 }?.let {
                    this@HotelViewModel.pageSize = it
                }

                val pageItems = body.hotels.content
                aggregatedHotels.addAll(pageItems)
                // Computed after the page is appended, using only this page's item count.
                reachedEndOfPagination = body.hotels.resolveLastPage(pageItems.size)

                val displayBody = body

                _searchResult.value = displayBody
                this@HotelViewModel.searchId = body.searchId
                _hotels.value = aggregatedHotels.toList()
                _isLastPage.value = reachedEndOfPagination
            }

            override fun onFailure(call: Call<HotelSearchResDTO>, t: Throwable) {
                // A call cancelled by a newer search must not touch the newer search's state
                if (call.isCanceled) return

                loadingPage = false
                ongoingCall = null
                _loading.value = false
                // The shown list keeps the hotels already loaded. aggregatedHotels and currentPage
                // are kept, so the next successful page republishes the earlier hotels and
                // loadNextPage asks for the same page again.
                _hotels.value = aggregatedHotels.toList()
            }
        })
    }

    /**
     * Checks run in order and the first match decides: the server's last flag, then totalPages,
     * then an empty later page, then a size comparison.
     */
    private fun PaginationDTO<HotelInfo>.resolveLastPage(newItemsCount: Int): Boolean {
        last?.let { return it }

        // number is zero-based, so number 4 with totalPages 5 gives 4 + 1 >= 5 and marks the last
        // page.
        totalPages?.let { total ->
            if (total > 0 && number + 1 >= total) {
                return true
            }
        }

        // A missing numberOfElements maps to -1, so only an explicit zero on a page after the
        // first ends paging here.
        if (number > 0 && (numberOfElements?.toInt() ?: -1) == 0) {
            return true
        }

        val pageSize = this@HotelViewModel.pageSize
        // With no usable page size, only an empty page counts as the end.
        if (pageSize <= 0) return newItemsCount == 0

        // With pageSize 20, a page of 13 ends paging while exactly 20 does not, so a total that is
        // an exact multiple needs one more fetch.
        return newItemsCount < pageSize
    }


    fun getHotelRooms() {
        // Returns silently, without setting loading, when no hotel is selected or no search has
        // succeeded.
        if (selectedHotelId.isEmpty() || searchId.isEmpty()) return
        _loading.value = true
        val request = HotelRoomDetailsReqDTO(searchId = searchId, hotelId = selectedHotelId)

        repository.getHotelRooms(request).enqueue(object : Callback<HotelRoomDetailsResDTO> {
            override fun onResponse(
                call: Call<HotelRoomDetailsResDTO>,
                response: Response<HotelRoomDetailsResDTO>
            ) {
                // Loading is cleared on every outcome, but only a successful, non-empty body is
                // published.
                _loading.value = false
                if (!response.isSuccessful) return
                val body = response.body() ?: return
                _rooms.value = body
            }

            override fun onFailure(call: Call<HotelRoomDetailsResDTO>, t: Throwable) {
                _loading.value = false
                if (call.isCanceled) return
            }
        })
    }

    fun getHotelAllDetails(rateRequests: List<RateRequest>) {
        // The details request is bound to the current search session, so it is skipped until a
        // search has returned a searchId.
        if (searchId.isEmpty()) return

        _loading.value = true
        val request = HotelAllDetailsReqDTO(
            searchId = searchId,
            rates = rateRequests
        )

        repository.getAllDetails(request).enqueue(object : Callback<HotelAllDetailsResDTO> {
            override fun onResponse(
                call: Call<HotelAllDetailsResDTO>,
                response: Response<HotelAllDetailsResDTO>
            ) {
                _loading.value = false
                if (!response.isSuccessful) return
                val body = response.body() ?: return
                _hotelAllDetails.value = body
            }

            override fun onFailure(call: Call<HotelAllDetailsResDTO>, t: Throwable) {
                _loading.value = false
                if (call.isCanceled) return
            }
        })
    }

    fun bookHotel(onError: () -> Unit = {}) {
        // These guards return silently without calling onError.
        if (searchId.isEmpty()) return
        if (paymentDetails == null) return
        if (cardHolderDetails == null) return

        _loading.value = true

        // Only the selected ids are sent, not the Guest objects in guests.
        val guestIdsBack = (_guestIds.value ?: emptyList())
            .map { GuestIdInfo(guestId = it) }

        val request = BookHotelReqDTO(
            searchId = searchId,
            paymentDetails = paymentDetails!!,
            cardHolderDetails = cardHolderDetails!!,
            guests = guestIdsBack
        )

        repository.bookHotel(request).enqueue(object : Callback<BookHotelResDTO> {
            override fun onResponse(
                call: Call<BookHotelResDTO>,
                response: Response<BookHotelResDTO>
            ) {
                _loading.value = false
                // onError runs for an HTTP error or an empty body, and for any failure except a
                // cancelled call.
                if (!response.isSuccessful) return onError()
                val body = response.body() ?: return onError()
                _bookingResult.value = body
            }

            override fun onFailure(call: Call<BookHotelResDTO>, t: Throwable) {
                _loading.value = false
                if (call.isCanceled) return
                onError()
            }
        })
    }


    /**
     * Unlike the other loaders, this never touches the loading flag.
     */
    fun getFilters_2() {
        repository.getFilters().enqueue(object : Callback<FiltersResponse> {
            override fun onResponse(
                call: Call<FiltersResponse>,
                response: Response<FiltersResponse>
            ) {
                if (!response.isSuccessful) return
                val body = response.body() ?: return
                _filters.value = body
            }

            override fun onFailure(call: Call<FiltersResponse>, t: Throwable) {
                if (call.isCanceled) return
            }
        })
    }

    fun getBookingDetails(orderId: Long) {
        // Zero is treated as no order; the orderId property is not read here, only the argument.
        if (orderId == 0L) return
        _loading.value = true

        repository.getBookingDetails(orderId.toString()).enqueue(object : Callback<BookingDetailsResDTO> {
            override fun onResponse(
                call: Call<BookingDetailsResDTO>,
                response: Response<BookingDetailsResDTO>
            ) {
                _loading.value = false
                if (!response.isSuccessful) return
                val body = response.body() ?: return
                _bookingDetails.value = body
            }

            override fun onFailure(call: Call<BookingDetailsResDTO>, t: Throwable) {
                _loading.value = false
                if (call.isCanceled) return
            }
        })
    }
}
