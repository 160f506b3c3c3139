/*
 * Asks for confirmation before an early redemption. Confirm closes the dialog and then runs
 * onConfirm, while cancel or a touch outside only closes it. show sizes the window 40dp narrower
 * than the screen, with a transparent background.
 */
package com.pribeza.earn.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import com.pribeza.earn.databinding.DialogEarlyRedemptionBinding

class EarlyRedemptionDialog(
    context: Context,
    private val onConfirm: () -> Unit
) : Dialog(context) {
    
    private val binding = DialogEarlyRedemptionBinding.inflate(LayoutInflater.from(context))
    
    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setupClickListeners()
    }
    
    private fun setupClickListeners() {
        binding.btnConfirm.setOnClickListener {
            // Dismissing first means onConfirm runs with the dialog already closed, once per tap.
            dismiss()
            onConfirm()
        }
        
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
    
    override fun show() {
        super.show()
        window?.let {
            val margin = (40 * context.resources.displayMetrics.density).toInt()
            val width = context.resources.displayMetrics.widthPixels - (margin)
            it.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
