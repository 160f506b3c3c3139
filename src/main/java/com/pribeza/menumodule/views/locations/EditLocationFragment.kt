/*
 * Shows an address form beside a map so the user can review, complete and save a delivery address.
 * The form starts from the address held by the activity-scoped AddressViewModel, or else from the
 * one passed in the arguments. onCreate reads the arguments and onCreateView wires the views. It
 * then connects a GoogleApiClient, polls until fused location updates are accepted, creates the
 * MapView and asks for the map. Each fused fix is stored in fusedLatitude/fusedLongitude, and the
 * first usable one places a pin at the argument address. When the camera stops, the map centre
 * goes to FetchAddressIntentService, and AddressResultReceiver collects the answer. Saving builds
 * an Address from the form and either keeps it locally (nearby mode) or sends it through the view
 * model as a new or an updated record; the host activity must implement LocationActionsListener.
 */
package com.pribeza.menumodule.views.locations

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.card.MaterialCardView
import com.pribeza.menumodule.FetchAddressIntentService
import com.pribeza.menumodule.R
import com.pribeza.menumodule.databinding.FragmentMenuEditLocationBinding
import com.pribeza.menumodule.model.data.Address
import com.pribeza.menumodule.model.enums.AddressType
import com.pribeza.menumodule.model.interfaces.StatusCallback
import com.pribeza.menumodule.utill.SpUtil
import com.pribeza.menumodule.utill.Utils
import com.pribeza.menumodule.utill.mapUtils

/**
 * Receives fused fixes as a LocationListener, because registerRequestUpdate(this) registers the
 * fragment itself; the edit-pin and save cards send their clicks to onClick.
 */
class EditLocationFragment : Fragment(), LocationListener, View.OnClickListener {
    private lateinit var binding: FragmentMenuEditLocationBinding
    private var mGoogleApiClient: GoogleApiClient? = null
    private var mLocationRequest: LocationRequest? = null
    var bundle: Bundle? = null
    private var mapView: MapView? = null
    private var gMap: GoogleMap? = null

    /**
     * The same code is checked in onRequestPermissionsResult to tell this fragment's location
     * request apart from any other.
     */
    private val PERMISSION_REQUEST_CODE = 200

    /**
     * Set by a long-press on the map; it is used only to animate the camera there and never
     * reaches the saved address.
     */
    private var selectedLocation: Location? = null
    /**
     * Map centre recorded each time the camera comes to rest; it is the location sent to the
     * reverse-geocoding service.
     */
    private var currentLocation: Location? = null
    /**
     * 0.0 means no fix has arrived yet: getMyLocation builds a location only when fusedLatitude
     * differs from 0.0, so a fix at latitude exactly 0.0 counts as none.
     */
    private var fusedLatitude = 0.0
    private var fusedLongitude = 0.0
    /**
     * Built in onCreate from the argument address's latitude and longitude strings; this, not the
     * fused fix, is where moveCameraToMyLocation points the camera and drops the pin.
     */
    private var latLong: LatLng? = null

    private var locationManager: LocationManager? = null

    /**
     * Passed inside the service intent so that FetchAddressIntentService can send its result back
     * to this fragment.
     */
    private var mResultReceiver: AddressResultReceiver? = null
    /**
     * Written by AddressResultReceiver only when the result carries the PICKUP caller tag.
     */
    var addressSelected: String? = null
    private var addressHandler: Handler? = null

    /**
     * Stays null until getMyLocation sees a fix; while it is null every fused update retries
     * moveCameraToMyLocation, and once it is set those retries stop.
     */
    private var location: Location? = null

    /**
     * Address from the arguments; its userAddressId chooses between save and update, and it
     * supplies the coordinates that updateAddress uses.
     */
    private var selectedAddress: Address? = null
    /**
     * When true, saving stores the address in SpUtil and goes back without calling the view model.
     */
    private var isNearByAddress = false
    /**
     * Address shown in the form and handed on by the edit-pin card; the view model's selection
     * takes precedence over the argument.
     */
    private var address: Address? = null
    private var locationActionListener: LocationActionsListener? = null

