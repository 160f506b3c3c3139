package com.pribeza.exchange.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.exchange.R
import com.pribeza.exchange.databinding.ItemOrderBookBinding
import com.pribeza.exchange.model.OrderBook
import com.pribeza.exchange.utils.Utils

/**
 * The chart screen's order book: each row shows a bid (green price) beside an ask (red price).
 */
class OrderBookAdapter : RecyclerView.Adapter<OrderBookAdapter.ViewHolder>() {

    private var mList: List<OrderBook> = emptyList()

    inner class ViewHolder(private val binding: ItemOrderBookBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: OrderBook) {
            val context = itemView.context
            binding.tvBidAmount.text = Utils.formatCurrencyWithSeparators(model.bidAmount)
            binding.tvBidPrice.text = Utils.formatCurrencyWithSeparators(model.bidPrice)
            binding.tvBidPrice.setTextColor(context.getColor(R.color.candle_green))
            binding.tvAskPrice.text = Utils.formatCurrencyWithSeparators(model.askPrice)
            binding.tvAskPrice.setTextColor(context.getColor(R.color.candle_red))
            binding.tvAskAmount.text = Utils.formatCurrencyWithSeparators(model.askAmount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOrderBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position])
    }

    fun setData(list: List<OrderBook>) {
        mList = list.toList()
        notifyDataSetChanged()
    }
}
