/*
 * Lists indulgences with a picture, name, flavour and a price shown with a leading plus sign. Rows
 * already counted in the cart are dimmed and disabled. setDetails replaces the list and redraws
 * it, while addIndulgence only redraws one row from the list as it stands. A tap reports the row
 * position and flavour id to the IndulgenceClickListener.
 */
package com.pribeza.menumodule.views.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.pribeza.menumodule.R
import com.pribeza.menumodule.model.data.Indulgence
import com.pribeza.menumodule.model.interfaces.IndulgenceClickListener
import com.squareup.picasso.Picasso

class IndulgenceAdapter(val indulgenceClickListener: IndulgenceClickListener) :
    RecyclerView.Adapter<IndulgenceAdapter.IndulgenceViewHolder>() {

    var indulgences: List<Indulgence> = ArrayList()

    fun setDetails(indulgences: List<Indulgence>) {
        this.indulgences = indulgences
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndulgenceViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.indulgence_adapter, parent, false)
        return IndulgenceViewHolder(view)
    }

    override fun getItemCount(): Int {
        return indulgences.size
    }

    override fun onBindViewHolder(holder: IndulgenceViewHolder, position: Int) {

        holder.bind(position, indulgences[position], indulgenceClickListener)
    }

    /**
     * Changes no data. It only rebinds the row at position, so the row shows the current state of
     * the Indulgence object at that index.
     */
    fun addIndulgence(position: Int) {
        notifyItemChanged(position)

    }

    /**
     * Nested rather than inner, so the listener is passed into bind instead of being read from the
     * adapter.
     */
    class IndulgenceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.iv_indulgence_image)
        val indulgenceContainer: MaterialCardView =
            itemView.findViewById(R.id.cv_indulgence_container)
        val name: TextView = itemView.findViewById(R.id.tv_indulgence_name)
        val flavorName: TextView = itemView.findViewById(R.id.tv_flavor_name)
        val price: TextView = itemView.findViewById(R.id.tv_price)
        fun bind(
            position: Int,
            indulgence: Indulgence,
            indulgenceClickListener: IndulgenceClickListener
        ) {

            Picasso
                .get()
                .load(indulgence.pic)
                .placeholder(R.drawable.progress_animation)
                .into(image)
            name.text = indulgence.foodName
            flavorName.text = indulgence.foodFlavourName
            price.text = "+" + indulgence.foodPrice
            // countInCart must be non-null or binding throws. A value above zero disables the card
            // and sets it to half opacity.
            val countInCart = indulgence.countInCart!!
            if (countInCart > 0) {
                indulgenceContainer.isEnabled = false
                indulgenceContainer.alpha = 0.5F
            } else {
                indulgenceContainer.isEnabled = true
                indulgenceContainer.alpha = 1F
            }
// The position is the one captured at bind time. foodFlavourId must be non-null when the row is
// tapped, and a fixed 1 is passed as the middle argument.
itemView.setOnClickListener{
    val foodFlavourId = indulgence.foodFlavourId!!
    indulgenceClickListener.onClickIndulgence(
        position,
        1,
        foodFlavourId
    )
}
        }
    }

}
