/*
 * Lists the limit types as rows of text, colouring the one equal to the view model's current limit
 * type blue and the rest black. A tapped row passes its position to the listener set through
 * setOnClickListener. That listener must be set before any tap, because the field is lateinit.
 */
package com.pribeza.exchange.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.exchange.R
import com.pribeza.exchange.databinding.ItemLimitTypeBinding
import com.pribeza.exchange.enums.LimitType
import com.pribeza.exchange.ui.stats.ExchangeChartViewModel

class LimitAdapter(
    private val list: Array<LimitType>,
    private val viewModel: ExchangeChartViewModel
) : RecyclerView.Adapter<LimitAdapter.ViewHolder>() {

    private lateinit var onClickListener: OnClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLimitTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(private val binding: ItemLimitTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(s: LimitType, position: Int) {

            val context = itemView.context

            // The highlight is decided at bind time, so a change of limit type shows only after
            // the rows are rebound.
            if (viewModel.limitType.value == s) {
                binding.tvContent.setTextColor(context.getColor(R.color.color_1d80f5))
            } else {
                binding.tvContent.setTextColor(context.getColor(R.color.black))
            }
            // Normalises the label's case; a string such as STOP LIMIT becomes Stop limit.
            binding.tvContent.text = context.getString(s.labelRes)
                .lowercase()
                .replaceFirstChar { it.uppercase() }

            // Clicks report the position captured when the row was bound.
            itemView.setOnClickListener {
                onClickListener.onClick(position)
            }
        }
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun onClick(position: Int)
    }
}
