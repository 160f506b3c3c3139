/*
 * Always shows two rows of the offers_adapter layout. No data is held, and binding leaves each
 * inflated view exactly as inflated.
 */
package com.pribeza.menumodule.views.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.menumodule.R

class OffersAdapter : RecyclerView.Adapter<OffersAdapter.OffersViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.offers_adapter, parent, false)
        return OffersViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A fixed count that doesn't depend on any data.
        return 2
    }

    override fun onBindViewHolder(holder: OffersViewHolder, position: Int) {
    }

    class OffersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
