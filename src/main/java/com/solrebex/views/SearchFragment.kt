/*
 * Shows the hotel results for a search held in a HotelViewModel shared with the host activity, and
 * leaves navigation to the activity through MainActionListener. onViewCreated sets up the views,
 * adapter, back handling and summary header, then observes the loading and hotels LiveData.
 * Together, the two observers decide whether the shimmer, the pagination spinner, the list or the
 * empty state is shown. Scrolling near the end of the list asks the view model for the next page.
 * Tapping the map button turns the loaded hotels into map markers before navigating.
 */
package com.solrebex.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.solrebex.R
import com.solrebex.adapters.HotelAdapter
import com.solrebex.databinding.FragmentSearchBinding
import com.solrebex.dto.HotelMapMarker
import com.solrebex.utils.Utils
import com.solrebex.viewmodel.HotelViewModel
import com.solrebex.views.listeners.MainActionListener
import java.text.SimpleDateFormat
import java.util.Locale

class SearchFragment : Fragment() {

    private lateinit var binding: FragmentSearchBinding
    private lateinit var hotelAdapter: HotelAdapter
    /**
     * Obtained from the activity's ViewModelProvider, so any other screen of the same activity
     * that asks that provider gets the same instance and sees the selected hotel and markers
     * stored here.
     */
    internal lateinit var hotelViewModel: HotelViewModel
    private lateinit var listener: MainActionListener

    companion object {
        fun newInstance() = SearchFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchBinding.inflate(
            inflater,
            container, false
        )
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with a RuntimeException if the host does not implement the listener; it is
        // set here, before any view exists, so every click handler below can use it.
        listener = context as? MainActionListener
            ?: throw RuntimeException("$context must implement MainActionListener")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the helpers below, because setSearchData, the observers and the click
        // handlers all read this instance.
        hotelViewModel = ViewModelProvider(requireActivity())[HotelViewModel::class.java]

        initViews()
        initAdapters()
        setupBackPressHandler()

        setSearchData()

        // The shimmer shows until the loading observer sees false; if loading is already false,
        // LiveData delivers that value on subscribe and hides it at once.
        startShimmers()

        observeViewModel()

        // Show Filter BottomSheet
        binding.filterIcon.setOnClickListener {
            val bottomSheet = FilterBottomSheetDialogFragment.newInstance()
            bottomSheet.show(childFragmentManager, bottomSheet.tag)
        }

        binding.backIcon.setOnClickListener {
            // Goes through the dispatcher rather than popping directly, so the registered
            // callbacks, including the one below, decide what back does.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupBackPressHandler() {
        // Always enabled; it pops the parent back stack when it has entries and otherwise finishes
        // the activity.
        val backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (parentFragmentManager.backStackEntryCount > 0) {
                    parentFragmentManager.popBackStack()
                } else {
                    requireActivity().finish()
                }
            }
        }

