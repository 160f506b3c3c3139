package com.zenremex.easypay.im.ImageVideoPicker.manager;

import com.zenremex.easypay.im.ImageVideoPicker.utils.MediaFileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选媒体路径，选择界面、预览和编辑共用
 */
public class SelectionManager {
    private static volatile SelectionManager mSelectionManager;

    private final ArrayList<String> mSelectImagePaths = new ArrayList<>();
    private int mMaxCount = 1;

    public static SelectionManager getInstance() {
        if (mSelectionManager == null) {
            synchronized (SelectionManager.class) {
                if (mSelectionManager == null) {
                    mSelectionManager = new SelectionManager();
                }
            }
        }
        return mSelectionManager;
    }

    public void setMaxCount(int maxCount) {
        this.mMaxCount = maxCount;
    }

    public ArrayList<String> getSelectPaths() {
        return mSelectImagePaths;
    }

    /**
     * 切换选中状态：已选则移除；未选且未达上限则加入
     *
     * @return 上限已满、无法加入时为 false
     */
    public boolean addImageToSelectList(String imagePath) {
        if (mSelectImagePaths.contains(imagePath)) {
            return mSelectImagePaths.remove(imagePath);
        }
        if (mSelectImagePaths.size() < mMaxCount) {
            return mSelectImagePaths.add(imagePath);
        }
        return false;
    }

    public void addImagePathsToSelectList(List<String> imagePaths) {
        for (String path : imagePaths) {
            if (!mSelectImagePaths.contains(path) && mSelectImagePaths.size() < mMaxCount) {
                mSelectImagePaths.add(path);
            }
        }
    }

    public boolean containsPath(String imagePath) {
        return mSelectImagePaths.contains(imagePath);
    }

    public boolean isCanChoose() {
        return mSelectImagePaths.size() < mMaxCount;
    }

    public void removeAll() {
        mSelectImagePaths.clear();
    }

    /**
     * 两个文件同为视频或同为图片时才能一起选
     */
    public static boolean isCanAddSelectionPaths(String currentPath, String filePath) {
        return MediaFileUtil.isVideoFileType(currentPath) == MediaFileUtil.isVideoFileType(filePath);
    }

    public static boolean isHaveVideo(List<String> paths) {
        for (String path : paths) {
            if (MediaFileUtil.isVideoFileType(path)) {
                return true;
            }
        }
        return false;
    }
}