    private lateinit var addressViewModel: AddressViewModel
    /**
     * Holds the one highlighted delivery card, so that the next selection can reset it first.
     */
    private var selectedDeliveryOption: MaterialCardView? = null
    /**
     * One-element array used as a mutable flag that the click and dismiss lambdas share; it drives
     * the up/down arrow icon.
     */
    private val isDropdownOpen = booleanArrayOf(false)
    private lateinit var locationIcon: ImageView
    private lateinit var meetAtDoorText: TextView
    private lateinit var bellRing: ImageView
    private lateinit var ringBellText: TextView
    private lateinit var leaveDoor: ImageView
    private lateinit var leaveAtDoorText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the defaults stay: not nearby, no selected address and a null latLong.
        arguments?.let {
            isNearByAddress = it.getBoolean(IS_NEARBY_LOCATION)
            selectedAddress = it.getParcelable(ADDRESS)
            // latLong is built whenever arguments exist, even if the parcelable address is
            // missing.
            latLong = LatLng(
                Utils.parseDouble(selectedAddress?.latitude),
                Utils.parseDouble(selectedAddress?.longitude)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentMenuEditLocationBinding.inflate(inflater, container, false)

        // Scoped to the activity, so the selected address and address type are shared with other
        // fragments of the same activity; initViews reads it, so this must come first.
        this.addressViewModel = ViewModelProvider(this.requireActivity())[AddressViewModel::class.java]

        initViews()
        // Handler() binds to the current thread's looper, which is the main thread here, so
        // receiver callbacks arrive on the UI thread.
        addressHandler = Handler()
        mResultReceiver = AddressResultReceiver(addressHandler)
        // Without Play services no client is built and no location updates are requested.
        if (checkPlayServices()) {
            startFusedLocation()
            registerRequestUpdate(this)
        }
        // mapView must be assigned and created before initGoogleMap dereferences it with !!.
        init(savedInstanceState)
        initGoogleMap()
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is LocationActionsListener) {
            Log.e(TAG, "LocationActionsListener is not implemented")
            throw RuntimeException("LocationActionsListener is not implemented")
        }
        this.locationActionListener = context
    }

    /**
     * Forwards the saved state to the MapView's onCreate, which has to run before getMapAsync or
     * the other lifecycle calls forwarded below.
     */
    fun init(savedInstanceState: Bundle?) {
        mapView = binding.mapView
        mapView?.onCreate(savedInstanceState)
    }

    /**
     * Polls rather than waits for a connection callback: the request is posted 200 ms later, and
     * any failure other than SecurityException reconnects the client if needed and schedules
     * another try 200 ms on. A missing permission ends the retries until the grant asks again.
     */
    fun registerRequestUpdate(listener: LocationListener?) {
        // Asks for high-accuracy fixes at roughly one-second intervals.
        mLocationRequest = LocationRequest.create()
        mLocationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mLocationRequest?.interval = 1000
        val handler = Handler()
        handler.postDelayed({
            // Stops the retry loop once the fragment is no longer attached, because the posted
            // runnable would otherwise keep rescheduling itself.
            if (!isAdded) return@postDelayed
            try {
                LocationServices.FusedLocationApi.requestLocationUpdates(
                    mGoogleApiClient!!, mLocationRequest!!, listener!!
                )
            } catch (ex: SecurityException) {
                ex.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Reconnects only when the client is not connected; a failure while connected just
                // schedules another try.
                if (!isGoogleApiClientConnected()) {
                    mGoogleApiClient!!.connect()
                }
                registerRequestUpdate(listener)
            }
        }, 200)
    }

