/*
 * Hosts the location-picking screens in fl_container and picks the first screen from intent
 * extras. It implements LocationActionsListener so its fragments can switch screens. A
 * current-location request runs the inherited location, Play Services and permission checks, reads
 * the fused client's last location and reverse-geocodes it into an Address that opens the map
 * editing screen. Fragments are swapped without a back stack, so onBackPressed steps between
 * screens by hand, using currentFragment and the AddressViewModel state.
 */
package com.pribeza.menumodule.views.locations

import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pribeza.menumodule.R
import com.pribeza.menumodule.databinding.ActivityMenuLocationsBinding
import com.pribeza.menumodule.model.bus.RxSubscriptions
import com.pribeza.menumodule.model.data.Address
import com.pribeza.menumodule.model.enums.AddressType
import com.pribeza.menumodule.model.enums.PermissionType
import com.pribeza.menumodule.utill.SpUtil
import com.pribeza.menumodule.utill.Utils
import com.pribeza.menumodule.views.BaseActivity
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.util.Locale

open class LocationsActivity : BaseActivity(), LocationActionsListener {
    private lateinit var binding: ActivityMenuLocationsBinding
    private lateinit var currentFragment: Fragment
    /**
     * These four fields come from the intent extras and keep their defaults when an extra is
     * absent.
     */
    private var showCurrentLocation = true
    private var loadEditLocation = false
    private var isNearByAddress = false
    private var address: Address? = null
    private lateinit var addressViewModel: AddressViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMenuLocationsBinding.inflate(layoutInflater)
        setWindowInsetListener(binding.root)
        setContentView(binding.root)
        addressViewModel = ViewModelProvider(this)[AddressViewModel::class.java]
        if (intent != null) {
            showCurrentLocation = intent.getBooleanExtra(SHOW_CURRENT_LOCATION, true)
            loadEditLocation = intent.getBooleanExtra(LOAD_EDIT_LOCATION, false)
            isNearByAddress = intent.getBooleanExtra(IS_NEARBY_ADDRESS, false)
            // A non-null address makes init open the edit screen directly, and makes back from
            // that screen leave the activity.
            address = intent.getParcelableExtra(ADDRESS)
        }
        init(savedInstanceState)
        registerRxBus()
    }


    /**
     * Every failing branch stops the progress indicator it started, so the spinner is not left
     * running. A null last location falls back to requesting fresh location data.
     */
    override fun getLastLocation() {
        startProgress()
        if (isLocationEnabled()) {
            if (checkPlayServices()) {
                if (checkPermissions()) {
                    mFusedLocationClient!!.lastLocation.addOnCompleteListener { task ->
                        stopProgress()
                        if (task.result != null) getAddress(task.result)
                        else requestNewLocationData()
                    }
                } else {
                    stopProgress()
                    requestLocationPermissions()
                }
            } else stopProgress()
        } else {
            stopProgress()
            showLocationAlert()
        }
    }

    /**
     * Only the first geocoder match is used, and the method returns silently when there is none.
     */
    private fun getAddress(location: Location?) {
        val geocoder = Geocoder(baseContext, Locale.getDefault())
        try {
            val list = geocoder.getFromLocation(location!!.latitude, location.longitude, 1)
            val screenAddress = list?.firstOrNull() ?: return
            val address = screenAddress.getAddressLine(0)!!
            // First comma-separated part of the address line is used as the city
            val addressSplit =
                address.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            goToEditDeliveryLocation(
                com.pribeza.menumodule.model.data.Address(
                    address,
                    addressSplit[0],
                    AddressType.OTHER.type,
                    "",
                    true,
                    Utils.stringValue(screenAddress.latitude),
                    Utils.stringValue(screenAddress.longitude),
                    "",
                    "",
                    "",
                    ""
                )
            )
        } catch (throwable: IOException) {
            // Geocoder I/O failures are logged and no address screen is opened.
            throwable.printStackTrace()
        }
    }

    /**
     * A fragment is chosen only on first creation, with priority to loadEditLocation (which uses
     * the saved selected_address), then the address extra, then the recent list. After recreation
     * the fragment manager restores the screen, and currentFragment is read back from the
     * container so onBackPressed still works.
     */
    private fun init(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) if (loadEditLocation) {
            val address = SpUtil.getAddress("selected_address")
            replaceFragment(EditLocationFragment.newInstance(false, address))
        } else if (address != null) {
            replaceFragment(EditLocationFragment.newInstance(isNearByAddress, address!!))
        } else {
            replaceFragment(RecentLocationsFragment.newInstance(showCurrentLocation))
        }
        if (savedInstanceState != null)
            supportFragmentManager.findFragmentById(R.id.fl_container)?.let { currentFragment = it }
    }

    fun removeRxBus(mSubscription: Disposable?) {
        RxSubscriptions.remove(mSubscription)
    }

    /**
     * currentFragment is updated before the commit. No back stack entry is added, so onBackPressed
     * decides where back leads.
     */
    private fun replaceFragment(fragment: Fragment) {
        currentFragment = fragment
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(R.anim.animate_to_enter, R.anim.animate_to_exit)
        fragmentTransaction.replace(R.id.fl_container, fragment)
        fragmentTransaction.commit()
    }

    /**
     * Editing needs location permission; without it the permission bottom sheet is shown and the
     * screen stays as it is.
     */
    override fun goToEditLocation(isNearByAddress: Boolean, address: Address?) {
        if (checkPermissions()) {
            replaceFragment(EditLocationFragment.newInstance(isNearByAddress, address!!))
        } else showPermissionRequestBottomSheet(PermissionType.LOCATION, true)
    }

    /**
     * Unlike goToEditLocation, this opens the map screen without checking permission.
     */
    override fun goToEditDeliveryLocation(address: Address?) {
        replaceFragment(EditLocationMapsFragment.newInstance(address))
    }

    /**
     * These checks are repeated inside getLastLocation, so this only decides which prompt the user
     * sees first.
     */
    override fun goToCurrentLocation() {
        if (isLocationEnabled()) {
            if (checkPermissions()) {
                getLastLocation()
            } else {
                showPermissionRequestBottomSheet(PermissionType.LOCATION, true)
            }
        } else {
            showLocationAlert()
        }
    }

    override fun startProgressIndicator() {
        startProgress()
    }

    override fun stopProgressIndicator() {
        stopProgress()
    }

    override fun showLoginConfirm() {
        showLoginConfirmationDialog()
    }

    override fun onDestroy() {
        // Drops the RxBus subscription before the activity is destroyed.
        removeRxBus(mSubscription)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // This check must come before the later EditLocationFragment case: an edit screen opened
        // from an address extra closes the activity instead of showing the recent list.
        if (currentFragment is EditLocationFragment && address != null)
            super.onBackPressed()
        else if (currentFragment is EditLocationMapsFragment) {
            // Back from the map returns to the edit screen for the view model's selected address,
            // or to the recent list with current location shown when nothing is selected.
            val nearByAddress = addressViewModel.isNearByAddress
            val selectedAddress = addressViewModel.selectedAddress
            selectedAddress?.let {
                replaceFragment(EditLocationFragment.newInstance(nearByAddress, it))
            } ?: replaceFragment(RecentLocationsFragment.newInstance(true))
        } else if (currentFragment is EditLocationFragment) {
            replaceFragment(RecentLocationsFragment.newInstance(showCurrentLocation))
        } else super.onBackPressed()
    }

    override fun navigateToEditLocation(position: Int) {}
    companion object {
        /**
         * Intent extra keys read in onCreate.
         */
        const val ADDRESS = "address"
        const val SHOW_CURRENT_LOCATION = "show_current_location"
        const val LOAD_EDIT_LOCATION = "load-edit_location"
        const val IS_NEARBY_ADDRESS = "is_near_by_address"
    }
}
