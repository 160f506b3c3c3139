/*
 * Shows a full-screen bottom sheet for choosing a from/to date range, either through preset chips
 * or one DatePicker that edits whichever end is focused. The working range lives in
 * tempFrom/tempTo and in the two text views' yyyy-MM-dd text, which later checks parse back.
 * EarnOrdersViewModel, scoped to the host activity, supplies the starting range and stores which
 * field is focused. Picker changes go through focusedField to updateFromDate or updateToDate,
 * which ignore out-of-order days and uncheck the chips. Confirm writes the range to the view
 * model, hands a label to onConfirm and closes.
 */
package com.pribeza.earn.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.pribeza.earn.R
import com.pribeza.earn.databinding.TimeFilterBottomSheetBinding
import com.pribeza.earn.enums.FocusedField
import com.pribeza.earn.views.orders.EarnOrdersViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * onConfirm receives either the checked preset chip's string or a formatted "from - to" range.
 */
class EarnTimeFilterBottomSheet(
    private val onConfirm: ((String) -> Unit)? = null
) : BottomSheetDialogFragment() {

    private lateinit var binding: TimeFilterBottomSheetBinding
    private lateinit var viewModel: EarnOrdersViewModel
    /**
     * Both writes and parses the date text views, so the shown text can round-trip to a midnight
     * Calendar through parseDate.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Hold the range being edited; the view model is only changed when Confirm is pressed.
     */
    private var tempFrom = Calendar.getInstance()
    private var tempTo = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet re-created by the system has lost its host's callback, so it closes.
        if (onConfirm == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = TimeFilterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupInitialDates runs first because it assigns viewModel and fills the text views the
        // other steps parse. It also checks a chip before setupChipGroup adds its listener, so
        // that preselection does not recompute the restored dates.
        setupInitialDates()
        setupDatePicker()
        setupClickListeners()
        setupChipGroup()
    }

    private fun setupInitialDates() {
        val parent = requireActivity()
        // Activity scope gives this sheet the same view model instance as its host screen.
        viewModel = ViewModelProvider(parent).get(EarnOrdersViewModel::class.java)

        val today = Calendar.getInstance()
        // With no stored timestamp (0 or below), the range defaults to exactly seven days back
        // from now through now.
        val defaultFrom = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -7) }

        tempFrom = if (viewModel.fromTimestamp > 0) {
            Calendar.getInstance().apply { timeInMillis = viewModel.fromTimestamp }
        } else defaultFrom

        tempTo = if (viewModel.toTimestamp > 0) {
            Calendar.getInstance().apply { timeInMillis = viewModel.toTimestamp }
        } else today

        binding.tvDateFrom.text = dateFormat.format(tempFrom.time)
        binding.tvDateTo.text = dateFormat.format(tempTo.time)

        binding.datePicker.updateDate(
            tempTo.get(Calendar.YEAR),
            tempTo.get(Calendar.MONTH),
            tempTo.get(Calendar.DAY_OF_MONTH)
        )

        preselectChipIfRangeMatches(tempFrom, tempTo)
        updateChipColors()
    }

    private fun preselectChipIfRangeMatches(from: Calendar, to: Calendar) {
        val today = Calendar.getInstance()
        // Whole days by integer division of the millisecond gap by 86,400,000, with any partial
        // day dropped. For example, 7.9 days gives 7 and checks chip7d, and midnight today to now
        // gives 0 and checks chipToday.
        val diffDays = ((to.timeInMillis - from.timeInMillis) / (24 * 60 * 60 * 1000)).toInt()

        // Cleared first so that a gap with no matching preset leaves no chip checked.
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

            val checkedId = checkedIds[0]
            val today = Calendar.getInstance()
            val from = Calendar.getInstance()

            when (checkedId) {
                // Only "today" snaps to midnight; the other presets keep the current time of day,
                // n days back.
                R.id.chip_today -> from.apply {
                    timeInMillis = today.timeInMillis
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }

                R.id.chip_7d -> from.add(Calendar.DAY_OF_MONTH, -7)
                R.id.chip_15d -> from.add(Calendar.DAY_OF_MONTH, -15)
                R.id.chip_30d -> from.add(Calendar.DAY_OF_MONTH, -30)
                R.id.chip_60d -> from.add(Calendar.DAY_OF_MONTH, -60)
                R.id.chip_90d -> from.add(Calendar.DAY_OF_MONTH, -90)
            }

            tempFrom = from
            tempTo = today
            // The text must be set before applyDatePickerRangeForTo, which parses tvDateFrom to
            // get the picker's lower bound.
            binding.tvDateFrom.text = dateFormat.format(tempFrom.time)
            binding.tvDateTo.text = dateFormat.format(tempTo.time)
            viewModel.focusedField = FocusedField.TO
            updateFocusUI()
            applyDatePickerRangeForTo()
            // A date-change callback from this move lands on the to-day already shown, so
            // updateToDate returns before clearing the chip.
            binding.datePicker.updateDate(
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)
            )

            updateChipColors()
        }
    }

    /**
     * Only the text color follows the checked state; every chip gets the same 1px black stroke.
     */
    private fun updateChipColors() {
        val colorCheckedText =
            ContextCompat.getColor(requireContext(), R.color.theme_color)
        val colorUncheckedText = ContextCompat.getColor(requireContext(), android.R.color.black)


        val colorCheckedStroke = ContextCompat.getColor(requireContext(), R.color.theme_color)

        for (i in 0 until binding.gapList.childCount) {
            // Children that are not Chips are skipped.
            val chip = binding.gapList.getChildAt(i) as? Chip ?: continue

            if (chip.isChecked) {
                chip.setTextColor(colorCheckedText)
            } else {
                chip.setTextColor(colorUncheckedText)
            }
            chip.chipStrokeWidth = 1f
            chip.chipStrokeColor =
                ContextCompat.getColorStateList(requireContext(), R.color.black)
        }
    }

    private fun setupDatePicker() {
        val now = Calendar.getInstance()
        val maxDate = now.timeInMillis

        // Days after today cannot be picked.
        binding.datePicker.setMaxDate(maxDate)

        binding.datePicker.setOnDateChangedListener { _, year, month, day ->
            val newCal = Calendar.getInstance().apply { set(year, month, day) }
            when (viewModel.focusedField) {
                FocusedField.FROM -> updateFromDate(newCal)
                FocusedField.TO -> updateToDate(newCal)
            }
        }
    }

    private fun setupClickListeners() {
        binding.tvDateFrom.setOnClickListener {
            viewModel.focusedField = FocusedField.FROM
            updateFocusUI()
            // Bounds are applied before updateDate so the field's own date sits inside the allowed
            // range.
            applyDatePickerRangeForFrom()
            val d = parseDate(binding.tvDateFrom.text.toString())
            binding.datePicker.updateDate(
                d.get(Calendar.YEAR), d.get(Calendar.MONTH), d.get(Calendar.DAY_OF_MONTH)
            )
        }

        binding.tvDateTo.setOnClickListener {
            viewModel.focusedField = FocusedField.TO
            updateFocusUI()
            applyDatePickerRangeForTo()
            val d = parseDate(binding.tvDateTo.text.toString())
            binding.datePicker.updateDate(
                d.get(Calendar.YEAR), d.get(Calendar.MONTH), d.get(Calendar.DAY_OF_MONTH)
            )
        }

        binding.btnConfirm.setOnClickListener {
            // The view model is updated only here; Cancel leaves it unchanged.
            viewModel.updateDateRange(tempFrom, tempTo)

            val selectedChipId = binding.gapList.checkedChipId
            // checkedChipId is -1 when no chip is checked, for example after a manual date edit.
            val label = if (selectedChipId != -1) {
                when (selectedChipId) {
                    R.id.chip_today -> getString(R.string.today)
                    R.id.chip_7d -> getString(R.string.recent_7_days)
                    R.id.chip_15d -> getString(R.string.recent_15_days)
                    R.id.chip_30d -> getString(R.string.recent_30_days)
                    R.id.chip_60d -> getString(R.string.recent_60_days)
                    R.id.chip_90d -> getString(R.string.recent_90_days)
                    else -> null
                }
            } else {
                null
            }

            // Without a preset, a same-year range reads "d MMM - d MMM yyyy", and a range crossing
            // years shows the year on both ends.
            val finalLabel = label ?: run {
                val shortFormat = SimpleDateFormat("d MMM", Locale.getDefault())
                val fullFormat = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
                val fromLabel = if (tempFrom.get(Calendar.YEAR) == tempTo.get(Calendar.YEAR)) {
                    shortFormat.format(tempFrom.time)
                } else {
                    fullFormat.format(tempFrom.time)
                }
                val toLabel = fullFormat.format(tempTo.time)
                "$fromLabel - $toLabel"
            }

            onConfirm?.invoke(finalLabel)

            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun updateFromDate(date: Calendar) {
        // The picked day is formatted and parsed again so that it compares at midnight with the
        // to-day; a from equal to to is allowed.
        val to = parseDate(binding.tvDateTo.text.toString())
        val day = dateFormat.format(date.time)
        if (parseDate(day).after(to)) return
        // Moving the picker onto the day already shown is not an edit.
        if (day == binding.tvDateFrom.text.toString()) return
        tempFrom = date
        binding.tvDateFrom.text = dateFormat.format(date.time)
        // A hand-picked date no longer matches a preset, so the chip is cleared and the chip
        // listener ignores the empty selection.
        binding.gapList.clearCheck()
        updateChipColors()
    }

    private fun updateToDate(date: Calendar) {
        val from = parseDate(binding.tvDateFrom.text.toString())
        val today = Calendar.getInstance()
        // from is midnight of the shown day, so picking that same day still passes; today is taken
        // after newCal was built, so picking today is not rejected.
        if (date.before(from) || date.after(today)) return
        // Moving the picker onto the day already shown is not an edit.
        if (dateFormat.format(date.time) == binding.tvDateTo.text.toString()) return

        tempTo = date
        binding.tvDateTo.text = dateFormat.format(date.time)
        binding.gapList.clearCheck()
        updateChipColors()
    }

    private fun applyDatePickerRangeForFrom() {
        // The lower bound is fixed, and the upper bound is the to-day at midnight, so from cannot
        // pass to.
        val minDate = Calendar.getInstance().apply {
            set(2010, Calendar.JANUARY, 1)
        }.timeInMillis
        val maxDate = parseDate(binding.tvDateTo.text.toString()).timeInMillis

        binding.datePicker.minDate = minDate
        binding.datePicker.maxDate = maxDate
    }

    private fun applyDatePickerRangeForTo() {
        // The To side may range from midnight of the from-day up to the current moment.
        val minDate = parseDate(binding.tvDateFrom.text.toString()).timeInMillis
        val today = Calendar.getInstance()
        val maxDate = today.timeInMillis

        binding.datePicker.minDate = minDate
        binding.datePicker.maxDate = maxDate
    }

    private fun updateFocusUI() {
        val themeColor = ContextCompat.getColor(requireContext(), R.color.theme_color)
        val defaultColor = ContextCompat.getColor(requireContext(), R.color.color_999999)

        // Only the focused field takes the theme color; the other is greyed.
        binding.tvDateFrom.setTextColor(if (viewModel.focusedField == FocusedField.FROM) themeColor else defaultColor)
        binding.tvDateTo.setTextColor(if (viewModel.focusedField == FocusedField.TO) themeColor else defaultColor)
    }

    private fun parseDate(dateStr: String): Calendar {
        return Calendar.getInstance().apply {
            // Text that cannot be parsed falls back to the current moment.
            time = dateFormat.parse(dateStr) ?: Date()
        }
    }

    /**
     * Applies the sheet style from the app's resources.
     */
    override fun getTheme(): Int {
        return R.style.full_screen_bottom_sheet
    }
}
