/*
 * Lazily created singleton that ticks a listener once a second: startCountDown schedules a
 * TimerTask on a Timer background thread, the task posts message 100 to a Handler, and the Handler
 * calls nextListener.onNext. setNextListener stores the listener and restarts counting, while
 * stopCountDown and resetTimer cancel and drop the current timer and task. Each start cancels the
 * earlier schedule first.
 */
package com.zenremex.easypay.utils;

import android.os.Handler;
import android.os.Message;

import com.zenremex.easypay.im.interfaces.NextListener;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 计时器
 */
public class TimerTaskUtils {
    private static volatile TimerTaskUtils instance;
    NextListener nextListener;
    /**
     * A no-argument Handler binds to the Looper of the thread that first calls getInstance, so
     * onNext runs there and not on the Timer thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    nextListener.onNext();
                    break;
                case -100:
                    stopCountDown();
                    break;
            }
        }
    };
    private Timer timer = new Timer();
    private TimerTask timerTask = new TimerTask() {
        public void run() {
            handler.sendEmptyMessage(100);
        }
    };


    public static TimerTaskUtils getInstance() {
        if (instance == null) {
            synchronized (TimerTaskUtils.class) {
                if (instance == null) {
                    instance = new TimerTaskUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Calling again cancels the running count and starts a new one.
     */
    public void setNextListener(NextListener nextListener) {
        this.nextListener = nextListener;
        startCountDown();
    }

    /**
     * 停止计时器
     */
    public void stopCountDown() {
        resetTimer();
    }

    /**
     * 重置计时器
     */
    public void resetTimer() {
        if (timer != null && timerTask != null) {
            timerTask.cancel();
            timer.cancel();
            // Once these are nulled, startCountDown builds new ones.
            timerTask = null;
            timer = null;
        }
    }


    /**
     * 开启计时器 1秒
     */
    public void startCountDown() {
        resetTimer();
        timer = new Timer();
        timerTask = new TimerTask() {
            public void run() {
                handler.sendEmptyMessage(100);
            }
        };
        if (timer != null && timerTask != null) {
            // A delay of 0 gives the first tick at once, then one every 1000 ms.
            timer.schedule(timerTask, 0, 1000);
        }
    }


}
