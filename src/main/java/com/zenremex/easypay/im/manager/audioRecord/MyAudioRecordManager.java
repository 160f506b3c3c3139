/*
 * Runs hold-to-talk voice recording from touch events on the speak view. Pressing down starts a
 * new AudioRecorder. Dragging above the button marks the recording for cancellation. Lifting the
 * finger, or a cancelled gesture, stops the recording. The flags mRecording, the start and stop
 * locks, and mShouldDeleteRecordFile are shared between the touch path, the stop path and a timer
 * task that updates the volume frame once per second. A recording shorter than one second, or one
 * that was cancelled, is deleted; any other is passed to OnAudioRecordListener with its path and
 * length.
 */
package com.zenremex.easypay.im.manager.audioRecord;

import android.graphics.Color;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.view.CheckableImageView;
import com.zenremex.easypay.im.view.FrameProgressBar;
import com.zenremex.easypay.utils.MyToastUtils;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 录音管理器
 */
public class MyAudioRecordManager {

    /**
     * One second. Recordings shorter than this are deleted and never reported.
     */
    private static final int MIN_RECORD_LENGTH = 1 * 1000;
    private AudioRecorder mAudioRecorder;
    private boolean mRecording = false;
    /**
     * Set once recording starts and cleared only in stopRecordAndUnlock, so a second ACTION_DOWN
     * during a session is ignored.
     */
    private boolean mRecordStartLock = false;
    /**
     * Set when stopping begins. It blocks a second stop from UP or CANCEL, including during the
     * one-second wait after a too-short recording.
     */
    private boolean mRecordStopLock = false;
    /**
     * Decides whether a recording of at least one second is deleted or sent. While it is set, the
     * timer task also stops updating the volume level.
     */
    private boolean mShouldDeleteRecordFile = false;
    private View mRecordView;
    private FrameProgressBar mFrameProgressBar;
    private TextView mRecordStateView;
    private CheckableImageView btnMore;
    private CheckableImageView btEmotion;
    private View mSpeakView;//说话按钮
    private float mTouchY;
    /**
     * Bound to the Looper of the thread that builds the manager. Timer work and delayed steps are
     * posted here so views are only touched on that thread.
     */
    private Handler mHandler = new Handler();

    private UpdateVolumeTask updateVolumeTask;

    /**
     * Cancelled in release. A cancelled Timer rejects schedule with IllegalStateException, so
     * startRecording must not run after release.
     */
    private Timer mTimer = new Timer();

    public MyAudioRecordManager(View recordView, FrameProgressBar frameProgressBar, TextView recordStateView, View speakView,
                                CheckableImageView btnMore, CheckableImageView btEmotion) {
        mRecordView = recordView;
        mFrameProgressBar = frameProgressBar;
        mSpeakView = speakView;
        mRecordStateView = recordStateView;
        this.btnMore = btnMore;
        this.btEmotion = btEmotion;

        initView();
    }

