package com.zenremex.easypay.im.manager;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Watches MediaStore images and reports new ones that look like screenshots (path or name holding
 * "screenshot" or a like keyword, taken after listening started).
 */
public class ScreenShotListenManager {
    private static final String[] KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot", "screen shot", "screencapture",
            "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap",
            "screen-cap", "screen cap"
    };
    private static final String[] PROJECTION = {
            MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_TAKEN
    };

    public interface OnScreenShotListener {
        void onShot(String imagePath, long dateTaken);
    }

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnScreenShotListener mListener;
    private long mStartListenTime;
    private String mLastPath;
    private ContentObserver mInternalObserver;
    private ContentObserver mExternalObserver;

    private ScreenShotListenManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        mListener = listener;
    }

    public long getStartListenTime() {
        return mStartListenTime;
    }

    public void startListen() {
        stopListen();
        mStartListenTime = System.currentTimeMillis();
        mInternalObserver = new MediaObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        mExternalObserver = new MediaObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, mInternalObserver);
        mContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mExternalObserver);
    }

    public void stopListen() {
        if (mInternalObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mInternalObserver);
            mInternalObserver = null;
        }
        if (mExternalObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mExternalObserver);
            mExternalObserver = null;
        }
    }

    /**
     * Reads the newest image under contentUri and reports it once when it is a new screenshot.
     */
    private void handleMediaChange(Uri contentUri) {
        try (Cursor cursor = mContext.getContentResolver().query(contentUri, PROJECTION, null, null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " desc")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
            long dateTaken = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_TAKEN));
            if (path == null || path.equals(mLastPath) || dateTaken < mStartListenTime || !isScreenShot(path)) {
                return;
            }
            mLastPath = path;
            if (mListener != null) {
                mListener.onShot(path, dateTaken);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isScreenShot(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private class MediaObserver extends ContentObserver {
        private final Uri mContentUri;

        MediaObserver(Uri contentUri) {
            super(mHandler);
            mContentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            handleMediaChange(mContentUri);
        }
    }
}
