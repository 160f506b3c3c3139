/*
 * Shows one form that either adds a new guest or edits the names of an existing one, depending on
 * whether the activity-scoped HotelViewModel already holds a guest to edit when the view is
 * created. onViewCreated fixes the mode, then setupUI, setupClickListeners and setupValidation
 * configure views, listeners and live per-field checks for that mode. The same validate functions
 * serve both live checking as the user types and the final check on submit, and each one shows or
 * clears its field's inline error as a side effect. Submitting builds a Guest and passes it to the
 * view model, whose callbacks close the screen by popping the back stack.
 */
package com.solrebex.views

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.MaterialDatePicker
import com.solrebex.R
import com.solrebex.databinding.FragmentAddGuestBinding
import com.solrebex.dto.Guest
import com.solrebex.utils.ToastUtils
import com.solrebex.utils.Utils
import com.solrebex.viewmodel.HotelViewModel
import com.solrebex.views.components.RoundLinearLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AddGuestFragment : Fragment() {

    companion object {
        private const val REGEX_CONTAINS_NUMBERS = ".*\\d.*"
        private const val REGEX_MOBILE_FORMAT = "^(\\+\\d{1,4}\\s)?\\d+$"
        /**
         * Built once per process from the current local calendar, so only the year, month and day
         * are set and the hour, minute and second stay as they were when the class loaded; used as
         * the lower bound in validateDateOfBirth.
         */
        private val MIN_YEAR_1900: Date = Calendar.getInstance().apply {
            set(Calendar.YEAR, 1900)
            set(Calendar.MONTH, Calendar.JANUARY)
            set(Calendar.DAY_OF_MONTH, 1)
        }.time

        fun newInstance(): AddGuestFragment = AddGuestFragment()
    }

    private lateinit var binding: FragmentAddGuestBinding
    private lateinit var hotelViewModel: HotelViewModel
    /**
     * Formatted in UTC because the date picker reports the chosen day as UTC midnight; formatting
     * that instant in a zone behind UTC would show the previous day. The same formatter produces
     * the dateOfBirth string sent in addGuest.
     */
    private val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    /**
     * Null until the user confirms a date in the picker; addGuest rejects the form while it is
     * null.
     */
    private var selectedDate: Date? = null
    
    private var guestToEdit: Guest? = null
    /**
     * Fixed once in onViewCreated and read by every setup step and the submit button, so the mode
     * cannot change while this view exists.
     */
    private var isEditMode: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddGuestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        Utils.applyStatusBarTopMargin(binding.toolbar)
        
        // Scoped to the activity, not this fragment, so the guest to edit set by another screen is
        // visible here and the clear done on exit is visible to the next screen.
        hotelViewModel = ViewModelProvider(requireActivity())[HotelViewModel::class.java]
        
        // Check if we're in edit mode
        guestToEdit = hotelViewModel.guestToEdit.value
        isEditMode = guestToEdit != null
        
        // setupUI runs before setupValidation, so the prefilled names in edit mode are set before
        // any TextWatcher exists and do not trigger validation or error display on open.
        setupUI()
        setupClickListeners()
        setupValidation()
    }

    private fun setupUI() {
        // In edit mode only first and last name stay visible, matching updateGuest, which reads
        // and validates only those two fields.
        if (isEditMode) {
            // Edit mode - show First Name and Last Name only
            binding.tvTitle.text = getString(R.string.edit_guest)
            binding.btnAddGuest.text = getString(R.string.update_guest)
            
            // Pre-fill fields
            guestToEdit?.let { guest ->
                binding.etFirstName.setText(guest.firstName)
                binding.etLastName.setText(guest.lastName)
            }
            
            // Hide fields not needed for editing
            binding.tvMobileLabel.visibility = View.GONE
            binding.rllMobile.visibility = View.GONE
            binding.tvEmailLabel.visibility = View.GONE
            binding.rllEmail.visibility = View.GONE
            binding.tvDobLabel.visibility = View.GONE
            binding.rllDob.visibility = View.GONE
            binding.cbSaveGuest.visibility = View.GONE
        } else {
            // Add mode - show all fields
            binding.tvTitle.text = getString(R.string.add_guest)
            binding.btnAddGuest.text = getString(R.string.add_guest)
        }
    }

    private fun setupClickListeners() {
        binding.ivBack.setOnClickListener {
            // Clearing the shared guest before leaving makes the next opening of this screen start
            // in add mode instead of reusing a stale guest.
            hotelViewModel.setGuestToEdit(null) // Clear editing guest
            requireActivity().supportFragmentManager.popBackStack()
        }

        // Date of Birth picker (only for add mode)
        if (!isEditMode) {
            binding.rllDob.setOnClickListener {
                showDatePicker()
            }
        }

        binding.btnAddGuest.setOnClickListener {
            if (isEditMode) {
                updateGuest()
            } else {
                addGuest()
            }
        }
    }

    /**
     * Each watcher validates on every text change, so an error appears or clears while the user
     * types; trimming first means input made only of spaces counts as empty.
     */
    private fun setupValidation() {
        // First Name validation
        binding.etFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.trim()?.let { validateFirstName(it) }
            }
        })

        // Last Name validation
        binding.etLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.trim()?.let { validateLastName(it) }
            }
        })

        // Mobile and email fields exist only in add mode, so their watchers are registered only
        // then.
        if (!isEditMode) {
            // Mobile validation
            binding.etMobile.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    s?.toString()?.trim()?.let { validateMobile(it) }
                }
            })

            // Email validation
            binding.etEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    s?.toString()?.trim()?.let { validateEmail(it) }
                }
            })
        }
    }

    /**
     * Shows inline error under field and turns wrapping container stroke Red
     */
    private fun showFieldError(container: RoundLinearLayout, errorTextView: TextView, errorMessage: String) {
        container.setStroke(resources.displayMetrics.density * 1f, Color.parseColor("#FF3B62"))
        errorTextView.text = errorMessage
        errorTextView.visibility = View.VISIBLE
    }

    /**
     * Clears inline error and resets container stroke back to regular
     */
    private fun clearFieldError(container: RoundLinearLayout, errorTextView: TextView) {
        container.setStroke(resources.displayMetrics.density * 1f, resources.getColor(R.color.color_1A333333, null))
        errorTextView.visibility = View.GONE
    }

    /**
     * Returns true only for a non-empty name with no digit; the error shown names the first
     * failing rule, emptiness being checked before digits.
     */
    private fun validateFirstName(firstName: String): Boolean {
        return when {
            firstName.isEmpty() -> {
                showFieldError(binding.rllFirstName, binding.tvErrorFirstName, getString(R.string.please_enter_first_name))
                false
            }
            // matches() needs the whole string to match, and the leading and trailing .* let that
            // happen whenever any single digit appears, so "Ann2" is rejected while "Ann" passes.
            firstName.matches(Regex(REGEX_CONTAINS_NUMBERS)) -> {
                showFieldError(binding.rllFirstName, binding.tvErrorFirstName, getString(R.string.error_first_name_contains_numbers))
                false
            }
            else -> {
                clearFieldError(binding.rllFirstName, binding.tvErrorFirstName)
                true
            }
        }
    }

    /**
     * Same rules and order as validateFirstName, applied to the last-name field and its error
     * view.
     */
    private fun validateLastName(lastName: String): Boolean {
        return when {
            lastName.isEmpty() -> {
                showFieldError(binding.rllLastName, binding.tvErrorLastName, getString(R.string.please_enter_last_name))
                false
            }
            lastName.matches(Regex(REGEX_CONTAINS_NUMBERS)) -> {
                showFieldError(binding.rllLastName, binding.tvErrorLastName, getString(R.string.error_last_name_contains_numbers))
                false
            }
            else -> {
                clearFieldError(binding.rllLastName, binding.tvErrorLastName)
                true
            }
        }
    }

    /**
     * Mobile is optional: an empty value is valid and clears any earlier error.
     */
    private fun validateMobile(mobile: String): Boolean {
        return when {
            mobile.isEmpty() -> {
                clearFieldError(binding.rllMobile, binding.tvErrorMobile)
                true
            }
            // Accepts digits only, optionally preceded by a plus, one to four digits and a single
            // space: "5551234" and "+1 5551234" pass, "555 1234" fails because a space is allowed
            // only after a plus code, and "+1-555" fails on the dash.
            !mobile.matches(Regex(REGEX_MOBILE_FORMAT)) -> {
                showFieldError(binding.rllMobile, binding.tvErrorMobile, getString(R.string.error_invalid_mobile_format))
                false
            }
            else -> {
                clearFieldError(binding.rllMobile, binding.tvErrorMobile)
                true
            }
        }
    }

    /**
     * Email is optional like mobile; non-empty values must fully match the platform's
     * Patterns.EMAIL_ADDRESS.
     */
    private fun validateEmail(email: String): Boolean {
        return when {
            email.isEmpty() -> {
                clearFieldError(binding.rllEmail, binding.tvErrorEmail)
                true
            }
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                showFieldError(binding.rllEmail, binding.tvErrorEmail, getString(R.string.error_invalid_email_format))
                false
            }
            else -> {
                clearFieldError(binding.rllEmail, binding.tvErrorEmail)
                true
            }
        }
    }

    /**
     * Checks in order: missing date, before MIN_YEAR_1900, then after the current moment; the
     * first failing check decides the message.
     */
    private fun validateDateOfBirth(date: Date?): Boolean {
        return when {
            date == null -> {
                showFieldError(binding.rllDob, binding.tvErrorDob, getString(R.string.please_select_date_of_birth))
                false
            }
            date.before(MIN_YEAR_1900) -> {
                showFieldError(binding.rllDob, binding.tvErrorDob, getString(R.string.error_dob_before_1900))
                false
            }
            date.after(Date()) -> {
                showFieldError(binding.rllDob, binding.tvErrorDob, getString(R.string.error_dob_future))
                false
            }
            else -> {
                clearFieldError(binding.rllDob, binding.tvErrorDob)
                true
            }
        }
    }

    private fun showDatePicker() {
        val builder = MaterialDatePicker.Builder.datePicker()
            .setTitleText(getString(R.string.select_date_of_birth_title))
        
        // Pre-select the chosen date if already set, otherwise today
        val selection = selectedDate?.time ?: MaterialDatePicker.todayInUtcMilliseconds()
        builder.setSelection(selection)
        
        val datePicker = builder.build()

        // Runs only when the user confirms; dismissing the picker leaves selectedDate and the
        // displayed text unchanged.
        datePicker.addOnPositiveButtonClickListener { selection ->
            selectedDate = Date(selection)
            binding.tvDob.text = dateFormat.format(selectedDate!!)
            // Switches the text colour to black once a real date replaces the placeholder.
            binding.tvDob.setTextColor(resources.getColor(R.color.black, null))
            
            // Validate the selected date
            validateDateOfBirth(selectedDate)
        }

        // Shown through childFragmentManager so the dialog belongs to this fragment.
        datePicker.show(childFragmentManager, "DATE_PICKER")
    }

    /**
     * Counts whole years: the difference of calendar years, minus one if this year's birthday has
     * not yet come by month and day. For a birth year 24 years before the current one whose month
     * and day are still ahead, the difference 24 becomes 23.
     */
    private fun calculateAge(dateOfBirth: Date): Int {
        // The picked date is UTC midnight, so its day is read in UTC.
        val dob = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = dateOfBirth }
        // Today is read in the device's local zone while the birth date is read in UTC.
        val today = Calendar.getInstance()
        
        var age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
        // Birthday not yet reached this year
        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) ||
            (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) &&
                today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))
        ) {
            age--
        }
        return age
    }

    /**
     * Maps whole years to a type code: 0 to 2 give INF, 3 to 18 inclusive give CHD, and 19 or more
     * give ADT.
     */
    private fun getGuestType(age: Int): String {
        return when {
            age < 3 -> "INF"  // Infant
            age <= 18 -> "CHD" // Child
            else -> "ADT"     // Adult
        }
    }

    private fun addGuest() {
        // Get form values
        val firstName = binding.etFirstName.text.toString().trim()
        val lastName = binding.etLastName.text.toString().trim()
        val mobile = binding.etMobile.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()

        // Validate all fields
        val isFirstNameValid = validateFirstName(firstName)
        val isLastNameValid = validateLastName(lastName)
        val isMobileValid = validateMobile(mobile)
        val isEmailValid = validateEmail(email)
        val isDobValid = validateDateOfBirth(selectedDate)

        // Request focus to first invalid field
        when {
            // Focus goes to the first invalid field in form order, and any invalid field stops
            // submission.
            !isFirstNameValid -> {
                binding.etFirstName.requestFocus()
                return
            }
            !isLastNameValid -> {
                binding.etLastName.requestFocus()
                return
            }
            !isMobileValid -> {
                binding.etMobile.requestFocus()
                return
            }
            !isEmailValid -> {
                binding.etEmail.requestFocus()
                return
            }
            // An invalid date of birth still blocks submission; its error text from
            // validateDateOfBirth is the only cue.
            !isDobValid -> {
                // DOB picker doesn't support focus
                return
            }
        }

        // All validations passed, proceed with adding guest
        val guestAge = calculateAge(selectedDate!!)
        val guestType = getGuestType(guestAge)
        // The checkbox is read only in add mode; edit mode hides it.
        val shouldSaveGuest = binding.cbSaveGuest.isChecked
        
        // Create guest object
        val newGuest = Guest(
            id = null, // New guest doesn't have ID yet
            firstName = firstName,
            lastName = lastName,
            guestType = guestType,
            mobile = mobile.takeIf { it.isNotEmpty() },
            email = email.takeIf { it.isNotEmpty() },
            dateOfBirth = dateFormat.format(selectedDate!!),
            saveForFuture = shouldSaveGuest
        )
        
        // Create guest
        hotelViewModel.createGuest(newGuest,
            onSuccess = {
                // Created successfully - go back
                requireActivity().supportFragmentManager.popBackStack()
            },
            onError = {
                // On failure, add to local list as fallback
                hotelViewModel.addGuest(newGuest)
                requireActivity().supportFragmentManager.popBackStack()
            }
        )
    }

    /**
     * Validates and sends only the two name fields; id and guestType come from the guest loaded in
     * onViewCreated, and mobile, email and date of birth are not passed to the Guest built here.
     */
    private fun updateGuest() {
        val firstName = binding.etFirstName.text.toString().trim()
        val lastName = binding.etLastName.text.toString().trim()

        // Validate fields
        val isFirstNameValid = validateFirstName(firstName)
        val isLastNameValid = validateLastName(lastName)

        // First name is checked and focused before last name, mirroring addGuest's order.
        when {
            !isFirstNameValid -> {
                binding.etFirstName.requestFocus()
                return
            }
            !isLastNameValid -> {
                binding.etLastName.requestFocus()
                return
            }
        }

        // Update guest object
        val updatedGuest = Guest(
            id = guestToEdit?.id, // Keep the same ID
            firstName = firstName,
            lastName = lastName,
            guestType = guestToEdit?.guestType // Keep original guest type
        )

        // Update guest
        hotelViewModel.updateGuest(updatedGuest,
            onSuccess = {
                ToastUtils.show(getString(R.string.guest_updated_successfully))
                hotelViewModel.setGuestToEdit(null) // Clear editing guest
                hotelViewModel.loadSavedGuests() // Reload the list
                requireActivity().supportFragmentManager.popBackStack()
            },
            onError = {
                ToastUtils.show(getString(R.string.failed_to_update_guest))
                hotelViewModel.setGuestToEdit(null)
                requireActivity().supportFragmentManager.popBackStack()
            }
        )
    }
}
