/*
 * Lists saved cards in a RecyclerView with an icon, the card number and a selection mark, and
 * reports taps to a SavedCardClickListener. setData replaces the list and redraws it. A tap
 * records its row as selectedClickPosition, redraws every row and then notifies the listener, and
 * getSelectedCard reads that row back. The tick or empty radio icon follows each CardInfo's own
 * selected flag, not the recorded position.
 */
package com.pribeza.menumodule.views.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.menumodule.R
import com.pribeza.menumodule.model.data.CardInfo
import com.squareup.picasso.Picasso

class SavedCardsAdapter(val savedCardClickListener: SavedCardClickListener) :
    RecyclerView.Adapter<SavedCardsAdapter.SavedCardsViewHolder>() {
    private var mList: List<CardInfo>? = ArrayList()
    /**
     * -1 means no row tapped yet, so getSelectedCard returns null.
     */
    private var selectedClickPosition: Int = -1

    class SavedCardsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val bankTypeIcon: ImageView = view.findViewById(R.id.iv_payment_method_image)
        private val selected: ImageView = view.findViewById(R.id.iv_select)
        private val cardNumber: TextView = view.findViewById(R.id.tv_payment_method)

        fun bind(
            bean: CardInfo,
            position: Int,
            selectedClickPosition: Int,
            onClickPositionChanged: (Int, CardInfo) -> Unit
        ) {
            cardNumber.text = bean.bankNum

            // The icon is loaded only for a non-empty URL, showing the credit_card drawable until
            // Picasso finishes.
            if(bean.bankTypeIcon.isNotEmpty()){
                bankTypeIcon.visibility = View.VISIBLE

                Picasso.get()
                    .load(bean.bankTypeIcon)
                    .placeholder(R.drawable.credit_card)
                    .into(bankTypeIcon)
            }

            selected.setImageResource(
                if (bean.selected)
                    R.drawable.tick
                else
                    R.drawable.radio_button_unchecked
            )

            // The position is captured at bind time. notifyDataSetChanged after a tap rebinds
            // every row, so the captured positions are refreshed.
            itemView.setOnClickListener {
                onClickPositionChanged.invoke(position, bean)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedCardsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.saved_card_adapter, parent, false)
        return SavedCardsViewHolder(view)
    }

    override fun onBindViewHolder(holder: SavedCardsViewHolder, position: Int) {
        holder.bind(mList!![position], position, selectedClickPosition) { i: Int, cardInfo: CardInfo ->
            selectedClickPosition = i
            notifyDataSetChanged()
            savedCardClickListener.onClickCard(cardInfo)
        }
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    /**
     * Accepts null. Callers hand over the list reference itself, with no copy made here.
     */
    fun setData(list: List<CardInfo>?) {
        mList = list
        notifyDataSetChanged()
    }

    /**
     * Returns the row at the recorded position once the list is set. For example, after tapping
     * the third row, position 2 gives mList[2].
     */
    fun getSelectedCard(): CardInfo? {
        return if (selectedClickPosition >= 0 && (mList != null)) {
            mList!![selectedClickPosition]
        } else {
            null
        }
    }
}
