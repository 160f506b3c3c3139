/*
 * Shows the booking summary for a chosen hotel rate, reading all data from a HotelViewModel scoped
 * to the host activity and therefore shared with its other screens. onAttach requires the activity
 * to implement MainActionListener, and the click handlers use it to navigate onward or back to the
 * search screen. onViewCreated wires back handling, clicks and LiveData observers, then requests
 * hotel details only when none are cached. A shimmer placeholder and the content scroll view swap
 * visibility, driven by that initial check and then by the loading LiveData.
 */
package com.solrebex.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.solrebex.R
import com.solrebex.databinding.FragmentBookingSummaryBinding
import com.solrebex.dto.RateRequest
import com.solrebex.utils.ImageUtils
import com.solrebex.utils.Utils
import com.solrebex.viewmodel.HotelViewModel
import com.solrebex.views.listeners.MainActionListener
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

class BookingSummaryFragment : Fragment() {

    /**
     * Taken from the activity's ViewModelProvider, so the selected rate key, image URL and fetched
     * details come from earlier screens and outlive this fragment.
     */
    private lateinit var hotelViewModel: HotelViewModel

    private lateinit var binding: FragmentBookingSummaryBinding
    /**
     * Assigned in onAttach, which throws if the activity lacks the interface, so it is set before
     * any click handler can run.
     */
    private lateinit var listener: MainActionListener

    companion object {
        fun newInstance() = BookingSummaryFragment()
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        binding = FragmentBookingSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Utils.applyStatusBarTopMargin(binding.toolbar)

        //Setup
        hotelViewModel = ViewModelProvider(requireActivity())[HotelViewModel::class.java]
        setupBackPressHandler()
        initClickListeners()
        observeViewModel()

        // Fetch data if not already loaded
        if (hotelViewModel.hotelAllDetails.value == null) {
            // With no cached details the placeholder shows at once; nothing in this method hides
            // it again, so only the loading observer does, and with an empty rate key no request
            // is sent.
            showShimmer()
            val rateKey = hotelViewModel.selectedRateKey
            if (rateKey.isNotEmpty()) {
                // A single-element request list is built for the selected rate key.
                val rateRequest = listOf(RateRequest(rateKey, 1, 0))
                hotelViewModel.getHotelAllDetails(rateRequest)
            }
        } else {
            // Details already exist, so the observer will replay them and the content can show
            // straight away.
            hideShimmer()
        }

    }

    private fun showShimmer() {
        binding.shimmerLayout.root.visibility = View.VISIBLE
        binding.scrollViewContent.visibility = View.GONE
        binding.shimmerLayout.shimmerBookingSummary.startShimmer()
    }

    private fun hideShimmer() {
        binding.shimmerLayout.shimmerBookingSummary.stopShimmer()
        binding.shimmerLayout.root.visibility = View.GONE
        binding.scrollViewContent.visibility = View.VISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement MainActionListener")
        }
    }

    private fun setupBackPressHandler() {
        // Enabled from the start, it replaces the activity's default back action with popping this
        // fragment from the parent back stack; registering it with viewLifecycleOwner removes it
        // when the view is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun initClickListeners() {
        binding.btnBack.setOnClickListener {
            // Routing through the dispatcher gives the toolbar button the same pop as system back.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.rllDetails.setOnClickListener {
            showPricingBottomSheet()
        }

        binding.btnNext.setOnClickListener {
            // The double-click guard stops rapid taps from navigating more than once.
            if (!Utils.isFastDoubleClick()) {
                listener.navigateToGuestDetails()
            }
        }

        // Changing dates and changing guests both go to the same navigateToFlyHome screen.
        binding.rllChangeDates.setOnClickListener {
            if (!Utils.isFastDoubleClick()) {
                listener.navigateToFlyHome()
            }
        }

        binding.rllChangeGuests.setOnClickListener {
            if (!Utils.isFastDoubleClick()) {
                listener.navigateToFlyHome()
            }
        }
    }

    private fun observeViewModel() {
        hotelViewModel.selectedHotelImageUrl.observe(viewLifecycleOwner) { imageUrl ->
            ImageUtils.loadImage(imageUrl, binding.ivHotelImage)
        }

        hotelViewModel.hotelAllDetails.observe(viewLifecycleOwner) { response ->
            response?.let {

                // populate UI from hotel details
                binding.tvHotelName.text = it.hotelName
                binding.tvLocation.text = "${it.address.city}, ${it.address.country}"
                binding.tvRating.text = it.rating

                // format & show stay dates
                val outFmt = SimpleDateFormat("dd MMM", Locale.getDefault())
                val inFmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

                val startDate = inFmt.parse(it.stayDateTimeRange.startDate)
                val endDate = inFmt.parse(it.stayDateTimeRange.endDate)

                // If either parse returns null, tvDates keeps whatever text it had.
                if (startDate != null && endDate != null) {
                    binding.tvDates.text = "${outFmt.format(startDate)} - ${outFmt.format(endDate)}"
                }

                // The number format adds locale grouping, so a total of 1234.5 with an English
                // locale and currency code USD shows as "USD 1,234.5".
                val formattedTotalPrice = NumberFormat.getNumberInstance(Locale.getDefault()).format(it.pricing.totalPrice)
                binding.tvTotalPrice.text = "${it.pricing.currencyCode} ${formattedTotalPrice}"
            }
        }

        hotelViewModel.rooms.observe(viewLifecycleOwner) { roomResponse ->
            roomResponse?.let {

                // Travelers are summed over all requested rooms; a missing map or key counts as
                // zero, so rooms with ADULT 2 and ADULT 1 plus CHILD 1 give 3 adults and 1 child.
                var totalAdults = 0
                var totalChildren = 0

                // Sum up adults & children across all room bookings
                it.requestedRooms?.forEach { booking ->
                    val travelerDetails = booking.travelerDetails

                    // Count adults
                    val adults = travelerDetails?.get("ADULT") ?: 0
                    totalAdults += adults

                    // Count children
                    val children = travelerDetails?.get("CHILD") ?: 0
                    totalChildren += children
                }

                val parts = mutableListOf<String>()

                // A category with zero travelers is left out, so with no guests tvGuests is set to
                // an empty string; otherwise the parts are joined with a comma.
                if (totalAdults > 0) {
                    val adult = ContextCompat.getString(requireContext(), R.string.adult) + Utils.pluralSuffix(requireContext(), totalAdults, "s")
                    parts.add("$totalAdults $adult")
                }
                if (totalChildren > 0) {
                    val child = ContextCompat.getString(requireContext(), R.string.child) + Utils.pluralSuffix(requireContext(), totalChildren, "ren")
                    parts.add("$totalChildren $child")
                }
                binding.tvGuests.text = parts.joinToString(", ")
            }
        }

        // Every later fetch also brings the placeholder back while loading is true.
        hotelViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showShimmer() else hideShimmer()
        }
    }

    private fun showPricingBottomSheet() {
        // Reads the current value only, so a tap before details arrive does nothing.
        val response = hotelViewModel.hotelAllDetails.value
        response?.let {
            PricingBottomSheet.newInstance(
                it.pricing.originalPrice,
                it.pricing.handlingFee,
                it.pricing.tax,
                it.pricing.totalPrice,
                it.pricing.currencyCode
            ).show(childFragmentManager, "PricingBottomSheet")
        }
    }

}
