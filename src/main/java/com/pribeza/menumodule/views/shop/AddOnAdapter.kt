/*
 * Shows a list of add-ons, where each row offers either an add button or a plus/minus counter. The
 * count each row shows comes from shopViewModel when the row is bound. Taps change a count held
 * inside that bind, update the row at once, and tell shopViewModel through extraAddOn or
 * removeAddOn. setDetails replaces the list and redraws every row. currencySymbol is used to
 * format each price when a row is bound.
 */
package com.pribeza.menumodule.views.shop

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.pribeza.menumodule.R
import com.pribeza.menumodule.model.data.AddOn
import com.pribeza.menumodule.model.interfaces.CustomizeClickListener
import com.pribeza.menumodule.utill.Utils
import com.squareup.picasso.Picasso

/**
 * Both constructor arguments are handed to every row on bind, and the adapter keeps no add-on
 * counts of its own.
 */
class AddOnAdapter(private val shopViewModel: ShopViewModel, private val customizeClickListener: CustomizeClickListener) :
    RecyclerView.Adapter<AddOnAdapter.AddOnViewHolder>() {
    /**
     * A null list and an empty list both give zero rows.
     */
    private var addOns: List<AddOn>? = arrayListOf()


    /**
     * notifyDataSetChanged rebinds every visible row, so each row reads its count from
     * shopViewModel again.
     */
    fun setDetails(addOns: List<AddOn>?) {
        this.addOns = addOns
        this.notifyDataSetChanged()
    }

    /**
     * This is read at each bind, so a new value shows only on rows bound after it is set.
     */
    var currencySymbol: String?="Rs."
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddOnViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.menu_add_on_adapter, parent, false)
        return AddOnViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return if (!addOns.isNullOrEmpty()) addOns!!.size else 0
    }

    override fun onBindViewHolder(holder: AddOnViewHolder, position: Int) {
        // The list is non-null here, because getItemCount returns 0 when it is null.
        holder.bind(shopViewModel,currencySymbol,position,addOns?.get(position),customizeClickListener)
    }

    /**
     * The plus, minus and quantity views are looked up inside buttonsLayout, and all views are
     * found once per holder.
     */
    class AddOnViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val addToCart = itemView.findViewById<MaterialCardView>(R.id.cv_add_to_cart)
        private val buttonsLayout = itemView.findViewById<View>(R.id.buttons_layout)
        private val addOnDescription = itemView.findViewById<TextView>(R.id.tv_add_on_description)
        private val addOnImage = itemView.findViewById<ImageView>(R.id.iv_add_on_image)
        private val plus = buttonsLayout.findViewById<ImageView>(R.id.iv_plus)
        private val minus = buttonsLayout.findViewById<ImageView>(R.id.iv_minus)
        private val quantityText = buttonsLayout.findViewById<TextView>(R.id.tv_quantity)

        /**
         * The local quantity is shared by the three click listeners set below, and a later bind
         * starts it again from the view model.
         */
        fun bind(shopViewModel: ShopViewModel,currencySymbol:String?,position: Int,addOn: AddOn?,customizeClickListener: CustomizeClickListener) {
            // The count is read back from shopViewModel on every bind, so a rebound row shows the
            // add-ons already sent to it.
            var quantity = shopViewModel.addOnQty(addOn)
            // Only one of the two controls is visible: a count of 0 shows the add card, and a
            // count of 2 shows the counter with "2".
            addToCart.visibility = if (quantity > 0) View.GONE else View.VISIBLE
            buttonsLayout.visibility = if (quantity > 0) View.VISIBLE else View.GONE
            quantityText.text = quantity.toString()
            addOn?.let {
                // The text is the add-on name followed by its unit price in brackets, formatted
                // with currencySymbol.
                val name = addOn.addOnName +""+ " ("+ Utils.getFormattedPrice(currencySymbol, Utils.formatNumber(addOn.addOnPricePerUnit.toDouble())) + ")"
                Picasso.get().load(addOn.addOnImg).into(addOnImage)
                val description = SpannableStringBuilder(name)
                // Only the bracketed price is recolored, and lastIndexOf picks the final pair of
                // brackets so any brackets inside the name are left alone.
                description.setSpan(ForegroundColorSpan(Color.parseColor("#7E7E7E")),
                    name.lastIndexOf("("),name.lastIndexOf(")")+1,SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
                addOnDescription.text = description
            }
            // The first tap sets the count to exactly 1, switches to the counter and reports one
            // add-on added.
            addToCart.setOnClickListener {
                quantity = 1
                addToCart.visibility= View.GONE
                buttonsLayout.visibility = View.VISIBLE
                quantityText.text = quantity.toString()
                shopViewModel.extraAddOn(addOn)
            }

            plus.setOnClickListener {
                quantity++
                quantityText.text = quantity.toString()
                shopViewModel.extraAddOn(addOn)
            }
            minus.setOnClickListener {
                // Taps at 0 are ignored, and going from 1 to 0 brings back the add card; each
                // decrement calls removeAddOn once.
                if (quantity > 0) {
                    quantity--
                    quantityText.text = quantity.toString()
                    if (quantity==0){
                        addToCart.visibility= View.VISIBLE
                        buttonsLayout.visibility = View.GONE
                    }
                    shopViewModel.removeAddOn(addOn)
                }
            }
        }

    }


}
