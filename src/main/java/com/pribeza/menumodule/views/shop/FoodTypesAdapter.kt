/*
 * Shows a list of food-type rows, each with a title above its own nested, non-scrolling list of
 * foods run by a FoodsAdapter. setDetails supplies the types and redraws everything. setIsOpen
 * stores a flag that each row hands to its nested adapter when the row is bound, so it should be
 * called before setDetails to reach every row. The click listener is passed unchanged to every
 * nested adapter.
 */
package com.pribeza.menumodule.views.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.menumodule.databinding.FoodTypesAdapterBinding
import com.pribeza.menumodule.model.data.FoodType
import com.pribeza.menumodule.model.interfaces.FoodClickListener

class FoodTypesAdapter(private val foodClickListener: FoodClickListener) :
    RecyclerView.Adapter<FoodTypesAdapter.FoodTypesViewHolder>() {

    private var foodTypesList: List<FoodType>? = null
    /**
     * Setting this causes no redraw, so rows already on screen keep the value they were bound with
     * until they are bound again.
     */
    private var isOpen = false

    fun setDetails(foodTypesList: List<FoodType>) {
        this.foodTypesList = foodTypesList
        notifyDataSetChanged()
    }

    fun setIsOpen(isOpen: Boolean) {
        this.isOpen = isOpen
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodTypesViewHolder {
        val binding = FoodTypesAdapterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FoodTypesViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return foodTypesList?.size?:0
    }

    override fun onBindViewHolder(holder: FoodTypesViewHolder, position: Int) {
        // Only positions below getItemCount are bound, and that count is 0 while the list is null,
        // so the assertion holds.
        holder.bind(foodTypesList!![position])
    }

    inner class FoodTypesViewHolder(private val binding: FoodTypesAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

            private lateinit var foodsAdapter: FoodsAdapter

        fun bind(foodType: FoodType) {
            binding.tvFoodType.text = foodType.foodType
            // Runs on every bind, so a recycled row gets a fresh FoodsAdapter with the current
            // flag, not the one from the type it showed before.
            initRecyclerView()
            foodsAdapter.setDetails(foodType.eatsFoodList)
        }

        private fun initRecyclerView() {
            val context = itemView.context
            // The nested list must not scroll on its own; the outer list scrolls instead
            binding.rvFoods.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
            foodsAdapter = FoodsAdapter(foodClickListener)
            foodsAdapter.setIsOpen(isOpen)
            binding.rvFoods.adapter = foodsAdapter
}

    }
}
