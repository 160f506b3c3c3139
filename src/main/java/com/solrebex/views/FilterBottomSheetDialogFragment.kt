/*
 * Presents a bottom sheet where the user picks hotel filters and hands the result to the
 * activity-scoped HotelViewModel. The view model's filters LiveData supplies the amenity and
 * property type lists and the price bounds, and those bounds reset the slider's range and both
 * price fields. The range slider and the two price EditTexts mirror each other: a change listener
 * feeds the text fields and two TextWatchers feed the slider. The +/- buttons keep bedroom, bed
 * and bathroom counts in fields. Apply turns every control into a Filter, leaving out sections
 * still at their defaults, and closes the sheet; Reset restores the defaults without closing.
 */
package com.solrebex.views

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solrebex.R
import com.solrebex.adapters.FilterAmenityAdapter
import com.solrebex.adapters.FilterPropertyTypeAdapter
import com.solrebex.databinding.LayoutFilterBottomsheetBinding
import com.solrebex.dto.Filter
import com.solrebex.dto.PriceRange
import com.solrebex.dto.Room
import com.solrebex.dto.StarRating
import com.solrebex.viewmodel.HotelViewModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The fragment is its own click listener, so every button registered in initViews is handled in
 * onClick by matching the view id.
 */
class FilterBottomSheetDialogFragment : BottomSheetDialogFragment(), View.OnClickListener {
    private lateinit var binding: LayoutFilterBottomsheetBinding
    private lateinit var hotelViewModel: HotelViewModel
    private lateinit var amenityAdapter: FilterAmenityAdapter
    private lateinit var propertyTypeAdapter: FilterPropertyTypeAdapter

    /**
     * These are the price bounds from the latest filter response, and 0 and 500 hold only until a
     * response with a price range arrives. resetFilters uses them as its target and applyFilters
     * uses them as its "no price filter" baseline.
     */
    private var minPrice = 0f
    private var maxPrice = 500f
    private var currencySymbol = "$"
    /**
     * A count of 0 means no requirement and is shown with the "any" string; onClick keeps each
     * count within 0..10.
     */
    private var bedroomCount = 0
    private var bedCount = 0
    private var bathroomCount = 0

