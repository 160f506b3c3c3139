/*
 * Lists OperatingCurrency entries as tabs, with the selected one shown black and underlined and
 * the others gray. A tap reports the currency string to onSelected, moves the isSelect flag to the
 * tapped item and redraws every row. The selection lives in the isSelect flags of the item
 * objects. setData copies the list but not its elements, so the caller's items are the ones
 * mutated.
 */
package com.pribeza.exchange.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.exchange.R
import com.pribeza.exchange.databinding.ItemCurrencyPairBinding
import com.pribeza.exchange.model.OperatingCurrency
import com.pribeza.exchange.utils.Utils

class CurrencyPairAdapter(private val onSelected: (String) -> Unit) :
    RecyclerView.Adapter<CurrencyPairAdapter.ViewHolder>() {

    /**
     * Holds a copy of the list passed to setData, but the OperatingCurrency objects inside it are
     * shared with the caller.
     */
    private var list = mutableListOf<OperatingCurrency>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCurrencyPairBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setData(data: List<OperatingCurrency>) {
        list = data.toMutableList()
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemCurrencyPairBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, dto: OperatingCurrency) {
            if (dto.isSelect) {
                binding.underline.visibility = View.VISIBLE
                binding.tvContent.setTextColor(
                    itemView.context.getColor(
                        R.color.black
                    )
                )
            } else {
                // INVISIBLE rather than GONE keeps the underline's space, so a row's size stays
                // the same when it loses selection.
                binding.underline.visibility = View.INVISIBLE
                binding.tvContent.setTextColor(
                    itemView.context.getColor(
                        R.color.text_color_gray
                    )
                )
            }
            binding.tvContent.text = dto.currency
            itemView.setOnClickListener {
                // A tap that Utils.isFastDoubleClick flags is dropped before the callback runs or
                // any flag changes.
                if (Utils.isFastDoubleClick()) return@setOnClickListener
                // The callback runs before the flags are updated, so during it the list still
                // marks the previous selection.
                onSelected(dto.currency)
                // Clearing every flag and then setting the tapped one leaves exactly one item
                // selected.
                for (item in list) {
                    item.isSelect = false
                }
                dto.isSelect = true
                // A full refresh is used because the previously selected row's position is not
                // tracked.
                notifyDataSetChanged()
            }
        }
    }
}
