/*
 * Shows one card image per supplier and reports the chosen supplier's first fee, its position, its
 * supplier constant and its card strategy to an optional listener. setData replaces the list,
 * resets the selection to 0 and reports the first supplier at once, while a row tap reports that
 * row. Both paths set currentPosition, which getCurrentSupplier reads back. Until setData is first
 * called the list is uninitialized, so the item count is 0 and getCurrentSupplier returns null.
 */
package com.pribeza.card.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.card.R
import com.pribeza.card.databinding.ItemCardBinding
import com.pribeza.card.model.CardFee
import com.pribeza.card.model.Supplier
import com.pribeza.card.model.enums.CardSupplier

class CardsAdapter(
    private val onCardSelectedListener: OnCardSelectedListener? = null
) : RecyclerView.Adapter<CardsAdapter.ViewHolder>() {

    /**
     * Left unset until setData; the isInitialized checks in getItemCount and getCurrentSupplier
     * guard reads made before that.
     */
    private lateinit var suppliers: List<Supplier>
    /**
     * Index of the last reported card, reset to 0 by setData and set by row taps.
     */
    private var currentPosition: Int = 0
    private var dealerLogo: String? = null

    interface OnCardSelectedListener {
        fun onCardSelected(cardFee: CardFee, position: Int, supplier: CardSupplier, cardStrategy: Int)
    }

    class ViewHolder(val binding: ItemCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun setData(supplierList: List<Supplier>) {
        this.suppliers = supplierList
        // The first card is reported as selected, so the selection starts there
        currentPosition = 0
        notifyDataSetChanged()

        if (supplierList.isNotEmpty()) {
            val firstSupplier = supplierList[0]
            // The first supplier needs at least one cardFee entry that is a CardFee, and a
            // supplier name matching a CardSupplier constant; otherwise the index, the cast or
            // valueOf throws.
            onCardSelectedListener?.onCardSelected(
                firstSupplier.cardFee[0] as CardFee,
                0,
                CardSupplier.valueOf(firstSupplier.supplier),
                firstSupplier.cardStrategy
            )
        }
    }

    fun setDealerLogo(url: String?) {
        dealerLogo = url
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val supplier = suppliers[position]
        val cardFee = supplier.cardFee[0] as CardFee
        val cardSupplier = CardSupplier.valueOf(supplier.supplier)

        // The when covers each CardSupplier constant, so every row gets a card drawable.
        when (cardSupplier) {
            CardSupplier.EUSD -> {
                holder.binding.card.setImageResource(R.drawable.ic_eusd_card)
            }
            CardSupplier.WHALE -> {
                holder.binding.card.setImageResource(R.drawable.ic_whale_card_bg)
            }
            CardSupplier.GSALARY -> {
                holder.binding.card.setImageResource(R.drawable.ic_gsalary_card)
            }
        }

        // The lambda captures the position passed to this bind, so a tap reports the index the row
        // had when it was last bound.
        holder.itemView.setOnClickListener {
            currentPosition = position
            onCardSelectedListener?.onCardSelected(
                cardFee,
                position,
                cardSupplier,
                supplier.cardStrategy
            )
        }
    }

    override fun getItemCount(): Int = if (::suppliers.isInitialized) suppliers.size else 0

    fun getCurrentSupplier(): Supplier? {
        // Returns null for an uninitialized or empty list; otherwise it reads the list at
        // currentPosition without checking that the index is still in range.
        return if (::suppliers.isInitialized && suppliers.isNotEmpty()) suppliers[currentPosition] else null
    }
}
