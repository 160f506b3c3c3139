package com.zenremex.easypay.im.ImageVideoPicker.task;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.ImageVideoPicker.data.MediaFile;
import com.zenremex.easypay.im.ImageVideoPicker.listener.MediaLoadCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描本机视频（按添加时间倒序），按文件夹分组后回调
 */
public class VideoLoadTask implements Runnable {
    private final Context mContext;
    private final MediaLoadCallback mMediaLoadCallback;

    public VideoLoadTask(Context context, MediaLoadCallback mediaLoadCallback) {
        this.mContext = context;
        this.mMediaLoadCallback = mediaLoadCallback;
    }

    @Override
    public void run() {
        mMediaLoadCallback.loadMediaSuccess(
                MediaLoadTask.toFolders(mContext.getString(R.string.all_videos), scan(mContext)));
    }

    static List<MediaFile> scan(Context context) {
        List<MediaFile> list = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.DURATION};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null) {
                    continue;
                }
                MediaFile mediaFile = new MediaFile();
                mediaFile.setPath(path);
                mediaFile.setMime(cursor.getString(1));
                mediaFile.setFolderId(cursor.getString(2));
                mediaFile.setFolderName(cursor.getString(3));
                mediaFile.setDateToken(cursor.getLong(4));
                mediaFile.setDuration(cursor.getLong(5));
                list.add(mediaFile);
            }
        }
        return list;
    }
}
