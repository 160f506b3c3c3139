/*
 * Shows the plans of one asset: plan type, capital, rate, accrued interest and recent interest,
 * each amount paired with a converted figure read from the DTO's converted fields. Redeem and
 * stake-more taps hand the row's PlanDTO to the callbacks given at construction. The stake-more
 * button is hidden for FIXED plans.
 */
package com.pribeza.earn.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.earn.databinding.ItemEarnPlanListBinding
import com.pribeza.earn.dto.PlanDTO
import com.pribeza.earn.utils.StringUtils
import com.pribeza.earn.utils.Utils

class AssetPlanListAdapter(
    private val onClickRedeem: (PlanDTO) -> Unit,
    private val onClickStakeMore: (PlanDTO) -> Unit
) : RecyclerView.Adapter<AssetPlanListAdapter.ViewHolder>() {

    private var list: MutableList<PlanDTO> = mutableListOf()


    inner class ViewHolder(val binding: ItemEarnPlanListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(dto: PlanDTO, position: Int) {
            // Turns maturityType into a localized label through Utils.getMaturityType, then
            // title-cases it with StringUtils' toTitleCase extension, which run brings into scope.
            binding.tvPlanType.text =
                StringUtils.run { (
                    Utils.getMaturityType(
                        itemView.context,
                        dto.maturityType
                    )
                ).toTitleCase() }

            binding.tvAmount.text = Utils.formatCurrencyWithSeparators(dto.capitalAmount)
            binding.tvAmountUsd.text =
                "$${Utils.formatCurrencyWithSeparators(dto.convertedCapitalAmount)}"
            // The rate always has two decimals, e.g. 5.5 becomes 5.50%. String.format uses the
            // device's default locale, so the decimal separator can differ.
            binding.tvInterestRate.text = "${String.format("%.2f", dto.interestRate)}%"
            binding.tvInterestAccrued.text = Utils.formatCurrencyWithSeparators(dto.interestAmount)
            binding.tvInterestAccruedUsd.text =
                "$${Utils.formatCurrencyWithSeparators(dto.convertedInterestAmount)}"
            binding.tvYesterdayInterest.text =
                Utils.formatCurrencyWithSeparators(dto.recentInterestAmount)
            binding.tvYesterdayInterestUsd.text =
                "$${Utils.formatCurrencyWithSeparators(dto.convertedRecentInterestAmount)}"
            binding.btnRedeem.setOnClickListener {
                onClickRedeem(dto)
            }

            // Only the exact string FIXED hides the button; any other maturityType, including a
            // different letter case, shows it. Visibility is set on every bind because recycled
            // holders keep the state of their previous row.
            if (dto.maturityType == "FIXED") {
                binding.btnStakeMore.visibility = View.GONE
            } else {
                binding.btnStakeMore.visibility = View.VISIBLE
            }

            binding.btnStakeMore.setOnClickListener {
                onClickStakeMore(dto)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemEarnPlanListBinding.inflate(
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

    fun setData(list: MutableList<PlanDTO>) {
        this.list = list
        notifyDataSetChanged()
    }

}
