/*
 * Shows the screen that activates a physical card: the user types an activation code and a new PIN
 * twice, and the activate button sends the card id, code and PIN to the activity-scoped
 * ManageCardViewModel. One shared TextWatcher runs validatePin on every edit of either PIN field.
 * That marks each of four rule labels as passed or failed, shows a mismatch message, and enables
 * the button only when every check passes. The isLoading and physicalCardActivationSuccess
 * observers drive the host's progress indicator, work out the button state again after loading,
 * and swap to the success layout. The host activity must implement ManageCardActionListener.
 */
package com.pribeza.card.ui.manage

import android.content.Context
import android.graphics.drawable.Drawable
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
import com.pribeza.card.databinding.FragmentCardActivationBinding
import java.util.regex.Pattern

class CardActivationFragment : Fragment() {

    companion object {
        /**
         * The values go into the fragment arguments, which onCreate reads back, so each instance
         * keeps its own card, also when it is re-created.
         */
        fun newInstance(cardId: Int, cardNumber: String): CardActivationFragment =
            CardActivationFragment().apply { arguments = Bundle().apply { putInt(CARD_ID, cardId); putString(CARD_NUMBER, cardNumber) } }

        /**
         * Bundle keys shared by newInstance and onCreate; if one changes without the other,
         * onCreate falls back to its defaults.
         */
        private const val CARD_ID = "card_id"
        private const val CARD_NUMBER = "card_number"
    }

    /**
     * Data
     */
    private var cardId = -1
    private var cardNumber = ""

    private lateinit var viewModel: ManageCardViewModel
    private lateinit var binding: FragmentCardActivationBinding
    /**
     * Set in onAttach, which runs before onCreate and onViewCreated, so the observers can always
     * reach it.
     */
    private lateinit var listener: ManageCardActionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, cardId stays -1 and the card number shows as blank.
        cardId = arguments?.getInt(CARD_ID, -1) ?: -1
        cardNumber = arguments?.getString(CARD_NUMBER) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCardActivationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, not this fragment, so the same ViewModel and its LiveData state
        // are shared with other fragments of that activity.
        viewModel = ViewModelProvider(requireActivity())[ManageCardViewModel::class.java]

