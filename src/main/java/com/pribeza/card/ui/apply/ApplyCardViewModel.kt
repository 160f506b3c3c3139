/*
 * Drives a multi-step card application: choosing a supplier and country, entering identity details
 * and document images, binding email and mobile, fixing an address, and finally requesting a card.
 * Each piece of form state sits in a private MutableLiveData paired with a public read-only
 * LiveData, and the UI changes it only through the setter methods. Network work goes to
 * ApplyCardRepository through callback objects, and each callback writes its outcome back into
 * LiveData. Image uploads run as coroutines in viewModelScope, waiting on each upload in turn
 * before calling the repository with the returned URLs. Request methods clear the messages and
 * raise a loading flag before the call, and both are reset in every callback.
 */
package com.pribeza.card.ui.apply

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pribeza.card.R
import com.pribeza.card.base.BaseApplication
import com.pribeza.card.listener.MyUploadProgressListener
import com.pribeza.card.model.CardAuthResponse
import com.pribeza.card.model.CardCreatedResponse
import com.pribeza.card.model.Country
import com.pribeza.card.model.Supplier
import com.pribeza.card.model.User
import com.pribeza.card.util.RegexUtils
import com.pribeza.card.util.SpUtil
import com.pribeza.card.util.UploadUtils
import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A single instance lives for the whole application flow, so values set on one step stay readable
 * on later steps. The UI must call initializeFormState before it relies on the form fields,
 * because init sets only the verification, upload and message state.
 */
class ApplyCardViewModel : ViewModel() {

    /**
     * Created per ViewModel instance, so every network call and every user-detail refresh goes
     * through this one object.
     */
    private val repository = ApplyCardRepository()

    /**
     * Read through .value by validateNameWithRegex. refreshUserDetails asks the repository to
     * reload it after an email or mobile binding succeeds.
     */
    val userDetails = repository.getUserDetails()

    // ===== FORM FIELD LIVE DATA =====

    // Step 1 - Country & Card Type Selection
    private val _supplier = MutableLiveData<Supplier>()
    val supplier: LiveData<Supplier> = _supplier

    private val _isVirtualCardOnlySelected = MutableLiveData<Boolean>()
    val isVirtualCardOnlySelected: LiveData<Boolean> = _isVirtualCardOnlySelected

    /**
     * Filled from the user's country only while it is still null, so a country the user has
     * already picked is not replaced when details arrive.
     */
    private val _selectedCountry = MutableLiveData<Country?>()
    val selectedCountry: LiveData<Country?> = _selectedCountry

    private val _userCountry = MutableLiveData<Country?>()
    /**
     * Unlike selectedCountry, this is overwritten every time updateFromUserDetails runs with a
     * non-null user.
     */
    val userCountry: LiveData<Country?> = _userCountry

    // Step 2 - Document Selection & Personal Info
    private val _selectedDocumentType = MutableLiveData<String>()
    val selectedDocumentType: LiveData<String> = _selectedDocumentType

    private val _selectedDocumentPosition = MutableLiveData<Int>()
    /**
     * Starts at 1, not 0, after initializeFormState.
     */
    val selectedDocumentPosition: LiveData<Int> = _selectedDocumentPosition

    private val _firstName = MutableLiveData<String>()
    val firstName: LiveData<String> = _firstName

    private val _lastName = MutableLiveData<String>()
    val lastName: LiveData<String> = _lastName

    private val _documentNumber = MutableLiveData<String>()
    val documentNumber: LiveData<String> = _documentNumber

    private val _selectedGenderPosition = MutableLiveData<Int>()
    val selectedGenderPosition: LiveData<Int> = _selectedGenderPosition

    private val _selectedBirthday = MutableLiveData<String>()
    val selectedBirthday: LiveData<String> = _selectedBirthday

    // Step 2 - Document Images
    private val _frontSideImagePath = MutableLiveData<String>()
    /**
     * Used together with backSideImagePath for the identity-card type. singleDocumentImagePath is
     * used for driving licenses and passports. validateImageFiles picks which of these to check
     * based on selectedDocumentType.
     */
    val frontSideImagePath: LiveData<String> = _frontSideImagePath

    private val _backSideImagePath = MutableLiveData<String>()
    val backSideImagePath: LiveData<String> = _backSideImagePath

    private val _selfieImagePath = MutableLiveData<String>()
    val selfieImagePath: LiveData<String> = _selfieImagePath

    private val _singleDocumentImagePath = MutableLiveData<String>()
    val singleDocumentImagePath: LiveData<String> = _singleDocumentImagePath

    // Step 2 - Name Fields for API submission
    private val _stepTwoFirstName = MutableLiveData<String>()
    /**
     * Pre-filled from the user record only while it is null or empty, so a name the user has
     * already typed survives a details refresh.
     */
    val stepTwoFirstName: LiveData<String> = _stepTwoFirstName

    private val _stepTwoLastName = MutableLiveData<String>()
    val stepTwoLastName: LiveData<String> = _stepTwoLastName

    // Step 3 - Card Details
    private val _stepThreeCardNumber = MutableLiveData<String>()
    val stepThreeCardNumber: LiveData<String> = _stepThreeCardNumber

    private val _stepThreePINNumber = MutableLiveData<String>()
    val stepThreePINNumber: LiveData<String> = _stepThreePINNumber

    // Address Fields
    private val _addressLine1 = MutableLiveData<String>()
    val addressLine1: LiveData<String> = _addressLine1

    private val _addressLine2 = MutableLiveData<String>()
    val addressLine2: LiveData<String> = _addressLine2

    private val _city = MutableLiveData<String>()
    val city: LiveData<String> = _city

    private val _postalCode = MutableLiveData<String>()
    val postalCode: LiveData<String> = _postalCode

    // Original address values to detect changes
    private var originalAddressLine1: String = ""
    /**
     * All four baselines start as empty strings. With no saved address, any non-empty typed value
     * therefore counts as a modification.
     */
    private var originalAddressLine2: String = ""
    private var originalCity: String = ""
    private var originalPostalCode: String = ""
    /**
     * Zero means no saved address is known. updateFromUserDetails sets the first address's id, and
     * addOrUpdateAddress treats any value above zero as "update this address" instead of "add a
     * new one".
     */
    var existingAddressId: Int = 0

