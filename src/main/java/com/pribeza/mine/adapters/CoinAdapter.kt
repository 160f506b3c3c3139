/*
 * Shows a list of mining configurations as coin rows, each with the currency code and an icon
 * loaded by Glide, and passes a tapped row's whole configuration to the onCoinSelected callback.
 * setData replaces the backing list and redraws every row, and onBindViewHolder reads that list by
 * position, so rows appear only after setData has supplied data.
 */
package com.pribeza.mine.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pribeza.mine.R
import com.pribeza.mine.databinding.CoinItemAdapterBinding
import com.pribeza.mine.dto.machine.MiningConfigDTO

class CoinAdapter(private val onCoinSelected: (MiningConfigDTO) -> Unit) :
    RecyclerView.Adapter<CoinAdapter.CoinViewHolder>() {

    private var miningConfigList: MutableList<MiningConfigDTO> = mutableListOf()

    inner class CoinViewHolder(private val binding: CoinItemAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(miningConfig: MiningConfigDTO) {
            val currency = miningConfig.currency
            binding.tvCoin.text = currency.code

            // The same logo covers both the loading wait and a failed or missing icon load, so the
            // image slot is never left blank.
            Glide.with(binding.ivCoin.context)
                .load(currency.icon)
                .placeholder(R.drawable.ic_ican_logo)
                .error(R.drawable.ic_ican_logo)
                .into(binding.ivCoin)

            binding.root.setOnClickListener {
                onCoinSelected(miningConfig)
            }
        }
    }

    fun setData(coins: List<MiningConfigDTO>) {
        // Copies into a new list, so later changes to the caller's list are not seen until setData
        // is called again.
        miningConfigList = coins.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder {
        val binding = CoinItemAdapterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CoinViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CoinViewHolder, position: Int) {
        holder.bind(miningConfigList[position])
    }

    override fun getItemCount(): Int = miningConfigList.size
}
