/*
 * Runs the first step of a card application form. It collects name, gender, country, birthday,
 * document type and number, document photos and a selfie, writes each input into the
 * activity-scoped ApplyCardViewModel, and redraws the form from that ViewModel's LiveData. The
 * userAuthStatus string ("NotAuth", "Authing", "Authed") decides whether pickers respond, which
 * status panel is shown and what the next button does. Photo taps go to the host's
 * CameraActionCallback or StorageActionCallback, and openCamera and openGallery start the actual
 * intents, whose results come back through onActivityResult as file paths. On next,
 * validateStepOneData checks the form and authenticateUser hands a UserAuthData to
 * ApplyCardActivity; authenticationResult then moves the form to the verified state or back to
 * editing.
 */
package com.pribeza.card.ui.apply

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.MaterialDatePicker
import com.pribeza.card.R
import com.pribeza.card.databinding.LayoutApplyCardStepOneBinding
import com.pribeza.card.listener.CameraActionCallback
import com.pribeza.card.listener.StorageActionCallback
import com.pribeza.card.model.Country
import com.pribeza.card.ui.country.SelectCountryActivity
import com.pribeza.card.util.ToastUtils
import com.pribeza.card.util.Utils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Card application step one fragment for user information input.
 */
class ApplyCardStepOneFragment : Fragment() {

    /**
     * Request codes are distinct keys that onActivityResult routes on. The four camera codes also
     * key capturedImageFiles and pick the file-name prefix in createImageFile. The selfie has only
     * a camera code, so it can never come from the gallery.
     */
    companion object {
        const val REQUEST_CODE_SELECT_COUNTRY = 1001
        const val REQUEST_CODE_CAMERA_FRONT = 1002
        const val REQUEST_CODE_CAMERA_BACK = 1003
        const val REQUEST_CODE_CAMERA_SELFIE = 1004
        const val REQUEST_CODE_GALLERY_FRONT = 1005
        const val REQUEST_CODE_GALLERY_BACK = 1006
        const val REQUEST_CODE_CAMERA_SINGLE = 1009
        const val REQUEST_CODE_GALLERY_SINGLE = 1010

        fun newInstance() = ApplyCardStepOneFragment()
    }

    /**
     * Set in onCreateView. Any access before that, such as from openCamera called on a fragment
     * with no view, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutApplyCardStepOneBinding
    /**
     * Obtained from requireActivity(), so the fragment shares it with ApplyCardActivity and it
     * outlives this fragment's view. restoreFormData depends on that to refill a recreated view.
     */
    private lateinit var viewModel: ApplyCardViewModel
    /**
     * These stay null unless the host context implements the interface. In that case camera and
     * gallery choices silently do nothing.
     */
    private var cameraActionCallback: CameraActionCallback? = null
    private var storageActionCallback: StorageActionCallback? = null

    // Date picker components
    private val currentCalendar = Calendar.getInstance()
    /**
     * Captured once when the fragment object is built, not when the picker opens. Both the initial
     * picker selection and the future-date check in showDatePicker use this fixed moment.
     */
    private val currentTimeInMillis = currentCalendar.timeInMillis
    /**
     * MaterialDatePicker reports the picked day as UTC-midnight milliseconds. Formatting in UTC
     * keeps the printed day from shifting in zones west of UTC, so a selection of 0 always prints
     * "1970-01-01".
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Picks up the optional camera and gallery callbacks from the host. The host may implement
     * either interface, both, or neither.
     */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        if (context is CameraActionCallback) {
            cameraActionCallback = context
        }
        if (context is StorageActionCallback) {
            storageActionCallback = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = LayoutApplyCardStepOneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. The text watchers are installed in setupViews before restoreFormData
        // calls setText, so restored values pass through the watchers and are written back into
        // the ViewModel. LiveData observers registered here only receive their current values once
        // viewLifecycleOwner is started, which happens after this method returns.
        viewModel = ViewModelProvider(requireActivity()).get(ApplyCardViewModel::class.java)
        setupViews()
        setupObservers()
        restoreFormData()
    }

    private fun setupViews() {
        setupToolbar()
        setupGenderSelection()
        setupDocumentTypeSelection()
        setupCountrySelection()
        setupBirthdaySelection()
        setupDocumentUploads()
        setupTextChangeListeners()
        setupNextButton()
    }

    /**
     * The back arrow and info icon forward to ApplyCardActivity. If the fragment is hosted by
     * another activity, the safe cast makes both taps do nothing.
     */
    private fun setupToolbar() {
        binding.toolbar.apply {

            tvContent.text = getString(R.string.apply_card)
            ivBack.setOnClickListener {
            (activity as? ApplyCardActivity)?.handleBackPress()
            }
            ivRight.setImageResource(R.drawable.info_circle)
            ivRight.setOnClickListener {
                (activity as? ApplyCardActivity)?.showTooltip()
            }
        }
    }

    private fun setupGenderSelection() {
        // Maps the checked radio to the ViewModel's gender position: radio0 gives 1 and radio1
        // gives 2. clearCheck reports -1, which falls to 0, and 0 is the value validateStepOneData
        // rejects. restoreFormData applies the reverse mapping.
        binding.radioGroup1.setOnCheckedChangeListener { _, checkedId ->
            val position = when (checkedId) {
                R.id.radio0 -> 1 // Male option
                R.id.radio1 -> 2 // Female option
                else -> 0
            }
            viewModel.setSelectedGenderPosition(position)
        }
    }