    // User Data
    private val _userEmail = MutableLiveData<String>()
    val userEmail: LiveData<String> = _userEmail

    private val _userMobile = MutableLiveData<String>()
    val userMobile: LiveData<String> = _userMobile

    private val _userMobileCountryCode = MutableLiveData<String>()
    val userMobileCountryCode: LiveData<String> = _userMobileCountryCode

    private val _userAuthStatus = MutableLiveData<String>()
    val userAuthStatus: LiveData<String> = _userAuthStatus

    private val _cardAuthStatus = MutableLiveData<String>()
    val cardAuthStatus: LiveData<String> = _cardAuthStatus

    // Validation Errors
    private val _firstNameValidationError = MutableLiveData<Boolean>()
    val firstNameValidationError: LiveData<Boolean> = _firstNameValidationError

    private val _lastNameValidationError = MutableLiveData<Boolean>()
    val lastNameValidationError: LiveData<Boolean> = _lastNameValidationError

    private val _addressLine1ValidationError = MutableLiveData<Boolean>()
    val addressLine1ValidationError: LiveData<Boolean> = _addressLine1ValidationError

    private val _addressLine2ValidationError = MutableLiveData<Boolean>()
    val addressLine2ValidationError: LiveData<Boolean> = _addressLine2ValidationError

    private val _cityValidationError = MutableLiveData<Boolean>()
    val cityValidationError: LiveData<Boolean> = _cityValidationError

    private val _postalCodeValidationError = MutableLiveData<Boolean>()
    val postalCodeValidationError: LiveData<Boolean> = _postalCodeValidationError

    // Loading States
    private val _isStepTwoLoading = MutableLiveData<Boolean>()
    val isStepTwoLoading: LiveData<Boolean> = _isStepTwoLoading

    private val _isStepThreeLoading = MutableLiveData<Boolean>()
    val isStepThreeLoading: LiveData<Boolean> = _isStepThreeLoading

    // Navigation Events
    private val _navigateToStep = MutableLiveData<Event<Int>>()
    /**
     * Each call to navigateToStep sets a fresh Event wrapper around the step number.
     */
    val navigateToStep: LiveData<Event<Int>> = _navigateToStep

    private val _stepCompleted = MutableLiveData<Event<Int>>()
    val stepCompleted: LiveData<Event<Int>> = _stepCompleted

    private val _authCardUserEvent = MutableLiveData<Event<Triple<String, String, String>>>()
    /**
     * The Triple holds supplier, first name and last name, in the order triggerAuthCardUser builds
     * it.
     */
    val authCardUserEvent: LiveData<Event<Triple<String, String, String>>> = _authCardUserEvent

    // State management for verification flow
    private val _isCodeSent = MutableLiveData<Boolean>()
    /**
     * Set to true by both sendVerificationCode and sendMobileCode, so observers cannot tell from
     * this flag alone which channel sent the code.
     */
    val isCodeSent: LiveData<Boolean> = _isCodeSent

    private val _isEmailBound = MutableLiveData<Boolean>()
    val isEmailBound: LiveData<Boolean> = _isEmailBound

    private val _isCodeVerified = MutableLiveData<Boolean>()
    val isCodeVerified: LiveData<Boolean> = _isCodeVerified

    private val _isMobileBound = MutableLiveData<Boolean>()
    val isMobileBound: LiveData<Boolean> = _isMobileBound

    // Card request result
    private val _cardRequestResult = MutableLiveData<CardCreatedResponse>()
    val cardRequestResult: LiveData<CardCreatedResponse> = _cardRequestResult

    // User authentication related
    internal val _isUploadingImages = MutableLiveData<Boolean>()
    /**
     * The backing field is internal rather than private, so code in the same module can write it.
     * In this class it is set to true when either upload flow starts and back to false on every
     * success or error path.
     */
    val isUploadingImages: LiveData<Boolean> = _isUploadingImages

    private val _uploadProgress = MutableLiveData<Int>()
    /**
     * A percentage from 0 to 100. startImageUpload moves it in fixed steps of 33, 66 and 100,
     * while the authentication flow derives each step from the number of images.
     */
    val uploadProgress: LiveData<Int> = _uploadProgress

    internal val _authenticationResult = MutableLiveData<Boolean>()
    /**
     * Becomes true only after repository.userAuth succeeds. It is set to false when userAuth
     * fails, but an upload failure leaves it unchanged.
     */
    val authenticationResult: LiveData<Boolean> = _authenticationResult

    // Error and success messages
    internal val _errorMessage = MutableLiveData<String>()
    /**
     * An empty string, not null, marks "no message". clearMessages writes empty strings before
     * each request, so observers also receive these empty values.
     */
    val errorMessage: LiveData<String> = _errorMessage

    internal val _successMessage = MutableLiveData<String>()
    val successMessage: LiveData<String> = _successMessage

    // Loading state
    private val _isLoading = MutableLiveData<Boolean>()
    /**
     * Used by the email, mobile, card-request and auth-URL calls. Image uploads report through
     * isUploadingImages instead.
     */
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Stays empty until verifyCode succeeds and is then sent with every bindEmail call.
     * validateEmailBinding refuses to bind while it is empty, unless the caller passes
     * requireVerification = false.
     */
    private var verificationKey: String = ""
    /**
     * The fallback path for getCapturedImagePath when no file is stored for the given request
     * code. It is cleared by cleanupCapturedImages.
     */
    var currentImageFile: File? = null
    /**
     * Maps a capture request code to the file taken for it. cleanupCapturedImages deletes every
     * file in the map and then empties it.
     */
    val capturedImageFiles = mutableMapOf<Int, File>()
    /**
     * These plain flags belong to the ViewModel, so they last as long as the ViewModel does rather
     * than as long as a single screen instance.
     */
    var hasShownChinaMainlandPopup = false
    var hasAttemptedStepTwoSubmit = false

