/*
 * A RecyclerView adapter that shows orders as cards with the shop, item count, whole-number price,
 * status label, a status-coloured outline, a time line, the shop image and an optional table.
 * setOrders replaces the backing list and redraws every row, while addOrders appends to that same
 * list and announces only the new range. The isHistory flag is fixed at construction and changes
 * both which time a card shows and where a tap on View leads. Taps are passed to the
 * OrderActionsListener.
 */
package com.pribeza.menumodule.views.order

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pribeza.menumodule.R
import com.pribeza.menumodule.databinding.OrdersAdapterBinding
import com.pribeza.menumodule.model.data.Order
import com.pribeza.menumodule.model.enums.OrderStatus
import com.pribeza.menumodule.utill.Utils
import com.squareup.picasso.Picasso

class OrdersAdapter(
    private val orderActionsListener: OrderActionsListener,
    private val isHistory: Boolean
) :
    RecyclerView.Adapter<OrdersAdapter.OrdersViewHolder>() {

    /**
     * The caller's list is kept by reference, so addOrders grows the same list object that
     * setOrders was given.
     */
    private var orders: MutableList<Order>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setOrders(orders: MutableList<Order>?) {
        this.orders = orders
        notifyDataSetChanged()
    }

    fun addOrders(orders: List<Order>?) {
        if (!orders.isNullOrEmpty()) {
            // The start is read before addAll so the new rows begin at the old count: with 10 rows
            // shown and 5 added, the notification covers positions 10 through 14.
            val positionStart = itemCount
            this.orders?.addAll(orders)
            notifyItemRangeInserted(positionStart, orders.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersViewHolder {
        return OrdersViewHolder(
            OrdersAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            orderActionsListener
        )
    }

    override fun getItemCount(): Int {
        // The count is 0 unless Utils.isListNotNullAndEmpty accepts the list, in which case it is
        // the list's size.
        return if (Utils.isListNotNullAndEmpty(orders)) orders!!.size else 0
    }

    override fun onBindViewHolder(holder: OrdersViewHolder, position: Int) {
        holder.bind(orders?.get(position))
    }

    inner class OrdersViewHolder(
        private var binding: OrdersAdapterBinding,
        private val orderActionsListener: OrderActionsListener
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null order leaves the holder untouched, so it keeps whatever a previous bind put on
         * screen.
         */
        fun bind(order: Order?) {
            order?.let {
                binding.apply {
                    tvShopName.text = order.shopName
                    tvItemCount.text = "${order.itemCount} ${ContextCompat.getString(itemView.context, R.string.items)}"
                    // Whatever Utils.formatNumber returns is cut at its first dot, so a result
                    // like "12.50" shows as "12".
                    tvItemPrice.text = "${order.currencySymbol} ${Utils.formatNumber(order.totalPrice).split(".").first()}"
                    // Cancelled and rejected orders get red, completed orders get green, and every
                    // other status gets the button colour. Each branch sets both colours because
                    // recycled views would otherwise keep an earlier row's colours.
                    if (order.orderStatus == OrderStatus.CANCELLED.statusId) {
                        // In history mode the card shows the creation date and time as "dd/MM/yyyy
                        // hh:mm a", and a null creation date leaves the text empty. Otherwise the
                        // delivered time fills the cancelled_time string, and a null delivered
                        // time is passed in as null.
                        tvArrival.text = if (isHistory) order.createdDate?.let { createdDate ->
                            "${
                                Utils.getDate(
                                    createdDate,
                                    "dd/MM/yyyy"
                                )
                            } ${Utils.getTime(createdDate, "hh:mm a")}"
                        } else itemView.context.getString(R.string.cancelled_time, order.orderDeliveredTime?.let { orderDeliveredTime -> Utils.getTime(orderDeliveredTime, "hh:mm a") })
                        cvOrderStatus.strokeColor = itemView.context.getColor(R.color.delete_button_red)
                        tvOrderStatus.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.delete_button_red
                            )
                        )
                    } else if (order.orderStatus == OrderStatus.REJECTED.statusId) {
                        tvArrival.text = if (isHistory) order.createdDate?.let { createdDate ->
                            "${
                                Utils.getDate(
                                    createdDate,
                                    "dd/MM/yyyy"
                                )
                            } ${Utils.getTime(createdDate, "hh:mm a")}"
                        } else itemView.context.getString(R.string.rejected_time, order.orderDeliveredTime?.let { orderDeliveredTime -> Utils.getTime(orderDeliveredTime, "hh:mm a") })
                        cvOrderStatus.strokeColor = itemView.context.getColor(R.color.delete_button_red)
                        tvOrderStatus.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.delete_button_red
                            )
                        )
                    } else if (order.orderStatus == OrderStatus.ORDER_COMPLETED.statusId) {
                        // Completed orders show the updated time in both modes.
                        tvArrival.text = itemView.context.getString(
                            R.string.completed_time, order.updatedTime?.let { updatedTime -> Utils.getTime(updatedTime, "hh:mm a") })
                        cvOrderStatus.strokeColor = itemView.context.getColor(R.color.green_color)
                        tvOrderStatus.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.green_color
                            )
                        )
                    } else {
                        // For other statuses, history mode shows only the updated time. The live
                        // list parses estimatedTime and reformats it to "hh:mm a" inside the
                        // estimated_arrival string.
                        tvArrival.text = if (isHistory) {
                            order.updatedTime?.let { Utils.getTime(it, "hh:mm a") }
                        } else
                            itemView.context.getString(
                                R.string.estimated_arrival, Utils.getCustomFormattedDateTime(
                                    Utils.parseDateTime(order.estimatedTime), "hh:mm a"
                                )
                            )
                        cvOrderStatus.strokeColor = itemView.context.getColor(R.color.button_color)
                        tvOrderStatus.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.button_color
                            )
                        )
                    }
                    // A null status leaves the label empty. Any other value is mapped to a string
                    // resource by OrderStatus.getStringByStatusId.
                    tvOrderStatus.text = order.orderStatus?.let {
                        itemView.context.getString(
                            OrderStatus.getStringByStatusId(it)
                        )
                    }
                    // Picasso loads the shop image into this holder's view, which is reused across
                    // rows.
                    Picasso.get().load(order.shopImage).into(binding.ivItemImage)
                    // The listener is replaced on every bind, so it always refers to the order
                    // currently shown in this row.
                    tvView.setOnClickListener {
                        // Only an unpaid order in the live list leads to payment. History rows and
                        // all other statuses open the order.
                        if (!isHistory && order.orderStatus == OrderStatus.PENDING_TO_PAY.statusId) {
                            orderActionsListener.navigateToPayment(order)
                        } else {
                            orderActionsListener.onClickOrder(order)
                        }
                    }
                    // Both branches set visibility, because a reused view hidden for one order
                    // must be shown again for the next order that has a table.
                    if (order.tableName.isNullOrEmpty()) {
                        llTableNo.visibility = View.GONE
                    } else {
                        llTableNo.visibility = View.VISIBLE
                        tvTable.text = order.tableName
                    }
                }
            }
        }
    }
}
