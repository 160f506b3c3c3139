/*
 * Shows one shop's details, its opening times and a map with a line from the device's fused
 * location to the shop, using the ShopViewModel held by the host activity. Shop data is read in
 * onCreate and bound in onViewCreated, which also starts a Play services location client whose
 * updates arrive in onLocationChanged and are kept as fusedLatitude and fusedLongitude. Once the
 * map is ready, fine location is granted and a fix exists, the camera goes to the shop and
 * drawPolyline joins the fused point to it. Camera idle positions go to FetchAddressIntentService,
 * and the answer returns through AddressResultReceiver into addressSelected. MapView lifecycle
 * calls are forwarded by hand, and the location client is disconnected in onDestroy.
 */
package com.pribeza.menumodule.views.shop

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.pribeza.menumodule.FetchAddressIntentService
import com.pribeza.menumodule.R
import com.pribeza.menumodule.databinding.FragmentMenuViewShopBinding
import com.pribeza.menumodule.utill.Utils
import com.pribeza.menumodule.utill.mapUtils

/**
 * Serves as its own click listener for the four tappable views and as the LocationListener passed
 * to registerRequestUpdate, so each fix lands in onLocationChanged.
 */
class ViewShopFragment : Fragment(), View.OnClickListener, LocationListener {

    private lateinit var binding: FragmentMenuViewShopBinding
    private var rootView: View? = null
    private lateinit var shopViewModel: ShopViewModel
    /**
     * Fallback for the open-times toggle, read only while clickedLivedata has no value yet.
     */
    private var openTimesClicked: Boolean = false
    /**
     * Keeps the latest rating sheet so showRatingBottomSheet can dismiss it before building
     * another.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var openTimesAdapter: OpenTimesAdapter? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Set by getMyLocation from the fused coordinates; while it is null, each onLocationChanged
     * retries moveCameraToShopLocation.
     */
    private var location: Location? = null
    /**
     * Camera centre at the last idle, sent out for address lookup.
     */
    private var currentLocation: Location? = null
    /**
     * Point of the last long press on the map.
     */
    private var selectedLocation: Location? = null
    private var mLocationRequest: LocationRequest? = null
    private var locationManager: LocationManager? = null
    /**
     * Null until getMapAsync delivers the map; the camera methods check it before use.
     */
    private var gMap: GoogleMap? = null
    private val permissionRequestCode = 200