    companion object {
        private const val TAG = "ApplyCardViewModel"

        // Document type constants
        const val DOC_TYPE_IDENTITY_CARD = "Identity Card"
        /**
         * validateImageFiles compares selectedDocumentType against these values. An identity card
         * needs front and back images, while the other two types need one image.
         */
        const val DOC_TYPE_DRIVING_LICENSE = "Driving License"
        const val DOC_TYPE_PASSPORT = "Passport"

        // Image upload constants
        private const val IMAGE_QUALITY = 100
        private const val TOTAL_IMAGES_COUNT = 3

        // Validation constants
        private const val MIN_MOBILE_LENGTH = 9
    }

    init {
        // Only the verification, upload and message state gets defined starting values here. The
        // form fields stay null until initializeFormState or updateFromUserDetails runs.
        initializeStates()
    }

    // ===== FORM STATE MANAGEMENT =====

    fun initializeFormState() {
        // Resets step-two and address fields but leaves the address baselines and
        // existingAddressId alone. After this reset, a user who has a saved address is reported as
        // modified, because the empty fields differ from the stored originals. Supplier,
        // countries, card number, PIN and contact details are not touched.
        _firstName.value = ""
        _lastName.value = ""
        _documentNumber.value = ""
        _selectedGenderPosition.value = 0
        _selectedDocumentPosition.value = 1
        _selectedBirthday.value = ""
        _selectedDocumentType.value = ""

        // Initialize image paths
        _frontSideImagePath.value = ""
        _backSideImagePath.value = ""
        _selfieImagePath.value = ""
        _singleDocumentImagePath.value = ""

        // Initialize step-specific fields
        _stepTwoFirstName.value = ""
        _stepTwoLastName.value = ""
        _addressLine1.value = ""
        _addressLine2.value = ""
        _city.value = ""
        _postalCode.value = ""

        // Initialize validation states
        _firstNameValidationError.value = false
        _lastNameValidationError.value = false
        _addressLine1ValidationError.value = false
        _addressLine2ValidationError.value = false
        _cityValidationError.value = false
        _postalCodeValidationError.value = false

        // Initialize loading states
        _isStepTwoLoading.value = false
        _isStepThreeLoading.value = false
    }

    // ===== SETTER METHODS =====

    fun setSupplier(supplier: Supplier?) {
        // Accepts null, which clears the supplier for observers.
        _supplier.value = supplier
    }

    fun setIsVirtualCardOnlySelected(value: Boolean) {
        _isVirtualCardOnlySelected.value = value
    }

    fun setSelectedCountry(country: Country?) {
        _selectedCountry.value = country
    }

    fun setUserCountry(country: Country?) {
        _userCountry.value = country
    }

    fun setSelectedDocumentType(type: String) {
        _selectedDocumentType.value = type
    }

    fun setSelectedDocumentPosition(position: Int) {
        _selectedDocumentPosition.value = position
    }

    fun setFirstName(name: String) {
        _firstName.value = name
    }

    fun setLastName(name: String) {
        _lastName.value = name
    }

    fun setDocumentNumber(number: String) {
        _documentNumber.value = number
    }

    fun setSelectedGenderPosition(position: Int) {
        _selectedGenderPosition.value = position
    }

    fun setSelectedBirthday(birthday: String) {
        _selectedBirthday.value = birthday
    }

    fun setFrontSideImagePath(path: String) {
        _frontSideImagePath.value = path
    }

    fun setBackSideImagePath(path: String) {
        _backSideImagePath.value = path
    }

    fun setSelfieImagePath(path: String) {
        _selfieImagePath.value = path
    }

    fun setSingleDocumentImagePath(path: String) {
        _singleDocumentImagePath.value = path
    }

    fun setStepTwoFirstName(name: String) {
        _stepTwoFirstName.value = name
    }

    fun setStepTwoLastName(name: String) {
        _stepTwoLastName.value = name
    }

    fun setStepThreeCardNumber(cardNumber: String) {
        _stepThreeCardNumber.value = cardNumber
    }

    fun setStepThreePINNumber(pin: String) {
        _stepThreePINNumber.value = pin
    }


    fun setAddressLine1(address: String) {
        _addressLine1.value = address
    }

    fun setAddressLine2(address: String) {
        _addressLine2.value = address
    }

    fun setCity(city: String) {
        _city.value = city
    }

    fun setPostalCode(code: String) {
        _postalCode.value = code
    }

    fun setUserEmail(email: String) {
        _userEmail.value = email
    }

    fun setUserMobile(mobile: String) {
        _userMobile.value = mobile
    }

    fun setUserMobileCountryCode(code: String) {
        _userMobileCountryCode.value = code
    }

    fun setUserAuthStatus(status: String) {
        _userAuthStatus.value = status
    }

    fun setCardAuthStatus(status: String) {
        _cardAuthStatus.value = status
    }

    fun setFirstNameValidationError(hasError: Boolean) {
        _firstNameValidationError.value = hasError
    }

    fun setLastNameValidationError(hasError: Boolean) {
        _lastNameValidationError.value = hasError
    }

    fun setAddressLine1ValidationError(hasError: Boolean) {
        _addressLine1ValidationError.value = hasError
    }

    fun setAddressLine2ValidationError(hasError: Boolean) {
        _addressLine2ValidationError.value = hasError
    }

    fun setCityValidationError(hasError: Boolean) {
        _cityValidationError.value = hasError
    }

    fun setPostalCodeValidationError(hasError: Boolean) {
        _postalCodeValidationError.value = hasError
    }

    fun setIsStepTwoLoading(loading: Boolean) {
        _isStepTwoLoading.value = loading
    }

    fun setIsStepThreeLoading(loading: Boolean) {
        _isStepThreeLoading.value = loading
    }

    fun navigateToStep(step: Int) {
        // A new Event object is created for every call, even when the same step number is
        // requested twice.
        _navigateToStep.value = Event(step)
    }

    fun completeStep(step: Int) {
        _stepCompleted.value = Event(step)
    }

    fun triggerAuthCardUser(cardSupplier: String, firstName: String, lastName: String) {
        _authCardUserEvent.value = Event(Triple(cardSupplier, firstName, lastName))
    }

    // ===== BUSINESS LOGIC =====

