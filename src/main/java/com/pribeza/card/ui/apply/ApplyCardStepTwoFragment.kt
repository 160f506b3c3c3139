/*
 * Runs the second step of a card application: bound email and mobile, cardholder first and last
 * name, and an address made of two lines, city and postal code. All values live in an
 * ApplyCardViewModel owned by the host activity. Text watchers push each edit into the view model,
 * and observers push view-model values back into the fields, with equality checks so the two
 * directions do not loop. Email and mobile are bound in separate activities launched for a result,
 * and an OK result reloads user details. The Next button validates, saves the address, then starts
 * card-user authentication or completes the step.
 */
package com.pribeza.card.ui.apply

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.pribeza.card.R
import com.pribeza.card.databinding.LayoutApplyCardStepTwoBinding
import com.pribeza.card.util.ToastUtils
import com.pribeza.card.util.Utils
import androidx.fragment.app.Fragment

/**
 * Step Two Fragment for Apply Card
 * Handles account binding and card holder information
 */
class ApplyCardStepTwoFragment : Fragment() {

    /**
     * Both request codes lead to the same handling in onActivityResult; they only tell the two
     * bind screens apart.
     */
    companion object {
        const val REQUEST_CODE_EMAIL_BIND = 1007
        const val REQUEST_CODE_MOBILE_BIND = 1008
        fun newInstance() = ApplyCardStepTwoFragment()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws between those
     * points, which is why updateButtonState checks this field before touching views.
     */
    private var _binding: LayoutApplyCardStepTwoBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: ApplyCardViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutApplyCardStepTwoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, not the fragment, so the entered data outlives this fragment's
        // view and is shared with anything else that asks the same activity for this view model.
        viewModel = ViewModelProvider(requireActivity())[ApplyCardViewModel::class.java]

        // Views are set up before observers so the text watchers already exist when observers
        // first call setText, and each restored value runs through the same uppercase and
        // validation path as typing.
        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        // Setup toolbar
        setupToolbar()

        // Setup email and mobile binding navigation
        setupEmailBinding()
        setupMobileBinding()

        // Setup name fields
        setupNameFields()

        // Setup address fields
        setupAddressFields()

        // Setup next button
        setupNextButton()
    }

    private fun setupToolbar() {
        binding.toolbar.tvContent.text = getString(R.string.apply_card)
        binding.toolbar.ivBack.setOnClickListener {
            (activity as? ApplyCardActivity)?.handleBackPress()
        }
        binding.toolbar.ivRight.visibility = View.VISIBLE
        binding.toolbar.ivRight.setImageResource(R.drawable.info_circle)
        // The right toolbar icon is shown and turned into an info button that asks the activity to
        // show its tooltip.
        binding.toolbar.ivRight.setOnClickListener { (activity as? ApplyCardActivity)?.showTooltip() }
    }

    private fun setupEmailBinding() {
        // Once an email is bound the tap does nothing, because it cannot be changed here;
        // updateEmailDisplay also disables the container in that state.
        binding.llEmailContainer.setOnClickListener {
            val currentEmail = viewModel.userEmail.value.orEmpty()
            if (currentEmail.isNotEmpty()) {
                return@setOnClickListener
            }

            val intent = Intent(requireContext(), EmailBindActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE_EMAIL_BIND)
        }
    }

    private fun setupMobileBinding() {
        binding.llMobileContainer.setOnClickListener {
            // Unlike email, a mobile number can be rebound at any time, so the current values are
            // handed to the bind screen as extras to prefill it.
            val intent = Intent(requireContext(), MobileBindActivity::class.java)

            // Pre-fill existing data if available
            val existingMobile = viewModel.userMobile.value.orEmpty()
            val existingCountryCode = viewModel.userMobileCountryCode.value.orEmpty()

            if (existingMobile.isNotEmpty()) {
                intent.putExtra("existing_mobile", existingMobile)
            }
            if (existingCountryCode.isNotEmpty()) {
                // With no saved country code, the profile country's phone code is sent instead; if
                // that is also missing, a null extra is put.
                intent.putExtra("existing_country_code", existingCountryCode)
            } else {
                // Default to user's country if no existing data
                intent.putExtra("existing_country_code", viewModel.userDetails.value?.country?.phoneCode)
            }

            startActivityForResult(intent, REQUEST_CODE_MOBILE_BIND)
        }
    }

