/*
 * Lets the user choose a PIN for one card. Every edit in either field re-checks that the two
 * entries match and applies four rules, styling each rule label as pass or fail and enabling the
 * submit button only when all checks pass. Clicking the button sends the card id and PIN to the
 * activity-scoped ManageCardViewModel. That view model's success signal navigates back, and its
 * loading signal disables the button while work runs. The card id comes from the arguments written
 * by newInstance, so the fragment should be created through it.
 */
package com.pribeza.card.ui.manage

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pribeza.card.R
import com.pribeza.card.databinding.FragmentSetCardPinBinding
import java.util.regex.Pattern

class SetCardPinFragment: Fragment() {

    private lateinit var binding: FragmentSetCardPinBinding
    private lateinit var viewModel: ManageCardViewModel
    /**
     * The value -1 marks that no card is set, and submission is skipped while it stays -1.
     */
    private var cardId = -1

    companion object {
        /**
         * Stores the id in the arguments bundle so that onCreate reads it back, also after the
         * fragment is recreated.
         */
        fun newInstance(cardId: Int = -1): SetCardPinFragment =
            SetCardPinFragment().apply { arguments = Bundle().apply { putInt(CARD_ID, cardId) } }

        private const val CARD_ID = "card_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to -1 when arguments are absent.
        cardId = arguments?.getInt(CARD_ID, -1) ?: -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSetCardPinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment shares one view model instance with other
        // fragments of the same activity that request it.
        viewModel = ViewModelProvider(requireActivity())[ManageCardViewModel::class.java]
        initViews()
        observeViewModel()
    }

    private fun initViews() {
        binding.toolbar.tvContent.text = getString(R.string.set_your_card_pin)
        binding.toolbar.ivBack.visibility = View.VISIBLE
        binding.toolbar.ivBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Starts disabled because both fields are empty.
        updateSetPinButtonState(false)

        // Both fields share one watcher, so an edit in either one revalidates the pair.
        binding.etCreatePin.addTextChangedListener(pinTextWatcher)
        binding.etConfirmPin.addTextChangedListener(pinTextWatcher)

        binding.mcvSetPin.setOnClickListener {
            val pin = binding.etCreatePin.text.toString()
            // Sends only the first field, which equals the confirm field whenever the button has
            // been enabled by validatePin or isPinValid.
            if (cardId != -1 && pin.isNotEmpty()) viewModel.setCardPin(cardId, pin)
        }
    }

    private fun validatePin() {
        val pin = binding.etCreatePin.text.toString()
        val confirmPin = binding.etConfirmPin.text.toString()

        // An empty PIN counts as a mismatch so the button stays off, but the warning appears only
        // once both fields hold text; for example "2580" with an empty confirm field hides the
        // warning yet keeps the button disabled.
        val pinMismatch = pin != confirmPin || pin.isEmpty()
        binding.tvPinMismatch.visibility = if (pinMismatch && pin.isNotEmpty() && confirmPin.isNotEmpty()) View.VISIBLE else View.GONE

        val rule1  = validateRule1(pin)
        val rule2  = validateRule2(pin)
        val rule3  = validateRule3(pin)
        val rule4  = validateRule4(pin)

        applyRuleValidationStyle(binding.tvRuleOne,   rule1)
        applyRuleValidationStyle(binding.tvRuleTwo,   rule2)
        applyRuleValidationStyle(binding.tvRuleThree, rule3)
        applyRuleValidationStyle(binding.tvRuleFour,  rule4)

        updateSetPinButtonState(!pinMismatch && rule1 && rule2 && rule3 && rule4)
    }

    // ──────────────────────────────────────────────────────────────────
    // Rule validators
    // ──────────────────────────────────────────────────────────────────

    /** Length between 4 and 12 digits (inclusive). */
    private fun validateRule1(pin: String): Boolean =
        pin.length in 4..12

