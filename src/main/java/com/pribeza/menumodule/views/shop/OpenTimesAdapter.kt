/*
 * Shows a shop's opening times as one row per ShopTimeDTO, with the day name and a start-close
 * range. setOpenTimeDetailsList replaces the list and redraws it. Each bind turns the entry's day
 * number into a string resource through the Days enum.
 */
package com.pribeza.menumodule.views.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.menumodule.databinding.MenuOpenTimesAdapterBinding
import com.pribeza.menumodule.model.data.ShopTimeDTO
import com.pribeza.menumodule.model.enums.Days

class OpenTimesAdapter : RecyclerView.Adapter<OpenTimesAdapter.OpenTimesViewHolder>() {

    private var openTimeDetailsList: List<ShopTimeDTO> = ArrayList()

    fun setOpenTimeDetailsList(openTimeDetailsList: List<ShopTimeDTO>) {
        // The let only passes the list through; the list is stored by reference and fully redrawn.
        openTimeDetailsList.let {
            this.openTimeDetailsList = it
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OpenTimesViewHolder(
        MenuOpenTimesAdapterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun getItemCount() = openTimeDetailsList.size

    override fun onBindViewHolder(holder: OpenTimesViewHolder, position: Int) {
        holder.bind(openTimeDetailsList[position])
    }

    inner class OpenTimesViewHolder(private val binding: MenuOpenTimesAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(shopOpenTimeDetails: ShopTimeDTO) {
            // For example, a start of 09:00 and a close of 17:00 give "09:00-17:00", and a null
            // time shows as "null".
            val times = String.format("%s-%s", shopOpenTimeDetails.startTime, shopOpenTimeDetails.closeTime)
            // date must be non-null or binding throws.
            val text = itemView.context.getString(getDayString(shopOpenTimeDetails.date!!))
            binding.apply {
                tvDay.text = text
                tvTime.text = times
            }
        }

        // Maps a day index to the string resource of that day's name
        private fun getDayString(index: Int): Int {
            // Any number that matches no weekday's type falls back to the UNKNOWN name instead of
            // failing.
            return when (index) {
                Days.MONDAY.type -> Days.MONDAY.day
                Days.TUESDAY.type -> Days.TUESDAY.day
                Days.WEDNESDAY.type -> Days.WEDNESDAY.day
                Days.THURSDAY.type -> Days.THURSDAY.day
                Days.FRIDAY.type -> Days.FRIDAY.day
                Days.SATURDAY.type -> Days.SATURDAY.day
                Days.SUNDAY.type -> Days.SUNDAY.day
                else -> Days.UNKNOWN.day
            }
        }
    }
}
