/*
 * Lists the food items of an order, one row per item, showing quantity, product name and price.
 * setFoodItemList swaps the whole list and redraws. Rows are bound by a nested holder that finds
 * its views with findViewById and touches no adapter state.
 */
package com.pribeza.menumodule.views.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pribeza.menumodule.R
import com.pribeza.menumodule.model.data.CreateOrder
import com.pribeza.menumodule.utill.Utils

class OrderDetailsAdapter(
    private val orderViewModel: OrderViewModel
) : RecyclerView.Adapter<OrderDetailsAdapter.OrderDetailsViewHolder>() {

    private var foodItemList: List<CreateOrder.FoodItemVO>? = null

    fun setFoodItemList(foodItemList: List<CreateOrder.FoodItemVO>?){
        this.foodItemList = foodItemList
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailsViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.order_details_adapter, parent, false)
        return OrderDetailsViewHolder(view)
    }

    override fun onBindViewHolder(holder: OrderDetailsViewHolder, position: Int) {

        holder.bind(foodItemList?.get(position), position, orderViewModel)
    }

    override fun getItemCount(): Int {

        // Returns the list size when Utils.isListNotNullAndEmpty accepts the list, and 0
        // otherwise.
        return if(Utils.isListNotNullAndEmpty(foodItemList)){
            foodItemList?.size!!
        }else{
            0
        }
    }

    /**
     * Declared as a nested class, not inner, so the holder cannot reach the adapter's list.
     */
    class OrderDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(foodItem : CreateOrder.FoodItemVO?, position : Int, orderViewModel: OrderViewModel) {

            foodItem?.let {

                itemView.findViewById<TextView>(R.id.tv_quantity).text =  it.foodCount.toString()
                // foodFlavour!! throws if an item has no flavour.
                itemView.findViewById<TextView>(R.id.tv_food_name).text = it.foodFlavour!!.prodName
                // The price is shown with a fixed "LKR " prefix followed by the raw price value.
                itemView.findViewById<TextView>(R.id.tv_food_price).text = "LKR "+it.foodFlavour!!.price

            }

        }
    }
}
