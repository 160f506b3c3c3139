/*
 * Triggers short vibrations through the system Vibrator service: a fixed 50 ms one-shot at default
 * amplitude, or one of three predefined click effects. Each method looks the service up per call
 * and does nothing when none is returned.
 */
package com.pribeza.exchange.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.annotation.RequiresApi

/**
 * 震动工具类
 */
object HapticsUtil {
    /**
     * 默认震动
     */
    fun defaultVibration(context: Context) {
        val vibrator = context.getSystemService(Vibrator::class.java)
        // 50 is the duration in milliseconds; DEFAULT_AMPLITUDE leaves the strength to the device.
        vibrator?.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /**
     * 适用单击效果
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun effectClickVibration(context: Context) {
        val vibrator = context.getSystemService(Vibrator::class.java)
        // Predefined effects exist only from API 29, so on older versions this returns without
        // vibrating.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibrator?.vibrate(
                VibrationEffect.createPredefined(
                    VibrationEffect.EFFECT_CLICK
                )
            )
        }
    }

    /**
     * 适用重复单击效果
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun effectDoubleClickVibration(context: Context) {
        val vibrator = context.getSystemService(Vibrator::class.java)
        // Same version guard as the single click, with the double tap effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibrator?.vibrate(
                VibrationEffect.createPredefined(
                    VibrationEffect.EFFECT_DOUBLE_CLICK
                )
            )
        }

    }

    /**
     * 适用重击单击效果
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun effectHeavyClickVibration(context: Context) {
        val vibrator = context.getSystemService(Vibrator::class.java)
        // Heavy click is the stronger predefined single tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibrator?.vibrate(
                VibrationEffect.createPredefined(
                    VibrationEffect.EFFECT_HEAVY_CLICK
                )
            )
        }

    }
}
