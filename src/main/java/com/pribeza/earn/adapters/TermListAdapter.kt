/*
 * Shows selectable term cards for plans and draws a thicker, theme-colored border around the
 * selected one. setData replaces the contents with a copy of the given list. Tapping a card moves
 * the selection to it, redraws all rows so the borders update, and passes that plan to the
 * callback.
 */
package com.pribeza.earn.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.earn.R
import com.pribeza.earn.databinding.ItemTermListBinding
import com.pribeza.earn.dto.PlanDTO
import com.pribeza.earn.utils.Utils
import java.util.Locale

class TermListAdapter(
    private val onClickListener: (PlanDTO) -> Unit,
) : RecyclerView.Adapter<TermListAdapter.ViewHolder>() {

    /**
     * Replaced by a new copy on each setData. The PlanDTO objects inside are the caller's own, so
     * the selection flags written here are visible to the caller.
     */
    private var list: MutableList<PlanDTO> = ArrayList()

    inner class ViewHolder(val binding: ItemTermListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(dto: PlanDTO, position: Int) {
            with(binding) {
                val context = itemView.context

                // Both branches set the stroke on every bind because row views are recycled:
                // selected cards get a 3f theme-color stroke, others a 2f hint-color stroke.
                if (dto.isSelected)
                    llMain.setStroke(3f, context.getColor(R.color.theme_color))
                else
                    llMain.setStroke(2f, context.getColor(R.color.hint_text_color_earn))

                // FIXED shows the period followed by the days_key text, for example 30 days.
                // FLEXIBLE shows the Utils.getMaturityType text in upper case. Any other type
                // leaves the text unchanged.
                if (dto.maturityType == "FIXED")
                    tvMaturityType.text =
                        "${dto.maturityPeriod} ${context.getString(R.string.days_key)}"
                else if (dto.maturityType == "FLEXIBLE")
                    tvMaturityType.text = Utils.getMaturityType(itemView.context,
                        dto.maturityType)
                        .uppercase(Locale.getDefault())

                // Prints interestRate as Kotlin renders it, so 4.5 gives "4.5%", with no fixed
                // number of decimal places.
                binding.tvContent.text = "${dto.interestRate}%"

                itemView.setOnClickListener {
                    if (Utils.isFastDoubleClick())
                        return@setOnClickListener
                    list.forEach { it.isSelected = false }
                    dto.isSelected = true
                    // Redraws every row so the previously selected card also loses its thick
                    // border.
                    notifyDataSetChanged()
                    onClickListener(dto)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemTermListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<PlanDTO>) {
        this.list = list.toMutableList()
        notifyDataSetChanged()
    }
}