    private fun setupDocumentTypeSelection() {
        // Opens the document-type sheet unless the status is "Authed". The selection stores the
        // English type key and its position (1 to 3, otherwise 0), hides the instruction text, and
        // refreshes the number hint and the upload areas. The selectedDocumentType observer
        // repeats part of this refresh.
        binding.tvDocumentType.setOnClickListener {
            val authStatus = viewModel.userAuthStatus.value ?: ""
            if (authStatus != "Authed") {
                showDocumentTypeBottomSheet { type ->
                    viewModel.setSelectedDocumentType(type)
                    val docPosition = when (type) {
                        "Identity Card" -> 1
                        "Passport" -> 2
                        "Driving License" -> 3
                        else -> 0
                    }
                    viewModel.setSelectedDocumentPosition(docPosition)
                    binding.tvInstruction.visibility = View.GONE
                    updateDocumentTypeUI()
                    updateDocumentUploadVisibility()
                }
            }
        }
        // Writes every edit of the document number into the ViewModel. Setting the text
        // programmatically, as restoreFormData and populateAuthenticatedUserData do, also passes
        // through here.
        binding.etCardNumber.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {
                viewModel.setDocumentNumber(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setupCountrySelection() {
        // The chosen country comes back in onActivityResult under REQUEST_CODE_SELECT_COUNTRY.
        // Taps are ignored once the status is "Authed".
        binding.tvCountry.setOnClickListener {
            val authStatus = viewModel.userAuthStatus.value ?: ""
            if (authStatus != "Authed") {
                val intent = Intent(requireContext(), SelectCountryActivity::class.java)
                startActivityForResult(intent, REQUEST_CODE_SELECT_COUNTRY)
            }
        }
    }

    private fun setupBirthdaySelection() {
        binding.llBirthday.setOnClickListener {
            val authStatus = viewModel.userAuthStatus.value ?: ""
            if (authStatus != "Authed") {
                // The date string, in yyyy-MM-dd form, is stored and shown directly. The
                // selectedBirthday observer writes the same text again.
                showDatePicker { birthday ->
                    viewModel.setSelectedBirthday(birthday)
                    binding.tvEnterBirthday.text = birthday
                }
            }
        }
    }

    private fun setupDocumentUploads() {
        // Front and back ID images ask the user to choose camera or gallery. Each side uses its
        // own pair of request codes, so the result lands in the matching path.
        binding.ivIdPhoto1.setOnClickListener {
            val authStatus = viewModel.userAuthStatus.value ?: ""
            if (authStatus != "Authed") {
                showMediaPickerDialog(REQUEST_CODE_GALLERY_FRONT, REQUEST_CODE_CAMERA_FRONT)
            }
        }

        binding.ivIdPhoto2.setOnClickListener {
            val authStatus = viewModel.userAuthStatus.value ?: ""
            if (authStatus != "Authed") {
                showMediaPickerDialog(REQUEST_CODE_GALLERY_BACK, REQUEST_CODE_CAMERA_BACK)
            }
        }

        binding.ivSinglePhoto.setOnClickListener {
            val authStatus = viewModel.userAuthStatus.value ?: ""
            if (authStatus != "Authed") {
                showMediaPickerDialog(REQUEST_CODE_GALLERY_SINGLE, REQUEST_CODE_CAMERA_SINGLE)
            }
        }

        // The selfie skips the source dialog and asks the host for the camera straight away, using
        // the selfie code.
        binding.ivUserPhoto.setOnClickListener {
            val authStatus = viewModel.userAuthStatus.value ?: ""
            if (authStatus != "Authed") {
                cameraActionCallback?.onCameraActionRequested(REQUEST_CODE_CAMERA_SELFIE)
            }
        }
    }

    private fun setupTextChangeListeners() {
        // Replacing the text with its uppercase form makes afterTextChanged run again. The early
        // return stops the first pass from storing lowercase text, so only the second, already
        // uppercase pass reaches the ViewModel. For example, typing "ann" gives setText("ANN")
        // with the cursor moved to position 3, and the re-entry then stores and validates "ANN".
        // An empty field clears the error flag; emptiness itself is reported later by
        // validateStepOneData.
        binding.etFirstName.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {
                s?.let {
                    val originalText = s.toString()
                    val upperCaseText = originalText.uppercase()
                    
                    // Convert to uppercase if needed
                    if (originalText != upperCaseText) {
                        binding.etFirstName.setText(upperCaseText)
                        binding.etFirstName.setSelection(upperCaseText.length)
                        return
                    }
                    
                    viewModel.setFirstName(upperCaseText)
                    
                    // Simple check: if field has content, validate immediately
                    if (upperCaseText.isNotEmpty()) {
                        val isValid = viewModel.validateNameWithRegex(upperCaseText)
                        viewModel.setFirstNameValidationError(!isValid)
                    } else {
                        viewModel.setFirstNameValidationError(false)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Same two-pass uppercase flow as the first name, feeding the last-name value and its
        // error flag.
        binding.etLastName.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {
                s?.let {
                    val originalText = s.toString()
                    val upperCaseText = originalText.uppercase()
                    
                    // Convert to uppercase if needed
                    if (originalText != upperCaseText) {
                        binding.etLastName.setText(upperCaseText)
                        binding.etLastName.setSelection(upperCaseText.length)
                        return
                    }
                    
                    viewModel.setLastName(upperCaseText)
                    
                    // Simple check: if field has content, validate immediately
                    if (upperCaseText.isNotEmpty()) {
                        val isValid = viewModel.validateNameWithRegex(upperCaseText)
                        viewModel.setLastNameValidationError(!isValid)
                    } else {
                        viewModel.setLastNameValidationError(false)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setupNextButton() {
        binding.mcvNext.setOnClickListener {
            // Returns early when Utils.isFastDoubleClick reports true, so a quick double tap
            // cannot submit twice.
            if (Utils.isFastDoubleClick()) {
                return@setOnClickListener
            }

            val authStatus = viewModel.userAuthStatus.value ?: ""

            // In "Authing", the button only acts while the first name is enabled, which is the
            // case where setupNextButtonState labels it "Back to Home"; it then finishes the
            // activity. "Authed" advances step 0. Any other status validates the form and only
            // then submits.
            if (authStatus == "Authing") {
                // Check if first name is editable (not disabled)
                if (binding.etFirstName.isEnabled) {
                    // First name is editable - close the activity
                    (activity as? ApplyCardActivity)?.finish()
                }
            } else if (authStatus == "Authed") {
                // User is fully authenticated - handle as completed
                viewModel.completeStep(0)
            } else {
                if (validateStepOneData()) {
                    authenticateUser()
                }
            }
        }
    }

    private fun setupObservers() {
        // Each status change updates, in this order, the visible panel, the next button, and then
        // the toolbar icon. updateToolbarRightButton reads the panel visibility that
        // setupAuthenticationState has just set, so the order must be kept.
        viewModel.userAuthStatus.observe(viewLifecycleOwner) { authStatus ->
            setupAuthenticationState(authStatus)
            setupNextButtonState(authStatus)
            updateToolbarRightButton(authStatus)
        }

        viewModel.selectedCountry.observe(viewLifecycleOwner) { country ->
            updateCountryUI(country)
        }

        // The user's own country is only drawn while no country has been picked explicitly, so an
        // explicit pick is never overwritten.
        viewModel.userCountry.observe(viewLifecycleOwner) { userCountry ->
            if (viewModel.selectedCountry.value == null) {
                updateCountryUI(userCountry)
            }
        }

        viewModel.selectedDocumentType.observe(viewLifecycleOwner) { type ->
            updateDocumentTypeUI()
            updateDocumentUploadVisibility()
            updateDocumentTypeDisplay()
        }

        // An empty birthday leaves the current label in place; restoreFormData is what shows the
        // prompt text.
        viewModel.selectedBirthday.observe(viewLifecycleOwner) { birthday ->
            if (birthday.isNotEmpty()) {
                binding.tvEnterBirthday.text = birthday
            }
        }

        viewModel.frontSideImagePath.observe(viewLifecycleOwner) { path ->
            updateFrontSidePreview(path)
        }

        viewModel.backSideImagePath.observe(viewLifecycleOwner) { path ->
            updateBackSidePreview(path)
        }

        viewModel.selfieImagePath.observe(viewLifecycleOwner) { path ->
            updateSelfiePreview(path)
        }

        viewModel.singleDocumentImagePath.observe(viewLifecycleOwner) { path ->
            updateSingleDocumentPreview(path)
        }

        // setUploadingState writes userAuthStatus itself, so each delivery here also triggers the
        // status observer above.
        viewModel.isUploadingImages.observe(viewLifecycleOwner) { isUploading ->
            setUploadingState(isUploading)
        }

        viewModel.authenticationResult.observe(viewLifecycleOwner) { success ->
            if (success) {
                handleAuthenticationSuccess()
            } else {
                handleAuthenticationError()
            }
        }

        // Copies the loaded user details into the ViewModel's form state. For any status other
        // than "Authed", it shows the mainland popup once per ViewModel; the
        // hasShownChinaMainlandPopup flag is set inside showChinaMainlandPopup.
        viewModel.userDetails.observe(viewLifecycleOwner) { userDetails ->
            userDetails?.let { user ->
                viewModel.updateFromUserDetails(user)
                if (user.cardAuthStatus != "Authed") {
                    if (!viewModel.hasShownChinaMainlandPopup) {
                        showChinaMainlandPopup()
                    }
                }
            }
        }
    }

    /**
     * For the three known statuses, exactly one of the unverified, pending and verified panels is
     * visible. Any other string hides all three. "Authed" also fills the fields with the verified
     * placeholder.
     */
    private fun setupAuthenticationState(authStatus: String) {
        when (authStatus) {
            "NotAuth" -> {
                binding.llUnverified.visibility = View.VISIBLE
                binding.clVerified.visibility = View.GONE
                binding.clPendingVerification.visibility = View.GONE
            }
            "Authing" -> {
                binding.llUnverified.visibility = View.GONE
                binding.clVerified.visibility = View.GONE
                binding.clPendingVerification.visibility = View.VISIBLE
            }
            "Authed" -> {
                binding.llUnverified.visibility = View.GONE
                binding.clVerified.visibility = View.VISIBLE
                binding.clPendingVerification.visibility = View.GONE
                populateAuthenticatedUserData()
            }
            else -> {
                binding.llUnverified.visibility = View.GONE
                binding.clVerified.visibility = View.GONE
                binding.clPendingVerification.visibility = View.GONE
            }
        }
    }

    private fun setupNextButtonState(authStatus: String) {
        // Assumes the label is the first child of mcvNext. If it is not a TextView, only the
        // enabled state and alpha change. In "Authing", an enabled first-name field means the form
        // is still editable, so the button reads "Back to Home"; otherwise it shows a disabled
        // "Next" at half opacity.
        val textView = binding.mcvNext.getChildAt(0) as? TextView

        when (authStatus) {
            "Authing" -> {
                if (binding.etFirstName.isEnabled) {
                    // First name is editable - show "Back to Home"
                    textView?.text = getString(R.string.back_to_home)
                    binding.mcvNext.isEnabled = true
                    binding.mcvNext.alpha = 1.0f
                } else {
                    // First name is disabled - show grayed out "Next"
                    textView?.text = getString(R.string.next)
                    binding.mcvNext.isEnabled = false
                    binding.mcvNext.alpha = 0.5f
                }
            }
            "Authed" -> {
                textView?.text = getString(R.string.next)
                binding.mcvNext.isEnabled = true
                binding.mcvNext.alpha = 1.0f
            }
            else -> {
                textView?.text = getString(R.string.next)
                binding.mcvNext.isEnabled = true
                binding.mcvNext.alpha = 1.0f
            }
        }
    }

    /**
     * The info icon is shown only for "NotAuth", and only while the unverified panel is visible.
     * setupAuthenticationState has already made that panel visible for "NotAuth" by the time this
     * runs.
     */
    private fun updateToolbarRightButton(authStatus: String) {
        when (authStatus) {
            "NotAuth" -> {
                // Show info icon when in NotAuth state
                binding.toolbar.ivRight.visibility = if (binding.llUnverified.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            }
            else -> {
                // Hide info icon for other states
                binding.toolbar.ivRight.visibility = View.GONE
            }
        }
    }

    /**
     * The name shown is nameCn when Utils.isChinese() returns true, otherwise nameEn. A selected
     * country with a null name shows an empty label. A fallback user country with a null name
     * shows the "please select" text instead.
     */
    private fun updateCountryUI(country: Country?) {
        if (country != null) {
            binding.tvCountry.text = if (Utils.isChinese()) {
                country.nameCn ?: ""
            } else {
                country.nameEn ?: ""
            }
        } else {
            val userCountry = viewModel.userCountry.value
            if (userCountry != null) {
                binding.tvCountry.text = if (Utils.isChinese()) {
                    userCountry.nameCn ?: getString(R.string.please_select_a_country)
                } else {
                    userCountry.nameEn ?: getString(R.string.please_select_a_country)
                }
            } else {
                binding.tvCountry.text = getString(R.string.please_select_a_country)
            }
        }
    }

    /**
     * Chooses the document-number hint from the stored English type key. An empty or unknown type
     * gets the generic certificate hint.
     */
    private fun updateDocumentTypeUI() {
        val type = viewModel.selectedDocumentType.value ?: ""
        val hintText = when (type) {
            "Identity Card" -> getString(R.string.enter_nic_number)
            "Passport" -> getString(R.string.enter_passport_number)
            "Driving License" -> getString(R.string.enter_driving_license_number)
            else -> getString(R.string.please_input_certificate_number)
        }
        binding.etCardNumber.hint = hintText
    }

    private fun updateDocumentTypeDisplay() {
        val type = viewModel.selectedDocumentType.value ?: ""
        val displayText = when (type) {
            "Identity Card" -> getString(R.string.identity_card)
            "Passport" -> getString(R.string.passport)
            "Driving License" -> getString(R.string.driving_license)
            else -> getString(R.string.please_select_document_type)
        }
        binding.tvDocumentType.text = displayText
    }

    /**
     * "Identity Card" shows the two-sided photo layout. "Passport" and "Driving License" show the
     * single-photo layout with a matching title. Anything else, including no choice yet, hides
     * both layouts.
     */
    private fun updateDocumentUploadVisibility() {
        val type = viewModel.selectedDocumentType.value ?: ""
        when (type) {
            "Identity Card" -> {
                binding.layoutIdPhoto.visibility = View.VISIBLE
                binding.layoutSinglePhoto.visibility = View.GONE
            }
            "Passport", "Driving License" -> {
                binding.layoutIdPhoto.visibility = View.GONE
                binding.layoutSinglePhoto.visibility = View.VISIBLE
                updateSinglePhotoTitle(type)
            }
            else -> {
                binding.layoutIdPhoto.visibility = View.GONE
                binding.layoutSinglePhoto.visibility = View.GONE
            }
        }
    }

    private fun updateSinglePhotoTitle(docType: String) {
        val titleText = when (docType) {
            "Passport" -> getString(R.string.upload_passport)
            "Driving License" -> getString(R.string.upload_driving_license)
            else -> getString(R.string.upload_document)
        }
        binding.tvSinglePhotoTitle.text = titleText
    }

    /**
     * A non-empty path is loaded with Glide and centre-cropped. A null or empty path resets the
     * placeholder drawable. The progress indicator is hidden in both cases. The other three
     * preview methods follow the same pattern with their own views and placeholders.
     */
    private fun updateFrontSidePreview(path: String?) {
        if (!path.isNullOrEmpty()) {
            binding.ivIdPhoto1.visibility = View.VISIBLE
            Glide.with(this)
                .load(path)
                .centerCrop()
                .into(binding.ivIdPhoto1)
            binding.pgStatus1.visibility = View.GONE
        } else {
            binding.ivIdPhoto1.setImageResource(R.drawable.vector_bg_photo_1)
            binding.pgStatus1.visibility = View.GONE
        }
    }

    private fun updateBackSidePreview(path: String?) {
        if (!path.isNullOrEmpty()) {
            binding.ivIdPhoto2.visibility = View.VISIBLE
            Glide.with(this)
                .load(path)
                .centerCrop()
                .into(binding.ivIdPhoto2)
            binding.pgStatus2.visibility = View.GONE
        } else {
            binding.ivIdPhoto2.setImageResource(R.drawable.vector_bg_photo_3)
            binding.pgStatus2.visibility = View.GONE
        }
    }

    private fun updateSelfiePreview(path: String?) {
        if (!path.isNullOrEmpty()) {
            binding.ivUserPhoto.visibility = View.VISIBLE
            Glide.with(this)
                .load(path)
                .centerCrop()
                .into(binding.ivUserPhoto)
            binding.pgStatus3.visibility = View.GONE
        } else {
            binding.ivUserPhoto.setImageResource(R.drawable.vector_bg_photo_2)
            binding.pgStatus3.visibility = View.GONE
        }
    }

    private fun updateSingleDocumentPreview(path: String?) {
        if (!path.isNullOrEmpty()) {
            binding.ivSinglePhoto.visibility = View.VISIBLE
            Glide.with(this)
                .load(path)
                .centerCrop()
                .into(binding.ivSinglePhoto)
            binding.pgStatusSingle.visibility = View.GONE
        } else {
            binding.ivSinglePhoto.setImageResource(R.drawable.vector_bg_photo_1)
            binding.pgStatusSingle.visibility = View.GONE
        }
    }

    /**
     * Refills the recreated view from the ViewModel. setText passes through the watchers installed
     * earlier, so the values are stored again unchanged. A null or empty birthday shows the
     * "select date" prompt. Country, document hint and photo previews are redrawn by their
     * observers, not here.
     */
    private fun restoreFormData() {
        viewModel.firstName.value?.let { binding.etFirstName.setText(it) }
        viewModel.lastName.value?.let { binding.etLastName.setText(it) }
        viewModel.documentNumber.value?.let { binding.etCardNumber.setText(it) }

        when (viewModel.selectedGenderPosition.value) {
            1 -> binding.radioGroup1.check(R.id.radio0) // Male
            2 -> binding.radioGroup1.check(R.id.radio1) // Female
            else -> binding.radioGroup1.clearCheck()
        }
        updateDocumentTypeDisplay()
        updateDocumentUploadVisibility()
        viewModel.selectedBirthday.value?.let { birthday ->
            if (birthday.isNotEmpty()) {
                binding.tvEnterBirthday.text = birthday
            } else {
                binding.tvEnterBirthday.text = getString(R.string.select_date_of_birth)
            }
        } ?: run {
            binding.tvEnterBirthday.text = getString(R.string.select_date_of_birth)
        }
    }

    /**
     * The text watchers still run for these setText calls. The placeholder is therefore uppercased
     * in the name fields, and it is written into the ViewModel's first name, last name and
     * document number. Checking radio0 likewise fires the gender listener, which stores position
     * 1. The picker views stay enabled, but their click handlers already ignore taps in "Authed".
     */
    private fun populateAuthenticatedUserData() {
        // Show the verified placeholder in the form fields
        binding.etFirstName.setText(getString(R.string.verified))
        binding.etLastName.setText(getString(R.string.verified))
        binding.etCardNumber.setText(getString(R.string.verified))
        binding.tvDocumentType.setText(getString(R.string.verified))
        binding.tvEnterBirthday.setText(getString(R.string.verified))

        // Set gender to Male (position 1)
        binding.radioGroup1.check(R.id.radio0)

        // Disable the text fields since authentication is complete
        binding.etFirstName.isEnabled = false
        binding.etLastName.isEnabled = false
        binding.etCardNumber.isEnabled = false

        // Set default image icons for upload areas
        // Show upload icons for recommended (front and back) and single photo areas
        Glide.with(this)
            .load(R.drawable.ic_upload)
            .centerCrop()
            .into(binding.ivIdPhoto1)

        // Glide replaces any document or selfie preview that was loaded before, so the verified
        // state shows only icons.
        Glide.with(this)
            .load(R.drawable.ic_upload)
            .centerCrop()
            .into(binding.ivIdPhoto2)

        // Show camera icon for selfie area
        Glide.with(this)
            .load(R.drawable.ic_camera)
            .centerCrop()
            .into(binding.ivUserPhoto)

        // Show upload icon for single photo area
        Glide.with(this)
            .load(R.drawable.ic_upload)
            .centerCrop()
            .into(binding.ivSinglePhoto)
    }

    /**
     * true moves the status to "Authing" and locks every input. false moves it to "NotAuth" and
     * unlocks them, whatever the previous status was. Both photo layouts are first made visible,
     * then updateDocumentUploadVisibility sets each one explicitly, so the final visibility
     * depends only on the document type.
     */
    private fun setUploadingState(isUploading: Boolean) {
        if (isUploading) {
            // Set state to "Authing" when upload starts
            viewModel.setUserAuthStatus("Authing")

            // Disable editing fields during upload
            binding.etFirstName.isEnabled = false
            binding.etLastName.isEnabled = false
            binding.etCardNumber.isEnabled = false
            binding.radioGroup1.isEnabled = false
            binding.radio0.isEnabled = false
            binding.radio1.isEnabled = false
            binding.tvCountry.isEnabled = false
            binding.tvDocumentType.isEnabled = false
            binding.llBirthday.isEnabled = false
            binding.layoutIdPhoto.visibility = View.GONE
            binding.layoutSinglePhoto.visibility = View.GONE
            binding.layoutUserPhoto.isEnabled = false
        } else {
            // Reset to "NotAuth" state when not uploading
            viewModel.setUserAuthStatus("NotAuth")

            // Re-enable editing fields
            binding.etFirstName.isEnabled = true
            binding.etLastName.isEnabled = true
            binding.etCardNumber.isEnabled = true
            binding.radioGroup1.isEnabled = true
            binding.radio0.isEnabled = true
            binding.radio1.isEnabled = true
            binding.tvCountry.isEnabled = true
            binding.tvDocumentType.isEnabled = true
            binding.llBirthday.isEnabled = true
            binding.layoutIdPhoto.visibility = View.VISIBLE
            binding.layoutSinglePhoto.visibility = View.VISIBLE
            updateDocumentUploadVisibility()
            binding.layoutUserPhoto.isEnabled = true
        }
    }

    /**
     * populateAuthenticatedUserData is also called directly here, so it runs twice when the status
     * observer is active. Step index 0 is the same one the next button completes in the "Authed"
     * state.
     */
    private fun handleAuthenticationSuccess() {
        // Set user state to "Authed" - this will trigger the observer and call populateAuthenticatedUserData()
        viewModel.setUserAuthStatus("Authed")
        
        // Clear validation errors after successful authentication
        viewModel.setFirstNameValidationError(false)
        viewModel.setLastNameValidationError(false)
        
        // Populate the form with authenticated user data
        populateAuthenticatedUserData()
        
        // Complete the step
        viewModel.completeStep(0)
    }

    /**
     * Repeats the unlocking half of setUploadingState, so a failed attempt returns to an editable
     * "NotAuth" form with the photo layouts matching the document type.
     */
    private fun handleAuthenticationError() {
        // Reset to in-input state when authentication fails
        viewModel.setUserAuthStatus("NotAuth")

        // Re-enable all editing fields
        binding.etFirstName.isEnabled = true
        binding.etLastName.isEnabled = true
        binding.etCardNumber.isEnabled = true
        binding.radioGroup1.isEnabled = true
        binding.radio0.isEnabled = true
        binding.radio1.isEnabled = true
        binding.tvCountry.isEnabled = true
        binding.tvDocumentType.isEnabled = true
        binding.llBirthday.isEnabled = true
        binding.layoutIdPhoto.visibility = View.VISIBLE
        binding.layoutSinglePhoto.visibility = View.VISIBLE
        updateDocumentUploadVisibility()
        binding.layoutUserPhoto.isEnabled = true
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns false. The name
     * regex comes first, then empty names, country, gender, document type, number, birthday, and
     * finally the photos required for the type. Regex.matches must match the whole trimmed text,
     * and an invalid pattern string makes the Regex constructor throw. For example, with a pattern
     * of "[A-Z ]+" and an empty first name, the "valid first name" message appears before the
     * "enter your first name" one. The selfie path is not checked here.
     */
    private fun validateStepOneData(): Boolean {
        val firstNameText = binding.etFirstName.text.toString().trim()
        val lastNameText = binding.etLastName.text.toString().trim()
        val cardNumberText = binding.etCardNumber.text.toString().trim()
        val genderPosition = viewModel.selectedGenderPosition.value ?: 0
        val selectedBirthday = viewModel.selectedBirthday.value ?: ""
        val selectedDocType = viewModel.selectedDocumentType.value ?: ""

        // Validate using regex from userDetails
        val userDetails = viewModel.userDetails.value
        val nameApplicable = userDetails?.nameApplicable ?: false
        val nameVerifyRegex = userDetails?.nameVerifyRegex ?: ""
        
        // Validate with regex only if nameApplicable is false and regex string is not empty
        if (!nameApplicable && nameVerifyRegex.isNotEmpty()) {
            val regex = Regex(nameVerifyRegex)

            if (!regex.matches(firstNameText)) {
                showError(getString(R.string.please_enter_valid_first_name))
                return false
            }

            if (!regex.matches(lastNameText)) {
                showError(getString(R.string.please_enter_valid_last_name))
                return false
            }
        }

        if (firstNameText.isEmpty()) {
            showError(getString(R.string.please_enter_your_first_name))
            return false
        }

        if (lastNameText.isEmpty()) {
            showError(getString(R.string.please_enter_your_last_name))
            return false
        }

        // Either an explicit pick or the user's own country satisfies this check, matching the
        // fallback order authenticateUser uses for the country code.
        val selectedCountry = viewModel.selectedCountry.value
        val userCountry = viewModel.userCountry.value
        if (selectedCountry == null && userCountry == null) {
            showError(getString(R.string.please_select_your_country))
            return false
        }

        if (genderPosition == 0) {
            showError(getString(R.string.please_select_your_gender))
            return false
        }

        if (selectedDocType.isEmpty()) {
            showError(getString(R.string.please_select_document_type))
            return false
        }

        if (cardNumberText.isEmpty()) {
            showError(getString(R.string.please_enter_document_number))
            return false
        }

        if (selectedBirthday.isEmpty()) {
            showError(getString(R.string.select_date_of_birth))
            return false
        }

        val frontPath = viewModel.frontSideImagePath.value ?: ""
        val backPath = viewModel.backSideImagePath.value ?: ""
        val singlePath = viewModel.singleDocumentImagePath.value ?: ""

        // "Identity Card" needs both sides. "Passport" and "Driving License" need only the single
        // image. Other types are not checked for photos.
        when (selectedDocType) {
            "Identity Card" -> {
                if (frontPath.isEmpty()) {
                    showError(getString(R.string.please_upload_front_side_of_your_document))
                    return false
                }
                if (backPath.isEmpty()) {
                    showError(getString(R.string.please_upload_back_side_of_your_document))
                    return false
                }
            }

            "Passport", "Driving License" -> {
                if (singlePath.isEmpty()) {
                    showError(getString(R.string.please_upload_your_document))
                    return false
                }
            }
        }

        return true
    }

    /**
     * Gender positions 1 and 2 become "Male" and "Female", and anything else becomes "Unknown".
     * The type keys become the codes sent onward, and an unknown type falls back to "IDCard". Only
     * the image paths for the chosen type are sent; the rest are blank. The country code prefers
     * the explicit pick, then the user's country, then "". If the host is not ApplyCardActivity,
     * nothing is submitted.
     */
    private fun authenticateUser() {
        val firstNameText = binding.etFirstName.text.toString().trim()
        val lastNameText = binding.etLastName.text.toString().trim()
        val cardNumberText = binding.etCardNumber.text.toString().trim()
        val genderText = when (viewModel.selectedGenderPosition.value ?: 0) {
            1 -> "Male"
            2 -> "Female"
            else -> "Unknown"
        }
        val selectedDocType = viewModel.selectedDocumentType.value ?: ""
        val certType = when (selectedDocType) {
            "Identity Card" -> "IDCard"
            "Passport" -> "Passport"
            "Driving License" -> "DriverLicense"
            else -> "IDCard"
        }

        // The ViewModel's validateImageFiles decides this. A false result stops the submission
        // before any data is gathered into UserAuthData.
        if (!viewModel.validateImageFiles()) {
            showError(getString(R.string.one_or_more_image_files_are_not_accessible_please_try_uploading_again))
            return
        }

        val frontSidePath = if (selectedDocType == "Identity Card") {
            viewModel.frontSideImagePath.value ?: ""
        } else ""

        val backSidePath = if (selectedDocType == "Identity Card") {
            viewModel.backSideImagePath.value ?: ""
        } else ""

        val singleDocPath = if (selectedDocType in listOf("Passport", "Driving License")) {
            viewModel.singleDocumentImagePath.value ?: ""
        } else ""

        val countryCode = viewModel.selectedCountry.value?.code ?: viewModel.userCountry.value?.code ?: ""
        val selfiePath = viewModel.selfieImagePath.value ?: ""
        val birthday = viewModel.selectedBirthday.value ?: ""

        val authData = UserAuthData(
            firstName = firstNameText,
            lastName = lastNameText,
            documentNumber = cardNumberText,
            gender = genderText,
            documentType = certType,
            countryCode = countryCode,
            frontSideImagePath = frontSidePath,
            backSideImagePath = backSidePath,
            selfieImagePath = selfiePath,
            singleDocumentImagePath = singleDocPath,
            birthday = birthday
        )

        (activity as? ApplyCardActivity)?.onAuthenticateUser(authData)
    }

    /**
     * Index 0 is "Camera" and 1 is "Gallery", matching the order of the options array. Both labels
     * are fixed English strings, not resources.
     */
    private fun showMediaPickerDialog(galleryRequestCode: Int, cameraRequestCode: Int) {
        val options = arrayOf("Camera", "Gallery")
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.select_image_source))
            .setItems(options) { _, which ->
                when (which) {
                    0 -> cameraActionCallback?.onCameraActionRequested(cameraRequestCode)
                    1 -> storageActionCallback?.onStorageActionRequested(galleryRequestCode)
                }
            }
            .show()
    }

    /**
     * Each row passes the English key ("Identity Card", "Passport", "Driving License") that every
     * other method switches on, then closes the sheet. Dismissing the sheet any other way does not
     * call the callback.
     */
    private fun showDocumentTypeBottomSheet(onDocumentTypeSelected: (String) -> Unit) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val bottomSheetView =
            layoutInflater.inflate(R.layout.bottom_sheet_document_type, null)

        bottomSheetView.findViewById<TextView>(R.id.tv_nic).setOnClickListener {
            onDocumentTypeSelected("Identity Card")
            bottomSheetDialog.dismiss()
        }

        bottomSheetView.findViewById<TextView>(R.id.tv_passport).setOnClickListener {
            onDocumentTypeSelected("Passport")
            bottomSheetDialog.dismiss()
        }

        bottomSheetView.findViewById<TextView>(R.id.tv_driving_license)
            .setOnClickListener {
                onDocumentTypeSelected("Driving License")
                bottomSheetDialog.dismiss()
            }

        bottomSheetDialog.setContentView(bottomSheetView)
        bottomSheetDialog.show()
    }

    /**
     * The positive listener compares the picked day with the fragment's construction time. A later
     * day shows a toast and returns without calling onDateSelected, but the picker still closes.
     * An accepted day is passed on as yyyy-MM-dd, for example "1990-05-17".
     */
    private fun showDatePicker(onDateSelected: (String) -> Unit) {
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(getString(R.string.select_birthday))
            .setSelection(currentTimeInMillis)
            .build()

        datePicker.addOnPositiveButtonClickListener { selection ->
            val selectedCalendar = Calendar.getInstance()
            selectedCalendar.timeInMillis = selection

            if (selectedCalendar.after(currentCalendar)) {
                ToastUtils.show(getString(R.string.please_select_a_valid_birthday))
                return@addOnPositiveButtonClickListener
            }

            val date = dateFormat.format(selectedCalendar.time)
            onDateSelected(date)
        }

        datePicker.show(childFragmentManager, "DATE_PICKER")
    }

    private fun showChinaMainlandPopup() {
        // Mark popup as shown to prevent multiple displays
        viewModel.hasShownChinaMainlandPopup = true
        
        // Show a non-cancelable dialog
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.china_mainland_not_supported))
            .setPositiveButton(getString(R.string.confirm)) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.dismiss)) { dialog, _ ->
                dialog.dismiss()
                // Back to previous page when user clicks "dismiss"
                (activity as? ApplyCardActivity)?.handleBackPress()
            }
            .setCancelable(false) // Prevent dismissing by touching outside
            .create()

        // AlertDialog creates its buttons during show(), so getButton returns null before this
        // call. The tinting therefore has to come after it.
        dialog.show()

        // Tint both buttons
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.color_1d80f5)
        )

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.color_1d80f5)
        )
    }

    private fun showError(message: String) {
        ToastUtils.show(message)
    }

    /**
     * The target file is stored as currentImageFile and also in capturedImageFiles under its
     * request code. onActivityResult later asks for the path by request code, so the front, back,
     * selfie and single captures cannot overwrite each other's record.
     */
    fun openCamera(requestCode: Int, isFrontCamera: Boolean) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile: File = createImageFile(requestCode)
        viewModel.currentImageFile = photoFile
        
        // Remember the file for this specific request code
        viewModel.capturedImageFiles.put(requestCode, photoFile)

        // The authority must equal the FileProvider authority declared in the manifest, or
        // getUriForFile throws IllegalArgumentException.
        val photoURI = FileProvider.getUriForFile(
            requireContext(),
            "${requireContext().packageName}.fileprovider",
            photoFile
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        // These extras are not part of the ACTION_IMAGE_CAPTURE contract, so a camera app may
        // ignore them and open its default lens.
        if (isFrontCamera) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
            intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * Starts a picker over shared images. The returned content URI is resolved to a readable path
     * by getPathFromUri.
     */
    fun openGallery(requestCode: Int) {
        val intent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, requestCode)
    }

    /**
     * Names follow the pattern TYPE_yyyyMMdd_HHmmss_millis.jpg, with the type taken from the
     * camera request code; for example, a selfie gives a name starting with SELFIE_. If
     * getExternalFilesDir returns null, File(null, name) is just the bare file name.
     */
    private fun createImageFile(requestCode: Int): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir = requireContext().getExternalFilesDir("Images")

        if (storageDir != null && !storageDir.exists()) {
            storageDir.mkdirs()
        }

        // Generate unique filename with timestamp to avoid duplicates
        val uniqueSuffix = System.currentTimeMillis()
        val documentType = when (requestCode) {
            REQUEST_CODE_CAMERA_FRONT -> "FRONT"
            REQUEST_CODE_CAMERA_BACK -> "BACK"
            REQUEST_CODE_CAMERA_SELFIE -> "SELFIE"
            REQUEST_CODE_CAMERA_SINGLE -> "SINGLE"
            else -> "IMG"
        }
        
        return File(storageDir, "${documentType}_${timeStamp}_${uniqueSuffix}.jpg")
    }

