/*
 * Shows countries grouped under letter headers in a RecyclerView and tracks which country is
 * chosen. Callers pass in a flat list through setData, where headers and country rows are told
 * apart by each item's type. The selection is not held by the adapter; it is the isCheck flag on
 * each Country, which the getters read and updateSelectedCountry rewrites. Taps on rows are
 * reported by position through onAdapterItemClickListener. Letters given to setCharacterList let
 * getScrollPosition find a header to jump to.
 */
package com.pribeza.card.ui.country

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pribeza.card.R
import com.pribeza.card.model.Country
import com.pribeza.card.model.CountryContactItem
import com.pribeza.card.util.Utils

class CountryAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * Header items (type 0) carry their letter in name, while country items (type 1) carry a
     * Country in dataBean.
     */
    private var resultList: List<CountryContactItem> = emptyList()
    /**
     * This starts empty, so getScrollPosition returns -1 for every letter until setCharacterList
     * is called.
     */
    private var characterList: List<String> = emptyList()
    /**
     * Receives the adapter position of a tapped country row.
     */
    var onAdapterItemClickListener: ((Int) -> Unit)? = null
    
    fun setData(data: List<CountryContactItem>) {
        this.resultList = data
        notifyDataSetChanged()
    }
    
    fun getData(): List<CountryContactItem> = resultList
    
    /**
     * The selection is read from the isCheck flags, so the first checked country is returned, or
     * null when none is checked.
     */
    fun getCheckData(): Country? {
        return resultList.find { it.dataBean?.isCheck == true }?.dataBean
    }
    
    /**
     * Returns -1 when no country is checked.
     */
    fun getSelectedCountryPosition(): Int {
        return resultList.indexOfFirst { it.dataBean?.isCheck == true }
    }
    
    fun hasSelectedCountry(): Boolean {
        return resultList.any { it.dataBean?.isCheck == true }
    }
    
    fun setCharacterList(characters: List<String>) {
        this.characterList = characters
    }
    
    /**
     * Maps a letter to the first item whose name equals it, for example "B" to its header index,
     * or returns -1 when the letter is not in characterList or no item matches.
     */
    fun getScrollPosition(character: String): Int {
        if (!characterList.contains(character)) {
            return -1
        }
        return resultList.indexOfFirst { it.name == character }
    }
    
    override fun getItemViewType(position: Int): Int {
        return resultList[position].type
    }
    
    override fun getItemCount(): Int = resultList.size
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 is a section letter header, anything else a country row
        return if (viewType == 0) {
            CharacterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_character, parent, false))
        } else {
            CountryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_country, parent, false))
        }
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = resultList[position]
        
        if (holder is CharacterViewHolder) {
            holder.mTextView.text = bean.name
        } else if (holder is CountryViewHolder) {
            bean.dataBean?.let { country ->
                holder.tvCountry.text = if (Utils.isChinese()) country.nameCn else country.nameEn
                holder.tvCode.text = "+${country.phoneCode}"
                Glide.with(context).load(country.flagUrl).into(holder.ivFlagImage)
                
                // The checked country shows in the app color and the others in black. The color is
                // set on every bind because recycled holders keep the color they had before.
                val color = if (country.isCheck) {
                    ContextCompat.getColor(context, R.color.app_color)
                } else {
                    ContextCompat.getColor(context, R.color.global_black)
                }
                holder.tvCountry.setTextColor(color)
                holder.tvCode.setTextColor(color)
                
                // The listener receives the position captured at bind time, and
                // Utils.isFastDoubleClick() drops rapid repeat taps.
                holder.layoutItem.setOnClickListener {
                    if (!Utils.isFastDoubleClick()) {
                        onAdapterItemClickListener?.invoke(position)
                    }
                }
            }
        }
    }
    
    /**
     * Rebuilds the list from copies instead of changing Country objects in place. It first
     * unchecks every checked country and then checks the given one.
     */
    fun updateSelectedCountry(position: Int) {
        val mutableList = resultList.toMutableList()
        for (i in mutableList.indices) {
            if (mutableList[i].type == 1 &&
                mutableList[i].dataBean?.isCheck == true) {
                mutableList[i] = mutableList[i].copy(
                    dataBean = mutableList[i].dataBean?.copy(isCheck = false)
                )
            }
        }
        // Only a country row inside the list gets checked. A header position or an index past the
        // end leaves nothing selected, so position 0 on a header clears the selection.
        if (position < mutableList.size && mutableList[position].type == 1) {
            mutableList[position] = mutableList[position].copy(
                dataBean = mutableList[position].dataBean?.copy(isCheck = true)
            )
        }
        // The whole list is rebound because both the old and the new selected rows change color.
        resultList = mutableList
        notifyDataSetChanged()
    }
    
    inner class CharacterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTextView: TextView = itemView.findViewById(R.id.character)
    }
    
    inner class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutItem: LinearLayout = itemView.findViewById(R.id.layout_item)
        val tvCountry: TextView = itemView.findViewById(R.id.tv_country)
        val tvCode: TextView = itemView.findViewById(R.id.tv_code)
        val ivFlagImage: ImageView = itemView.findViewById(R.id.iv_flag_image)
    }
}
