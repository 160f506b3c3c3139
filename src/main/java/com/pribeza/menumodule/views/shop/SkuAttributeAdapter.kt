/*
 * Shows one row per SKU attribute, each with a horizontal list of that attribute's options, and
 * keeps the view model's (attribute, option) pairs in step with what is selected. The adapter
 * hands each SkuProperties to a view holder. The holder builds Option objects, resolves the
 * current choice from shopViewModel.selectedOptionsList, and gives its inner list a fresh
 * SkuOptionsAdapter with itself as the click listener. A click comes back through onOptionClick,
 * which records the new pair, queues this attribute's other pairs with addOptionToRemoveList, and
 * then calls removeFromSelectedList before refreshing the options.
 */
package com.pribeza.menumodule.views.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.menumodule.R
import com.pribeza.menumodule.model.data.Option
import com.pribeza.menumodule.model.data.SkuProperties
import com.pribeza.menumodule.model.interfaces.FlavourClickListener

class SkuAttributeAdapter(val shopViewModel: ShopViewModel) :
    RecyclerView.Adapter<SkuAttributeAdapter.SkuAttributeViewHolder>() {

    /**
     * Null until setSkuPropertiesList is called; getItemCount reports 0 for both null and an empty
     * list.
     */
    private var skuPropertiesList: List<SkuProperties>? = null

    /**
     * Replaces the whole list and redraws every row, so each row's bind runs again and re-derives
     * its selection from the view model.
     */
    fun setSkuPropertiesList(skuPropertiesList: List<SkuProperties>?) {
        this.skuPropertiesList = skuPropertiesList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkuAttributeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.menu_sku_attribute_adapter, parent, false
        )
        return SkuAttributeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (skuPropertiesList != null && !skuPropertiesList.isNullOrEmpty()) skuPropertiesList!!.size else 0
    }

    override fun onBindViewHolder(holder: SkuAttributeViewHolder, position: Int) {
        holder.bind(skuPropertiesList?.get(position), shopViewModel)
    }

    class SkuAttributeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        FlavourClickListener {
        private val attribute: TextView = itemView.findViewById(R.id.tv_attribute)
        private val skuOptionsRecyclerView: RecyclerView = itemView.findViewById(R.id.rv_options)
        /**
         * Set by bind and read by onOptionClick to rebuild the option names, so a click can only
         * be handled after bind has run with a non-null property.
         */
        private var currentProperty: SkuProperties? = null
        /**
         * Kept so onOptionClick updates the same view model that bind was given.
         */
        private var shopViewModel: ShopViewModel? = null
        private var layoutManager: LinearLayoutManager? = null
        /**
         * Replaced by a new instance on every bind through initRecyclerView.
         */
        private var skuOptionsAdapter: SkuOptionsAdapter? = null
        /**
         * property.options must be non-null and non-empty. An option already recorded for this
         * attribute stays selected; otherwise the first option is preselected and recorded in the
         * view model as an (attribute, option) pair.
         */
        fun bind(property: SkuProperties?, shopViewModel: ShopViewModel) {
            this.shopViewModel = shopViewModel
            val options = ArrayList<Option>()
            if (property != null) {
                for (name in property.options!!) {
                    options.add(Option(false, name))
                }
                // Only the first pair recorded for this attribute counts. Example: with (Size,
                // Large) recorded and options [Small, Large], chosenIndex is 1 and Large is
                // preselected; with nothing recorded, chosenIndex is -1.
                val chosen = shopViewModel.selectedOptionsList.firstOrNull { it.first == property.attribute }
                val chosenIndex = if (chosen == null) -1 else options.indexOfFirst { it.name == chosen.second }
                if (chosenIndex >= 0) {
                    options[chosenIndex].isSelect = true
                } else {
                    // A recorded option that is not among this attribute's options is queued and
                    // removed before the first option is recorded in its place.
                    if (chosen != null) {
                        shopViewModel.addOptionToRemoveList(chosen)
                        shopViewModel.removeFromSelectedList()
                    }
                    options[0].isSelect= true
                    shopViewModel.addOptionToSelectedList(
                        Pair(
                            property.attribute!!,
                            options[0].name!!
                        )
                    )
                }
                currentProperty = property
                attribute.text = property.attribute
                // Passing false makes setOptionsList register the attributes of every selected
                // pair before it builds the SKU name.
                initRecyclerView(shopViewModel)
                skuOptionsAdapter!!.setOptionsList(options,false)
            }
        }

        /**
         * Rebuilds the options so that only the clicked one keeps its isSelect value and all
         * others are false. Example: options [Small, Large] with (Size, Small) recorded; clicking
         * Large adds (Size, Large), queues (Size, Small) for removal, and then
         * removeFromSelectedList is called.
         */
        override fun onOptionClick(selectedOption: Option?) {
            val options = ArrayList<Option>()
            if (selectedOption != null) {
                for (name in currentProperty!!.options!!) {
                    if (name == selectedOption.name) {
                        options.add(
                            Option(
                                selectedOption.isSelect,
                                name
                            )
                        )
                        if (shopViewModel != null)
                        shopViewModel!!.addOptionToSelectedList(Pair(currentProperty?.attribute!!, name))
                    } else {
                        options.add(Option(false, name))
                        val selectedOptionList = shopViewModel!!.selectedOptionsList
                        // Mark the now unselected options of this attribute for removal
                        for (items in selectedOptionList) {
                            if (currentProperty!!.attribute == items.first && name == items.second) {
                                shopViewModel?.addOptionToRemoveList(items)
                            }
                        }
                    }
                }
                // Called once after the loop, so every queued pair is handled together and only
                // after the new pair has been added.
                shopViewModel?.removeFromSelectedList()
                // true skips re-registering attributes in setOptionsList, but the SKU name is
                // still recomputed and posted.
                skuOptionsAdapter!!.setOptionsList(options,true)
            }
        }

        /**
         * Horizontal, not reversed, so options read left to right in the order of
         * property.options.
         */
        private fun initRecyclerView(shopViewModel: ShopViewModel) {
            layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            skuOptionsRecyclerView.layoutManager = layoutManager
            skuOptionsAdapter = SkuOptionsAdapter(shopViewModel, this)
            skuOptionsRecyclerView.adapter = skuOptionsAdapter
        }
    }
}
