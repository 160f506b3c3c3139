/*
 * Builds the third step of the card application: it shows the fee for the chosen card kind and,
 * for the GSALARY supplier only, asks for a card number and PIN. State lives in an
 * ApplyCardViewModel scoped to the host activity and shared with the other steps. This screen
 * writes typed values into it and redraws from its LiveData. The view model must be obtained
 * before setupViews and setupObservers run, since both read it.
 */
package com.pribeza.card.ui.apply

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pribeza.card.R
import com.pribeza.card.databinding.LayoutApplyCardStepThreeBinding
import com.pribeza.card.util.ToastUtils
import com.pribeza.card.util.Utils

class ApplyCardStepThreeFragment : Fragment() {

    private lateinit var binding: LayoutApplyCardStepThreeBinding
    private lateinit var viewModel: ApplyCardViewModel

    companion object {
        fun newInstance(): ApplyCardStepThreeFragment {
            return ApplyCardStepThreeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutApplyCardStepThreeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity rather than the fragment, so the supplier, fee choice and entered
        // values are the ones the other steps see.
        viewModel = ViewModelProvider(requireActivity()).get(ApplyCardViewModel::class.java)

        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        // Setup toolbar
        setupToolbar()
        
        // Setup Card Details visibility and listeners
        setupCardDetails()
        
        // Setup Payment Details
        setupPaymentDetails()
        
        // Setup Done button
        setupDoneButton()
    }

    private fun setupToolbar() {
        binding.toolbar.tvContent.text = getString(R.string.apply_card)
        binding.toolbar.ivBack.setOnClickListener {
            (activity as? ApplyCardActivity)?.handleBackPress()
        }
        
        // Setup tooltip icon - always visible
        binding.toolbar.ivRight.visibility = View.VISIBLE
        binding.toolbar.ivRight.setImageResource(R.drawable.info_circle)
        binding.toolbar.ivRight.setOnClickListener {
            (activity as? ApplyCardActivity)?.showTooltip()
        }
    }

    private fun setupCardDetails() {
        val supplier = viewModel.supplier.value
        
        // Card details are visible only if supplier is GSALARY
        if (supplier?.supplier == "GSALARY") {
            // The field group and its header follow the supplier together; any other supplier, or
            // none yet, hides both.
            binding.cardDetails.visibility = View.VISIBLE
            binding.tvCardDetailsHeader.visibility = View.VISIBLE
        } else {
            binding.cardDetails.visibility = View.GONE
            binding.tvCardDetailsHeader.visibility = View.GONE
        }

        // Setup card number formatting (add spaces every 4 digits)
        binding.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs on every edit, including the one caused by its own setText below; on that
            // second pass the text is already formatted, so the equality check ends the loop.
            override fun afterTextChanged(s: Editable?) {
                // Remove any existing spaces and store the raw number
                val rawNumber = s.toString().replace(" ", "")
                // The view model always gets the number without spaces: typing "12345678" stores
                // "12345678" while the field shows "1234 5678".
                viewModel.setStepThreeCardNumber(rawNumber)

                // Format the card number with spaces
                val formattedNumber = rawNumber.chunked(4).joinToString(" ")
                if (formattedNumber != s.toString()) {
                    binding.etCardNumber.setText(formattedNumber)
                    // Rewriting the text moves the cursor, so it is put back at the end, even
                    // after an edit in the middle.
                    binding.etCardNumber.setSelection(formattedNumber.length)
                }
            }
        })

        // Setup PIN input listener
        binding.etPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.setStepThreePINNumber(binding.etPin.text.toString())
            }
        })
    }

    private fun setupPaymentDetails() {
        val supplier = viewModel.supplier.value
        // A null selection counts as not virtual-only, so the physical fee is shown.
        val isVirtualOnly = viewModel.isVirtualCardOnlySelected.value ?: false

        // Use the first card fee entry
        val fee = supplier?.cardFee?.firstOrNull()

        // Determine which fee to show based on selection
        val feeToDisplay = if (isVirtualOnly) fee?.openFee else fee?.physicalFee
        // Shown unrounded, as on the card home, so 12.55 shows as "12.55".
        val formattedFee = feeToDisplay?.toString()
        // Only the first cardFee entry is used; with no supplier or no entries, both labels read
        // "N/A" followed by a space.
        val currencyCode = fee?.currencyCode

        // Update UI
        binding.tvOpenFee.text = "${formattedFee ?: "N/A"} ${currencyCode ?: ""}"
        binding.tvTotalAmount.text = "${formattedFee ?: "N/A"} ${currencyCode ?: ""}"
    }

    private fun setupDoneButton() {
        binding.mcvDone.setOnClickListener {
            // Taps that Utils.isFastDoubleClick reports as a quick repeat are dropped before any
            // validation.
            if (Utils.isFastDoubleClick()) return@setOnClickListener

            val supplier = viewModel.supplier.value
            // Only validate card details if they are visible (GSALARY supplier)
            if (supplier?.supplier == "GSALARY" && !validateCardDetails()) {
                // Validation runs only for GSALARY, which matches when the fields are visible; a
                // failed check has already shown its toast.
                return@setOnClickListener
            }

            viewModel.completeStep(2) // Step 3 (index 2)
        }
    }

    private fun validateCardDetails(): Boolean {
        val cardNumber = binding.etCardNumber.text.toString()
        val pin = binding.etPin.text.toString()

        // The check uses the spaced text: 16 digits format to "1234 5678 9012 3456", which is 19
        // characters, so at least 16 digits are needed; 15 digits give 18 and fail.
        if (cardNumber.isEmpty() || cardNumber.length < 19) {
            ToastUtils.show(R.string.valid_card_num_hint)
            return false
        }

        // The PIN needs at least 6 characters; the card number is checked first, so each tap shows
        // at most one toast.
        if (pin.isEmpty() || pin.length < 6) {
            ToastUtils.show(R.string.valid_pin_hint)
            return false
        }

        return true
    }

    /**
     * Both loading flags drive the same button, so whichever changed last decides whether Done is
     * enabled; a change of supplier or card kind rebuilds the parts that depend on it.
     */
    private fun setupObservers() {
        // Observe step loading state
        viewModel.isStepThreeLoading.observe(viewLifecycleOwner) { isLoading ->
            updateDoneButtonState(isLoading)
        }

        // Observe general loading state
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            updateDoneButtonState(isLoading)
        }
        
        // Observe supplier to update card details visibility and payment details
        viewModel.supplier.observe(viewLifecycleOwner) { supplier ->
            setupCardDetails()
            setupPaymentDetails()
        }
        
        // Observe virtual card only selection to update payment details
        viewModel.isVirtualCardOnlySelected.observe(viewLifecycleOwner) { isVirtualOnly ->
            setupPaymentDetails()
        }
    }

    private fun updateDoneButtonState(isLoading: Boolean) {
        if (isLoading) {
            binding.mcvDone.isEnabled = false
            binding.mcvDone.alpha = 0.5f
        } else {
            binding.mcvDone.isEnabled = true
            binding.mcvDone.alpha = 1.0f
            // Find the TextView child in the MaterialCardView
            val textView = binding.mcvDone.getChildAt(0) as? TextView
            // When loading ends, the card's first child gets the Done label back, but only if that
            // child is a TextView.
            textView?.text = getString(R.string.done)
        }
    }
}
