/*
 * Shows one hotel's details, filled from a HotelViewModel shared with the host activity. On view
 * creation it wires the click handlers, adds a child map fragment and the list adapters, observes
 * the view model's rooms and loading LiveData, and then asks the view model for rooms. The rooms
 * observer skips updates while loading is not false and shows a no-data panel on null. Otherwise
 * it fills in the text, price, amenities, images, map and the HTML description and policies. The
 * map marker needs both the map callback and the rooms data, and each of them calls
 * updateMapMarker, so whichever arrives second draws it.
 */
package com.solrebex.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.solrebex.R
import com.solrebex.adapters.AmenityCategoryAdapter
import com.solrebex.adapters.HotelImageAdapter
import com.solrebex.adapters.ReviewAdapter
import com.solrebex.databinding.FragmentHotelDetailsBinding
import com.solrebex.dto.Address
import com.solrebex.dto.AmenityCategory
import com.solrebex.dto.HotelMapMarker
import com.solrebex.dto.HotelRoomDetailsResDTO
import com.solrebex.dto.Policy
import com.solrebex.utils.Utils
import com.solrebex.viewmodel.HotelViewModel
import com.solrebex.views.listeners.MainActionListener
import java.text.NumberFormat
import java.util.Locale

class HotelDetailsFragment : Fragment(), View.OnClickListener, OnMapReadyCallback {

    private lateinit var binding: FragmentHotelDetailsBinding
    /**
     * Scoped to the activity, so other screens of the same activity see the same rooms data, map
     * mode and markers set here.
     */
    private lateinit var hotelViewModel: HotelViewModel

    private lateinit var reviewAdapter: ReviewAdapter
    private lateinit var amenityCategoryAdapter: AmenityCategoryAdapter
    private lateinit var hotelImageAdapter: HotelImageAdapter

    /**
     * Assigned in onAttach, which throws when the host does not implement MainActionListener, so
     * later calls can rely on it being set.
     */
    private lateinit var listener: MainActionListener

    /**
     * False means the description WebView is at its 200 px collapsed height; only the tvViewMore
     * click toggles it.
     */
    private var isDescriptionExpanded = false
    /**
     * Null until onMapReady runs; updateMapMarker returns early while it is null.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Stored as strings by the rooms observer and parsed back by updateMapMarker, for example
     * 48.85 becomes "48.85" and then 48.85 again.
     */
    private var hotelLatitude: String? = null
    private var hotelLongitude: String? = null
    /**
     * Holds the full list including the "Amenities" category that the horizontal row hides. The
     * all-amenities sheet is opened only when this list is non-empty.
     */
    private var allAmenityCategories: List<AmenityCategory> = emptyList()

    companion object {
        fun newInstance(): HotelDetailsFragment {
            return HotelDetailsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        binding = FragmentHotelDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity() as owner makes this the activity-wide instance rather than one private
        // to this fragment.
        hotelViewModel = ViewModelProvider(requireActivity())[HotelViewModel::class.java]
        initViews()
        initAdapters()
        observeViewModel()
        // Requested after the observers are registered, so the shimmer shown by initViews stays
        // until the loading or rooms observer replaces it.
        hotelViewModel.getHotelRooms()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement MainActionListener")
        }
    }

    private fun initViews() {
        // Both top button rows get the status bar margin: the normal one and the one shown in the
        // error state.
        Utils.applyStatusBarTopMargin(binding.llActionButtons)
        Utils.applyStatusBarTopMargin(binding.llActionButtonsError)
        setupBackPressHandler()
        binding.btnViewRooms.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnBackError.setOnClickListener(this)
        binding.tvShowOnMap.setOnClickListener(this)
        binding.hotelMapContainer.setOnClickListener(this)
        binding.tvViewMore.setOnClickListener(this)
        // Every listener is this fragment, and onClick dispatches by view id.
        binding.tvAllAmenities.setOnClickListener(this)
        
        // Initialize Google Map
        initializeMap()

        // Content stays hidden from the start until showContent or showNoDataState runs.
        showShimmer()
    }

    private fun showShimmer() {
        binding.shimmerLayout.shimmerHotelDetails.startShimmer()
        binding.shimmerLayout.root.visibility = View.VISIBLE
        binding.scrollViewContent.visibility = View.GONE
    }

    private fun hideShimmer() {
        binding.shimmerLayout.shimmerHotelDetails.stopShimmer()
        // Only stops the placeholder; callers choose whether content or the no-data panel becomes
        // visible.
        binding.shimmerLayout.root.visibility = View.GONE
    }

