/*
 * Lists the options of one SKU attribute as selectable chips, shows each option's price difference
 * from the base product, and publishes the combined SKU name to the view model. setOptionsList is
 * the entry point: it stores the list, builds the name from shopViewModel.attributeList and
 * selectedOptionsList, redraws, and then posts the name to skuNameLivedata. Each view holder
 * styles its chip from Option.isSelect. Only unselected chips take clicks; a click marks the
 * Option selected and forwards it to the FlavourClickListener, which in SkuAttributeViewHolder
 * rebuilds the list and calls setOptionsList again.
 */
package com.pribeza.menumodule.views.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.menumodule.R
import com.pribeza.menumodule.model.data.Option
import com.pribeza.menumodule.model.interfaces.FlavourClickListener
import com.pribeza.menumodule.utill.Utils
import kotlin.math.abs

class SkuOptionsAdapter constructor(
    val shopViewModel: ShopViewModel,
    val flavourClickListener: FlavourClickListener
) : RecyclerView.Adapter<SkuOptionsAdapter.SkuOptionsViewHolder>() {

    private var optionsList: List<Option>? = null
    /**
     * Reset to an empty string on each setOptionsList, then grown with a leading space before
     * every appended option value.
     */
    private var name: String? = null

    fun setOptionsList(optionsList: List<Option>?, isFlavourClicked: Boolean) {
        name = ""
        this.optionsList = optionsList
        // On a first bind every attribute found in the selected pairs goes to addAttributes before
        // attributeList is read below.
        if (!isFlavourClicked) {
            for (items in shopViewModel.selectedOptionsList)
                shopViewModel.addAttributes(items.first)
        }
        // Build the SKU name from the selected option of each attribute, in attribute order
        for (attribute in shopViewModel.attributeList) {
            val cartItem = shopViewModel.selectedOptionsList.firstOrNull {
                attribute == it.first
            }
            // Example: attributeList [Size, Colour] with pairs (Colour, Red) and (Size, Large)
            // gives " Large Red"; attributes without a pair add nothing.
            if (cartItem != null)
                name = "$name ${cartItem.second}"
        }
        notifyDataSetChanged()
        // LiveData.value is set directly, so this call has to happen on the main thread.
        shopViewModel.skuNameLivedata.value = name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkuOptionsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.menu_sku_options_adapter, parent, false
        )
        return SkuOptionsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (optionsList != null && !optionsList.isNullOrEmpty()) optionsList!!.size
        else 0
    }

    override fun onBindViewHolder(holder: SkuOptionsViewHolder, position: Int) {
        holder.bind(optionsList?.get(position), flavourClickListener, shopViewModel, name)
    }

    class SkuOptionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val optionContainer: View = itemView.findViewById(R.id.ll_container)
        val textOption: TextView = itemView.findViewById(R.id.tv_option)
        val addingPrice: TextView = itemView.findViewById(R.id.tv_adding_price)
        /**
         * Mirrors option.isSelect when bound and is set to true by a click.
         */
        private var optionClicked: Boolean = false

        fun bind(option: Option?,
                 flavourClickListener: FlavourClickListener,
                 shopViewModel: ShopViewModel,
                 name: String?) {
            if (option != null) {
                optionClicked = option.isSelect
                textOption.isSelected = optionClicked
                textOption.text = option.name
                changeCardBackground(optionClicked)
                // Only an unselected chip gets a click handler; a selected one has it cleared,
                // because a recycled view would otherwise keep the listener from its previous
                // option.
                if (!optionClicked) {
                    optionContainer.setOnClickListener {
                        // The chip is restyled and the shared Option is marked selected before the
                        // listener is told, so the listener receives isSelect true.
                        optionClicked = true
                        option.isSelect = true
                        changeCardBackground(optionClicked)
                        flavourClickListener.onOptionClick(option)
                        textOption.isSelected = optionClicked
                    }
                } else {
                    optionContainer.setOnClickListener(null)
                }

                val product = shopViewModel.selectedFoodForSku
                // The SKU is matched by trimmed name. If nothing matches, the price label is hidden.
                val sku = product?.skuList?.firstOrNull {
                    it.skuName?.trim() == option.name?.trim()
                }
                // Hidden when no SKU matches; when one does match, the visibility is set below.
                if (sku == null)
                    addingPrice.visibility = View.GONE

                sku?.let {
                    // The difference is the SKU price minus the product's base price. Example: a
                    // 12.5 SKU on a 10.0 product shows "+" and 2.5 formatted with the product's
                    // currency symbol; 8.0 shows "-" and 2.0 through abs; an equal price hides the
                    // label.
                    val flavourPrice = it.price - shopViewModel.selectedFoodForSku?.price!!
                    if (flavourPrice == 0.0)
                        addingPrice.visibility = View.GONE
                    else {
                        val currencySymbol = shopViewModel.selectedFoodForSku?.currencySymbol
                        val addingPriceText = (if (flavourPrice < 0) "-" else "+") +
                            Utils.getFormattedPrice(currencySymbol, abs(flavourPrice))
                        addingPrice.text = addingPriceText
                        addingPrice.visibility = View.VISIBLE
                    }
                }
            }
        }

        /**
         * Selected chips use sku_select_bg and button_color for both texts; unselected ones use
         * food_size_unselect_bg with global_black for the name and plain_text_color for the price.
         */
        private fun changeCardBackground(optionClicked: Boolean) {
            if (optionClicked) {
                optionContainer.background = ContextCompat.getDrawable(
                    itemView.context, R.drawable.sku_select_bg
                )
                textOption.setTextColor(itemView.context.getColor(R.color.button_color))
                addingPrice.setTextColor(itemView.context.getColor(R.color.button_color))
            } else {
                optionContainer.background = ContextCompat.getDrawable(
                    itemView.context, R.drawable.food_size_unselect_bg
                )
                textOption.setTextColor(itemView.context.getColor(R.color.global_black))
                addingPrice.setTextColor(itemView.context.getColor(R.color.plain_text_color))
            }
        }
    }
}
