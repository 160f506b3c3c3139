/*
 * Shows a redeem result, its amount and currency, in a full-screen bottom sheet. onCreateView
 * inflates the view binding. onViewCreated then fetches the RedeemViewModel shared with the host
 * activity, wires the button and starts observing redeem. The button dismisses the sheet and then
 * runs the callback passed to the constructor. Each dismissal also clears the shared view model.
 */
package com.pribeza.earn.bottomsheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribeza.earn.R
import com.pribeza.earn.databinding.RedeemResultBottomSheetBinding
import com.pribeza.earn.views.redeem.RedeemViewModel

class RedeemResultBottomSheet(val onClickListener: () -> Unit) : BottomSheetDialogFragment() {

    private lateinit var binding: RedeemResultBottomSheetBinding

    private lateinit var redeemViewModel: RedeemViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RedeemResultBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The provider is scoped to the activity, so this reads the same RedeemViewModel instance
        // that other fragments of that activity get.
        redeemViewModel = ViewModelProvider(requireActivity()).get(RedeemViewModel::class.java)

        initClickListeners()
        initObservers()
    }

    private fun initObservers() {
        // Tied to viewLifecycleOwner, so updates stop once the sheet's view is destroyed.
        redeemViewModel.redeem.observe(viewLifecycleOwner) {
            binding.tvAmount.text = "${it.amount} ${it.currency}"
        }
    }


    private fun initClickListeners() {
        binding.btnView.setOnClickListener {
            dismiss()
            onClickListener()
        }
    }


    override fun getTheme(): Int = R.style.full_screen_bottom_sheet

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // onDismiss runs for any dismissal, including back press, swipe or the button, so
        // clearValues is called on the shared model every time.
        redeemViewModel.clearValues()
    }

}
