/*
 * Plays short haptic feedback through the system Vibrator service, which needs the VIBRATE
 * permission. defaultVibration plays a fixed pulse with no version check. The three click effects
 * run only on API 29 or later and do nothing on older devices. Every call is skipped when no
 * vibrator service is returned.
 */
package com.solrebex.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

object HapticsUtil {

    fun defaultVibration(context: Context) {
        val vibrator = context.getSystemService(Vibrator::class.java)
        // A 50 ms pulse at the device's default strength.
        val vibrateEffect = VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE)
        vibrator?.vibrate(vibrateEffect)
    }

    fun effectClickVibration(context: Context) {
        val vibrator = context.getSystemService(Vibrator::class.java)
        // Predefined effects such as EFFECT_CLICK exist only from API 29 (Q), so older devices get
        // no feedback instead of a missing-method failure.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && vibrator != null) {
            val vibrateEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK)
            vibrator.vibrate(vibrateEffect)
        }
    }

    fun effectDoubleClickVibration(context: Context) {
        val vibrator = context.getSystemService(Vibrator::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && vibrator != null) {
            val vibrateEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK)
            vibrator.vibrate(vibrateEffect)
        }
    }
    fun effectHeavyClickVibration(context: Context) {
        val vibrator = context.getSystemService(Vibrator::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && vibrator != null) {
            val vibrateEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK)
            vibrator.vibrate(vibrateEffect)
        }
    }
}
