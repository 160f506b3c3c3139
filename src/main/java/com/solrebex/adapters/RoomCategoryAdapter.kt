/*
 * Lists room categories, each row showing a name, an optional image and a horizontal nested
 * RoomsAdapter of that category's rooms. Each view holder owns one RoomsAdapter and registers it
 * in roomsAdapters, so totals, selections, currency and validation are gathered across nested
 * adapters. The listeners set here are called from wrappers installed on each nested adapter, so
 * they can be set before or after holders exist.
 */
package com.solrebex.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrebex.databinding.ItemRoomCategoryBinding
import com.solrebex.dto.RoomCategory
import com.solrebex.dto.RoomData
import com.solrebex.utils.ImageUtils
import com.solrebex.viewmodel.HotelViewModel

class RoomCategoryAdapter(
    private val hotelViewModel: HotelViewModel
) : RecyclerView.Adapter<RoomCategoryAdapter.RoomCategoryViewHolder>() {

    /**
     * Replaced in place by submitList; bind reads it by adapter position.
     */
    private var roomCategories: MutableList<RoomCategory> = mutableListOf()
    private var onRoomCountChangedListener: (() -> Unit)? = null
    private var onValidationErrorListener: ((String) -> Unit)? = null
    private var onViewImagesClickListener: ((List<com.solrebex.dto.HotelImage>) -> Unit)? = null
    /**
     * One nested adapter per created view holder, registered in onCreateViewHolder and again at
     * bind after submitList cleared them. Selections, totals and currency are gathered from these,
     * not from roomCategories.
     */
    private val roomsAdapters = mutableListOf<RoomsAdapter>()
    
    fun setOnViewImagesClickListener(listener: (List<com.solrebex.dto.HotelImage>) -> Unit) {
        onViewImagesClickListener = listener
    }

    fun setOnRoomCountChangedListener(listener: () -> Unit) {
        onRoomCountChangedListener = listener
    }
    
    fun setOnValidationErrorListener(listener: (String) -> Unit) {
        onValidationErrorListener = listener
    }

    /**
     * Clearing roomsAdapters drops the nested adapters of existing holders until each is bound
     * again, when onBindViewHolder re-adds it.
     */
    fun submitList(categories: List<RoomCategory>) {
        roomCategories.clear()
        roomsAdapters.clear()
        roomCategories.addAll(categories)
        notifyDataSetChanged()
    }

    /**
     * Selections follow the order in which nested adapters were registered, not category order.
     */
    fun getSelectedRooms(): List<Pair<RoomData, Int>> {
        return roomsAdapters.flatMap { it.getSelectedRooms() }
    }

    /**
     * With no nested adapters registered the sum is 0.0.
     */
    fun getTotalPrice(): Double {
        return roomsAdapters.sumOf { it.getTotalPrice() }
    }
    
    /**
     * Only the first registered nested adapter is asked; null when none is registered.
     */
    fun getCurrencyCode(): String? {
        return roomsAdapters.firstOrNull()?.getCurrencyCode()
    }
    
    /**
     * Only the first registered nested adapter is checked; with none, the result is (false, null).
     */
    fun validateMinimumSelection(): Pair<Boolean, String?> {
        return roomsAdapters.firstOrNull()?.validateMinimumSelection() ?: Pair(false, null)
    }

    inner class RoomCategoryViewHolder(
        private val binding: ItemRoomCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder and kept across rebinds; it also receives the shared
         * roomsAdapters list.
         */
        val roomsAdapter = RoomsAdapter(hotelViewModel, roomsAdapters)

        init {
            setupAdapter()
            // Set the listener on the nested RoomsAdapter, not directly on this adapter
            roomsAdapter.setOnRoomCountChangedListener {
                // The listener field is read when the event fires, so a listener set after the
                // holder was created is still called.
                onRoomCountChangedListener?.invoke()
            }
            // Forward validation error messages
            roomsAdapter.setOnValidationErrorListener { errorMessage ->
                onValidationErrorListener?.invoke(errorMessage)
            }
        }

        private fun setupAdapter() {
            binding.rvRoomCategories.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = roomsAdapter
            }
        }

        fun bind(roomCategory: RoomCategory) {
            // A null room type shows empty text.
            binding.tvRoomName.text = roomCategory.roomType ?: ""
            val roomsList = roomCategory.roomData ?: emptyList()
            
            // Show image if available
            val imageUrl = roomCategory.imageUrl
            // A null or blank URL hides the image and removes its click listener, so a recycled
            // holder keeps no click from an earlier category.
            if (!imageUrl.isNullOrBlank()) {
                binding.ivRoomImage.visibility = View.VISIBLE
                ImageUtils.loadImage(imageUrl, binding.ivRoomImage)
                // Show only this room category's image
                binding.ivRoomImage.setOnClickListener {
                    // The viewer gets a one-item list holding only this category's image URL.
                    onViewImagesClickListener?.invoke(listOf(com.solrebex.dto.HotelImage(imageUrl)))
                }
                // The see-more row is hidden in both branches.
                binding.rllSeeMore.visibility = View.GONE
            } else {
                binding.ivRoomImage.visibility = View.GONE
                binding.ivRoomImage.setOnClickListener(null)
                binding.rllSeeMore.visibility = View.GONE
                binding.rllSeeMore.setOnClickListener(null)
            }

            // An empty room list only hides the nested list; its submitList is not called.
            if (roomsList.isNotEmpty()) {
                roomsAdapter.submitList(roomsList)
                binding.rvRoomCategories.visibility = View.VISIBLE
            } else {
                binding.rvRoomCategories.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomCategoryViewHolder {
        val binding = ItemRoomCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = RoomCategoryViewHolder(binding)
        val roomsAdapter = holder.roomsAdapter
        // Registering at creation makes this holder's rooms count in totals from the start.
        roomsAdapters.add(roomsAdapter)
        return holder
    }

    override fun onBindViewHolder(holder: RoomCategoryViewHolder, position: Int) {
        // The membership check keeps a rebound holder from being added twice and restores adapters
        // that submitList dropped.
        if (holder.roomsAdapter !in roomsAdapters) roomsAdapters.add(holder.roomsAdapter)
        holder.bind(roomCategories[position])
    }

    override fun getItemCount(): Int = roomCategories.size
}
