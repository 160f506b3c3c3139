/*
 * Shows a bottom sheet for picking a From and To date, either through preset range chips or
 * through one DatePicker that edits whichever field has focus. The range being built lives in
 * tempFrom and tempTo, while the two text views show it at day precision. The picker's bounds and
 * its date-change listener use those text views, read back through parseDate. Focus changes swap
 * the picker's min and max. On confirm, the host callback receives both times in milliseconds plus
 * a label, and the sheet closes.
 */
package com.pribeza.mine.ui.machine.views.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.pribeza.mine.R
import com.pribeza.mine.databinding.BottomsheetTransactionDateFilterBinding
import com.pribeza.mine.enums.FocusedField
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * If initialFrom or initialTo is zero or less, a default is used for that end. If onConfirm is
 * null, the sheet dismisses itself in onCreate.
 */
class MineTimeFilterBottomSheet(
    private val initialFrom: Long = 0L,
    private val initialTo: Long = 0L,
    private val onConfirm: ((fromTime: Long, toTime: Long, rangeLabel: String) -> Unit)? = null
) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomsheetTransactionDateFilterBinding

    /**
     * Every date shown and re-parsed goes through this pattern, so bounds checks that read the
     * text views compare whole days and ignore time of day.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Decides whether a picker change goes to From or To, and which min/max bounds the picker
     * gets.
     */
    private var focusedField = FocusedField.FROM

    /**
     * These are the values sent on confirm. They can keep a time of day that the text views drop.
     */
    private var tempFrom: Calendar = Calendar.getInstance()
    private var tempTo: Calendar = Calendar.getInstance()

    /**
     * Set only around the chip handler's own updateDate, so the picker listener ignores that
     * change.
     */
    private var syncingPicker = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet re-created by the system has lost its range and its host's callback, so it closes.
        if (onConfirm == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomsheetTransactionDateFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initial dates, the picker date and any preset chip are set before the listeners are
        // attached. Without this order, the picker listener would rewrite a field, and the chip
        // listener would replace the given range with one counted back from now.
        setupInitialDates()
        setupDatePicker()
        setupClickListeners()
        setupChipGroup()
    }

    private fun setupInitialDates() {
        val today = Calendar.getInstance()
        // With no initial From, the default is seven days before now, keeping the current time.
        val defaultFrom = (today.clone() as Calendar).apply { add(Calendar.DATE, -7) }

        val from = if (initialFrom > 0) Calendar.getInstance().apply { timeInMillis = initialFrom }
        else defaultFrom
        val to = if (initialTo > 0) Calendar.getInstance().apply { timeInMillis = initialTo }
        else today

        tempFrom = from
        tempTo = to

        binding.tvDateFrom.text = dateFormat.format(from.time)
        binding.tvDateTo.text = dateFormat.format(to.time)

        binding.datePicker.updateDate(to.get(Calendar.YEAR), to.get(Calendar.MONTH), to.get(Calendar.DAY_OF_MONTH))

        preselectChipIfRangeMatches(from, to)

        updateChipColors()
    }

    private fun preselectChipIfRangeMatches(from: Calendar, to: Calendar) {
        // Integer division by one day's milliseconds truncates. From seven days before now to now
        // gives 604800000 / 86400000 = 7, which checks chip7d. Today's midnight to now gives 0,
        // which checks chipToday.
        val diffDays = ((to.timeInMillis - from.timeInMillis) / (1000 * 60 * 60 * 24)).toInt()
        // Clears the chips first. A range whose day count is not listed below then leaves every
        // chip unchecked, and confirm builds a custom label.
        binding.gapList.clearCheck()

        when (diffDays) {
            0 -> binding.chipToday.isChecked = true
            7 -> binding.chip7d.isChecked = true
            15 -> binding.chip15d.isChecked = true
            30 -> binding.chip30d.isChecked = true
            60 -> binding.chip60d.isChecked = true
            90 -> binding.chip90d.isChecked = true
        }
    }

    private fun setupChipGroup() {
        binding.gapList.setOnCheckedStateChangeListener { _, checkedIds ->
            if (checkedIds.isEmpty()) return@setOnCheckedStateChangeListener
            val today = Calendar.getInstance()
            val from = Calendar.getInstance()

            // Only the first checked id is read. Today starts at midnight; otherwise From starts as
            // now and moves back N days, keeping the current time of day.
            when (checkedIds[0]) {
                R.id.chip_today -> { from.timeInMillis = today.timeInMillis; from.set(Calendar.HOUR_OF_DAY, 0); from.set(Calendar.MINUTE, 0); from.set(Calendar.SECOND, 0); from.set(Calendar.MILLISECOND, 0) }
                R.id.chip_7d -> from.add(Calendar.DATE, -7)
                R.id.chip_15d -> from.add(Calendar.DATE, -15)
                R.id.chip_30d -> from.add(Calendar.DATE, -30)
                R.id.chip_60d -> from.add(Calendar.DATE, -60)
                R.id.chip_90d -> from.add(Calendar.DATE, -90)
            }

            // To is always now, so each preset ends at the current moment.
            tempFrom = from
            tempTo = today

            binding.tvDateFrom.text = dateFormat.format(from.time)
            binding.tvDateTo.text = dateFormat.format(today.time)

            // Focus moves to To. The text views were updated just above, so
            // applyDatePickerRangeForTo reads the new From as the picker's minimum.
            focusedField = FocusedField.TO
            updateFocusUI()
            applyDatePickerRangeForTo()
            // Without the flag, the listener would route this date to updateToDate, which clears
            // the chip that was just checked.
            syncingPicker = true
            binding.datePicker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
            syncingPicker = false

            updateChipColors()
        }
    }

    private fun updateChipColors() {
        // Chip text colours are set by hand, so this must run after every change to which chip is
        // checked.
        val selectedColor = ContextCompat.getColor(requireContext(), R.color.theme_color)
        val unselectedColor = ContextCompat.getColor(requireContext(), android.R.color.black)

        for (i in 0 until binding.gapList.childCount) {
            val child = binding.gapList.getChildAt(i)

            if (child is Chip) {
                child.setTextColor(if (child.isChecked) selectedColor else unselectedColor)
                child.chipStrokeWidth = 1f
                child.chipStrokeColor = ContextCompat.getColorStateList(requireContext(), R.color.black)
            }
        }
    }

    private fun setupDatePicker() {
        binding.datePicker.apply {
            // Stops the picker from offering days after now, before any focus-specific range is
            // applied.
            maxDate = Calendar.getInstance().timeInMillis
            setOnDateChangedListener { _, year, month, day ->
                if (syncingPicker) return@setOnDateChangedListener
                // getInstance starts at the current time, and set changes only year, month and
                // day, so the chosen day keeps the current time of day.
                val selected = Calendar.getInstance().apply { set(year, month, day) }
                when (focusedField) {
                    FocusedField.FROM -> updateFromDate(selected)
                    FocusedField.TO -> updateToDate(selected)
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.tvDateFrom.setOnClickListener {
            focusedField = FocusedField.FROM
            updateFocusUI()
            // The bounds are applied before updateDate, so the field's own date falls inside the
            // picker's range.
            applyDatePickerRangeForFrom()
            val toDate = parseDate(binding.tvDateFrom.text.toString())
            binding.datePicker.updateDate(toDate.get(Calendar.YEAR), toDate.get(Calendar.MONTH), toDate.get(Calendar.DAY_OF_MONTH))
        }

        binding.tvDateTo.setOnClickListener {
            focusedField = FocusedField.TO
            updateFocusUI()
            applyDatePickerRangeForTo()
            val toDate = parseDate(binding.tvDateTo.text.toString())
            binding.datePicker.updateDate(toDate.get(Calendar.YEAR), toDate.get(Calendar.MONTH), toDate.get(Calendar.DAY_OF_MONTH))
        }

        binding.btnConfirm.setOnClickListener {
            val checkedChipId = binding.gapList.checkedChipId
            // A checked chip means the range came from a preset, because manual edits clear the
            // chips. With no chip checked, the label is "d MMM - d MMM yyyy" when both ends share
            // a year, and each end shows its year when they do not.
            val rangeLabel = when (checkedChipId) {
                R.id.chip_today -> getString(R.string.today)
                R.id.chip_7d -> getString(R.string.recent_7_days)
                R.id.chip_15d -> getString(R.string.recent_15_days)
                R.id.chip_30d -> getString(R.string.recent_30_days)
                R.id.chip_60d -> getString(R.string.recent_60_days)
                R.id.chip_90d -> getString(R.string.recent_90_days)
                else -> {
                    val sdfShort = SimpleDateFormat("d MMM", Locale.getDefault())
                    val sdfFull = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
                    val fromStr = if (tempFrom.get(Calendar.YEAR) == tempTo.get(Calendar.YEAR))
                        sdfShort.format(tempFrom.time)
                    else
                        sdfFull.format(tempFrom.time)
                    val toStr = sdfFull.format(tempTo.time)
                    "$fromStr - $toStr"
                }
            }
            onConfirm?.invoke(tempFrom.timeInMillis, tempTo.timeInMillis, rangeLabel)
            dismiss()
        }

        binding.btnCancel.setOnClickListener { dismiss() }
    }

    private fun updateFromDate(date: Calendar) {
        // From is compared to the To text at day precision. A From on the same day as To is
        // accepted, and a later one is dropped, leaving the field as it was.
        if (parseDate(dateFormat.format(date.time)).after(parseDate(binding.tvDateTo.text.toString()))) return
        tempFrom = date
        binding.tvDateFrom.text = dateFormat.format(date.time)
        binding.gapList.clearCheck()
        updateChipColors()
    }

    private fun updateToDate(date: Calendar) {
        val fromDate = parseDate(binding.tvDateFrom.text.toString())
        val today = Calendar.getInstance()
        // The From text parses to midnight, so a To on the same day passes. Any To after the
        // current moment is rejected.
        if (date.before(fromDate) || date.after(today)) return
        // A manual edit clears any preset chip, so confirm builds a custom label.
        tempTo = date
        binding.tvDateTo.text = dateFormat.format(date.time)
        binding.gapList.clearCheck()
        updateChipColors()
    }

    private fun applyDatePickerRangeForFrom() {
        val toDate = parseDate(binding.tvDateTo.text.toString())
        // From can go back no further than a fixed earliest day, and no later than the day shown
        // in To.
        val oldestDate = Calendar.getInstance().apply { set(2010, Calendar.JANUARY, 1) }
        binding.datePicker.minDate = oldestDate.timeInMillis
        binding.datePicker.maxDate = toDate.timeInMillis
    }

    private fun applyDatePickerRangeForTo() {
        val fromDate = parseDate(binding.tvDateFrom.text.toString())
        // To can range from the From day up to now.
        binding.datePicker.minDate = fromDate.timeInMillis
        binding.datePicker.maxDate = Calendar.getInstance().timeInMillis
    }

    private fun updateFocusUI() {
        val activeColor = ContextCompat.getColor(requireContext(), R.color.theme_color)
        val inactiveColor = ContextCompat.getColor(requireContext(), R.color.color_999999)
        binding.tvDateFrom.setTextColor(if (focusedField == FocusedField.FROM) activeColor else inactiveColor)
        binding.tvDateTo.setTextColor(if (focusedField == FocusedField.TO) activeColor else inactiveColor)
    }

    /**
     * If parse returns null, the current time is used instead. Otherwise the result is midnight of
     * the parsed day.
     */
    private fun parseDate(text: String): Calendar = Calendar.getInstance().apply { time = dateFormat.parse(text) ?: Date() }

    /**
     * Every instance uses the full-screen bottom sheet style.
     */
    override fun getTheme(): Int = R.style.full_screen_bottom_sheet
}
