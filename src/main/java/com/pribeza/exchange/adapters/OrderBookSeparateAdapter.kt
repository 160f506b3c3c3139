/*
 * Shows one side of an order book, either bids in green or asks in red, with a price and an amount
 * on each row. setData supplies the list, the side and the limit type together, then redraws
 * everything. The limit type only decides how many rows from the front of the list are shown.
 * Until setData runs, the list is empty and no rows appear.
 */
package com.pribeza.exchange.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.exchange.R
import com.pribeza.exchange.databinding.ItemOrderBookSeparateBinding
import com.pribeza.exchange.enums.LimitType
import com.pribeza.exchange.model.OrderBook
import com.pribeza.exchange.utils.Utils

class OrderBookSeparateAdapter : RecyclerView.Adapter<OrderBookSeparateAdapter.ViewHolder>() {

    private var mList: List<OrderBook> = emptyList()
    private var isBid: Boolean = false
    private var limitType: LimitType = LimitType.MARKET

    inner class ViewHolder(private val binding: ItemOrderBookSeparateBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(model: OrderBook, position: Int){

            // Each OrderBook carries both sides, and isBid picks which pair of fields this row
            // shows.
            if (isBid) {
                binding.tvPrice.text = Utils.formatCurrencyWithSeparators(model.bidPrice)
                binding.tvPrice.setTextColor(itemView.context.getColor(R.color.candle_green))
                binding.tvAmount.text = Utils.formatCurrencyWithSeparators(model.bidAmount)
                binding.tvAmount.setTextColor(itemView.context.getColor(R.color.black))
            } else {
                binding.tvPrice.text = Utils.formatCurrencyWithSeparators(model.askPrice)
                binding.tvPrice.setTextColor(itemView.context.getColor(R.color.candle_red))
                binding.tvAmount.text = Utils.formatCurrencyWithSeparators(model.askAmount)
                binding.tvAmount.setTextColor(itemView.context.getColor(R.color.black))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOrderBookSeparateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Caps the rows at 8 under LIMIT and at 6 otherwise; 12 entries show 8 or 6, while 4 entries
     * show all 4.
     */
    override fun getItemCount(): Int {
        return if (limitType == LimitType.LIMIT) {
            if (mList.size <= 8) mList.size else 8
        } else {
            if (mList.size <= 6) mList.size else 6
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position], position)
    }

    fun setData(list: List<OrderBook>, isBid: Boolean, value: LimitType) {
        // Keeps a copy, so later changes to the caller's list show only after another setData
        // call.
        mList = list.toMutableList()
        this.isBid = isBid
        limitType = value
        notifyDataSetChanged()
    }

}
