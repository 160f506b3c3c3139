/*
 * Shows a list of interest tiers, each row pairing an amount range with its rate. setData replaces
 * the whole backing list and redraws every row. bind picks one of four format strings by whether
 * the tier has an upper bound and whether it is the first row.
 */
package com.pribeza.earn.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.earn.R
import com.pribeza.earn.databinding.ItemAprListBinding
import com.pribeza.earn.dto.PlanInterestDTO

class AprAdapter() : RecyclerView.Adapter<AprAdapter.AprViewHolder>() {
    private var list = mutableListOf<PlanInterestDTO>()

    inner class AprViewHolder(val binding: ItemAprListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(dto: PlanInterestDTO, position: Int) {
            // Chooses the label: a positive maxAmount means a bounded range showing both ends,
            // otherwise only minAmount is shown, and row 0 gets its own variant of each string.
            // E.g. min 0, max 1000 at position 0 uses apr_formatter; max 0.0 at position 2 uses
            // apr_formatter_single_ii.
            val amountTxt = when {
                dto.maxAmount > 0.0 && position == 0 -> {
                    itemView.context.getString(R.string.apr_formatter).format(
                        dto.minAmount, dto.maxAmount
                    )
                }

                dto.maxAmount > 0.0 -> {
                    itemView.context.getString(R.string.apr_formatter_ii).format(
                        dto.minAmount, dto.maxAmount
                    )
                }

                position == 0 -> {
                    itemView.context.getString(R.string.apr_formatter_single).format(
                        dto.minAmount
                    )
                }

                else -> {
                    itemView.context.getString(R.string.apr_formatter_single_ii).format(
                        dto.minAmount
                    )
                }
            }

            binding.tvAmount.text = amountTxt
            binding.tvRate.text = "${dto.interestRate}%"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AprViewHolder {
        val view = ItemAprListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AprViewHolder(view)
    }

    override fun onBindViewHolder(holder: AprViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Keeps a reference to the caller's list, so later edits to it appear only after another
     * notify.
     */
    fun setData(list: MutableList<PlanInterestDTO>) {
        this.list = list
        notifyDataSetChanged()
    }

}
