/*
 * Lists guests with a checkbox each, showing name, birth date and type, and disables unchecked
 * boxes once a guest type reaches its cap. The adapter never changes selectedGuestIds itself.
 * Checkbox and delete events go out through the callbacks, and the caller pushes the new list,
 * selection and caps back through updateGuestsAndSelection, which redraws every row. The attached
 * RecyclerView is remembered only so that redraw can be deferred during a layout pass.
 */
package com.solrebex.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrebex.R
import com.solrebex.databinding.ItemGuestBinding
import com.solrebex.dto.Guest

class GuestAdapter(
    private var guests: List<Guest> = emptyList(),
    private var selectedGuestIds: List<Int> = emptyList(),
    private var maxAdults: Int = Int.MAX_VALUE,
    private var maxChildren: Int = Int.MAX_VALUE,
    private var maxInfants: Int = Int.MAX_VALUE,
    private val onGuestCheckChanged: ((Int, Boolean) -> Unit)? = null,
    private val onItemClick: ((Guest) -> Unit)? = null,
    private val onDeleteClick: ((Guest) -> Unit)? = null
) : RecyclerView.Adapter<GuestAdapter.GuestViewHolder>() {

    private var recyclerView: RecyclerView? = null

    inner class GuestViewHolder(private val binding: ItemGuestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(guest: Guest, position: Int) {
            binding.tvGuestName.text = "${guest.firstName} ${guest.lastName}"

            val infoList = mutableListOf<String>()
            // Only the birth date goes into the info line, so a guest without one gets empty text.
            guest.dateOfBirth?.let { infoList.add("DOB: $it") }
            binding.tvGuestInfo.text = infoList.joinToString(" · ")

            // Known type codes map to localized labels, and any other code is shown as it is.
            binding.tvGuestType.text = when (guest.guestType) {
                "ADT" -> ContextCompat.getString(itemView.context, R.string.adult)
                "CHD" -> ContextCompat.getString(itemView.context, R.string.child)
                "INF" -> ContextCompat.getString(itemView.context, R.string.infant)
                else -> guest.guestType
            }

            // A guest with a null id is never checked and never reports a change.
            val isSelected = guest.id?.let { selectedGuestIds.contains(it) } ?: false
            // The previous guest's listener goes first, so setting the state reports nothing.
            binding.cbGuest.setOnCheckedChangeListener(null)
            binding.cbGuest.isChecked = isSelected

            val maxForType = when (guest.guestType) {
                "ADT" -> maxAdults
                "CHD" -> maxChildren
                "INF" -> maxInfants
                else -> Int.MAX_VALUE
            }

            // Counts selected guests of this row's type across the whole list, so selected ids
            // that match no listed guest are not counted.
            val selectedCountForType = guests.count {
                it.guestType == guest.guestType && it.id?.let { id -> selectedGuestIds.contains(id) } == true
            }
            // A checked box stays enabled so it can be unchecked, and an unchecked one is disabled
            // once its type is full. Example: maxAdults 2 with two adults selected gives a count
            // of 2, so 2 < 2 is false and a third adult's box is disabled.
            val canSelect = isSelected || selectedCountForType < maxForType
            binding.cbGuest.isEnabled = canSelect

            // Hides the divider under the last row only.
            binding.vDivider.visibility = if (position == guests.size - 1) View.GONE else View.VISIBLE

            // Reports the change only. Other rows keep their enabled state until the caller calls
            // updateGuestsAndSelection.
            binding.cbGuest.setOnCheckedChangeListener { _, checked ->
                guest.id?.let { onGuestCheckChanged?.invoke(it, checked) }
            }

            binding.ivDelete.setOnClickListener {
                onDeleteClick?.invoke(guest)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuestViewHolder {
        val binding = ItemGuestBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GuestViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GuestViewHolder, position: Int) {
        holder.bind(guests[position], position)
    }

    override fun getItemCount(): Int = guests.size

    /**
     * Kept so notifyDataSetChangedSafe can check whether a layout is in progress, and cleared on
     * detach so no old view is held.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    fun updateGuestsAndSelection(
        newGuests: List<Guest>,
        newSelectedIds: List<Int>,
        newMaxAdults: Int = Int.MAX_VALUE,
        newMaxChildren: Int = Int.MAX_VALUE,
        newMaxInfants: Int = Int.MAX_VALUE
    ) {
        guests = newGuests
        selectedGuestIds = newSelectedIds
        maxAdults = newMaxAdults
        maxChildren = newMaxChildren
        maxInfants = newMaxInfants
        notifyDataSetChangedSafe()
    }

    /**
     * Only during a layout pass, when a notify is refused, is it posted to run after that pass.
     * Otherwise it notifies at once, so no later layout binds the replaced fields at old positions.
     */
    private fun notifyDataSetChangedSafe() {
        val rv = recyclerView
        if (rv != null && rv.isComputingLayout) {
            rv.post { notifyDataSetChanged() }
        } else {
            notifyDataSetChanged()
        }
    }
}
