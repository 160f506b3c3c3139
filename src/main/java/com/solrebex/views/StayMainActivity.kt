/*
 * Hosts the hotel-stay flow in one container by swapping fragments, with a single activity-scoped
 * HotelViewModel holding the search and booking state. On first creation it reads the launch
 * extras. An order id opens the review-booking screen and loads that booking. Without one, the
 * search screen opens and a hotel search starts from the location, dates and guest data.
 * Navigation callbacks push each new screen onto the back stack with slide animations, and setup
 * runs only when there is no saved state.
 */
package com.solrebex.views

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.solrebex.base.BaseActivity
import com.solrebex.databinding.ActivityStayMainBinding
import com.solrebex.dto.RoomSelectionData
import com.solrebex.viewmodel.HotelViewModel
import com.solrebex.views.listeners.MainActionListener

class StayMainActivity : BaseActivity(), MainActionListener {

    private val binding by lazy { ActivityStayMainBinding.inflate(layoutInflater) }
    /**
     * ViewModelProvider(this) scopes the view model to the activity, so it outlives recreation
     * such as rotation, which is why onCreate can skip setup when state is restored.
     */
    private val hotelViewModel by lazy { ViewModelProvider(this)[HotelViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEdgeToEdge()
        setContentView(binding.root)
        // On recreation the fragment manager restores the current screen and back stack, so
        // rerunning these would add a duplicate screen and repeat the search and filter requests.
        // handleIntent must run before initViews, because initViews branches on the orderId it
        // sets.
        if (savedInstanceState == null) {
            handleIntent()
            initViews()
            getHotels()
            getFilters()
        }
    }

    private fun handleIntent() {
        intent?.extras?.let { bundle ->
            val orderId = bundle.getLong("orderId", 0L)
            // 0 is the default when the extra is absent, so only a nonzero id means the activity
            // was opened for an existing booking.
            if (orderId != 0L) {
                hotelViewModel.orderId = orderId
                hotelViewModel.getBookingDetails(orderId)
            }
        }
    }

    private fun initViews() {
        if (hotelViewModel.orderId != 0L) {
            replaceFragment(ReviewBookingFragment.newInstance())
        } else {
            replaceFragment(SearchFragment.newInstance())
        }
    }

    /**
     * Without the flag the container is replaced with no back entry, as for the first screen. The
     * four animations are enter, exit, pop-enter and pop-exit, so pressing back slides the screens
     * the other way.
     */
    private fun replaceFragment(fragment: Fragment, isAddedToBackStack: Boolean = false) {
        val transaction = supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                com.solrebex.R.anim.slide_in_right, com.solrebex.R.anim.slide_out_left,
                com.solrebex.R.anim.slide_in_left, com.solrebex.R.anim.slide_out_right
            )
            replace(com.solrebex.R.id.fl_container, fragment)
            if (isAddedToBackStack) addToBackStack(null)
        }
        transaction.commit()
    }

    override fun navigateToHotelDetails() {
        replaceFragment(HotelDetailsFragment.newInstance(), true)
    }

    override fun navigateToRoomDetails() {
        replaceFragment(ViewRoomsFragment.newInstance(), true)
    }

    override fun navigateToBookingSummary() {
        replaceFragment(BookingSummaryFragment.newInstance(), true)
    }

    override fun navigateToGuestDetails() {
        replaceFragment(GuestDetailFragment.newInstance(), true)
    }

    override fun navigateToAddGuest() {
        replaceFragment(AddGuestFragment.newInstance(), true)
    }

    override fun navigateToBookingOverview() {
        replaceFragment(BookingOverviewFragment.newInstance(), true)
    }

    override fun navigateToBillingInformation() {
        replaceFragment(BillingInformationFragment.newInstance(), true)
    }

    override fun navigateToPaymentInformation() {
        replaceFragment(PaymentInformationFragment.newInstance(), true)
    }

    override fun navigateToPayment() {
        replaceFragment(PaymentFragment.newInstance(), true)
    }

    override fun navigateToBookingConfirmation() {
        replaceFragment(BookingConfirmationFragment.newInstance(), true)
    }

    override fun navigateToMapView() {
        replaceFragment(MapFragment.newInstance(), true)
    }

    override fun navigateToSearchFragment() {
        replaceFragment(SearchFragment.newInstance(), true)
    }

    override fun navigateToReviewBooking() {
        // Return to Review Booking screen
        replaceFragment(ReviewBookingFragment.newInstance(), true)
    }

    /**
     * The target activity is looked up by name at runtime, so Class.forName throws
     * ClassNotFoundException if that class is not present in the app.
     */
    override fun navigateToFlyHome() {
        // Navigate to Fly module home screen
        val intent = Intent(this, Class.forName("com.peldevo.module.views.home.HomeActivity"))
        // Add extra to indicate we're coming from Stay module
        intent.putExtra("fromStay", true)
        startActivity(intent)
    }

    override fun startProgressIndicator(message: String) {
        startProgress(message)
    }

    override fun stopProgressIndicator() {
        stopProgress()
    }

    private fun getHotels() {
        // A search runs only when a nonblank locationCode and both dates are present; otherwise it
        // returns before touching the view model.
        intent?.extras?.let { bundle ->
            val locationCode = bundle.getString("locationCode")?.takeIf { it.isNotBlank() } ?: return
            val locationName = bundle.getString("locationName").orEmpty()
            val startDate = bundle.getString("startDate").orEmpty()
            val endDate = bundle.getString("endDate").orEmpty()

            // Validate required fields
            if (startDate.isBlank() || endDate.isBlank()) return

            // Check if we have rooms data (new format)
            val roomsData = bundle.getSerializable("rooms") as? ArrayList<*>

            // Two launch formats are accepted: a serialized "rooms" list of per-room data, or flat
            // extras for adults, children and ages. An empty rooms list falls through to the flat
            // format.
            if (roomsData != null && roomsData.isNotEmpty()) {
                // New format: Use rooms data
                hotelViewModel.locationCode = locationCode
                hotelViewModel.locationName = locationName
                hotelViewModel.startDate = startDate
                hotelViewModel.endDate = endDate

                // Parse rooms data using Gson
                val gson = Gson()
                val rooms = arrayListOf<RoomSelectionData>()
                var totalAdults = 0
                var totalChildren = 0
                val allChildAges = arrayListOf<String>()

                // Each element is round-tripped through Gson JSON to turn whatever was serialized
                // into RoomSelectionData. A room that fails to convert is printed and skipped, so
                // it counts toward neither the room total nor the guest totals. For example, rooms
                // with 2 adults and 1 child, then 1 adult and 0 children, give adults 3, children
                // 1 and numberOfRooms 2. Ages pass through toInt so each is stored as a
                // whole-number string.
                roomsData.forEach { room ->
                    try {
                        val roomJson = gson.toJson(room)
                        val roomData = gson.fromJson(roomJson, RoomSelectionData::class.java)
                        rooms.add(roomData)
                        totalAdults += roomData.adultsCount
                        totalChildren += roomData.childrenCount
                        roomData.childAges.forEach { age ->
                            allChildAges.add(age.toInt().toString())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                hotelViewModel.roomsData = rooms
                hotelViewModel.numberOfRooms = rooms.size
                hotelViewModel.adults = totalAdults
                hotelViewModel.children = totalChildren
                hotelViewModel.childAges = allChildAges

                hotelViewModel.searchHotels(
                    locationCode = locationCode,
                    adults = totalAdults,
                    children = totalChildren,
                    childAges = allChildAges,
                    startDate = startDate,
                    endDate = endDate,
                    numberOfRooms = rooms.size
                )
            } else {
                // Old format: individual extras
                val children = (bundle.getIntegerArrayList("childAges")?.takeIf { it.isNotEmpty() }?.size ?: bundle.getInt("children", 0))
                // The children count comes from the size of the childAges list when that list is
                // nonempty; otherwise it comes from the "children" extra. For example, ages [4, 9]
                // with children=1 give 2. Adults default to 1.
                val adults = bundle.getInt("adults", 1)

                // With no ages list, one "0" is filled in per child, so children 2 gives ["0",
                // "0"], keeping the list length equal to the count.
                val childAges: List<String> = bundle.getIntegerArrayList("childAges")
                    ?.takeIf { it.isNotEmpty() }
                    ?.map { it.toString() }
                    ?: List(children) { "0" }

                // The room count is read as given, defaulting to 1, and is not derived from the
                // number of guests.
                val numberOfRooms = bundle.getInt("numberOfRooms", 1)

                hotelViewModel.locationCode = locationCode
                hotelViewModel.locationName = locationName
                hotelViewModel.adults = adults
                hotelViewModel.children = children
                hotelViewModel.childAges = childAges
                hotelViewModel.startDate = startDate
                hotelViewModel.endDate = endDate
                hotelViewModel.numberOfRooms = numberOfRooms

                hotelViewModel.searchHotels(
                    locationCode = locationCode,
                    adults = adults,
                    children = children,
                    childAges = childAges,
                    startDate = startDate,
                    endDate = endDate,
                    numberOfRooms = numberOfRooms
                )
            }
        }
    }

    /**
     * This runs on every first creation, whether or not a search was started.
     */
    private fun getFilters() {
        hotelViewModel.getFilters_2()
    }
}
