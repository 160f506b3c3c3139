/*
 * Collects a card holder's billing details from a form, checks them field by field and stores the
 * result in an activity-scoped HotelViewModel before asking the host activity to open payment
 * information. onAttach takes the host as the MainActionListener, onCreateView inflates the
 * binding, and onViewCreated wires clicks and back handling, then refills the form from any
 * details already held in the view model, so coming back to this screen shows the earlier entries.
 * The country code is set by a NationalityBottomSheet or by that refill, not typed. Validation
 * stops at the first failing field, shows its error and focuses it.
 */
package com.solrebex.views

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.solrebex.R
import com.solrebex.databinding.FragmentBillingInformationBinding
import com.solrebex.dto.CardHolderAddress
import com.solrebex.dto.CardHolderDetails
import com.solrebex.utils.Utils
import com.solrebex.viewmodel.HotelViewModel
import com.solrebex.views.bottomsheets.NationalityBottomSheet
import com.solrebex.views.listeners.MainActionListener

class BillingInformationFragment : Fragment() {
    private lateinit var binding: FragmentBillingInformationBinding
    private lateinit var hotelViewModel: HotelViewModel
    /**
     * Set in onAttach, which runs before any view exists, so it is ready by the time the Next
     * button can call navigateToPaymentInformation.
     */
    private lateinit var listener: MainActionListener

