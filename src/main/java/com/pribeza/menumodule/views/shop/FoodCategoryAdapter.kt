/*
 * Shows food categories as a list, highlighting each one whose FoodType.isSelect is true. Items
 * arrive through setDetails, which redraws the whole list. Tapping a row reports its position to
 * FoodClickListener.onClickCategory. The adapter never sets isSelect itself, so the highlight
 * always reflects whatever isSelect holds when a row is next bound.
 */
package com.pribeza.menumodule.views.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.menumodule.R
import com.pribeza.menumodule.model.data.FoodType
import com.pribeza.menumodule.model.interfaces.FoodClickListener

class FoodCategoryAdapter(
    private val foodClickListener: FoodClickListener,
    private val shopViewModel: ShopViewModel,
) : RecyclerView.Adapter<FoodCategoryAdapter.FoodCategoryViewHolder>() {

    private var categoryList: List<FoodType>? = null

    fun setDetails(categoryList: List<FoodType>) {
        this.categoryList = categoryList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodCategoryViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.food_category_adapter, parent, false)
        return FoodCategoryViewHolder(view)
    }

    /**
     * Returns 0 before setDetails is called, so onBindViewHolder is not reached while categoryList
     * is null.
     */
    override fun getItemCount(): Int = categoryList?.size ?: 0

    override fun onBindViewHolder(holder: FoodCategoryViewHolder, position: Int) {
        holder.bind(foodClickListener, position, categoryList!![position], shopViewModel)
    }

    class FoodCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val foodCategory = itemView.findViewById<TextView>(R.id.tv_category)

        fun bind(
            foodClickListener: FoodClickListener,
            position: Int,
            category: FoodType?,
            shopViewModel: ShopViewModel,
        ) {
            category?.let {
                foodCategory.text = category.foodType
                // Both branches set the text colour and the background, so a reused holder never
                // keeps the previous category's highlight.
                if (category.isSelect) {
                    foodCategory.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.button_color),
                    )
                    foodCategory.background =
                        ContextCompat.getDrawable(itemView.context, R.drawable.food_category_select_bg)
                } else {
                    foodCategory.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.global_black),
                    )
                    foodCategory.background = null
                }
            }

            // The position is captured at bind time; a list replaced through setDetails is rebound
            // in full by notifyDataSetChanged, so positions stay current.
            itemView.setOnClickListener {
                foodClickListener.onClickCategory(position)
            }
        }
    }
}