    private fun showNoDataState() {
        hideShimmer()
        binding.llBottomBar.visibility = View.GONE
        binding.scrollViewContent.visibility = View.GONE
        binding.clNoHotelDetails.visibility = View.VISIBLE
    }

    private fun showContent() {
        hideShimmer()
        binding.llBottomBar.visibility = View.VISIBLE
        binding.clNoHotelDetails.visibility = View.GONE
        binding.scrollViewContent.visibility = View.VISIBLE
    }

    private fun initializeMap() {
        // Reuses a SupportMapFragment already in hotelMapContainer, for example one restored by
        // the child fragment manager after view recreation, instead of adding a second one. A new
        // instance can receive getMapAsync right away even though commit is applied later.
        val mapFragment = childFragmentManager.findFragmentById(R.id.hotelMapContainer) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                childFragmentManager.beginTransaction()
                    .replace(R.id.hotelMapContainer, it)
                    .commit()
            }
        mapFragment.getMapAsync(this)
    }

    private fun setupBackPressHandler() {
        // Enabled from the start and bound to viewLifecycleOwner, so the dispatcher drops it when
        // this view is destroyed. Both back buttons also end up here through onBackPressed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun initAdapters() {
        // Reviews adapter
        reviewAdapter = ReviewAdapter()
        // Horizontal, non-reversed list for reviews; the amenity row below is built the same way.
        val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvReviews.apply {
            this.layoutManager = layoutManager
            adapter = reviewAdapter
        }

        // Amenity categories adapter
        amenityCategoryAdapter = AmenityCategoryAdapter()
        val categoryLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvAmenities.apply {
            this.layoutManager = categoryLayoutManager
            adapter = amenityCategoryAdapter
        }

        // Hotel images ViewPager adapter
        hotelImageAdapter = HotelImageAdapter()
        binding.vpHotelImages.adapter = hotelImageAdapter

        // Register page change callback to update image counter
        binding.vpHotelImages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the "current/total" label in step with swipes.
                updateImageCounter(position)
            }
        })
    }

    private fun updateImageCounter(currentPosition: Int) {
        val totalCount = hotelImageAdapter.itemCount
        // With no images the label keeps its previous text. Position 2 of 5 pages shows "3/5".
        if (totalCount > 0) {
            binding.tvImagesCount.text = "${currentPosition + 1}/$totalCount"
        }
    }

    private fun observeViewModel() {
        // Observe hotel rooms data
        hotelViewModel.rooms.observe(viewLifecycleOwner) { hotelData ->

            if (hotelViewModel.loading.value != false) {
                return@observe
            }

            if (hotelData == null) {
                showNoDataState()
                return@observe
            }

            showContent()

            // Hotel name
            binding.tvHotelName.text = hotelData.hotelName

            // Rating
            binding.tvRating.text = hotelData.rating
            binding.tvScoreValue.text = hotelData.rating
            // A non-numeric rating string leaves the star view unchanged; "4.5" becomes 4.5f.
            hotelData.rating?.toFloatOrNull()?.let { binding.starRatingView.rating = it }

            // Address
            val formattedAddress = formatAddress(hotelData.address)
            binding.tvAddress.text = formattedAddress
            // Also set the where-staying text with hotel address
            binding.tvWhereStaying.text = formattedAddress

            // Hotel Short Description

            hotelData.sortDescription?.let {
                if (it.isNotEmpty()) {
                    // 200 px is the collapsed preview height, the same value the collapse branch
                    // in onClick restores.
                    binding.wvAboutDescription.layoutParams.height = 200
                    // A null or empty description skips loading, so the WebView keeps whatever it
                    // showed before.
                    loadHtmlToWebView(binding.wvAboutDescription, hotelData.sortDescription)
                }
            }

            // Price
            hotelData.roomCategories?.let { categories ->
                // Get the minimum nightly price from all rooms
                val lowestPrice = categories.flatMap { it.roomData ?: emptyList() }
                    .mapNotNull { it.grandTotalPerNight }
                    .minOrNull()
                
                // Get currency from the first available room
                val currencyCode = categories.flatMap { it.roomData ?: emptyList() }
                    .mapNotNull { it.currencyCode }
                    .firstOrNull()
                
                // The price is the lowest grandTotalPerNight over every room of every category.
                // The currency comes from the first room that has one, which need not be the
                // cheapest room. Rooms at 120.0 and 95.5 with no codes give "USD 95.50". With no
                // prices, tvPrice keeps its previous text.
                if (lowestPrice != null) {
                    binding.tvPrice.text = formatPrice(lowestPrice, currencyCode)
                }
            }

            // Amenities - pass categories directly
            allAmenityCategories = hotelData.popularAmenities ?: emptyList()
            // Filter out the "Amenities" category
            val filteredCategories = allAmenityCategories.filter { it.categoryName != "Amenities" }
            // Only a category named exactly "Amenities" is dropped from the row.
            amenityCategoryAdapter.submitList(filteredCategories)

            // Images - update adapter with new list
            hotelImageAdapter.setData(hotelData.images ?: emptyList())
            // The label is reset to "1/n" because new data does not necessarily trigger
            // onPageSelected.
            updateImageCounter(0)

            // Map coordinates and marker
            hotelLatitude = hotelData.address.latitude?.toString()
            // Null coordinates stay null, which hides the map section below.
            hotelLongitude = hotelData.address.longitude?.toString()
            
            // Show map view only if lat/lng available, otherwise hide it
            if (hotelLatitude != null && hotelLongitude != null) {
                binding.tvShowOnMap.visibility = View.VISIBLE
                binding.hotelMapContainer.visibility = View.VISIBLE
                // If the map is not ready yet this returns early, and onMapReady draws the marker
                // later.
                updateMapMarker()
            } else {
                binding.tvShowOnMap.visibility = View.GONE
                binding.hotelMapContainer.visibility = View.GONE
            }

            // Policies
            val policies = hotelData.policies
            // Null and empty lists both hide the policies WebView.
            if (!policies.isNullOrEmpty()) {
                binding.wvPolicies.visibility = View.VISIBLE
                val formattedHtml = formatPoliciesHtml(policies)
                loadHtmlToWebView(binding.wvPolicies, formattedHtml)
            } else {
                binding.wvPolicies.visibility = View.GONE
            }
        }

        // Observe loading state
        hotelViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                // Any reload brings the shimmer back and hides the scroll content.
                showShimmer()
            } else {
                // If not loading and data is null, show no data state
                if (hotelViewModel.rooms.value == null) {
                    // Shows the no-data panel only when loading ends with no rooms value.
                    // Rendering real data is left to the rooms observer.
                    showNoDataState()
                }
            }
        }
    }

    /**
     * Joins the non-empty parts in city then country order: "Paris" and "France" give "Paris,
     * France", and both missing give "".
     */
    private fun formatAddress(address: Address): String {
        val parts = mutableListOf<String>()

        if (!address.city.isNullOrEmpty()) {
            parts.add(address.city)
        }
        if (!address.country.isNullOrEmpty()) {
            parts.add(address.country)
        }

        return parts.joinToString(", ")
    }

    private fun formatPrice(price: Double, currencyCode: String?): String {
        // "USD" is used when no room supplied a currency code.
        val currency = currencyCode ?: "USD"
        // Locale.US fixes comma grouping and a dot decimal with exactly two decimals, so 1234.5
        // becomes "1,234.50".
        val formatter = NumberFormat.getNumberInstance(Locale.US).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }
        return "$currency ${formatter.format(price)}"
    }

    private fun formatPoliciesHtml(policies: List<Policy>): String {
        val htmlBuilder = StringBuilder()

        // Entries with a blank key or value are skipped. Each value is appended as raw HTML right
        // after its bold heading.
        policies.forEach { policy ->
            val key = policy.key?.trim()
            val value = policy.value.trim()

            if (!key.isNullOrEmpty() && value.isNotEmpty()) {
                // Add policy key as bold heading
                htmlBuilder.append("<p style='font-weight: bold; font-size: 14sp; margin-top: 12px; margin-bottom: 4px;'>")
                htmlBuilder.append(formatPolicyKeyToReadable(key))
                htmlBuilder.append("</p>")
                // Add policy value as HTML
                htmlBuilder.append(value)
            }
        }

        // Returns "" when every policy was skipped.
        return htmlBuilder.toString().trim()
    }

    /**
     * Only a lowercase letter followed by an uppercase letter is split, so "checkInTime" becomes
     * "check In Time". Capitalisation is otherwise left unchanged.
     */
    private fun formatPolicyKeyToReadable(key: String): String {
        // Split camelCase into words: "extraBed" -> "extra Bed"
        return key.replace(Regex("([a-z])([A-Z])"), "$1 $2")
    }

    private fun loadHtmlToWebView(webView: WebView, htmlContent: String?) {
        // Clear cache
        webView.clearCache(true)
        
        // JavaScript must be on for the onload image-sizing script to run. File access settings
        // are all off.
        webView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
        }
        
        // The script caps every img at the WebView width with auto height, so wide images scale
        // down instead of scrolling sideways.
        val webData = "<html><body>" +
                "<script type='text/javascript'> " +
                "window.onload = function(){" +
                "var \$img = document.getElementsByTagName('img');" +
                "for(var p in  \$img){" +
                "\$img[p].style.maxWidth = '100%'; " +
                "\$img[p].style.height ='auto'" +
                "}}" +
                "</script>" +
                "$htmlContent</body></html>"
        // With a null base URL, relative links in the HTML have no page to resolve against.
        webView.loadDataWithBaseURL(null, webData, "text/html", "UTF-8", null)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            binding.btnViewRooms.id -> {
                if (Utils.isFastDoubleClick()) {
                    return
                }
                listener.navigateToRoomDetails()
            }

            binding.btnBack.id,
            binding.btnBackError.id -> {
                // Goes through the dispatcher, so the callback from setupBackPressHandler pops the
                // back stack.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            binding.tvViewMore.id -> {
                isDescriptionExpanded = !isDescriptionExpanded
                if (isDescriptionExpanded) {
                    // Expand to show all content
                    binding.wvAboutDescription.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.tvViewMore.text = getString(R.string.view_less)
                    binding.viewGradientOverlay.visibility = View.GONE
                } else {
                    // Collapse back to the preview height
                    binding.wvAboutDescription.layoutParams.height = 200
                    binding.tvViewMore.text = getString(R.string.view_more)
                    binding.viewGradientOverlay.visibility = View.VISIBLE

                }
                // Changing layoutParams.height in place does not trigger a layout pass, so it is
                // requested explicitly.
                binding.wvAboutDescription.requestLayout()
            }

            binding.tvShowOnMap.id,
            binding.hotelMapContainer.id -> {
                if (Utils.isFastDoubleClick()) return
                navigateToMapView()
            }

            binding.tvAllAmenities.id -> {
                if (Utils.isFastDoubleClick()) return
                showAllAmenitiesBottomSheet()
            }
        }
    }

    private fun showAllAmenitiesBottomSheet() {
        // Returns silently when the hotel had no amenity categories. The sheet gets no arguments
        // and is hosted by the child fragment manager.
        if (allAmenityCategories.isEmpty()) return
        val bottomSheet = AllAmenitiesBottomSheet.newInstance()
        bottomSheet.show(childFragmentManager, "AllAmenitiesBottomSheet")
    }

    private fun navigateToMapView() {
        // Returns without navigating if there is no rooms data or either coordinate is null.
        val hotelData = hotelViewModel.rooms.value ?: return
        val latitude = hotelData.address.latitude ?: return
        val longitude = hotelData.address.longitude ?: return
        val hotelName = hotelData.hotelName
        
        // Create a single marker for this hotel
        val marker = HotelMapMarker(
            LatLng(latitude, longitude),
            0.0,
            "",
            hotelName,
            "",
            0.0,
            0,
            null,
            "",
            false
        )
        
        // Set single hotel mode and markers
        hotelViewModel.setSingleHotelMapMode(true, hotelName)
        // Both values go on the shared view model before navigation, so the map screen finds them
        // when it opens.
        hotelViewModel.setHotelMapMarkers(listOf(marker))
        
        // Navigate to MapView
        listener.navigateToMapView()
    }

    // OnMapReadyCallback implementation
    override fun onMapReady(map: GoogleMap) {
        // Stored so that later rooms updates can redraw the marker.
        googleMap = map
        updateMapMarker()
    }

    private fun updateMapMarker() {
        // Each guard returns early: no map, missing coordinates, or strings that do not parse as
        // doubles.
        val map = googleMap ?: return
        val latStr = hotelLatitude ?: return
        val lngStr = hotelLongitude ?: return
        val lat = latStr.toDoubleOrNull() ?: return
        val lng = lngStr.toDoubleOrNull() ?: return

        // Clearing first leaves exactly one marker even when this runs once from onMapReady and
        // again from the rooms observer.
        map.clear()

        val hotelLocation = LatLng(lat, lng)
        
        // Get the location drawable and convert to bitmap
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_location)
        val bitmapDescriptor = drawable?.let {
            // The bitmap takes the drawable's intrinsic size, and the drawable is stretched to
            // fill it.
            val bitmap = Bitmap.createBitmap(
                it.intrinsicWidth,
                it.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            it.setBounds(0, 0, canvas.width, canvas.height)
            it.draw(canvas)
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }

        map.addMarker(
            MarkerOptions()
                .position(hotelLocation)
                .apply {
                    // Falls back to the default marker icon when the drawable cannot be loaded.
                    bitmapDescriptor?.let { icon(it) }
                }
        )

        // Move camera to hotel location
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(hotelLocation, 15f))
    }
}
