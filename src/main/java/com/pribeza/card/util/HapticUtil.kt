/*
 * Wraps the device vibrator for short haptic feedback. The vibrator is looked up once, lazily:
 * through VibratorManager on Android 12 and later, or the older vibrator service before that.
 * Every other public method checks hasVibrator first, so on devices without a vibrator those calls
 * do nothing. On Android 10 and later the platform's predefined click, tick and heavy-click
 * effects are used. Older versions fall back to fixed-length one-shot pulses.
 */
package com.pribeza.card.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

import com.pribeza.card.base.BaseApplication

object HapticUtil {
    /**
     * Read once, when the object is first accessed, so BaseApplication must already be able to
     * supply its context by then.
     */
    private val context: Context = BaseApplication.getContext()

    /**
     * The safe casts make this null when the service is absent or of an unexpected type, and lazy
     * delays the lookup until first use.
     */
    private val vibrator: Vibrator? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
            vibratorManager?.defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }
    }

    /**
     * A null vibrator is treated the same as hardware that reports no vibrator.
     */
    fun hasVibrator(): Boolean = vibrator?.hasVibrator() ?: false

    /**
     * Duration is in milliseconds; -1 is VibrationEffect.DEFAULT_AMPLITUDE, which leaves the
     * strength to the device.
     */
    fun vibrate(duration: Long, amplitude: Int = -1) {
        if (!hasVibrator()) return
        vibrator?.vibrate(VibrationEffect.createOneShot(duration, amplitude))
    }

    fun performClick() {
        if (!hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibrator?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
        } else {
            // The fallback pulse lengths grow with intensity: 5 ms for a tick, 10 ms for a click,
            // 20 ms for a heavy or double click.
            vibrate(10)
        }
    }

    fun performTick() {
        if (!hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibrator?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
        } else {
            vibrate(5)
        }
    }

    fun performHeavyClick() {
        if (!hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibrator?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK))
        } else {
            vibrate(20)
        }
    }

    fun performDoubleClick() {
        if (!hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The timings alternate off and on in milliseconds: 0 off, 50 on at amplitude 200, 50
            // off, then 50 on, about 150 ms in total. A repeat of -1 plays it once.
            val timings = longArrayOf(0, 50, 50, 50)
            val amplitudes = intArrayOf(0, 200, 0, 200)
            vibrator?.vibrate(VibrationEffect.createWaveform(timings, amplitudes, -1))
        } else {
            vibrate(20)
        }
    }

    /**
     * The timings start with an off segment and then alternate. A repeat of -1 plays once; any
     * other value is the index in timings to loop back to until cancel is called.
     */
    fun vibrateWaveform(timings: LongArray, repeat: Int = -1) {
        if (!hasVibrator()) return
        vibrator?.vibrate(VibrationEffect.createWaveform(timings, repeat))
    }

    fun cancel() {
        if (!hasVibrator()) return
        vibrator?.cancel()
    }
}
