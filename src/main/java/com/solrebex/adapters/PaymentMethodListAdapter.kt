/*
 * Shows three payment-method rows of which at most one is selected; the selected row shows a check
 * icon at its end and the others an unchecked radio icon. Selection lives in each item's selected
 * flag plus selectedPosition; the click listener updates both and asks RecyclerView to rebind the
 * old and new rows, and bind redraws the icon from the flag.
 */
package com.solrebex.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrebex.R
import com.solrebex.databinding.ItemCardBinding

class PaymentMethodListAdapter() :
    RecyclerView.Adapter<PaymentMethodListAdapter.PaymentViewHolder>() {

    /**
     * Always three items, all unselected at start; they carry only the selection flag.
     */
    private val items = List(3) { PaymentMethodItem() }
    /**
     * -1 means nothing selected yet; otherwise it is the index of the one item whose flag is true.
     */
    private var selectedPosition: Int = -1

    data class PaymentMethodItem(
        var selected: Boolean = false
    )

    inner class PaymentViewHolder(private val binding: ItemCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val model = items[position]

            when (model.selected) {
                true -> {
                    // Only the end-side compound drawable is set; start, top and bottom are
                    // cleared to null.
                    binding.tvPaymentMethod.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.white_check_green_circle
                        ),
                        null
                    )

                }

                false -> {
                    binding.tvPaymentMethod.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            itemView.context, R.drawable.radio_button_unchecked
                        ),
                        null
                    )
                }
            }
            // Example: with row 0 selected, tapping row 2 clears item 0, rebinds row 0, then marks
            // item 2 and rebinds it. Tapping the selected row again only rebinds it.
            binding.root.setOnClickListener {
                if (selectedPosition != -1 && selectedPosition != position) {
                    items[selectedPosition].selected = false
                    notifyItemChanged(selectedPosition)
                }
                items[position].selected = true
                selectedPosition = position
                notifyItemChanged(position)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val binding = ItemCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PaymentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = items.size
}
