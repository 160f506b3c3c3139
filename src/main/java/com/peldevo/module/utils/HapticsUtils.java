package com.peldevo.module.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class HapticsUtils {

    /**
     * A short click pulse; does nothing before API 29 or without a vibrator.
     */
    public static void setVibrationHaptic(Context context) {
        Vibrator vibrator = context.getSystemService(Vibrator.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && vibrator != null) {
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK));
        }
    }
}
