package com.pribeza.exchange.ui.stats

import android.os.CountDownTimer
import java.util.Locale

/**
 * Counts down to a coin's release on the chart screen (days, hours, minutes, seconds, ticking each
 * second). When it ends, the screen switches to the released layout and loads the candles.
 */
class ReleaseCountDownTimer(
    millisInFuture: Long,
    private val fragment: ExchangeChartFragment
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        if (fragment.view == null) return
        val seconds = millisUntilFinished / 1000
        val binding = fragment.binding
        binding.tvDays.text = format(seconds / 86400)
        binding.tvHrs.text = format(seconds / 3600 % 24)
        binding.tvMins.text = format(seconds / 60 % 60)
        binding.tvSecs.text = format(seconds % 60)
    }

    override fun onFinish() {
        if (fragment.view == null) return
        fragment.initRelease()
        fragment.viewModel.loadInitialGraphData()
    }

    private fun format(value: Long): String = String.format(Locale.US, "%02d", value)
}
