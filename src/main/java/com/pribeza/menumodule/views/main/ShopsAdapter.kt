/*
 * Renders a RecyclerView list of shops, where each row shows the name, rating, distance, photo,
 * open status and a favourite toggle. The adapter owns the list: setDetails replaces it and
 * addShopList extends it, and each picks the matching notify call. Each holder binds one Shop,
 * forwards row taps to onClickShop, and sends favourite toggles through MainViewModel with a
 * StatusCallback. On success the icon updates and the flag is written back onto the Shop; on
 * failure the request goes through handleError. On the favourites page, a successful removal also
 * drops the shop from the list and publishes the list to shopsLivedata.
 */
package com.pribeza.menumodule.views.main

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.pribeza.menumodule.R
import com.pribeza.menumodule.databinding.ShopsAdapterBinding
import com.pribeza.menumodule.model.data.Shop
import com.pribeza.menumodule.model.interfaces.StatusCallback
import com.pribeza.menumodule.utill.Utils
import com.squareup.picasso.Picasso

/**
 * favoritePage decides whether a successful un-favourite also removes that row from the shared
 * list.
 */
class ShopsAdapter(
    private val mainViewModel: MainViewModel,
    private val day: Int,
    private val favoritePage: Boolean,
    private val onClickShop: (Shop) -> Unit,
) : RecyclerView.Adapter<ShopsAdapter.ShopsAdapterViewHolder>() {

    /**
     * Both null and empty count as zero rows. addShopList and favourites-page removals change this
     * list in place, so any holder of the same instance sees those changes.
     */
    var shops: MutableList<Shop>? = null

    /**
     * Full replacement: notifyDataSetChanged rebinds every visible row.
     */
    fun setDetails(shops: MutableList<Shop>?) {
        this.shops = shops
        notifyDataSetChanged()
    }

    fun addShopList(shopList: MutableList<Shop>) {
        // An empty page replaces the current list instead of being appended, so the adapter then
        // shows zero rows.
        if (shopList.isEmpty()) {
            this.shops = shopList
            notifyDataSetChanged()
        } else {
            // Inserted items start where the current list ends
            val positionStart = itemCount
            // If nothing is loaded yet, the incoming list itself becomes the backing list;
            // otherwise its items are appended.
            if (shops == null) shops = shopList else shops?.addAll(shopList)
            // Example: with 10 shops shown and 5 arriving, positions 10 to 14 are announced as
            // inserted.
            notifyItemRangeInserted(positionStart, shopList.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopsAdapter.ShopsAdapterViewHolder {
        val binding = ShopsAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShopsAdapterViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (shops != null && shops?.isNotEmpty() == true) {
            // The null check above means this !! cannot throw.
            shops?.size!!
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: ShopsAdapter.ShopsAdapterViewHolder, position: Int) {
        // The position is passed on so that a favourites-page removal knows which index to drop.
        holder.bind(shops?.get(position), position, mainViewModel, day, favoritePage)
    }

    /**
     * Declared inner so holders can read the adapter's shops list and onClickShop.
     */
    inner class ShopsAdapterViewHolder(private val binding: ShopsAdapterBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Mirrors the bound shop's isFavourite and decides whether a click adds or removes. It
         * flips only after the view model reports success.
         */
        private var addedToFavourite: Boolean = false
        /**
         * Reset from the shop's isOpen on every bind.
         */
        private var isOpen: Boolean = true
        /**
         * Read when the favourite icon is clicked. It is cleared on a favourite click and set back when the request
         * succeeds or fails.
         */
        private var isClickable: Boolean = true

        fun bind(shop: Shop?, position: Int, mainViewModel: MainViewModel, day: Int, favoritePage: Boolean) {

            val currentTime = Utils.getCurrentTime()
            val tempTime = Utils.getCustomFormattedDateTime(Utils.parseDateTime(currentTime), "HH:mm")

            shop?.let {

                // A null isFavourite counts as not favourite. Holders are reused, so this must be
                // reset on every bind.
                addedToFavourite = it.isFavourite == true
                binding.tvShopName.text = it.shopName

                // When at least one rating exists, the rating and its count go into
                // rating_appearance; otherwise only the rating is shown.
                binding.tvRating.text = if (it.ratingCount > 0) {
                    itemView.context.getString(R.string.rating_appearance, it.rating.toString(), it.ratingCount.toString())
                }
                else it.rating.toString()

                var appendString = ""
                // Distances of 1000 or more are shown in kilometres with one decimal, so 1500
                // gives "1.5km" plus the distance label. Smaller values go through
                // Utils.parseInteger and get an "m" suffix.
                if (it.distance >= 1000) {
                    val distanceString = "%.1fkm " + itemView.context.getString(R.string.distance)
                    appendString = String.format(distanceString, it.distance / 1000.0)
                } else {
                    val intDistValu = Utils.parseInteger(it.distance.toString())
                    val tempString = itemView.context.getString(R.string.distance)
                    appendString = "${intDistValu}m $tempString"
                }
                binding.tvDistance.text = appendString

                // The placeholder drawable shows until Picasso finishes loading the shop photo.
                Picasso.get()
                    .load(it.shopPhoto)
                    .placeholder(R.drawable.progress_animation)
                    .into(binding.ivShopImage)

                // Here `it` is the bound Shop, because the listener's own parameter is named _.
                // The same holds inside the favourite listener and its callbacks below.
                itemView.setOnClickListener { _ -> onClickShop.invoke(it) }

                binding.ivAddToFavorite.setImageResource(if (addedToFavourite) R.drawable.favourite_select else R.drawable.favorite_unselect)

                var tempStartTime : String ?= null
                val startTime = it.startTime
                if(startTime != null){
                    tempStartTime = Utils.formatTo12Hour(startTime)
                }
                var tempCloseTime : String ?= null
                val closeTime = it.closeTime
                if (closeTime != null){
                    tempCloseTime = Utils.formatTo12Hour(closeTime)
                }

                // A null isOpen is shown as closed.
                if (it.isOpen == true){
                    binding.tvStatus.text = itemView.context.getString(R.string.open)
                    binding.tvStatus.setTextColor(itemView.context.getColor(R.color.green_color))
                    isOpen = true
                }else{
                    binding.tvStatus.text = itemView.context.getString(R.string.close)
                    binding.tvStatus.setTextColor(itemView.context.getColor(R.color.delete_button_red))
                    isOpen = false
                }

                run {

                    binding.ivAddToFavorite.setOnClickListener { _ ->

                        if (!isClickable) return@setOnClickListener
                        // Cleared before the request, so repeated taps cannot start a second
                        // request while one is pending.
                        isClickable = false

                        if (!addedToFavourite) {

                            // shopId!! throws if the shop has no id.
                            mainViewModel.addToFavourites(it.shopId!!, object : StatusCallback<Any> {
                                override fun onSuccess(result: Any) {
                                    addedToFavourite = !addedToFavourite
                                    binding.ivAddToFavorite.setImageResource(if (addedToFavourite) R.drawable.favourite_select else R.drawable.favorite_unselect)
                                    // Writing the flag back onto the Shop makes a later rebind of
                                    // this row show the new state.
                                    it.isFavourite = addedToFavourite
                                    isClickable = true
                                    Toast.makeText(itemView.context, itemView.context.getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show()
                                }

                                override fun onError(value: Int) {
                                    handleError(value)
                                }
                            })
                        } else {
                            mainViewModel.removeFromFavourites(it.shopId!!, object : StatusCallback<Any> {
                                override fun onSuccess(result: Any) {
                                    addedToFavourite = !addedToFavourite
                                    binding.ivAddToFavorite.setImageResource(if (addedToFavourite) R.drawable.favourite_select else R.drawable.favorite_unselect)
                                    it.isFavourite = addedToFavourite
                                    isClickable = true
                                    Toast.makeText(itemView.context, itemView.context.getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show()

                                    if (favoritePage) {
                                        // Removes the index captured when this row was bound, then
                                        // republishes the same list instance to shopsLivedata.
                                        shops?.removeAt(position)
                                        mainViewModel.shopsLivedata.value = shops
                                    }
                                }

                                override fun onError(value: Int) {
                                    handleError(value)
                                }
                            })
                        }
                    }
                }
            }


        }

        /**
         * value is used as a string resource id for the toast. This path also turns off the
         * progress indicator and re-enables the favourite icon.
         */
        private fun handleError(value: Int) {
            mainViewModel.progressIndicatorLivedata.value = false
            isClickable = true
            Toast.makeText(itemView.context, itemView.context.getString(value), Toast.LENGTH_SHORT).show()
        }
    }

}
