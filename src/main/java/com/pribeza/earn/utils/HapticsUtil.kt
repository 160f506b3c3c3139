/*
 * Plays short vibration feedback. Each call looks up the Vibrator system service and plays one
 * effect at once. defaultVibration is a 50 ms one-shot at the device's default strength, with no
 * version check. The click, double-click and heavy-click variants use predefined effects and do
 * nothing below Android 10 or when no Vibrator service is returned.
 */
package com.pribeza.earn.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * 震动工具类
 */
object HapticsUtil {
    /**
     * 简单震动：50 毫秒
     */
    fun defaultVibration(context: Context){
        // A null Vibrator is skipped through ?. and nothing plays; VibrationEffect itself needs
        // API 26.
        val vibrator = context.getSystemService(Vibrator::class.java)
        val defaultVibrationEffect = VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE)
        vibrator?.vibrate(defaultVibrationEffect)
    }

    /**
     * 点击震动效果
     */
    fun effectClickVibration(context: Context) {
        val vibrator = context.getSystemService(Vibrator::class.java)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && vibrator != null) {
            val clickEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK)
            vibrator.vibrate(clickEffect)
        }
    }

    /**
     * 双击震动效果
     */
    fun effectDoubleClickVibration(context: Context){
        val vibrator = context.getSystemService(Vibrator::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && vibrator != null) {
            val doubleClickEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK)
            vibrator.vibrate(doubleClickEffect)
        }
    }

    /**
     * 重击震动效果
     */
    fun effectHeavyClickVibration(context: Context){
        val vibrator = context.getSystemService(Vibrator::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && vibrator != null) {
            val heavyClickEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK)
            vibrator.vibrate(heavyClickEffect)
        }
    }
}
