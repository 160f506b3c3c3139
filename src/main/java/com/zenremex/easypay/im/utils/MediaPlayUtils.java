/*
 * Plays short notification sounds from raw resources for chat events: a sent message, a message
 * from another party, a received red envelope, and a successful red envelope grab. The three
 * static methods first check the "NEW_MESSAGE_IS_VOICE" preference, which defaults to true, and
 * then hand the work to ThreadPool.newTask. Inside that task they skip the sound when MediaPlay
 * reports something already playing, switch output from earpiece to speaker, and pass a freshly
 * opened resource descriptor to MediaPlay.playSound. The instance method instead reuses one
 * descriptor opened when the singleton is built, and it shares an "isPlayGrabMusic" preference
 * flag with its completion callback.
 */
package com.zenremex.easypay.im.utils;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.voice.MediaPlay;
import com.zenremex.objectbox.MessageTable;

/**
 * Media play Utility
 */
public class MediaPlayUtils {


    /**
     * Singleton media player utilities
     *
     * @return the shared instance
     */
    public static MediaPlayUtils getInstance() {
        // The holder class is loaded only on the first call here, so the instance, and with it the
        // cash-received descriptor field, is created at that point.
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static MediaPlayUtils INSTANCE = new MediaPlayUtils();
    }

    private MediaPlayUtils() {

    }

    /**
     * Prompt for successful delivery
     */
    public static void playSendSuccessVoice() {
        // Reading the preference before scheduling means a disabled setting creates no task, and
        // the default of true plays sound when the key was never stored.
        boolean isPermitVoice = SpUtil.getBoolean("NEW_MESSAGE_IS_VOICE", true);
        if (!isPermitVoice)
            return;

        ThreadPool.newTask(() -> {
            // Checked inside the task so a sound that is still playing is not overlapped; in that
            // case this prompt is dropped, not queued.
            final boolean isPlaying = MediaPlay.isPlaying();
            if (!isPlaying) {
                // Routes output back to the speaker when playback was set to the earpiece, so the
                // prompt can be heard without holding the phone to the ear.
                if (MediaPlay.isEarpiece) {
                    MediaPlay.changeToSpeaker(MyApplication.getContext());
                }
                AssetFileDescriptor afd = null;
                // Any failure while opening or playing the resource is only logged, so no sound
                // plays and the caller is not told.
                try {
                    afd = MyApplication.getContext().getResources().openRawResourceFd(R.raw.msg_sound);
                    // The completion listener does nothing and only fills the playSound parameter.
                    MediaPlay.playSound(MyApplication.getContext(), afd, true, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Other parties send prompt
     */
    public static void playOtherVoice() {
        boolean isPermitVoice = SpUtil.getBoolean("NEW_MESSAGE_IS_VOICE", true);
        if (!isPermitVoice)
            return;

        ThreadPool.newTask(() -> {
            final boolean isPlaying = MediaPlay.isPlaying();
            if (!isPlaying) {
                if (MediaPlay.isEarpiece) {
                    MediaPlay.changeToSpeaker(MyApplication.getContext());
                }
                AssetFileDescriptor afd = null;
                try {
                    afd = MyApplication.getContext().getResources().openRawResourceFd(R.raw.bzc);
                    MediaPlay.playSound(MyApplication.getContext(), afd, true, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opponent receives red envelope prompt
     */
    public static void playReceiveVoice(MessageTable.ViewType viewType) {
        boolean isPermitVoice = SpUtil.getBoolean("NEW_MESSAGE_IS_VOICE", true);
        if (!isPermitVoice)
            return;

        ThreadPool.newTask(() -> {
            final boolean isPlaying = MediaPlay.isPlaying();
            if (!isPlaying) {
                if (MediaPlay.isEarpiece) {
                    MediaPlay.changeToSpeaker(MyApplication.getContext());
                }
                AssetFileDescriptor afd = null;
                try {
                    // RED_ENVELOPE picks redpacket_received and every other view type gets
                    // red_received; a null viewType throws here, and the catch below only logs it.
                    if (viewType.equals(MessageTable.ViewType.RED_ENVELOPE))
                        afd = MyApplication.getContext().getResources().openRawResourceFd(R.raw.redpacket_received);
                    else
                        afd = MyApplication.getContext().getResources().openRawResourceFd(R.raw.red_received);
                    MediaPlay.playSound(MyApplication.getContext(), afd, false, mp -> {
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opened once when the singleton is constructed and then reused by every grab prompt rather
     * than reopened per call.
     */
    private AssetFileDescriptor cashReceiveAsset = ResUtils.getResources().openRawResourceFd(R.raw.cash_received);

    /**
     * Play successful red envelope prompt
     */
    public void playRedEnvelopeSuccess() {
        ThreadPool.newTask(() -> {
            if (null == cashReceiveAsset)
                return;
            // The flag works as a toggle that defaults to false. When it is true, this call clears
            // it and plays nothing; otherwise the call sets it and plays, and the completion
            // callback clears it. Example: two quick calls produce one sound, and the second call
            // resets the flag.
            Boolean isPlayVoice = SpUtil.getBoolean("isPlayGrabMusic", false);
            if (isPlayVoice) {
                SpUtil.putBoolean("isPlayGrabMusic", false);
                return;
            }
            SpUtil.putBoolean("isPlayGrabMusic", true);
            MediaPlay.playSound(MyApplication.getContext(), cashReceiveAsset, true, mp -> SpUtil.putBoolean("isPlayGrabMusic", false));
        });
    }

}
