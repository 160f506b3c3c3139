/*
 * Runs a three-step card application. It reads an auth status, a virtual-only flag and a JSON
 * supplier from the intent, passes them to ApplyCardViewModel, and shows one step fragment at a
 * time in a single container. Observers on the view model move between steps and toggle the form
 * and setting-up panels. After step 2 they collect a pay password before the card request is sent.
 * Camera and gallery requests from the fragments come in through the callback interfaces, wait for
 * permission with their request code held in a pending field, and are then handed back to the
 * step-one fragment. A numbered tooltip tour walks the fields of whichever step is shown.
 */
package com.pribeza.card.ui.apply

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.pribeza.card.R
import com.pribeza.card.base.BaseActivity
import com.pribeza.card.databinding.ActivityApplyCardBinding
import com.pribeza.card.listener.CameraActionCallback
import com.pribeza.card.listener.NavigationCallback
import com.pribeza.card.listener.StorageActionCallback
import com.pribeza.card.model.Supplier
import com.pribeza.card.util.PermissionUtils
import com.pay.password.utils.PayUtils

/**
 * Implements the camera and storage callbacks so that step fragments can send permission-gated
 * actions through the activity, which is where the permission result arrives.
 */
class ApplyCardActivity : BaseActivity(), CameraActionCallback, StorageActionCallback {
    private lateinit var binding: ActivityApplyCardBinding
    private lateinit var viewModel: ApplyCardViewModel
    /**
     * Index of the step fragment on screen, from 0 to 2. Back handling and the tooltip lookups
     * read it, and it is saved across recreation.
     */
    private var currentStep: Int = 0
    /**
     * Request code of a camera action waiting for permission, or -1 when none is pending. It is
     * reset to -1 once it is used or the permission is denied, and the gallery field below follows
     * the same rule.
     */
    private var pendingCameraRequestCode: Int = -1
    private var pendingGalleryRequestCode: Int = -1
    /**
     * Non-null only while a tooltip is shown. showTooltip relies on this to avoid opening a second
     * one.
     */
    private var highlightTooltip: com.pribeza.card.components.Tooltip? = null
    /**
     * One-based position within the tour of the current step. It returns to 1 on every step
     * change, skip or finished tour.
     */
    private var currentTooltipStep: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplyCardBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[ApplyCardViewModel::class.java]
        setContentView(binding.root)
        
        // Missing extras fall back to an empty status, false and an empty JSON string.
        val userAuthStatus = intent.getStringExtra("userAuthStatus") ?: ""
        val isVirtualCardOnlySelected = intent.getBooleanExtra("isVirtualCardOnlySelected", false)
        val supplierJson = intent.getStringExtra("supplierJson") ?: ""
        
        // Any exception while parsing closes the screen immediately, before the view model
        // receives anything.
        val supplier = try {
            Gson().fromJson(supplierJson, Supplier::class.java)
        } catch (e: Exception) {
            finish()
            return
        }
        
        // These setters run on every creation, so a view model kept through a configuration change
        // gets the intent values again.
        viewModel.setUserAuthStatus(userAuthStatus)
        viewModel.setIsVirtualCardOnlySelected(isVirtualCardOnlySelected)
        viewModel.setSupplier(supplier)
        // The form is still null only in a new view model; one kept through a configuration
        // change keeps what the user entered.
        if (viewModel.firstName.value == null) viewModel.initializeFormState()
        