    /**
     * Holds only the newest line drawn; earlier lines stay on the map until gMap.clear().
     */
    private var polyline: Polyline? = null
    private var shopId: Int? = null
    /**
     * drawPolyline and moveCameraToShopLocation unwrap the shop coordinates with !!, so
     * shopDetails must carry both latitude and longitude.
     */
    private var shopLatitude: Double? = null
    private var restaurantName: String? = null
    private var shopLongitude: Double? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope means this fragment shares one ShopViewModel instance with anything else
        // that uses the same activity as owner.
        shopViewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner)[ShopViewModel::class.java]
        // Each of these stays null when shopDetails is null.
        shopId = shopViewModel.shopDetails?.shopId
        shopLongitude = shopViewModel.shopDetails?.longitude
        shopLatitude = shopViewModel.shopDetails?.latitude
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMenuViewShopBinding.inflate(inflater, container, false)
        // Fetched here because the copy branch of onClick unwraps clipboardManager with !!.
        clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUIs must come first: it creates the adapter that setShopDetails fills with opening
        // times.
        initUIs()
        setShopDetails()

        // Handler() binds to the current thread's looper, the main thread here, so address results
        // are handled on the UI thread.
        addressHandler = Handler()
        mResultReceiver = AddressResultReceiver(addressHandler)

        // Location work starts only when Play services are usable; otherwise checkPlayServices has
        // already told the user.
        if (checkPlayServices()) {
            startFusedLocation()
            registerRequestUpdate(this)
        }

        init(savedInstanceState)
        initGoogleMap()
    }

    private fun initUIs() {
        binding.clHighestRated.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.clOpenTimes.setOnClickListener(this)
        binding.ivCopyImage.setOnClickListener(this)
        // Creates openTimesAdapter before setShopDetails unwraps it.
        initRecyclerView()
        initObservers()
    }

    private fun initRecyclerView() {
        openTimesAdapter = OpenTimesAdapter()
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvOpenTimes.layoutManager = layoutManager
        binding.rvOpenTimes.adapter = openTimesAdapter
    }

    private fun initObservers() {
        // Bound to viewLifecycleOwner so the observer ends with the view; true means expanded,
        // showing the collapse icon and the list and hiding the down arrow.
        shopViewModel.clickedLivedata.observe(viewLifecycleOwner) {
            binding.ivCollapseTime.visibility = if (it) View.VISIBLE else View.GONE
            binding.ivArrowDownImage.visibility = if (it) View.GONE else View.VISIBLE
            binding.rvOpenTimes.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun onClick(view: View) {
        when {
            view.id == R.id.iv_back -> {
                // The null check keeps requireActivity from throwing when the fragment is
                // detached.
                if (activity != null) {
                    requireActivity().onBackPressed()
                }
            }

            view.id == R.id.cl_highest_rated -> {
                showRatingBottomSheet()
            }

            view.id == R.id.cl_open_times -> {
                // Flips the last posted value. Example: value null and openTimesClicked false
                // gives true, which expands the list; the next tap reads true and posts false.
                openTimesClicked = !(shopViewModel.clickedLivedata.value ?: openTimesClicked)
                shopViewModel.clickedLivedata.value = openTimesClicked
            }

            view.id == R.id.iv_copy_image -> {
                val clip = ClipData.newPlainText("label", binding.tvShopAddress.text.toString())
                clipboardManager!!.setPrimaryClip(clip)
                // S_V2 is API 32; from API 33 the system shows its own copy confirmation, so the
                // toast appears only on older versions.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    Toast.makeText(requireActivity(), getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    private var clipboardManager: ClipboardManager? = null

    private fun showRatingBottomSheet() {
        // Dismiss any previous BottomSheetDialog instances
        if (bottomSheetDialog?.isShowing == true) {
            bottomSheetDialog?.dismiss()
        }

        // Create a new BottomSheetDialog instance with the custom style
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        // The layout must contain button_great, because its listener below is set through !!.
        bottomSheetDialog?.setContentView(R.layout.menu_rating_bottom_sheet_layout)

        // Find the "Button Great" within the bottom sheet view
        val buttonGreat: MaterialCardView? = bottomSheetDialog?.findViewById(R.id.button_great)
        val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = bottomSheetDialog?.behavior
        // Opens the sheet fully instead of at its peek height.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // Show the bottom sheet
        bottomSheetDialog?.show()

        // Set click listener for the "Button Great"
        buttonGreat!!.setOnClickListener {
            bottomSheetDialog?.dismiss()
        }
    }

    private fun setShopDetails() {
        // With null shopDetails, every text view keeps its layout value and the shop coordinates
        // keep what onCreate read.
        shopViewModel.shopDetails?.let {
            binding.tvShopName.text = it.shopName
            binding.tvShopAddress.text = it.shopAddress

            // Example: rating 4.5 and ratingCount 120 give "4.5 (120)".
            val ratingDescription = String.format("%s (%s)", it.rating, it.ratingCount)
            binding.tvRating.text = ratingDescription
            // Types A, B and C become "A | B | C" with no leading separator; when
            // Utils.isListNotNullAndEmpty rejects the list the text stays empty.
            var restaurantTypeDescription = ""
            if (Utils.isListNotNullAndEmpty(it.restaurantTypeList)) {
                var isFirst = true
                it.restaurantTypeList?.forEach { type ->
                    if (!isFirst) restaurantTypeDescription += " | "
                    restaurantTypeDescription += type.typeDescription
                    isFirst = false
                }
            }

            if (Utils.isListNotNullAndEmpty(it.shopTimeDTOList)) {
                // Relies on initRecyclerView having run earlier in initUIs.
                openTimesAdapter!!.setOpenTimeDetailsList(it.shopTimeDTOList)
            }
            binding.tvRestaurantType.text = restaurantTypeDescription
            // Re-reads the coordinates from the same details for drawPolyline, and restaurantName
            // becomes the shop marker title.
            shopLatitude = it.latitude
            shopLongitude = it.longitude
            restaurantName = it.shopName
        }
    }

    /**
     * True only for ConnectionResult.SUCCESS; a recoverable error just shows a toast, while any
     * other error also finishes the host activity.
     */
    private fun checkPlayServices(): Boolean {

        val resultCode: Int = GooglePlayServicesUtil.isGooglePlayServicesAvailable(requireContext())
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.please_download_google_play_services),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.this_device_is_not_supported),
                    Toast.LENGTH_LONG
                ).show()
                requireActivity().finish()
            }
            return false
        }
        return true
    }

    /**
     * Stay 0.0 until the first onLocationChanged; getMyLocation reads a 0.0 latitude as no fix
     * yet.
     */
    private var fusedLatitude: Double = 0.0
    private var fusedLongitude: Double = 0.0
    fun startFusedLocation() {
        // Builds the client once, with callbacks that do nothing, so readiness shows only through
        // isConnected or a failed request; a later call just reconnects the same client.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = GoogleApiClient.Builder(requireContext())
                .addApi(LocationServices.API).addConnectionCallbacks(
                    object : GoogleApiClient.ConnectionCallbacks {

                        override fun onConnected(arg0: Bundle?) {

                        }

                        override fun onConnectionSuspended(arg0: Int) {

                        }
                    }
                ).addOnConnectionFailedListener {

                }.build()
            mGoogleApiClient?.connect()
        } else {
            mGoogleApiClient?.connect()
        }
    }

    fun stopFusedLocation() {
        // Called from onDestroy; the client object itself is kept.
        if (mGoogleApiClient != null) {
            mGoogleApiClient!!.disconnect()
        }
    }

    fun registerRequestUpdate(listener: LocationListener) {

        mLocationRequest = LocationRequest.create().apply {
            // Asks for high-accuracy fixes about every 1000 ms, each delivered to
            // listener.onLocationChanged.
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        mLocationRequest?.interval = 1000

        // The 200 ms delay gives connect() time to finish. Any failure other than
        // SecurityException reconnects if needed and schedules this again, so attempts repeat
        // every 200 ms until the request is accepted. A SecurityException from missing location
        // permission ends the attempts until the grant makes the request again.
        Handler().postDelayed({
            // Ends the retry chain once the fragment is destroyed, after onDestroy has
            // disconnected the client.
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@postDelayed
            try {
                LocationServices.FusedLocationApi.requestLocationUpdates(
                    mGoogleApiClient!!,
                    mLocationRequest!!,
                    listener
                )
            } catch (unlikely: SecurityException) {

                unlikely.printStackTrace()

            } catch (e: Exception) {
                e.printStackTrace()
                if (!isGoogleApiClientConnected()) {
                    mGoogleApiClient!!.connect()
                }
                // Retry until the client is connected
                registerRequestUpdate(listener)
            }
        }, 200)

    }

    fun isGoogleApiClientConnected(): Boolean {
        // False when the client was never built.
        return if (mGoogleApiClient != null) {
            mGoogleApiClient!!.isConnected
        } else {
            false
        }
    }

    /**
     * Written only from onLocationChanged in this class.
     */
    fun setFusedLatitude(lat: Double) {
        fusedLatitude = lat
    }

    fun setFusedLongitude(lon: Double) {
        fusedLongitude = lon
    }

    fun getFusedLatitude(): Double {
        return fusedLatitude
    }

    fun getFusedLongitude(): Double {
        return fusedLongitude
    }

    private fun checkPermission(): Boolean {
        // Only fine location is checked, so a coarse-only grant counts as not granted.
        val result: Int =
            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asked through the fragment, so that its answer reaches onRequestPermissionsResult below.
     */
    private fun requestPermission() {
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), permissionRequestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The update request made before the grant failed for want of it, so it is made again.
        if (requestCode == permissionRequestCode && checkPermission() && mGoogleApiClient != null) registerRequestUpdate(this)
    }

    private fun init(savedInstanceState: Bundle?) {
        // mapView must get onCreate before getMapAsync.
        binding.mapView.onCreate(savedInstanceState)
    }

    private fun initGoogleMap() {
        // The callback runs later, after onViewCreated has returned, once the map is ready.
        binding.mapView.getMapAsync { googleMap ->
            this.gMap = googleMap
            if (checkPermission()) {
                // Set only after checkPermission, because enabling the my-location layer without
                // location permission throws SecurityException.
                gMap?.isMyLocationEnabled = true
                gMap?.uiSettings?.isMyLocationButtonEnabled = false
                gMap?.uiSettings?.isRotateGesturesEnabled = false
                // Moves nothing until a fix exists; onLocationChanged calls it again while
                // location is null.
                moveCameraToShopLocation()
            } else {
                // After a grant, onRequestPermissionsResult re-registers updates, and the first
                // fix then moves the camera.
                requestPermission()
            }

            // On each camera stop its centre is rebuilt into currentLocation and sent for lookup;
            // the !! relies on startFusedLocation having built the client.
            gMap?.setOnCameraIdleListener {
                val target = gMap!!.cameraPosition.target
                currentLocation = Location("Center")
                currentLocation?.latitude = target.latitude
                currentLocation?.longitude = target.longitude
                if (currentLocation != null && mGoogleApiClient!!.isConnected) {
                    startIntentService()
                }
            }

            gMap?.setOnMapLongClickListener {
                val markerOptions = MarkerOptions()
                    .position(LatLng(it.latitude, it.longitude))
                    .title(getString(R.string.location_selected))

                // clear removes every marker and line, including the shop marker and route, before
                // the selection marker goes on; moveCameraToSelectedLocation then draws those two
                // again.
                gMap?.clear()
                gMap?.addMarker(markerOptions)

                selectedLocation = Location("Center")
                selectedLocation?.latitude = it.latitude
                selectedLocation?.longitude = it.longitude

                moveCameraToSelectedLocation(selectedLocation)
            }
        }
    }

    /**
     * Animates rather than jumps, then redraws the line from the fused point to the shop, not to
     * the chosen point.
     */
    fun moveCameraToSelectedLocation(location: Location?) {
        if (gMap != null && location != null) {
            gMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        location.latitude,
                        location.longitude
                    ), mapUtils.MAPZOOMLEVEL
                )
            )
            drawPolyline(fusedLatitude, fusedLongitude)
        }
    }

    protected fun startIntentService() {
        if (activity != null) {
            // The receiver and location travel as extras under these keys; FROMADDRESS tags the
            // request PICKUP, the tag AddressResultReceiver looks for in CALLERADDRESS.
            val intent = Intent(activity, FetchAddressIntentService::class.java)
            intent.putExtra(
                "com.google.android.gms.location.sample.locationaddress.RECEIVER",
                mResultReceiver
            )
            intent.putExtra("FROMADDRESS", "PICKUP")
            intent.putExtra(
                "com.google.android.gms.location.sample.locationaddress.LOCATION_DATA_EXTRA",
                currentLocation
            )
            // Reached only with an attached activity, so requireActivity cannot throw here.
            requireActivity().startService(intent)
        }
    }

    fun moveCameraToShopLocation() {
        // Refreshes location first; with no fix or no permission it is null and nothing below
        // runs.
        getMyLocation()
        if (gMap != null && location != null) {
            // Centres on the shop, not the device, at mapUtils.MAPZOOMLEVEL.
            gMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        shopLatitude!!,
                        shopLongitude!!
                    ),
                    mapUtils.MAPZOOMLEVEL
                )
            )
            drawPolyline(fusedLatitude, fusedLongitude)
        }
    }

    fun getMyLocation() {
        locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (checkPermission()) {
            // Only latitude is tested, so a fix at exactly latitude 0.0 is treated as no fix.
            if (fusedLatitude != 0.0) {
                location = Location("loc")
                location!!.latitude = fusedLatitude
                location!!.longitude = fusedLongitude
            }
        } else {
            // Clearing location makes the next onLocationChanged retry the camera move once
            // permission exists.
            requestPermission()
            location = null
        }
    }

    /**
     * Built with addressHandler, so onReceiveResult runs on the main thread.
     */
    inner class AddressResultReceiver(handler: Handler?) :
        ResultReceiver(handler) {

        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {

            // Any other result code leaves addressSelected unchanged.
            if (resultCode == FetchAddressIntentService.SUCCESS_RESULT) {
                val addressOutput =
                    resultData.getString("com.google.android.gms.location.sample.locationaddress.RESULT_DATA_KEY")
                val locationType = resultData.getString("CALLERADDRESS")

                try {
                    // Kotlin's String?.equals is null-safe, so a missing CALLERADDRESS gives false
                    // instead of throwing.
                    if (locationType.equals("PICKUP")) {
                        if (addressOutput != null) {
                            addressSelected = addressOutput
                        }
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    var bundle: Bundle? = null

    var mResultReceiver: AddressResultReceiver? = null
    var addressHandler: Handler? = null
    /**
     * Empty until the first successful PICKUP lookup; each later one replaces it.
     */
    var addressSelected: String = ""

    companion object {
        @JvmStatic
        fun newInstance() =
            ViewShopFragment()

        const val PARAM_SHOP_ID = "shop_id"
        const val PARAM_SHOP_LATITUDE = "shop_latitude"
        const val PARAM_SHOP_LONGITUDE = "shop_longitude"
        /**
         * Same value as permissionRequestCode used in requestPermission. The request goes through
         * the fragment, so the result reaches its onRequestPermissionsResult.
         */
        const val PERMISSION_REQUEST_CODE = 200
    }

    /**
     * The fused position is always stored, but the camera move runs only while location is null,
     * so after the first usable fix later updates change only the coordinates.
     */
    override fun onLocationChanged(location: Location) {
        setFusedLatitude(location.latitude)
        setFusedLongitude(location.longitude)
        if (this.location == null) {
            moveCameraToShopLocation()
        }
    }

    /**
     * Each call adds a new two-point line and a new shop marker. Example: fused (52.1, 4.3) and
     * shop (52.2, 4.4) give one straight segment, 10 pixels wide, coloured R.color.global_black.
     */
    private fun drawPolyline(fusedLatitude: Double, fusedLongitude: Double) {
        val polylineOptions = PolylineOptions()
        polylineOptions.add(LatLng(fusedLatitude, fusedLongitude))
        // The parameters shadow the fields of the same names; the shop end needs the coordinates
        // that setShopDetails filled.
        polylineOptions.add(LatLng(shopLatitude!!, shopLongitude!!))
        polylineOptions.color(requireActivity().getColor(R.color.global_black))
        polylineOptions.width(10f)
        // The !! holds because both callers check gMap first.
        polyline = gMap!!.addPolyline(polylineOptions)

        val shopMarkerOptions = MarkerOptions()
            .position(LatLng(shopLatitude!!, shopLongitude!!))
            .title(restaurantName)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.restaurant_32))

        // Add the shop marker to the map
        gMap!!.addMarker(shopMarkerOptions)
    }

    override fun onResume() {
        super.onResume()
        // MapView needs the host's lifecycle calls; resume follows super, pause precedes it.
        binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The MapView belongs to the view and is destroyed with it, while the location client
        // lives until onDestroy.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disconnects the client; once the fragment is destroyed, a pending registerRequestUpdate
        // retry returns early.
        stopFusedLocation()
        super.onDestroy()
    }

}
