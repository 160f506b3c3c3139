package com.zenremex.easypay.im.ImageVideoPicker.task;

import android.content.Context;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.ImageVideoPicker.data.MediaFile;
import com.zenremex.easypay.im.ImageVideoPicker.data.MediaFolder;
import com.zenremex.easypay.im.ImageVideoPicker.listener.MediaLoadCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 扫描本机图片和视频，合并按时间倒序，按文件夹分组后回调
 */
public class MediaLoadTask implements Runnable {
    private final Context mContext;
    private final MediaLoadCallback mMediaLoadCallback;

    public MediaLoadTask(Context context, MediaLoadCallback mediaLoadCallback) {
        this.mContext = context;
        this.mMediaLoadCallback = mediaLoadCallback;
    }

    @Override
    public void run() {
        List<MediaFile> list = new ArrayList<>(ImageLoadTask.scan(mContext));
        list.addAll(VideoLoadTask.scan(mContext));
        Collections.sort(list, (a, b) -> Long.compare(b.getDateToken(), a.getDateToken()));
        mMediaLoadCallback.loadMediaSuccess(toFolders(mContext.getString(R.string.all_media), list));
    }

    /**
     * 第一个文件夹为全部文件，其后每个相册一个文件夹；没有文件时为空列表
     */
    static List<MediaFolder> toFolders(String allFolderName, List<MediaFile> mediaFiles) {
        List<MediaFolder> folders = new ArrayList<>();
        if (mediaFiles.isEmpty()) {
            return folders;
        }
        MediaFolder allFolder = new MediaFolder(allFolderName);
        allFolder.getMediaFileList().addAll(mediaFiles);
        folders.add(allFolder);
        Map<String, MediaFolder> folderMap = new LinkedHashMap<>();
        for (MediaFile mediaFile : mediaFiles) {
            MediaFolder folder = folderMap.get(mediaFile.getFolderId());
            if (folder == null) {
                folder = new MediaFolder(mediaFile.getFolderName());
                folderMap.put(mediaFile.getFolderId(), folder);
            }
            folder.getMediaFileList().add(mediaFile);
        }
        folders.addAll(folderMap.values());
        return folders;
    }
}
