/*
 * Runs a three-page card application wizard inside a RecyclerView. Position 0 collects identity
 * details and document photos, position 1 collects email and mobile binding, names and a postal
 * address, and position 2 shows the fee and optional card number and PIN fields. Form values,
 * photo paths, validation flags and both auth statuses live in adapter fields rather than in the
 * views, so rebinding a page after notifyItemChanged or an activity result restores what the user
 * entered. The host pushes state in through updateUser, setUploadingState,
 * handleAuthenticationSuccess or handleAuthenticationError and setStepThreeLoadingState, and
 * forwards activity results to handleActivityResult. The adapter reports back through
 * onStepCompleted, onAuthenticateUser, onAuthCardUser and the toolbar callbacks, and can run a
 * per-page tooltip tour once that page's holder is attached.
 */
package com.pribeza.card.ui.apply

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.android.material.datepicker.MaterialDatePicker
import com.pribeza.card.R
import com.pribeza.card.components.Tooltip
import com.pribeza.card.listener.CameraActionCallback
import com.pribeza.card.listener.StorageActionCallback
import com.pribeza.card.model.Country
import com.pribeza.card.model.Supplier
import com.pribeza.card.model.User
import com.pribeza.card.ui.country.SelectCountryActivity
import com.pribeza.card.util.ToastUtils
import com.pribeza.card.util.Utils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.text.Regex

/**
 * The constructor values seed the form, and updateUser later overwrites the user, contact fields,
 * country and both status strings. cameraActionCallback and storageActionCallback are the only
 * parameters without defaults, so callers must supply them. The adapter hands them a request code
 * and leaves the host to start the camera or gallery, typically through openCamera or openGallery.
 * The status strings are compared as exact literals, so any other spelling falls into the else
 * branches of setupAuthenticationState and setupNextButton.
 */
