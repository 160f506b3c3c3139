/*
 * Collects a card holder name, card number, expiry date and security code, checks them, and stores
 * the result as PaymentDetails in the activity-scoped HotelViewModel before asking the host
 * activity to show the booking overview. onAttach requires the host to implement
 * MainActionListener. onViewCreated wires the buttons and back handling, pre-fills fields from any
 * details already in the view model, and only then attaches the text watchers. The watchers
 * reformat the card number into groups of four and the expiry into MM/YY while typing, and
 * validateFields runs the full check when Next is pressed. Expiry is held as YYYY-MM in the view
 * model and shown as MM/YY.
 */
package com.solrebex.views

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.solrebex.R
import com.solrebex.databinding.FragmentPaymentInformationBinding
import com.solrebex.dto.PaymentDetails
import com.solrebex.utils.Utils
import com.solrebex.viewmodel.HotelViewModel
import com.solrebex.views.listeners.MainActionListener
import java.util.Calendar

class PaymentInformationFragment : Fragment() {

    /**
     * Set in onCreateView; as a lateinit, any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPaymentInformationBinding
    /**
     * Assigned in onAttach from the host context, so it is available before any click handler can
     * run.
     */
    private lateinit var listener: MainActionListener
    /**
     * Obtained from the activity's ViewModelProvider, so fragments asking the same activity get
     * the same instance and the entered details outlive this fragment's view.
     */
    private lateinit var hotelViewModel: HotelViewModel

