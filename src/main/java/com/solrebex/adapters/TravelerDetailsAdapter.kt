package com.solrebex.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrebex.databinding.ItemTravelerDetailBinding
import com.solrebex.dto.TravelerDetailItem

/**
 * Guest rows of one booked room: the guest text and its room count.
 */
class TravelerDetailsAdapter : RecyclerView.Adapter<TravelerDetailsAdapter.TravelerDetailViewHolder>() {

    private val items = mutableListOf<TravelerDetailItem>()

    fun submitList(list: List<TravelerDetailItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TravelerDetailViewHolder {
        val binding = ItemTravelerDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TravelerDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TravelerDetailViewHolder, position: Int) {
        holder.binding.tvTravelerDetail.text = items[position].travelerText
        holder.binding.tvRoomCount.text = items[position].roomCount
    }

    override fun getItemCount() = items.size

    class TravelerDetailViewHolder(val binding: ItemTravelerDetailBinding) : RecyclerView.ViewHolder(binding.root)
}
