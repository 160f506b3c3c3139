/*
 * Lists report reasons as tappable rows. The list is given once at construction and the adapter
 * never changes it. Tapping a row hands that row's string to the listener set through
 * setOnReasonClickListener.
 */
package com.share.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.share.databinding.ItemReportReasonBinding

class ReportReasonAdapter(private val reasons: List<String>) : RecyclerView.Adapter<ReportReasonAdapter.ReasonViewHolder>() {
    
    /**
     * Null until a listener is set, so taps before then do nothing.
     */
    private var onReasonClickListener: ((String) -> Unit)? = null
    
    fun setOnReasonClickListener(listener: (String) -> Unit) {
        onReasonClickListener = listener
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val binding = ItemReportReasonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReasonViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        holder.bind(position)
    }
    
    override fun getItemCount(): Int = reasons.size
    
    inner class ReasonViewHolder(private val binding: ItemReportReasonBinding) : RecyclerView.ViewHolder(binding.root) {
        
        /**
         * Text and divider are set on every bind because a reused row may still have the divider
         * it had at the last position. With three reasons, only position 2 hides its divider.
         */
        fun bind(position: Int) {
            binding.tvReason.text = reasons[position]
            
            // 最后一项隐藏分割线
            binding.vDivider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            
            binding.root.setOnClickListener {
                // The reason is read by the position captured at bind, which stays valid because
                // this list never changes.
                onReasonClickListener?.invoke(reasons[position])
            }
        }
    }
}
