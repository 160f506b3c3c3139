/*
 * Lists basket items, showing each with its name, image, total price, add-on summary, checkbox and
 * quantity controls. A tap on a row flips food.isClicked and reports it through onCheckItem. The
 * plus and minus taps change a count kept in the holder and report the row position and new count
 * through onClickItem. The remove button reports a count of 0. The adapter itself never changes a
 * Food's count. removeFromCart drops an entry from the list given to setDetails and reports how
 * many are left.
 */
package com.pribeza.menumodule.views.shop

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pribeza.menumodule.R
import com.pribeza.menumodule.databinding.CartItemsAdapterBinding
import com.pribeza.menumodule.model.data.Food
import com.pribeza.menumodule.model.interfaces.BasketItemQuantityClickListener
import com.pribeza.menumodule.model.interfaces.StatusCallback
import com.pribeza.menumodule.utill.Utils
import com.squareup.picasso.Picasso

class CartItemsAdapter(private val basketItemQuantityClickListener: BasketItemQuantityClickListener) :       RecyclerView.Adapter<CartItemsAdapter.CartItemsViewHolder>() {

    private var cartItems: List<Food> = arrayListOf()


    /**
     * The given list reference is stored as it is, so removeFromCart later removes from this same
     * list.
     */
    fun setDetails(cartItems: List<Food>) {
        this.cartItems = cartItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemsViewHolder {
        val binding =
            CartItemsAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartItemsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if(cartItems.isNotEmpty()) cartItems.size else 0
    }

    override fun onBindViewHolder(holder: CartItemsViewHolder, position: Int) {
        // Only the final position hides its divider.
        holder.bind(cartItems[position], position == cartItems.size - 1, position,basketItemQuantityClickListener)
    }

    class CartItemsViewHolder(private val binding: CartItemsAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This is the count the row displays; each bind resets it from food.foodItemCount, and
         * plus and minus change it.
         */
        private var itemQuantity = 0 //set default zero of quantity
        fun bind(
            food: Food,
            isLastItem: Boolean,
            position: Int,
            basketItemQuantityClickListener: BasketItemQuantityClickListener
        ) {


            if (isLastItem) binding.vDivider.visibility = View.GONE else  binding.vDivider.visibility = View.VISIBLE
            // A null isCustomized is treated like false.
            if (food.isCustomized==true) binding.tvCustomizeStatus.visibility = View.VISIBLE
            else  binding.tvCustomizeStatus.visibility = View.GONE

            itemQuantity = food.foodItemCount
            binding.tvFoodName.text = food.foodFlavour?.prodName ?: ""

            // The price shown is count times unit price, so 3 at 120 shows as 360 with the item's
            // currency symbol. It uses foodItemCount, so it stays the same after plus or minus
            // until the row is bound again.
            binding.tvFoodPrice.text =
                Utils.getFormattedPrice(food.currencySymbol,Utils.formatNumber((food.foodItemCount*food.price).toDouble()))

            // The progress drawable shows while the image loads.
            Picasso.get().load(food.foodFlavour?.pic).placeholder(R.drawable.progress_animation).into(
                binding.ivFoodImage
            )

            binding.tvQuantity.text = itemQuantity.toString()

            changeCheckBoxIcon(food)

            // Both a null add-on list and an empty one take the else branch.
            if (!food.foodAddOns?.addOns.isNullOrEmpty()) {
                val addOns = food.foodAddOns?.addOns
                if (addOns != null) {
                    binding.tvAddOn.visibility = View.VISIBLE
                    binding.llAddOn.visibility=View.VISIBLE
                    var addOnDetail = ""
                    addOns.forEach {
                        // Each entry reads "qty x name (qty×price)", so 2 of a 30 add-on gives "2
                        // x Name (60)", and every entry except the last ends with a comma.
                        addOnDetail += it.addOnQty.toString() +
                                " x " +
                                it.addOnName +
                                " (" +
                                Utils.getFormattedPrice(food.currencySymbol,Utils.formatNumber((it.addOnQty*it.addOnPrice).toDouble()))+")" +
                                if (addOns.indexOf(it) != addOns.size - 1) "," else ""
                    }

                    val addOnText=SpannableStringBuilder(itemView.context.getString(R.string.add_on_colon) + " " + addOnDetail)
                    // The recolor covers fixed offsets 0 to 9, at the start of the add_on_colon
                    // label.
                    addOnText.setSpan(ForegroundColorSpan(Color.parseColor("#7E7E7E")),0,9,SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)

                    binding.tvAddOn.text = addOnText
                }
            } else {
                // A reused row must not keep the add-ons of the item it showed before.
                binding.tvAddOn.visibility = View.GONE
                binding.llAddOn.visibility = View.GONE
            }

            // The toggle is stored on the Food object, so the checkbox state survives rebinding,
            // and the listener receives the new state.
            itemView.setOnClickListener {
                //checkbox click
                food.isClicked = !food.isClicked
                changeCheckBoxIcon(food)
                basketItemQuantityClickListener.onCheckItem(food.isClicked, food)
            }

            // The listeners report the row's position at the time of the tap, as rows below a
            // removed one move up without being bound again.
            binding.ivPlus.setOnClickListener {
                // The count goes up before reporting, so a row at 2 reports 3.
                changeQuantity(true)
                basketItemQuantityClickListener.onClickItem(bindingAdapterPosition, itemQuantity, food)
            }

            binding.ivMinus.setOnClickListener {
                // The count never drops below 0, and the minus button is hidden at 1 or less
                // anyway.
                changeQuantity(false)
                basketItemQuantityClickListener.onClickItem(bindingAdapterPosition, itemQuantity, food)
            }

            //remove cart item
            binding.ivRemoveFromCart.setOnClickListener {
                // Taps are ignored while the row has no adapter position, as happens during its
                // removal, and the item is reported with quantity 0.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    basketItemQuantityClickListener.onClickItem(bindingAdapterPosition, 0, food)
            }

            setDecrementButtonVisibility()
        }

        /**
         * The icon follows food.isClicked: the check image when true and uncheck when false.
         */
        private fun changeCheckBoxIcon(food: Food) {
                    if (food.isClicked) binding.ivCheckBox.setImageResource(
                        R.drawable.check

                    )
                    else binding.ivCheckBox.setImageResource(R.drawable.uncheck
                    )
        }
        private fun changeQuantity(isIncreased: Boolean) {
            if (isIncreased) {
                itemQuantity++
            } else {
                if (itemQuantity > 0) itemQuantity--
            }
            binding.tvQuantity.text = Utils.stringValue(itemQuantity)
            setDecrementButtonVisibility()
        }

        private fun setDecrementButtonVisibility() {
                    // At a count of 1 the remove button takes the place of minus; at 2 or more
                    // minus shows, and at 0 both are hidden.
                    if (itemQuantity == 1) binding.ivRemoveFromCart.visibility =
                        View.VISIBLE
                    else binding.ivRemoveFromCart.visibility = View.GONE

            if (itemQuantity <= 1) binding.ivMinus.visibility = View.GONE
            else binding.ivMinus.visibility = View.VISIBLE
        }
    }

    /**
     * The list from setDetails must support removal, since the cast does not check it. Only the
     * removed row is notified, and the callback gets the remaining count, so 3 items become
     * onSuccess(2).
     */
    fun removeFromCart(position: Int, callback: StatusCallback<Int?>){
        (cartItems as MutableList).removeAt(position)
        notifyItemRemoved(position)
        callback.onSuccess(cartItems.size)
    }
}
