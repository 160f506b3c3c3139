/*
 * Shows one expandable row per asset, each holding a nested list of its plans. Tapping a row flips
 * the isExpand flag on the asset's DTO and rebinds that row, so the expansion state lives in the
 * data and survives view recycling. Redeem and stake-more taps from the nested plan list are
 * passed up together with the asset's position. updateCurrencyRates rewrites the converted amounts
 * on each asset and its plans in place, then redraws everything.
 */
package com.pribeza.earn.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.earn.databinding.ItemEarnAssetsListBinding
import com.pribeza.earn.dto.EarnListDTO
import com.pribeza.earn.dto.FilterDTO
import com.pribeza.earn.dto.PlanDTO
import com.pribeza.earn.utils.ImageUtils
import com.pribeza.earn.utils.Utils

class AssetListAdapter(
    val onClickRedeem: (PlanDTO, position: Int) -> Unit,
    val onClickStakeMore: (PlanDTO, position: Int) -> Unit
) : RecyclerView.Adapter<AssetListAdapter.ViewHolder>() {

    private var list: MutableList<EarnListDTO> = mutableListOf()


    inner class ViewHolder(val binding: ItemEarnAssetsListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var planAdapter: AssetPlanListAdapter? = null

        // The plan adapter outlives a single bind, so its callbacks read the latest bound position.
        private var boundPosition = 0

        @SuppressLint("SetTextI18n")
        fun bind(dto: EarnListDTO, position: Int): Unit? {
            boundPosition = position
            binding.tvCode.text = dto.code
            binding.tvTotal.text = Utils.formatCurrencyWithSeparators(dto.amount)
            binding.tvUsdtTotal.text = "$${Utils.formatCurrencyWithSeparators(dto.convertedAmount)}"


            binding.llMain.setOnClickListener {
                // Drops a tap that Utils.isFastDoubleClick flags, so a quick second tap does not
                // undo the first toggle.
                if (Utils.isFastDoubleClick()) return@setOnClickListener
                dto.isExpand = !dto.isExpand
                notifyItemChanged(position)
            }

            if (dto.isExpand) {
                binding.llMore.visibility = View.VISIBLE
                binding.ivExpand.rotation = 0f
            } else {
                binding.llMore.visibility = View.GONE
                binding.ivExpand.rotation = 180f
            }

            ImageUtils.loadImage(dto.icon, binding.ivIcon)

            // The nested adapter and its layout manager are created once per view holder and
            // reused on later binds; only its data is replaced.
            if (planAdapter == null) {
                planAdapter = AssetPlanListAdapter(
                    onClickRedeem = { onClickRedeem(it, boundPosition) },
                    onClickStakeMore = { onClickStakeMore(it, boundPosition) })
                binding.rvPlans.layoutManager = LinearLayoutManager(binding.root.context)
                binding.rvPlans.adapter = planAdapter
            }
            // Hands the nested adapter a new mutable copy of the asset's plan list.
            return planAdapter?.setData(dto.planList.toMutableList())

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemEarnAssetsListBinding.inflate(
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

    fun setData(list: MutableList<EarnListDTO>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Builds a case-insensitive map from currency code to rate; when a code repeats, the last
     * entry wins. An asset with no matching code uses rate 1.0, so its converted values equal its
     * raw amounts. E.g. amount 2.5 with rate 4.0 gives convertedAmount 10.0, and the same rate
     * scales each plan's capital, interest and recent interest.
     */
    fun updateCurrencyRates(currencyRates: List<FilterDTO>) {
        val rateMap = currencyRates.associate {
            it.code.uppercase() to it.rate
        }

        for (item in list) {
            val rate = rateMap[item.code.uppercase()] ?: 1.0
            item.convertedAmount = item.amount * rate

            for (plan in item.planList) {
                plan.convertedCapitalAmount = plan.capitalAmount * rate
                plan.convertedInterestAmount = plan.interestAmount * rate
                plan.convertedRecentInterestAmount = plan.recentInterestAmount * rate
            }
        }

        notifyDataSetChanged()
    }

}
