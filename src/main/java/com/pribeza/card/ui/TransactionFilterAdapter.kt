/*
 * Shows a single-choice list of filter names and reports taps by position. selectedIndex is the
 * only mutable state: binding draws a row as selected when its position equals it, and a tap moves
 * it, rebinds the old and new rows, then calls onItemClick. With selectedIndex 0, tapping row 1
 * rebinds rows 0 and 1, so row 1 gains the accent color and check mark.
 */
package com.pribeza.card.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pribeza.card.R

class TransactionFilterAdapter(
    private val items: List<String>,
    private var selectedIndex: Int = 0,
    private val onItemClick: (position: Int) -> Unit
) : RecyclerView.Adapter<TransactionFilterAdapter.TypeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_transaction_filter, parent, false)
        return TypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        holder.bind(items[position], position == selectedIndex)
        holder.itemView.setOnClickListener {
            // The old index must be read before selectedIndex is overwritten; tapping the already
            // selected row rebinds that row twice and still fires onItemClick.
            val previousIndex = selectedIndex
            selectedIndex = position
            // Notify both the previously selected item and the newly selected item
            notifyItemChanged(previousIndex)
            notifyItemChanged(selectedIndex)
            onItemClick(position)
        }
    }

    override fun getItemCount(): Int = items.size

    class TypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTypeName: TextView = itemView.findViewById(R.id.tvTypeName)
        private val ivCheck: ImageView = itemView.findViewById(R.id.ivCheck)

        fun bind(name: String, selected: Boolean) {
            tvTypeName.text = name
            tvTypeName.setTextColor(
                itemView.context.getColor(
                    if (selected) R.color.app_color else android.R.color.black
                )
            )
            ivCheck.visibility = if (selected) View.VISIBLE else View.GONE
        }
    }
}