    private fun setupNameFields() {
        // Read once, when the view is set up. If user details have not loaded yet this is false,
        // so the fields are enabled and the watchers attached; the userDetails observer later sets
        // the enabled state again from the loaded value.
        val isNameApplicable = viewModel.userDetails.value?.nameApplicable ?: false

        if (isNameApplicable) {
            binding.etFirstName.isEnabled = false
            binding.etLastName.isEnabled = false
        } else {
            binding.etFirstName.isEnabled = true
            binding.etLastName.isEnabled = true
            binding.etFirstName.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_bg_12)
            binding.etLastName.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_bg_12)

            // First Name text change listener
            binding.etFirstName.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: android.text.Editable?) {
                    s?.let {
                        // Names are forced to uppercase. Typing "a" makes the text differ from
                        // "A", so setText replaces it and moves the cursor to the end; that
                        // setText runs this watcher again with "A", which then passes the check
                        // and reaches the view model. The return keeps the lowercase pass from
                        // being stored.
                        val inputText = it.toString().uppercase()

                        // Update EditText to show uppercase if needed
                        if (it.toString() != inputText) {
                            binding.etFirstName.setText(inputText)
                            binding.etFirstName.setSelection(inputText.length)
                            return
                        }

                        // Update view model
                        viewModel.setStepTwoFirstName(inputText)

                        // Perform validation if text is not empty
                        if (inputText.isNotEmpty()) {
                            // The error flag is the inverse of the view model's check.
                            // applyValidationError only paints it red after a submit attempt.
                            val isValid = viewModel.validateNameWithRegex(inputText)
                            viewModel.setFirstNameValidationError(!isValid)
                            applyValidationError(binding.etFirstName, !isValid)
                        } else {
                            // Clear validation error if empty
                            viewModel.setFirstNameValidationError(false)
                            // An empty name clears the error here. The regex check in the Next
                            // handler still runs on the empty value.
                            applyValidationError(binding.etFirstName, false)
                        }
                    }
                }
            })

            // Last Name text change listener
            binding.etLastName.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: android.text.Editable?) {
                    s?.let {
                        // Same uppercase-then-store sequence as the first name, applied to the
                        // last name field.
                        val inputText = it.toString().uppercase()

                        // Update EditText to show uppercase if needed
                        if (it.toString() != inputText) {
                            binding.etLastName.setText(inputText)
                            binding.etLastName.setSelection(inputText.length)
                            return
                        }

                        // Update view model
                        viewModel.setStepTwoLastName(inputText)

                        // Perform validation if text is not empty
                        if (inputText.isNotEmpty()) {
                            val isValid = viewModel.validateNameWithRegex(inputText)
                            viewModel.setLastNameValidationError(!isValid)
                            applyValidationError(binding.etLastName, !isValid)
                        } else {
                            // Clear validation error if empty
                            viewModel.setLastNameValidationError(false)
                            applyValidationError(binding.etLastName, false)
                        }
                    }
                }
            })
        }
    }

    private fun setupAddressFields() {
        // Address Line 1
        binding.etAddressOne.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: android.text.Editable?) {
                // Each address watcher stores the raw text, spaces included, and marks an error
                // when the trimmed text is empty, so "   " counts as missing.
                val text = s?.toString() ?: ""
                viewModel.setAddressLine1(text)

                // Perform validation
                val hasError = text.trim().isEmpty()
                viewModel.setAddressLine1ValidationError(hasError)
                applyValidationError(binding.etAddressOne, hasError)
            }
        })

        // Address Line 2
        binding.etAddressTwo.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: android.text.Editable?) {
                val text = s?.toString() ?: ""
                viewModel.setAddressLine2(text)

                // Perform validation
                val hasError = text.trim().isEmpty()
                viewModel.setAddressLine2ValidationError(hasError)
                applyValidationError(binding.etAddressTwo, hasError)
            }
        })

        // City
        binding.etCity.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: android.text.Editable?) {
                val text = s?.toString() ?: ""
                viewModel.setCity(text)

                // Perform validation
                val hasError = text.trim().isEmpty()
                viewModel.setCityValidationError(hasError)
                applyValidationError(binding.etCity, hasError)
            }
        })

        // Postal Code
        binding.etPostCode.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: android.text.Editable?) {
                val text = s?.toString() ?: ""
                viewModel.setPostalCode(text)

                // Perform validation
                val hasError = text.trim().isEmpty()
                viewModel.setPostalCodeValidationError(hasError)
                applyValidationError(binding.etPostCode, hasError)
            }
        })
    }

    private fun setupNextButton() {
        binding.mcvNext.setOnClickListener {
            // Debounces repeated taps so one press does not start two address saves.
            if (Utils.isFastDoubleClick()) return@setOnClickListener

            // If cardAuthStatus is Authing, close the flow and go back
            if (viewModel.cardAuthStatus.value == "Authing") {
                (activity as? ApplyCardActivity)?.finish()
                return@setOnClickListener
            }

            // Set before any check so that from now on applyValidationError shows red backgrounds
            // while the user edits.
            viewModel.hasAttemptedStepTwoSubmit = true
            val supplier = viewModel.supplier.value
            val authNeeded = supplier?.authNeeded ?: false
            // Taken from the user-details object, a different source from viewModel.cardAuthStatus
            // checked above.
            val cardAuthStatus = viewModel.userDetails.value?.cardAuthStatus.orEmpty()

            // Returns with no message and no loading state.
            if (authNeeded && cardAuthStatus == "Authing") {
                return@setOnClickListener
            }

            // Validate step two data
            if (!validateStepTwoData()) {
                // validateStepTwoData has already marked every failing field, so no toast is shown
                // here.
                return@setOnClickListener
            }

            val isNameApplicable = viewModel.userDetails.value?.nameApplicable ?: false
            val restrictFirstNameLastName = viewModel.userDetails.value?.nameVerifyRegex.orEmpty()
            val firstName = viewModel.stepTwoFirstName.value.orEmpty()
            val lastName = viewModel.stepTwoLastName.value.orEmpty()

            // The profile's regex applies only when names are editable. Regex.matches needs the
            // whole string to match, so a match on part of a name fails.
            if (!isNameApplicable && restrictFirstNameLastName.isNotEmpty()) {
                val regex = Regex(restrictFirstNameLastName)
                if (!regex.matches(firstName)) {
                    showError(getString(R.string.please_enter_valid_first_name))
                    return@setOnClickListener
                }
                if (!regex.matches(lastName)) {
                    showError(getString(R.string.please_enter_valid_last_name))
                    return@setOnClickListener
                }
            }

            // Set loading state
            viewModel.setIsStepTwoLoading(true)
            updateButtonState()

            // Read before the async call, together with authNeeded and cardAuthStatus, so the
            // callback acts on the values from the moment of the tap.
            val supplierName = supplier?.supplier.orEmpty()

            // Add or update the address
            viewModel.addOrUpdateAddress(object : AddCardAddressCallback {
                override fun onSuccess() {
                    // If authNeeded, cardAuthStatus is NotAuth and supplier is EUSD, trigger auth
                    if (authNeeded && cardAuthStatus == "NotAuth" && supplierName == "EUSD") {
                        if (supplierName.isNotEmpty()) {
                            // Names are read again from the view model here, which holds the
                            // uppercased values the watchers stored.
                            viewModel.triggerAuthCardUser(
                                cardSupplier = supplierName,
                                firstName = viewModel.stepTwoFirstName.value ?: "",
                                lastName = viewModel.stepTwoLastName.value ?: ""
                            )
                        } else {
                            // supplier not available - stop loading and inform user
                            viewModel.setIsStepTwoLoading(false)
                            updateButtonState()
                            showError("Card supplier not available")
                        }
                    } else {
                        // Success without auth
                        viewModel.setIsStepTwoLoading(false)
                        updateButtonState()
                        // Loading is cleared before passing 1 to completeStep, so the button is
                        // re-enabled if this fragment stays on screen.
                        viewModel.completeStep(1)
                    }
                }

                override fun onError(error: String) {
                    // Handle error
                    viewModel.setIsStepTwoLoading(false)
                    updateButtonState()
                    // The error text from the address callback is shown as a toast.
                    showError(error)
                }
            })
        }
    }

    private fun setupObservers() {
        // Observe user details
        viewModel.userDetails.observe(viewLifecycleOwner) { user ->
            user?.let {
                // Update email display
                updateEmailDisplay(it.cardEmail)

                // Update mobile display
                updateMobileDisplay(it.cardMobile, it.cardPhoneArea)

                // Update name fields
                // Only set from profile data if field is empty AND no saved step two data exists
                if (binding.etFirstName.text.isNullOrEmpty()) {
                    // A field is filled only when it is empty, so a name the user has typed is
                    // never overwritten. A saved step-two value wins over the profile name, which
                    // keeps edits when the view is recreated.
                    val stepTwoFirstName = viewModel.stepTwoFirstName.value
                    if (stepTwoFirstName.isNullOrEmpty()) {
                        // No saved data, use profile data
                        binding.etFirstName.setText(it.firstName ?: "")
                        // Written to the view model here because the watcher that would store it
                        // is attached only when names are editable.
                        viewModel.setStepTwoFirstName(binding.etFirstName.text.toString())
                    } else {
                        // Restore from saved step two data
                        binding.etFirstName.setText(stepTwoFirstName)
                    }
                }
                if (binding.etLastName.text.isNullOrEmpty()) {
                    val stepTwoLastName = viewModel.stepTwoLastName.value
                    if (stepTwoLastName.isNullOrEmpty()) {
                        // No saved data, use profile data
                        binding.etLastName.setText(it.lastName ?: "")
                        viewModel.setStepTwoLastName(binding.etLastName.text.toString())
                    } else {
                        // Restore from saved step two data
                        binding.etLastName.setText(stepTwoLastName)
                    }
                }

                // Enable/disable name fields based on nameApplicable
                val isNameApplicable = it.nameApplicable
                // Overrides the enabled state chosen in setupNameFields with the value from the
                // loaded details. Watchers stay attached or absent as decided at setup time.
                binding.etFirstName.isEnabled = !isNameApplicable
                binding.etLastName.isEnabled = !isNameApplicable
            }
        }

        // Observe card auth status
        viewModel.cardAuthStatus.observe(viewLifecycleOwner) { status ->
            setupVisibility(status)
            // Both the form layout and the button label follow the view model's auth status.
            updateButtonForCardAuthStatus(status)
        }

        // Observe address updates
        viewModel.addressLine1.observe(viewLifecycleOwner) { address ->
            if (binding.etAddressOne.text.toString() != address) {
                binding.etAddressOne.setText(address)
            }
        }

        viewModel.addressLine2.observe(viewLifecycleOwner) { address ->
            if (binding.etAddressTwo.text.toString() != address) {
                binding.etAddressTwo.setText(address)
            }
        }

        viewModel.city.observe(viewLifecycleOwner) { city ->
            if (binding.etCity.text.toString() != city) {
                binding.etCity.setText(city)
            }
        }

        viewModel.postalCode.observe(viewLifecycleOwner) { postalCode ->
            if (binding.etPostCode.text.toString() != postalCode) {
                binding.etPostCode.setText(postalCode)
            }
        }

        // Observe loading state
        viewModel.isStepTwoLoading.observe(viewLifecycleOwner) {
            // Keeps the button's enabled state and alpha in step with loading changes made
            // elsewhere in the view model.
            updateButtonState()
        }
    }

    private fun setupVisibility(cardAuthStatus: String) {
        if (cardAuthStatus == "Authing") {
            // Hide all other views and show only back to home button
            binding.scrollView.visibility = View.GONE
            // In "Authing" the scroll view with the whole form is gone and only the pending panel
            // shows.
            binding.clLivenessPending.visibility = View.VISIBLE
        } else {
            // Show normal form views
            binding.scrollView.visibility = View.VISIBLE
            binding.clLivenessPending.visibility = View.GONE
        }
    }

    private fun updateButtonForCardAuthStatus(status: String) {
        // The label is taken as the first child of the button card. If that child is not a
        // TextView, the as? cast gives null and the label is left unchanged.
        val tvNext = binding.mcvNext.getChildAt(0) as? TextView
        
        if (status == "Authing") {
            tvNext?.text = getString(R.string.back_to_home)
            // Enable button for navigation
            binding.mcvNext.isEnabled = true
            binding.mcvNext.alpha = 1.0f
        } else {
            tvNext?.text = getString(R.string.next)
            // Enable button for normal next action
            binding.mcvNext.isEnabled = true
            binding.mcvNext.alpha = 1.0f
        }
    }

    private fun updateButtonState() {
        // Also called from the address-save callback, which can arrive after the view is
        // destroyed; without this check the binding getter would throw.
        if (_binding == null) return
        val isLoading = viewModel.isStepTwoLoading.value ?: false
        val tvNext = binding.mcvNext.getChildAt(0) as? TextView

        if (isLoading) {
            // Disable button and make semi-transparent (keep "Next" text but show alpha)
            binding.mcvNext.isEnabled = false
            binding.mcvNext.alpha = 0.5f
        } else {
            // Enable button and set alpha back to full
            binding.mcvNext.isEnabled = true
            binding.mcvNext.alpha = 1.0f
            // The label is restored only when loading ends. While loading, the text is kept and
            // only the alpha shows the busy state.
            tvNext?.text = getString(if (viewModel.cardAuthStatus.value == "Authing") R.string.back_to_home else R.string.next)
        }
    }

    private fun updateEmailDisplay(email: String?) {
        // The container can be tapped only when no email is bound. Both branches clear the
        // background, which removes any error background left by validateStepTwoData.
        if (email.isNullOrEmpty()) {
            binding.llEmailContainer.isEnabled = true
            binding.tvEmailDisplay.text = getString(R.string.no_email_bound)
            binding.llEmailContainer.background = null
            binding.ivEditEmail.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_right))
        } else {
            binding.tvEmailDisplay.text = email
            binding.llEmailContainer.isEnabled = false
            binding.llEmailContainer.background = null
        }
    }

    private fun updateMobileDisplay(mobile: String?, phoneArea: String?) {
        // Both parts are needed to show a number. For example, phoneArea "44" and mobile "123456"
        // show as "+44 123456"; if either is missing, the placeholder is shown.
        if (mobile.isNullOrEmpty() || phoneArea.isNullOrEmpty()) {
            binding.tvMobileDisplay.text = getString(R.string.no_mobile_bound)
            binding.llMobileContainer.background = null
            binding.ivEditMobile.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_right))
        } else {
            binding.tvMobileDisplay.text = "+$phoneArea $mobile"
            binding.llMobileContainer.background = null
            // The edit icon signals that a bound mobile can still be changed, unlike a bound
            // email.
            binding.ivEditMobile.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit_black))
        }
    }

    /**
     * No check returns early, so every failing field is marked in one pass. Backgrounds are reset
     * first so fields fixed since the last attempt lose their red state.
     */
    private fun validateStepTwoData(): Boolean {
        var isValid = true

        // Reset backgrounds
        binding.llEmailContainer.setBackgroundResource(R.drawable.rounded_bg_12)
        binding.llMobileContainer.setBackgroundResource(R.drawable.rounded_bg_12)
        binding.etAddressOne.setBackgroundResource(R.drawable.rounded_bg_12)
        binding.etAddressTwo.setBackgroundResource(R.drawable.rounded_bg_12)
        binding.etCity.setBackgroundResource(R.drawable.rounded_bg_12)
        binding.etPostCode.setBackgroundResource(R.drawable.rounded_bg_12)

        // Validate email
        val email = viewModel.userEmail.value.orEmpty()
        if (email.isEmpty()) {
            binding.llEmailContainer.setBackgroundResource(R.drawable.rounded_bg_12_error)
            isValid = false
        }

        // Validate mobile
        val mobile = viewModel.userMobile.value.orEmpty()
        // The area code comes from userCountry, not from the bound mobile's country code.
        val areaCode = viewModel.userCountry.value?.phoneCode
        if (mobile.isEmpty()) {
            // The mobile and area-code checks paint the same container, so either one failing
            // marks it.
            binding.llMobileContainer.setBackgroundResource(R.drawable.rounded_bg_12_error)
            isValid = false
        }
        if (areaCode.isNullOrEmpty()) {
            binding.llMobileContainer.setBackgroundResource(R.drawable.rounded_bg_12_error)
            isValid = false
        }
        // Validate address fields
        val address1 = viewModel.addressLine1.value.orEmpty()
        val address2 = viewModel.addressLine2.value.orEmpty()
        val city = viewModel.city.value.orEmpty()
        val postal = viewModel.postalCode.value.orEmpty()

        // Required field validation
        val address1HasError = address1.trim().isEmpty()
        val address2HasError = address2.trim().isEmpty()
        val cityHasError = city.trim().isEmpty()
        val postalHasError = postal.trim().isEmpty()

        if (address1HasError) {
            binding.etAddressOne.setBackgroundResource(R.drawable.rounded_bg_12_error)
            isValid = false
        }

        if (address2HasError) {
            binding.etAddressTwo.setBackgroundResource(R.drawable.rounded_bg_12_error)
            isValid = false
        }

        if (cityHasError) {
            binding.etCity.setBackgroundResource(R.drawable.rounded_bg_12_error)
            isValid = false
        }

        if (postalHasError) {
            binding.etPostCode.setBackgroundResource(R.drawable.rounded_bg_12_error)
            isValid = false
        }

        return isValid
    }

    private fun showError(message: String) {
        // All user-facing errors in this fragment go through this single toast call.
        ToastUtils.show(message)
    }

    /**
     * Apply validation error state to EditText
     * Only shows errors if user has attempted to submit the form
     */
    private fun applyValidationError(editText: EditText, hasError: Boolean) {
        // Only apply error state if user has attempted submission
        if (viewModel.hasAttemptedStepTwoSubmit) {
            // Before the first submit every call resets to the normal background, so fields are
            // not marked red while the form is first filled.
            if (hasError) {
                editText.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_bg_12_error)
            } else {
                editText.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_bg_12)
            }
        } else {
            // Reset to default background if not attempted yet
            editText.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_bg_12)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result Intent is ignored; the bound value is picked up by reloading user details,
        // and the userDetails observer renders it.
        if (resultCode == Activity.RESULT_OK &&
            (requestCode == REQUEST_CODE_EMAIL_BIND || requestCode == REQUEST_CODE_MOBILE_BIND)) {
            // Refresh user details to reflect the bound information
            viewModel.refreshUserDetails()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy; any access
        // through binding after this throws.
        _binding = null
    }
}
