/*
 * Shows a growing list of earn orders in a RecyclerView, one row per OrderDTO. Callers add pages
 * with setData, which appends, and empty the list with clearData; both redraw every row. Each
 * ViewHolder formats its order's fields through the shared utility objects and loads the currency
 * icon.
 */
package com.pribeza.earn.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.earn.R
import com.pribeza.earn.databinding.ItemEarnOrderBinding
import com.pribeza.earn.dto.OrderDTO
import com.pribeza.earn.utils.CommonUtils
import com.pribeza.earn.utils.DateTimeUtils
import com.pribeza.earn.utils.ImageUtils
import com.pribeza.earn.utils.StringUtils
import com.pribeza.earn.utils.Utils

class EarnOrdersAdapter : RecyclerView.Adapter<EarnOrdersAdapter.ViewHolder>() {

    /**
     * Owned by the adapter: only setData adds to it and only clearData shrinks it.
     */
    private val list: MutableList<OrderDTO> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newOrders: List<OrderDTO>) {
        // Appends rather than replaces, so passing the same orders twice shows them twice; call
        // clearData first to start over.
        this.list.addAll(newOrders)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemEarnOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(order: OrderDTO) {
            with(binding) {
                tvCurrency.text = order.currency
                // Lowercases the whole status, then capitalizes the first character, so "PENDING"
                // becomes "Pending".
                tvStatus.text = order.status.lowercase().replaceFirstChar { it.uppercase() }
                tvAmount.text = Utils.formatCurrencyWithSeparators(order.transactionAmount)
                tvTime.text = DateTimeUtils.getDateTime(order.transactionTime)
                tvArrStatus.text = StringUtils.run { order.transactionType.toTitleCase() }
                // When CommonUtils.isEmpty reports the redeem type empty, the localized unknown
                // text is shown; otherwise "AUTO" becomes "Auto" the same way as the status.
                tvType.text =
                    if (CommonUtils.isEmpty(order.redeemType)) itemView.context.getString(R.string.unknown) else order.redeemType.lowercase()
                        .replaceFirstChar { it.uppercase() }
                ImageUtils.loadImage(order.icon, ivCurrency)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemEarnOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        list.clear()
        notifyDataSetChanged()
    }
}
