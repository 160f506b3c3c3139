/*
 * Lists earn plans, with each row showing a title-cased maturity type, a Max/Min label and the
 * plan's rate range. The adapter keeps the caller's list and PlanDTO objects as they are. Tapping
 * a row sets isSelected on exactly one of them and then fires a callback that takes no argument,
 * so the caller finds the chosen plan by reading those flags.
 */
package com.pribeza.earn.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.earn.databinding.ItemEarnListPlansBinding
import com.pribeza.earn.dto.PlanDTO
import com.pribeza.earn.utils.StringUtils
import com.pribeza.earn.utils.Utils

class EarnPlansAdapter(
    private val list: List<PlanDTO>,
    private val onClickListener: () -> Unit,
) : RecyclerView.Adapter<EarnPlansAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemEarnListPlansBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(dto: PlanDTO) {
            with(binding) {
                tvName.text = StringUtils.run { dto.maturityType.toTitleCase() }

                // A zero minimum marks a max-only plan and a zero maximum marks a min-only one;
                // when both are nonzero the label is empty and its view is hidden.
                val label = if (dto.minAmount == 0.0) "Max"
                else if (dto.maxAmount == 0.0) "Min"
                else ""
                tvLabel.text = label
                tvLabel.visibility = if (label.isEmpty()) View.GONE else View.VISIBLE
            }.also {
                // Follows the same choice as the label: min 0 and max 5 give "5.00%", min 2 and
                // max 5 give "2.00 ~ 5.00%", min 3 and max 0 give "3.00%". String.format uses the
                // default locale, so the decimal separator can differ.
                val text = if (dto.minAmount == 0.0) {
                    String.format("%.2f%%", dto.maxAmount)
                } else if (dto.maxAmount != 0.0) {
                    String.format("%.2f ~ %.2f%%", dto.minAmount, dto.maxAmount)
                } else {
                    String.format("%.2f%%", dto.minAmount)
                }

                binding.tvAmount.text = text
            }

            // Ignores taps that Utils.isFastDoubleClick flags. The adapter does not redraw itself
            // after changing the selection.
            itemView.setOnClickListener {
                if (Utils.isFastDoubleClick())
                    return@setOnClickListener
                list.forEach { it.isSelected = false }
                dto.isSelected = true
                onClickListener()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemEarnListPlansBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
