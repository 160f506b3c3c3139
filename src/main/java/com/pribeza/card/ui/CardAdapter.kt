/*
 * Shows a fixed list of cards as pages, each with a masked number, a card image and a status
 * label, and reports taps on a page through onCardClick. The list, logo URL and callback are set
 * at construction, so showing different cards needs a new adapter. A card's image comes from the
 * dealer logo when one is given, and otherwise from the card's supplier. The card's status string
 * decides whether an overlay is shown.
 */
package com.pribeza.card.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.card.R
import com.pribeza.card.databinding.ItemCardViewpagerBinding
import com.pribeza.card.model.Card
import com.pribeza.card.model.enums.CardStatus
import com.pribeza.card.util.Utils

class CardAdapter(
    private val cards: List<Card>,
    private val dealerLogoUrl: String?,
    private val onCardClick: (Card) -> Unit
) : RecyclerView.Adapter<CardAdapter.CardViewHolder>() {

    inner class CardViewHolder(val binding: ItemCardViewpagerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Taps that Utils.isFastDoubleClick flags are ignored, and a holder with no bound
                // position (NO_POSITION) is skipped, so cards is never indexed with -1.
                if(Utils.isFastDoubleClick())return@setOnClickListener
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onCardClick(cards[position])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = ItemCardViewpagerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val card = cards[position]

        // 根据 dealerLogoUrl 设置卡图片
        if (!dealerLogoUrl.isNullOrEmpty()) {
            // A non-empty dealer logo overrides every supplier image for all cards in this
            // adapter.
            Utils.run { holder.binding.cardImage.loadImage(dealerLogoUrl) }
        } else {
            // Known supplier codes map to bundled images; any other code clears the image so a
            // recycled page does not keep a previous card's picture.
            if(card.supplier == "GSALARY")
                holder.binding.cardImage.setImageResource(R.drawable.ic_eusd_card)
            else if(card.supplier == "EUSD")
                holder.binding.cardImage.setImageResource(R.drawable.ic_eusd_card_bg_old)
            else if(card.supplier == "WHALE")
                holder.binding.cardImage.setImageResource(R.drawable.ic_whale_card_bg)
            else
                holder.binding.cardImage.setImageDrawable(null)
        }

        val number = formatCardNumber(card.number)

        // 设置数据
        holder.binding.tvName.text = number
        val cardStatus = try {
            // An unrecognised status string falls back to OTHER, which also gets the overlay.
            CardStatus.valueOf(card.cardStatus)
        } catch (e: IllegalArgumentException) {
            CardStatus.OTHER
        }
        val showOverlay = when (cardStatus) {
            CardStatus.DELETED,
            CardStatus.PENDING,
            CardStatus.INACTIVE,
            CardStatus.OTHER -> true
            else -> false
        }
        holder.binding.mcvOverlay.visibility = if (showOverlay) View.VISIBLE else View.GONE
        holder.binding.tvStatus.text = holder.itemView.context.getString(cardStatus.stringResId)
    }


    override fun getItemCount(): Int = cards.size

    // 格式化卡片号，只显示后4位
    private fun formatCardNumber(number: String?): String {
        // For example, 4111111111111111 gives "**** **** **** 1111"; null or fewer than 4
        // characters gives all stars.
        return if (number != null && number.length >= 4) {
            "**** **** **** " + number.takeLast(4)
        } else {
            "**** **** **** ****"
        }
    }
}
