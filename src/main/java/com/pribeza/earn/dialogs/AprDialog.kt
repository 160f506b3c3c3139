/*
 * Shows a list of plan interest rates in a dialog with one confirm button. The constructor
 * inflates the layout, fills a RecyclerView through AprAdapter and wires the button. show then
 * sizes the window, and each call to dismiss, including the button's, notifies the optional
 * listener.
 */
package com.pribeza.earn.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribeza.earn.adapters.AprAdapter
import com.pribeza.earn.databinding.DialogAprBinding
import com.pribeza.earn.dto.PlanInterestDTO

class AprDialog(
    context: Context,
    private val aprList: List<PlanInterestDTO>
) : Dialog(context) {

    private val binding = DialogAprBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until setOnDismissListener is called, and while null, dismissing notifies nobody.
     */
    private var listener: OnDismissListener? = null

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)

        setupUI()
        setupListeners()
    }

    private fun setupUI() {
        val adapter = AprAdapter()
        binding.rvApr.layoutManager = LinearLayoutManager(context)
        binding.rvApr.adapter = adapter
        adapter.setData(aprList.toMutableList())
    }

    private fun setupListeners() {
        binding.btnConfirm.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns this so the call can be chained before show(); a later call replaces the earlier
     * listener.
     */
    fun setOnDismissListener(listener: OnDismissListener): AprDialog {
        this.listener = listener
        return this
    }

    override fun show() {
        super.show()
        window?.let {
            // Converts 40dp to pixels: at density 2.0 it is 80px, so on a 1080px screen the dialog
            // is 1000px wide.
            val margin = (40 * context.resources.displayMetrics.density).toInt()
            val width = context.resources.displayMetrics.widthPixels - (margin)
            it.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            // Clears the default window background so only the inflated layout draws.
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun dismiss() {
        // The listener runs after the dialog itself has been dismissed.
        super.dismiss()
        listener?.onDismiss()
    }

    interface OnDismissListener {
        fun onDismiss()
    }
}
