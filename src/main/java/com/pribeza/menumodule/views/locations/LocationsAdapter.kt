/*
 * Shows a list of saved locations, one row layout per item. onBindViewHolder passes the row
 * position and the constructor's listener to the holder. The holder's pen icon then calls
 * navigateToEditLocation with that position.
 */
package com.pribeza.menumodule.views.locations

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.menumodule.R

class LocationsAdapter(
    private val locationActionsListener: LocationActionsListener
) :
    RecyclerView.Adapter<LocationsAdapter.LocationsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationsViewHolder {
        return LocationsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.menu_recent_locations_adapter, parent, false)
        )
    }

    override fun onBindViewHolder(holder: LocationsViewHolder, position: Int) {
        holder.bind(position, locationActionsListener)
    }

    override fun getItemCount(): Int {
        // The count is fixed at three, so only positions 0, 1 and 2 are ever bound.
        return 3
    }


    class LocationsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val address: TextView = itemView.findViewById(R.id.tv_address)
        private val addressTitle: TextView = itemView.findViewById(R.id.tv_address_title)
        private val editLocation: ImageView = itemView.findViewById(R.id.iv_pen)
        /**
         * The click lambda captures the position given at this bind, and a recycled holder
         * replaces its listener, so a tap reports the row last bound.
         */
        fun bind(position: Int, locationActionsListener: LocationActionsListener) {
            editLocation.setOnClickListener {
                Log.e("TAG", "$position clicked")
                locationActionsListener.navigateToEditLocation(position)
            }
            // Every row gets the same fixed strings, so rows differ only by position.
            address.text = "Maple Court, Block 2 5B"
            addressTitle.text = "Maple Court"

        }


    }

}