    fun updateFromUserDetails(user: User?) {
        // Does nothing for a null user. Null string fields become empty strings so the form never
        // shows null. Only selectedCountry and the step-two names are conditional. Every other
        // field shown here is overwritten on each call.
        user?.let {
            _userEmail.value = it.cardEmail ?: ""
            _userMobile.value = it.cardMobile ?: ""

            // Set country from user details if not already set
            if (_selectedCountry.value == null) {
                // Example: a user whose record says one country but who already picked another
                // keeps the picked country, while userCountry still takes the record's country.
                _selectedCountry.value = user.country
            }
            _userCountry.value = user.country

            _userAuthStatus.value = it.userAuthStatus ?: ""
            _cardAuthStatus.value = it.cardAuthStatus ?: ""
            _userMobileCountryCode.value = it.cardPhoneArea ?: ""

            // Load existing address data
            val existingAddress = user.addresses?.firstOrNull()
            // Only the first address is loaded and any others are ignored. When the list is null
            // or empty, the address fields, baselines and existingAddressId keep whatever they
            // held before.
            if (existingAddress != null) {
                _addressLine1.value = existingAddress.addressLine1 ?: ""
                _addressLine2.value = existingAddress.addressLine2 ?: ""
                _city.value = existingAddress.city ?: ""
                _postalCode.value = existingAddress.postalCode ?: ""

                // Store original values for comparison
                originalAddressLine1 = existingAddress.addressLine1 ?: ""
                originalAddressLine2 = existingAddress.addressLine2 ?: ""
                originalCity = existingAddress.city ?: ""
                originalPostalCode = existingAddress.postalCode ?: ""
                // Copying the baselines and the id together means hasAddressBeenModified and
                // addOrUpdateAddress both refer to this same saved address.
                existingAddressId = existingAddress.id
            }

            // Pre-populate name fields if they're empty
            if (_stepTwoFirstName.value.isNullOrEmpty()) {
                // isNullOrEmpty treats a never-set field the same as a cleared one, so both get
                // the name from the user record.
                _stepTwoFirstName.value = it.firstName ?: ""
            }
            if (_stepTwoLastName.value.isNullOrEmpty()) {
                _stepTwoLastName.value = it.lastName ?: ""
            }
        }
    }

    fun hasAddressBeenModified(): Boolean {
        // Compares nullable LiveData values against non-null baselines. A field that was never set
        // (null) therefore counts as changed, even against an empty baseline: before any
        // initialisation, addressLine1 null versus "" returns true.
        return _addressLine1.value != originalAddressLine1 ||
                _addressLine2.value != originalAddressLine2 ||
                _city.value != originalCity ||
                _postalCode.value != originalPostalCode
    }

    fun addOrUpdateAddress(callback: AddCardAddressCallback) {
        // Exactly one path runs. Either the callback is answered at once, or the repository is
        // expected to answer it.
        val addressModified = hasAddressBeenModified()

        when {
            // Example: with existingAddressId 12 and all four fields equal to their baselines,
            // onSuccess runs immediately and no request is sent.
            existingAddressId > 0 && !addressModified -> {
                // Address exists and hasn't been modified, proceed
                callback.onSuccess()
            }
            // Null fields are sent as empty strings, in both this branch and the add branch below.
            existingAddressId > 0 && addressModified -> {
                // Address exists but has been modified, update it
                repository.updateCardAddress(
                    id = existingAddressId,
                    addressLine1 = _addressLine1.value ?: "",
                    addressLine2 = _addressLine2.value ?: "",
                    city = _city.value ?: "",
                    postalCode = _postalCode.value ?: "",
                    callback = callback
                )
            }
            else -> {
                // No address exists, add new one
                repository.addCardAddress(
                    addressLine1 = _addressLine1.value ?: "",
                    addressLine2 = _addressLine2.value ?: "",
                    city = _city.value ?: "",
                    postalCode = _postalCode.value ?: "",
                    callback = callback
                )
            }
        }
    }

    fun validateNameWithRegex(name: String): Boolean {
        // The regex is applied only when nameApplicable is false and a non-empty pattern was
        // supplied. Otherwise, including when no user is loaded, every name passes. Regex.matches
        // needs the whole name to match, not just part of it. The pattern is compiled on every
        // call, and a malformed pattern throws from the Regex constructor.
        val user = userDetails.value
        val isNameApplicable = user?.nameApplicable ?: false
        val regex = user?.nameVerifyRegex ?: ""

        return if (!isNameApplicable && regex.isNotEmpty()) {
            val pattern = Regex(regex)
            pattern.matches(name)
        } else {
            true
        }
    }

    fun validateImageFiles(): Boolean {
        // Builds the list of files from the current LiveData paths. Empty paths are skipped
        // instead of failing, so a missing image passes this check. For an unrecognised or empty
        // document type, only the selfie is checked. Example: type Passport, single path set,
        // selfie empty → only the passport file is checked.
        val imagesToValidate = mutableListOf<File>()

        // Add document images based on type
        when (_selectedDocumentType.value ?: "") {
            DOC_TYPE_IDENTITY_CARD -> {
                val frontPath = _frontSideImagePath.value ?: ""
                val backPath = _backSideImagePath.value ?: ""
                if (frontPath.isNotEmpty()) imagesToValidate.add(File(frontPath))
                if (backPath.isNotEmpty()) imagesToValidate.add(File(backPath))
            }
            DOC_TYPE_DRIVING_LICENSE, DOC_TYPE_PASSPORT -> {
                val singlePath = _singleDocumentImagePath.value ?: ""
                if (singlePath.isNotEmpty()) imagesToValidate.add(File(singlePath))
            }
        }

        // Add selfie image
        val selfiePath = _selfieImagePath.value ?: ""
        if (selfiePath.isNotEmpty()) imagesToValidate.add(File(selfiePath))

        for (file in imagesToValidate) {
            // Checks run in order (exists, readable, non-empty, then an actual read) and the first
            // failing file ends the method with false.
            if (!file.exists()) {
                Log.e(TAG, "File does not exist: ${file.absolutePath}")
                return false
            }
            if (!file.canRead()) {
                Log.e(TAG, "Cannot read file: ${file.absolutePath}")
                return false
            }
            if (file.length() == 0L) {
                Log.e(TAG, "File is empty: ${file.absolutePath}")
                return false
            }

            // Additional validation - try to open the file and read a byte
            try {
                // Opening a stream and reading one byte catches files that pass canRead but still
                // cannot be opened. use closes the stream even when the read throws.
                FileInputStream(file).use { stream ->
                    stream.read()
                }
            } catch (e: Exception) {
                Log.e(TAG, "File stream test failed: ${file.absolutePath}", e)
                return false
            }
        }
        return true
    }