        // initViews runs first so the button starts disabled; observeViewModel may then deliver
        // the ViewModel's current values at once and override that state.
        initViews()
        observeViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time if the host lacks the interface, rather than with an uninitialised
        // lateinit error later when progress is reported.
        if (context is ManageCardActionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement ManageCardActionListener")
        }
    }

    private fun initViews() {
        binding.toolbar.tvContent.text = requireContext().getString(R.string.activate_card)
        binding.toolbar.ivBack.visibility = View.VISIBLE
        binding.toolbar.ivBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        binding.clActivateCard.visibility = View.VISIBLE
        binding.tvCardDetails.text = cardNumber

        // Both PIN fields start empty, so the button starts disabled and dimmed until validatePin
        // enables it.
        updateActivateCardButtonState(enabled = false)

        /**
         * Card pin SetUp
         */
        binding.etCreatePin.addTextChangedListener(pinTextWatcher)
        binding.etConfirmPin.addTextChangedListener(pinTextWatcher)

        // Only the PIN is checked on this screen; the activation code is sent exactly as typed.
        binding.mcvActivateCard.setOnClickListener {
            viewModel.activatePhysicalCard(
                cardId,
                binding.etActivationCode.text.toString(),
                binding.etCreatePin.text.toString()
            )
        }
    }

    private fun observeViewModel() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                listener.startProgressIndicator()

                // Disabled directly without changing alpha, so a second request cannot be started
                // while one is running.
                binding.mcvActivateCard.isEnabled = false
            } else {
                listener.stopProgressIndicator()

                // Works the state out from the current fields instead of just re-enabling, so an
                // invalid PIN keeps the button disabled after loading ends.
                updateActivateCardButtonState(isPinValid())
            }
        }

        // Only true is handled, so false leaves the form in place; the start-using click is wired
        // only after success and leaves through the back dispatcher.
        viewModel.physicalCardActivationSuccess.observe(viewLifecycleOwner) { status ->
            if (status) {
                binding.clActivateCard.visibility = View.GONE
                binding.clCardActivated.visibility = View.VISIBLE

                binding.mcvStartUsingCard.setOnClickListener {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    /**
     * One watcher instance serves both PIN fields, so editing either one checks the pair again;
     * only afterTextChanged does any work.
     */
    private val pinTextWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable?) {
            validatePin()
        }
    }

    private fun validatePin() {
        val pin = binding.etCreatePin.text.toString()
        val confirmPin = binding.etConfirmPin.text.toString()

        // Pin mismatch error display
        val isMatchingPins = (pin == confirmPin && pin.isNotEmpty())
        // The message stays hidden while either field is empty, so it appears only once both hold
        // input that differs, e.g. "1357" and "135".
        val shouldShowError = !isMatchingPins && pin.isNotEmpty() && confirmPin.isNotEmpty()
        binding.tvPinMismatch.visibility = if (shouldShowError) View.VISIBLE else View.GONE

        // The four rules check only the first PIN; the confirmation just has to equal it.
        val isPinRuleOneValid = validateRule1(pin)
        val isPinRuleTwoValid = validateRule2(pin)
        val isPinRuleThreeValid = validateRule3(pin)
        val isPinRuleFourValid = validateRule4(pin)

        applyRuleValidationStyle(binding.tvRuleOne, isPinRuleOneValid)
        applyRuleValidationStyle(binding.tvRuleTwo, isPinRuleTwoValid)
        applyRuleValidationStyle(binding.tvRuleThree, isPinRuleThreeValid)
        applyRuleValidationStyle(binding.tvRuleFour, isPinRuleFourValid)

        val isPinValid = isMatchingPins && isPinRuleOneValid && isPinRuleTwoValid && isPinRuleThreeValid && isPinRuleFourValid
        updateActivateCardButtonState(isPinValid)
    }

    /**
     * Inclusive bounds: lengths 4 and 12 pass, 3 and 13 fail.
     */
    private fun validateRule1(input: String): Boolean {
        return input.length in 4..12
    }

    private fun validateRule2(input: String): Boolean {
        // Empty input fails outright. The lookahead only follows runs of digits between repeats,
        // so "1211" fails but "1a11" passes, because the letter breaks the chain after the first
        // 1.
        return if (input.isEmpty()) false else {
            // Regex explanation:
            // ^              -> Start of string
            // (?!...)        -> Negative lookahead: fails if the inner pattern matches
            //   .*           -> Any characters before
            //   (\d)         -> Capture digit into group 1
            //   (?:\d*?\1){2,} -> Same digit appears at least twice more later
            // .*$            -> Match the rest of string if no violation
            val regex =
                Pattern.compile("^(?!.*(\\d)(?:\\d*?\\1){2,}).*$")

            // Example: "1121" → fails rule 2
            // Example: "1223" → passes
            regex.matcher(input).matches()
        }
    }

    private fun validateRule3(input: String): Boolean {
        // Empty input fails outright; this rule rejects only three equal digits in a row, so
        // "1211" passes here even though rule 2 rejects it.
        return if (input.isEmpty()) false else {
            // Regex explanation:
            // ^              -> Start of string
            // (?!...)        -> Negative lookahead: fails if inner pattern matches
            //   .*           -> Any characters before
            //   (\d)         -> Capture a digit into group 1
            //   \1{2,}       -> Same digit repeated at least two more times (3 in a row total)
            // .*$            -> Match the rest of string if no violation
            val regex =
                Pattern.compile("^(?!.*(\\d)\\1{2,}).*$")

            // Example: "222" → fails (3 same digits in a row)
            // Example: "2221" → fails (contains "222")
            // Example: "1221" → passes
            regex.matcher(input).matches()
        }
    }

    private fun validateRule4(input: String): Boolean {
        return if (input.isEmpty()) false else {
            // Check for sequences 1234567, 2345678, 3456789, etc.
            for (i in 0 until input.length - 2) {
                // first keeps the raw character code while second and third are offsets from '0',
                // so each comparison below subtracts '0' from first to put all three on one scale.
                val first = input[i].code
                val second = input[i + 1].code - '0'.code
                val third = input[i + 2].code - '0'.code

                // For "2345" at i = 0, first - '0' is 2, second is 3 and third is 4, so this
                // matches; "1357" never steps by exactly one and passes.
                if (third == first - '0'.code + 2 && second == first - '0'.code + 1) {
                    return false // Sequence found
                }

                // Check for descending sequences
                if (third == first - '0'.code - 2 && second == first - '0'.code - 1) {
                    // For "9876" at i = 0 the values are 9, 8 and 7, which ends the check here.
                    return false // Sequence found
                }
            }

            true // No forbidden sequences
        }
    }

    /**
     * A relative start drawable puts the icon before the text in both left-to-right and
     * right-to-left layouts; the text colour changes together with it.
     */
    private fun applyRuleValidationStyle(textView: TextView, isValid: Boolean) {
        var drawable: Drawable?
        var textColor: Int

        if (isValid) {
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_circle_green)
            textColor = ContextCompat.getColor(requireContext(), R.color.global_black)
        } else {
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_rule_failed)
            textColor = ContextCompat.getColor(requireContext(), R.color.red)
        }

        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        textView.setTextColor(textColor)
    }

    private fun updateActivateCardButtonState(enabled: Boolean) {
        binding.mcvActivateCard.isEnabled = enabled
        // Dims to half opacity while disabled so the state can be seen.
        binding.mcvActivateCard.alpha = if (enabled) 1f else 0.5f
    }

    /**
     * Runs the same checks as validatePin but changes no views; it is used when loading ends.
     */
    private fun isPinValid(): Boolean {
        val pin = binding.etCreatePin.text.toString()
        val confirmPin = binding.etConfirmPin.text.toString()

        val isMatchingPins = (pin == confirmPin && pin.isNotEmpty())

        val isPinRuleOneValid = validateRule1(pin)
        val isPinRuleTwoValid = validateRule2(pin)
        val isPinRuleThreeValid = validateRule3(pin)
        val isPinRuleFourValid = validateRule4(pin)

        return isMatchingPins && isPinRuleOneValid && isPinRuleTwoValid && isPinRuleThreeValid && isPinRuleFourValid
    }
}
