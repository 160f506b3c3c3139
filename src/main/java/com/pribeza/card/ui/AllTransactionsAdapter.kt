/*
 * Shows a list of transactions in a RecyclerView, one row per item, and passes row taps to a
 * listener the caller sets. The adapter owns the list. setTransactions appends to it and
 * clearTransactions empties it, and each call is followed by a full refresh, so a caller that
 * wants to replace the rows clears first. Each row is filled in bind, which turns raw string
 * fields into localized labels through the TransactionName and TransactionStatus enums and falls
 * back to a default when a value does not match.
 */
package com.pribeza.card.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.card.R
import com.pribeza.card.databinding.ItemAllTransactionBinding
import com.pribeza.card.model.Transaction
import com.pribeza.card.model.enums.TransactionName
import com.pribeza.card.model.enums.TransactionStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AllTransactionsAdapter : RecyclerView.Adapter<AllTransactionsAdapter.ViewHolder>() {

    private val transactions = mutableListOf<Transaction>()
    private var onItemClickListener: ((Transaction) -> Unit)? = null

    fun setTransactions(transactions: List<Transaction>) {
        // Appends rather than replaces, so calling this twice with the same list shows every item
        // twice.
        this.transactions.addAll(transactions)
        notifyDataSetChanged()
    }

    fun clearTransactions() {
        transactions.clear()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (Transaction) -> Unit) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAllTransactionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(transactions[position])
    }

    override fun getItemCount(): Int = transactions.size

    inner class ViewHolder(private val binding: ItemAllTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(transaction: Transaction) {
            // Title (Name/Detail)
            binding.tvTitle.text = try {
                // A detail string that matches a TransactionName constant gets that constant's
                // localized label; any other text makes valueOf throw and is shown as it is.
                TransactionName.valueOf(transaction.detail).getDisplayName(binding.root.context)
            } catch (e: IllegalArgumentException) {
                transaction.detail
            }

            // Set Amount
            binding.tvAmount.text = "${transaction.currency ?: ""} ${String.format("%.2f", transaction.amount)}"

            // Set Status
            val status = try {
                // A null status maps straight to OTHER, and an unknown string is caught and also
                // becomes OTHER, so the status label is always set.
                TransactionStatus.valueOf(transaction.status ?: "OTHER")
            } catch (e: IllegalArgumentException) {
                TransactionStatus.OTHER
            }
            binding.tvStatus.text = status.getDisplayName(binding.root.context)

            // Set Date (using transactionTime)
            try {
                val dateFormat = SimpleDateFormat("MMM dd", Locale.getDefault())
                // transactionTime is read as milliseconds since the epoch; if formatting fails the
                // date is blanked so a recycled row does not keep the old text.
                val date = Date(transaction.transactionTime)
                binding.tvDate.text = dateFormat.format(date)
            } catch (e: Exception) {
                binding.tvDate.text = ""
            }

            // Set Transaction Type Icon
            when (transaction.type) {
                "DEBIT", "REVERSAL" -> binding.ivTransactionType.setImageResource(R.drawable.outgoing_transaction_arrow)
                "CREDIT", "REVERSAL" -> binding.ivTransactionType.setImageResource(R.drawable.incoming_transaction_arrow)
                else -> binding.ivTransactionType.setImageDrawable(null)
            }

            // Click listener
            binding.root.setOnClickListener {
                // The listener is read at tap time, so one set after binding still receives
                // clicks; with no listener set a tap does nothing.
                onItemClickListener?.invoke(transaction)
            }
        }
    }
}
