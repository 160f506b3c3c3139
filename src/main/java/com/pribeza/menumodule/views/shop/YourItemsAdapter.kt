/*
 * Lists the food items of an order, one row each, with quantity and product name, total price, the
 * first property value of the flavour, and a comma-separated add-on summary. setData replaces the
 * list and redraws every row. Each view holder fills its binding from one CreateOrder.FoodItemVO
 * and hides the flavour and add-on sections when the item has no flavour or no add-ons.
 */
package com.pribeza.menumodule.views.shop

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.menumodule.R
import com.pribeza.menumodule.databinding.MenuYourItemsAdapterBinding
import com.pribeza.menumodule.model.data.CreateOrder
import com.pribeza.menumodule.utill.Utils

class YourItemsAdapter :
    RecyclerView.Adapter<YourItemsAdapter.YourItemsViewHolder>() {

    /**
     * Starts empty so getItemCount is 0 before setData is called.
     */
    private var mList: List<CreateOrder.FoodItemVO> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YourItemsViewHolder {
        return YourItemsViewHolder(
            MenuYourItemsAdapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: YourItemsViewHolder, position: Int) {
        holder.bind(mList[position], position)
    }

    /**
     * foodList must be non-null; the list is stored as given and every row is redrawn.
     */
    fun setData(foodList: List<CreateOrder.FoodItemVO>?) {
        mList = foodList!!
        notifyDataSetChanged()
    }

    inner class YourItemsViewHolder(private var mBinding: MenuYourItemsAdapterBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(model: CreateOrder.FoodItemVO, position: Int) {
            // Example: foodCount 2 and prodName "Latte" give "2 x Latte".
            mBinding.tvContent.text =
                String.format("%d x %s", model.foodCount, model.foodFlavour?.prodName)
            // The total price is formatted with formatNumber first, then given the order's
            // currency symbol.
            mBinding.tvPrice.text =
                Utils.getFormattedPrice(
                    model.originalPayAmountUnitSymbol,
                    Utils.formatNumber(model.totalPrice)
                )

            // properties must be non-null and contain at least one ':'. The text before the first
            // ':' becomes the label, and only the first ';'-separated value after it is shown.
            // Example: "Size:Large;Hot" shows "Size : " and "Large".
            if (model.foodFlavour != null) {
                val prop=model.foodFlavour!!.properties!!.split(":")
                mBinding.tvProperty.text = prop[0] + " : "
                val att=prop[1].split(";")
                mBinding.tvAttribute.text = att[0]
                mBinding.llFoodFlavor.visibility = View.VISIBLE
            } else mBinding.llFoodFlavor.visibility = View.GONE

            if (model.addOns.isNotEmpty()) {
                mBinding.llAddOn.visibility = View.VISIBLE
                var addOnString = ""
                // Each entry reads "qty x name (price)", where price is addOnQty times unitPrice,
                // for example 2 and 1.5 give 3, formatted with the order's currency symbol. A
                // comma follows an entry unless indexOf finds that entry at the last position.
                for (item in model.addOns) {
                    val addOnPrice =
                        Utils.formatNumber(item.addOnQty * item.unitPrice)
                    val symbol = Utils.getFormattedPrice(
                        model.originalPayAmountUnitSymbol,
                        addOnPrice
                    )
                    addOnString += item.addOnQty.toString() + " x " + item.addOnName +
                            " (" + symbol + ")" + if (model.addOns.indexOf(item) !=
                        model.addOns.size - 1
                    )
                        ","
                    else
                        ""
                }
                // The add_on_colon label and the add-on list are joined into one spannable, so the
                // colour span below can tint its leading characters.
                val spannableString = SpannableStringBuilder(
                    itemView.context.getString(R.string.add_on_colon) + " " + addOnString
                )
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#7E7E7E")),
                    0,
                    9,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mBinding.tvAddOn.text = spannableString
            } else
                mBinding.llAddOn.visibility = View.GONE
        }
    }
}