    companion object {
        fun newInstance() = BillingInformationFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBillingInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Utils.applyStatusBarTopMargin(binding.toolbar)
        // Scoped to the activity, so other fragments of the same activity get this same instance
        // and cardHolderDetails outlives this fragment's view.
        hotelViewModel = ViewModelProvider(requireActivity())[HotelViewModel::class.java]
        
        initViews()
        setupBackPressHandler()
        // Must come after hotelViewModel is assigned just above, since it reads cardHolderDetails
        // from it.
        loadExistingDetails()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActionListener) {
            listener = context
        } else {
            // A host that lacks the interface fails here at attach time instead of later when Next
            // is tapped.
            throw RuntimeException("$context must implement MainActionListener")
        }
    }

    private fun initViews() {
        binding.btnBack.setOnClickListener {
            // Going through the dispatcher means this button reaches the same callback registered
            // in setupBackPressHandler.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.btnNext.setOnClickListener {
            // A second tap that Utils treats as too fast is ignored, so one quick double tap does
            // not validate, save and navigate twice.
            if (!Utils.isFastDoubleClick()) {
                saveCardHolderDetails()
            }
        }

        binding.tvCountryCode.setOnClickListener {
            showNationalityDialog()
        }
    }

    private fun showNationalityDialog() {
        val nationalityBottomSheet = NationalityBottomSheet().apply {
            setOnUpdatedListener(object : NationalityBottomSheet.OnUpdateListener {
                override fun onUpdate(code: String) {
                    // Writes the picked code into the field that saveCardHolderDetails later reads
                    // as the country code.
                    binding.tvCountryCode.setText(code)
                }
            })
        }
        nationalityBottomSheet.show(requireActivity().supportFragmentManager, "")
    }

    private fun saveCardHolderDetails() {
        // Trimming means outer spaces don't count toward the length checks; for example " Al "
        // becomes "Al", length 2, which passes the name minimum.
        val firstName = binding.etFirstName.text.toString().trim()
        val lastName = binding.etLastName.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()
        val phoneNumber = binding.etPhoneNumber.text.toString().trim()
        val addressLine = binding.etAddressLine.text.toString().trim()
        val city = binding.etCity.text.toString().trim()
        val postalCode = binding.etPostalCode.text.toString().trim()
        val countryCode = binding.tvCountryCode.text.toString().trim()

        if (validateFields(firstName, lastName, email, phoneNumber, addressLine, city, postalCode, countryCode)) {
            val cardHolderDetails = CardHolderDetails(
                name = firstName,
                surname = lastName,
                email = email,
                phone = phoneNumber,
                address = CardHolderAddress(
                    street = addressLine,
                    city = city,
                    postalCode = postalCode,
                    countryCode = countryCode
                )
            )

            // Stored before navigating so the next step, and loadExistingDetails on a return here,
            // can read it.
            hotelViewModel.cardHolderDetails = cardHolderDetails
            listener.navigateToPaymentInformation()
        }
    }

    /**
     * Checks run in form order and return false at the first failure, so each call flags at most
     * one field; true only when every check passes.
     */
    private fun validateFields(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        addressLine: String,
        city: String,
        postalCode: String,
        countryCode: String
    ): Boolean {
        // First Name validation
        if (firstName.isEmpty()) {
            binding.etFirstName.error = getString(R.string.please_enter_first_name)
            binding.etFirstName.requestFocus()
            return false
        }
        if (firstName.length < 2) {
            binding.etFirstName.error = getString(R.string.name_too_short)
            binding.etFirstName.requestFocus()
            return false
        }
        // Allows only ASCII letters, whitespace, apostrophes and hyphens, so "O'Neil" and
        // "Mary-Ann" pass while "José" or any digit fails.
        if (!firstName.matches("^[a-zA-Z\\s'-]+$".toRegex())) {
            binding.etFirstName.error = getString(R.string.invalid_name_format)
            binding.etFirstName.requestFocus()
            return false
        }

        // Last Name validation
        if (lastName.isEmpty()) {
            binding.etLastName.error = getString(R.string.please_enter_last_name)
            binding.etLastName.requestFocus()
            return false
        }
        if (lastName.length < 2) {
            binding.etLastName.error = getString(R.string.name_too_short)
            binding.etLastName.requestFocus()
            return false
        }
        if (!lastName.matches("^[a-zA-Z\\s'-]+$".toRegex())) {
            binding.etLastName.error = getString(R.string.invalid_name_format)
            binding.etLastName.requestFocus()
            return false
        }

        // Email validation
        if (email.isEmpty()) {
            binding.etEmail.error = getString(R.string.please_enter_email)
            binding.etEmail.requestFocus()
            return false
        }
        // Uses Android's built-in email address pattern on the trimmed text.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.etEmail.error = getString(R.string.please_enter_valid_email)
            binding.etEmail.requestFocus()
            return false
        }

        // Phone Number validation
        if (phoneNumber.isEmpty()) {
            binding.etPhoneNumber.error = getString(R.string.please_enter_phone_number)
            binding.etPhoneNumber.requestFocus()
            return false
        }
        // Only digits, plus signs and whitespace are accepted here, in any position, so "12+34"
        // still passes this step.
        if (!phoneNumber.matches("^[+\\d\\s]+$".toRegex())) {
            binding.etPhoneNumber.error = getString(R.string.invalid_phone_number)
            binding.etPhoneNumber.requestFocus()
            return false
        }
        // Strips whitespace and plus signs, and the digits left must number 7 to 15; "+44 20 7946
        // 0958" leaves 12 digits and passes.
        val cleanPhone = phoneNumber.replace("[\\s+]+".toRegex(), "")
        if (cleanPhone.length < 7 || cleanPhone.length >= 16) {
            binding.etPhoneNumber.error = getString(R.string.invalid_phone_number)
            binding.etPhoneNumber.requestFocus()
            return false
        }

        // Address Line validation
        if (addressLine.isEmpty()) {
            binding.etAddressLine.error = getString(R.string.please_enter_address_line)
            binding.etAddressLine.requestFocus()
            return false
        }
        // Only a length floor of 5 characters; no character set is enforced for the address.
        if (addressLine.length < 5) {
            binding.etAddressLine.error = getString(R.string.address_too_short)
            binding.etAddressLine.requestFocus()
            return false
        }

        // City validation
        if (city.isEmpty()) {
            binding.etCity.error = getString(R.string.please_enter_city)
            binding.etCity.requestFocus()
            return false
        }
        if (city.length < 2) {
            binding.etCity.error = getString(R.string.city_too_short)
            binding.etCity.requestFocus()
            return false
        }
        // Same pattern as the names, so a city written with a period, such as "St. Louis", is
        // rejected.
        if (!city.matches("^[a-zA-Z\\s'-]+$".toRegex())) {
            binding.etCity.error = getString(R.string.invalid_city_format)
            binding.etCity.requestFocus()
            return false
        }

        // Postal Code validation
        if (postalCode.isEmpty()) {
            binding.etPostalCode.error = getString(R.string.please_enter_postal_code)
            binding.etPostalCode.requestFocus()
            return false
        }
        // Accepts 3 to 10 characters of any kind, so "SW1A 1AA" (8 characters) passes.
        if (postalCode.length < 3 || postalCode.length >= 11) {
            binding.etPostalCode.error = getString(R.string.invalid_postal_code)
            binding.etPostalCode.requestFocus()
            return false
        }

        // Country Code validation
        if (countryCode.isEmpty()) {
            // The field stays empty until a nationality is picked or earlier details are restored.
            binding.tvCountryCode.error = getString(R.string.please_enter_country_code)
            binding.tvCountryCode.requestFocus()
            return false
        }

        return true
    }

    private fun setupBackPressHandler() {
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed;
        // while enabled it replaces default back handling with a pop of the fragment back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
        )
    }

    private fun loadExistingDetails() {
        // Null means nothing has been saved yet, and the form keeps its blank layout values.
        hotelViewModel.cardHolderDetails?.let { details ->
            binding.etFirstName.setText(details.name)
            binding.etLastName.setText(details.surname)
            binding.etEmail.setText(details.email)
            binding.etPhoneNumber.setText(details.phone)
            binding.etAddressLine.setText(details.address.street)
            binding.etCity.setText(details.address.city)
            binding.etPostalCode.setText(details.address.postalCode)
            binding.tvCountryCode.setText(details.address.countryCode)
        }
    }
}
