/*
 * Lists assets with their icon, their code and the span of interest rates across all of their
 * plans. Tapping a row passes its EarnListDTO to the callback. setData copies the given list and
 * redraws every row.
 */
package com.pribeza.earn.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.earn.databinding.ItemCurrencyRatesBinding
import com.pribeza.earn.dto.EarnListDTO
import com.pribeza.earn.dto.PlanDTO
import com.pribeza.earn.utils.ImageUtils

class CurrencyRatesAdapter(
    private val onClickListener: (data: EarnListDTO) -> Unit
) : RecyclerView.Adapter<CurrencyRatesAdapter.ViewHolder>() {

    private var list: MutableList<EarnListDTO> = mutableListOf()


    inner class ViewHolder(val binding: ItemCurrencyRatesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(dto: EarnListDTO, position: Int) {
            binding.tvName.text = dto.code
            ImageUtils.loadImage(dto.icon, binding.ivCurrency)

            val upperInterest = getAllInterestRates(dto.planList)

            // Picks the rate label: empty when there are no rates, the single rate when there is
            // one, otherwise lowest ~ highest. E.g. rates 3.0, 5.0 and 4.0 give 3.0% ~ 5.0%.
            // Duplicates still count toward the size, so two equal rates show 4.0% ~ 4.0%.
            val gap = upperInterest.takeIf {
                it.isEmpty()
            }?.let { "" } ?: upperInterest.takeIf {
                it.size == 1
            }?.let {
                "${it.first()}%"
            } ?: "${upperInterest.min()}% ~ ${upperInterest.max()}%"

            binding.tvGap.text = gap

            itemView.setOnClickListener {
                onClickListener(dto)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCurrencyRatesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setData(list: List<EarnListDTO>) {
        this.list = list.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Flattens every interest tier of every plan into one list of rates, in plan order; an empty
     * plan list gives an empty result.
     */
    fun getAllInterestRates(plans: List<PlanDTO>): MutableList<Double> =
        plans.flatMap { plan -> plan.earnPlanInterestResDTOList.map { interest -> interest.interestRate } }
            .toMutableList()

}
