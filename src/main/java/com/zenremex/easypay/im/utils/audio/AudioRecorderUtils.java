package com.zenremex.easypay.im.utils.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.zenremex.easypay.im.utils.FileUtil;

import java.io.File;

/**
 * 录音工具：AMR 录音，录音中每 100ms 回调音量(0..100)和已录时长(ms)，到达最长时长自动停止。
 */
public class AudioRecorderUtils {
    private static final int MAX_LENGTH = 60 * 1000;
    private static final int SPACE = 100;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaRecorder mMediaRecorder;
    private String filePath;
    private long startTime;
    private OnAudioStatusUpdateListener audioStatusUpdateListener;

    private final Runnable mUpdateMicStatusTimer = this::updateMicStatus;

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener audioStatusUpdateListener) {
        this.audioStatusUpdateListener = audioStatusUpdateListener;
    }

    public void startRecord(Context context) {
        if (mMediaRecorder != null) {
            releaseRecorder();
        }
        filePath = new File(FileUtil.createFileVoice(), System.currentTimeMillis() + ".amr").getPath();
        try {
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setOutputFile(filePath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            startTime = System.currentTimeMillis();
            updateMicStatus();
        } catch (Exception e) {
            e.printStackTrace();
            releaseRecorder();
            new File(filePath).delete();
            if (audioStatusUpdateListener != null) {
                audioStatusUpdateListener.onError();
            }
        }
    }

    /**
     * Stops and hands the file and its length in ms to onStop.
     */
    public long stopRecord() {
        if (mMediaRecorder == null) {
            return 0L;
        }
        long time = System.currentTimeMillis() - startTime;
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop right after start throws: no usable audio was written
            new File(filePath).delete();
        }
        releaseRecorder();
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onStop(time, filePath);
        }
        return time;
    }

    /**
     * Stops and deletes the file; nothing is reported.
     */
    public void cancelRecord() {
        if (mMediaRecorder == null) {
            return;
        }
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        releaseRecorder();
        new File(filePath).delete();
    }

    private void releaseRecorder() {
        mHandler.removeCallbacks(mUpdateMicStatusTimer);
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    private void updateMicStatus() {
        if (mMediaRecorder == null) {
            return;
        }
        long time = System.currentTimeMillis() - startTime;
        if (time >= MAX_LENGTH) {
            stopRecord();
            if (audioStatusUpdateListener != null) {
                audioStatusUpdateListener.onTimeOut();
            }
            return;
        }
        double ratio = mMediaRecorder.getMaxAmplitude();
        double db = ratio > 1 ? 20 * Math.log10(ratio) : 0;
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onUpdate(Math.min(db, 100), time);
        }
        mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
    }

    public interface OnAudioStatusUpdateListener {
        /**
         * @param db   音量 0..100
         * @param time 已录时长 ms
         */
        void onUpdate(double db, long time);

        void onStop(long time, String filePath);

        void onError();

        void onTimeOut();
    }
}
