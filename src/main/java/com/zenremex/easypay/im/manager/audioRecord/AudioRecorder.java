/*
 * Records microphone audio into an AMR-NB file at 8000 Hz through one MediaRecorder. Callers must
 * call nextRecord to choose a file path, then start, then stop. Stop, or a failed start, releases
 * the recorder, so each instance serves a single recording. getAmplitude and getVolumeLevel turn
 * the recorder's peak level into a step from 0 to 5 for display.
 */
package com.zenremex.easypay.im.manager.audioRecord;

import android.media.MediaRecorder;
import android.os.Environment;

import com.zenremex.easypay.im.utils.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.Random;

public class AudioRecorder {

    /**
     * Created together with the instance and released by stop or by a failed start.
     * MyAudioRecordManager therefore creates a new AudioRecorder for every session.
     */
    private MediaRecorder mRecorder = new MediaRecorder();
    private String mPath;// 录音的存放路径
    private long mBeginTime;
    private Random random;
    private static final int SAMPLE_RATE_IN_HZ = 8000;// 频率


    public AudioRecorder() {
        random = new Random();
    }

    /**
     * mPath must already be set by nextRecord. With a null path, new File throws
     * NullPointerException.
     */
    public void start() throws IOException {
        String state = Environment.getExternalStorageState();
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            throw new IOException("SD Card is not mounted,It is  " + state
                    + ".");
        }
        File directory = new File(mPath).getParentFile();
        // Creates any missing parent folders, and throws IOException if they cannot be made.
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Path to file could not be created");
        }

        // 设置音频的来源是麦克风
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // 设置录音文件的输出格式
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        // 设置录音文件的编码格式
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        // 设置录音的采样率
        mRecorder.setAudioSamplingRate(SAMPLE_RATE_IN_HZ);

        mRecorder.setOutputFile(mPath);
        // If prepare or start fails, the recorder is released before the error is rethrown, so
        // this instance cannot record again.
        try {
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            mRecorder.release();
            throw e;
        }
        // The start time is taken only after recording has actually begun. The manager subtracts
        // it from the stop time to get the duration.
        mBeginTime = System.currentTimeMillis();
    }

    public void stop() throws Exception {
        // release runs even if stop throws, for example when stop comes so soon after start that
        // no audio was captured.
        try {
            mRecorder.stop();
        } finally {
            mRecorder.release();
        }
    }

    public String getRecordFilePath() {
        return mPath;
    }

    public void deleteRecordFile() {
        File file = new File(mPath);
        if (file.exists())
            file.delete();
    }

    public long getBeginTime() {
        return mBeginTime;
    }


    /**
     * MediaRecorder.getMaxAmplitude returns the peak since the previous call, so each reading
     * covers the time since the last poll.
     */
    public double getAmplitude() {
        if (mRecorder != null) {
            return (mRecorder.getMaxAmplitude());
        } else
            return 0;
    }

    // 生成新的录音文件路径
    public void nextRecord() {

        // The file name is a random non-negative int followed directly by the current time in
        // milliseconds. For example, random 42 at time 1234 gives 421234.amr inside the voice
        // folder.
        mPath = FileUtil.createFileVoice().getPath()
                + "/"
                + random.nextInt(Integer.MAX_VALUE)
                + System.currentTimeMillis() + ".amr";
    }

    /**
     * Sorts a peak amplitude into levels 0 to 5. For example, 1500 gives 1, 12000 gives 3, and
     * 20000 or more gives 5.
     */
    public int getVolumeLevel(double ratio) {
        if (ratio < 1200.0D)
            return 0;
        else if (ratio >= 1200.0D && ratio < 1800.0D)
            return 1;
        else if (ratio >= 1800.0D && ratio < 10000.0D)
            return 2;
        else if (ratio >= 10000.0D && ratio < 15000.0D)
            return 3;
        else if (ratio >= 15000.0D && ratio < 20000.0D)
            return 4;
        else
            return 5;
    }
}