    /**
     * Only RESULT_OK is handled. A cancelled picker or camera leaves the previous path and preview
     * untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SELECT_COUNTRY -> {
                    if (data != null) {
                        // On API 33 and above, the typed getSerializableExtra is used. Older
                        // versions use the untyped call, and a wrong type becomes null. Either
                        // way, the result is passed to setSelectedCountry.
                        val country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializableExtra("selected_country", Country::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            data.getSerializableExtra("selected_country") as? Country
                        }
                        viewModel.setSelectedCountry(country)
                    }
                }

                REQUEST_CODE_CAMERA_FRONT, REQUEST_CODE_CAMERA_BACK, REQUEST_CODE_CAMERA_SELFIE, REQUEST_CODE_CAMERA_SINGLE -> {
                    // ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT writes into the prepared file and may
                    // return no data. That is why the path is looked up by request code rather
                    // than read from the intent. A file that is missing, unreadable or zero bytes
                    // long counts as a failed capture.
                    val imagePath = viewModel.getCapturedImagePath(requestCode)
                    if (imagePath.isNotEmpty() && File(imagePath).exists()) {
                        val file = File(imagePath)
                        if (file.canRead() && file.length() > 0) {
                            when (requestCode) {
                                REQUEST_CODE_CAMERA_FRONT -> viewModel.setFrontSideImagePath(imagePath)
                                REQUEST_CODE_CAMERA_BACK -> viewModel.setBackSideImagePath(imagePath)
                                REQUEST_CODE_CAMERA_SELFIE -> viewModel.setSelfieImagePath(imagePath)
                                REQUEST_CODE_CAMERA_SINGLE -> viewModel.setSingleDocumentImagePath(
                                    imagePath
                                )
                            }
                        } else {
                            ToastUtils.show("Failed to capture image properly. Please try again.")
                        }
                    } else {
                        ToastUtils.show("Failed to capture image. Please try again.")
                    }
                }

                REQUEST_CODE_GALLERY_FRONT, REQUEST_CODE_GALLERY_BACK, REQUEST_CODE_GALLERY_SINGLE -> {
                    // A null URI is ignored without a message. A URI that cannot be turned into a
                    // path shows a toast.
                    val imageUri = data?.data
                    if (imageUri != null) {
                        val imagePath = getPathFromUri(imageUri)
                        if (imagePath != null) {
                            when (requestCode) {
                                REQUEST_CODE_GALLERY_FRONT -> viewModel.setFrontSideImagePath(
                                    imagePath
                                )

                                REQUEST_CODE_GALLERY_BACK -> viewModel.setBackSideImagePath(
                                    imagePath
                                )

                                REQUEST_CODE_GALLERY_SINGLE -> viewModel.setSingleDocumentImagePath(
                                    imagePath
                                )
                            }
                        } else {
                            ToastUtils.show("Failed to load image. Please try again.")
                        }
                    }
                }
            }
        }
    }

    private fun getPathFromUri(uri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = try {
            requireContext().contentResolver.query(uri, projection, null, null, null)
        } catch (e: Exception) {
            null
        }
        val path = cursor?.use {
            val columnIndex = it.getColumnIndex(MediaStore.Images.Media.DATA)
            if (it.moveToFirst() && columnIndex >= 0) {
                it.getString(columnIndex)
            } else {
                null
            }
        }
        // Fall back to the raw path for file:// URIs
        val found = if (path.isNullOrEmpty() && uri.scheme == "file") uri.path else path
        // A missing or unreadable path is replaced by a copy of the picked image in the cache.
        if (found.isNullOrEmpty() || !File(found).canRead()) {
            return copyUriToFile(uri) ?: found
        }
        return found
    }

    /**
     * Copies the stream into a cache file named with the current milliseconds and a .jpg
     * extension, whatever the real image type is. A null stream returns null through the elvis.
     * Any exception during the copy also gives null.
     */
    private fun copyUriToFile(uri: Uri): String? {
        return try {
            val file = File(requireContext().cacheDir, "GALLERY_${System.currentTimeMillis()}.jpg")
            requireContext().contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            } ?: return null
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
