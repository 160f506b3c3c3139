/*
 * Shows a hotel's room categories from the activity-scoped HotelViewModel in a list and keeps a
 * running price total as room counts change. It also turns a valid selection into rate requests
 * for full hotel details. The adapter reports back through three callbacks: count changes update
 * the total, image requests open a carousel, and validation errors show a snackbar. Navigation to
 * the booking summary happens only when hotelAllDetails emits while hasNavigated is false, which
 * onResume arranges. The hosting activity must implement MainActionListener, which supplies the
 * progress indicator and navigation.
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
import com.solrebex.R
import com.solrebex.adapters.RoomCategoryAdapter
import com.solrebex.base.BaseActivity
import com.solrebex.databinding.FragmentViewRoomsBinding
import com.solrebex.dto.RateRequest
import com.solrebex.utils.SnackBarUtil
import com.solrebex.utils.Utils
import com.solrebex.viewmodel.HotelViewModel
import com.solrebex.views.listeners.MainActionListener
import com.solrebex.dto.HotelImage
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class ViewRoomsFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentViewRoomsBinding
    private lateinit var hotelViewModel: HotelViewModel
    private lateinit var listener: MainActionListener
    private lateinit var adapter: RoomCategoryAdapter

    // Starts set so a value already held before this instance's first Reserve is skipped, and is
    // set again once navigation to the booking summary has happened
    private var hasNavigated = true

    companion object {
        fun newInstance(): ViewRoomsFragment {
            return ViewRoomsFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentViewRoomsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment shares the rooms, loading and detail state with
        // the activity's other fragments, and that state outlives this fragment's view.
        hotelViewModel = ViewModelProvider(requireActivity())[HotelViewModel::class.java]

        Utils.applyStatusBarTopMargin(binding.toolbar)

        // The view model must be assigned first because the adapter takes it. The adapter must
        // exist before observeViewModel submits lists into it.
        initAdapters()
        setupBackPressHandler()
        setupClickListeners()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // LiveData hands a held value to a new observer when the view starts, before this runs, so
        // that first delivery still sees the flag set and is ignored.
        hasNavigated = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throwing here fails fast on attach instead of crashing later on an uninitialised
        // listener.
        if (context is MainActionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement MainActionListener")
        }
    }

    private fun setupClickListeners() {
        binding.btnBack.setOnClickListener(this)
        binding.btnReserve.setOnClickListener(this)
    }

    private fun setupBackPressHandler() {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // does not pile up on recreation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun initAdapters() {
        adapter = RoomCategoryAdapter(hotelViewModel)

        adapter.setOnViewImagesClickListener { images ->
            showImageCarousel(images)
        }

        adapter.setOnRoomCountChangedListener {
            updateTotalPrice()
        }

        adapter.setOnValidationErrorListener { errorMessage ->
            SnackBarUtil.show(binding.root, errorMessage)
        }

        binding.rvRooms.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ViewRoomsFragment.adapter
        }

        // Run once at setup so the total views start hidden while nothing is selected.
        updateTotalPrice()
    }

    private fun updateTotalPrice() {
        val total = adapter.getTotalPrice()
        // A total of zero, or below zero, hides both the amount and the tax-and-fees line.
        if (total > 0) {
            val currency = adapter.getCurrencyCode() ?: "USD"
            val formattedPrice = formatPrice(total, currency)
            binding.tvTotal.text = formattedPrice
            binding.tvTotal.visibility = View.VISIBLE
            binding.tvTotalTaxFees.visibility = View.VISIBLE
        } else {
            binding.tvTotal.visibility = View.GONE
            binding.tvTotalTaxFees.visibility = View.GONE
        }
    }

    /**
     * US symbols keep comma grouping and a dot decimal on any device locale. For example, 1234.5
     * with "EUR" gives "€1,234.50", while 1234.5 with "JPY" gives "JPY 1,234.50".
     */
    private fun formatPrice(price: Double, currency: String): String {
        val symbols = DecimalFormatSymbols(Locale.US)
        val formatter = DecimalFormat("#,##0.00", symbols)
        val priceString = formatter.format(price)

        return when (currency) {
            "USD" -> "$$priceString"
            "EUR" -> "€$priceString"
            "GBP" -> "£$priceString"
            else -> "$currency $priceString"
        }
    }

    /**
     * The bottom bar is hidden while the carousel is open, and the close listener restores it.
     * Each call sets a new close listener.
     */
    private fun showImageCarousel(images: List<HotelImage>) {
        val carousel = binding.imageCarousel
        carousel.setImages(images)
        carousel.visibility = View.VISIBLE
        binding.llBottomBar.visibility = View.GONE
        carousel.setOnCloseListener {
            carousel.visibility = View.GONE
            binding.llBottomBar.visibility = View.VISIBLE
        }
    }

    /**
     * Observes rooms, hotel details and loading state from the view model.
     */
    private fun observeViewModel() {
        // Observe rooms to update UI
        hotelViewModel.rooms.observe(viewLifecycleOwner) { hotelDto ->
            if (hotelDto != null) {
                // A null category list is submitted as empty, which clears the list.
                adapter.submitList(hotelDto.roomCategories ?: emptyList())
            }
        }

        // Guard against navigating more than once
        hotelViewModel.hotelAllDetails.observe(viewLifecycleOwner) { state ->
            if (state != null && !hasNavigated && isAdded && view != null) {
                // The flag is set before calling the listener, so a further emission on this
                // observer cannot navigate a second time.
                hasNavigated = true
                // Stop global spinner
                listener.stopProgressIndicator()
                // Navigate once
                listener.navigateToBookingSummary()
            }
        }

        // When loading ends, stop the progress and re-enable the button
        hotelViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) {
              (requireActivity() as? BaseActivity)?.stopProgress()

                // Re-enable the button so user can try again
                setReserveButtonEnabled(true)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Routing through the dispatcher makes the Back button reach the callback registered
            // in setupBackPressHandler, which pops the back stack.
            binding.btnBack.id -> requireActivity().onBackPressedDispatcher.onBackPressed()
            binding.btnReserve.id -> handleReserveClick()
        }
    }

    private fun handleReserveClick() {
        val selectedRooms = adapter.getSelectedRooms()

        if (selectedRooms.isEmpty()) {
            SnackBarUtil.show(binding.root, getString(R.string.please_select_at_least_one_room))
            return
        }

        // The adapter returns a validity flag and an optional message, and a missing message falls
        // back to a generic string.
        val (isValid, errorMessage) = adapter.validateMinimumSelection()
        if (!isValid) {
            SnackBarUtil.show(binding.root, errorMessage ?: getString(R.string.please_select_required_number_of_rooms))
            return
        }

        // Each (room, count) pair becomes one RateRequest. A missing rateKey is sent as an empty
        // string and a missing index as 0.
        val rateRequests = selectedRooms.map { (room, count) ->
            RateRequest(room.rateKey ?: "", count, room.index ?: 0)
        }

        // Start indicator
        listener.startProgressIndicator("")

        // Disable button to prevent double-clicks
        setReserveButtonEnabled(false)

        // Call ViewModel
        hotelViewModel.getHotelAllDetails(rateRequests)
    }

    /**
     * Half alpha shows the disabled state. The loading observer re-enables the button whenever
     * loading turns false.
     */
    private fun setReserveButtonEnabled(enabled: Boolean) {
        binding.btnReserve.isEnabled = enabled
        binding.btnReserve.alpha = if (enabled) 1f else 0.5f
    }
}