    fun getCapturedImagePath(requestCode: Int): String {
        // A file stored for the request code wins. Otherwise currentImageFile is used, and with
        // neither present the result is an empty string.
        return capturedImageFiles[requestCode]?.absolutePath ?: currentImageFile?.absolutePath ?: ""
    }

    fun cleanupCapturedImages() {
        // Clean up temporary image files
        capturedImageFiles.values.forEach { file ->
            try {
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {
                Log.w(TAG, "Failed to delete temporary image file: ${file.absolutePath}", e)
            }
        }
        capturedImageFiles.clear()
        currentImageFile = null
    }

    private fun initializeStates() {
        // Called from init so these flags start as false and progress as 0, not null.
        _isCodeSent.value = false
        _isEmailBound.value = false
        _isCodeVerified.value = false
        _isMobileBound.value = false
        _isUploadingImages.value = false
        _uploadProgress.value = 0
        _authenticationResult.value = false
        _isLoading.value = false
        clearMessages()
    }

    /**
     * Send verification code to email
     */
    fun sendVerificationCode(email: String) {
        // Validation failures set errorMessage themselves and return before the loading flag is
        // raised, so no request is made.
        if (!validateEmail(email)) return

        setLoading(true)
        clearMessages()


        repository.sendEmailCode(email, object : EmailCallback {
            override fun onSuccess() {
                setLoading(false)
                _isCodeSent.value = true
                _successMessage.value = BaseApplication.getContext().getString(R.string.verification_code_sent_successfully)
                // The address is stored under the EMAILS key only when sending succeeds.
                SpUtil.putString("EMAILS", email)

            }

            override fun onError(error: String) {
                setLoading(false)
                _errorMessage.value = error
                Log.e(TAG, "Failed to send verification code: $error")
            }
        })
    }

    /**
     * Verify the received code
     */
    fun verifyCode(code: String) {
        // A blank code is rejected locally with an error message.
        if (!validateCode(code)) return

        setLoading(true)
        clearMessages()

        repository.verifyEmailCode(code, object : VerifyEmailCallback {
            override fun onSuccess(key: String) {
                setLoading(false)
                // This key is what bindEmail later sends. A failed verification leaves any earlier
                // key in place.
                verificationKey = key
                _isCodeVerified.value = true
                _successMessage.value = BaseApplication.getContext().getString(R.string.code_verified_successfully)
                Log.d(TAG, "Code verified successfully")
            }

            override fun onError(error: String) {
                setLoading(false)
                _errorMessage.value = error
                Log.e(TAG, "Failed to verify code: $error")
            }
        })
    }

    /**
     * Bind email with verification code
     */
    fun bindEmail(email: String, code: String, requireVerification: Boolean = true) {
        // With requireVerification false, the key check is skipped and whatever verificationKey
        // currently holds, possibly empty, is still sent. Email and code format are checked in
        // both cases.
        if (!validateEmailBinding(email, code, requireVerification)) return

        setLoading(true)
        clearMessages()

        repository.bindEmail(email, code, verificationKey, object : EmailCallback {
            override fun onSuccess() {
                setLoading(false)
                _isEmailBound.value = true
                // Reloading user details after a successful bind lets screens observing
                // userDetails see the new email.
                refreshUserDetails()
                Log.d(TAG, "Email bound successfully: $email")
            }

            override fun onError(error: String) {
                setLoading(false)
                _errorMessage.value = error
                Log.e(TAG, "Failed to bind email: $error")
            }
        })
    }

    /**
     * Send verification code to mobile
     */
    fun sendMobileCode(mobile: String) {
        // Unlike the email flow, no format check here stops the request before the loading flag is
        // raised.
        if (!validateMobile(mobile)) return
        setLoading(true)
        clearMessages()

        repository.sendMobileCode(mobile, object : EmailCallback {
            override fun onSuccess() {
                setLoading(false)
                _isCodeSent.value = true
                _successMessage.value = BaseApplication.getContext().getString(R.string.verification_code_sent_successfully)
                // The number is stored under the mobiles key only after the code was sent.
                SpUtil.putString("mobiles", mobile)

                Log.d(TAG, "Mobile verification code sent to: $mobile")
            }

            override fun onError(error: String) {
                setLoading(false)
                _errorMessage.value = error
                Log.e(TAG, "Failed to send mobile verification code: $error")
            }
        })
    }

    /**
     * Bind mobile number
     */
    fun bindMobile(mobile: String, areaNum: String) {
        // areaNum is passed through to the repository without any check here.
        if (!validateMobileBinding(mobile)) return

        setLoading(true)
        clearMessages()

        repository.bindMobile(mobile, areaNum, object : EmailCallback {
            override fun onSuccess() {
                setLoading(false)
                _isMobileBound.value = true
                refreshUserDetails()
                Log.d(TAG, "Mobile bound successfully: $mobile")
            }

            override fun onError(error: String) {
                setLoading(false)
                _errorMessage.value = error
                Log.e(TAG, "Failed to bind mobile: $error")
            }
        })
    }

    /**
     * Request a new card
     */
    fun requestCard(
        cardType: String,
        password: String,
        firstName: String,
        lastName: String,
        cardNumber: String,
        pin: String,
        supplier: String,
        needPhysical: Boolean
    ) {
        // Only cardType is checked locally. Every other argument goes to the repository as given.
        if (cardType.isBlank()) {
            _errorMessage.value = BaseApplication.getContext().getString(R.string.card_type_is_required)
            return
        }

        setLoading(true)
        clearMessages()

        // The repository receives supplier before cardNumber and pin, which is a different order
        // from this method's parameters. Keep the two orders matched when editing.
        repository.requestCard(
            cardType,
            password,
            firstName,
            lastName,
            supplier,
            cardNumber,
            pin,
            needPhysical,
            object : RequestCardCallback {
                override fun onSuccess(response: CardCreatedResponse) {
                    setLoading(false)
                    // The full response is published for observers. No success message is set on
                    // this path.
                    _cardRequestResult.value = response
                    Log.d(TAG, "Card requested successfully: $cardType")
                }

                override fun onError(error: String) {
                    setLoading(false)
                    _errorMessage.value = error
                    Log.e(TAG, "Failed to request card: $error")
                }
            }
        )
    }

    /**
     * Perform user authentication with images
     */
    fun authenticateUser(
        context: Context,
        firstName: String,
        lastName: String,
        documentNumber: String,
        gender: String,
        documentType: String,
        countryCode: String,
        frontSideImagePath: String,
        backSideImagePath: String,
        selfieImagePath: String,
        singleDocumentImagePath: String,
        birthday: String
    ) {
        // Validation reports the first problem through errorMessage. The image list is then chosen
        // by whether a single-document path was given.
        if (!validateAuthenticationInputs(
                firstName, lastName, documentNumber, countryCode,
                frontSideImagePath, backSideImagePath, selfieImagePath, singleDocumentImagePath
            )
        ) return

        // Example: a passport path "p.jpg" gives ["p.jpg"]. An empty single path with front
        // "f.jpg" and back "b.jpg" gives ["f.jpg", "b.jpg"].
        val imagePaths = if (singleDocumentImagePath.isNotEmpty()) {
            listOf(singleDocumentImagePath)
        } else {
            listOf(frontSideImagePath, backSideImagePath)
        }

        performUserAuthentication(
            context = context,
            firstName = firstName,
            lastName = lastName,
            cardId = documentNumber,
            countriesCode = countryCode,
            gender = gender,
            idType = documentType,
            idImgs = imagePaths,
            selfieImg = selfieImagePath,
            birthday = birthday
        )
    }

    fun clearMessages() {
        // Sets empty strings rather than null. Every request method calls this before its network
        // call, so an old message does not stay shown during a new request.
        _errorMessage.value = ""
        _successMessage.value = ""
    }

    fun resetVerificationState() {
        // Only the flag is reset. verificationKey keeps its value, so a later bindEmail still
        // passes the key check.
        _isCodeVerified.value = false
        Log.d(TAG, "Verification state reset")
    }

    fun refreshUserDetails() {
        repository.refreshUserDetails()
    }

    fun authCardUser(
        cardSupplier: String,
        firstName: String,
        lastName: String,
        urlCallback: UrlCallback
    ) {
        // A blank supplier returns silently, without setting the loading flag or any error
        // message.
        if (cardSupplier.isBlank()) {
            return
        }
        setLoading(true)
        clearMessages()

        repository.authCardUser(
            cardSupplier = cardSupplier,
            firstName = firstName,
            lastName = lastName,
            callback = object : AuthCardUserCallback {
                override fun onSuccess(response: CardAuthResponse) {
                    setLoading(false)
                    val authUrl = response.url

                    // The URL goes to the caller's urlCallback rather than into LiveData. An empty
                    // URL is reported through errorMessage instead.
                    if (authUrl.isNotEmpty()) {
                        urlCallback.onUrlReceived(authUrl)
                        Log.d(TAG, "Authentication URL received: $authUrl")
                    } else {
                        _errorMessage.value = "No authentication URL received"
                        Log.e(TAG, "Empty authentication URL received")
                    }
                }

                override fun onError(error: String) {
                    setLoading(false)
                    _errorMessage.value = error
                    Log.e(TAG, "Failed to get authentication URL: $error")
                }
            }
        )
    }

    /**
     * Start image upload process with progress tracking
     */
    fun startImageUpload(
        context: Context,
        frontSideImagePath: String,
        backSideImagePath: String,
        selfieImagePath: String
    ) {
        // Uses the vararg overload, which checks all three paths directly rather than the LiveData
        // paths. This flow always expects a front, a back and a selfie.
        if (!validateImageFiles(frontSideImagePath, backSideImagePath, selfieImagePath)) {
            _errorMessage.value = BaseApplication.getContext().getString(R.string.one_or_more_image_files_are_not_accessible_please_try_uploading_again)
            return
        }

        _isUploadingImages.value = true
        _uploadProgress.value = 0
        clearMessages()

        // viewModelScope runs on the main dispatcher, which is where LiveData.setValue must be
        // called. Upload failures arrive through onError. The catch handles other exceptions, such
        // as those thrown from the callbacks. The three uploaded URLs are not stored by this flow.
        viewModelScope.launch {
            try {
                uploadImagesSequentially(
                    context, frontSideImagePath, backSideImagePath, selfieImagePath,
                    onAllImagesUploaded = { _, _, _ ->
                        _isUploadingImages.value = false
                        _successMessage.value = context.getString(R.string.images_uploaded_successfully)
                        Log.d(TAG, "All images uploaded successfully")
                    },
                    onError = { error ->
                        _isUploadingImages.value = false
                        _errorMessage.value = error
                        Log.e(TAG, "Image upload failed: $error")
                    }
                )
            } catch (e: Exception) {
                _isUploadingImages.value = false
                _errorMessage.value = context.getString(R.string.unexpected_error_during_image_upload, e.message)
                Log.e(TAG, "Image upload error", e)
            }
        }
    }

    private fun setLoading(loading: Boolean) {
        _isLoading.value = loading
    }

    private fun validateEmail(email: String): Boolean {
        // RegexUtils.isEmail decides validity. On failure the localised message is set here, so
        // callers only need to return.
        if (!RegexUtils.isEmail(email)) {
            _errorMessage.value = BaseApplication.getContext().getString(R.string.please_enter_a_valid_email_address)
            return false
        }
        return true
    }

    private fun validateMobile(mobile: String): Boolean {
        return true
    }

    private fun validateCode(code: String): Boolean {
        // isBlank also rejects whitespace-only codes, such as "  ".
        if (code.isBlank()) {
            _errorMessage.value = BaseApplication.getContext().getString(R.string.please_enter_verification_code)
            return false
        }
        return true
    }

    private fun validateEmailBinding(email: String, code: String, requireVerification: Boolean): Boolean {
        // Checks run in the order email, code, then key, and only the first failure's message is
        // shown.
        if (!validateEmail(email)) return false
        if (!validateCode(code)) return false
        if (requireVerification && verificationKey.isEmpty()) {
            _errorMessage.value = BaseApplication.getContext().getString(R.string.please_verify_your_code_first)
            return false
        }
        return true
    }

    private fun validateMobileBinding(mobile: String): Boolean {
        if (!validateMobile(mobile)) return false
        return true
    }

    // Validation handling both the single document case and the front/back case
    private fun validateAuthenticationInputs(
        firstName: String,
        lastName: String,
        documentNumber: String,
        countryCode: String,
        frontSideImagePath: String,
        backSideImagePath: String,
        selfieImagePath: String,
        singleDocumentImagePath: String
    ): Boolean {
        // The order of this list decides which field is reported when several are blank. Example:
        // firstName "Ann" with lastName " " reports "Last name", and countryCode is not looked at.
        // The labels are inserted into the R.string.is_required format.
        val requiredFields = listOf(
            firstName to "First name",
            lastName to "Last name",
            documentNumber to "Document number",
            countryCode to "Country code",
            selfieImagePath to "Selfie image"
        )

        val firstEmptyField = requiredFields.firstOrNull { (value, _) -> value.isBlank() }
        if (firstEmptyField != null) {
            _errorMessage.value = BaseApplication.getContext().getString(R.string.is_required, firstEmptyField.second)
            return false
        }

        // Check document images based on what's provided
        if (singleDocumentImagePath.isNotEmpty()) {
            // Single document scenario (DL or Passport)
            if (singleDocumentImagePath.isBlank()) {
                // Reached only when the single path is non-empty but whitespace-only, such as "
                // ". An empty single path instead selects the front/back checks below.
                _errorMessage.value = BaseApplication.getContext().getString(R.string.single_document_image_is_required)
                return false
            }
        } else {
            // Identity Card with front and back
            if (frontSideImagePath.isBlank()) {
                // In this branch both sides are required, and the front side is reported first
                // when both are missing.
                _errorMessage.value = BaseApplication.getContext().getString(R.string.front_side_image_is_required)
                return false
            }
            if (backSideImagePath.isBlank()) {
                _errorMessage.value = BaseApplication.getContext().getString(R.string.back_side_image_is_required)
                return false
            }
        }

        return true
    }

    private fun validateImageFiles(vararg imagePaths: String): Boolean {
        // all stops at the first invalid path, so only that path is logged. Unlike the other
        // validateImageFiles, this one does not attempt to read a byte.
        return imagePaths.all { path ->
            val file = File(path)
            val isValid = file.exists() && file.canRead() && file.length() > 0

            if (!isValid) {
                Log.w(TAG, "Invalid image file: $path")
            }

            isValid
        }
    }

    // Uploads front side, back side and selfie images one after another
    private suspend fun uploadImagesSequentially(
        context: Context,
        frontSideImagePath: String,
        backSideImagePath: String,
        selfieImagePath: String,
        onAllImagesUploaded: (String, String, String) -> Unit,
        onError: (String) -> Unit
    ) {
        // Each upload is awaited before the next starts, so images go up one at a time in front,
        // back, selfie order. Any failure, including one after all retries, becomes an onError
        // call prefixed with "Upload failed: ", and later images are not attempted.
        try {
            // Upload front side image
            val frontSideImageUrl = uploadSingleImageSync(context, frontSideImagePath, "front side")
            // Fixed steps for this three-image flow. The variable-document flow computes its own
            // steps.
            _uploadProgress.value = (33)
            delay(500) // Small delay between uploads

            // Upload back side image
            val backSideImageUrl = uploadSingleImageSync(context, backSideImagePath, "back side")
            _uploadProgress.value = (66)
            delay(500) // Small delay between uploads

            // Upload selfie image
            val selfieImageUrl = uploadSingleImageSync(context, selfieImagePath, "selfie")
            _uploadProgress.value = (100)

            // All images uploaded successfully
            onAllImagesUploaded(frontSideImageUrl, backSideImageUrl, selfieImageUrl)

        } catch (e: Exception) {
            onError("Upload failed: ${e.message}")
        }
    }

    /**
     * Returns the uploaded image's URL. Local access checks fail at once with no retry. Only the
     * upload itself is retried, up to three attempts in all. After the first failure it waits 1
     * second, after the second 2 seconds, and after the third it throws with the last error
     * message.
     */
    private suspend fun uploadSingleImageSync(context: Context, imagePath: String, imageType: String): String {
        // First, verify the file exists and is accessible
        val file = File(imagePath)
        if (!file.exists() || !file.canRead() || file.length() == 0L) {
            throw Exception("$imageType image file is not accessible")
        }

        // Additional validation - try to read the file
        try {
            // An exception thrown inside this try, including the one below, is caught and
            // rewrapped. Example message: "front side image file validation failed: front side
            // image file stream is not readable".
            FileInputStream(file).use { stream ->
                if (stream.read() == -1 && file.length() > 0) {
                    throw Exception("$imageType image file stream is not readable")
                }
            }
        } catch (e: Exception) {
            throw Exception("$imageType image file validation failed: ${e.message}")
        }

        var attempts = 0
        val maxAttempts = 3

        while (attempts < maxAttempts) {
            try {
                // suspendCancellableCoroutine turns the listener-based upload into a suspending
                // call. Each isActive check keeps a late or second callback from resuming a
                // continuation that has already finished or been cancelled.
                return suspendCancellableCoroutine { continuation ->
                    try {
                        // Double-check file before upload
                        if (!file.exists() || !file.canRead() || file.length() == 0L) {
                            // The file is checked again on every attempt, because it may have been
                            // removed between retries. Failing here counts as a failed attempt.
                            if (continuation.isActive) {
                                continuation.resumeWithException(Exception("$imageType file became inaccessible during upload"))
                            }
                            return@suspendCancellableCoroutine
                        }

                        UploadUtils.uploadImagePrepare(
                            context,
                            imagePath,
                            false,
                            false,
                            false,
                            IMAGE_QUALITY,
                            object : MyUploadProgressListener {
                                fun onProgressChanged(progress: Int, eachPro: Int) {
                                }

                                // Only imgUrl becomes the result. localPath is not used.
                                override fun onSuccess(localPath: String, imgUrl: String) {
                                    if (continuation.isActive) {
                                        continuation.resume(imgUrl)
                                    }
                                }

                                override fun onFailed(error: String) {
                                    // attempts is zero-based, so adding one gives the attempt
                                    // number shown in the log.
                                    Log.e(TAG, "Failed to upload $imageType image (attempt ${attempts + 1}): $error")
                                    if (continuation.isActive) {
                                        continuation.resumeWithException(Exception("Failed to upload $imageType image: $error"))
                                    }
                                }

                                fun onCancel() {
                                    Log.w(TAG, "$imageType image upload cancelled")
                                    if (continuation.isActive) {
                                        continuation.resumeWithException(Exception("$imageType image upload cancelled"))
                                    }
                                }
                            }
                        )
                    } catch (e: Exception) {
                        // Exceptions thrown synchronously by uploadImagePrepare are passed on
                        // through the continuation, so the retry loop below handles them the same
                        // way as an onFailed call.
                        Log.e(TAG, "Exception uploading $imageType image (attempt ${attempts + 1})", e)
                        if (continuation.isActive) {
                            continuation.resumeWithException(e)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from this attempt, whether thrown from the precheck, the listener
                // or the catch above, counts toward the three attempts.
                attempts++
                Log.w(TAG, "Upload attempt $attempts failed for $imageType: ${e.message}")

                // Example: the third failure makes attempts 3, so the method throws here instead
                // of waiting again.
                if (attempts >= maxAttempts) {
                    throw Exception("Failed to upload $imageType after $maxAttempts attempts: ${e.message}")
                }

                // Wait before retry, longer after each failed attempt
                delay(attempts * 1000L)
            }
        }

        // This should never be reached, but just in case
        throw Exception("Unexpected error: Failed to upload $imageType image")
    }

    private fun performUserAuthentication(
        context: Context,
        firstName: String,
        lastName: String,
        cardId: String,
        countriesCode: String,
        gender: String,
        idType: String,
        idImgs: List<String>,
        selfieImg: String,
        birthday: String
    ) {
        // Upload state is set before the coroutine starts, so observers see uploading with
        // progress 0 immediately.
        _isUploadingImages.value = true
        _uploadProgress.value = 0
        clearMessages()

        // Uploads come first, and repository.userAuth is called only with the URLs they returned.
        // Its argument order differs from this method's parameters, with cardId and countriesCode
        // first and lastName after idType.
        viewModelScope.launch {
            try {
                // Upload all images synchronously and get their URLs
                uploadImagesWithVariableDocuments(
                    context, idImgs, selfieImg,
                    onAllImagesUploaded = { uploadedDocUrls, selfieUrl ->
                        // All images uploaded successfully, now perform authentication
                        repository.userAuth(
                            cardId,
                            countriesCode,
                            firstName,
                            gender,
                            uploadedDocUrls,
                            idType,
                            lastName,
                            selfieUrl,
                            birthday,
                            object : UserAuthCallback {
                                // isUploadingImages stays true through the userAuth request and
                                // drops only when it answers, so one indicator covers both the
                                // uploads and the authentication.
                                override fun onSuccess() {
                                    _isUploadingImages.value = false
                                    _authenticationResult.value = true
                                }

                                override fun onError(error: String) {
                                    _isUploadingImages.value = false
                                    _authenticationResult.value = false
                                    _errorMessage.value = error
                                }
                            }
                        )
                    },
                    onError = { error ->
                        _isUploadingImages.value = false
                        _errorMessage.value = error
                        Log.e(TAG, "Image upload failed: $error")
                    }
                )

            } catch (e: Exception) {
                _isUploadingImages.value = false
                _errorMessage.value = BaseApplication.getContext().getString(R.string.unexpected_error_during_authentication, e.message)
                Log.e(TAG, "Authentication error", e)
            }
        }
    }

    // Handles a variable number of document images followed by the selfie
    private suspend fun uploadImagesWithVariableDocuments(
        context: Context,
        documentImagePaths: List<String>,
        selfieImagePath: String,
        onAllImagesUploaded: (List<String>, String) -> Unit,
        onError: (String) -> Unit
    ) {
        try {
            // Document URLs are added in the same order as the paths, so the repository receives
            // them in upload order.
            val uploadedDocumentUrls = mutableListOf<String>()
            // Example: two document paths give totalImages 3, so progress goes 33 and 66 (integer
            // division), then 100 after the selfie. One document gives 50, then 100. An empty list
            // uploads only the selfie.
            val totalImages = documentImagePaths.size + 1 // +1 for selfie

            // Upload each document image
            documentImagePaths.forEachIndexed { index, imagePath ->
                val imageType = "document ${index + 1}"
                // Labels are numbered from 1, such as "document 1", and appear in log lines and
                // error messages.
                val uploadedUrl = uploadSingleImageSync(context, imagePath, imageType)
                uploadedDocumentUrls.add(uploadedUrl)

                // Update progress
                val progress = ((index + 1) * 100 / totalImages)
                _uploadProgress.value = progress

                // Small delay between uploads
                delay(500)
            }

            // Upload selfie image
            val selfieImageUrl = uploadSingleImageSync(context, selfieImagePath, "selfie")
            _uploadProgress.value = 100

            // All images uploaded successfully
            onAllImagesUploaded(uploadedDocumentUrls, selfieImageUrl)

        } catch (e: Exception) {
            // As in the fixed three-image flow, a failure on any image stops the rest, and
            // userAuth is never called.
            onError("Upload failed: ${e.message}")
        }
    }

    /**
     * Only logs here. Temporary capture files are removed only when cleanupCapturedImages is
     * called.
     */
    override fun onCleared() {
        super.onCleared()
        Log.d(TAG, "ViewModel cleared")
    }
}
