/*
 * Lists earnable tokens with icon, code and interest range, and passes the tapped entry to the
 * constructor's callback. setData copies the entries and redraws all rows. Each holder gathers the
 * interest rates of all its token's plans and shows them as one rate or a min-to-max range.
 */
package com.pribeza.mine.ui.simple.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.mine.databinding.ItemMiningTokenBinding
import com.pribeza.mine.dto.simple.EarnListDTO
import com.pribeza.mine.dto.simple.PlanDTO
import com.pribeza.mine.utils.ImageUtils

class MiningTokenAdapter(
    private val onClickListener: (EarnListDTO) -> Unit
) : RecyclerView.Adapter<MiningTokenAdapter.MiningTokenViewHolder>() {

    private val items = mutableListOf<EarnListDTO>()

    fun setData(list: List<EarnListDTO>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiningTokenViewHolder {
        val binding = ItemMiningTokenBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MiningTokenViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MiningTokenViewHolder, position: Int) {
        holder.bind(items[position], onClickListener)
    }

    override fun getItemCount(): Int = items.size

    class MiningTokenViewHolder(private val binding: ItemMiningTokenBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener is set again on each bind, so a recycled row reports its current
         * entry and not the one it held before.
         */
        fun bind(dto: EarnListDTO, onClickListener: (EarnListDTO) -> Unit) {
            binding.tvTokenName.text = dto.code
            ImageUtils.loadImage(dto.icon, binding.ivTokenIcon)
            val rates = getAllInterestRates(dto.planList)
            // Rates from all plans are pooled and duplicates kept. Two plans both at 5.0 give
            // "5.0% ~ 5.0%", a single rate gives "5.0%", and no rates leave the label empty.
            val displayText = when {
                rates.isEmpty() -> ""
                rates.size == 1 -> "${rates.first()}%"
                else -> "${rates.minOrNull()}% ~ ${rates.maxOrNull()}%"
            }
            binding.tvTokenEarnings.text = displayText

            itemView.setOnClickListener { onClickListener.invoke(dto) }
        }

        /**
         * Flattens every plan's rate list into one list in plan order. A plan with an empty list
         * adds nothing.
         */
        private fun getAllInterestRates(plans: List<PlanDTO>): List<Double> {
            return plans
                .flatMap { plan ->
                    plan.earnPlanInterestResDTOList.map { it.interestRate }
                }
        }
    }
}
