/*
 * Lists the size options of a food item in a RecyclerView, one text row per Sku showing its
 * skuName. setDetails replaces the whole list and redraws every row. A null or empty list shows no
 * rows.
 */
package com.pribeza.menumodule.views.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.menumodule.R
import com.pribeza.menumodule.model.data.Sku

class FoodSizeAdapter : RecyclerView.Adapter<FoodSizeAdapter.FoodSizeViewHolder>() {

    /**
     * Null until setDetails is called. getItemCount treats null and empty the same way, as zero
     * rows.
     */
    private var skuList: List<Sku>? = null

    fun setDetails(skuList: List<Sku>?) {
        this.skuList = skuList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodSizeViewHolder {
        return FoodSizeViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.menu_sku_options_adapter, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return if(skuList.isNullOrEmpty()){
            0
        } else{
            skuList?.size!!
        }
    }

    override fun onBindViewHolder(holder: FoodSizeViewHolder, position: Int) {
        return holder.bind(skuList?.get(position))
    }

    class FoodSizeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val skuOption: TextView = itemView.findViewById(R.id.tv_option)

        /**
         * A null Sku or skuName leaves the row's text empty.
         */
        fun bind(sku: Sku?) {
            skuOption.text = sku?.skuName
        }
    }
}