    private void initView() {
        //音量帧动画的图片，最后一帧表示取消录音
        Integer[] frameResArray = new Integer[]{R.mipmap.newchat_volume_0,
                R.mipmap.newchat_volume_1,
                R.mipmap.newchat_volume_2,
                R.mipmap.newchat_volume_3,
                R.mipmap.newchat_volume_4,
                R.mipmap.newchat_volume_5,
                R.mipmap.newchat_cancle_audio_record
        };

        // The frame array has seven entries. Indexes 0 to 5 match the range of getVolumeLevel, and
        // index 6 is the cancel image that cancelRecord selects through getFrameSize() - 1.
        mFrameProgressBar.setFrameResArray(frameResArray);
        mFrameProgressBar.setLevel(0);
        mFrameProgressBar.setGrowingOrientation(1);

        mSpeakView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                handleTouchEvent(event);
                // Returns true to consume the gesture, so MOVE, UP and CANCEL keep arriving at
                // this view.
                return true;
            }
        });
    }

    private void handleTouchEvent(MotionEvent event) {
        // MotionEvent.getY is measured from the speak view's top edge, so a negative value means
        // the finger is above the button.
        mTouchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!mRecordStartLock) {
                    startRecording();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture discards the recording, then stops it like UP.
                mShouldDeleteRecordFile = true;
            case MotionEvent.ACTION_UP:
                if (!mRecordStopLock) {
                    stopRecording();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move checks the cancel zone again from the latest mTouchY.
                cancelRecord();
                break;
        }
    }

    private void startRecording() {
        if (!mRecording) {
            Logger.d("start---");
            mShouldDeleteRecordFile = false;
            mFrameProgressBar.setLevel(0);
            // A volume task is scheduled only when none exists. It runs at once and then every
            // 1000 ms until stopRecordAndUnlock cancels it.
            if(updateVolumeTask == null) {
                updateVolumeTask  = new UpdateVolumeTask();
                mTimer.schedule(updateVolumeTask, 0, 1000);
            }
            // A new recorder is needed each time because stop releases the previous MediaRecorder.
            mAudioRecorder = new AudioRecorder();
            mAudioRecorder.nextRecord();
            try {
                mAudioRecorder.start();
                //显示正在录音控件
                mRecordView.setVisibility(View.VISIBLE);
                mRecording = true;
                mRecordStartLock = true;
                btnMore.setEnabled(false);
                btEmotion.setEnabled(false);
            } catch (IOException e) {
                stopRecording();
                e.printStackTrace();
            } catch (IllegalStateException e) {
                stopRecording();
                e.printStackTrace();
                MyToastUtils.show(R.string.voice_record_error);
            }
        }
    }

    /**
     * 停止录音
     */
    public void stopRecording() {
        // Does nothing unless a recording is active, so release is harmless when the manager is
        // idle.
        if (mRecording) {
            mRecordStopLock = true;
            Logger.d("stopping---");
            // Measured in wall-clock time from the recorder's start. For example, a press released
            // after 800 ms gives 800, which is below MIN_RECORD_LENGTH.
            final long duration = System.currentTimeMillis() - mAudioRecorder.getBeginTime();
            Logger.d(duration+"shijian");
            // Hiding the recording view is posted to the handler rather than done in place.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRecordView.setVisibility(View.GONE);
                }
            }, 1);

            // On this path the file is deleted before MediaRecorder is stopped, and the stop and
            // unlock wait one second. Meanwhile mRecording and both locks stay set, so new presses
            // and releases are ignored.
            if (duration < MIN_RECORD_LENGTH) {//录音时间小于指定时间,不发送该消息，并删除文件
                MyToastUtils.show(R.string.recording_too_short);
                mAudioRecorder.deleteRecordFile();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stopRecordAndUnlock();
                    }
                }, 1000);
            } else {//录音时间大于等于指定时间,进行各种操作
                // A cancelled recording is deleted. Otherwise the listener call is posted, and it
                // runs only after the stopRecordAndUnlock call below has already stopped the
                // recorder.
                if (mShouldDeleteRecordFile) {//取消录制操作
                    mAudioRecorder.deleteRecordFile();
                } else if (mOnAudioRecordListener != null) {//正常录制结束操作
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The duration is captured as a final local value, so the listener
                            // receives the length measured at stop time.
                            mOnAudioRecordListener.onRecord(mAudioRecorder.getRecordFilePath(), duration);//完成录制音频文件
                        }
                    }, 1);
                }
                stopRecordAndUnlock();
            }
        }
    }

    private OnAudioRecordListener mOnAudioRecordListener;


    public void setOnAudioRecordListener(OnAudioRecordListener onAudioRecordListener) {
        mOnAudioRecordListener = onAudioRecordListener;
    }

    /**
     * 停止录制结束，解除锁定，恢复按钮显示
     */
    private void stopRecordAndUnlock() {
        try {
            // The volume task is cancelled and the field cleared, so the next startRecording
            // schedules a fresh task.
            if(updateVolumeTask!=null){
                updateVolumeTask.cancel();
                updateVolumeTask = null;
            }
            mAudioRecorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // These resets run in finally, so the locks clear and the buttons are enabled again
            // even if MediaRecorder.stop throws.
            mRecordStartLock = false;
            mRecordStopLock = false;
            mRecording = false;
            btnMore.setEnabled(true);
            btEmotion.setEnabled(true);
        }
    }

    /**
     * 触摸点在y方向移动时，改变提示文字和取消状态
     */
    private void cancelRecord() {
        //根据滑动距离，更改文字提示
        //手指按下“说话”按钮一段距离以上，提示松开手指，录音取消
        if (mTouchY < -80) {
            // A finger more than 80 px above the button, such as at Y = -100, shows the
            // release-to-cancel hint, switches to the cancel frame and marks the file for
            // deletion.
            mRecordStateView.setText(R.string.loosen_fingers_cancel);
            mRecordStateView.setBackgroundColor(Color.TRANSPARENT);
            mFrameProgressBar.setLevel(mFrameProgressBar.getFrameSize() - 1);
            mShouldDeleteRecordFile = true;
        } else if (mTouchY >= 0) {
            //手指按下“说话”按钮内部，提示手指上滑，取消发送
            mRecordStateView.setText(R.string.finger_slide_cancel);
            // Inside or below the button, the state goes back to send-on-release. A Y between -80
            // and 0 matches neither branch, so the previous state is kept.
            mRecordStateView.setBackgroundColor(Color.TRANSPARENT);
            mFrameProgressBar.setLevel(0);
            mShouldDeleteRecordFile = false;
        }
    }

    /**
     * 释放各种资源
     */
    public void release() {
        // The timer is cancelled and earlier posted callbacks are dropped first, so a delayed
        // unlock or listener call posted before this point never runs. stopRecording then posts
        // fresh ones if a recording is still active.
        mTimer.cancel();
        mHandler.removeCallbacksAndMessages(null);
        stopRecording();
    }

    private class UpdateVolumeTask extends TimerTask {
        @Override
        public void run() {
            // The timer thread only posts work. The state check, the amplitude read and the view
            // update all run on the handler's thread.
            mHandler.post(()->{
                // Amplitude is read only while recording, outside the cancel zone, and while the
                // progress bar is visible.
                if (mRecording && !mShouldDeleteRecordFile && mFrameProgressBar.getVisibility() == View.VISIBLE) {
                    // getMaxAmplitude gives the peak since the previous poll, so each level
                    // reflects roughly the last second of sound.
                    double amplitude = mAudioRecorder.getAmplitude();
                    int volumeLevel = mAudioRecorder.getVolumeLevel(amplitude);
                    mFrameProgressBar.setLevel(volumeLevel);
                }
            });

        }
    }

    /**
     * Called only for recordings of at least MIN_RECORD_LENGTH that were not cancelled, and only
     * after the recorder has been stopped.
     */
    public interface OnAudioRecordListener {
        /**
         * 录制完成时调用
         *
         * @param audioPath   文件路径
         * @param audioLengthMillis 录制时长（毫秒）
         */
        void onRecord(@NonNull String audioPath, long audioLengthMillis);
    }


}
