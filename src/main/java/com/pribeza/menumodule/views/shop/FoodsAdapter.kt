/*
 * Shows food cards with an image, name, description, formatted price and cart count, and turns
 * taps into calls on the FoodClickListener. setDetails replaces the list and redraws it, while
 * addShopList appends with a range insert. The isOpen flag is read on each bind and decides
 * whether the add-to-cart card is enabled.
 */
package com.pribeza.menumodule.views.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.pribeza.menumodule.R
import com.pribeza.menumodule.model.data.Food
import com.pribeza.menumodule.model.interfaces.FoodClickListener
import com.pribeza.menumodule.utill.Utils
import com.squareup.picasso.Picasso

class FoodsAdapter(private val foodClickListener: FoodClickListener) :
    RecyclerView.Adapter<FoodsAdapter.FoodsViewHolder>() {

    /**
     * Kept by reference, so addShopList adds into the very list that was passed to setDetails.
     */
    private var foods: MutableList<Food>? = null
    private var isOpen = false

    fun setIsOpen(isOpen: Boolean) {
        this.isOpen = isOpen
    }

    fun setDetails(foods: MutableList<Food>?) {
        this.foods = foods
        notifyDataSetChanged()
    }

    /**
     * With 5 foods shown and 3 added, the 3 are appended and inserted at positions 5 to 7. When
     * the list is null or empty, the given list becomes the whole list and everything is redrawn
     * instead.
     */
    fun addShopList(foodList: MutableList<Food>) {
        if (!foods.isNullOrEmpty()) {
            // Read before addAll, since itemCount grows once the items are added.
            val positionStart = itemCount
            foods?.addAll(foodList)
            notifyItemRangeInserted(positionStart, foodList.size)
        } else {
            setDetails(foodList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.foods_adapter, parent, false)
        return FoodsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return foods?.size?:0
    }

    override fun onBindViewHolder(holder: FoodsViewHolder, position: Int) {
        holder.bind(foods?.get(position), foodClickListener)
    }


    inner class FoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val addToCart: MaterialCardView = itemView.findViewById(R.id.cv_add_to_cart)
        private val foodImage: ImageView = itemView.findViewById(R.id.iv_food_image)
        private val foodName: TextView = itemView.findViewById(R.id.tv_food_name)
        private val foodDescription: TextView = itemView.findViewById(R.id.tv_food_description)
        private val foodPrice: TextView = itemView.findViewById(R.id.tv_price)
        private val cartQuantity: TextView = itemView.findViewById(R.id.tv_cart_quantity)
        private var foodCountInCart = 0

        fun bind(food: Food?, foodClickListener: FoodClickListener) {

            // With a null food, the text, image and count stay as the recycled view last showed
            // them, while the button state and listeners below are still set.
            food?.let {
                foodCountInCart = it.foodCountInCart
                Picasso.get().load(it.foodImage).placeholder(R.drawable.progress_animation)
                    .into(foodImage)
                foodName.text = it.foodName
                foodDescription.text = it.foodDescription
                val symbol = it.currencySymbol
                val price = it.price
                // The price is first formatted by Utils.formatNumber and then joined with the
                // currency symbol by Utils.getFormattedPrice.
                val prices = Utils.formatNumber(price)
                foodPrice.text = Utils.getFormattedPrice(symbol, prices)

                // The count badge is hidden when the count is zero or negative.
                if (foodCountInCart > 0) {
                    cartQuantity.visibility = View.VISIBLE
                    cartQuantity.text = it.foodCountInCart.toString()
                } else {
                    cartQuantity.visibility = View.GONE
                }
            }

            // When closed, the card can't be tapped and is dimmed to 30% opacity.
            if (isOpen == true) {
                addToCart.isEnabled = true
                addToCart.alpha = 1F
            } else {
                addToCart.isEnabled = false
                addToCart.alpha = 0.3F
            }

            // Both listeners receive the food this holder was bound with, which can be null.
            itemView.setOnClickListener {
                foodClickListener.onClickFood(food)
            }

            addToCart.setOnClickListener {
                foodClickListener.onClickAdd(food)
            }
        }
    }
}
