package com.pribeza.exchange.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.exchange.R
import com.pribeza.exchange.databinding.ItemTradesBinding
import com.pribeza.exchange.model.Trades
import com.pribeza.exchange.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Latest trades, newest first. setList replaces the rows (the TRADES_OLD history) and setData puts
 * one live trade on top. A trade whose buyer is the maker is shown as a sell.
 */
class TradesAdapter : RecyclerView.Adapter<TradesAdapter.ViewHolder>() {

    private val mList = mutableListOf<Trades>()
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    inner class ViewHolder(private val binding: ItemTradesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: Trades) {
            val context = itemView.context
            binding.tvDate.text = model.tradeTime?.let { timeFormat.format(Date(it)) } ?: "--"
            binding.tvTradeType.setText(if (model.marketMaker) R.string.sell else R.string.buy)
            binding.tvTradeType.setTextColor(
                context.getColor(if (model.marketMaker) R.color.candle_red else R.color.candle_green)
            )
            binding.tvRate.text = Utils.formatCurrencyWithSeparators(model.price)
            binding.tvAmount.text = Utils.formatCurrencyWithSeparators(model.quantity)
            val total = if (model.price != null && model.quantity != null) model.price * model.quantity else null
            binding.tvUsdtAmount.text = Utils.formatCurrencyWithSeparators(total)
            binding.tvHash.text = model.txnHash ?: "--"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTradesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position])
    }

    fun setList(list: List<Trades>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    fun setData(trade: Trades) {
        mList.add(0, trade)
        notifyItemInserted(0)
    }
}