    /**
     * Returns true only on SUCCESS. A recoverable error shows a download hint, any other error
     * ends the host activity, and both return false.
     */
    private fun checkPlayServices(): Boolean {
        val resultCode =
            GooglePlayServicesUtil.isGooglePlayServicesAvailable(requireActivity())
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                Toast.makeText(
                    requireActivity(),
                    this.getString(R.string.please_download_google_play_services),
                    Toast.LENGTH_LONG
                )
                    .show()
            } else {
                Toast.makeText(
                    requireActivity(),
                    this.getString(R.string.this_device_is_not_supported),
                    Toast.LENGTH_LONG
                ).show()
                requireActivity().finish()
            }
            return false
        }
        return true
    }

    /**
     * The client is built only once and reconnected on later calls. Its callbacks are empty, so
     * the connection state is seen only by polling in registerRequestUpdate and in the camera-idle
     * listener.
     */
    fun startFusedLocation() {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = GoogleApiClient.Builder(requireActivity()).addApi(LocationServices.API)
                .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                    override fun onConnected(bundle: Bundle?) {}
                    override fun onConnectionSuspended(i: Int) {}
                })
                .addOnConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener { })
                .build()
            mGoogleApiClient?.connect()
        } else {
            mGoogleApiClient?.connect()
        }
    }

    /**
     * Called from onDestroy, so the client outlives a view that is recreated; startFusedLocation
     * then reconnects the same instance.
     */
    fun stopFusedLocation() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient!!.disconnect()
        }
    }

    private fun initViews() {
        // The view model's selected address wins whenever it is set; otherwise the argument
        // address fills the form.
        address = if (addressViewModel.selectedAddress != null) {
            addressViewModel.selectedAddress
        } else {
            selectedAddress
        }

        locationIcon = binding.ivMeetAtDoor
        meetAtDoorText = binding.tvMeetAtDoor
        bellRing = binding.ivRingBell
        ringBellText = binding.tvRingBell
        leaveDoor = binding.ivLeaveAtDoor
        leaveAtDoorText = binding.tvLeaveAtDoor

        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // These three cards get their own lambdas, so clicks on them are handled here and do not
        // reach onClick.
        binding.cvMeetAtDoor.setOnClickListener {
            selectDeliveryOption(binding.cvMeetAtDoor)
        }

        binding.cvRingBell.setOnClickListener {
            selectDeliveryOption(binding.cvRingBell)
        }

        binding.cvLeaveAtDoor.setOnClickListener {
            selectDeliveryOption(binding.cvLeaveAtDoor)
        }

        // Edit-pin and save are sent to onClick, which tells them apart by view id.
        binding.cvEditPin.setOnClickListener(this)
        binding.cvSave.setOnClickListener(this)

        // A null address leaves the title and every field empty.
        binding.tvAddress.text = address?.address
        binding.etBuildingNameOne.setText(address?.buildingName)
        binding.etStreetNumber.setText(address?.streetNumber)
        binding.etPostalCode.setText(address?.postalCode)
        binding.etSpecialMessage.setText(address?.specialMessage)
        initAddressTypeDropdown()
    }

    /**
     * Resets the previous card before highlighting the new one. Tapping the card that is already
     * selected resets it and then highlights it again, so it stays selected.
     */
    private fun selectDeliveryOption(selectedCard: MaterialCardView) {
        // Reset the previously selected card, if any
        selectedDeliveryOption?.let {
            resetCardView(it)
        }

        // Set the currently selected card
        selectedDeliveryOption = selectedCard

        // Highlight the selected card
        highlightCardView(selectedCard)
    }

    /**
     * Undoes highlightCardView: stroke and background go back to text_field_color, and the icon
     * and label of the matching card go back to global_black.
     */
    private fun resetCardView(cardView: MaterialCardView) {
        // Reset to default colors
        cardView.strokeColor = resources.getColor(R.color.text_field_color)
        // The background is reset only for the three delivery cards; any other card gets only its
        // stroke reset.
        if (cardView.id == R.id.cv_meet_at_door || cardView.id == R.id.cv_ring_bell || cardView.id == R.id.cv_leave_at_door) {
            cardView.setCardBackgroundColor(resources.getColor(R.color.text_field_color))
        }

        if (cardView.id == R.id.cv_meet_at_door) {
            // Set the icon tint using a ColorStateList
            locationIcon.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.global_black
                    )
                )
            meetAtDoorText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.global_black
                )
            )
        } else if (cardView.id == R.id.cv_ring_bell) {
            // Set the icon tint using a ColorStateList
            bellRing.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.global_black
                    )
                )
            ringBellText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.global_black
                )
            )
        } else if (cardView.id == R.id.cv_leave_at_door) {
            // Set the icon tint using a ColorStateList
            leaveDoor.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.global_black
                    )
                )
            leaveAtDoorText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.global_black
                )
            )
        }
    }

    /**
     * Only fine location is checked and requested in this fragment; coarse location is not
     * considered.
     */
    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asked through the fragment, so that its answer reaches onRequestPermissionsResult below.
     */
    private fun requestPermission() {
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), PERMISSION_REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The update request made before the grant failed for want of it, so it is made again.
        if (requestCode == PERMISSION_REQUEST_CODE && checkPermission() && mGoogleApiClient != null) registerRequestUpdate(this)
    }

    /**
     * Everything below runs in the map-ready callback, so gMap stays null and the camera helpers
     * do nothing until the map is ready.
     */
    private fun initGoogleMap() {
        // mapView was already created in init; onResume resumes it.
        mapView!!.getMapAsync { map ->
            gMap = map
            // Scroll gestures are off, so the user cannot drag the map; the camera moves through
            // the code's own moveCamera and animateCamera calls.
            map?.uiSettings?.isScrollGesturesEnabled = false
            // With permission, the my-location layer is shown without its button and rotation is
            // disabled before the first camera move; without it, the permission is requested and
            // those settings are left as they are.
            if (checkPermission()) {
                gMap?.isMyLocationEnabled = true
                gMap?.uiSettings?.isMyLocationButtonEnabled = false
                gMap?.uiSettings?.isRotateGesturesEnabled = false
                moveCameraToMyLocation()
            } else {
                requestPermission()
            }

            // When the camera comes to rest, its target becomes currentLocation and is sent for
            // reverse geocoding, but only while the client is connected.
            gMap?.setOnCameraIdleListener {
                val position = gMap?.cameraPosition
                val centerLatLng = position?.target
                currentLocation = Location("Center").apply {
                    latitude = centerLatLng?.latitude!!
                    longitude = centerLatLng.longitude
                }
                if (currentLocation != null && mGoogleApiClient!!.isConnected) {
                    startIntentService()
                }
            }
            gMap?.setOnCameraMoveStartedListener {}
            // A long-press clears the map, which also removes the pin placed by
            // moveCameraToMyLocation, then animates the camera to the pressed point.
            gMap?.setOnMapLongClickListener { latLng ->
                MarkerOptions().position(
                    LatLng(
                        latLng.latitude,
                        latLng.longitude
                    )
                ).title(this.getString(R.string.location_selected))
                gMap?.clear()
                selectedLocation = Location("Center")
                selectedLocation!!.latitude = latLng.latitude
                selectedLocation!!.longitude = latLng.longitude
                moveCameraToSelectedLocation(selectedLocation)
            }
        }
    }

    /**
     * The fix only decides whether to act; the camera centres on latLong from the argument address
     * at MAPZOOMLEVEL, and a pin titled with that address's title is added there.
     */
    fun moveCameraToMyLocation() {
        getMyLocation()
        if (gMap != null && location != null) {
            gMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLong!!,
                    mapUtils.MAPZOOMLEVEL
                )
            )
            gMap!!.addMarker(
                MarkerOptions().position(latLong!!).title(selectedAddress?.addressTitle)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_32))
            )
        }
    }

    /**
     * Turns the stored fused coordinates into location. Before any update fusedLatitude is 0.0 and
     * location keeps its old value (null at first); after a fix at latitude 48.2 it becomes a
     * Location at that point. Without permission, the permission is requested and location is
     * cleared.
     */
    fun getMyLocation() {
        locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val hasGps = checkPermission()
        if (hasGps) {
            if (fusedLatitude != 0.0) {
                location = Location("loc")
                location!!.latitude = fusedLatitude
                location?.longitude = fusedLongitude
            }
        } else {
            requestPermission()
            location = null
        }
    }

    /**
     * Animates rather than jumps; a null location or a map that is not ready yet leaves the camera
     * where it is.
     */
    fun moveCameraToSelectedLocation(locationss: Location?) {
        if (gMap != null && locationss != null) {
            gMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(locationss.latitude, locationss.longitude),
                    mapUtils.MAPZOOMLEVEL
                )
            )
        }
    }

    /**
     * Fills the address-type dropdown with three options. Showing Home as the default text does
     * not write to the view model; only a tap on an item sets selectedAddressType.
     */
    private fun initAddressTypeDropdown() {
        val addressTypes = arrayOf(
            this.getString(R.string.home),
            this.getString(R.string.office),
            this.getString(R.string.other)
        )


        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            addressTypes
        )
        binding.filledExposedDropdown.setAdapter(adapter)

        // Set the default selected option
        binding.filledExposedDropdown.setText(addressTypes[0], false) // Set the default option

        // Handle dropdown item selection
        binding.filledExposedDropdown.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                val selectedItem = parent.getItemAtPosition(position) as String
                // Handle the selected address type here
                when (selectedItem) {
                    this.getString(R.string.home) -> {
                        addressViewModel.setSelectedAddressType(AddressType.HOME)
                    }

                    this.getString(R.string.office) -> {
                        addressViewModel.setSelectedAddressType(AddressType.OFFICE)
                    }

                    this.getString(R.string.other) -> {
                        addressViewModel.setSelectedAddressType(AddressType.OTHER)
                    }
                }
            }

        // Toggle the dropdown icon and state when clicked
        binding.filledExposedDropdown.setOnClickListener {
            // Each tap flips the flag, because the dropdown opens on one tap and closes on the
            // next.
            isDropdownOpen[0] = !isDropdownOpen[0]
            // Update icon based on dropdown state
            updateDropdownIcon()
        }

        // Reset the dropdown state and icon when dismissed
        binding.filledExposedDropdown.setOnDismissListener {
            // Closing the list by any means, including choosing an item, resets the flag so the
            // arrow points down again.
            isDropdownOpen[0] = false
            updateDropdownIcon()
        }
    }

    private fun updateDropdownIcon() {
        val drawableRes =
            if (isDropdownOpen[0]) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
        binding.tilSelectAddressType.endIconDrawable = ContextCompat.getDrawable(
            requireContext(),
            drawableRes
        )
    }


    /**
     * Sends currentLocation to FetchAddressIntentService along with the receiver; the PICKUP tag
     * is the value the receiver later compares CALLERADDRESS against.
     */
    private fun startIntentService() {
        val intent = Intent(
            requireActivity(),
            FetchAddressIntentService::class.java
        )
        intent.putExtra(
            "com.google.android.gms.location.sample.locationaddress.RECEIVER",
            mResultReceiver
        )
        intent.putExtra("FROMADDRESS", "PICKUP")
        intent.putExtra(
            "com.google.android.gms.location.sample.locationaddress.LOCATION_DATA_EXTRA",
            currentLocation
        )
        // Started through the activity, so the request is still valid if the fragment's view goes
        // away before the result comes back.
        requireActivity().startService(intent)
    }


    /**
     * Results are delivered on addressHandler, so addressSelected is written on the main thread.
     */
    inner class AddressResultReceiver(handler: Handler?) :
        ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            // Results other than SUCCESS_RESULT are ignored, which leaves addressSelected
            // unchanged.
            if (resultCode == FetchAddressIntentService.SUCCESS_RESULT) {
                val address =
                    resultData.getString("com.google.android.gms.location.sample.locationaddress.RESULT_DATA_KEY")
                val strCaller = resultData.getString("CALLERADDRESS")
                try {
                    if (strCaller == "PICKUP") {
                        addressSelected = address
                    }
                } catch (ex: Exception) {
                }
            }
        }
    }


    /**
     * Marks a card as selected with a button_color stroke, the selected background and
     * button_color for the matching icon and label; resetCardView reverses it.
     */
    private fun highlightCardView(cardView: MaterialCardView) {
        // Set the selected appearance for the CardView
        cardView.strokeColor = resources.getColor(R.color.button_color)
        cardView.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.selected_cardview_bg
            )
        )

        // Change icon and text color based on the selected CardView
        if (cardView.id == R.id.cv_meet_at_door) {
            locationIcon.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.button_color
                    )
                )
            meetAtDoorText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.button_color
                )
            )
        } else if (cardView.id == R.id.cv_ring_bell) {
            bellRing.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.button_color
                    )
                )
            ringBellText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.button_color
                )
            )
        } else if (cardView.id == R.id.cv_leave_at_door) {
            leaveDoor.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.button_color
                    )
                )
            leaveAtDoorText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.button_color
                )
            )
        }
    }


    /**
     * Coordinates, address text and title come from the address shown in the form, not from the
     * map centre or a long-press. The !! on latitude and longitude throws if that address carries
     * none. An empty userAddressId marks the record as new.
     */
    private fun saveAddress() {
        val latitude = this.address?.latitude
        val longitude = this.address?.longitude
        val address = this.address?.address
        val addressTitle = this.address?.addressTitle
        // The type comes from the view model, so it reflects the last dropdown item chosen in this
        // activity, not the default text shown.
        val addressType = addressViewModel.selectedAddressType.type
        val buildingName = binding.etBuildingNameOne.text.toString()
        val postalCode = binding.etPostalCode.text.toString()
        val specialMessage = binding.etSpecialMessage.text.toString()
        val streetNumber = binding.etStreetNumber.text.toString()
        // Every saved address is marked as the default address.
        val addressDetails = Address(
            address = address,
            addressTitle = addressTitle,
            addressTypeId = addressType,
            buildingName = buildingName,
            isDefaultAddress = true,
            latitude = latitude!!,
            longitude = longitude!!,
            postalCode = postalCode,
            specialMessage = specialMessage,
            streetNumber = streetNumber,
            userAddressId = ""
        )

        // Nearby mode keeps the address under "nearby_address" and returns at once, with no server
        // call and no progress indicator.
        if (isNearByAddress) {
            SpUtil.putAddress("nearby_address", addressDetails)
            requireActivity().onBackPressed()
        } else {

            // The progress indicator stays up until one of the two callbacks hides it.
            locationActionListener?.startProgressIndicator()
            addressViewModel.saveAddress(addressDetails, object : StatusCallback<String?> {
                override fun onSuccess(status: String?) {
                    locationActionListener?.stopProgressIndicator()
                    // Only a successful save also stores the address under "selected_address"
                    // before going back.
                    SpUtil.putAddress("selected_address", addressDetails)
                    requireActivity().onBackPressed()
                }

                // error is a string resource id, resolved against the activity for the toast.
                override fun onError(error: Int) {
                    locationActionListener?.stopProgressIndicator()
                    Toast.makeText(
                        requireActivity(),
                        requireActivity().getString(error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        }
    }


    /**
     * Keeps the existing userAddressId so the server updates that record. Coordinates come only
     * from selectedAddress.
     */
    private fun updateAddress() {
        val latitude = selectedAddress?.latitude
        val longitude = selectedAddress?.longitude
        val address = selectedAddress?.address
        val addressTitle = selectedAddress?.addressTitle
        val addressType = addressViewModel.selectedAddressType.type
        val buildingName = binding.etBuildingNameOne.text.toString()
        val postalCode = binding.etPostalCode.text.toString()
        val specialMessage = binding.etSpecialMessage.text.toString()
        val streetNumber = binding.etStreetNumber.text.toString()
        // Keeping this id is what makes the request update the existing record rather than create
        // a new one.
        val userAddressId = selectedAddress?.userAddressId
        val addressDetails = Address(
            address = address,
            addressTitle = addressTitle,
            addressTypeId = addressType,
            buildingName = buildingName,
            isDefaultAddress = true,
            latitude = latitude!!,
            longitude = longitude!!,
            postalCode = postalCode,
            specialMessage = specialMessage,
            streetNumber = streetNumber,
            userAddressId = userAddressId
        )

        locationActionListener?.startProgressIndicator()
        // Unlike saveAddress, a successful update does not write anything to SpUtil.
        addressViewModel.updateAddress(addressDetails, object : StatusCallback<String?> {
            override fun onSuccess(status: String?) {
                locationActionListener?.stopProgressIndicator()
                requireActivity().onBackPressed()
            }

            override fun onError(error: Int) {
                locationActionListener?.stopProgressIndicator()
                Toast.makeText(
                    requireActivity(), requireActivity().getString(error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }


    /**
     * Returns false when the client was never built, for example when Play services were
     * unavailable.
     */
    fun isGoogleApiClientConnected(): Boolean {
        return mGoogleApiClient != null && mGoogleApiClient!!.isConnected
    }

    fun setFusedLatitude(lat: Double) {
        fusedLatitude = lat
    }

    fun setFusedLongitude(lon: Double) {
        fusedLongitude = lon
    }

    /**
     * Every fix is stored; the camera is moved only while location is still null, that is, until
     * the first fix with a nonzero latitude.
     */
    override fun onLocationChanged(newLocation: Location) {
        setFusedLatitude(newLocation.latitude)
        setFusedLongitude(newLocation.longitude)
        if (location == null) {
            moveCameraToMyLocation()
        }
    }

    /**
     * MapView needs its lifecycle events forwarded by hand; resume and pause follow the
     * fragment's.
     */
    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    /**
     * The map is destroyed together with the view, while the location client is kept until
     * onDestroy.
     */
    override fun onDestroyView() {
        mapView?.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        stopFusedLocation()
        super.onDestroy()
    }

    /**
     * Save chooses by the argument address: a null or empty userAddressId creates a new record,
     * any other value updates that record.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.cv_save -> {
                if (selectedAddress?.userAddressId.isNullOrEmpty()) {
                    saveAddress()
                } else {
                    updateAddress()
                }
            }

            R.id.iv_back -> requireActivity().onBackPressed()

            // Hands the form's current address to the host so that the pin can be edited
            // elsewhere.
            R.id.cv_edit_pin -> locationActionListener!!.goToEditDeliveryLocation(address)
            R.id.cv_meet_at_door, R.id.cv_ring_bell, R.id.cv_leave_at_door -> selectDeliveryOption(
                view as MaterialCardView
            )
        }
    }

    companion object {
        private const val ADDRESS = "address"
        private const val IS_NEARBY_LOCATION = "is_nearby_location"
        val TAG = Companion::class.java.simpleName

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment EditLocationFragment.
         */
        @JvmStatic
        fun newInstance(isNearByAddress: Boolean, address: Address) = EditLocationFragment().apply {
            // Builds the arguments bundle that onCreate reads back under the same two keys.
            Bundle().apply {
                putBoolean(IS_NEARBY_LOCATION, isNearByAddress)
                putParcelable(ADDRESS, address)
            }.also {
                arguments = it
            }
        }
    }
}