class ApplyCardLayoutAdapter(
    private var user: User? = null,
    private var userEmail: String = "",
    private var userMobile: String = "",
    private var userMobileCountryCode: String = "",
    private var userCountry: Country? = null,  // Track user country for phone code
    private var userAuthStatus: String = "", // NotAuth, Authing, Authed
    private var cardAuthStatus: String = "", // NotAuth, Authing, Authed
    internal var supplier: Supplier? = null,
    private var isVirtualCardOnlySelected: Boolean = false,

    // Communication callbacks
    internal val onStepCompleted: (Int) -> Unit = {},
    private val onEmailBindingSuccess: () -> Unit = {},
    private val onBackToHome: () -> Unit = {},
    private val onUserAuthSuccess: () -> Unit = {},
    private val onUserAuthError: (String) -> Unit = {},
    private val onAuthenticateUser: (UserAuthData) -> Unit = {},
    private val cameraActionCallback: CameraActionCallback,
    private val storageActionCallback: StorageActionCallback,
    private val clicked: (Boolean) -> Unit = {},

    private val onToolbarBackClick: () -> Unit = {},
    private val onToolbarInfoClick: () -> Unit = {},

    internal val onAuthCardUser: (String, String, String) -> Unit = { _, _, _ -> }
) : RecyclerView.Adapter<ApplyCardLayoutAdapter.BaseViewHolder>() {
    // Page index (0, 1 or 2) that the tooltip tour targets. Any other value falls back to the
    // page-0 holder, the page-0 step texts and a total of 8 steps.
    private var currentStepForTooltip: Int = 0
    // Country picked in SelectCountryActivity. updateUser fills it from the user only while it is
    // still null, so a manual choice survives later user refreshes, and updateCountryUI and
    // authenticateUser prefer it over userCountry.
    private var selectedCountry: Country? = null
    // Last bound holder for each page. The public state setters act through these so they can
    // change visible views without a full rebind. Each stays null until its page is first bound,
    // and the setters then do nothing to the UI.
    private var currentStepOneHolder: StepOneViewHolder? = null

    private var currentStepTwoHolder: StepTwoViewHolder? = null

    private var currentStepThreeHolder: StepThreeViewHolder? = null
    // Per-field error flags set by the text watchers and the existing-text checks, and reset to
    // false by updateUser and handleAuthenticationSuccess.
    internal var firstNameValidationError = false
    internal var lastNameValidationError = false
    private var addressLine1ValidationError = false
    private var addressLine2ValidationError = false
    private var cityValidationError = false
    private var postalCodeValidationError = false
    // While true, updateStepTwoButtonState keeps the step-two next button disabled at half
    // opacity. It is set when an address save starts and cleared in both branches of the address
    // callback.
    internal var isStepTwoLoading: Boolean = false
    // Kept as a field so setupStepThreeButton can apply the loading look when page 2 is rebound
    // while a request is still running.
    private var isStepThreeLoading: Boolean = false
    // Guard for showChinaMainlandPopup, which limits that dialog to one showing per adapter
    // instance even though updateUser can call it many times.
    private var hasShownChinaMainlandPopup: Boolean = false
    // Until the first tap on the step-two next button, applyValidationError paints step-two fields
    // with the normal background even when they are invalid, so a fresh form does not open covered
    // in red.
    private var hasAttemptedStepTwoSubmit: Boolean = false

    // Highlight tooltip
    private var highlightTooltip: Tooltip? = null

    // Zero means the user had no saved address. A positive id makes the step-two submit either
    // skip the network, when nothing changed, or call updateCardAddress instead of addCardAddress.
    private var existingAddressId: Int = 0

    // Snapshot of the first saved address taken in updateUser. hasAddressBeenModified compares the
    // live inputs against these values.
    private var originalAddressLine1: String = ""
    private var originalAddressLine2: String = ""
    private var originalCity: String = ""
    private var originalPostalCode: String = ""
    // Encodes the radio selection as 0, 1 or 2. validateStepOneData treats 0 as missing and
    // authenticateUser maps it to the server's gender words.
    private var selectedGenderPosition = 0 // 0: None, 1: Male, 2: Female
    // Holds one of the three labels offered by showDocumentTypeBottomSheet, or empty before a
    // choice. It drives the number hint, which upload layout is shown, the step-one validation and
    // the document type sent in UserAuthData.
    private var selectedDocumentType = ""
    internal var firstNameInput = ""
    internal var lastNameInput = ""
    private var documentNumberInput = ""
    // Numeric form of the document choice (1 identity card, 2 passport, 3 driving license),
    // written when a type is picked.
    private var selectedDocumentPosition = 1
    private var selectedBirthday = ""


    // Absolute paths of the chosen photos, empty when none has been taken or picked. Previews,
    // validateStepOneData, validateImageFiles and authenticateUser all read these.
    private var frontSideImagePath = ""
    private var backSideImagePath = ""
    private var selfieImagePath = ""
    private var singleDocumentImagePath = ""
    // Maps a camera request code to the file created for that capture, so handleActivityResult can
    // find the right file when several captures are pending. cleanupCapturedImages deletes these
    // files.
    private val capturedImageFiles = mutableMapOf<Int, File>()

    // These codes are passed to startActivityForResult and matched again in handleActivityResult.
    // Front, back, selfie and single-document slots have separate camera and gallery codes so each
    // result lands in the right path field.
    private val REQUEST_CODE_SELECT_COUNTRY = 1001
    private val REQUEST_CODE_CAMERA_FRONT = 1002
    private val REQUEST_CODE_CAMERA_BACK = 1003
    private val REQUEST_CODE_CAMERA_SELFIE = 1004
    private val REQUEST_CODE_GALLERY_FRONT = 1005
    private val REQUEST_CODE_GALLERY_BACK = 1006

    // Email and mobile binding results share the same handling in handleActivityResult: both call
    // onEmailBindingSuccess and rebind page 1.
    private val REQUEST_CODE_EMAIL_BIND = 1007
    private val REQUEST_CODE_MOBILE_BIND = 1008
    private val REQUEST_CODE_CAMERA_SINGLE = 1009
    private val REQUEST_CODE_GALLERY_SINGLE = 1010
    // Step-two names are kept apart from the step-one names. setPresetValues seeds them from the
    // user only while they are empty, so edits survive rebinds.
    internal var stepTwoFirstNameInput = ""
    internal var stepTwoLastNameInput = ""
    // The card number is stored without the grouping spaces that the step-three watcher inserts.
    // The PIN is stored exactly as typed.
    private var stepThreeCardNumberInput = ""
    private var stepThreePINNumberInput = ""

    // One-based position inside the current page's tour, reset to 1 when a tour starts, is skipped
    // or runs past its last step.
    private var currentTooltipStep = 1
    private val totalTooltipSteps = 8

    // Let the host read the step-two names and step-three card data when it acts on onAuthCardUser
    // or onStepCompleted.
    fun getStepTwoFirstName(): String = stepTwoFirstNameInput
    fun getStepTwoLastName(): String = stepTwoLastNameInput
    fun getStepThreeCardNumber(): String = stepThreeCardNumberInput
    fun getStepThreePINNumber(): String = stepThreePINNumberInput

    // Live address values, written by the step-two watchers and seeded by updateUser from the
    // user's first address. They are what the address repository calls receive.
    private var addressLine1Input = ""
    private var addressLine2Input = ""
    private var cityInput = ""
    private var postalCodeInput = ""

    // Performs the add and update address requests and reports back through
    // AddCardAddressCallback.
    private val applyCardRepository = ApplyCardRepository()
    // Captured once when the adapter is created. The date picker opens on this moment and rejects
    // selections after it, so "today" means the adapter's creation time rather than the moment of
    // picking.
    private val currentCalendar = Calendar.getInstance()
    private val currentTimeInMillis = currentCalendar.timeInMillis
    // Date formatter for birthday display
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    // Copies contact data, country, both statuses and the first saved address from the new user,
    // then clears the validation flags and rebinds pages 0 and 1 so they show the new values. The
    // call order matters: fields are set before notifyItemChanged so the rebind reads them, and
    // handleCardAuthStatusChange runs last because it can move the wizard through onStepCompleted.
    // Page 2 is not rebound here.
    fun updateUser(
        user: User?,
    ) {
        this.user = user
        user?.apply {
            userEmail = cardEmail ?: ""
            userMobile = cardMobile ?: ""

            // Only fills the country when the user has not picked one, so a later refresh does not
            // undo a manual choice.
            if (selectedCountry == null) {
                selectedCountry = country
            }
            userCountry = country  // Always track the user country
            // Inside apply, this.userAuthStatus is the User's property, so the qualified receiver
            // is needed to write the adapter's own field. A null user value becomes an empty
            // string.
            this@ApplyCardLayoutAdapter.userAuthStatus = this.userAuthStatus ?: ""
            this@ApplyCardLayoutAdapter.cardAuthStatus = this.cardAuthStatus ?: ""
            userMobileCountryCode = cardPhoneArea ?: ""

            // Only the first address is used. Copying it into the original* fields lets step two
            // skip the network call when the user leaves it unchanged.
            if (!this.addresses.isNullOrEmpty()) {
                val userAddress = this.addresses[0]
                addressLine1Input = userAddress.addressLine1 ?: ""
                addressLine2Input = userAddress.addressLine2 ?: ""
                cityInput = userAddress.city ?: ""
                postalCodeInput = userAddress.postalCode ?: ""

                originalAddressLine1 = addressLine1Input
                originalAddressLine2 = addressLine2Input
                originalCity = cityInput
                originalPostalCode = postalCodeInput

                existingAddressId = userAddress.id
            }

            // Inside apply this cardAuthStatus resolves to the User's property, not the adapter
            // field. A null value therefore also differs from "Authed" and shows the popup, but
            // only when page 0 has already been bound.
            if (cardAuthStatus != "Authed") {
                currentStepOneHolder?.let { holder ->
                    showChinaMainlandPopup(holder.itemView.context)
                }
            }
        }

        // Stale error flags from a previous user would otherwise carry over into the rebound
        // pages.
        firstNameValidationError = false
        lastNameValidationError = false
        addressLine1ValidationError = false
        addressLine2ValidationError = false
        cityValidationError = false
        postalCodeValidationError = false

        currentStepOneHolder?.let { holder ->
            setupAuthenticationState(holder)
        }

        // Rebinds run setupAuthenticationState, setPresetValues and the rest of each page's setup
        // against the values just stored.
        notifyItemChanged(0)
        notifyItemChanged(1)
        handleCardAuthStatusChange()
    }

    // Moves the wizard forward according to the card status: "Authing" reports page 0 done and
    // "Authed" reports page 1 done. Other values report nothing. It then swaps the step-two form
    // for the pending panel, or back, if page 1 is bound.
    private fun handleCardAuthStatusChange() {
        when (cardAuthStatus) {
            "Authing" -> onStepCompleted(0)
            "Authed" -> onStepCompleted(1)
        }

        currentStepTwoHolder?.let {
            setupStepTwoVisibility(it)
        }
    }

    // Sets the uploading state of step one
    fun setUploadingState(isUploading: Boolean) {
        // Does nothing at all, not even the status change, until page 0 has been bound. In the
        // true branch the status is set to "Authing" before setupNextButton runs, while the name
        // field is still enabled, so the button becomes an enabled back-to-home button. The inputs
        // are disabled only after that.
        currentStepOneHolder?.let { holder ->
            if (isUploading) {
                userAuthStatus = "Authing"
                setupAuthenticationState(holder)
                setupNextButton(holder)

                holder.firstName.isEnabled = false
                holder.lastName.isEnabled = false
                holder.documentNumber.isEnabled = false
                holder.radioGroup.isEnabled = false
                holder.tvCountry.isEnabled = false
                holder.tvDocumentType.isEnabled = false
                holder.llBirthday.isEnabled = false
                // Both photo layouts are hidden while uploading so no new picker can be opened for
                // a submission in flight.
                holder.layoutIdPhoto.visibility = View.GONE
                holder.layoutSinglePhoto.visibility = View.GONE
                holder.layoutUserPhoto.isEnabled = false
            } else {
                // Returning to "NotAuth" brings back the unverified layout and a next button that
                // validates and authenticates again.
                userAuthStatus = "NotAuth"
                setupAuthenticationState(holder)
                setupNextButton(holder)

                holder.firstName.isEnabled = true
                holder.lastName.isEnabled = true
                holder.documentNumber.isEnabled = true
                holder.radioGroup.isEnabled = true
                holder.tvCountry.isEnabled = true
                holder.tvDocumentType.isEnabled = true
                holder.llBirthday.isEnabled = true
                holder.layoutIdPhoto.visibility = View.VISIBLE
                holder.layoutSinglePhoto.visibility = View.VISIBLE
                holder.layoutUserPhoto.isEnabled = true
            }
        }
    }

    // The flag is stored first so a later bind of page 2 through setupStepThreeButton shows the
    // same state. The visible button is then updated directly if page 2 is bound.
    fun setStepThreeLoadingState(isLoading: Boolean) {
        isStepThreeLoading = isLoading
        currentStepThreeHolder?.let { holder ->
            if (isLoading) {
                // Disable button
                holder.doneButton.isEnabled = false
                holder.doneButton.alpha = 0.5f
            } else {
                // Re-enable button
                holder.doneButton.isEnabled = true
                holder.doneButton.alpha = 1.0f
                // Restore original text
                (holder.doneButton.getChildAt(0) as? TextView)?.text = holder.itemView.context.getString(R.string.done)
            }
        }
    }

    // Marks the user verified, clears the error flags, and if page 0 is bound switches it to the
    // verified layout with placeholder values. onStepCompleted(0) is called even when page 0 has
    // not been bound.
    fun handleAuthenticationSuccess() {
        userAuthStatus = "Authed"
        firstNameValidationError = false
        lastNameValidationError = false
        addressLine1ValidationError = false
        addressLine2ValidationError = false
        cityValidationError = false
        postalCodeValidationError = false

        currentStepOneHolder?.let { holder ->
            setupAuthenticationState(holder)
            setupNextButton(holder)
            populateAuthenticatedUserData(holder)
        }
        onStepCompleted(0)
    }

    // Handles authentication errors
    fun handleAuthenticationError() {
        // Returns page 0 to the editable state: sets "NotAuth", restores the validating next
        // button and re-enables the inputs and photo layouts that setUploadingState(true) turned
        // off.
        userAuthStatus = "NotAuth"
        currentStepOneHolder?.let { holder ->
            setupAuthenticationState(holder)
            setupNextButton(holder)

            holder.firstName.isEnabled = true
            holder.lastName.isEnabled = true
            holder.documentNumber.isEnabled = true
            holder.radioGroup.isEnabled = true
            holder.tvCountry.isEnabled = true
            holder.tvDocumentType.isEnabled = true
            holder.llBirthday.isEnabled = true
            holder.layoutIdPhoto.visibility = View.VISIBLE
            holder.layoutSinglePhoto.visibility = View.VISIBLE
            holder.layoutUserPhoto.isEnabled = true
        }
    }

    // ===== RECYCLERVIEW METHODS =====

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The view type equals the adapter position (see getItemViewType), so 0, 1 and 2 each
        // inflate their own page layout. Any other type throws.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val view = inflater.inflate(R.layout.layout_apply_card_step_one, parent, false)
                StepOneViewHolder(view)
            }

            1 -> {
                val view = inflater.inflate(R.layout.layout_apply_card_step_two, parent, false)
                StepTwoViewHolder(view)
            }

            2 -> {
                val view = inflater.inflate(R.layout.layout_apply_card_step_three, parent, false)
                StepThreeViewHolder(view)
            }

            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    // Each bind records its holder first, because the public setters and the tooltip code use the
    // stored holder. On page 0 the order matters: setupAuthenticationState runs before
    // setupStepOneToolbar, which reads llUnverified's visibility, and
    // populateAuthenticatedUserData runs after restoreFormData so its placeholders replace
    // restored text for a verified user.
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is StepOneViewHolder -> {
                currentStepOneHolder = holder
                setupAuthenticationState(holder)
                setupGenderSpinner(holder)
                setupDocumentSpinner(holder)
                setupCountrySelection(holder)
                setupBirthdaySelection(holder)
                setupDocumentUploads(holder)
                updateCountryUI(holder)
                updateDocumentTypeUI(holder)
                setupNextButton(holder)
                // Writes the saved values back into the fields, re-checks the gender radio and
                // attaches the name and document watchers before checking existing text.
                restoreFormData(holder)
                updateImagePreviews(holder)
                populateAuthenticatedUserData(holder)
                setupStepOneToolbar(holder)
            }

            is StepTwoViewHolder -> {
                currentStepTwoHolder = holder
                // setPresetValues fills the fields and attaches their watchers before the button
                // and visibility setup. setupStepTwoVisibility runs last and repeats the same
                // "Authing" rule that setupStepTwoNextButton already applied.
                setPresetValues(holder)
                setupEmailBinding(holder)
                setupStepTwoNextButton(holder)
                setupStepTwoToolbar(holder)
                setupStepTwoVisibility(holder)
            }

            is StepThreeViewHolder -> {
                currentStepThreeHolder = holder
                // Fees are shown first, then the done button, the toolbar, and finally the
                // card-details section with its watchers.
                setupPaymentDetails(holder)
                setupStepThreeButton(holder)
                setupStepThreeToolbar(holder)
                setupCardDetails(holder)
            }
        }
    }

    // The wizard always has exactly three pages.
    override fun getItemCount(): Int = 3

    // With the type equal to the position, a holder built for one page can only be reused for that
    // same page, so the holder casts in onBindViewHolder match the layout.
    override fun getItemViewType(position: Int): Int = position

    // The info button follows the unverified layout: it shows only while llUnverified is visible,
    // which setupAuthenticationState has already decided during the bind.
    private fun setupStepOneToolbar(holder: StepOneViewHolder) {
        holder.toolbarTitle.text = holder.itemView.context.getString(R.string.apply_card)

        holder.toolbarBackButton.setOnClickListener {
            onToolbarBackClick()
        }

        holder.toolbarRightButton.visibility =
            if (holder.llUnverified.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        holder.toolbarRightButton.setImageResource(R.drawable.info_circle)
        holder.toolbarRightButton.setOnClickListener {
            onToolbarInfoClick()
        }
    }

    // Unlike page 0, pages 1 and 2 show the info button unconditionally.
    private fun setupStepTwoToolbar(holder: StepTwoViewHolder) {
        holder.toolbarTitle.text = holder.itemView.context.getString(R.string.apply_card)

        holder.toolbarBackButton.setOnClickListener {
            onToolbarBackClick()
        }

        holder.toolbarRightButton.visibility = View.VISIBLE
        holder.toolbarRightButton.setImageResource(R.drawable.info_circle)
        holder.toolbarRightButton.setOnClickListener {
            onToolbarInfoClick()
        }
    }

    private fun setupStepThreeToolbar(holder: StepThreeViewHolder) {
        holder.toolbarTitle.text = holder.itemView.context.getString(R.string.apply_card)
        
        holder.toolbarBackButton.setOnClickListener {
            onToolbarBackClick()
        }

        holder.toolbarRightButton.visibility = View.VISIBLE
        holder.toolbarRightButton.setImageResource(R.drawable.info_circle)
        holder.toolbarRightButton.setOnClickListener {
            onToolbarInfoClick()
        }
    }

    // The card number and PIN section is shown only when the supplier's code equals one specific
    // value; otherwise the section and its header are hidden. supplier must be non-null by the
    // time page 2 is bound.
    private fun setupCardDetails(holder: StepThreeViewHolder) {
        if (supplier!!.supplier == "GSALARY") {
            holder.cardDetails.visibility = View.VISIBLE
            holder.cardDetailsHeader.visibility = View.VISIBLE
        } else {
            holder.cardDetails.visibility = View.GONE
            holder.cardDetailsHeader.visibility = View.GONE
        }

        holder.etCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only spaces are stripped, so the stored value is what the user typed minus the
                // grouping spaces.
                val raw = s.toString().replace(" ", "")
                stepThreeCardNumberInput = raw

                // Group the card number in blocks of four digits
                val formatted = raw.chunked(4).joinToString(" ")
                // setText re-enters afterTextChanged. On that second pass the text is already
                // grouped, this check is false, and the recursion stops. For example, typing
                // "12345" stores "12345" and redisplays "1234 5", and sixteen digits display as 19
                // characters, which is the length setupStepThreeButton requires.
                if (formatted != s.toString()) {
                    holder.etCard.setText(formatted)
                    // setText moves the cursor to the start, so it is put back at the end. Editing
                    // in the middle of the number therefore also jumps the cursor to the end.
                    holder.etCard.setSelection(formatted.length)
                }
            }
        })

        holder.etPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                stepThreePINNumberInput = holder.etPin.text.toString()
            }
        })
    }

    // Starts the tour for a page. Page 0 starts only while its unverified layout is visible. After
    // 100 ms, if the page holder is attached, step 1 is shown, with one more attempt 500 ms later
    // if that fails. If the holder is not yet attached, the whole method is scheduled again after
    // 300 ms, and this repeats without a retry limit until the holder attaches.
    fun startTooltipForStepWithRetry(step: Int) {
        if (step == 0 && !isStepOneUnverifiedVisible()) {
            return
        }

        // Both counters are reset before the delay, so calling this again restarts the tour from
        // step 1.
        currentStepForTooltip = step
        currentTooltipStep = 1
        val handler = Handler(Looper.getMainLooper())

        handler.postDelayed({
            if (isRecyclerViewReady()) {
                val success = showTooltipStepWithRetry(currentTooltipStep)
                if (!success) {
                    handler.postDelayed({
                        showTooltipStepWithRetry(currentTooltipStep)
                    }, 500)
                }
            } else {
                handler.postDelayed({
                    startTooltipForStepWithRetry(step)
                }, 300)
            }
        }, 100)
    }
    // True while a tooltip view exists, that is, between a successful show and the next hide.
    fun isTooltipActive(): Boolean {
        return isTooltipInProgress()
    }

    // A page counts as ready only when its holder has been bound and its view is attached to a
    // window. An unbound page yields false.
    private fun isRecyclerViewReady(): Boolean {
        val holder = when (currentStepForTooltip) {
            0 -> currentStepOneHolder
            1 -> currentStepTwoHolder
            2 -> currentStepThreeHolder
            else -> currentStepOneHolder
        }

        return holder?.itemView?.isAttachedToWindow == true
    }

    // Page 0's tour depends on the unverified layout. Once verification is pending or done, that
    // layout is gone and the tour stops or refuses to start.
    private fun isStepOneUnverifiedVisible(): Boolean {
        return currentStepOneHolder?.llUnverified?.visibility == View.VISIBLE
    }

    // cleanupTooltips only removes the tooltip. cleanup also deletes the camera output files,
    // after which the photo paths pointing at them fail validateImageFiles.
    fun cleanupTooltips() {
        hideTutorialTooltip()
    }

    fun cleanup() {
        hideTutorialTooltip()
        cleanupCapturedImages()
    }

    // Deletes the files created by openCamera. A failure on one file is logged and the loop
    // continues with the rest. Copies made by copyUriToFile are not in this map and are not
    // deleted here. Clearing the map and currentImageFile afterwards stops getCapturedImagePath
    // from returning deleted files.
    private fun cleanupCapturedImages() {
        capturedImageFiles.values.forEach { file ->
            try {
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {
                Log.w("ApplyCardLayoutAdapter", "Failed to delete temporary image file: ${file.absolutePath}", e)
            }
        }
        capturedImageFiles.clear()
        currentImageFile = null
    }

    // Does nothing while a tooltip is already shown; otherwise it shows the current step.
    private fun showTooltip() {
        if (highlightTooltip != null) return

        showTooltipStep(currentTooltipStep)
    }
    // Wrapper that drops the success flag, used when advancing the tour.
    private fun showTooltipStep(step: Int) {
        showTooltipStepWithRetry(step)
    }

    // Shows one tour step and reports whether it worked, so callers can retry. The current tooltip
    // is hidden first, which keeps at most one on screen. It returns false when the page holder is
    // unbound, when page 0 is no longer unverified, when the target view is detached or has no
    // parent, when measuring its location throws, or when showInFragment throws.
    private fun showTooltipStepWithRetry(step: Int): Boolean {
        hideTutorialTooltip()

        val holder = when (currentStepForTooltip) {
            0 -> currentStepOneHolder
            1 -> currentStepTwoHolder
            2 -> currentStepThreeHolder
            else -> currentStepOneHolder
        } ?: return false

        if (currentStepForTooltip == 0 && !isStepOneUnverifiedVisible()) {
            return false
        }

        val context = holder.itemView.context

        val (targetView, text) = getTooltipStepConfig(step)

        if (targetView == null || targetView.parent == null || !targetView.isAttachedToWindow) {
            return false
        }

        val location = IntArray(2)
        try {
            targetView.getLocationInWindow(location)
        } catch (e: Exception) {
            return false
        }

        // On page 0, steps 1, 2 and 6 (first name, last name, document type) are shown without the
        // dimming overlay.
        val isStepOne = currentStepForTooltip == 0
        val shouldHideBackgroundOverlay = isStepOne && (step == 1 || step == 2 || step == 6)
        val totalSteps = getTotalTooltipStepsForCurrentStep()

        // Skip ends the tour and resets it to step 1. Next goes through moveToNextTooltipStep,
        // which also ends the tour after the last step.
        val tooltipConfig = Tooltip.TooltipConfig(
            content = text,
            currentStep = step,
            totalSteps = totalSteps,
            hideBackgroundOverlay = shouldHideBackgroundOverlay,
            onSkip = {
                hideTutorialTooltip()
                currentTooltipStep = 1
            },
            onNext = {
                moveToNextTooltipStep()
            }
        )

        val parentView = holder.itemView

        // The tooltip is attached above a scrolling root, so it does not scroll away with the form
        // content.
        val tooltipParent = findTooltipParent(parentView)

        // The field is assigned before showing, so if showInFragment throws, hideTutorialTooltip
        // can still find and clear it.
        highlightTooltip = Tooltip(context)
        try {
            highlightTooltip?.showInFragment(targetView, tooltipParent, tooltipConfig)
            return true
        } catch (e: Exception) {
            hideTutorialTooltip()
            return false
        }
    }

    // Picks the container for the tooltip. For a ScrollView or NestedScrollView root it uses the
    // parent ViewGroup when there is one, and any other ViewGroup is used directly. A root that is
    // not a ViewGroup uses its parent, and otherwise the root itself is cast to ViewGroup.
    private fun findTooltipParent(rootView: View): ViewGroup {
        return when (rootView) {
            is ScrollView -> {
                rootView.parent as? ViewGroup ?: rootView
            }

            is NestedScrollView -> {
                rootView.parent as? ViewGroup ?: rootView
            }

            is ViewGroup -> {
                rootView
            }

            else -> {
                rootView.parent as? ViewGroup ?: rootView as ViewGroup
            }
        }
    }
    // Routes to the page-specific table using the same page index and fallback as the holder
    // lookup.
    private fun getTooltipStepConfig(step: Int): Pair<View, String> {
        return when (currentStepForTooltip) {
            0 -> getStepOneTooltipConfig(step)
            1 -> getStepTwoTooltipConfig(step)
            2 -> getStepThreeTooltipConfig(step)
            else -> getStepOneTooltipConfig(step)
        }
    }
    // Page 0 has seven steps. Most targets are the parent of the input so the highlight covers the
    // whole labelled row: first name, last name, gender, country, birthday, document type and
    // selfie. A step number outside 1 to 7 falls back to the first-name field itself.
    private fun getStepOneTooltipConfig(step: Int): Pair<View, String> {
        val holder = currentStepOneHolder ?: return Pair(View(null), "")
        val context = holder.itemView.context

        return when (step) {
            1 -> Pair(
                holder.firstName.parent as ViewGroup,
                context.getString(R.string.please_enter_your_first_name)
            )

            2 -> Pair(
                holder.lastName.parent as ViewGroup,
                context.getString(R.string.please_enter_your_last_name)
            )

            3 -> Pair(
                holder.radioGroup.parent as ViewGroup,
                context.getString(R.string.select_gender_tooltip)
            )

            4 -> Pair(
                holder.tvCountry.parent as ViewGroup,
                context.getString(R.string.please_select_your_country)
            )

            5 -> Pair(holder.llBirthday, context.getString(R.string.select_date_of_birth))

            6 -> Pair(
                holder.tvDocumentType.parent as ViewGroup,
                context.getString(R.string.choose_document)
            )

            7 -> Pair(
                holder.layoutUserPhoto,
                context.getString(R.string.take_selfie_tooltip)
            )

            else -> Pair(
                holder.firstName,
                context.getString(R.string.please_enter_your_first_name)
            )
        }
    }

    // Page 1 has four steps (email row, mobile row, first name, last name), matching the 4
    // returned by getTotalTooltipStepsForCurrentStep.
    private fun getStepTwoTooltipConfig(step: Int): Pair<View, String> {
        val holder = currentStepTwoHolder ?: return Pair(View(null), "")
        val context = holder.itemView.context

        return when (step) {
            1 -> Pair(
                holder.emailLayout,
                context.getString(R.string.please_bind_your_email_address)
            )

            2 -> Pair(
                holder.mobileLayout,
                context.getString(R.string.please_bind_your_mobile_number)
            )

            3 -> Pair(
                holder.firstName,
                context.getString(R.string.please_enter_your_first_name)
            )

            4 -> Pair(
                holder.lastName,
                context.getString(R.string.please_enter_your_last_name)
            )

            else -> Pair(
                holder.emailLayout,
                context.getString(R.string.please_bind_your_email_address)
            )
        }
    }

    // Page 2 has a single step that highlights the done button.
    private fun getStepThreeTooltipConfig(step: Int): Pair<View, String> {
        val holder = currentStepThreeHolder ?: return Pair(View(null), "")
        val context = holder.itemView.context

        return when (step) {
            1 -> Pair(
                holder.doneButton,
                context.getString(R.string.apply_virtual_card)
            )

            else -> Pair(
                holder.doneButton,
                context.getString(R.string.done)
            )
        }
    }

    // These totals must stay in step with the number of cases in the three config tables. A larger
    // total would make the tour show the fallback target for the extra steps.
    private fun getTotalTooltipStepsForCurrentStep(): Int {
        return when (currentStepForTooltip) {
            0 -> 7
            1 -> 4
            2 -> 1
            else -> 8
        }
    }

    // Advances the tour. Past the page's total it hides the tooltip and resets to step 1. On page
    // 1, for example, the step after 4 becomes 5, which exceeds 4 and ends the tour. On page 0 the
    // tour also ends early if the unverified layout disappeared in the meantime.
    private fun moveToNextTooltipStep() {
        currentTooltipStep++

        val totalSteps = getTotalTooltipStepsForCurrentStep()

        if (currentTooltipStep <= totalSteps) {

            if (currentStepForTooltip == 0 && !isStepOneUnverifiedVisible()) {
                hideTutorialTooltip()
                currentTooltipStep = 1
            } else {
                showTooltipStep(currentTooltipStep)
            }
        } else {
            hideTutorialTooltip()
            currentTooltipStep = 1
        }
    }

    private fun isTooltipInProgress(): Boolean {
        return highlightTooltip != null
    }

    // Hiding also nulls the field, which is what isTooltipInProgress and showTooltip check.
    private fun hideTutorialTooltip() {
        highlightTooltip?.hide()
        highlightTooltip = null
    }

    // Click listeners call this before their own work. While a tour is running, a tap advances it
    // only if the tapped view is the same instance the current step highlights; taps on other
    // views leave the tour where it is.
    private fun handleTooltipClick(view: View) {
        if (isTooltipInProgress()) {
            val (currentTarget, _) = getTooltipStepConfig(currentTooltipStep)
            if (view == currentTarget) {
                moveToNextTooltipStep()
            }
        }
    }

    // Maps the user status to one of the three page-0 panels: "NotAuth" shows the unverified form,
    // "Authing" the pending panel and "Authed" the verified panel. Any other non-empty value hides
    // all three. An empty status only hides the info button and leaves the panels as they were.
    private fun setupAuthenticationState(holder: StepOneViewHolder) {
        if (userAuthStatus.isNotEmpty()) {
            when (userAuthStatus) {
                "NotAuth" -> {
                    // Show unverified layout
                    holder.llUnverified.visibility = View.VISIBLE
                    holder.clVerified.visibility = View.GONE
                    holder.clPendingVerification.visibility = View.GONE
                    holder.toolbarRightButton.visibility = View.VISIBLE
                }

                "Authing" -> {
                    // Show pending verification layout
                    holder.llUnverified.visibility = View.GONE
                    holder.clVerified.visibility = View.GONE
                    holder.clPendingVerification.visibility = View.VISIBLE
                    holder.toolbarRightButton.visibility = View.GONE
                }

                "Authed" -> {
                    // Show verified layout
                    holder.llUnverified.visibility = View.GONE
                    holder.clVerified.visibility = View.VISIBLE
                    holder.clPendingVerification.visibility = View.GONE
                    holder.toolbarRightButton.visibility = View.GONE
                }

                else -> {
                    // Default state - hide all
                    holder.llUnverified.visibility = View.GONE
                    holder.clVerified.visibility = View.GONE
                    holder.clPendingVerification.visibility = View.GONE
                    holder.toolbarRightButton.visibility = View.GONE
                }
            }
        } else {
            holder.toolbarRightButton.visibility = View.GONE
        }
    }

    // Configures the page-0 button for the current status. For "Authing" the branch is chosen by
    // whether the name field is enabled: enabled means back to home, disabled means a dimmed,
    // disabled "next". "Authed" moves on with onStepCompleted(0). Every other status validates the
    // form and submits it.
    private fun setupNextButton(holder: StepOneViewHolder) {
        when (userAuthStatus) {
            "Authing" -> {
                if (holder.firstName.isEnabled) {
                    holder.nextButton.setOnClickListener {
                        // Taps for which Utils.isFastDoubleClick() returns true are dropped, so
                        // one quick double tap does not fire the callback twice.
                        if (Utils.isFastDoubleClick()) return@setOnClickListener
                        
                        onBackToHome()
                    }
                    (holder.nextButton.getChildAt(0) as? TextView)?.text = holder.itemView.context.getString(R.string.back_to_home)
                    holder.nextButton.isEnabled = true
                    holder.nextButton.alpha = 1.0f
                } else {
                    holder.nextButton.setOnClickListener { Utils.isFastDoubleClick() }
                    (holder.nextButton.getChildAt(0) as? TextView)?.text = holder.itemView.context.getString(R.string.next)
                    holder.nextButton.isEnabled = false
                    holder.nextButton.alpha = 0.5f
                }
            }

            "Authed" -> {
                holder.nextButton.setOnClickListener {
                    if (Utils.isFastDoubleClick()) return@setOnClickListener
                    
                    onStepCompleted(0)
                }
                (holder.nextButton.getChildAt(0) as? TextView)?.text = holder.itemView.context.getString(R.string.next)
                holder.nextButton.isEnabled = true
                holder.nextButton.alpha = 1.0f
            }

            else -> {
                // Validate, then authenticate the user
                holder.nextButton.setOnClickListener {
                    if (Utils.isFastDoubleClick()) return@setOnClickListener
                    
                    // clicked(true) fires whenever validation passes, including when
                    // authenticateUser then stops because a photo file cannot be read.
                    if (validateStepOneData(holder)) {
                        authenticateUser(holder)
                        clicked(true)
                    }
                }
                (holder.nextButton.getChildAt(0) as? TextView)?.text = holder.itemView.context.getString(R.string.next)
                holder.nextButton.isEnabled = true
                holder.nextButton.alpha = 1.0f
            }
        }
    }

    private fun setupGenderSpinner(holder: StepOneViewHolder) {
        // Listeners on the same holder are replaced on every bind, because setOnClickListener
        // keeps only the last one.
        holder.radioGroup.setOnClickListener {
            handleTooltipClick(holder.radioGroup)
        }

        // The first radio id maps to 1 and the second to 2. A cleared group reports -1 and maps to
        // 0, which validateStepOneData rejects as "no gender".
        holder.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            selectedGenderPosition = when (checkedId) {
                R.id.radio0 -> 1
                R.id.radio1 -> 2
                else -> 0
            }
        }
    }

    private fun setupDocumentSpinner(holder: StepOneViewHolder) {
        // Restores the hint, the upload layout and the label from the stored type, so a rebind
        // shows the earlier choice before any tap.
        updateDocumentTypeUI(holder)
        updateDocumentUploadVisibility(holder)
        updateDocumentTypeDisplay(holder)

        holder.tvDocumentType.setOnClickListener {
            handleTooltipClick(holder.tvDocumentType)
            // A verified user can still tap the row, which advances the tour, but no picker opens.
            if (userAuthStatus != "Authed") {
                showDocumentTypeBottomSheet(holder.itemView.context) { selectedType ->
                    selectedDocumentType = selectedType
                    // The labels match those offered by showDocumentTypeBottomSheet, so the else
                    // branch (0) is not reached from that sheet.
                    selectedDocumentPosition = when (selectedType) {
                        "Identity Card" -> 1
                        "Passport" -> 2
                        "Driving License" -> 3
                        else -> 0
                    }
                    holder.tvInstruction.visibility = View.GONE
                    updateDocumentTypeUI(holder)
                    updateDocumentUploadVisibility(holder)
                    updateDocumentTypeDisplay(holder)
                }
            }
        }

        // The document number is captured on every edit. saveFormData and restoreFormData rely on
        // this field across rebinds.
        holder.documentNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                documentNumberInput = s?.toString() ?: ""
            }
        })

        // The verified state locks the number and the type. The type sheet is also blocked by the
        // status check in the click listener.
        if (userAuthStatus == "Authed") {
            holder.documentNumber.isEnabled = false
            holder.tvDocumentType.isEnabled = false
        }
    }

    // An identity card needs the front and back pair, a passport or driving license needs one
    // photo, and before any choice neither upload area is shown.
    private fun updateDocumentUploadVisibility(holder: StepOneViewHolder) {
        when (selectedDocumentType) {
            "Identity Card" -> {
                holder.layoutIdPhoto.visibility = View.VISIBLE
                holder.layoutSinglePhoto.visibility = View.GONE
            }

            "Passport", "Driving License" -> {
                holder.layoutIdPhoto.visibility = View.GONE
                holder.layoutSinglePhoto.visibility = View.VISIBLE
                updateSinglePhotoTitle(holder)
            }

            else -> {
                holder.layoutIdPhoto.visibility = View.GONE
                holder.layoutSinglePhoto.visibility = View.GONE
            }
        }
    }

    // Titles the single-photo slot after the chosen document. The else branch covers a type
    // outside the three labels.
    private fun updateSinglePhotoTitle(holder: StepOneViewHolder) {
        val title = when (selectedDocumentType) {
            "Passport" -> holder.itemView.context.getString(R.string.upload_passport)
            "Driving License" -> holder.itemView.context.getString(R.string.upload_driving_license)
            else -> holder.itemView.context.getString(R.string.upload_document)
        }
        holder.tvSinglePhotoTitle.text = title
    }

    // Shows the user's country name in the app language, or a prompt when there is none.
    // updateCountryUI runs later in the same bind and replaces this text with selectedCountry's
    // name when one is set. The country screen's result reaches the adapter only through
    // handleActivityResult.
    private fun setupCountrySelection(holder: StepOneViewHolder) {
        if (userAuthStatus != "Authed") {
            if (Utils.isChinese()) {
                holder.tvCountry.text = userCountry?.nameCn ?: holder.itemView.context.getString(R.string.please_select_your_country)
            } else {
                holder.tvCountry.text = userCountry?.nameEn ?: holder.itemView.context.getString(R.string.please_select_your_country)
            }
            holder.tvCountry.setOnClickListener {
                handleTooltipClick(holder.tvCountry)
                // The launch needs an Activity context; with any other context the tap only
                // advances the tour.
                val intent = Intent(holder.itemView.context, SelectCountryActivity::class.java)
                (holder.itemView.context as? Activity)?.startActivityForResult(
                    intent, REQUEST_CODE_SELECT_COUNTRY
                )
            }
        } else {
            holder.tvCountry.setOnClickListener(null)
        }
    }

    // Birthday picking is disabled for a verified user by removing the listener, which also stops
    // tour advances from this row.
    private fun setupBirthdaySelection(holder: StepOneViewHolder) {
        if (userAuthStatus != "Authed") {
            holder.llBirthday.setOnClickListener {
                handleTooltipClick(holder.llBirthday)
                showDatePicker(holder.itemView.context) { selectedDate ->
                    selectedBirthday = selectedDate
                    holder.tvEnterBirthday.text = selectedDate
                }
            }
        } else {
            holder.llBirthday.setOnClickListener(null)
        }
    }

    // Opens a Material date picker starting on the adapter's creation moment. A date after that
    // moment is refused with a toast and the callback is not called. Otherwise the date goes to
    // the callback as a yyyy-MM-dd string. The picker is shown only when the context is a
    // FragmentActivity, and otherwise the tap has no effect.
    private fun showDatePicker(context: Context, onDateSelected: (String) -> Unit) {
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(context.getString(R.string.select_birthday))
            .setSelection(currentTimeInMillis)
            .build()

        datePicker.addOnPositiveButtonClickListener { selection ->
            val selectedCalendar = Calendar.getInstance()
            // MaterialDatePicker reports the selection as milliseconds at midnight UTC of the
            // chosen day.
            selectedCalendar.timeInMillis = selection

            // Check if selected date is after current date
            if (selectedCalendar.after(currentCalendar)) {
                ToastUtils.show(context.getString(R.string.please_select_a_valid_birthday))
            } else {
                // dateFormat is pinned to UTC, so the day stays the same as the one picked.
                // Formatting that UTC-midnight instant in a zone behind UTC would otherwise yield
                // the previous calendar day.
                val dateString = dateFormat.format(selectedCalendar.time)
                onDateSelected(dateString)
            }
        }

        if (context is FragmentActivity) {
            datePicker.show(context.supportFragmentManager, "DATE_PICKER")
        }
    }

    // The two ID slots and the single-document slot offer camera or gallery through
    // showMediaPickerDialog. The selfie goes straight to the camera callback, with no gallery
    // option. Each slot passes its own pair of request codes so the result updates the matching
    // path.
    private fun setupDocumentUploads(holder: StepOneViewHolder) {
        if (userAuthStatus != "Authed") {
            holder.ivIdPhoto1.setOnClickListener {
                handleTooltipClick(holder.layoutIdPhoto1)
                showMediaPickerDialog(
                    holder.itemView.context, REQUEST_CODE_GALLERY_FRONT, REQUEST_CODE_CAMERA_FRONT
                )
            }
            holder.ivIdPhoto2.setOnClickListener {
                handleTooltipClick(holder.layoutIdPhoto2)
                showMediaPickerDialog(
                    holder.itemView.context, REQUEST_CODE_GALLERY_BACK, REQUEST_CODE_CAMERA_BACK
                )
            }
            holder.ivSinglePhoto.setOnClickListener {
                handleTooltipClick(holder.layoutSinglePhotoContainer)
                showMediaPickerDialog(
                    holder.itemView.context, REQUEST_CODE_GALLERY_SINGLE, REQUEST_CODE_CAMERA_SINGLE
                )
            }
            holder.imageUserPhoto.setOnClickListener {
                handleTooltipClick(holder.layoutUserPhoto)
                cameraActionCallback.onCameraActionRequested(REQUEST_CODE_CAMERA_SELFIE)
            }
        } else {
            // Verified users get no upload actions. The placeholders shown by
            // populateAuthenticatedUserData remain visible.
            holder.ivIdPhoto1.setOnClickListener(null)
            holder.ivIdPhoto2.setOnClickListener(null)
            holder.ivSinglePhoto.setOnClickListener(null)
            holder.imageUserPhoto.setOnClickListener(null)
        }
    }

    // With an email already bound, the email row only advances the tour. Without one it opens
    // EmailBindActivity. The mobile row always opens MobileBindActivity so the number can be
    // changed, passing the current number when there is one.
    private fun setupEmailBinding(holder: StepTwoViewHolder) {
        holder.emailLayout.setOnClickListener {
            handleTooltipClick(holder.emailLayout)
            if (userEmail.isNotEmpty()) {
                return@setOnClickListener
            }

            val intent = Intent(holder.itemView.context, EmailBindActivity::class.java)
            (holder.itemView.context as? Activity)?.startActivityForResult(
                intent, REQUEST_CODE_EMAIL_BIND
            )
        }
        holder.mobileLayout.setOnClickListener {
            handleTooltipClick(holder.mobileLayout)

            val intent = Intent(holder.itemView.context, MobileBindActivity::class.java)

            if (userMobile.isNotEmpty()) {
                intent.putExtra("existing_mobile", userMobile)
            }

            // Falls back to the phone code of the user's country when no area code is bound; that
            // fallback value can itself be null.
            if (userMobileCountryCode.isNullOrEmpty()) {
                intent.putExtra("existing_country_code", user?.country?.phoneCode)
            } else {
                intent.putExtra("existing_country_code", userMobileCountryCode)
            }

            (holder.itemView.context as? Activity)?.startActivityForResult(
                intent, REQUEST_CODE_MOBILE_BIND
            )
        }
    }

    // While the card status is "Authing", the form is replaced by the liveness-pending panel. Any
    // other status shows the form.
    private fun setupStepTwoVisibility(holder: StepTwoViewHolder) {
        if (cardAuthStatus == "Authing") {
            holder.scrollView.visibility = View.GONE
            holder.clLivenessPending.visibility = View.VISIBLE
        } else {
            holder.scrollView.visibility = View.VISIBLE
            holder.clLivenessPending.visibility = View.GONE
        }
    }

    // For "Authing" the button only returns home. Otherwise a tap runs the submit pipeline: mark
    // the form as submitted so errors show, optionally block on a pending liveness check, validate
    // the contact and address fields, check the names against the server regex, then save the
    // address and continue through the callback below.
    private fun setupStepTwoNextButton(holder: StepTwoViewHolder) {
        if (cardAuthStatus == "Authing") {
            holder.scrollView.visibility = View.GONE
            holder.clLivenessPending.visibility = View.VISIBLE
            holder.nextButton.setOnClickListener {
                if (Utils.isFastDoubleClick()) return@setOnClickListener
                
                onBackToHome()
            }
            (holder.nextButton.getChildAt(0) as? TextView)?.text = holder.itemView.context.getString(R.string.back_to_home)
            holder.nextButton.isEnabled = true
            holder.nextButton.alpha = 1.0f
        } else {
            holder.scrollView.visibility = View.VISIBLE
            holder.clLivenessPending.visibility = View.GONE
            holder.nextButton.setOnClickListener {
                if (Utils.isFastDoubleClick()) return@setOnClickListener
                
                // From here on applyValidationError paints invalid step-two fields red.
                hasAttemptedStepTwoSubmit = true
                val isLivenessCheck = supplier?.authNeeded ?: false
                // This reads the status stored on the User object, not the adapter field; both are
                // set in updateUser, and a null becomes "".
                val currentCardAuthStatus = user?.cardAuthStatus ?: ""
                // When the supplier requires authentication and the user's check is already
                // pending, the tap is ignored without a message.
                if (isLivenessCheck && (currentCardAuthStatus == "Authing")) {
                    return@setOnClickListener
                }
                if (validateStepTwoData(holder)) {
                    val nameApplicable = user?.nameApplicable ?: false
                    val nameVerifyRegex = user?.nameVerifyRegex ?: ""

                    val firstName = stepTwoFirstNameInput
                    val lastName = stepTwoLastNameInput

                    // The regex applies only when nameApplicable is false and a pattern exists.
                    // Regex.matches needs the whole name to match, so with a pattern such as
                    // [A-Za-z]+ the name "Anne Marie" fails because of the space.
                    if (!nameApplicable && nameVerifyRegex.isNotEmpty()) {
                        val regex = Regex(nameVerifyRegex)
                        val isFirstNameValid = regex.matches(firstName)
                        val isLastNameValid = regex.matches(lastName)

                        if (!isFirstNameValid) {
                            showError(
                                ContextCompat.getString(
                                    holder.itemView.context, R.string.please_enter_valid_first_name
                                )
                            )
                            return@setOnClickListener
                        }
                        if (!isLastNameValid) {
                            showError(
                                ContextCompat.getString(
                                    holder.itemView.context, R.string.please_enter_valid_last_name
                                )
                            )
                            return@setOnClickListener
                        }
                    }

                    // The button is disabled before the request starts, so a second tap cannot
                    // launch a second save.
                    isStepTwoLoading = true
                    updateStepTwoButtonState(holder)

                    val addressChanged = hasAddressBeenModified()
                    // Both outcomes clear loading and restore the button. On success, a supplier
                    // that requires authentication and a user not yet "Authed" lead to
                    // onAuthCardUser with the step-two names and the supplier code; otherwise step
                    // 1 is reported complete. Errors are shown as a toast.
                    val currentCallback = object : AddCardAddressCallback {
                        override fun onSuccess() {
                            isStepTwoLoading = false
                            updateStepTwoButtonState(holder)
                            if (isLivenessCheck && currentCardAuthStatus != "Authed") {
                                onAuthCardUser(
                                    stepTwoFirstNameInput, stepTwoLastNameInput, supplier?.supplier ?: ""
                                )
                            } else {
                                onStepCompleted(1)
                            }
                        }

                        override fun onError(error: String) {
                            isStepTwoLoading = false
                            updateStepTwoButtonState(holder)
                            showError(error)
                        }
                    }

                    when {
                        // Saved and unchanged: onSuccess runs at once with no network call. Saved
                        // and changed: all four fields go to updateCardAddress with the saved id,
                        // so editing only the city still sends every line. No saved id:
                        // addCardAddress creates a new address.
                        existingAddressId > 0 && !addressChanged -> {
                            currentCallback.onSuccess()
                        }

                        existingAddressId > 0 && addressChanged -> {
                            applyCardRepository.updateCardAddress(
                                existingAddressId,
                                addressLine1Input,
                                addressLine2Input,
                                cityInput,
                                postalCodeInput,
                                currentCallback
                            )
                        }

                        else -> {
                            applyCardRepository.addCardAddress(
                                addressLine1Input,
                                addressLine2Input,
                                cityInput,
                                postalCodeInput,
                                currentCallback
                            )
                        }
                    }
                }
            }
            // Applies any loading state left over from a submission still in flight when this page
            // is rebound.
            updateStepTwoButtonState(holder)
        }
    }

    // While loading, the button is disabled and no new listener is attached. When idle, the card
    // field must hold at least 19 characters, which is sixteen digits plus the three spaces the
    // formatter inserts, and the PIN at least 6 characters, before onStepCompleted(2) fires.
    private fun setupStepThreeButton(holder: StepThreeViewHolder) {
        if (isStepThreeLoading) {
            holder.doneButton.isEnabled = false
            holder.doneButton.alpha = 0.5f
        } else {
            holder.doneButton.isEnabled = true
            holder.doneButton.alpha = 1.0f
            (holder.doneButton.getChildAt(0) as? TextView)?.text = holder.itemView.context.getString(R.string.done)

            holder.doneButton.setOnClickListener {
                // The tour advances before the double-tap guard, so a quick repeat tap still moves
                // the tooltip on.
                handleTooltipClick(holder.doneButton)

                if (Utils.isFastDoubleClick()) return@setOnClickListener
                if (holder.etCard.text.isEmpty() || holder.etCard.text.length < 19) {
                    ToastUtils.show(R.string.valid_card_num_hint)
                    return@setOnClickListener
                }

                if (holder.etPin.text.isEmpty() || holder.etPin.text.length < 6) {
                    ToastUtils.show(R.string.valid_pin_hint)
                    return@setOnClickListener
                }

                onStepCompleted(2)
            }
        }
    }

    // Only the loading flag disables this button; validation errors leave it enabled and are
    // reported on tap. The label is reset to "next" whenever loading ends.
    internal fun updateStepTwoButtonState(holder: StepTwoViewHolder) {
        val buttonText = holder.nextButton.getChildAt(0) as? TextView
        if (isStepTwoLoading) {
            holder.nextButton.isEnabled = false
            holder.nextButton.alpha = 0.5f
        } else {
            holder.nextButton.isEnabled = true
            holder.nextButton.alpha = 1.0f
            buttonText?.text = holder.itemView.context.getString(R.string.next)
        }
    }

    // Resets the six backgrounds, then marks every failing field instead of stopping at the first,
    // so the user sees all problems at once. The mobile row turns red for an empty number, for a
    // country without a phone code, or when isValidMobileNumber rejects the number. Names are not
    // checked here; the caller applies the regex afterwards.
    private fun validateStepTwoData(holder: StepTwoViewHolder): Boolean {
        holder.emailLayout.setBackgroundResource(R.drawable.rounded_bg_12)
        holder.mobileLayout.setBackgroundResource(R.drawable.rounded_bg_12)
        holder.addressLine1.setBackgroundResource(R.drawable.rounded_bg_12)
        holder.addressLine2.setBackgroundResource(R.drawable.rounded_bg_12)
        holder.city.setBackgroundResource(R.drawable.rounded_bg_12)
        holder.postalCode.setBackgroundResource(R.drawable.rounded_bg_12)

        var isValid = true

        if (userEmail.isEmpty()) {
            holder.emailLayout.setBackgroundResource(R.drawable.rounded_bg_12_error)
            isValid = false
        }

        if (userMobile.isEmpty()) {
            holder.mobileLayout.setBackgroundResource(R.drawable.rounded_bg_12_error)
            isValid = false
        }

        // The phone code comes from userCountry, not from the bound area code, so a user whose
        // country lacks a phone code fails here even with a mobile bound.
        if (userCountry?.phoneCode.isNullOrEmpty()) {
            holder.mobileLayout.setBackgroundResource(R.drawable.rounded_bg_12_error)
            isValid = false
        }
        if (!isValidMobileNumber(userMobile)) {
            holder.mobileLayout.setBackgroundResource(R.drawable.rounded_bg_12_error)
            isValid = false
        }

        if (addressLine1Input.trim().isEmpty()) {
            holder.addressLine1.setBackgroundResource(R.drawable.rounded_bg_12_error)
            isValid = false
        }
        if (addressLine2Input.trim().isEmpty()) {
            holder.addressLine2.setBackgroundResource(R.drawable.rounded_bg_12_error)
            isValid = false
        }
        if (cityInput.trim().isEmpty()) {
            holder.city.setBackgroundResource(R.drawable.rounded_bg_12_error)
            isValid = false
        }
        if (postalCodeInput.trim().isEmpty()) {
            holder.postalCode.setBackgroundResource(R.drawable.rounded_bg_12_error)
            isValid = false
        }

        return isValid
    }

    // Index 0 of the item list is the camera and index 1 the gallery, and each forwards the slot's
    // matching request code. Dismissing the dialog has no effect on the form.
    private fun showMediaPickerDialog(
        context: Context, galleryRequestCode: Int, cameraRequestCode: Int
    ) {
        val options = arrayOf("Camera", "Gallery")
        android.app.AlertDialog.Builder(context).setTitle(context.getString(R.string.select_image_source))
            .setItems(options) { _, which ->
                when (which) {
                    0 -> cameraActionCallback.onCameraActionRequested(cameraRequestCode)
                    1 -> storageActionCallback.onStorageActionRequested(galleryRequestCode)
                }
            }.show()
    }

    // Creates the output file, records it as the latest capture and under its request code, then
    // launches the camera with a FileProvider URI. The authority packageName.fileprovider must
    // match a provider declared in the manifest or getUriForFile throws. Because EXTRA_OUTPUT is
    // set, the photo is written to that file and handleActivityResult looks for it there instead
    // of in the result intent.
    fun openCamera(context: Context, requestCode: Int, isFrontCamera: Boolean) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val imageFile = createImageFile(context, requestCode)
        currentImageFile = imageFile
        capturedImageFiles[requestCode] = imageFile
        val photoURI = FileProvider.getUriForFile(
            context, "${context.packageName}.fileprovider", imageFile
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        // These front-camera extras are not part of the public capture contract, so only camera
        // apps that read them will honour them.
        if (isFrontCamera) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
            intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
        }
        (context as? Activity)?.startActivityForResult(intent, requestCode)
    }

    // Starts an image picker for the given code. The picked URI comes back through
    // handleActivityResult and is resolved there by getPathFromUri.
    fun openGallery(context: Context, requestCode: Int) {
        Log.d("ApplyCardLayoutAdapter", "Opening gallery with request code: $requestCode")

        // Create intent for gallery picker
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"

        // Start activity for result
        (context as? Activity)?.startActivityForResult(intent, requestCode)
    }

    // Most recent camera output file, used by getCapturedImagePath when the request code has no
    // entry in capturedImageFiles.
    private var currentImageFile: File? = null

    // Builds a unique name in the app's external "Images" folder, creating the folder if needed.
    // The name looks like FRONT_<yyyyMMdd_HHmmss>_<millis>.jpg. The millisecond suffix keeps two
    // captures in the same second apart, and any non-camera code gets the IMG prefix.
    private fun createImageFile(context: Context, requestCode: Int): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir = context.getExternalFilesDir("Images")

        if (storageDir != null && !storageDir.exists()) {
            storageDir.mkdirs()
        }

        val prefix = when (requestCode) {
            REQUEST_CODE_CAMERA_FRONT -> "FRONT"
            REQUEST_CODE_CAMERA_BACK -> "BACK"
            REQUEST_CODE_CAMERA_SELFIE -> "SELFIE"
            REQUEST_CODE_CAMERA_SINGLE -> "SINGLE"
            else -> "IMG"
        }

        return File(storageDir, "${prefix}_${timeStamp}_${System.currentTimeMillis()}.jpg")
    }

    // Results other than RESULT_OK are ignored, so a cancelled capture or pick leaves the previous
    // photo in place. Before a path changes or page 0 is rebound, saveFormData copies the current
    // field text into the adapter, so the refresh restores exactly what is on screen.
    fun handleActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(
            "ApplyCardLayoutAdapter",
            "Activity result received - requestCode: $requestCode, resultCode: $resultCode"
        )

        if (resultCode == Activity.RESULT_OK) {
            when {
                requestCode == REQUEST_CODE_SELECT_COUNTRY -> {
                    data?.let { intent ->
                        currentStepOneHolder?.let { saveFormData(it) }
                        // From API 33 the typed getSerializableExtra overload is used; older
                        // versions use the deprecated call with a safe cast. Either way a missing
                        // or wrong-typed extra sets selectedCountry to null.
                        selectedCountry = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.getSerializableExtra(
                                "selected_country", Country::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION") intent.getSerializableExtra("selected_country") as? Country
                        }
                        // The rebind lets updateCountryUI show the new country, and
                        // restoreFormData puts back the text saved just before.
                        notifyItemChanged(0)
                    }
                }

                // Both binding results only notify the host and rebind page 1; the new email or
                // mobile appears once the host supplies an updated user through updateUser.
                requestCode == REQUEST_CODE_EMAIL_BIND -> {
                    onEmailBindingSuccess()
                    notifyItemChanged(1)
                }

                requestCode == REQUEST_CODE_MOBILE_BIND -> {
                    onEmailBindingSuccess()
                    notifyItemChanged(1)
                }

                requestCode == REQUEST_CODE_CAMERA_FRONT || requestCode == REQUEST_CODE_CAMERA_BACK || requestCode == REQUEST_CODE_CAMERA_SELFIE || requestCode == REQUEST_CODE_CAMERA_SINGLE -> {
                    // The file is found by request code, falling back to the last capture. It must
                    // exist, be readable and be non-empty before its path replaces the slot's
                    // path; otherwise a toast asks for another try.
                    val capturedImagePath = getCapturedImagePath(requestCode)
                    if (capturedImagePath.isNotEmpty() && File(capturedImagePath).exists()) {
                        val file = File(capturedImagePath)
                        if (file.canRead() && file.length() > 0) {
                            when (requestCode) {
                                REQUEST_CODE_CAMERA_FRONT -> {
                                    currentStepOneHolder?.let { saveFormData(it) }
                                    frontSideImagePath = capturedImagePath
                                    currentStepOneHolder?.let { updateFrontSidePreview(it) }
                                }

                                REQUEST_CODE_CAMERA_BACK -> {
                                    currentStepOneHolder?.let { saveFormData(it) }
                                    backSideImagePath = capturedImagePath
                                    currentStepOneHolder?.let { updateBackSidePreview(it) }
                                }

                                REQUEST_CODE_CAMERA_SELFIE -> {
                                    currentStepOneHolder?.let { saveFormData(it) }
                                    selfieImagePath = capturedImagePath
                                    currentStepOneHolder?.let { updateSelfiePreview(it) }
                                }

                                REQUEST_CODE_CAMERA_SINGLE -> {
                                    currentStepOneHolder?.let { saveFormData(it) }
                                    singleDocumentImagePath = capturedImagePath
                                    currentStepOneHolder?.let { updateSingleDocumentPreview(it) }
                                }
                            }
                        } else {
                            ToastUtils.show("Failed to capture image properly. Please try again.")
                        }
                    } else {
                        ToastUtils.show("Failed to capture image. Please try again.")
                    }
                }

                requestCode == REQUEST_CODE_GALLERY_FRONT || requestCode == REQUEST_CODE_GALLERY_BACK || requestCode == REQUEST_CODE_GALLERY_SINGLE -> {
                    Log.d(
                        "ApplyCardLayoutAdapter",
                        "Gallery result received for request code: $requestCode"
                    )
                    // A result without a data URI is silently ignored.
                    data?.data?.let { uri ->
                        Log.d("ApplyCardLayoutAdapter", "Gallery URI: $uri")
                        // May return a copy in the cache folder rather than the original file when
                        // the picker gives no readable path.
                        val imagePath = getPathFromUri(context, uri)
                        Log.d("ApplyCardLayoutAdapter", "Image path: $imagePath")

                        if (imagePath != null) {
                            when (requestCode) {
                                REQUEST_CODE_GALLERY_FRONT -> {
                                    currentStepOneHolder?.let { saveFormData(it) }
                                    frontSideImagePath = imagePath
                                    currentStepOneHolder?.let { updateFrontSidePreview(it) }
                                }

                                REQUEST_CODE_GALLERY_BACK -> {
                                    currentStepOneHolder?.let { saveFormData(it) }
                                    backSideImagePath = imagePath
                                    currentStepOneHolder?.let { updateBackSidePreview(it) }
                                }

                                REQUEST_CODE_GALLERY_SINGLE -> {
                                    currentStepOneHolder?.let { saveFormData(it) }
                                    singleDocumentImagePath = imagePath
                                    currentStepOneHolder?.let { updateSingleDocumentPreview(it) }
                                }
                            }
                        } else {
                            ToastUtils.show("Failed to load image. Please try again.")
                        }
                    }
                }
            }
        }
    }

    // Turns a picked URI into a readable file path in three tries. First it reads MediaStore's
    // _data column, where a failed query gives a null cursor. Next a file: URI uses its own path.
    // If the result is still empty or unreadable, the content is copied into the cache. When the
    // copy fails, the earlier candidate, possibly null or unreadable, is returned.
    fun getPathFromUri(context: Context, uri: Uri): String? {
        var path: String? = null
        val cursor = try {
            context.contentResolver.query(uri, arrayOf("_data"), null, null, null)
        } catch (e: Exception) {
            null
        }
        // use closes the cursor even when reading throws.
        cursor?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndex("_data")
                if (columnIndex >= 0) {
                    path = it.getString(columnIndex)
                }
            }
        }
        if (path.isNullOrEmpty() && uri.scheme == "file") {
            path = uri.path
        }
        val current = path
        // Snapshotting into current lets the smart-cast null check work on a local value, since
        // path is a captured var.
        if (current.isNullOrEmpty() || !File(current).canRead()) {
            path = copyUriToFile(context, uri) ?: current
        }
        return path
    }

    // Copies the stream into cacheDir as GALLERY_<millis>.jpg and returns its path. If the
    // resolver returns no stream, the ?: return null leaves the whole function with null before
    // any file is written. Any exception is logged and also gives null.
    private fun copyUriToFile(context: Context, uri: Uri): String? {
        return try {
            val file = File(context.cacheDir, "GALLERY_${System.currentTimeMillis()}.jpg")
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            } ?: return null
            file.absolutePath
        } catch (e: Exception) {
            Log.w("ApplyCardLayoutAdapter", "Failed to copy picked image", e)
            null
        }
    }

    // A picked country has priority, and its missing name shows as empty text. Without a pick, the
    // user's country is shown in the app language, or a prompt. This prompt string differs from
    // the one setupCountrySelection uses.
    private fun updateCountryUI(holder: StepOneViewHolder) {
        if (selectedCountry != null) {
            if (Utils.isChinese()) {
                holder.tvCountry.text = selectedCountry?.nameCn ?: ""
            } else {
                holder.tvCountry.text = selectedCountry?.nameEn ?: ""
            }
        } else {
            if (Utils.isChinese()) {
                holder.tvCountry.text = userCountry?.nameCn ?: holder.itemView.context.getString(R.string.please_select_a_country)
            } else {
                holder.tvCountry.text = userCountry?.nameEn ?: holder.itemView.context.getString(R.string.please_select_a_country)
            }
        }
    }

    // Sets the number hint for the chosen document, with a generic hint before a choice.
    private fun updateDocumentTypeUI(holder: StepOneViewHolder) {
        val context = holder.itemView.context
        when (selectedDocumentType) {
            "Identity Card" -> holder.documentNumber.hint =
                context.getString(R.string.enter_nic_number)

            "Passport" -> holder.documentNumber.hint =
                context.getString(R.string.enter_passport_number)

            "Driving License" -> holder.documentNumber.hint =
                context.getString(R.string.enter_driving_license_number)

            else -> holder.documentNumber.hint =
                context.getString(R.string.please_input_certificate_number)
        }
    }

    // Shows the localized name of the chosen type, or a prompt when none is chosen.
    private fun updateDocumentTypeDisplay(holder: StepOneViewHolder) {
        val context = holder.itemView.context
        holder.tvDocumentType.text = when (selectedDocumentType) {
            "Identity Card" -> context.getString(R.string.identity_card)
            "Passport" -> context.getString(R.string.passport)
            "Driving License" -> context.getString(R.string.driving_license)
            else -> context.getString(R.string.please_select_document_type)
        }
    }

    // Offers the three document types. Each choice passes a fixed English label that the rest of
    // the adapter compares as a literal, then closes the sheet. Closing the sheet without a choice
    // changes nothing.
    private fun showDocumentTypeBottomSheet(
        context: Context, onDocumentTypeSelected: (String) -> Unit
    ) {
        val bottomSheetDialog = BottomSheetDialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_document_type, null)

        val tvNic = view.findViewById<TextView>(R.id.tv_nic)
        val tvPassport = view.findViewById<TextView>(R.id.tv_passport)
        val tvDrivingLicense = view.findViewById<TextView>(R.id.tv_driving_license)

        tvNic.setOnClickListener {
            onDocumentTypeSelected("Identity Card")
            bottomSheetDialog.dismiss()
        }

        tvPassport.setOnClickListener {
            onDocumentTypeSelected("Passport")
            bottomSheetDialog.dismiss()
        }

        tvDrivingLicense.setOnClickListener {
            onDocumentTypeSelected("Driving License")
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    // Fills page 1 from the user and the stored inputs. A bound email makes the row read-only. The
    // mobile row shows "+area number" only when both parts exist, so area 1 and number 5550100
    // display as "+1 5550100". It then attaches watchers that keep the inputs, error flags and
    // button state current, and validates any text already present.
    private fun setPresetValues(holder: StepTwoViewHolder) {

        user?.apply {
            if (!cardEmail.isNullOrEmpty()) {
                holder.emailDisplay.text = cardEmail
                holder.emailLayout.isEnabled = false
                holder.emailLayout.background = null
            } else {
                holder.emailLayout.isEnabled = true
                holder.emailDisplay.text = holder.itemView.context.getString(R.string.no_email_bound)
                holder.emailLayout.background = null
                holder.editEmailButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context, R.drawable.ic_arrow_right
                    )
                )
            }
        }
        user?.apply {
            if (!cardMobile.isNullOrEmpty() && !cardPhoneArea.isNullOrEmpty()) {
                holder.mobileDisplay.text = "+${user?.cardPhoneArea} ${user?.cardMobile}"
                holder.mobileLayout.background = null
                holder.editMobileButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context, R.drawable.ic_edit_black
                    )
                )
            } else {
                holder.mobileDisplay.text = holder.itemView.context.getString(R.string.no_mobile_bound)
                holder.mobileLayout.background = null
                holder.editMobileButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context, R.drawable.ic_arrow_right
                    )
                )
            }
        }

        // Seeding only empty names keeps the user's own edits across rebinds.
        if (stepTwoFirstNameInput.isEmpty()) {
            stepTwoFirstNameInput = user?.firstName ?: ""
        }
        if (stepTwoLastNameInput.isEmpty()) {
            stepTwoLastNameInput = user?.lastName ?: ""
        }

        holder.firstName.setText(stepTwoFirstNameInput)
        holder.lastName.setText(stepTwoLastNameInput)
        holder.addressLine1.setText(addressLine1Input)
        holder.addressLine2.setText(addressLine2Input)
        holder.city.setText(cityInput)
        holder.postalCode.setText(postalCodeInput)

        val isNameApplicable = user?.nameApplicable ?: false

        // When nameApplicable is true the name fields are read-only and get no watchers, so the
        // step-two names keep their seeded values.
        holder.firstName.isEnabled = !isNameApplicable
        holder.lastName.isEnabled = !isNameApplicable

        if (!isNameApplicable) {
            holder.firstName.background = ContextCompat.getDrawable(
                holder.itemView.context, R.drawable.rounded_bg_12
            )
            holder.lastName.background = ContextCompat.getDrawable(
                holder.itemView.context, R.drawable.rounded_bg_12
            )

            holder.firstName.setOnClickListener {
                handleTooltipClick(holder.firstName)
            }
            holder.firstName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    stepTwoFirstNameInput = s?.toString() ?: ""
                    // Every keystroke re-checks the name against the server regex; the red
                    // background appears only after the first submit attempt.
                    firstNameValidationError = !validateNameWithRegex(stepTwoFirstNameInput)
                    applyValidationError(holder.firstName, firstNameValidationError, false)
                    updateStepTwoButtonState(holder)
                }
            })

            holder.lastName.setOnClickListener {
                handleTooltipClick(holder.lastName)
            }
            holder.lastName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    stepTwoLastNameInput = s?.toString() ?: ""
                    lastNameValidationError = !validateNameWithRegex(stepTwoLastNameInput)
                    applyValidationError(holder.lastName, lastNameValidationError, false)
                    updateStepTwoButtonState(holder)
                }
            })
        }

        holder.addressLine1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                addressLine1Input = s?.toString() ?: ""
                // Whitespace-only text counts as empty, the same rule validateStepTwoData applies
                // on submit.
                val isEmpty = addressLine1Input.trim().isEmpty()
                addressLine1ValidationError = isEmpty
                applyValidationError(holder.addressLine1, addressLine1ValidationError, false)
                updateStepTwoButtonState(holder)
            }
        })

        holder.addressLine2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                addressLine2Input = s?.toString() ?: ""
                val isEmpty = addressLine2Input.trim().isEmpty()
                addressLine2ValidationError = isEmpty
                applyValidationError(holder.addressLine2, addressLine2ValidationError, false)
                updateStepTwoButtonState(holder)
            }
        })

        holder.city.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                cityInput = s?.toString() ?: ""
                val isEmpty = cityInput.trim().isEmpty()
                cityValidationError = isEmpty
                applyValidationError(holder.city, cityValidationError, false)
                updateStepTwoButtonState(holder)
            }
        })

        holder.postalCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                postalCodeInput = s?.toString() ?: ""
                val isEmpty = postalCodeInput.trim().isEmpty()
                postalCodeValidationError = isEmpty
                applyValidationError(holder.postalCode, postalCodeValidationError, false)
                updateStepTwoButtonState(holder)
            }
        })

        // Flags errors on prefilled text and refreshes the button, so a rebind reflects the
        // current values without waiting for typing.
        validateStepTwoExistingText(holder)
        updateStepTwoButtonState(holder)
    }

    // Puts the saved step-one values back into the freshly bound fields. Checking a radio fires
    // the gender listener, which writes back the same position. Watchers are attached only after
    // setText, so restoring does not trigger this method's own watchers.
    private fun restoreFormData(holder: StepOneViewHolder) {
        holder.firstName.setText(firstNameInput)
        holder.lastName.setText(lastNameInput)
        holder.documentNumber.setText(documentNumberInput)

        when (selectedGenderPosition) {
            1 -> holder.radioGroup.check(R.id.radio0)
            2 -> holder.radioGroup.check(R.id.radio1)
            else -> holder.radioGroup.clearCheck()
        }

        updateDocumentTypeDisplay(holder)
        updateBirthdayDisplay(holder)
        setupTextChangeListeners(holder)
        validateExistingText(holder)
    }

    // Captures the on-screen text before code that rebinds page 0 or replaces a photo, so
    // restoreFormData has the latest values.
    private fun saveFormData(holder: StepOneViewHolder) {
        firstNameInput = holder.firstName.text.toString()
        lastNameInput = holder.lastName.text.toString()
        documentNumberInput = holder.documentNumber.text.toString()
    }

    private fun updateBirthdayDisplay(holder: StepOneViewHolder) {
        if (selectedBirthday.isNotEmpty()) {
            holder.tvEnterBirthday.text = selectedBirthday
        } else {
            holder.tvEnterBirthday.text = holder.itemView.context.getString(R.string.select_date_of_birth)
        }
    }

    // For unverified users, page 0's name and number watchers keep the stored inputs current and
    // recompute the error flags. They pass isStepOne as true, and applyValidationError ignores
    // page-0 fields, so problems there surface only as toasts from validateStepOneData. A verified
    // user gets disabled fields instead.
    private fun setupTextChangeListeners(holder: StepOneViewHolder) {
        if (userAuthStatus != "Authed") {
            holder.firstName.setOnClickListener {
                handleTooltipClick(holder.firstName)
            }
            holder.firstName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    firstNameInput = s?.toString() ?: ""
                    firstNameValidationError = !validateNameWithRegex(firstNameInput)
                    applyValidationError(holder.firstName, firstNameValidationError, true)
                }
            })

            holder.lastName.setOnClickListener {
                handleTooltipClick(holder.lastName)
            }
            holder.lastName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    lastNameInput = s?.toString() ?: ""
                    lastNameValidationError = !validateNameWithRegex(lastNameInput)
                    applyValidationError(holder.lastName, lastNameValidationError, true)
                }
            })

            holder.documentNumber.setOnClickListener {
                handleTooltipClick(holder.documentNumber)
            }
            holder.documentNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    documentNumberInput = s?.toString() ?: ""
                }
            })
        } else {
            holder.firstName.isEnabled = false
            holder.lastName.isEnabled = false
            holder.documentNumber.isEnabled = false
        }
    }

    // Refreshes all four photo slots from the stored paths after a rebind.
    private fun updateImagePreviews(holder: StepOneViewHolder) {
        updateFrontSidePreview(holder)
        updateBackSidePreview(holder)
        updateSelfiePreview(holder)
        updateSingleDocumentPreview(holder)
    }

    // For a verified user, fills the form with the verified label and placeholder icons instead of
    // real data. Checking the first radio fires the gender listener and sets
    // selectedGenderPosition to 1. The number watcher from setupDocumentSpinner also receives the
    // label and stores it as documentNumberInput.
    private fun populateAuthenticatedUserData(holder: StepOneViewHolder) {
        if (userAuthStatus == "Authed") {
            holder.firstName.setText(holder.itemView.context.getString(R.string.verified))
            holder.lastName.setText(holder.itemView.context.getString(R.string.verified))
            holder.documentNumber.setText(holder.itemView.context.getString(R.string.verified))
            holder.tvDocumentType.text = holder.itemView.context.getString(R.string.verified)
            holder.tvEnterBirthday.text = holder.itemView.context.getString(R.string.verified)
            holder.radioGroup.check(R.id.radio0)
            holder.ivIdPhoto1.visibility = View.VISIBLE
            holder.ivIdPhoto2.visibility = View.VISIBLE
            holder.ivUserPhoto.visibility = View.VISIBLE
            holder.ivSinglePhoto.visibility = View.VISIBLE
            // Glide loads drawable resources here rather than file paths, with centerCrop to match
            // how the real photos are shown.
            Glide.with(holder.itemView.context).load(R.drawable.ic_upload).centerCrop()
                .into(holder.ivIdPhoto1)
            Glide.with(holder.itemView.context).load(R.drawable.ic_upload).centerCrop()
                .into(holder.ivIdPhoto2)
            Glide.with(holder.itemView.context).load(R.drawable.ic_camera).centerCrop()
                .into(holder.ivUserPhoto)
            Glide.with(holder.itemView.context).load(R.drawable.ic_upload).centerCrop()
                .into(holder.ivSinglePhoto)
        }
    }

    // A stored path is loaded through Glide with centerCrop; an empty path shows the slot's
    // placeholder drawable. The progress bar is hidden in both cases.
    private fun updateFrontSidePreview(holder: StepOneViewHolder) {
        if (frontSideImagePath.isNotEmpty()) {
            holder.ivIdPhoto1.visibility = View.VISIBLE
            Glide.with(holder.itemView.context).load(frontSideImagePath).centerCrop()
                .into(holder.ivIdPhoto1)
            holder.pgStatus1.visibility = View.GONE
        } else {
            holder.ivIdPhoto1.setImageResource(R.drawable.vector_bg_photo_1)
            holder.pgStatus1.visibility = View.GONE
        }
    }

    private fun updateBackSidePreview(holder: StepOneViewHolder) {
        if (backSideImagePath.isNotEmpty()) {
            holder.ivIdPhoto2.visibility = View.VISIBLE
            Glide.with(holder.itemView.context).load(backSideImagePath).centerCrop()
                .into(holder.ivIdPhoto2)
            holder.pgStatus2.visibility = View.GONE
        } else {
            holder.ivIdPhoto2.setImageResource(R.drawable.vector_bg_photo_3)
            holder.pgStatus2.visibility = View.GONE
        }
    }

    private fun updateSelfiePreview(holder: StepOneViewHolder) {
        if (selfieImagePath.isNotEmpty()) {
            holder.ivUserPhoto.visibility = View.VISIBLE
            Glide.with(holder.itemView.context).load(selfieImagePath).centerCrop()
                .into(holder.ivUserPhoto)
            holder.pgStatus3.visibility = View.GONE
        } else {
            holder.ivUserPhoto.setImageResource(R.drawable.vector_bg_photo_2)
            holder.pgStatus3.visibility = View.GONE
        }
    }

    private fun updateSingleDocumentPreview(holder: StepOneViewHolder) {
        if (singleDocumentImagePath.isNotEmpty()) {
            holder.ivSinglePhoto.visibility = View.VISIBLE
            Glide.with(holder.itemView.context).load(singleDocumentImagePath).centerCrop()
                .into(holder.ivSinglePhoto)
            holder.pgStatusSingle.visibility = View.GONE
        } else {
            holder.ivSinglePhoto.setImageResource(R.drawable.vector_bg_photo_1)
            holder.pgStatusSingle.visibility = View.GONE
        }
    }

    // Uses the first fee entry only. The virtual-only choice shows openFee, otherwise physicalFee.
    // The amount is printed with one decimal in the default locale, so 9.99 shows as "10.0" and a
    // missing fee as "N/A". The fee line and the total show the same value.
    private fun setupPaymentDetails(holder: StepThreeViewHolder) {
        val feeList = supplier?.cardFee
        val feeObj = feeList?.firstOrNull()
        val price = if (isVirtualCardOnlySelected) feeObj?.openFee else feeObj?.physicalFee
        val priceString = price?.let { "%.1f".format(it) }
        val currency = feeObj?.currencyCode
        holder.openFee.text = "${priceString ?: "N/A"} ${currency ?: ""}"
        holder.totalAmount.text = "${priceString ?: "N/A"} ${currency ?: ""}"
    }

    // Checks page 0 in a fixed order and stops at the first problem with a toast. The name regex
    // runs before the empty checks, so an empty name under a pattern that rejects empty text gets
    // the "valid name" message instead of "enter your name". Photos are required per document
    // type; the selfie is not required here.
    private fun validateStepOneData(holder: StepOneViewHolder): Boolean {
        val firstName = holder.firstName.text.toString().trim()
        val lastName = holder.lastName.text.toString().trim()
        val documentNumber = holder.documentNumber.text.toString().trim()
        val gender = selectedGenderPosition
        val birthday = selectedBirthday

        val nameApplicable = user?.nameApplicable ?: false
        val nameVerifyRegex = user?.nameVerifyRegex ?: ""

        if (!nameApplicable && nameVerifyRegex.isNotEmpty()) {
            val regex = Regex(nameVerifyRegex)
            val isFirstNameValid = regex.matches(firstName)
            val isLastNameValid = regex.matches(lastName)

            // Check validation errors
            if (!isFirstNameValid) {
                showError(
                    ContextCompat.getString(
                        holder.itemView.context, R.string.please_enter_valid_first_name
                    )
                )
                return false
            }
            if (!isLastNameValid) {
                showError(
                    ContextCompat.getString(
                        holder.itemView.context, R.string.please_enter_valid_last_name
                    )
                )
                return false
            }
        }
        if (firstName.isEmpty()) {
            showError(holder.itemView.context.getString(R.string.please_enter_your_first_name))
            return false
        }
        if (lastName.isEmpty()) {
            showError(holder.itemView.context.getString(R.string.please_enter_your_last_name))
            return false
        }
        // Either a picked country or the user's own country satisfies this check.
        if (selectedCountry == null && userCountry == null) {
            showError(holder.itemView.context.getString(R.string.please_select_your_country))
            return false
        }
        if (gender == 0) {
            showError(holder.itemView.context.getString(R.string.please_select_your_gender))
            return false
        }

        if (selectedDocumentType.isEmpty()) {
            showError(holder.itemView.context.getString(R.string.please_select_document_type))
            return false
        }
        if (documentNumber.isEmpty()) {
            showError(holder.itemView.context.getString(R.string.please_enter_document_number))
            return false
        }
        if (birthday.isEmpty()) {
            showError(holder.itemView.context.getString(R.string.select_date_of_birth))
            return false
        }
        // An identity card needs both sides, while a passport or driving license needs the single
        // photo.
        when (selectedDocumentType) {
            "Identity Card" -> {
                if (frontSideImagePath.isEmpty()) {
                    showError(holder.itemView.context.getString(R.string.please_upload_front_side_of_your_document))
                    return false
                }
                if (backSideImagePath.isEmpty()) {
                    showError(holder.itemView.context.getString(R.string.please_upload_back_side_of_your_document))
                    return false
                }
            }

            "Passport", "Driving License" -> {
                if (singleDocumentImagePath.isEmpty()) {
                    showError(holder.itemView.context.getString(R.string.please_upload_your_document))
                    return false
                }
            }
        }
        return true
    }

    // Builds the submission for the host. The adapter's labels are mapped to server values, for
    // example "Driving License" to DriverLicense, with IDCard as the default type and Unknown as
    // the default gender. Photo files are probed before anything is sent.
    private fun authenticateUser(holder: StepOneViewHolder) {
        val firstName = holder.firstName.text.toString().trim()
        val lastName = holder.lastName.text.toString().trim()
        val documentNumber = holder.documentNumber.text.toString().trim()
        val gender = when (selectedGenderPosition) {
            1 -> "Male"
            2 -> "Female"
            else -> "Unknown"
        }

        val documentType = when (selectedDocumentType) {
            "Identity Card" -> "IDCard"
            "Passport" -> "Passport"
            "Driving License" -> "DriverLicense"
            else -> "IDCard"
        }

        // A file that disappeared or became unreadable since it was chosen stops the submission
        // with a toast, before onAuthenticateUser is called.
        if (!validateImageFiles()) {
            showError(holder.itemView.context.getString(R.string.one_or_more_image_files_are_not_accessible_please_try_uploading_again))
            return
        }

        // The picked country takes priority over the user's country; with neither, an empty code
        // is sent.
        val countryId = selectedCountry?.code ?: userCountry?.code ?: ""
        // Only the photos that belong to the chosen type are sent. If identity card photos were
        // taken and then Passport chosen, the front and back go out as empty strings and the
        // single photo is used.
        val frontImagePath = if (selectedDocumentType == "Identity Card") frontSideImagePath else ""
        val backImagePath = if (selectedDocumentType == "Identity Card") backSideImagePath else ""
        val selfieImagePath = selfieImagePath
        val singleImagePath = if (selectedDocumentType in listOf(
                "Passport", "Driving License"
            )
        ) singleDocumentImagePath else ""

        val authData = UserAuthData(
            firstName,
            lastName,
            documentNumber,
            gender,
            documentType,
            countryId,
            frontImagePath,
            backImagePath,
            selfieImagePath,
            singleImagePath,
            selectedBirthday
        )
        onAuthenticateUser(authData)
    }

    // Checks every non-empty photo path that the current type uses, plus the selfie. Each file
    // must exist, be readable, be non-empty and yield its first byte from a stream. The first
    // failure is logged and ends the check with false, and an empty path is skipped.
    private fun validateImageFiles(): Boolean {
        val filesToValidate = mutableListOf<File>()

        when (selectedDocumentType) {
            "Identity Card" -> {
                if (frontSideImagePath.isNotEmpty()) {
                    filesToValidate.add(File(frontSideImagePath))
                }
                if (backSideImagePath.isNotEmpty()) {
                    filesToValidate.add(File(backSideImagePath))
                }
            }

            "Passport", "Driving License" -> {
                if (singleDocumentImagePath.isNotEmpty()) {
                    filesToValidate.add(File(singleDocumentImagePath))
                }
            }
        }

        if (selfieImagePath.isNotEmpty()) {
            filesToValidate.add(File(selfieImagePath))
        }

        for (file in filesToValidate) {
            if (!file.exists()) {
                Log.e("ApplyCardLayoutAdapter", "File does not exist: ${file.absolutePath}")
                return false
            }
            if (!file.canRead()) {
                Log.e("ApplyCardLayoutAdapter", "Cannot read file: ${file.absolutePath}")
                return false
            }
            if (file.length() == 0L) {
                Log.e("ApplyCardLayoutAdapter", "File is empty: ${file.absolutePath}")
                return false
            }
            try {
                // Reading one byte catches files that report as readable but cannot actually be
                // opened.
                file.inputStream().use { it.read() }
            } catch (e: Exception) {
                Log.e("ApplyCardLayoutAdapter", "File stream test failed: ${file.absolutePath}", e)
                return false
            }
        }
        return true
    }

    internal fun showError(message: String) {
        ToastUtils.show(message)
    }

    // Shown at most once per adapter. The dialog cannot be cancelled by back or an outside tap.
    // Confirm just closes it, while dismiss closes it and also triggers onToolbarBackClick to
    // leave the screen.
    private fun showChinaMainlandPopup(context: Context) {
        if (hasShownChinaMainlandPopup) return

        hasShownChinaMainlandPopup = true

        val alertDialog = AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.china_mainland_not_supported))
            .setPositiveButton(context.getString(R.string.confirm)) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(context.getString(R.string.dismiss)) { dialog, _ ->
                dialog.dismiss()
                onToolbarBackClick()
            }
            .setCancelable(false)
            .create()

        alertDialog.show()
        // Button colours are set after show() because AlertDialog creates its buttons only when
        // shown; before that getButton returns null.
        val color = ContextCompat.getColor(context, R.color.color_1d80f5)
        alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE)?.setTextColor(color)
        alertDialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE)?.setTextColor(color)
    }

    // Page-0 fields are left untouched. Page-1 fields keep the normal background until the first
    // submit attempt, and after it they switch between the error and normal backgrounds as
    // hasError changes.
    internal fun applyValidationError(
        editText: EditText, hasError: Boolean, isStepOne: Boolean
    ) {
        val context = editText.context
        if (!isStepOne) {
            if (hasAttemptedStepTwoSubmit) {
                if (hasError) {
                    editText.background = ContextCompat.getDrawable(
                        context, R.drawable.rounded_bg_12_error
                    )
                } else {
                    editText.background = ContextCompat.getDrawable(
                        context, R.drawable.rounded_bg_12
                    )
                }
            } else {
                editText.background = ContextCompat.getDrawable(
                    context, R.drawable.rounded_bg_12
                )
            }
        }
    }

    // Recomputes the four address flags from the stored inputs, treating whitespace-only as empty,
    // and repaints the fields under the submit-attempt rule.
    private fun validateAddressFields(holder: StepTwoViewHolder) {
        val isAddressLine1Empty = addressLine1Input.trim().isEmpty()
        val isAddressLine2Empty = addressLine2Input.trim().isEmpty()
        val isCityEmpty = cityInput.trim().isEmpty()
        val isPostalCodeEmpty = postalCodeInput.trim().isEmpty()

        addressLine1ValidationError = isAddressLine1Empty
        addressLine2ValidationError = isAddressLine2Empty
        cityValidationError = isCityEmpty
        postalCodeValidationError = isPostalCodeEmpty

        applyValidationError(holder.addressLine1, addressLine1ValidationError, false)
        applyValidationError(holder.addressLine2, addressLine2ValidationError, false)
        applyValidationError(holder.city, cityValidationError, false)
        applyValidationError(holder.postalCode, postalCodeValidationError, false)
    }

    // A name passes when nameApplicable is true or no pattern is configured. Otherwise the whole
    // name must match the pattern.
    internal fun validateNameWithRegex(name: String): Boolean {
        val nameApplicable = user?.nameApplicable ?: false
        val nameVerifyRegex = user?.nameVerifyRegex ?: ""

        if (!nameApplicable && nameVerifyRegex.isNotEmpty()) {
            val regex = Regex(nameVerifyRegex)
            return regex.matches(name)
        }
        return true
    }

    // Empty fields are skipped, so a blank form is not flagged as soon as it is bound.
    private fun validateExistingText(holder: StepOneViewHolder) {
        if (userAuthStatus != "Authed") {
            val firstName = holder.firstName.text.toString()
            val lastName = holder.lastName.text.toString()

            if (firstName.isNotEmpty()) {
                firstNameValidationError = !validateNameWithRegex(firstName)
                applyValidationError(holder.firstName, firstNameValidationError, true)
            }
            if (lastName.isNotEmpty()) {
                lastNameValidationError = !validateNameWithRegex(lastName)
                applyValidationError(holder.lastName, lastNameValidationError, true)
            }
        }
    }

    // Names are checked only when editable, that is when nameApplicable is not true; the address
    // fields are checked either way.
    private fun validateStepTwoExistingText(holder: StepTwoViewHolder) {
        if (user?.nameApplicable != true) {
            val firstName = holder.firstName.text.toString()
            val lastName = holder.lastName.text.toString()
            if (firstName.isNotEmpty()) {
                firstNameValidationError = !validateNameWithRegex(firstName)
                applyValidationError(holder.firstName, firstNameValidationError, false)
            }
            if (lastName.isNotEmpty()) {
                lastNameValidationError = !validateNameWithRegex(lastName)
                applyValidationError(holder.lastName, lastNameValidationError, false)
            }
        }
        validateAddressFields(holder)
    }

    private fun getLastCapturedImagePath(): String {
        return currentImageFile?.absolutePath ?: ""
    }

    // Looks up the file by request code first, then the last capture. With neither it returns an
    // empty string, which handleActivityResult treats as a failed capture.
    private fun getCapturedImagePath(requestCode: Int): String {
        val capturedFile = capturedImageFiles[requestCode]
        return capturedFile?.absolutePath ?: getLastCapturedImagePath()
    }

    // Exact string comparison, so even a change in spacing counts as modified. With no saved
    // address the originals are empty, but that case takes the add branch regardless.
    private fun hasAddressBeenModified(): Boolean {
        return addressLine1Input != originalAddressLine1 ||
                addressLine2Input != originalAddressLine2 ||
                cityInput != originalCity ||
                postalCodeInput != originalPostalCode
    }

    private fun isValidMobileNumber(mobile: String): Boolean {
        return true
    }

    companion object {
        private const val DOC_TYPE_DRIVING_LICENSE = "Driving License"
        private const val DOC_TYPE_IDENTITY_CARD = "Identity Card"
        private const val DOC_TYPE_PASSPORT = "Passport"
    }

    // Common supertype so one adapter can hold the three page holders and dispatch on them in
    // onBindViewHolder.
    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // Looks up page 0's views once when the holder is created. The toolbar children are found
    // inside the included toolbar view. findViewById returns null for an id missing from the
    // layout, which surfaces only when that view is first used.
    class StepOneViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val toolbar = itemView.findViewById<View>(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.tv_content)
        val toolbarBackButton = toolbar.findViewById<View>(R.id.iv_back)
        val toolbarRightButton = toolbar.findViewById<ImageView>(R.id.iv_right)
        val radioGroup = itemView.findViewById<RadioGroup>(R.id.radioGroup1)
        val nextButton = itemView.findViewById<MaterialCardView>(R.id.mcv_next)
        val tvCountry = itemView.findViewById<TextView>(R.id.tv_country)
        val tvDocumentType = itemView.findViewById<TextView>(R.id.tv_document_type)
        val documentNumber = itemView.findViewById<EditText>(R.id.et_card_number)
        val llUnverified = itemView.findViewById<LinearLayout>(R.id.ll_unverified)
        val clVerified = itemView.findViewById<ConstraintLayout>(R.id.cl_verified)
        val clPendingVerification =
            itemView.findViewById<ConstraintLayout>(R.id.cl_pending_verification)
        val firstName = itemView.findViewById<EditText>(R.id.et_first_name)
        val lastName = itemView.findViewById<EditText>(R.id.et_last_name)
        val layoutIdPhoto = itemView.findViewById<LinearLayout>(R.id.layout_id_photo)
        val layoutIdPhoto1 = itemView.findViewById<LinearLayout>(R.id.layout_id_photo)
        val layoutIdPhoto2 = itemView.findViewById<RelativeLayout>(R.id.layout_id_photo_2)
        val layoutSinglePhoto = itemView.findViewById<LinearLayout>(R.id.layout_single_photo)
        val layoutSinglePhotoContainer =
            itemView.findViewById<RelativeLayout>(R.id.layout_single_photo_container)
        val layoutUserPhoto = itemView.findViewById<LinearLayout>(R.id.layout_user_photo)
        val imageUserPhoto = itemView.findViewById<ImageView>(R.id.iv_user_photo)
        val ivIdPhoto1 = itemView.findViewById<ImageView>(R.id.iv_id_photo_1)
        val ivIdPhoto2 = itemView.findViewById<ImageView>(R.id.iv_id_photo_2)
        val ivSinglePhoto = itemView.findViewById<ImageView>(R.id.iv_single_photo)
        val ivUserPhoto = itemView.findViewById<ImageView>(R.id.iv_user_photo)
        val pgStatus1 = itemView.findViewById<ProgressBar>(R.id.pg_status_1)
        val pgStatus2 = itemView.findViewById<ProgressBar>(R.id.pg_status_2)
        val pgStatusSingle = itemView.findViewById<ProgressBar>(R.id.pg_status_single)
        val pgStatus3 = itemView.findViewById<ProgressBar>(R.id.pg_status_3)
        val tvSinglePhotoTitle = itemView.findViewById<TextView>(R.id.tv_single_photo_title)
        val tvInstruction = itemView.findViewById<TextView>(R.id.tv_instruction)
        val llBirthday = itemView.findViewById<LinearLayout>(R.id.ll_birthday)
        val tvEnterBirthday = itemView.findViewById<TextView>(R.id.tv_enter_birthday)
    }

    // Page 1's views. The scroll view and the liveness-pending panel are swapped by
    // setupStepTwoVisibility.
    class StepTwoViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val toolbar = itemView.findViewById<View>(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.tv_content)
        val toolbarBackButton = toolbar.findViewById<View>(R.id.iv_back)
        val toolbarRightButton = toolbar.findViewById<ImageView>(R.id.iv_right)
        val emailLayout = itemView.findViewById<LinearLayout>(R.id.ll_email_container)
        val emailDisplay = itemView.findViewById<TextView>(R.id.tv_email_display)
        val editEmailButton = itemView.findViewById<ImageView>(R.id.iv_edit_email)
        val mobileLayout = itemView.findViewById<LinearLayout>(R.id.ll_mobile_container)
        val mobileDisplay = itemView.findViewById<TextView>(R.id.tv_mobile_display)
        val editMobileButton = itemView.findViewById<ImageView>(R.id.iv_edit_mobile)
        val nextButton = itemView.findViewById<MaterialCardView>(R.id.mcv_next)
        val firstName = itemView.findViewById<EditText>(R.id.et_first_name)
        val lastName = itemView.findViewById<EditText>(R.id.et_last_name)
        val addressLine1 = itemView.findViewById<EditText>(R.id.et_address_one)
        val addressLine2 = itemView.findViewById<EditText>(R.id.et_address_two)
        val city = itemView.findViewById<EditText>(R.id.et_city)
        val postalCode = itemView.findViewById<EditText>(R.id.et_post_code)
        val scrollView = itemView.findViewById<ScrollView>(R.id.scroll_view)
        val clLivenessPending =
            itemView.findViewById<ConstraintLayout>(R.id.cl_liveness_pending)
    }

    // Page 2's views. The ids are looked up in the step-three layout, so reusing an id name from
    // page 0 does not clash.
    class StepThreeViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val toolbar = itemView.findViewById<View>(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.tv_content)
        val toolbarBackButton = toolbar.findViewById<View>(R.id.iv_back)
        val toolbarRightButton = toolbar.findViewById<ImageView>(R.id.iv_right)
        val doneButton = itemView.findViewById<MaterialCardView>(R.id.mcv_done)
        val openFee = itemView.findViewById<TextView>(R.id.tv_open_fee)
        val cardDetailsHeader = itemView.findViewById<TextView>(R.id.tv_card_details_header)
        val cardDetails = itemView.findViewById<LinearLayout>(R.id.card_details)
        val etCard = itemView.findViewById<EditText>(R.id.et_card_number)
        val etPin = itemView.findViewById<EditText>(R.id.et_pin)
        val firstChargeFee = itemView.findViewById<TextView>(R.id.tv_first_charge_fee)
        val totalAmount = itemView.findViewById<TextView>(R.id.tv_total_amount)
    }
}
