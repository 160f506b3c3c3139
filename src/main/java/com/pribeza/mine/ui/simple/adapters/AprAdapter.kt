/*
 * Lists amount brackets with their interest rates. setData swaps in the new list and redraws every
 * row. Each holder picks one of four format strings from two tests: whether the bracket has an
 * upper bound, meaning maxAmount above zero, and whether it is the first row. A bounded bracket
 * formats minAmount and maxAmount, an unbounded one only minAmount.
 */
package com.pribeza.mine.ui.simple.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.mine.R
import com.pribeza.mine.databinding.ItemAprListBinding
import com.pribeza.mine.dto.simple.PlanInterestDTO

class AprAdapter : RecyclerView.Adapter<AprAdapter.AprViewHolder>() {
    private var list: List<PlanInterestDTO> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AprViewHolder {
        val binding: ItemAprListBinding = ItemAprListBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return AprViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AprViewHolder, position: Int) {
        val dto = list[position]
        holder.bind(dto, position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Holds the caller's list itself, not a copy, and redraws all rows.
     */
    fun setData(list: List<PlanInterestDTO>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class AprViewHolder(val binding: ItemAprListBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Row 0 uses its own format strings, so the position, not the DTO, decides how the first
         * bracket is worded.
         */
        fun bind(dto: PlanInterestDTO, position: Int) {
            val content: String?
            if (dto.maxAmount > 0) {
                if (position == 0) {
                    val stringFormatter =
                        itemView.context.getString(R.string.apr_formatter)
                    content =
                        String.format(stringFormatter, dto.minAmount, dto.maxAmount)
                } else {
                    val stringFormatter =
                        itemView.context.getString(R.string.apr_formatter_ii)
                    content =
                        String.format(stringFormatter, dto.minAmount, dto.maxAmount)
                }
            } else {
                if (position == 0) {
                    val stringFormatter =
                        itemView.context.getString(R.string.apr_formatter_single)
                    content = String.format(stringFormatter, dto.minAmount)
                } else {
                    val stringFormatter =
                        itemView.context.getString(R.string.apr_formatter_single_ii)
                    content = String.format(stringFormatter, dto.minAmount)
                }
            }
            binding.tvAmount.text = content
            // Appends a percent sign to Double's default text, so 5.0 shows as "5.0%".
            binding.tvRate.text = dto.interestRate.toString() + "%"
        }
    }
}
