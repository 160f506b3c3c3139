package com.pribeza.menumodule.views

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pribeza.menumodule.R
import com.pribeza.menumodule.databinding.LoginMenuRequiredDialogLayoutBinding
import com.pribeza.menumodule.databinding.MenuPermissionRequestBottomsheetBinding
import com.pribeza.menumodule.model.bus.RxBus
import com.pribeza.menumodule.model.bus.RxSubscriptions
import com.pribeza.menumodule.model.data.Address
import com.pribeza.menumodule.model.enums.AddressType
import com.pribeza.menumodule.model.enums.PermissionType
import com.pribeza.menumodule.model.event.MsgEvent
import com.pribeza.menumodule.utill.SpUtil
import com.pribeza.menumodule.utill.Utils
import com.pribeza.menumodule.views.checkIn.CheckInActivity
import io.reactivex.disposables.Disposable
import java.util.Locale

/**
 * Base of the menu screens: edge-to-edge insets, a progress dialog, the login and permission
 * prompts, the bus subscription and the device location.
 */
open class BaseActivity : AppCompatActivity() {

    var mSubscription: Disposable? = null
    var mFusedLocationClient: FusedLocationProviderClient? = null
    private var progressDialog: AlertDialog? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var loginDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        registerRxBus()
    }

    override fun onDestroy() {
        RxSubscriptions.remove(mSubscription)
        progressDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Pads the view by the system bar insets.
     */
    fun setWindowInsetListener(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    /**
     * As setWindowInsetListener, but the view draws under the status bar.
     */
    fun setWindowInsetListenerWithoutTopPadding(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
            insets
        }
    }

    /**
     * Light status bar icons when lightContent is true, dark ones otherwise.
     */
    fun setStatusBarContentAppearance(window: Window, lightContent: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !lightContent
    }

    @SuppressLint("InternalInsetsAccess", "DiscouragedApi")
    fun getStatusBarHeight(): Int {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    /** Language part of the agreement page names: "zh-cn" for Chinese, "en-us" otherwise. */
    val languageAgreement: String
        get() = if (Locale.getDefault().language == "zh") "zh-cn" else "en-us"

    fun startProgress() {
        if (isFinishing || isDestroyed) return
        runOnUiThread {
            if (progressDialog == null) {
                progressDialog = AlertDialog.Builder(this)
                    .setView(ProgressBar(this))
                    .setCancelable(false)
                    .create()
                progressDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            }
            if (progressDialog?.isShowing == false) progressDialog?.show()
        }
    }

    fun stopProgress() {
        if (isFinishing || isDestroyed) return
        runOnUiThread { progressDialog?.dismiss() }
    }

    /**
     * The session is missing or expired: confirm signs out of the menu so the next visit signs in
     * again.
     */
    fun showLoginConfirmationDialog() {
        if (isFinishing || isDestroyed || loginDialog?.isShowing == true) return
        val binding = LoginMenuRequiredDialogLayoutBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(binding.root).setCancelable(false).create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.mcvCancel.setOnClickListener { dialog.dismiss() }
        binding.mcvConfirm.setOnClickListener {
            dialog.dismiss()
            Utils.logout(this, true)
        }
        loginDialog = dialog
        dialog.show()
    }

    /**
     * Asks for location or notification access, or for the table when ordering at a table.
     */
    fun showPermissionRequestBottomSheet(permissionType: PermissionType, showCloseButton: Boolean) {
        if (isFinishing || isDestroyed) return
        closeBottomSheetDialog()
        val binding = MenuPermissionRequestBottomsheetBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(binding.root)
        dialog.setCancelable(showCloseButton)
        binding.mcvClose.visibility = if (showCloseButton) View.VISIBLE else View.GONE
        binding.mcvClose.setOnClickListener { dialog.dismiss() }
        when (permissionType) {
            PermissionType.LOCATION -> {
                binding.tvTitle.setText(R.string.allow_location_access)
                binding.tvDescription.setText(R.string.to_show_the_most_relevant_results_near_you_we_need_access_to_your_location)
                binding.tvButton.setText(R.string.allow)
                binding.mcvAllow.setOnClickListener {
                    dialog.dismiss()
                    requestLocationPermissions()
                }
            }
            PermissionType.NOTIFICATION -> {
                binding.tvTitle.setText(R.string.enable_push_notifications)
                binding.tvDescription.setText(R.string.push_notifications_are_used_to_provide_updates_on_your_order_you_may_also_receive_promotional_offers_and_recommendations_you_can_change_this_in_settings)
                binding.tvButton.setText(R.string.allow)
                binding.mcvAllow.setOnClickListener {
                    dialog.dismiss()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), NOTIFICATION_PERMISSION_ID)
                    }
                }
            }
            PermissionType.TABLE_NAME -> {
                binding.tvTitle.setText(R.string.action_required_table_name)
                binding.tvDescription.setText(R.string.please_enter_your_table_name_to_continue)
                binding.tvButton.setText(R.string.select_your_table)
                binding.mcvAllow.setOnClickListener {
                    dialog.dismiss()
                    val intent = Intent(this, CheckInActivity::class.java)
                    intent.putExtra(CheckInActivity.FROM_SHOP_ACTIVITY, true)
                    startActivity(intent)
                }
            }
        }
        bottomSheetDialog = dialog
        dialog.show()
    }

    fun closeBottomSheetDialog() {
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
    }

    /**
     * Shows the login prompt when a request was refused for the session.
     */
    open fun registerRxBus() {
        mSubscription = RxBus.getDefault().toObservable(MsgEvent::class.java).subscribe {
            if (it.bussinessKey == MsgEvent.LOGIN_ERROR) runOnUiThread { showLoginConfirmationDialog() }
        }
        RxSubscriptions.add(mSubscription)
    }

    fun checkPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    fun hasNotificationPermission(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }

    fun requestLocationPermissions() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
            PERMISSION_ID
        )
    }

    fun isLocationEnabled(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun checkPlayServices(): Boolean {
        val availability = GoogleApiAvailability.getInstance()
        if (availability.isGooglePlayServicesAvailable(this) != ConnectionResult.SUCCESS) {
            Toast.makeText(this, getString(R.string.please_download_google_play_services), Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    /**
     * Location is off: sends the user to the location settings.
     */
    fun showLocationAlert() {
        Toast.makeText(this, getString(R.string.please_enable_location_access), Toast.LENGTH_LONG).show()
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * Finds where the device is and keeps it as the nearby address (and as the selected one when
     * none is chosen yet), then posts "location_retrieved".
     */
    @SuppressLint("MissingPermission")
    open fun getLastLocation() {
        if (!checkPermissions()) {
            requestLocationPermissions()
            return
        }
        if (!isLocationEnabled()) {
            showLocationAlert()
            return
        }
        mFusedLocationClient?.lastLocation?.addOnCompleteListener { task ->
            val location = if (task.isSuccessful) task.result else null
            if (location != null) onLocationFound(location) else requestNewLocationData()
        }
    }

    /**
     * Asks for one fresh fix, used when no last location is known.
     */
    @SuppressLint("MissingPermission")
    fun requestNewLocationData() {
        if (!checkPermissions()) return
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 0)
            .setMaxUpdates(1)
            .build()
        mFusedLocationClient?.requestLocationUpdates(request, object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                mFusedLocationClient?.removeLocationUpdates(this)
                result.lastLocation?.let { onLocationFound(it) }
            }
        }, Looper.getMainLooper())
    }

    private fun onLocationFound(location: Location) {
        val addressLine = try {
            Geocoder(this, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)
                ?.firstOrNull()?.getAddressLine(0)
        } catch (e: Exception) {
            null
        } ?: "${location.latitude}, ${location.longitude}"
        val address = Address(
            addressLine,
            addressLine.split(",")[0],
            AddressType.OTHER.type,
            "",
            true,
            Utils.stringValue(location.latitude),
            Utils.stringValue(location.longitude),
            "",
            "",
            "",
            ""
        )
        SpUtil.putAddress("nearby_address", address)
        if (SpUtil.getAddress("selected_address") == null) SpUtil.putAddress("selected_address", address)
        RxBus.getDefault().post(MsgEvent(MsgEvent.LOCATION_RETRIEVED))
    }

    companion object {
        const val PERMISSION_ID = 44
        const val NOTIFICATION_PERMISSION_ID = 45
    }
}