    /**
     * Rule 2 — no digit may appear three or more times in the PIN.
     */
    private fun validateRule2(pin: String): Boolean {
        // For example "1213" passes with 1 twice, while "12131" fails because the regex finds a 1
        // followed by two more 1s with only digits between.
        if (pin.isEmpty()) return false
        return Pattern.compile("^(?!.*(\\d)(?:\\d*?\\1){2,}).*$")
            .matcher(pin)
            .matches()
    }

    /**
     * Rule 3 — no digit may repeat three or more times in a row,
     * e.g. "111".
     */
    private fun validateRule3(pin: String): Boolean {
        // For example "1121" passes, while "1112" fails because the backreference matches the same
        // digit twice more right after it.
        if (pin.isEmpty()) return false
        return Pattern.compile("^(?!.*(\\d)\\1{2,}).*$")
            .matcher(pin)
            .matches()
    }

    /**
     * Rejects any three neighbouring characters whose codes step by +1 twice or by -1 twice, so
     * "123" and "987" fail while "1357" passes. A PIN shorter than 3 skips the loop and returns
     * true, which leaves short PINs to rule 1.
     */
    private fun validateRule4(pin: String): Boolean {
        if (pin.isEmpty()) return false

        var i = 0
        // Stops at length - 2 so that i + 2 stays in range.
        while (i < pin.length - 2) {
            val a = pin[i].code
            val b = pin[i + 1].code
            val c = pin[i + 2].code
            val diff1 = b - a
            val diff2 = c - b

            // reject three consecutive ascending or descending characters
            if (diff1 == diff2 && (diff1 == 1 || diff1 == -1)) {
                return false
            }
            i++
        }
        return true
    }

    // ──────────────────────────────────────────────────────────────────
    // UI helpers
    // ──────────────────────────────────────────────────────────────────

    /**
     * Applies a pass/fail drawableStart icon and text color to [textView]
     * based on the rule result.
     */
    private fun applyRuleValidationStyle(textView: TextView, isValid: Boolean) {
        val iconRes = if (isValid) R.drawable.ic_check_circle_green
        else R.drawable.ic_rule_failed
        // The relative variant puts the icon at the start edge, which follows layout direction,
        // and the other three drawables are cleared.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(requireContext(), iconRes),
            null, null, null
        )
        val color = if (isValid) R.color.global_black
        else R.color.red
        textView.setTextColor(ContextCompat.getColor(requireContext(), color))
    }

    // ──────────────────────────────────────────────────────────────────
    // Button state
    // ──────────────────────────────────────────────────────────────────

    private fun updateSetPinButtonState(isEnabled: Boolean) {
        binding.mcvSetPin.isEnabled = isEnabled
        // Dims the card to half opacity while it is disabled.
        binding.mcvSetPin.alpha = if (isEnabled) 1f else 0.5f
    }

    // ──────────────────────────────────────────────────────────────────
    // TextWatcher
    // ──────────────────────────────────────────────────────────────────

    private val pinTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = validatePin()
    }

    // ──────────────────────────────────────────────────────────────────
    // ViewModel observers
    // ──────────────────────────────────────────────────────────────────

    private fun observeViewModel() {
        // A true value leaves the screen through the back dispatcher, the same path that the
        // toolbar back icon uses.
        viewModel.setPinSuccess.observe(viewLifecycleOwner) { success ->
            if (success) requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Recomputes validity from the fields instead of relying on the button's current state, so
        // the button is re-enabled after loading only if the PIN still passes every check.
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            updateSetPinButtonState(!loading && isPinValid())
        }
    }

    /**
     * Runs the same checks as validatePin without touching the rule labels or the mismatch
     * warning.
     */
    private fun isPinValid(): Boolean {
        val pin = binding.etCreatePin.text.toString()
        val confirm = binding.etConfirmPin.text.toString()
        return pin == confirm && pin.isNotEmpty()
                && validateRule1(pin)
                && validateRule2(pin)
                && validateRule3(pin)
                && validateRule4(pin)
    }
}
