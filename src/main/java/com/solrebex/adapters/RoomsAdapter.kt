/*
 * Lists room rate options in a RecyclerView and tracks how many of each rate the user picks, keyed
 * by rateKey in roomCountMap. The add, increase and decrease buttons change those counts, then
 * refresh the row and call the host's listeners. Before any count goes up, the room's adult/child
 * combination is checked against the requested rooms in HotelViewModel.rooms. Selections are
 * summed over every adapter in allAdapters, so the limit is shared across them. The context is
 * captured in onCreateViewHolder, so both validation methods need a view holder to exist first.
 */
package com.solrebex.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrebex.R
import com.solrebex.databinding.ItemRoomBinding
import com.solrebex.dto.BedType
import com.solrebex.dto.RoomData
import com.solrebex.utils.Utils
import com.solrebex.viewmodel.HotelViewModel
import java.text.NumberFormat
import java.util.Locale

/**
 * Validation counts only the selections of adapters inside allAdapters, so an adapter left out of
 * that list adds nothing to the combo totals.
 */
class RoomsAdapter(
    private val hotelViewModel: HotelViewModel,
    private val allAdapters: List<RoomsAdapter>
) : RecyclerView.Adapter<RoomsAdapter.RoomViewHolder>() {

    /**
     * Set only in onCreateViewHolder. The validation methods read it without the isInitialized
     * check, so calling them before any holder exists throws.
     */
    private lateinit var context: Context
    private val roomDataList = mutableListOf<RoomData>()
    /**
     * Counts are keyed by rateKey, not position. A room whose rateKey is null can never be
     * selected.
     */
    private val roomCountMap = mutableMapOf<String, Int>()
    private var onAddRoomClickListener: ((RoomData) -> Unit)? = null
    private var onRoomCountChangedListener: (() -> Unit)? = null
    private var onValidationErrorListener: ((String) -> Unit)? = null

    fun setOnAddRoomClickListener(listener: (RoomData) -> Unit) {
        onAddRoomClickListener = listener
    }

    fun setOnRoomCountChangedListener(listener: () -> Unit) {
        onRoomCountChangedListener = listener
    }

    fun setOnValidationErrorListener(listener: (String) -> Unit) {
        onValidationErrorListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<RoomData>) {
        // roomCountMap is not cleared, so rates in the new list that share a rateKey keep their
        // earlier counts.
        roomDataList.clear()
        roomDataList.addAll(list)
        notifyDataSetChanged()
    }

    fun getSelectedRooms(): List<Pair<RoomData, Int>> {
        return roomDataList.mapNotNull { room ->
            val count = room.rateKey?.let { roomCountMap[it] } ?: 0
            if (count > 0) Pair(room, count) else null
        }
    }

    fun getTotalPrice(): Double {
        var total = 0.0
        for (room in roomDataList) {
            val count = room.rateKey?.let { roomCountMap[it] } ?: 0
            if (count > 0) {
                // A null nightly price adds 0. For example, a 120.0 room picked twice and an 80.0
                // room picked once give 320.0.
                total += (room.grandTotalPerNight ?: 0.0) * count
            }
        }
        return total
    }

    fun getCurrencyCode(): String? {
        // Takes the first room's currency only, and returns null when the list is empty.
        return roomDataList.firstOrNull()?.currencyCode
    }

    private fun isEnglishLocale(): Boolean {
        // Falls back to the default locale while context is not yet set.
        val locale = if (::context.isInitialized) context.resources.configuration.locales.get(0) else Locale.getDefault()
        return locale.language == "en"
    }

    /**
     * The suffix applies only in English and only when the count is not 1. For example, 2 or 0
     * gets "s", while 1 gets "".
     */
    private fun pluralSuffix(count: Int, suffix: String): String =
        if (isEnglishLocale() && count != 1) suffix else ""

    fun validateMinimumSelection(): Pair<Boolean, String?> {
        val roomsApiResponse = hotelViewModel.rooms.value
        // A missing response or missing requestedRooms fails with the generic validation message.
        val requiredRooms = roomsApiResponse?.requestedRooms ?: return Pair(false, context.getString(R.string.error_room_validation))

        if (requiredRooms.isEmpty()) {
            return Pair(false, context.getString(R.string.error_room_validation))
        }

        // Sums numberOfRooms per (adults, children) key. For example, two requests of 2 adults and
        // 0 children, with 1 room each, give {(2,0): 2}.
        val requiredloggedCombo = mutableMapOf<Pair<Int, Int>, Int>()
        for (required in requiredRooms) {
            val adults = required.travelerDetails?.get("ADULT") ?: 0
            val children = required.travelerDetails?.get("CHILD") ?: 0
            val key = Pair(adults, children)
            requiredloggedCombo[key] = (requiredloggedCombo[key] ?: 0) + (required.numberOfRooms ?: 0)
        }

        val selectedCombo = mutableMapOf<Pair<Int, Int>, Int>()
        for (adapter in allAdapters) {
            for ((room, count) in adapter.getSelectedRooms()) {
                val adults = room.travelerDetails?.get("ADULT") ?: 0
                val children = room.travelerDetails?.get("CHILD") ?: 0
                val key = Pair(adults, children)
                selectedCombo[key] = (selectedCombo[key] ?: 0) + count
            }
        }

        // mutableMapOf keeps insertion order, so the first unmet requirement in request order is
        // reported. Selected combos that were never requested are not checked here.
        for ((combo, requiredCount) in requiredloggedCombo) {
            val selectedCount = selectedCombo[combo] ?: 0
            if (selectedCount < requiredCount) {
                val (adults, children) = combo
                // If 2 rooms are required for a combo and 1 is selected, the deficit is 1, and it
                // fills the message with the adult and child counts.
                val deficit = requiredCount - selectedCount
                val message = context.getString(
                    R.string.error_room_selection_needed,
                    deficit, pluralSuffix(deficit, "s"),
                    adults, pluralSuffix(adults, "s"),
                    children, pluralSuffix(children, "ren")
                )
                return Pair(false, message)
            }
        }

        return Pair(true, null)
    }

    /**
     * Reports failure through onValidationErrorListener instead of returning a message. The room's
     * combo must be requested and must still be under its shared limit.
     */
    private fun validateRoomAddition(roomData: RoomData): Boolean {
        val roomsApiResponse = hotelViewModel.rooms.value
        val requiredRooms = roomsApiResponse?.requestedRooms ?: run {
            onValidationErrorListener?.invoke(context.getString(R.string.error_room_validation))
            return false
        }

        if (requiredRooms.isEmpty()) {
            onValidationErrorListener?.invoke(context.getString(R.string.error_room_validation))
            return false
        }

        val adults = roomData.travelerDetails?.get("ADULT") ?: 0
        val children = roomData.travelerDetails?.get("CHILD") ?: 0

        // Build required combo and counts from the requested rooms
        val requiredCombo = mutableMapOf<Pair<Int, Int>, Int>()
        for (required in requiredRooms) {
            val reqAdults = required.travelerDetails?.get("ADULT") ?: 0
            val reqChildren = required.travelerDetails?.get("CHILD") ?: 0
            val key = Pair(reqAdults, reqChildren)
            requiredCombo[key] = (requiredCombo[key] ?: 0) + (required.numberOfRooms ?: 0)
        }

        // Build selected combo from all adapters
        val selectedCombo = mutableMapOf<Pair<Int, Int>, Int>()
        for (adapter in allAdapters) {
            for ((room, count) in adapter.getSelectedRooms()) {
                val roomAdults = room.travelerDetails?.get("ADULT") ?: 0
                val roomChildren = room.travelerDetails?.get("CHILD") ?: 0
                val key = Pair(roomAdults, roomChildren)
                selectedCombo[key] = (selectedCombo[key] ?: 0) + count
            }
        }

        val comboKey = Pair(adults, children)
        // A combo that is absent, or whose summed rooms are 0, is reported as a configuration
        // mismatch.
        val requiredCount = requiredCombo[comboKey]?.takeIf { it != 0 } ?: run {
            onValidationErrorListener?.invoke(
                context.getString(
                    R.string.error_room_config_mismatch,
                    adults, pluralSuffix(adults, "s"),
                    children, pluralSuffix(children, "ren")
                )
            )
            return false
        }

        val selectedCount = selectedCombo[comboKey] ?: 0
        // For example, if (2,0) requires 2 and all adapters already hold 2, one more is rejected
        // with the max-rooms message.
        if (selectedCount >= requiredCount) {
            onValidationErrorListener?.invoke(context.getString(R.string.error_max_rooms))
            return false
        }

        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        // Only the first parent's context is kept for the adapter's lifetime.
        if (!::context.isInitialized) {
            context = parent.context
        }
        val binding = ItemRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RoomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        holder.bind(roomDataList[position])
    }

    override fun getItemCount(): Int = roomDataList.size

    inner class RoomViewHolder(private val binding: ItemRoomBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.btnAddRoom.setOnClickListener {
                val position = bindingAdapterPosition
                // The position is NO_POSITION while the item is being removed or the layout is
                // pending, so the click is ignored then.
                if (position != RecyclerView.NO_POSITION) {
                    val roomData = roomDataList[position]
                    val rateKey = roomData.rateKey
                    if (rateKey != null && validateRoomAddition(roomData)) {
                        // The count is set to 1 rather than incremented, because the add button is
                        // shown only while the count is 0.
                        roomCountMap[rateKey] = 1
                        updateRoomCountUI(roomData)
                        onAddRoomClickListener?.invoke(roomData)
                        onRoomCountChangedListener?.invoke()
                    }
                }
            }

            binding.btnIncreaseRoom.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val roomData = roomDataList[position]
                    val rateKey = roomData.rateKey ?: return@setOnClickListener
                    val currentCount = roomCountMap[rateKey] ?: 0
                    // A null availability means no per-rate cap. The combo limit in
                    // validateRoomAddition still applies.
                    val maxRooms = roomData.noOfAvailableRooms ?: Int.MAX_VALUE
                    if (currentCount < maxRooms && validateRoomAddition(roomData)) {
                        roomCountMap[rateKey] = currentCount + 1
                        updateRoomCountUI(roomData)
                        onRoomCountChangedListener?.invoke()
                    }
                }
            }

            binding.btnDecreaseRoom.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val roomData = roomDataList[position]
                    val rateKey = roomData.rateKey ?: return@setOnClickListener
                    val currentCount = roomCountMap[rateKey] ?: 0
                    // Decreasing never goes below 0 and needs no validation. Reaching 0 swaps the
                    // counter back to the add button through updateRoomCountUI.
                    if (currentCount > 0) {
                        roomCountMap[rateKey] = currentCount - 1
                        updateRoomCountUI(roomData)
                        onRoomCountChangedListener?.invoke()
                    }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(roomData: RoomData) {
            val adults = roomData.travelerDetails?.get("ADULT") ?: 0
            val children = roomData.travelerDetails?.get("CHILD") ?: 0
            // A non-empty map with neither ADULT nor CHILD yields 0 and 0, so
            // formatTravelerDetails also falls back to the not-available text.
            if (!roomData.travelerDetails.isNullOrEmpty()) {
                binding.tvTravelerDetails.text = formatTravelerDetails(adults, children)
                binding.tvTravelerDetails.visibility = View.VISIBLE
            } else {
                binding.tvTravelerDetails.text = ContextCompat.getString(
                    binding.root.context,
                    R.string.guest_information_not_available
                )
                binding.tvTravelerDetails.visibility = View.VISIBLE
            }

            // Each condition is true only when the flag is explicitly false. A null benefits
            // object or a null flag gives false.
            Utils.invisibleIf(binding.llCancellationAvailable, roomData.benefits?.cancellationAvailable == false)
            Utils.invisibleIf(binding.llPayAtHotel, roomData.benefits?.payAtHotel == false)
            Utils.invisibleIf(binding.llBreakfastIncluded, roomData.benefits?.breakfastIncluded == false)

            val price = roomData.grandTotalPerNight
            val currencyCode = roomData.currencyCode ?: ""
            // A null price leaves the price text empty.
            binding.tvPrice.text = price?.let { formatPrice(it, currencyCode) } ?: ""

            updateRoomCountUI(roomData)
        }

        private fun updateRoomCountUI(roomData: RoomData) {
            // With a null rateKey the counter views are left untouched.
            val rateKey = roomData.rateKey ?: return
            val count = roomCountMap[rateKey] ?: 0
            if (count > 0) {
                binding.btnAddRoom.visibility = View.GONE
                binding.llRoomCounter.visibility = View.VISIBLE
                binding.tvRoomCount.text = count.toString()
            } else {
                binding.btnAddRoom.visibility = View.VISIBLE
                binding.llRoomCounter.visibility = View.GONE
            }
        }

        private fun formatTravelerDetails(adults: Int, children: Int): String {
            val context = binding.root.context
            val detailsList = mutableListOf<String>()
            // For example, 2 adults and 1 child give the adult label plus "s" for the first item
            // and the plain child label for the second, joined with ", " into the for_guests
            // string.
            if (adults > 0) detailsList.add("$adults ${ContextCompat.getString(context, R.string.adult)}${pluralSuffix(adults, "s")}")
            if (children > 0) detailsList.add("$children ${ContextCompat.getString(context, R.string.child)}${pluralSuffix(children, "ren")}")
            return if (detailsList.isEmpty()) ContextCompat.getString(context, R.string.guest_information_not_available) else context.getString(R.string.for_guests, detailsList.joinToString(", "))
        }

        private fun formatBedTypes(bedTypes: List<BedType>): String {
            // A count above 1 is prefixed to the type. For example, 2 and "Queen" give "2 Queen",
            // while 1 gives just "Queen".
            return bedTypes.joinToString(separator = ", ") { bedType ->
                "${if (bedType.count > 1) "${bedType.count} " else ""}${bedType.type}"
            }
        }

        private fun formatPrice(price: Double, currency: String): String {
            // Locale.US fixes comma grouping and a period decimal on any device. For example,
            // 1234.5 in USD gives "$1,234.50", and an unlisted code such as "JPY" gives "JPY
            // 1,234.50". An empty currency code leaves a leading space.
            val formatter = NumberFormat.getNumberInstance(Locale.US).apply {
                minimumFractionDigits = 2
                maximumFractionDigits = 2
            }
            val base = formatter.format(price)
            return when (currency) {
                "USD" -> "$$base"
                "EUR" -> "€$base"
                "GBP" -> "£$base"
                else -> "$currency $base"
            }
        }
    }
}
