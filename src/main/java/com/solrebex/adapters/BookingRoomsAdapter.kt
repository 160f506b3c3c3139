/*
 * Lists the rooms of a booking, each row showing the first room image, room type, a bed summary,
 * benefit badges and a nested list of guest details. As a ListAdapter it takes lists through
 * submitList and lets DiffCallback decide which rows change. While binding, the ViewHolder calls
 * back into the outer adapter's pluralSuffix to build guest labels. It then gives a new
 * TravelerDetailsAdapter at most one summary entry.
 */
package com.solrebex.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solrebex.R
import com.solrebex.databinding.ItemBookingRoomBinding
import com.solrebex.dto.HotelRoom
import com.solrebex.dto.TravelerDetailItem
import com.solrebex.utils.ImageUtils
import com.solrebex.utils.Utils

/**
 * ListAdapter for displaying hotel rooms in the booking screen.
 * Uses DiffUtil to efficiently update the RecyclerView when room data changes.
 */
class BookingRoomsAdapter : ListAdapter<HotelRoom, BookingRoomsAdapter.ViewHolder>(DiffCallback()) {
    /**
     * Only the first locale in the configuration's list is checked, so a device with English in
     * second place counts as not English.
     */
    internal fun isEnglishLocale(context: Context): Boolean {
        return context.getResources().getConfiguration().getLocales().get(0).language == "en"
    }

    /**
     * Helper function to apply correct pluralization ONLY for English locale.
     * Returns the appropriate suffix based on count and locale.
     */
    internal fun pluralSuffix(context: Context, count: Int, suffix: String): String {
        // Example: count 2 with suffix "s" in English returns "s", so the adult label gets a
        // trailing s; count 1 or any non-English locale returns an empty string.
        return if (!isEnglishLocale(context) || count == 1) "" else suffix
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBookingRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), this)
    }

    class ViewHolder(private val binding: ItemBookingRoomBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(room: HotelRoom, adapter: BookingRoomsAdapter) {
            // Load room image using ImageUtils
            room.images?.firstOrNull()?.url?.let { imageUrl ->
                ImageUtils.loadImage(imageUrl, binding.ivRoomImage)
            }

            binding.tvRoomType.text = room.roomType.orEmpty()
            binding.tvBedInfo.text = formatBedInfo(room)

            // Without a benefits object the three badges are not touched, so they keep their state
            // from the layout or a previously bound room.
            room.benefits?.let { benefits ->
                Utils.showIf(binding.llFreeCancellation, benefits.cancellationAvailable == true)
                Utils.showIf(binding.llPayAtHotel, benefits.payAtHotel == true)
                Utils.showIf(binding.llBreakfastIncluded, benefits.breakfastIncluded == true)
            }

            setupTravelerDetailsRecyclerView(room, adapter)
        }

        private fun formatBedInfo(room: HotelRoom): String {
            val bedTypes = room.bedTypes?.bedType
            if (bedTypes.isNullOrEmpty()) {
                return ContextCompat.getString(binding.root.context, R.string.bed_information_not_available)
            }

            return bedTypes.joinToString(", ") { bed ->
                val count = bed.count
                val type = bed.type
                // A count of zero or less drops the number, so count 0 with type "King" prints
                // "King" while count 2 with "Twin" prints "2 Twin".
                val bedCount = if (count > 0) "$count " else ""
                "$bedCount$type"
            }
        }

        private fun setupTravelerDetailsRecyclerView(room: HotelRoom, parentAdapter: BookingRoomsAdapter) {
            val travelerDetailsList = mutableListOf<TravelerDetailItem>()
            val context = binding.root.context

            val adultCount = room.travelerDetails.ADULT
            val childrenCount = room.travelerDetails.CHILD

            val guestDetailsList = mutableListOf<String>()

            // Use reusable pluralSuffix function for proper English grammar
            if (adultCount > 0) {
                val adultLabel = ContextCompat.getString(context, R.string.adult) + parentAdapter.pluralSuffix(context, adultCount, "s")
                guestDetailsList.add("$adultCount $adultLabel")
            }
            if (childrenCount > 0) {
                val childLabel = ContextCompat.getString(context, R.string.child) + parentAdapter.pluralSuffix(context, childrenCount, "ren")
                guestDetailsList.add("$childrenCount $childLabel")
            }

            // In English, 2 adults and 1 child give "For 2 " plus the adult label and "s", then "
            // & 1 " plus the child label, paired with "1 Room"; with both counts zero the nested
            // list gets an empty list.
            if (guestDetailsList.isNotEmpty()) {
                val guestDetailsText = "For " + guestDetailsList.joinToString(" & ")
                travelerDetailsList.add(TravelerDetailItem(guestDetailsText, "1 Room"))
            }

            val travelerDetailsAdapter = TravelerDetailsAdapter()
            binding.rvTravelerDetails.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = travelerDetailsAdapter
            }
            travelerDetailsAdapter.submitList(travelerDetailsList)
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<HotelRoom>() {
        /**
         * Identity is room type plus per-night grand total, so a change to either makes DiffUtil
         * treat the room as removed and added, while areContentsTheSame uses full equality to
         * decide rebinding.
         */
        override fun areItemsTheSame(oldItem: HotelRoom, newItem: HotelRoom) = oldItem.roomType == newItem.roomType && oldItem.grandTotalPerNight == newItem.grandTotalPerNight
        override fun areContentsTheSame(oldItem: HotelRoom, newItem: HotelRoom) = oldItem == newItem
    }
}
