/*
 * Shows a summary of a pending hotel booking and lets the user confirm it. The fragment reads
 * hotel details, guest counts and stored billing and payment data from the activity-scoped
 * HotelViewModel, and fills the screen each time hotelAllDetails emits a non-null value. Pressing
 * the book button starts the host's progress indicator and calls bookHotel. The loading observer
 * stops the indicator and re-enables the button, and a non-null bookingResult makes the host
 * navigate to confirmation. The host activity must implement MainActionListener, which onAttach
 * enforces before any view is created.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrebex.R
import com.solrebex.utils.ToastUtils
import com.solrebex.adapters.BookingRoomsAdapter
import com.solrebex.databinding.FragmentBookingOverviewBinding
import com.solrebex.utils.ImageUtils
import com.solrebex.utils.Utils
import com.solrebex.viewmodel.HotelViewModel
import com.solrebex.views.listeners.MainActionListener
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

class BookingOverviewFragment : Fragment() {

    private lateinit var binding: FragmentBookingOverviewBinding
    private lateinit var hotelViewModel: HotelViewModel
    private lateinit var bookingRoomsAdapter: BookingRoomsAdapter
    /**
     * Set in onAttach, which runs before onCreateView, so the click and observer callbacks can use
     * it without a null check.
     */
    private lateinit var listener: MainActionListener

    /**
     * Only the language of the first configured locale is checked, so any English region variant
     * counts as English.
     */
    private val isEnglishLocale: Boolean
        get() = resources.configuration.locales[0].language == "en"

    // Plural endings are only appended for English
    private fun pluralSuffix(count: Int, suffix: String): String =
        if (!isEnglishLocale || count == 1) "" else suffix

    companion object {
        fun newInstance() = BookingOverviewFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBookingOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Utils.applyStatusBarTopMargin(binding.toolbar)

        // The ViewModel is scoped to the activity, so its state outlives this fragment and is
        // shared with any other fragment that asks the same activity for it.
        hotelViewModel = ViewModelProvider(requireActivity())[HotelViewModel::class.java]

        // initViews must run before observeViewModel, because the hotelAllDetails observer calls
        // submitList on the lateinit adapter that initViews creates.
        initViews()
        setupBackPressHandler()
        observeViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActionListener) {
            listener = context
        } else {
            // Attaching to a host without the listener fails immediately rather than failing later
            // on the first click or LiveData update.
            throw RuntimeException("$context must implement MainActionListener")
        }
    }

    private fun initViews() {
        // Going through the dispatcher sends the click to the callback registered in
        // setupBackPressHandler, so the toolbar button and system back both pop the back stack.
        binding.btnBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        binding.btnBookNow.setOnClickListener {
            // The indicator is stopped only by the loading observer, and only when loading turns
            // false.
            listener.startProgressIndicator("")
            hotelViewModel.bookHotel(onError = { ToastUtils.show(R.string.booking_failed) })
        }

        bookingRoomsAdapter = BookingRoomsAdapter()
        binding.rvRooms.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRooms.adapter = bookingRoomsAdapter
    }

    private fun setupBackPressHandler() {
        // Tying the callback to viewLifecycleOwner removes it when this view is destroyed, so it
        // stops intercepting back presses once the screen is gone.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun observeViewModel() {
        val numberFormat =
            NumberFormat.getNumberInstance(Locale.getDefault())

        hotelViewModel.bookingResult.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                listener.navigateToBookingConfirmation()
            }
        }

        hotelViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) listener.stopProgressIndicator()
            // The button stays disabled while a request is in flight, so repeated taps cannot
            // start a second booking.
            binding.btnBookNow.isEnabled = !isLoading
        }

        hotelViewModel.hotelAllDetails.observe(viewLifecycleOwner) { hotelDetails ->
            if (hotelDetails == null) return@observe

            // Hotel info
            val imageUrl = hotelDetails.images?.firstOrNull()?.url
            imageUrl?.let { ImageUtils.loadImage(it, binding.ivHotelImage) }
            binding.tvHotelName.text = hotelDetails.hotelName
            binding.tvLocation.text = "${hotelDetails.address.city}, ${hotelDetails.address.country}"
            binding.tvRating.text = hotelDetails.rating

            // Date range
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Both dates must be in yyyy-MM-dd form; the output shows each as a two-digit day and
            // a short month name in the default locale.
            val checkInDate = inputFormat.parse(hotelDetails.stayDateTimeRange.startDate)
            val checkOutDate = inputFormat.parse(hotelDetails.stayDateTimeRange.endDate )
            val outputFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
            if (checkInDate != null && checkOutDate != null)
                binding.tvDates.text = "${outputFormat.format(checkInDate)} - ${outputFormat.format(checkOutDate)}"

            // Room adapter
            bookingRoomsAdapter.submitList(hotelDetails.rooms)


            // Price breakdown
            val pricing = hotelDetails.pricing
            // Each amount is the currency code followed by the number grouped for the default
            // locale; for example, 1234.5 with code EUR shows as EUR 1,234.5 in an English locale.
            binding.tvOriginalPrice.text = "${pricing.currencyCode} ${numberFormat.format(pricing.originalPrice)}"
            binding.tvHandlingFee.text = "${pricing.currencyCode} ${numberFormat.format(pricing.handlingFee)}"
            binding.tvTax.text = "${pricing.currencyCode} ${numberFormat.format(pricing.tax)}"
            binding.tvTotal.text = "${pricing.currencyCode} ${numberFormat.format(pricing.totalPrice)}"
            binding.tvBottomTotal.text = "${pricing.currencyCode} ${numberFormat.format(pricing.totalPrice)}"


            // Guests summary
            val adults = hotelViewModel.adults
            val children = hotelViewModel.children
            // A zero count drops that part, and both zero leaves the text empty. With 2 adults and
            // 1 child in English, the adult string gets an s and the child string gets no suffix.
            val guestsText = buildList {
                if (adults > 0)
                    add("$adults ${ContextCompat.getString(requireContext(), R.string.adult)}${pluralSuffix(adults, "s")}")
                if (children > 0)
                    add("$children ${ContextCompat.getString(requireContext(), R.string.child)}${pluralSuffix(children, "ren")}")
            }.joinToString(", ")
            binding.tvGuests.text = guestsText

            // Customer info + payment
            loadBillingAndPaymentInfo()
        }
    }

    /**
     * This reads plain ViewModel properties rather than observing them, so changes show up only
     * when hotelAllDetails emits again.
     */
    private fun loadBillingAndPaymentInfo() {

        hotelViewModel.cardHolderDetails?.let {
            binding.tvFullName.text = "${it.name} ${it.surname}"
            binding.tvFullAddress.text = "${it.address.street}, ${it.address.city}, ${it.address.postalCode}, ${it.address.countryCode}"
            binding.tvEmail.text = it.email
            binding.tvPhone.text = it.phone
        }

        hotelViewModel.paymentDetails?.let {
            // Only the last four characters are shown; a number shorter than four characters is
            // shown in full.
            val cardNumber = if (it.cardNumber.length >= 4) {
                it.cardNumber.takeLast(4)
            } else {
                it.cardNumber
            }
            // Any code other than MC, DS or JC, including an unrecognised one, is labelled Visa.
            val brand = when (it.cardTypeCode) { "MC" -> "Mastercard"; "DS" -> "Discover"; "JC" -> "JCB"; else -> "Visa" }
            binding.tvCardInfo.text = "$brand $cardNumber"
        }
    }
}
