/*
 * Lists transactions, one row each with a title, amount and currency, formatted time and a
 * direction icon. setTransactions replaces the whole list and redraws every row. The title comes
 * from TransactionName when the detail string matches one of its constants, and falls back to the
 * raw detail otherwise.
 */
package com.pribeza.card.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.card.R
import com.pribeza.card.databinding.ItemRecentActivityBinding
import com.pribeza.card.model.Transaction
import com.pribeza.card.model.enums.TransactionName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecentActivityAdapter : RecyclerView.Adapter<RecentActivityAdapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows before setTransactions is called.
     */
    private var transactions: List<Transaction> = emptyList()

    class ViewHolder(val binding: ItemRecentActivityBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecentActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val transaction = transactions[position]
        holder.binding.apply {
            val transactionName = try {
                // valueOf throws IllegalArgumentException for any detail that is not exactly a
                // constant name, which the catch below handles.
                TransactionName.valueOf(transaction.detail).getDisplayName(root.context)
            } catch (e: IllegalArgumentException) {
                // Unknown transaction names are shown as they are
                transaction.detail
            }
            tvTitle.text = transactionName
            // Amount and currency are joined with a single space, so an amount of 12.5 in USD
            // shows as "12.5 USD".
            tvAmount.text = "${transaction.amount} ${transaction.currency}"

            // transactionTime is read as epoch milliseconds and formatted in the device's default
            // time zone and locale; a value of 0 shows as 1970-01-01 00:00:00 on a device set to
            // UTC.
            val date = Date(transaction.transactionTime)
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            tvDate.text = dateFormat.format(date)

            // Types other than these three clear the icon, so a recycled row shows none.
            when (transaction.type) {
                "DEBIT" -> {
                    ivTransactionType.setImageResource(R.drawable.outgoing_transaction_arrow)
                }
                "CREDIT", "REVERSAL" -> {
                    ivTransactionType.setImageResource(R.drawable.incoming_transaction_arrow)
                }
                else -> {
                    ivTransactionType.setImageDrawable(null)
                }
            }
        }
    }

    override fun getItemCount(): Int = transactions.size

    fun setTransactions(newTransactions: List<Transaction>) {
        transactions = newTransactions
        // Rebinds every row, since no per-item change is computed between the old and new lists.
        notifyDataSetChanged()
    }
}
