package com.solrebex.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrebex.databinding.ItemHotelImageBinding
import com.solrebex.dto.HotelImage
import com.solrebex.utils.ImageUtils

/**
 * Pages of the hotel photo pager, one image per page.
 */
class HotelImageAdapter : RecyclerView.Adapter<HotelImageAdapter.HotelImageViewHolder>() {

    private val images = mutableListOf<HotelImage>()

    fun setData(imageList: List<HotelImage>) {
        images.clear()
        images.addAll(imageList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotelImageViewHolder {
        val binding = ItemHotelImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HotelImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HotelImageViewHolder, position: Int) {
        ImageUtils.loadImage(images[position].url, holder.binding.ivHotelImage)
    }

    override fun getItemCount() = images.size

    class HotelImageViewHolder(val binding: ItemHotelImageBinding) : RecyclerView.ViewHolder(binding.root)
}
