/*
 * Shows banner images given as drawable resource IDs. submitList copies the IDs into the adapter's
 * list and redraws every item, and each holder sets its image from its ID.
 */
package com.pribeza.mine.ui.simple.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.mine.databinding.ItemBannerBinding

class BannerAdapter : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {
    private val banners = mutableListOf<Int>()

    fun submitList(list: List<Int>) {
        banners.clear()
        banners.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ItemBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BannerViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BannerViewHolder,
        position: Int,
    ) {
        holder.bind(banners[position])
    }

    override fun getItemCount(): Int = banners.size

    class BannerViewHolder(private val binding: ItemBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bannerId: Int) {
            // Each bind replaces whatever image the recycled holder showed before.
            binding.ivBanner.setImageResource(bannerId)
        }
    }
}