        initViews()
        // On recreation the fragment manager restores the step fragment itself, and replacing it
        // here would discard that fragment's state; only the step index is read back.
        if (savedInstanceState == null) {
            goToStep(0)
        } else {
            currentStep = savedInstanceState.getInt("current_step", 0)
        }
        setupBackPressHandler()
        initObservers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("current_step", currentStep)
    }

    private fun initViews() {
        // The home button closes the whole flow from any step.
        binding.mcvBackToHome.setOnClickListener {
            finish()
        }
    }

    private fun setupBackPressHandler() {
        // The callback is enabled from the start, so every system back press goes through
        // handleBackPress instead of closing the activity directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }
    

    private fun initObservers() {
        // Each user-details value is handed to the view model, which merges it into the form.
        viewModel.userDetails.observe(this) { user ->
            viewModel.updateFromUserDetails(user)
        }
        
        // Only the arrival of a card response matters here: the progress indicator stops, the form
        // panel gives way to the setting-up panel, and the pay password values are reset.
        viewModel.cardRequestResult.observe(this) { response ->
                stopProgress()
                binding.clApplyCard.visibility = View.GONE
                binding.clSettingUpCard.visibility = View.VISIBLE
                PayUtils.resetPayPasswordValues()
        }
        
        // An empty error string is ignored. Any other error hides the setting-up panel and shows
        // the form panel again.
        viewModel.errorMessage.observe(this) { error ->
            if (error.isNotEmpty()) {
                stopProgress()
                binding.clSettingUpCard.visibility = View.GONE
                binding.clApplyCard.visibility = View.VISIBLE
            }
        }
        
        viewModel.successMessage.observe(this) { message ->
            if (message.isNotEmpty()) {
                stopProgress()
            }
        }
        
        viewModel.authenticationResult.observe(this) { response ->
            stopProgress()
        }
        
        // The loading state is mirrored into a step-three flag held by the view model.
        viewModel.isLoading.observe(this) { isLoading ->
            viewModel.setIsStepThreeLoading(isLoading)
        }
        
        // Each of the event observers below acts only when contentIfNotHandled returns a value. A
        // null result does nothing.
        viewModel.stepCompleted.observe(this) { event ->
            event.contentIfNotHandled?.let { step ->
                handleStepCompleted(step)
            }
        }
        
        viewModel.navigateToStep.observe(this) { event ->
            event.contentIfNotHandled?.let { step ->
                goToStep(step)
            }
        }
        
        // The event destructures into first name, last name and gender. These go to authCardUser
        // with a callback that opens whatever URL it receives in a Custom Tab.
        viewModel.authCardUserEvent.observe(this) { event ->
            event.contentIfNotHandled?.let { (firstName, lastName, gender) ->
                startProgress("")
                viewModel.authCardUser(
                    firstName,
                    lastName,
                    gender,
                    object : UrlCallback {
                        override fun onUrlReceived(url: String) {
                            openUrlInCustomTab(url)
                        }
                    }
                )
                
                // Close this screen shortly after the authentication flow has been started
                Handler(Looper.getMainLooper()).postDelayed({
                    finish()
                }, 1000)
            }
        }
    }
    
    /**
     * Step 0 advances only when the status is exactly "Authed"; with any other status the user
     * stays on step 0. Step 1 always advances. Step 2 ends in the card request.
     */
    private fun handleStepCompleted(step: Int) {
        val userAuthStatus = viewModel.userAuthStatus.value ?: ""
        
        when (step) {
            0 -> {
                if (userAuthStatus == "Authed") {
                    goToStep(1)
                }
            }
            1 -> {
                goToStep(2)
            }
            2 -> {
                val supplier = viewModel.supplier.value
                val isVirtualCardOnlySelected = viewModel.isVirtualCardOnlySelected.value ?: false
                // Only the first fee entry is read. The fee is physicalFee when cardStrategy is 1
                // and virtual-only was not chosen, and openFee otherwise. For example, strategy 1
                // with the flag false uses physicalFee, while strategy 1 with the flag true uses
                // openFee.
                val localCardFee = supplier?.cardFee?.get(0)
                val isPhysicalCard = supplier?.cardStrategy == 1 && !isVirtualCardOnlySelected
                val openFee = if (isPhysicalCard) localCardFee?.physicalFee else localCardFee?.openFee
                val currCode = localCardFee?.currencyCode ?: ""
                // Everything inside this lambda runs only after a password is supplied, so
                // progress starts and the request goes out at that point.
                PayUtils.jumpToPayPassword(this, binding.root, currCode, openFee.toString()) { password ->
                    startProgress("")
                    // Missing values become empty strings, so requestCard always receives non-null
                    // text.
                    val type = localCardFee?.cardType ?: ""
                    val firstName = viewModel.stepTwoFirstName.value ?: ""
                    val lastName = viewModel.stepTwoLastName.value ?: ""
                    val cardNumber = viewModel.stepThreeCardNumber.value ?: ""
                    val pinNumber = viewModel.stepThreePINNumber.value ?: ""
                    val supplierName = supplier?.supplier ?: ""

                    viewModel.requestCard(
                        type,
                        password,
                        firstName,
                        lastName,
                        cardNumber,
                        pinNumber,
                        supplierName,
                        isPhysicalCard
                    )
                }
            }
        }
    }

     /**
      * Steps 2 and 1 go back one step by building the earlier fragment anew. Step 0 closes the
      * activity, and any other value does nothing.
      */
     fun handleBackPress() {
        when (currentStep) {
            2, 1 -> goToStep(currentStep - 1)
            0 -> finish()
        }
    }

    /**
     * Nothing is added to the back stack, so the container holds one step fragment at a time and
     * back navigation is handled only by handleBackPress.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment)
            .commit()
    }

    /**
     * Every result is forwarded to all attached fragments, so the fragment that launched the
     * camera or gallery receives its own result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The open tooltip is closed first because its target view belongs to the fragment that is
     * about to be replaced.
     */
    private fun goToStep(step: Int) {
        hideTutorialTooltip()
        currentStep = step
        currentTooltipStep = 1
        
        val fragment = when (step) {
            0 -> ApplyCardStepOneFragment.newInstance()
            1 -> ApplyCardStepTwoFragment.newInstance()
            2 -> ApplyCardStepThreeFragment.newInstance()
            else -> return
        }
        replaceFragment(fragment)
    }


    /**
     * Translates the system's permission code back into the fragment's own request code. If a
     * fragment asked for the camera with code 42 while lacking permission, pending holds 42 and a
     * grant passes 42 on. With nothing pending, the permission code itself is passed on.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        
        when (requestCode) {
            // Camera permission request
            PermissionUtils.CAMERA_PERMISSION_REQUEST_CODE -> {
                val isGranted = PermissionUtils.handlePermissionResult(requestCode, grantResults)
                if (isGranted) {
                    val actualRequestCode = if (pendingCameraRequestCode != -1) {
                        pendingCameraRequestCode.also { pendingCameraRequestCode = -1 }
                    } else requestCode
                    onCameraPermissionGranted(actualRequestCode)
                } else {
                    pendingCameraRequestCode = -1
                    onCameraPermissionDenied()
                }
            }
            // Storage permission request
            PermissionUtils.STORAGE_PERMISSION_REQUEST_CODE -> {
                // The storage branch follows the same pending-code pattern as the camera branch,
                // using the gallery field.
                val isGranted = PermissionUtils.handleStoragePermissionResult(requestCode, grantResults)
                if (isGranted) {
                    val actualRequestCode = if (pendingGalleryRequestCode != -1) {
                        pendingGalleryRequestCode.also { pendingGalleryRequestCode = -1 }
                    } else requestCode
                    onStoragePermissionGranted(actualRequestCode)
                } else {
                    pendingGalleryRequestCode = -1
                    onStoragePermissionDenied()
                }
            }
        }
    }

    /**
     * With the permission already held, the camera opens at once. Otherwise the code is kept until
     * the permission result arrives.
     */
    override fun onCameraActionRequested(cameraRequestCode: Int) {
        if (PermissionUtils.hasCameraPermission(this)) {
            // Every camera open from this activity asks for the front camera.
            openCamera(cameraRequestCode, true)
        } else {
            pendingCameraRequestCode = cameraRequestCode
            handleCameraPermissionRequest()
        }
    }

    override fun onCameraPermissionGranted(cameraRequestCode: Int) {
        openCamera(cameraRequestCode, true)
    }

    /**
     * When PermissionUtils reports that no rationale should be shown, a dialog offers the app
     * settings. Otherwise a short toast is shown.
     */
    override fun onCameraPermissionDenied() {
        pendingCameraRequestCode = -1
        
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this)) {
            showSettingsDialog(
                title = getString(R.string.camera_permission_needed),
                message = getString(R.string.enable_camera_in_settings)
            )
        } else {
            Toast.makeText(this, getString(R.string.camera_permission_denied), Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleCameraPermissionRequest() {
        PermissionUtils.requestCameraPermission(this)
    }

    /**
     * The negative button has no listener, so it only dismisses the dialog.
     */
    private fun showSettingsDialog(title: String, message: String) {
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(getString(R.string.go_to_settings)) { _, _ -> openAppSettings() }
            .setNegativeButton(getString(R.string.cancel), null)
            .create()
            .show()
    }

    /**
     * Opens this app's details page in system settings, addressed by a package URI built from
     * packageName.
     */
    private fun openAppSettings() {
        val intent = android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = android.net.Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    /**
     * The gallery counterpart of onCameraActionRequested, with the same pending-code handling.
     */
    override fun onStorageActionRequested(galleryRequestCode: Int) {
        if (PermissionUtils.hasStoragePermission(this)) {
            openGallery(galleryRequestCode)
        } else {
            pendingGalleryRequestCode = galleryRequestCode
            handleStoragePermissionRequest()
        }
    }

    override fun onStoragePermissionGranted(galleryRequestCode: Int) {
        openGallery(galleryRequestCode)
    }

    override fun onStoragePermissionDenied() {
        pendingGalleryRequestCode = -1
        
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this)) {
            showSettingsDialog(
                title = getString(R.string.storage_permission_needed),
                message = getString(R.string.storage_permission_is_permanently_denied_please_enable_it_in_app_settings_to_use_this_feature)
            )
        } else {
            Toast.makeText(this, getString(R.string.storage_permission_denied), Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleStoragePermissionRequest() {
        PermissionUtils.requestStoragePermission(this)
    }

    /**
     * Public entry for the tour. It is ignored while a tooltip is showing and otherwise always
     * starts from the first tooltip.
     */
    fun showTooltip() {
        if (highlightTooltip != null) {
            return
        }

        currentTooltipStep = 1
        showTooltipStep(1)
    }

    private fun showTooltipStep(step: Int) {
        hideTutorialTooltip()
        val fragment = supportFragmentManager.findFragmentById(R.id.fl_container) ?: return
        val fragmentView = fragment.view as? ViewGroup ?: return
        // On step 0 the tour runs only when ll_unverified exists and is visible; in any other case
        // nothing is shown.
        if (currentStep == 0) {
            fragmentView.findViewById<View>(R.id.ll_unverified)?.let {
                if (it.visibility != View.VISIBLE) {
                    return
                }
            } ?: return
        }

        // The tooltip is created before its target is found and reset to null on each early
        // return. This keeps showTooltip's guard from seeing a tooltip that never appeared.
        highlightTooltip = com.pribeza.card.components.Tooltip(this)
        val (targetView, message) = getTooltipStepConfig(step, fragmentView) ?: run {
            highlightTooltip = null
            return
        }
        // A target with no parent, or not attached to a window, ends the attempt without showing
        // anything.
        if (targetView.parent == null || !targetView.isAttachedToWindow) {
            highlightTooltip = null
            return
        }
        // On step 0, tooltips 1, 2 and 6 stay until the user acts; all the others may dismiss
        // themselves.
        val shouldDisableAutoDismiss = currentStep == 0 && step in listOf(1, 2, 6)
        val config = com.pribeza.card.components.Tooltip.TooltipConfig(
            content = message,
            currentStep = step,
            totalSteps = getTotalTooltipStepsForCurrentStep(),
            shouldDisableAutoDismiss = shouldDisableAutoDismiss,
            onSkip = {
                hideTutorialTooltip()
                currentTooltipStep = 1
            },
            onNext = {
                moveToNextTooltipStep()
            }
        )
        // Any exception while showing the tooltip is swallowed, and the tooltip is cleared so the
        // tour can start again.
        try {
            highlightTooltip?.showInFragment(targetView, fragmentView, config)
        } catch (e: Exception) {
            hideTutorialTooltip()
        }
    }

    /**
     * The shown step chooses which field table is used, and the tooltip number picks the entry
     * within it.
     */
    private fun getTooltipStepConfig(step: Int, fragmentView: ViewGroup): Pair<View, String>? {
        return when (currentStep) {
            0 -> getStepOneTooltipConfig(step, fragmentView)
            1 -> getStepTwoTooltipConfig(step, fragmentView)
            2 -> getStepThreeTooltipConfig(step, fragmentView)
            else -> null
        }
    }

    /**
     * Seven targets in a fixed order, matching the total of 7 for step 0. A number outside 1 to 7,
     * or a view missing from the layout, yields null and no tooltip.
     */
    private fun getStepOneTooltipConfig(step: Int, fragmentView: ViewGroup): Pair<View, String>? {
        val (targetView, messageResId) = when (step) {
            1 -> fragmentView.findViewById<View>(R.id.ll_first_name) to R.string.please_enter_your_first_name
            2 -> fragmentView.findViewById<View>(R.id.ll_last_name) to R.string.please_enter_your_last_name
            3 -> fragmentView.findViewById<View>(R.id.ll_gender) to R.string.select_gender_tooltip
            4 -> fragmentView.findViewById<View>(R.id.ll_country) to R.string.please_select_your_country
            5 -> fragmentView.findViewById<View>(R.id.ll_birthday) to R.string.select_date_of_birth
            6 -> fragmentView.findViewById<View>(R.id.ll_document_type) to R.string.choose_document
            7 -> fragmentView.findViewById<View>(R.id.layout_user_photo) to R.string.take_selfie_tooltip
            else -> return null
        }
        
        val targetViewNonNull = targetView ?: return null
        return targetViewNonNull to getString(messageResId)
    }

    /**
     * Four targets, matching the total of 4 for step 1.
     */
    private fun getStepTwoTooltipConfig(step: Int, fragmentView: ViewGroup): Pair<View, String>? {
        val (targetView, messageResId) = when (step) {
            1 -> fragmentView.findViewById<View>(R.id.ll_email_container) to R.string.please_bind_your_email_address
            2 -> fragmentView.findViewById<View>(R.id.ll_mobile_container) to R.string.please_bind_your_mobile_number
            3 -> fragmentView.findViewById<View>(R.id.et_first_name) to R.string.please_enter_your_first_name
            4 -> fragmentView.findViewById<View>(R.id.et_last_name) to R.string.please_enter_your_last_name
            else -> return null
        }
        
        val targetViewNonNull = targetView ?: return null
        return targetViewNonNull to getString(messageResId)
    }

    /**
     * A single target whatever the number, matching the total of 1 for step 2.
     */
    private fun getStepThreeTooltipConfig(step: Int, fragmentView: ViewGroup): Pair<View, String>? {
        val targetView = fragmentView.findViewById<View>(R.id.mcv_done) ?: return null
        
        return targetView to getString(R.string.apply_virtual_card)
    }

    /**
     * These totals must stay in step with the tables above. An unknown step gives 0, which ends a
     * tour on its first advance.
     */
    private fun getTotalTooltipStepsForCurrentStep(): Int {
        return when (currentStep) {
            0 -> 7
            1 -> 4
            2 -> 1
            else -> 0
        }
    }

    /**
     * For example, on step 1 at tooltip 4 the count becomes 5, which exceeds the total of 4, so
     * the tour closes and the counter returns to 1.
     */
    private fun moveToNextTooltipStep() {
        currentTooltipStep++
        if (currentTooltipStep <= getTotalTooltipStepsForCurrentStep()) {
            showTooltipStep(currentTooltipStep)
        } else {
            hideTutorialTooltip()
            currentTooltipStep = 1
        }
    }

    private fun hideTutorialTooltip() {
        highlightTooltip?.hide()
        highlightTooltip = null
    }

    /**
     * Camera and gallery opens go only to the step-one fragment. If that fragment is not attached,
     * the request is dropped without notice.
     */
    private fun openCamera(cameraRequestCode: Int, isFrontCamera: Boolean) {
        val fragment = supportFragmentManager.fragments.filterIsInstance<ApplyCardStepOneFragment>().firstOrNull()
        fragment?.openCamera(cameraRequestCode, isFrontCamera)
    }

    private fun openGallery(galleryRequestCode: Int) {
        val fragment = supportFragmentManager.fragments.filterIsInstance<ApplyCardStepOneFragment>().firstOrNull()
        fragment?.openGallery(galleryRequestCode)
    }

    /**
     * Starts progress before the upload. The authenticationResult and errorMessage observers stop
     * it when the outcome arrives.
     */
    fun onAuthenticateUser(userAuthData: UserAuthData) {
        startProgress("")
        
        viewModel.authenticateUser(
            this,
            userAuthData.firstName,
            userAuthData.lastName,
            userAuthData.documentNumber,
            userAuthData.gender,
            userAuthData.documentType,
            userAuthData.countryCode,
            userAuthData.frontSideImagePath,
            userAuthData.backSideImagePath,
            userAuthData.selfieImagePath,
            userAuthData.singleDocumentImagePath,
            userAuthData.birthday
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The tooltip is closed so that it does not outlive the activity.
        hideTutorialTooltip()
        // A configuration change keeps the view model, and its form still holds the photos.
        if (!isChangingConfigurations) viewModel.cleanupCapturedImages()
    }

    /**
     * Binds to the Custom Tabs service of the package named below, warms it up and opens a session
     * that reports navigation to NavigationCallback. The URL is launched whether or not the
     * binding succeeds, and any exception is only logged.
     */
    fun openUrlInCustomTab(url: String) {
        try {
            val callback = NavigationCallback(this)
            
            val connection = object : CustomTabsServiceConnection() {
                override fun onCustomTabsServiceConnected(name: android.content.ComponentName, client: CustomTabsClient) {
                    client.warmup(0L)
                    client.newSession(callback)
                }
                
                override fun onServiceDisconnected(name: android.content.ComponentName) {}
            }
            CustomTabsClient.bindCustomTabsService(
                this,
                "com.android.chrome",
                connection
            )

            val customTabsIntent = CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(ContextCompat.getColor(this, R.color.app_color))
                        .build()
                )
                .build()

            customTabsIntent.launchUrl(this, Uri.parse(url))
            
        } catch (e: Exception) {
            Log.e("ApplyCardActivity", "Failed to open URL in Chrome Custom Tabs", e)
        }
    }

    /**
     * Asks the view model to reload user details. If the reload updates userDetails, the observer
     * in initObservers merges the new values into the form.
     */
    fun handleUserReturnFromAuth() {
        viewModel.refreshUserDetails()
    }
   
}
