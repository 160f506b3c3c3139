/*
 * Displays a price breakdown of original price, handling fee, tax and total in a bottom sheet
 * dialog. newInstance stores the values in the arguments Bundle, which survives fragment
 * recreation. onCreate reads them back into fields, and onViewCreated writes them as formatted
 * text; the close button dismisses the sheet. The binding is held only between onCreateView and
 * onDestroyView.
 */
package com.solrebex.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solrebex.databinding.LayoutPricingBottomsheetBinding

class PricingBottomSheet : BottomSheetDialogFragment() {

    private var originalPrice: Double = 0.0
    private var handlingFee: Double = 0.0
    private var tax: Double = 0.0
    private var total: Double = 0.0
    /**
     * Used whenever no currency symbol argument is supplied.
     */
    private var currencySymbol: String = "$"

    private var _binding: LayoutPricingBottomsheetBinding? = null
    /**
     * Throws if read outside the window in which _binding is set, that is before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        private const val ARG_ORIGINAL_PRICE = "original_price"
        private const val ARG_HANDLING_FEE = "handling_fee"
        private const val ARG_TAX = "tax"
        private const val ARG_TOTAL = "total"
        private const val ARG_CURRENCY_SYMBOL = "currency_symbol"

        fun newInstance(
            originalPrice: Double,
            handlingFee: Double,
            tax: Double,
            total: Double,
            currencySymbol: String
        ): PricingBottomSheet {
            return PricingBottomSheet().apply {
                arguments = Bundle().apply {
                    putDouble(ARG_ORIGINAL_PRICE, originalPrice)
                    putDouble(ARG_HANDLING_FEE, handlingFee)
                    putDouble(ARG_TAX, tax)
                    putDouble(ARG_TOTAL, total)
                    putString(ARG_CURRENCY_SYMBOL, currencySymbol)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the fields keep their defaults of 0.0 and "$", and a missing key gives
        // the same fallback.
        arguments?.let {
            originalPrice = it.getDouble(ARG_ORIGINAL_PRICE, 0.0)
            handlingFee = it.getDouble(ARG_HANDLING_FEE, 0.0)
            tax = it.getDouble(ARG_TAX, 0.0)
            total = it.getDouble(ARG_TOTAL, 0.0)
            currencySymbol = it.getString(ARG_CURRENCY_SYMBOL, "$")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutPricingBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupClickListeners()
    }

    private fun setupViews() {
        binding.tvOriginalPrice.text = formatPrice(originalPrice)
        binding.tvHandlingFee.text = formatPrice(handlingFee)
        binding.tvTax.text = formatPrice(tax)
        // The total is shown as passed in and is not computed from the other three amounts.
        binding.tvTotal.text = formatPrice(total)
    }

    private fun setupClickListeners() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun formatPrice(price: Double): String {
        // Grouping and decimal separators follow the default locale, so in an English locale a
        // symbol "$" and price 1234.5 give "$ 1,234.50".
        return String.format("%s %,.2f", currencySymbol, price)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view be released while the fragment instance
        // lives on.
        _binding = null
    }
}
