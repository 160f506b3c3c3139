/*
 * Fills a booking review screen from the bookingDetails data held by an activity-scoped
 * HotelViewModel, with a shimmer placeholder showing until details arrive. onViewCreated obtains
 * the ViewModel, starts the shimmer and begins observing. Each non-null emission hides the
 * placeholder, reveals the content and writes hotel, date, bed and pricing text. Null emissions
 * are ignored, so the shimmer stays visible.
 */
package com.solrebex.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.solrebex.databinding.FragmentReviewBookingBinding
import com.solrebex.dto.BookingDetailsResDTO
import com.solrebex.utils.Utils
import com.solrebex.viewmodel.HotelViewModel
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

class ReviewBookingFragment : Fragment() {
    private lateinit var binding: FragmentReviewBookingBinding
    private lateinit var viewModel: HotelViewModel

    companion object {
        fun newInstance(): ReviewBookingFragment {
            return ReviewBookingFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReviewBookingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Utils.applyStatusBarTopMargin(binding.toolbar)
        // Initialize ViewModel scoped to the activity
        viewModel = ViewModelProvider(requireActivity()).get(HotelViewModel::class.java)
        startShimmer()
        observeBookingDetails()
        setupClickListeners()
    }

    private fun startShimmer() {
        binding.shimmerLayout.shimmerReviewBooking.startShimmer()
    }

    private fun stopShimmer() {
        // The placeholder is hidden rather than stopped, and the content view is swapped in.
        binding.shimmerLayout.shimmerReviewBooking.visibility = View.GONE
        binding.scrollViewContent.visibility = View.VISIBLE
    }

    private fun setupClickListeners() {
        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun observeBookingDetails() {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // updates never touch a stale binding.
        viewModel.bookingDetails.observe(viewLifecycleOwner) { bookingDetails ->
            bookingDetails?.let {
                displayBookingDetails(it)
            }
        }
    }

    private fun displayBookingDetails(details: BookingDetailsResDTO) {
        stopShimmer()

        binding.apply {
            // Hotel Info
            tvHotelName.text = details.hotelName
            tvLocation.text = "${details.address.city}, ${details.address.country}"
            tvRating.text = details.rating

            // Dates
            val dateFormat = SimpleDateFormat("dd MMM", Locale.ENGLISH)
            // Turns a yyyy-MM-dd input into day and short month, so month 03 and day 05 print as
            // "05 Mar".
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            try {
                val startDate = inputFormat.parse(details.stayDateTimeRange.startDate)
                val endDate = inputFormat.parse(details.stayDateTimeRange.endDate)
                tvDates.text =
                    "${dateFormat.format(startDate!!)} - ${dateFormat.format(endDate!!)}"
            } catch (e: Exception) {
                tvDates.text =
                    "${details.stayDateTimeRange.startDate} - ${details.stayDateTimeRange.endDate}"
            }

            // Bed Info
            if (details.rooms.isNotEmpty()) {
                // Only the first room's beds are listed; counts 2 "Queen" and 1 "Single" give "2
                // Queen, 1 Single". If bedTypes or bedType is null the result is null and the text
                // is cleared. With no rooms, the text view keeps whatever it had.
                val beds = details.rooms[0].bedTypes?.bedType?.joinToString(", ") {
                    "${it.count} ${it.type}"
                }
                tvBedInfo.text = beds
            }

            // Pricing
            val decimalFormat = DecimalFormat("#,##0.00")
            tvOriginalPrice.text =
                "${details.pricing.currencyCode} ${decimalFormat.format(details.pricing.originalPrice)}"
            tvHandlingFee.text =
                "${details.pricing.currencyCode} ${decimalFormat.format(details.pricing.handlingFee)}"
            tvTax.text =
                "${details.pricing.currencyCode} ${decimalFormat.format(details.pricing.tax)}"
            // The total comes straight from the pricing data and is not recomputed from the lines
            // above.
            tvTotal.text =
                "${details.pricing.currencyCode} ${decimalFormat.format(details.pricing.totalPrice)}"
        }
    }
}