    companion object {
        /**
         * Takes no arguments Bundle; all prior input comes from the shared view model.
         */
        fun newInstance() = PaymentInformationFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPaymentInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Utils.applyStatusBarTopMargin(binding.toolbar)

        // ViewModel is scoped to the activity
        hotelViewModel = ViewModelProvider(requireActivity())[HotelViewModel::class.java]

        initViews()
        setupBackPressHandler()
        // Pre-filling runs before setupTextWatchers, so the setText calls here do not trigger the
        // formatters or show live errors.
        loadExistingDetails()
        setupTextWatchers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActionListener) {
            listener = context
        } else {
            // Fails fast at attach time so that a wrong host is found before any navigation call.
            throw RuntimeException("$context must implement MainActionListener")
        }
    }

    private fun initViews() {
        binding.btnBack.setOnClickListener {
            // Goes through the dispatcher, so the toolbar button and the system back key both
            // reach the callback from setupBackPressHandler.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.btnNext.setOnClickListener {
            // Ignores a rapid second tap, which would otherwise save and navigate twice.
            if (!Utils.isFastDoubleClick()) {
                savePaymentDetails()
            }
        }
    }

    /**
     * Does nothing unless validateFields passes; then it builds PaymentDetails, replaces the view
     * model's copy and navigates.
     */
    private fun savePaymentDetails() {
        if (validateFields()) {
            val expiryDateRaw = binding.etExpiryDate.text.toString().trim()
            // A validated "07/28" becomes "2028-07".
            val expiryDateFormatted = convertExpiryDateFormat(expiryDateRaw)

            // Removes the spaces that the card number formatter inserts, so only the digits are
            // stored.
            val cardNumber = binding.etCardNumber.text.toString().replace(" ", "").trim()
            // The brand comes from the number's first digits: 51-55 and 2221-2720 are Mastercard,
            // 6011 and 65 Discover, 3528-3589 JCB; other numbers are sent as Visa.
            val prefix = cardNumber.take(4).toIntOrNull() ?: 0
            val paymentDetails = PaymentDetails(
                cardTypeCode = when (prefix) {
                    in 5100..5599, in 2221..2720 -> "MC"
                    // For example, a prefix of 6512 falls in 6500..6599 and gives DS, while 6011
                    // must match exactly; a number whose first four characters are not an integer
                    // gets prefix 0 and is sent as VI.
                    6011, in 6500..6599 -> "DS"
                    in 3528..3589 -> "JC"
                    else -> "VI"
                },
                cardNumber = cardNumber,
                expiryDate = expiryDateFormatted,
                cardHolderName = binding.etCardName.text.toString().trim()
            )

            // Overwrites any earlier details; loadExistingDetails reads this value back when the
            // view is created again.
            hotelViewModel.paymentDetails = paymentDetails
            listener.navigateToBookingOverview()
        }
    }

    /**
     * Checks all four fields every time rather than stopping at the first error, so each invalid
     * field shows its message together, and returns true only if all pass. Name and expiry errors
     * use their own TextView and a red border, while card number and security code use the
     * EditText's built-in error.
     */
    private fun validateFields(): Boolean {
        val cardNumber = binding.etCardNumber.text.toString().replace(" ", "").trim()
        val cardHolderName = binding.etCardName.text.toString().trim()
        val expiryDate = binding.etExpiryDate.text.toString().trim()
        val securityCode = binding.etSecurityCode.text.toString().trim()

        var isValid = true

        // Validate Card Holder Name
        if (cardHolderName.isEmpty()) {
            showCardNameError(getString(R.string.please_enter_card_holder_name))
            binding.etCardName.requestFocus()
            isValid = false
        } else if (!isValidCardName(cardHolderName)) {
            showCardNameError(getString(R.string.card_name_only_letters))
            binding.etCardName.requestFocus()
            isValid = false
        } else {
            clearCardNameError()
        }

        // Validate Card Number
        if (cardNumber.isEmpty()) {
            binding.etCardNumber.error = getString(R.string.please_enter_card_number)
            // Focus goes only to the first invalid field in the order name, number, expiry, security
            // code; later fields skip requestFocus once isValid is false.
            if (isValid) binding.etCardNumber.requestFocus()
            isValid = false
        } else if (cardNumber.length != 16) {
            // Requires exactly 16 characters once spaces are removed; "4111 1111 1111 1111"
            // passes.
            binding.etCardNumber.error = getString(R.string.please_enter_a_valid_card_number)
            if (isValid) binding.etCardNumber.requestFocus()
            isValid = false
        }

        // Validate Expiry Date
        if (expiryDate.isEmpty()) {
            showExpiryDateError(getString(R.string.please_enter_expiry_date))
            if (isValid) binding.etExpiryDate.requestFocus()
            isValid = false
        } else {
            // A null result means the date is acceptable; otherwise it is the message to show.
            val validationError = validateExpiryDate(expiryDate)
            if (validationError != null) {
                showExpiryDateError(validationError)
                if (isValid) binding.etExpiryDate.requestFocus()
                isValid = false
            } else {
                clearExpiryDateError()
            }
        }

        // Validate Security Code
        if (securityCode.isEmpty()) {
            binding.etSecurityCode.error = getString(R.string.please_enter_security_code)
            if (isValid) binding.etSecurityCode.requestFocus()
            isValid = false
        } else if (!securityCode.all { it.isDigit() } || securityCode.length !in 3..4) {
            // For example, "12a" fails the digit check and "12345" fails the 3..4 length check.
            binding.etSecurityCode.error = getString(R.string.please_enter_a_valid_security_code)
            if (isValid) binding.etSecurityCode.requestFocus()
            isValid = false
        }

        return isValid
    }

    /**
     * Accepts only ASCII letters and spaces, so accented letters, hyphens and apostrophes are
     * rejected; both callers trim first and handle the empty case themselves.
     */
    private fun isValidCardName(name: String): Boolean {
        return name.matches(Regex("^[a-zA-Z ]+$"))
    }

    /**
     * Checks in order the MM/YY shape, then the month range 1..12, then that the date is not
     * before the current month, and returns the first failing message.
     */
    private fun validateExpiryDate(expiryDate: String): String? {
        // Check format (MM/YY)
        if (!expiryDate.matches(Regex("^\\d{2}/\\d{2}$"))) {
            return getString(R.string.invalid_expiry_date_format)
        }

        val parts = expiryDate.split("/")
        val month = parts[0].toIntOrNull() ?: return getString(R.string.invalid_expiry_date_format)
        val year = parts[1].toIntOrNull() ?: return getString(R.string.invalid_expiry_date_format)

        // Validate month
        if (month < 1 || month > 12) {
            return getString(R.string.invalid_expiry_date_month)
        }

        // Validate year (current year and future)
        val currentYear = Calendar.getInstance().get(Calendar.YEAR) % 100 // Get 2-digit year
        // A date in the current year passes only from the current month onward; when the current
        // month is June, an entry for May of this year is rejected and June itself is accepted.
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1 // Calendar.MONTH is 0-based

        return if (year < currentYear || (year == currentYear && month < currentMonth)) {
            getString(R.string.expiry_date_in_past)
        } else {
            null // Valid date
        }
    }

    /**
     * Swaps the field's background to the red-bordered drawable and shows the message below it;
     * clearCardNameError restores the normal background and hides the message.
     */
    private fun showCardNameError(errorMessage: String) {
        binding.etCardName.setBackgroundResource(R.drawable.bg_white_red_border_12)
        binding.tvCardNameError.text = errorMessage
        binding.tvCardNameError.visibility = View.VISIBLE
    }

    private fun clearCardNameError() {
        binding.etCardName.setBackgroundResource(R.drawable.bg_white_1a333333_12)
        binding.tvCardNameError.visibility = View.GONE
    }

    private fun showExpiryDateError(errorMessage: String) {
        binding.etExpiryDate.setBackgroundResource(R.drawable.bg_white_red_border_12)
        binding.tvExpiryDateError.text = errorMessage
        binding.tvExpiryDateError.visibility = View.VISIBLE
    }

    private fun clearExpiryDateError() {
        binding.etExpiryDate.setBackgroundResource(R.drawable.bg_white_1a333333_12)
        binding.tvExpiryDateError.visibility = View.GONE
    }

    /**
     * Expects input already validated by validateExpiryDate; text without exactly one slash is
     * returned unchanged, and the year gets "20" prefixed with no check on its length.
     */
    private fun convertExpiryDateFormat(input: String): String {
        // Convert MM/YY to YYYY-MM format
        // Example: "07/28" becomes "2028-07"
        val parts = input.split("/")
        if (parts.size != 2) return input

        val month = parts[0].trim()
        val year = parts[1].trim()

        // Convert 2-digit year to 4-digit (assuming years 00-99 map to 2000-2099)
        val fullYear = "20$year"

        return "$fullYear-$month"
    }

    private fun setupBackPressHandler() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback is tied to viewLifecycleOwner, so it is removed when the view is
                // destroyed; while the view exists it is the most recently added callback and the
                // dispatcher calls it before earlier ones.
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun loadExistingDetails() {
        // Nothing is restored when the view model holds no details, and the security code is not
        // refilled here, so the user must type it again.
        hotelViewModel.paymentDetails?.let { paymentDetails ->
            binding.etCardName.setText(paymentDetails.cardHolderName)
            // Regroups the stored digits the same way the live formatter does: "4111111111111111"
            // becomes "4111 1111 1111 1111".
            binding.etCardNumber.setText(paymentDetails.cardNumber.chunked(4).joinToString(" "))

            // Convert YYYY-MM back to MM/YY for display
            val displayFormat = convertToDisplayFormat(paymentDetails.expiryDate)
            binding.etExpiryDate.setText(displayFormat)
        }
    }

    /**
     * Reverses convertExpiryDateFormat; text without exactly one dash is returned unchanged, and a
     * year not four characters long is kept as it is.
     */
    private fun convertToDisplayFormat(input: String): String {
        // Convert YYYY-MM to MM/YY format
        // Example: "2028-07" becomes "07/28"
        val parts = input.split("-")
        if (parts.size != 2) return input

        val year = parts[0].trim()
        val month = parts[1].trim()

        // Convert 4-digit year to 2-digit
        val shortYear = if (year.length == 4) year.substring(2) else year

        return "$month/$shortYear"
    }

    private fun setupTextWatchers() {
        // Card Holder Name validation - allow only alphabets and spaces, no numbers or punctuation
        binding.etCardName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Mirrors the name check in validateFields but does not move focus; an empty field
            // clears the error, so the required-field message appears only when Next is pressed.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString().trim()
                if (text.isNotEmpty()) {
                    if (!isValidCardName(text)) {
                        showCardNameError(getString(R.string.card_name_only_letters))
                    } else {
                        clearCardNameError()
                    }
                } else {
                    clearCardNameError()
                }
            }
        })

        // Credit Card Formatter
        binding.etCardNumber.addTextChangedListener(object : TextWatcher {
            // setText inside afterTextChanged fires this watcher again; while the flag is set, the
            // nested call returns at once instead of recursing.
            private var isFormatting = false
            private val space = ' '

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (isFormatting) return
                isFormatting = true

                val text = s.toString().replace(" ", "")
                val formattedText = StringBuilder()

                for (i in text.indices) {
                    // Removes all spaces, then puts one before every fourth digit: "411111112"
                    // becomes "4111 1111 2".
                    if (i > 0 && i % 4 == 0) {
                        formattedText.append(space)
                    }
                    formattedText.append(text[i])
                }

                binding.etCardNumber.setText(formattedText.toString())
                // After each rewrite the cursor is placed at the end of the text.
                binding.etCardNumber.setSelection(formattedText.length)

                isFormatting = false
            }
        })

        // MMYY Formatter
        binding.etExpiryDate.addTextChangedListener(object : TextWatcher {
            private var isFormatting = false
            private var deletingSlash = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Recorded before the edit: true when exactly one character is removed and that
                // character is the slash.
                deletingSlash = count == 1 && after == 0 && s?.getOrNull(start) == '/'
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (isFormatting) return
                isFormatting = true

                val raw = s.toString().replace("/", "")
                val formatted = StringBuilder()
                // Read after the edit, so it is a position in the text as typed, which still
                // contains any slash.
                val cursorPosition = binding.etExpiryDate.selectionStart

                // More than four digits: the text loses its last character and the cursor moves
                // back one, so "12/345" becomes "12/34"; this path returns before any validation.
                if (raw.length > 4) {
                    // Preserve cursor position
                    binding.etExpiryDate.setText(s.toString().dropLast(1))
                    binding.etExpiryDate.setSelection(cursorPosition - 1)
                    isFormatting = false
                    return
                }

                for (i in raw.indices) {
                    // A slash goes before the third digit only, so raw "1228" becomes "12/28" and
                    // raw "12" stays without a slash.
                    if (i == 2) formatted.append('/')
                    formatted.append(raw[i])
                }

                val newFormatted = formatted.toString()
                // Typing the last digit of "12/28" leaves the cursor at 5, past the raw length of
                // 4, so it stays at the end; typing "122" gives cursor 3, which moves to 4 to step
                // over the inserted slash.
                val newCursorPos = when {
                    deletingSlash && cursorPosition == 3 -> 2 // Move before deleted slash
                    cursorPosition > raw.length -> newFormatted.length // Keep at end
                    else -> (if (cursorPosition > 2) cursorPosition + 1 else cursorPosition) // Handle slash insertion
                        .coerceAtMost(newFormatted.length)
                }

                binding.etExpiryDate.setText(newFormatted)
                binding.etExpiryDate.setSelection(newCursorPos)

                // Validate expiry date when it's complete
                if (newFormatted.length == 5) {
                    val validationError = validateExpiryDate(newFormatted)
                    if (validationError != null) {
                        showExpiryDateError(validationError)
                    } else {
                        clearExpiryDateError()
                    }
                } else {
                    clearExpiryDateError()
                }

                // Cleared at the end so that the next user edit is formatted again.
                isFormatting = false
            }
        })
    }
}
