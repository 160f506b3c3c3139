/*
 * Shows a fixed list of time ranges as selectable rows. The row equal to the view model's current
 * interval is painted black with white text, and the rest are light grey with black text. A tapped
 * row passes its position to a listener, leaving the caller to change the interval and rebind the
 * rows.
 */
package com.pribeza.exchange.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.exchange.R
import com.pribeza.exchange.databinding.ItemIntervalListBinding
import com.pribeza.exchange.enums.TimeRange
import com.pribeza.exchange.ui.stats.ExchangeChartViewModel

class IntervalAdapter(
    private val list: Array<TimeRange>,
    private val viewModel: ExchangeChartViewModel
) : RecyclerView.Adapter<IntervalAdapter.ViewHolder>() {

    /**
     * Must be set through setOnClickListener before any row is clicked, because reading an unset
     * lateinit field throws.
     */
    private lateinit var onClickListener: OnClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemIntervalListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(private val binding: ItemIntervalListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(s: TimeRange, position: Int) {

            // Selection is read only when a row binds, so a new interval shows only after the rows
            // are rebound.
            if (viewModel.interval.value == s) {
                itemView.setBackgroundColor(itemView.context.getColor(R.color.black))
                binding.tvTime.setTextColor(itemView.context.getColor(R.color.white))
            } else {
                itemView.setBackgroundColor(itemView.context.getColor(R.color.color_EBEBEB))
                binding.tvTime.setTextColor(itemView.context.getColor(R.color.black))
            }
            binding.tvTime.text = s.label


            // Reports the position the row was bound at.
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