        // Tying the callback to viewLifecycleOwner removes it when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressCallback
        )
    }

    private fun initViews() {
        Utils.applyStatusBarTopMargin(binding.toolbar)

        binding.rllViewMap.setOnClickListener {
            // Ignores rapid repeat taps so the map screen is not opened twice.
            if (!Utils.isFastDoubleClick()) {
                extractAndSetHotelCoordinates()
                listener.navigateToMapView()
            }
        }
    }

    private fun extractAndSetHotelCoordinates() {
        // Hotels missing either coordinate are dropped, so a hotel with a latitude but a null
        // longitude gives no marker; the takeIf check is what keeps the longitude assertion below
        // from throwing, and a null city becomes an empty address.
        val coordinates = hotelViewModel.hotels.value.orEmpty()
            .mapNotNull { hotel ->
                hotel.address.let { address ->
                    address.latitude?.takeIf { address.longitude != null }?.let {
                        HotelMapMarker(
                            latLng = LatLng(
                                it,
                                address.longitude!!
                            ),
                            price = hotel.pricePerNight,
                            currencyCode = hotel.currencyCode,
                            hotelName = hotel.hotelName,
                            hotelId = hotel.hotelId,
                            rating = hotel.rating,
                            numberOfReviews = hotel.numberOfReviews,
                            imageUrl = hotel.imageUrl,
                            address = address.city.orEmpty(),
                            cancellationAvailable = hotel.cancellationAvailable
                        )
                    }
                }
            }

        // Stored before navigating so the map screen finds the markers already in the shared view
        // model.
        hotelViewModel.setHotelMapMarkers(coordinates)
    }

    private fun initAdapters() {
        hotelAdapter = HotelAdapter().apply {
            setOnHotelClickListener { hotel ->
                if (!Utils.isFastDoubleClick()) {
                    // The selection is stored first so the details screen can read it once
                    // navigation happens.
                    hotelViewModel.setSelectedHotel(hotel.hotelId, hotel.imageUrl)
                    listener.navigateToHotelDetails()
                }
            }
        }

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.rvHotels.apply {
            layoutManager = linearLayoutManager
            adapter = hotelAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Example: with 10 items loaded, 4 visible and the first at position 3, the
                    // sum is 7 and 7 >= 10 - 5, so the next page is requested.
                    val visibleItemCount = linearLayoutManager.childCount
                    val totalItemCount = linearLayoutManager.itemCount
                    val firstVisibleItemPosition =
                        linearLayoutManager.findFirstVisibleItemPosition()

                    // Trigger load when within 5 items of the end
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount - 5 &&
                        firstVisibleItemPosition >= 0
                    ) {
                        // Only an explicit false triggers a load, so a null loading value does
                        // nothing; once a load sets loading to true, further scroll events are
                        // ignored.
                        if (hotelViewModel.loading.value == false) {
                            hotelViewModel.loadNextPage()
                        }
                    }
                }
            })
        }
    }

    private fun startShimmers() {
        binding.shimmerHotelsContainer.shimmerHotels.apply {
            visibility = View.VISIBLE
            startShimmer()
        }
    }

    private fun stopShimmers() {
        binding.shimmerHotelsContainer.shimmerHotels.apply {
            stopShimmer()
            visibility = View.GONE
        }
    }

    private fun setSearchData() {
        // A blank or whitespace-only name is shown as empty text.
        binding.tvDestination.text = hotelViewModel.locationName.takeIf { it.isNotBlank() }?: ""

        val guestCount = hotelViewModel.adults + hotelViewModel.children
        // Only a total of exactly 1 uses the singular, so 0 guests reads as plural.
        val guestText = getString(if (guestCount == 1) R.string.guest else R.string.guests)

        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd MMM", Locale.getDefault())

        // An unparseable date makes parse throw, which is caught, and the raw view model string is
        // shown instead.
        val formattedStart = try {
            inputFormat.parse(hotelViewModel.startDate)?.let { outputFormat.format(it) }
                ?: hotelViewModel.startDate
        } catch (e: Exception) {
            hotelViewModel.startDate
        }

        val formattedEnd = try {
            inputFormat.parse(hotelViewModel.endDate)?.let { outputFormat.format(it) }
                ?: hotelViewModel.endDate
        } catch (e: Exception) {
            hotelViewModel.endDate
        }

        // Produces text such as "<start> - <end> · 3 guests", with both dates in the short
        // day-and-month form.
        binding.tvStaySummary.text = String.format(
            Locale.getDefault(),
            "%s - %s · %d %s",
            formattedStart,
            formattedEnd,
            guestCount,
            guestText
        )
    }

    private fun observeViewModel() {
        // An empty list while loading means a first load, which gets the full shimmer; a non-empty
        // list means a further page, which only shows the small progress bar under the existing
        // items.
        hotelViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            val hasData = hotelViewModel.hotels.value?.isNotEmpty() == true

            if (isLoading) {
                if (hasData) {
                    // Pagination loading
                    binding.paginationProgress.visibility = View.VISIBLE
                } else {
                    // Initial loading
                    startShimmers()
                    binding.rvHotels.visibility = View.GONE
                    binding.clNoHotels.visibility = View.GONE
                    binding.paginationProgress.visibility = View.GONE
                }
            } else {
                // Loading finished
                stopShimmers()
                binding.paginationProgress.visibility = View.GONE
                updateUIVisibility()
            }
        }

        hotelViewModel.hotels.observe(viewLifecycleOwner) { hotels ->
            hotelAdapter.submitList(hotels)

            // Visibility is left alone while loading so the empty state does not flash before the
            // first page arrives; the loading observer updates it when loading ends.
            if (hotelViewModel.loading.value == false) {
                updateUIVisibility()
            }
        }
    }

    private fun updateUIVisibility() {
        // A null or empty list shows the empty state and hides the map button, since there would
        // be no markers to show.
        if (hotelViewModel.hotels.value.isNullOrEmpty()) {
            binding.rvHotels.visibility = View.GONE
            binding.clNoHotels.visibility = View.VISIBLE
            binding.rllViewMap.visibility = View.GONE
        } else {
            binding.rvHotels.visibility = View.VISIBLE
            binding.rllViewMap.visibility = View.VISIBLE
            binding.clNoHotels.visibility = View.GONE
        }
    }
}
