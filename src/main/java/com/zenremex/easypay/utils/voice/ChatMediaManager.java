package com.zenremex.easypay.utils.voice;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.zenremex.objectbox.MessageTable;

/**
 * One shared player for voice messages. isEarpiece says whether output goes to the earpiece.
 */
public class ChatMediaManager {

    public static MediaPlayer mediaPlayer;
    public static boolean isEarpiece = false;

    public static void playSound(Activity activity, String path, MessageTable message, MediaPlayer.OnCompletionListener onCompletionListener) {
        playSound(path, onCompletionListener);
    }

    /**
     * Stops whatever is playing and plays path; the listener runs when it ends.
     */
    public static void playSound(String path, MediaPlayer.OnCompletionListener onCompletionListener) {
        stopAndReleaseMedia();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            mp.reset();
            return false;
        });
        try {
            mediaPlayer.setAudioStreamType(isEarpiece ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(onCompletionListener);
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mediaPlayer);
            }
        }
    }

    public static boolean isPlay() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public static void stop() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    public static void stopAndReleaseMedia() {
        if (mediaPlayer != null) {
            stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public static void changeToSpeaker(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
        isEarpiece = false;
    }

    public static void changeToReceiver(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(false);
        isEarpiece = true;
    }
}
