/*
 * Each start call fetches the system Vibrator and keeps it in a shared static field, so
 * vibrateStop cancels the one last started and does nothing before any start.
 */
package com.zenremex.easypay.im.utils;

import android.content.Context;
import android.os.Vibrator;

public class RxVibrateTool {
    private static Vibrator vibrator;

    public static void vibrateOnce(Context context, int milliseconds) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }

    public static void vibrateComplicated(Context context, long[] pattern, int repeat) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Repeat is the pattern index to loop from, or -1 to play once.
        vibrator.vibrate(pattern, repeat);
    }

    public static void vibrateStop() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
