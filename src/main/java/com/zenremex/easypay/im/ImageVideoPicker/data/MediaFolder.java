package com.zenremex.easypay.im.ImageVideoPicker.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 媒体文件夹：名称和其中的文件，第一个文件作封面
 */
public class MediaFolder {
    private String folderName;
    private List<MediaFile> mediaFileList = new ArrayList<>();

    public MediaFolder(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderName() {
        return folderName;
    }

    public List<MediaFile> getMediaFileList() {
        return mediaFileList;
    }

    public String getFolderCover() {
        return mediaFileList.isEmpty() ? null : mediaFileList.get(0).getPath();
    }
}
