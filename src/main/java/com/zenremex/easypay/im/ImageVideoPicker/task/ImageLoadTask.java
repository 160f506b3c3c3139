package com.zenremex.easypay.im.ImageVideoPicker.task;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.ImageVideoPicker.data.MediaFile;
import com.zenremex.easypay.im.ImageVideoPicker.listener.MediaLoadCallback;
import com.zenremex.easypay.im.ImageVideoPicker.manager.ConfigManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描本机图片（按添加时间倒序），按文件夹分组后回调
 */
public class ImageLoadTask implements Runnable {
    private final Context mContext;
    private final MediaLoadCallback mMediaLoadCallback;

    public ImageLoadTask(Context context, MediaLoadCallback mediaLoadCallback) {
        this.mContext = context;
        this.mMediaLoadCallback = mediaLoadCallback;
    }

    @Override
    public void run() {
        mMediaLoadCallback.loadMediaSuccess(
                MediaLoadTask.toFolders(mContext.getString(R.string.all_images), scan(mContext)));
    }

    static List<MediaFile> scan(Context context) {
        List<MediaFile> list = new ArrayList<>();
        boolean filterGif = ConfigManager.getInstance().isFilterGif();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                String mime = cursor.getString(1);
                if (path == null || (filterGif && "image/gif".equals(mime))) {
                    continue;
                }
                MediaFile mediaFile = new MediaFile();
                mediaFile.setPath(path);
                mediaFile.setMime(mime);
                mediaFile.setFolderId(cursor.getString(2));
                mediaFile.setFolderName(cursor.getString(3));
                mediaFile.setDateToken(cursor.getLong(4));
                list.add(mediaFile);
            }
        }
        return list;
    }
}