    // DecimalFormat for proper number formatting
    private val numberFormatter = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US))

    companion object {
        fun newInstance(): FilterBottomSheetDialogFragment {
            return FilterBottomSheetDialogFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it.
        binding = LayoutFilterBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the view model to the activity shares one instance with the activity and its
        // other fragments, so a filter applied here reaches whatever observes it there.
        hotelViewModel = ViewModelProvider(requireActivity())[HotelViewModel::class.java]
        // setupAdapters must run before observeViewModel, because the observer calls submitList on
        // the lateinit adapters.
        initViews()
        setupAdapters()
        observeViewModel()
        setupBackPressHandler()
    }

    /**
     * Expands the sheet each time the fragment starts so the whole form is shown rather than a
     * peek height; if the dialog is not a BottomSheetDialog, the as? cast makes this do nothing.
     */
    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupBackPressHandler() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismiss()
            }
        }
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed; while registered and enabled, a back press closes only this sheet.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun initViews() {
        binding.btnClose.setOnClickListener(this)
        binding.btnApply.setOnClickListener(this)
        binding.btnReset.setOnClickListener(this)

        // Setup price range slider
        binding.priceRangeSlider.addOnChangeListener { slider, _, fromUser ->
            if (fromUser) {
                // Only drags by the user rewrite the text fields. When the TextWatchers or the
                // observer set the slider values, the listener fires with fromUser false and
                // leaves the text alone, which prevents an endless slider and text loop.
                val values = slider.values
                // Update the EditText values when slider is moved
                binding.etMinPrice.setText(numberFormatter.format(values[0].toInt()))
                // Values are cut to whole numbers before formatting, so 1499.6 shows as "1,499".
                binding.etMaxPrice.setText(numberFormatter.format(values[1].toInt()))
            }
        }

        // Set click listeners for price labels to focus on the EditText
        binding.llMinPrice.setOnClickListener(this)
        binding.llMaxPrice.setOnClickListener(this)

        // Setup bed selection with +/- buttons
        binding.btnBedroomMinus.setOnClickListener(this)
        binding.btnBedroomPlus.setOnClickListener(this)

        binding.btnBedMinus.setOnClickListener(this)
        binding.btnBedPlus.setOnClickListener(this)

        // Setup bathroom selection with +/- buttons
        binding.btnBathroomMinus.setOnClickListener(this)
        binding.btnBathroomPlus.setOnClickListener(this)

        // Add TextWatcher to EditText fields to update slider when values change
        binding.etMinPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Remove commas before parsing
                val cleanString = s?.toString()?.replace(",", "")
                // Commas are stripped so formatted text parses: "1,500" gives 1500f. Empty or
                // non-numeric text gives null and leaves the slider as it is.
                val value = cleanString?.toFloatOrNull()
                if (value != null) {
                    val valueFrom = binding.priceRangeSlider.valueFrom
                    val valueTo = binding.priceRangeSlider.valueTo
                    // This keeps the thumb inside the slider's range. With bounds 0..500, typing
                    // 900 moves the thumb to 500 while the field still reads 900.
                    val constrainedValue = value.coerceIn(valueFrom, valueTo)

                    // Update slider to match EditText
                    val currentValues = binding.priceRangeSlider.values.toMutableList()
                    // The min thumb may not pass the max thumb. Typing 400 while max sits at 300
                    // puts the min thumb at 300.
                    currentValues[0] = constrainedValue.coerceAtMost(currentValues[1])
                    // Setting values fires the slider listener with fromUser false, so the typed
                    // text is not overwritten.
                    binding.priceRangeSlider.values = currentValues
                }
            }
        })

        binding.etMaxPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Remove commas before parsing
                val cleanString = s?.toString()?.replace(",", "")
                val value = cleanString?.toFloatOrNull()
                if (value != null) {
                    val valueFrom = binding.priceRangeSlider.valueFrom
                    val valueTo = binding.priceRangeSlider.valueTo
                    val constrainedValue = value.coerceIn(valueFrom, valueTo)

                    // Update slider to match EditText
                    val currentValues = binding.priceRangeSlider.values.toMutableList()
                    // The max thumb may not drop below the min thumb. While "250" is typed digit
                    // by digit with min at 100, the first "2" briefly pins the max thumb to 100
                    // until more digits arrive.
                    currentValues[1] = constrainedValue.coerceAtLeast(currentValues[0])
                    binding.priceRangeSlider.values = currentValues
                }
            }
        })
    }

    private fun setupAdapters() {
        // Setup amenity adapter
        amenityAdapter = FilterAmenityAdapter()
        // A row direction with wrapping lays the items out left to right and moves them onto new
        // lines when a row fills.
        binding.rvAmenities.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        binding.rvAmenities.adapter = amenityAdapter

        // Setup property type adapter
        propertyTypeAdapter = FilterPropertyTypeAdapter()
        binding.rvPropertyTypes.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        binding.rvPropertyTypes.adapter = propertyTypeAdapter
    }

    private fun observeViewModel() {
        // A null emission is ignored. Each non-null emission replaces both lists, and if it has no
        // price range, the slider, fields and stored bounds keep their previous values.
        hotelViewModel.filters.observe(viewLifecycleOwner) { filterResponse ->
            filterResponse?.let {
                // Update adapters
                amenityAdapter.submitList(it.amenities)
                propertyTypeAdapter.submitList(it.propertyTypes)

                // Update the price range slider with min and max values from the response
                it.priceRange?.let { priceRange ->
                    minPrice = priceRange.minPrice.toFloat()
                    maxPrice = priceRange.maxPrice.toFloat()

                    // Update currency symbol based on the currency code
                    currencySymbol = getCurrencySymbol(priceRange.currencyCode ?: "USD")

                    // Update slider
                    binding.priceRangeSlider.valueFrom = minPrice
                    binding.priceRangeSlider.valueTo = maxPrice
                    // The thumbs are spread to the full new span, discarding any earlier
                    // selection.
                    binding.priceRangeSlider.values = listOf(minPrice, maxPrice)

                    // Update EditText fields
                    binding.etMinPrice.setText(numberFormatter.format(minPrice.toInt()))
                    // setText triggers the TextWatchers, which parse these strings and set the
                    // thumbs to the same truncated bounds.
                    binding.etMaxPrice.setText(numberFormatter.format(maxPrice.toInt()))

                    // Update currency symbols
                    binding.tvMinPriceSymbol.text = currencySymbol
                    binding.tvMaxPriceSymbol.text = currencySymbol
                }
            }
        }
    }

    /**
     * The code is uppercased first, so "usd" maps to "$". Codes not listed are shown as they are,
     * so "CHF" stays "CHF".
     */
    private fun getCurrencySymbol(currencyCode: String): String {
        return when (currencyCode.uppercase()) {
            "USD" -> "$"
            "EUR" -> "€"
            "GBP" -> "£"
            "JPY" -> "¥"
            "AUD" -> "A$"
            "CAD" -> "C$"
            "INR" -> "₹"
            "CNY" -> "¥"
            else -> currencyCode
        }
    }

    private fun applyFilters() {
        // Get price range
        val minPriceValue =
            binding.etMinPrice.text.toString().replace(",", "").toFloatOrNull() ?: minPrice
        // If a field does not parse, for example when it is empty, the stored bound is used
        // instead.
        val maxPriceValue =
            binding.etMaxPrice.text.toString().replace(",", "").toFloatOrNull() ?: maxPrice

        val priceRange =
            if (minPriceValue == minPrice.toInt().toFloat() && maxPriceValue == maxPrice.toInt().toFloat()) {
                null // No price filter applied
            } else {
                PriceRange(minPriceValue.toDouble(), maxPriceValue.toDouble())
            }

        // Get selected amenities
        val selectedAmenities = amenityAdapter.selectedAmenities.toList().ifEmpty { null }

        // Get selected property types
        val selectedPropertyTypes =
            propertyTypeAdapter.getSelectedPropertyTypes().toList().ifEmpty { null }

        // Get room details
        val roomDetails =
            if (bedroomCount > 0 || bedCount > 0 || bathroomCount > 0) {
                // Room is built when at least one count is above zero, and any count still at 0 is
                // sent as 0 beside it. An empty amenity or property type selection likewise
                // becomes null, so that section is omitted.
                Room(bedRooms = bedroomCount, beds = bedCount, bathRooms = bathroomCount)
            } else null

        // Get star rating
        val selectedStarRatings = mutableListOf<Int>()
        // The checkboxes are read from highest to lowest, and only 2 to 5 stars are offered.
        if (binding.checkbox5Stars.isChecked) selectedStarRatings.add(5)
        if (binding.checkbox4Stars.isChecked) selectedStarRatings.add(4)
        if (binding.checkbox3Stars.isChecked) selectedStarRatings.add(3)
        if (binding.checkbox2Stars.isChecked) selectedStarRatings.add(2)

        // Only the lowest and highest checked ratings are kept, so checking 5 and 2 gives the
        // range 2 to 5, which also covers 3 and 4. The ?: 0 fallbacks never apply because the list
        // is not empty here.
        val starRating =
            if (selectedStarRatings.isNotEmpty()) {
                StarRating(
                    selectedStarRatings.minOrNull() ?: 0,
                    selectedStarRatings.maxOrNull() ?: 0
                )
            } else null

        // Create filter object
        val filter = Filter(
            amenityCodes = selectedAmenities,
            propertyTypeCodes = selectedPropertyTypes,
            priceRange = priceRange,
            starRatings = starRating,
            roomsAndBeds = roomDetails
        )

        // Apply filter to ViewModel
        hotelViewModel.applyFilters(filter)
        // The sheet closes right after the filter is handed to the view model.
        dismiss()
    }

    /**
     * Resets only the controls. It neither closes the sheet nor sends anything to the view model,
     * so the view model's filters change only after Apply.
     */
    private fun resetFilters() {
        // Reset price range
        binding.priceRangeSlider.values = listOf(minPrice, maxPrice)
        // These setText calls also run the TextWatchers, which set the thumbs to the same bounds
        // again.
        binding.etMinPrice.setText(numberFormatter.format(minPrice.toInt()))
        binding.etMaxPrice.setText(numberFormatter.format(maxPrice.toInt()))

        // Reset star ratings
        binding.checkbox5Stars.isChecked = false
        binding.checkbox4Stars.isChecked = false
        binding.checkbox3Stars.isChecked = false
        binding.checkbox2Stars.isChecked = false

        // Reset room counts
        bedroomCount = 0
        bedCount = 0
        bathroomCount = 0

        // "any" is the same label onClick shows when a count falls back to 0.
        binding.tvBedroomCount.text = getString(R.string.any)
        binding.tvBedCount.text = getString(R.string.any)
        binding.tvBathroomCount.text = getString(R.string.any)

        // Reset adapters
        amenityAdapter.clearSelection()
        // Clearing the adapters' selections makes the next applyFilters see empty selections,
        // which it sends as null.
        propertyTypeAdapter.clearSelection()
    }

    /**
     * Clicks are dispatched by view id, and a null view matches no branch.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            binding.btnClose.id -> dismiss()
            binding.btnApply.id -> applyFilters()
            binding.btnReset.id -> resetFilters()

            // Price label clicks to focus on EditText
            binding.llMinPrice.id -> {
                // Focus comes first so the keyboard opens on this field; SHOW_IMPLICIT is only a
                // request, and the system may decline it.
                binding.etMinPrice.requestFocus()
                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.etMinPrice, InputMethodManager.SHOW_IMPLICIT)
            }

            binding.llMaxPrice.id -> {
                binding.etMaxPrice.requestFocus()
                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.etMaxPrice, InputMethodManager.SHOW_IMPLICIT)
            }

            // Bedroom controls
            binding.btnBedroomMinus.id -> {
                // Decrements stop at 0, and reaching 0 switches the label back to "any".
                if (bedroomCount > 0) {
                    bedroomCount--
                    binding.tvBedroomCount.text =
                        if (bedroomCount == 0) getString(R.string.any) else bedroomCount.toString()
                }
            }

            binding.btnBedroomPlus.id -> {
                // Increments stop at 10, so taps at 10 do nothing. The bed and bathroom controls
                // below follow the same 0..10 rule.
                if (bedroomCount < 10) {
                    bedroomCount++
                    binding.tvBedroomCount.text = bedroomCount.toString()
                }
            }

            // Bed controls
            binding.btnBedMinus.id -> {
                if (bedCount > 0) {
                    bedCount--
                    binding.tvBedCount.text =
                        if (bedCount == 0) getString(R.string.any) else bedCount.toString()
                }
            }

            binding.btnBedPlus.id -> {
                if (bedCount < 10) {
                    bedCount++
                    binding.tvBedCount.text = bedCount.toString()
                }
            }

            // Bathroom controls
            binding.btnBathroomMinus.id -> {
                if (bathroomCount > 0) {
                    bathroomCount--
                    binding.tvBathroomCount.text =
                        if (bathroomCount == 0) getString(R.string.any) else bathroomCount.toString()
                }
            }

            binding.btnBathroomPlus.id -> {
                if (bathroomCount < 10) {
                    bathroomCount++
                    binding.tvBathroomCount.text = bathroomCount.toString()
                }
            }
        }
    }
}
