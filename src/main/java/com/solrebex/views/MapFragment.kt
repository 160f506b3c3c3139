/*
 * Shows the hotels held by the activity-scoped HotelViewModel on a Google map hosted in a child
 * SupportMapFragment, under a header with the destination and a stay summary. Marker data can
 * arrive before or after the map is ready. The observer stores the list and plots it only if a map
 * exists, and onMapReady plots whatever was stored. Each plot rebuilds markerMap, which links map
 * markers back to hotels so that a tap can swap icons, move the camera and fill the details card.
 * The single-hotel mode flag switches icons and header content, and is reset to false on back and
 * when the view is destroyed.
 */
package com.solrebex.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.solrebex.R
import com.solrebex.databinding.FragmentMapBinding
import com.solrebex.dto.HotelMapMarker
import com.solrebex.utils.ImageUtils
import com.solrebex.utils.Utils
import com.solrebex.viewmodel.HotelViewModel
import androidx.lifecycle.ViewModelProvider
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt

class MapFragment : Fragment(), OnMapReadyCallback {

    private lateinit var binding: FragmentMapBinding

    /**
     * Null until onMapReady runs, so the observers check it before plotting.
     */
    private var googleMap: GoogleMap? = null
    private lateinit var hotelViewModel: HotelViewModel

    /**
     * The last tapped marker, whose icon is turned back to unselected on the next tap; plotting
     * resets it because map.clear removes the marker it points to.
     */
    private var selectedMarker: Marker? = null
    /**
     * Keeps the latest list so onMapReady can plot markers that arrived before the map was ready.
     */
    private var hotelMarkers: List<HotelMapMarker> = emptyList()
    /**
     * Maps each marker added in the current plot to its hotel; taps on markers missing from it are
     * ignored.
     */
    private val markerMap = mutableMapOf<Marker, HotelMapMarker>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ACTIVITY-SCOPED ViewModel
        hotelViewModel = ViewModelProvider(requireActivity())[HotelViewModel::class.java]
        Utils.applyStatusBarTopMargin(binding.toolbar)
        // Runs after hotelViewModel is assigned, because both the back callback and the observers
        // read it.
        setupBackPressHandler()
        observeViewModel()

        // Sends back through the same dispatcher, so the enabled callback from
        // setupBackPressHandler also runs, clearing the mode again and popping the back stack.
        binding.backIcon.setOnClickListener {
            hotelViewModel.setSingleHotelMapMode(false)
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Reuses the child map fragment found by tag when the view is recreated, instead of adding
        // a second one; commitNow attaches a new one before getMapAsync is called.
        val mapFragment = childFragmentManager.findFragmentByTag("MAP_FRAGMENT") as? SupportMapFragment
            ?: run {
                val newMapFragment = SupportMapFragment.newInstance()
                childFragmentManager.beginTransaction()
                    .replace(R.id.map_container, newMapFragment, "MAP_FRAGMENT")
                    .commitNow() // Use commitNow to ensure it's available immediately
                newMapFragment
            }
        mapFragment.getMapAsync(this)
    }

    // Updates the header based on the search context and the map mode
    private fun observeViewModel() {
        hotelViewModel.hotelMapMarkers.observe(viewLifecycleOwner) { markers ->
            hotelMarkers = markers
            googleMap?.let { plotHotelMarkers(it, markers) }
        }

        hotelViewModel.searchResult.observe(viewLifecycleOwner) { searchData ->
            // Always update the destination header from the search results
            binding.tvDestination.text = if (!searchData.city.isNullOrBlank()) searchData.city else ""

            // Update the staying summary header
            val totalGuests = (searchData.travelerDetails["ADULT"] ?: 0) + (searchData.travelerDetails["CHILD"] ?: 0)
            val guestsLabel = if (totalGuests == 1) getString(R.string.guest) else getString(R.string.guests)
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
            // Rewrites a yyyy-MM-dd date as day and short month name; text that fails to parse, or
            // parses to null, is shown unchanged.
            val formattedCheckIn = try { inputFormat.parse(searchData.stayDateTimeRange.startDate)?.let { outputFormat.format(it) } ?: searchData.stayDateTimeRange.startDate } catch (e: Exception) { searchData.stayDateTimeRange.startDate }
            val formattedCheckOut = try { inputFormat.parse(searchData.stayDateTimeRange.endDate)?.let { outputFormat.format(it) } ?: searchData.stayDateTimeRange.endDate } catch (e: Exception) { searchData.stayDateTimeRange.endDate }
            // Produces "check-in - check-out · count label" in the default locale.
            val summary = String.format(Locale.getDefault(), "%s - %s \u00b7 %d %s", formattedCheckIn, formattedCheckOut, totalGuests, guestsLabel)
            binding.tvStaySummary.text = summary
        }

        // Manages the visibility of the top summary row based on the map's mode
        hotelViewModel.singleHotelMapMode.observe(viewLifecycleOwner) { isSingleHotelMode ->
            binding.tvStaySummary.visibility = if (isSingleHotelMode == true) View.GONE else View.VISIBLE
        }

        // Observes the title for a single hotel map and shows it only in single hotel mode
        hotelViewModel.singleHotelMapTitle.observe(viewLifecycleOwner) { title ->
            if (hotelViewModel.singleHotelMapMode.value == true && !title.isNullOrBlank()) {
                binding.tvDestination.text = title
            }
        }
    }

