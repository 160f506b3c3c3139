/*
 * Shows hotel cards with name, rating and review count, price, city, a cancellation badge and an
 * image. Taps are reported through the one listener set by setOnHotelClickListener. submitList
 * copies the items into the adapter's own list and redraws all rows.
 */
package com.solrebex.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.solrebex.databinding.ItemHotelBinding
import com.solrebex.dto.HotelInfo
import com.solrebex.utils.ImageUtils
import java.text.NumberFormat
import java.util.Locale

class HotelAdapter : RecyclerView.Adapter<HotelAdapter.HotelViewHolder>() {
    
    private var onHotelClickListener: ((HotelInfo) -> Unit)? = null
    private val hotels = mutableListOf<HotelInfo>()
    
    fun setOnHotelClickListener(listener: (HotelInfo) -> Unit) {
        this.onHotelClickListener = listener
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotelViewHolder {
        val binding = ItemHotelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HotelViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: HotelViewHolder, position: Int) {
        val hotel = hotels[position]
        with(holder.binding) {
            tvHotelName.text = hotel.hotelName
            // Example: a rating of 4.56 with 120 reviews shows "4.6 (120)" in an English locale.
            tvRating.text = "${formatRating(hotel.rating)} (${hotel.numberOfReviews})"
            tvHotelPrice.text = formatPrice(hotel.pricePerNight, hotel.currencyCode)
            tvLocation.text = hotel.address.city
            rllCancellationAvailable.isVisible = hotel.cancellationAvailable
            // Load image using ImageUtils
            ImageUtils.loadImage(hotel.imageUrl, ivHotel)
        }
    }

    override fun getItemCount(): Int = hotels.size

    fun submitList(items: List<HotelInfo>) {
        hotels.clear()
        hotels.addAll(items)
        notifyDataSetChanged()
    }
    
    private fun formatPrice(price: Double, currency: String): CharSequence {
        // Format the price with currency code and thousand separators
        val formatter = NumberFormat.getNumberInstance(Locale.getDefault())
        // The currency code is prefixed as given, and the number uses the default locale's
        // grouping, so 1234.5 with "USD" gives "USD 1,234.5" in an English locale.
        return "$currency ${formatter.format(price)}"
    }
    
    private fun formatRating(rating: Double): String {
        // Zero is written as the literal "0.0" whatever the locale. Other ratings are rounded to
        // one decimal with the locale's separator, such as "4,6" in German.
        return if (rating == 0.0) {
            "0.0"
        } else {
            String.format(Locale.getDefault(), "%.1f", rating)
        }
    }
    
    inner class HotelViewHolder(val binding: ItemHotelBinding) : 
        RecyclerView.ViewHolder(binding.root) {
        
        init {
            // Set once per holder. The position is read at click time, and a click while the row
            // has no adapter position is ignored.
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onHotelClickListener?.invoke(hotels[position])
                }
            }
        }
    }
}
