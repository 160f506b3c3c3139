package com.zenremex.easypay.im.ImageVideoPicker.listener;

import com.zenremex.easypay.im.ImageVideoPicker.data.MediaFolder;

import java.util.List;

/**
 * 媒体扫描完成回调（在扫描线程中调用）
 */
public interface MediaLoadCallback {

    void loadMediaSuccess(List<MediaFolder> mediaFolderList);
}