    private fun setupBackPressHandler() {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                hotelViewModel.setSingleHotelMapMode(false)
                parentFragmentManager.popBackStack()
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    // Reset the mode when the view is destroyed
    override fun onDestroyView() {
        super.onDestroyView()

        hotelViewModel.setSingleHotelMapMode(false)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Returning true consumes the click, so the map's default marker click behaviour does not
        // run and only onMarkerClicked responds.
        googleMap?.setOnMarkerClickListener { marker ->
            onMarkerClicked(marker)
            true
        }
        if (hotelMarkers.isNotEmpty()) {
            plotHotelMarkers(map, hotelMarkers)
        }
    }

    /**
     * Replaces every marker on the map. One hotel centres the camera on it at zoom 15, several fit
     * all positions with 200 pixels of padding, and an empty list leaves the camera where it is.
     */
    private fun plotHotelMarkers(map: GoogleMap, hotels: List<HotelMapMarker>) {
        map.clear()
        markerMap.clear()
        selectedMarker = null

        // The mode is read once per plot, so a later mode change does not redraw icons until the
        // next plot.
        val isSingleHotelMode = hotelViewModel.singleHotelMapMode.value == true

        for (hotel in hotels) {
            val markerIcon = if (isSingleHotelMode) {
                createLocationMarkerIcon()
            } else {
                createCustomMarkerIcon(hotel, isSelected = false)
            }

            val options = MarkerOptions()
                .position(hotel.latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(markerIcon))

            map.addMarker(options)?.let { marker ->
                markerMap[marker] = hotel
            }
        }

        if (hotels.size == 1) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(hotels[0].latLng, 15f))
        } else if (hotels.isNotEmpty()) {
            val boundsBuilder = LatLngBounds.Builder()
            hotels.forEach { boundsBuilder.include(it.latLng) }
            val bounds = boundsBuilder.build()
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200))
        }
    }

    /**
     * Inflates the marker layout off-screen, measures it unconstrained to get its natural size,
     * lays it out and draws it into a bitmap of that size. The price is rounded and grouped with
     * US separators, so 1234.6 becomes "1,235", shown as "$1,235" for USD and otherwise as the
     * currency code, a space, then the number.
     */
    private fun createCustomMarkerIcon(hotel: HotelMapMarker, isSelected: Boolean): Bitmap {
        val inflater = LayoutInflater.from(requireContext())
        val markerView = inflater.inflate(R.layout.custom_map_marker, null)
        val markerText = markerView.findViewById<TextView>(R.id.tvPrice)

        val priceFormatted = NumberFormat.getNumberInstance(Locale.US).format(hotel.price.roundToInt())
        markerText.text = if (hotel.currencyCode == "USD") "$$priceFormatted" else "${hotel.currencyCode} $priceFormatted"

        // When not selected, the layout's own background and text colours are kept.
        if (isSelected) {
            markerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.theme_color))
            markerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }

        markerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)
        val bitmap = Bitmap.createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        markerView.draw(canvas)
        return bitmap
    }

    private fun createLocationMarkerIcon(): Bitmap {
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_location)

        drawable ?: return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) // Return empty bitmap on failure
        // The bitmap takes the drawable's intrinsic size, and its bounds are set to fill the whole
        // canvas.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    private fun onMarkerClicked(marker: Marker) {
        val hotel = markerMap[marker] ?: return

        // Only the previous marker is redrawn as unselected, so at most one marker shows the
        // selected style at a time. In single-hotel mode a tapped marker changes from the location
        // icon to a price icon.
        selectedMarker?.let { prevMarker -> markerMap[prevMarker]?.let { prevHotel -> prevMarker.setIcon(BitmapDescriptorFactory.fromBitmap(createCustomMarkerIcon(prevHotel, isSelected = false)))}}
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(createCustomMarkerIcon(hotel, isSelected = true)))
        selectedMarker = marker

        googleMap?.let { map ->
            val projection = map.projection
            val screenPos = projection.toScreenLocation(marker.position)
            // Adds one density unit, truncated to whole pixels, to the screen y before converting
            // back to a map position; for example a density of 2.75 gives 2 pixels.
            screenPos.y += resources.displayMetrics.density.toInt() // Offset to show marker higher
            val newTarget = projection.fromScreenLocation(screenPos)
            // The zoom is fixed at 15, whatever the current zoom level is.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(newTarget, 15f))
        }

        displayHotelDetails(hotel)
    }

    private fun displayHotelDetails(hotel: HotelMapMarker) {
        binding.hotelDetailsContainer.root.visibility = View.VISIBLE
        binding.hotelDetailsContainer.tvHotelName.text = hotel.hotelName
        binding.hotelDetailsContainer.tvLocation.text = hotel.address
        // Shown as rating then review count in brackets, for example "4.5 (120)".
        binding.hotelDetailsContainer.tvRating.text = "${hotel.rating} (${hotel.numberOfReviews})"

        val priceFormatted = NumberFormat.getNumberInstance(Locale.US).format(hotel.price.roundToInt())
        // Uses the same rounding and currency rule as the map marker, so the card and the marker
        // label match.
        binding.hotelDetailsContainer.tvHotelPrice.text = if (hotel.currencyCode == "USD") "$$priceFormatted" else "${hotel.currencyCode} $priceFormatted"

        binding.hotelDetailsContainer.rllCancellationAvailable.visibility = if (hotel.cancellationAvailable) View.VISIBLE else View.GONE

        // The image is only loaded when a URL is present.
        hotel.imageUrl?.let { url ->
            ImageUtils.loadImage(url, binding.hotelDetailsContainer.ivHotel)
        }
    }

    companion object {
        fun newInstance(): MapFragment = MapFragment()
    }
}
