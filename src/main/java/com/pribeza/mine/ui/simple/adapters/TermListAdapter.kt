/*
 * Lists plan terms as tappable rows; after a tap exactly one row is marked selected. setData
 * copies the list, bind draws each row from its PlanDTO, and a tap moves the isSelected flag,
 * redraws all rows and then hands the plan to onClickListener.
 */
package com.pribeza.mine.ui.simple.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.mine.R
import com.pribeza.mine.databinding.ItemMineTermListBinding
import com.pribeza.mine.dto.simple.PlanDTO
import com.pribeza.mine.utils.Utils

class TermListAdapter(
    private val onClickListener: (PlanDTO) -> Unit
) : RecyclerView.Adapter<TermListAdapter.ViewHolder>() {

    private var list = mutableListOf<PlanDTO>()

    inner class ViewHolder(val binding: ItemMineTermListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(dto: PlanDTO, position: Int) {
            val context = itemView.context

            // Selected rows get a width-3 stroke in the theme color, all others width 2 in the
            // hint color.
            if (dto.isSelected) {
                binding.llMain.setStroke(3f, context.getColor(R.color.theme_color))
            } else {
                binding.llMain.setStroke(2f, context.getColor(R.color.hint_text_color_earn))
            }

            // FIXED shows the period in days, e.g. a maturityPeriod of 30 fills the formatter with
            // "30" and the days text; FLEXIBLE shows only a label.
            if (dto.maturityType == "FIXED") {
                binding.tvMaturityType.text = context.getString(
                    R.string.maturity_period_formatter,
                    dto.maturityPeriod.toString(),
                    context.getString(R.string.days_key)
                )
            } else if (dto.maturityType == "FLEXIBLE") {
                binding.tvMaturityType.text = context.getString(R.string.flexible)
            }

            binding.tvContent.text = context.getString(
                R.string.interest_rate_formatter,
                dto.interestRate.toString(),
            )

            itemView.setOnClickListener {
                if (Utils.isFastDoubleClick()) return@setOnClickListener

                // Clearing every flag first keeps a single selection; the full rebind removes the
                // old row's stroke, and the listener runs last so it sees the new flags.
                list.forEach { it.isSelected = false }

                dto.isSelected = true
                notifyDataSetChanged()

                onClickListener(dto)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMineTermListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun getItemCount(): Int = list.size

    fun setData(list: List<PlanDTO>) {
        // Only the list is copied; the PlanDTO objects, and so their isSelected flags, are shared
        // with the caller.
        this.list = list.toMutableList()
        notifyDataSetChanged()
    }
}
