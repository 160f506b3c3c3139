/*
 * Lists orders as rows showing pair, side, order kind, status, date, amount and price. Pending
 * limit orders can be cancelled through the callback given at construction. Data arrives through
 * setData, which appends, and clearData, which empties the list, and each call triggers a full
 * redraw. Each row is built entirely from its OrderItem at bind time.
 */
package com.pribeza.exchange.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.exchange.R
import com.pribeza.exchange.databinding.ItemOpenOrderBinding
import com.pribeza.exchange.model.OrderItem
import com.pribeza.exchange.utils.Utils
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class OpenOrdersAdapter(val onCancel : (String) -> Unit) : RecyclerView.Adapter<OpenOrdersAdapter.ViewHolder>() {

    /**
     * Grows with every setData call, so call clearData first to replace the rows rather than add
     * to them.
     */
    private val mList : MutableList<OrderItem> = mutableListOf()

    inner class ViewHolder(private val binding: ItemOpenOrderBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(orderItem: OrderItem, position: Int){

            val context = itemView.context

            // Any orderType other than BUY is shown as a sell, in red.
            val type = if (orderItem.orderType == "BUY") {
                binding.tvType.setTextColor(itemView.context.getColor(R.color.candle_green))
                context.getString(R.string.buy)
            } else {
                binding.tvType.setTextColor(itemView.context.getColor(R.color.candle_red))
                context.getString(R.string.sell_text)
            }

            // Cancel appears only for limit orders that are still PENDING. The status label works
            // the other way: it is hidden for PENDING and shown for every other status.
            binding.tvCancel.visibility = if (orderItem.limitEnabled && orderItem.status == "PENDING") View.VISIBLE else View.GONE
            binding.tvStatus.visibility = if (orderItem.status == "PENDING") View.GONE else View.VISIBLE

            binding.tvStatus.text = getCancelStatus(orderItem.status)

            binding.tvName.text = orderItem.currency + "/USDT"
            // Reads as kind then side; a limit buy, for example, shows the limit text, a slash,
            // and the buy text.
            binding.tvType.text = (if (orderItem.limitEnabled) context.getString(R.string.limit) else context.getString(R.string.market)) +
                    "/$type"

            val instant = Instant.ofEpochMilli(orderItem.createdTime);
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

            // Converts the epoch-millisecond creation time into the device's time zone before
            // formatting it.
            binding.tvDate.text = instant.atZone(ZoneId.systemDefault()).toLocalDateTime().format(formatter)
            binding.tvAmount.text = Utils.formatCurrency(orderItem.amount)

            // Limit orders show their limit price, and market orders show the rate.
            binding.tvLimit.text = Utils.formatCurrency(if (orderItem.limitEnabled) orderItem.limitValue else orderItem.rate)

            binding.tvCancel.setOnClickListener {
                // Passes the order id rather than the position, so the callback does not rely on
                // row order.
                onCancel(orderItem.orderId)
            }
        }

        private fun getCancelStatus(status: String) : String {
            // Statuses not listed here, including PENDING, map to empty text.
            return when (status) {
                "ORDER_CREATED" -> itemView.context.getString(R.string.created)
                "COMPLETED" -> itemView.context.getString(R.string.completed)
                "CANCELED" -> itemView.context.getString(R.string.canceled)
                "ORDER_CREATION_FAILED" -> itemView.context.getString(R.string.failed)
                else -> ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOpenOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setData(list: List<OrderItem>) {
        mList.addAll(list)
        notifyDataSetChanged()
    }

    fun clearData() {
        mList.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position], position)
    }

}
