/*
 * Triggers short vibrations through the Vibrator system service. defaultVibration plays a 50 ms
 * one-shot at the default strength. The three click variants use predefined effects, which exist
 * only from Android Q, so below Q they do nothing. When the service is null, every method does
 * nothing.
 */
package com.share.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

object HapticsUtil {
    /**
     * Default vibration effect
     * @param context
     */
    fun defaultVibration(context: Context) {
        // Vibrates for 50 milliseconds at the device's default amplitude.
        val vibratorManager = context.getSystemService(Vibrator::class.java)
        vibratorManager?.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /**
     * Effect click vibration effect
     * @param context
     */
    fun effectClickVibration(context: Context) {
        val vibratorManager = context.getSystemService(Vibrator::class.java)
        // Predefined effects such as EFFECT_CLICK exist only from API 29, so earlier versions skip
        // the call and stay silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibratorManager?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
        }
    }

    /**
     * Effect double click vibration effect
     * @param context
     */
    fun effectDoubleClickVibration(context: Context) {
        val vibratorManager = context.getSystemService(Vibrator::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibratorManager?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
        }
    }

    /**
     * Effect heavy click vibration effect
     * @param context
     */
    fun effectHeavyClickVibration(context: Context) {
        val vibratorManager = context.getSystemService(Vibrator::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibratorManager?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK))
        }
    }
}
