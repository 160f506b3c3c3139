package com.zenremex.mvvmbase.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import com.zenremex.mvvmbase.binding.command.BindingCommand;

/**
 * Binding adapters for any View.
 */
public class ViewAdapter {
    /**
     * With throttling, clicks within this many milliseconds of the last handled one are dropped.
     */
    private static final long CLICK_INTERVAL = 1000;

    /**
     * Runs clickCommand on click. A null command leaves the view's click listener as it is.
     */
    public static void onClickCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst) {
        if (clickCommand == null) {
            return;
        }
        long[] lastClick = {0};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (isThrottleFirst && lastClick[0] != 0 && now - lastClick[0] < CLICK_INTERVAL) {
                return;
            }
            lastClick[0] = now;
            clickCommand.execute();
        });
    }
}
