/*
 * Lists a food item's ingredients with a check or uncheck icon and lets the user toggle the ones
 * that may be excluded. The list arrives through setDetails. Each bind reads the current state
 * from ShopViewModel.isExcluded, and each toggle writes back through addExcludables or
 * removeExcludable. As a result the ViewModel, not the view holder, keeps the selection when rows
 * scroll off screen and are rebound.
 */
package com.pribeza.menumodule.views.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.menumodule.R
import com.pribeza.menumodule.model.data.Ingredient
import com.squareup.picasso.Picasso

class ExcludablesAdapter(private val shopViewModel: ShopViewModel) :
    RecyclerView.Adapter<ExcludablesAdapter.ExcludablesViewHolder>() {

    /**
     * Null until setDetails is called; getItemCount then reports 0, so no rows are bound.
     */
    private var excludables: List<Ingredient>? = null

    fun setDetails(excludables: List<Ingredient>?) {
        this.excludables = excludables
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExcludablesViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.menu_excludables_adapter, parent, false)
        return ExcludablesViewHolder(view)
    }

    override fun getItemCount(): Int = excludables?.size ?: 0

    override fun onBindViewHolder(holder: ExcludablesViewHolder, position: Int) {
        // Uses a safe call, so a null list reaches bind as null, and bind leaves the row
        // unchanged.
        holder.bind(shopViewModel, excludables?.get(position))
    }

    class ExcludablesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ingredient = itemView.findViewById<TextView>(R.id.tv_ingredient)
        private val container = itemView.findViewById<View>(R.id.ll_container)
        private val ingredientImage = itemView.findViewById<ImageView>(R.id.iv_ingredient)
        /**
         * true means included (check icon) and false means excluded. Each bind reads it from the
         * ShopViewModel's exclusions.
         */
        private var clicked = true

        fun bind(shopViewModel: ShopViewModel, excludable: Ingredient?) {
            excludable?.let { excludableItem ->
                ingredient.text = excludableItem.ingredientName
                Picasso.get().load(excludable.imageUrl).into(ingredientImage)
                // Re-read on every bind because RecyclerView reuses holders, and a holder's last
                // value may belong to another ingredient.
                clicked = !shopViewModel.isExcluded(excludableItem)
                setDrawableEnd()
                // A null or false isAbleToExclude is treated as fixed: the row is dimmed and does
                // not respond to taps.
                if (excludableItem.isAbleToExclude == true) {
                    container.alpha = (1F)
                    itemView.setOnClickListener {
                        // Flips the local flag and redraws the icon first, then reports the
                        // change: false adds the ingredient to the exclusions and true removes it.
                        clicked = clicked.not()
                        setDrawableEnd()
                        when (clicked) {
                            false -> {
                                shopViewModel.addExcludables(excludable)
                            }
                            true -> {
                                shopViewModel.removeExcludable(excludable)
                            }
                        }
                    }
                } else {
                    container.alpha = (0.6F)
                    // Clears any listener left from an excludable ingredient this reused holder
                    // showed before.
                    itemView.setOnClickListener(null)
                }
            }
        }

        /**
         * Draws the check icon when clicked is true and the uncheck icon otherwise, at the end of
         * the ingredient text.
         */
        private fun setDrawableEnd() {
            if (clicked) {
                ingredient.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(itemView.context, R.drawable.check), null
                )
            } else {
                ingredient.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(itemView.context, R.drawable.uncheck), null
                )
            }
        }
    }
}
