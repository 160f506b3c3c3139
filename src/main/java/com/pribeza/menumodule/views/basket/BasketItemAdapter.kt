/*
 * Shows the user's carts in a RecyclerView, one row per shop with its image, name, item count,
 * total price and delivery address, and sends row taps to the basket fragment. setBasketList loads
 * the list, dropping carts that have no items, and the adapter keeps its own mutable copy that
 * every removal path edits. Deleting takes one of two routes. removeBasket edits the list only
 * after the view model reports success. The two-step route has removeBasketFromView take the row
 * off at once; then restoreItem puts it back, or confirmDeletion asks the view model to delete it
 * and pushes the remaining list to its LiveData.
 */
package com.pribeza.menumodule.views.basket

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.menumodule.R
import com.pribeza.menumodule.model.data.Cart
import com.pribeza.menumodule.model.interfaces.StatusCallback
import com.pribeza.menumodule.utill.Utils
import com.squareup.picasso.Picasso

class BasketItemAdapter(
    val basketViewModel: BasketViewModel,
    private val basketActionsListener: BasketFragment
) : RecyclerView.Adapter<BasketItemAdapter.BasketItemViewHolder>() {

    /**
     * Null until setBasketList runs. Until then getItemCount reports zero, while onBindViewHolder
     * and removeBasketFromView would throw on the !!.
     */
    private var basketList: MutableList<Cart>? = null
    /**
     * Holds the cart last taken off by removeBasketFromView, and restoreItem clears it. Nothing
     * else in this class reads it.
     */
    private var deletedCart: Cart? = null

    fun setBasketList(basketList: List<Cart>?) {
        // A null itemCount throws here. A cart with 2 items stays and one with 0 is dropped.
        // toMutableList gives the adapter a new list, so later removals do not touch the caller's
        // list.
        this.basketList = basketList?.filter {
            it.itemCount!! > 0
        }?.toMutableList()

        // The whole list may have changed, so every row is rebound.
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's filtered list itself, not a copy, so carts removed through this
     * adapter are already missing from it.
     */
    fun getBasketList(): List<Cart>? {
        return basketList
    }

    class BasketItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val orderDetails: ConstraintLayout = itemView.findViewById(R.id.cl_order_details)
        private val shopName: TextView = itemView.findViewById(R.id.tv_shop_name)
        private val itemCount: TextView = itemView.findViewById(R.id.tv_item_count)
        private val totalPrice: TextView = itemView.findViewById(R.id.tv_total_price)
        private val address: TextView = itemView.findViewById(R.id.tv_address)
        private val shopImage: ImageView = itemView.findViewById(R.id.civ_shop_image)

        fun bind(
            position: Int,
            basketActionsListener: BasketFragment,
            cart: Cart
        ) {
            Picasso.get()
                .load(cart.shopImage)
                .into(shopImage)
            shopName.text = cart.shopName
            val countDisplay: String
            // Exactly 1 gives the singular string, as in "1 item". Any other count, such as 3,
            // uses the plural string.
            if (cart.itemCount == 1) {
                countDisplay = "${cart.itemCount} ${itemView.context.getString(R.string.item)}"
            } else {
                countDisplay = "${cart.itemCount} ${itemView.context.getString(R.string.items)}"
            }
            totalPrice.text = Utils.getFormattedPrice(
                cart.currencySymbol,
                Utils.formatNumber(cart.totalPrice)
            )
            itemCount.text = countDisplay
            // When the cart has no address, only the deliver_to label is shown.
            address.text = "${itemView.context.getString(R.string.deliver_to)}${cart.userAddress?.address?.toString() ?: ""}"
            orderDetails.setOnClickListener {
                // Taps on a cart without a shopId are ignored.
                cart.shopId?.let {
                    basketActionsListener.onBasketClick(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketItemViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.menu_basket_list_item, parent, false)
        return BasketItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BasketItemViewHolder, position: Int) {
        val basketActionsListener = basketActionsListener as BasketFragment
        holder.bind(position, basketActionsListener, basketList!![position])
    }

    override fun getItemCount(): Int {
        if (Utils.isListNotNullAndEmpty(basketList)) {
            return basketList!!.size
        }
        return 0
    }

    fun removeBasket(position: Int, basketActionsListener: BasketActionsListener) {
        // get throws for a position outside the list. A null list means no deletion is attempted.
        val cart: Cart? = basketList?.get(position)
        if (cart != null) {
            basketViewModel.deleteCart(cart, object : StatusCallback<Cart> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(deletedCart: Cart) {
                    // The list shrinks only on success, so changeBasketCount gets the size after
                    // removal; 3 carts become 2.
                    notifyItemRemoved(position)
                    basketList?.removeAt(position)
                    basketActionsListener.changeBasketCount(basketList?.size ?: 0)
                }

                // A failed delete leaves both the list and the row as they were.
                override fun onError(error: Int) {
                }

            })
        }
    }

    /**
     * The row leaves the screen at once and the cart is returned so restoreItem or
     * confirmDeletion's error path can bring it back. A null list or a bad position throws.
     */
    fun removeBasketFromView(position: Int): Cart {
        val cart = basketList!![position]
        deletedCart = cart
        basketList?.removeAt(position)
        // The row is removed from the list before the notification, so the animation matches the
        // data.
        notifyItemRemoved(position)
        return cart
    }

    /**
     * Pass the position that removeBasketFromView used so the row returns to its old place.
     * A later onError finds the cart back in the list and does not add it a second time.
     */
    fun restoreItem(cart: Cart, position: Int) {
        basketList?.add(position, cart)
        notifyItemInserted(position)
        deletedCart = null
    }

    fun confirmDeletion(cart: Cart, basketActionsListener: BasketActionsListener) {
        basketViewModel.deleteCart(cart, object : StatusCallback<Cart> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(deletedCart: Cart) {
                // The cart already left the list in removeBasketFromView, so the size sent is the
                // remaining count.
                basketActionsListener.changeBasketCount(basketList?.size ?: 0)
                // LiveData's value setter is allowed only on the main thread, so this callback
                // must arrive there. Observers receive the adapter's own list object.
                basketViewModel.getBasketListLivedata().value = basketList
            }

            // Put the removed cart back when the deletion failed
            @SuppressLint("NotifyDataSetChanged")
            override fun onError(error: Int) {
                // The cart goes back at the end of the list, not at its old position, so the whole
                // list is redrawn.
                if (basketList?.contains(cart) == false) {
                    basketList?.add(cart)
                    notifyDataSetChanged()
                }
            }

        })
    }
}
